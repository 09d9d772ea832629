/*
 * Pairs a numeric response code with a readable message. Only code 0 counts as success.
 */
package com.galnovel.inappbilling;

public class IabResult {
	int response;
	String message;

	public IabResult(int r, String msg) {
		response = r;
		// A null or blank message falls back to IabHelper's description of the code; otherwise
		// that description is appended, so msg "x" with code 7 gives "x (response: " plus the
		// description of 7 plus ")".
		if (msg == null || msg.trim().length() == 0) {
			message = IabHelper.getResponseDesc(r);
		} else {
			message = msg + " (response: " + IabHelper.getResponseDesc(r) + ")";
		}
	}

	public String getMessage() {
		return message;
	}

	public int getResponse() {
		return response;
	}

	public boolean isFailure() {
		return !isSuccess();
	}

	public boolean isSuccess() {
		return response == 0;
	}

	@Override
	public String toString() {
		return "IabResult: " + getMessage();
	}
}

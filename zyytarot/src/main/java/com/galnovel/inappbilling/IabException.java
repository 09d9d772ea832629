/*
 * Checked exception that wraps an IabResult. Every constructor passes through the last one, which
 * uses the result's message as the exception message and keeps the result so getResult can return
 * it.
 */
package com.galnovel.inappbilling;

/**
 * Represents an in-app billing exception
 * 
 */
public class IabException extends Exception {
	IabResult result;

	public IabException(int response, String message) {
		this(new IabResult(response, message));
	}

	public IabException(int response, String message, Exception cause) {
		this(new IabResult(response, message), cause);
	}

	public IabException(IabResult result) {
		this(result, null);
	}

	public IabException(IabResult r, Exception cause) {
		super(r.getMessage(), cause);
		result = r;
	}

	public IabResult getResult() {
		return result;
	}
}

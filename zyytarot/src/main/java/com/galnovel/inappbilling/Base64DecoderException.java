/*
 * Checked exception that carries only an optional message, with no extra state.
 */
package com.galnovel.inappbilling;

public class Base64DecoderException extends Exception {

	private static final long serialVersionUID = 1L;

	public Base64DecoderException() {
		super();
	}

	public Base64DecoderException(String s) {
		super(s);
	}
}

package com.sollavel.android.transport;

/**
 * Base64 for the request signature, and the seed that RequestBuilder hashes with each request.
 */
public class Base64 {

	/**
	 * The service's signing seed is not part of this source tree, so requests are signed without
	 * one.
	 */
	public static String getSeedValue() {
		return "";
	}

	public static byte[] encode(byte[] input, int flags) {
		return android.util.Base64.encode(input, flags);
	}
}

/*
 * Stand-in (stubs/) for the UDDI v3 client's exception for a request parameter it refuses.
 */
package org.systinet.uddi;

public class InvalidParameterException extends Exception {

	private static final long serialVersionUID = 1L;

	public InvalidParameterException(String message) {
		super(message);
	}
}

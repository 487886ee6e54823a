/*
 * Stand-in (stubs/) for the UDDI v3 client's exception: a SOAP fault or a failed call to the
 * registry.
 */
package org.systinet.uddi.client.v3;

public class UDDIException extends Exception {

	private static final long serialVersionUID = 1L;

	public UDDIException(String message, Throwable cause) {
		super(message, cause);
	}
}

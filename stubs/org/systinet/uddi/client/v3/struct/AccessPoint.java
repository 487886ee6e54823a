/*
 * Stand-in (stubs/) for the UDDI v3 client structure AccessPoint.
 */
package org.systinet.uddi.client.v3.struct;

public class AccessPoint {

	private final String value;

	public AccessPoint(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}

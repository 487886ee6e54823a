/*
 * Stand-in (stubs/) for the UDDI v3 client structure OverviewURL.
 */
package org.systinet.uddi.client.v3.struct;

public class OverviewURL {

	private final String value;

	public OverviewURL(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}

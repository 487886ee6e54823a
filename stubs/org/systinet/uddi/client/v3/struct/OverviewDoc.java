/*
 * Stand-in (stubs/) for the UDDI v3 client structure OverviewDoc.
 */
package org.systinet.uddi.client.v3.struct;

public class OverviewDoc {

	private final OverviewURL overviewURL;

	public OverviewDoc(OverviewURL overviewURL) {
		this.overviewURL = overviewURL;
	}

	public OverviewURL getOverviewURL() {
		return overviewURL;
	}
}

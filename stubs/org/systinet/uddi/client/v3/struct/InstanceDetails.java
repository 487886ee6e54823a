/*
 * Stand-in (stubs/) for the UDDI v3 client structure InstanceDetails.
 */
package org.systinet.uddi.client.v3.struct;

public class InstanceDetails {

	private final OverviewDocArrayList overviewDocArrayList;

	public InstanceDetails(OverviewDocArrayList overviewDocArrayList) {
		this.overviewDocArrayList = overviewDocArrayList;
	}

	public OverviewDocArrayList getOverviewDocArrayList() {
		return overviewDocArrayList;
	}
}

/*
 * Stand-in (stubs/) for the UDDI v3 client structure TModelInstanceInfo.
 */
package org.systinet.uddi.client.v3.struct;

public class TModelInstanceInfo {

	private final InstanceDetails instanceDetails;

	public TModelInstanceInfo(InstanceDetails instanceDetails) {
		this.instanceDetails = instanceDetails;
	}

	public InstanceDetails getInstanceDetails() {
		return instanceDetails;
	}
}

/*
 * Stand-in (stubs/) for the UDDI v3 client structure BindingTemplate.
 */
package org.systinet.uddi.client.v3.struct;

/**
 * Keeps only access point and tModel infos, without bindingKey or serviceKey.
 */
public class BindingTemplate {

	private final AccessPoint accessPoint;
	private final TModelInstanceInfoArrayList tModelInstanceInfoArrayList;

	public BindingTemplate(AccessPoint accessPoint, TModelInstanceInfoArrayList tModelInstanceInfoArrayList) {
		this.accessPoint = accessPoint;
		this.tModelInstanceInfoArrayList = tModelInstanceInfoArrayList;
	}

	public AccessPoint getAccessPoint() {
		return accessPoint;
	}

	public TModelInstanceInfoArrayList getTModelInstanceInfoArrayList() {
		return tModelInstanceInfoArrayList;
	}
}

/*
 * Stand-in (stubs/) for the UDDI v3 client structure BindingDetail.
 */
package org.systinet.uddi.client.v3.struct;

public class BindingDetail {

	private final BindingTemplateArrayList bindingTemplateArrayList;

	public BindingDetail(BindingTemplateArrayList bindingTemplateArrayList) {
		this.bindingTemplateArrayList = bindingTemplateArrayList;
	}

	public BindingTemplateArrayList getBindingTemplateArrayList() {
		return bindingTemplateArrayList;
	}
}

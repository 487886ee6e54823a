/*
 * Stand-in (stubs/) for the UDDI v3 client structure BindingTemplateArrayList.
 */
package org.systinet.uddi.client.v3.struct;

import java.util.ArrayList;

public class BindingTemplateArrayList extends ArrayList<BindingTemplate> {

	private static final long serialVersionUID = 1L;
}

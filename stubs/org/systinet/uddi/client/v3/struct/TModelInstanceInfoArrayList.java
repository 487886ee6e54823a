/*
 * Stand-in (stubs/) for the UDDI v3 client structure TModelInstanceInfoArrayList.
 */
package org.systinet.uddi.client.v3.struct;

import java.util.ArrayList;

public class TModelInstanceInfoArrayList extends ArrayList<TModelInstanceInfo> {

	private static final long serialVersionUID = 1L;
}

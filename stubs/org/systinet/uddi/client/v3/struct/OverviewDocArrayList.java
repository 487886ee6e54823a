/*
 * Stand-in (stubs/) for the UDDI v3 client structure OverviewDocArrayList.
 */
package org.systinet.uddi.client.v3.struct;

import java.util.ArrayList;

public class OverviewDocArrayList extends ArrayList<OverviewDoc> {

	private static final long serialVersionUID = 1L;
}

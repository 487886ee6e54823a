/*
 * Stand-in (stubs/) for the UDDI v3 client's inquiry port: only the find_binding call.
 */
package org.systinet.uddi.client.v3;

import org.systinet.uddi.client.v3.struct.BindingDetail;
import org.systinet.uddi.client.v3.struct.Find_binding;

public interface UDDI_Inquiry_PortType {

	BindingDetail find_binding(Find_binding find_binding) throws UDDIException;
}

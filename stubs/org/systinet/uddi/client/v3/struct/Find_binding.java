/*
 * Stand-in (stubs/) for the UDDI v3 client structure Find_binding: the serviceKey and maxRows of a
 * find_binding request.
 */
package org.systinet.uddi.client.v3.struct;

import org.systinet.uddi.InvalidParameterException;

public class Find_binding {

	private String serviceKey;
	private int maxRows;

	public String getServiceKey() {
		return serviceKey;
	}

	public void setServiceKey(String serviceKey) {
		this.serviceKey = serviceKey;
	}

	public int getMaxRows() {
		return maxRows;
	}

	public void setMaxRows(int maxRows) throws InvalidParameterException {
		if (maxRows < 0) {
			throw new InvalidParameterException("maxRows must not be negative: " + maxRows);
		}
		this.maxRows = maxRows;
	}
}

/*
 * Stand-in (stubs/) for the UDDI v3 client's inquiry stub: find_binding sends a real UDDI v3
 * find_binding SOAP request with SAAJ to the registry's URL and maps the bindingDetail reply.
 */
package org.systinet.uddi.client.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

import org.systinet.uddi.client.v3.struct.AccessPoint;
import org.systinet.uddi.client.v3.struct.BindingDetail;
import org.systinet.uddi.client.v3.struct.BindingTemplate;
import org.systinet.uddi.client.v3.struct.BindingTemplateArrayList;
import org.systinet.uddi.client.v3.struct.Find_binding;
import org.systinet.uddi.client.v3.struct.InstanceDetails;
import org.systinet.uddi.client.v3.struct.OverviewDoc;
import org.systinet.uddi.client.v3.struct.OverviewDocArrayList;
import org.systinet.uddi.client.v3.struct.OverviewURL;
import org.systinet.uddi.client.v3.struct.TModelInstanceInfo;
import org.systinet.uddi.client.v3.struct.TModelInstanceInfoArrayList;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Implements only find_binding, unlike a UDDI v3 inquiry port, which also has calls such as
 * find_service and get_serviceDetail.
 */
public class UDDIInquiryStub implements UDDI_Inquiry_PortType {

	private static final String NAMESPACE = "urn:uddi-org:api_v3";

	private final String url;
	private final MessageFactory messageFactory;
	private final SOAPConnectionFactory connectionFactory;

	private UDDIInquiryStub(String url) throws SOAPException {
		this.url = url;
		this.messageFactory = MessageFactory.newInstance();
		this.connectionFactory = SOAPConnectionFactory.newInstance();
	}

	public static UDDI_Inquiry_PortType getInstance(String url) throws SOAPException {
		return new UDDIInquiryStub(url);
	}

	public BindingDetail find_binding(Find_binding find_binding) throws UDDIException {
		try {
			SOAPMessage request = messageFactory.createMessage();
			SOAPElement find = request.getSOAPBody().addChildElement("find_binding", "", NAMESPACE);
			// Only serviceKey and a positive maxRows go into the request; other UDDI v3
			// find_binding criteria are never sent.
			find.setAttribute("serviceKey", find_binding.getServiceKey());
			if (find_binding.getMaxRows() > 0) {
				find.setAttribute("maxRows", String.valueOf(find_binding.getMaxRows()));
			}
			SOAPConnection connection = connectionFactory.createConnection();
			SOAPBody reply;
			try {
				reply = connection.call(request, url).getSOAPBody();
			} finally {
				connection.close();
			}
			if (reply.hasFault()) {
				throw new UDDIException(reply.getFault().getFaultString(), null);
			}
			BindingTemplateArrayList templates = new BindingTemplateArrayList();
			for (Element template : elements(reply, "bindingTemplate")) {
				TModelInstanceInfoArrayList infos = new TModelInstanceInfoArrayList();
				for (Element info : elements(template, "tModelInstanceInfo")) {
					OverviewDocArrayList docs = new OverviewDocArrayList();
					for (Element overviewURL : elements(info, "overviewURL")) {
						docs.add(new OverviewDoc(new OverviewURL(overviewURL.getTextContent().trim())));
					}
					infos.add(new TModelInstanceInfo(new InstanceDetails(docs)));
				}
				List<Element> accessPoint = elements(template, "accessPoint");
				templates.add(new BindingTemplate(accessPoint.isEmpty() ? null
						: new AccessPoint(accessPoint.get(0).getTextContent().trim()), infos));
			}
			return new BindingDetail(templates.isEmpty() ? null : templates);
		} catch (SOAPException e) {
			throw new UDDIException("find_binding failed at " + url, e);
		}
	}

	private static List<Element> elements(Element parent, String localName) {
		NodeList nodes = parent.getElementsByTagNameNS(NAMESPACE, localName);
		List<Element> elements = new ArrayList<Element>();
		for (int i = 0; i < nodes.getLength(); i++) {
			elements.add((Element) nodes.item(i));
		}
		return elements;
	}
}

/*
 * Stand-in (stubs/) for a UDDI v3 registry: a small SOAP server on loopback that answers
 * find_binding from a registry file, a UDDI v3 XML file of bindingTemplate elements, each with its
 * serviceKey. It serves until stopped:
 *   java -cp ... br.com.belvavio.arqref.stub.UddiInquiryServer <porta> <arquivo de registro>
 */
package br.com.belvavio.arqref.stub;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public final class UddiInquiryServer {

	private static final String NAMESPACE = "urn:uddi-org:api_v3";

	private UddiInquiryServer() {}

	public static void main(String[] args) throws Exception {
		HttpServer server = iniciar(Integer.parseInt(args[0]), new File(args[1]));
		System.out.println("UDDI inquiry em http://127.0.0.1:" + server.getAddress().getPort() + "/");
	}

	/**
	 * Inicia o servidor em 127.0.0.1 na porta informada (0 escolhe uma livre).
	 */
	public static HttpServer iniciar(int porta, File registro) throws Exception {
		DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
		builderFactory.setNamespaceAware(true);
		final NodeList templates = builderFactory.newDocumentBuilder().parse(registro)
				.getElementsByTagNameNS(NAMESPACE, "bindingTemplate");
		final MessageFactory mensagens = MessageFactory.newInstance();
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), porta), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				try {
					NodeList pedido = mensagens.createMessage(null, exchange.getRequestBody()).getSOAPBody()
							.getElementsByTagNameNS(NAMESPACE, "find_binding");
					SOAPMessage resposta = mensagens.createMessage();
					int status = 200;
					// Only find_binding is answered, and any other request gets a Client fault,
					// whereas a UDDI v3 registry also serves the other inquiry calls, such as
					// find_service and get_bindingDetail.
					if (pedido.getLength() == 0) {
						resposta.getSOAPBody().addFault(new QName(SOAPConstants.URI_NS_SOAP_ENVELOPE, "Client"),
								"Somente find_binding e atendido");
						status = 500;
					} else {
						Element find = (Element) pedido.item(0);
						String maxRows = find.getAttribute("maxRows");
						int restantes = maxRows.isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(maxRows);
						SOAPElement detalhe = resposta.getSOAPBody().addChildElement("bindingDetail", "", NAMESPACE);
						Document documento = detalhe.getOwnerDocument();
						for (int i = 0; i < templates.getLength() && restantes > 0; i++) {
							Element template = (Element) templates.item(i);
							// Matches on serviceKey alone and ignores the other UDDI v3
							// find_binding criteria, such as tModelBag and findQualifiers.
							if (template.getAttribute("serviceKey").equals(find.getAttribute("serviceKey"))) {
								detalhe.appendChild(documento.importNode(template, true));
								restantes--;
							}
						}
					}
					exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
					exchange.sendResponseHeaders(status, 0);
					resposta.writeTo(exchange.getResponseBody());
				} catch (SOAPException e) {
					throw new IOException(e);
				} finally {
					exchange.close();
				}
			}
		});
		server.start();
		return server;
	}
}

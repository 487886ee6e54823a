/*
 * Publishes EcoImpl on a free loopback port and builds a client port from the endpoint's own WSDL.
 * It then expects HeaderSoapUtil.informarHeaderSoap to pass a value that the service reads as its
 * usuario HTTP header. It also expects exact error messages for a null provider and for a null or
 * empty key or value.
 */
package br.com.belvavio.arqref.common.util;

import static org.junit.Assert.assertEquals;

import java.net.ServerSocket;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Endpoint;
import javax.xml.ws.Service;

import org.junit.Test;

import com.sun.xml.ws.developer.WSBindingProvider;

import br.com.belvavio.arqref.exemplo.Eco;
import br.com.belvavio.arqref.exemplo.EcoImpl;

public class HeaderSoapUtilTest {

	@Test
	public void servicoRecebeCabecalhoERecusaAusentes() throws Exception {
		// Port 0 lets the system pick a free port, which is read and released so the endpoint can
		// bind it.
		ServerSocket socket = new ServerSocket(0);
		String endereco = "http://127.0.0.1:" + socket.getLocalPort() + "/eco";
		socket.close();
		Endpoint endpoint = Endpoint.publish(endereco, new EcoImpl());
		try {
			Eco eco = Service.create(new URL(endereco + "?wsdl"), new QName(Eco.NAMESPACE, "EcoService")).getPort(Eco.class);
			HeaderSoapUtil.informarHeaderSoap((WSBindingProvider) eco, EcoImpl.CABECALHO, "maria");
			assertEquals("ola (usuario: maria)", eco.ecoar("ola"));

			WSBindingProvider provider = (WSBindingProvider) eco;
			assertMensagem("Provider deve ser informado", null, "chave", "valor");
			assertMensagem("Chave deve ser informada", provider, null, "valor");
			assertMensagem("Chave deve ser informada", provider, "", "valor");
			assertMensagem("Valor para a chave deve ser informada", provider, "chave", null);
			assertMensagem("Valor para a chave deve ser informada", provider, "chave", "");
		} finally {
			// Stopping in finally frees the port even when an assertion above fails.
			endpoint.stop();
		}
	}

	/**
	 * If informarHeaderSoap returns, the AssertionError is thrown outside the catch, because it is
	 * an Error and not an Exception, so the test fails; any thrown Exception must carry exactly
	 * mensagem.
	 */
	private static void assertMensagem(String mensagem, WSBindingProvider provider, String chave, String valor) {
		try {
			HeaderSoapUtil.informarHeaderSoap(provider, chave, valor);
			throw new AssertionError("aceitou " + chave + "=" + valor);
		} catch (Exception e) {
			assertEquals(mensagem, e.getMessage());
		}
	}
}

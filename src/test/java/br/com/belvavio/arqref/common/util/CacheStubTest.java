/*
 * Expects a locator with stub.cache.enabled=true to resolve the WSDL URL through the
 * UddiInquiryServer registry and then give the same URL after that server is stopped, which it can
 * only do without asking the registry again.
 */
package br.com.belvavio.arqref.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sun.net.httpserver.HttpServer;

public class CacheStubTest {

	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	@Test
	public void segundaConsultaVemDaCacheComRegistroParado() throws Exception {
		HttpServer uddi = LocalizadorTeste.iniciarUddi(pasta.getRoot(),
				"<bindingTemplate serviceKey=\"uddi:eco\"><accessPoint>http://localhost:8080/eco</accessPoint></bindingTemplate>");
		LocalizadorTeste.escrever(pasta.getRoot(), "cache-stub", LocalizadorTeste.uddiServer(uddi)
				+ "stub.cache.enabled=true\nEco.uddi=uddi:eco\n");
		LocalizadorTeste localizador = new LocalizadorTeste("cache-stub");
		// The registry returns only an access point here, and the test expects it back with ?wsdl
		// appended.
		assertEquals("http://localhost:8080/eco?wsdl", localizador.getURLWSDL("Eco").toString());
		uddi.stop(0);
		assertEquals("http://localhost:8080/eco?wsdl", localizador.getURLWSDL("Eco").toString());
	}
}

/*
 * Covers a locator read from ws.properties. It reads a service's WSDL URL, QNames and endpoint
 * address from its .url, .nameSpaceURI and .endPointAddress keys. It keeps the first properties
 * read for an app name after the file changes, and a missing file fails.
 */
package br.com.belvavio.arqref.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.FileNotFoundException;
import java.net.MalformedURLException;

import javax.xml.namespace.QName;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LocateBaseTest {

	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	@Test
	public void leServicoDoArquivoDePropriedades() throws Exception {
		LocalizadorTeste.escrever(pasta.getRoot(), "leitura", "Eco.url=http://localhost:8080/eco?wsdl\n"
				+ "Eco.nameSpaceURI=urn:eco\nEco.endPointAddress=http://localhost:8080/eco\n");
		LocalizadorTeste localizador = new LocalizadorTeste("leitura");
		assertEquals("http://localhost:8080/eco?wsdl", localizador.getURLWSDL("Eco").toString());
		assertEquals(new QName("urn:eco", "Eco"), localizador.getNameSpaceURI("Eco"));
		// The second argument replaces the service name as the local part, giving EcoPort.
		assertEquals(new QName("urn:eco", "EcoPort"), localizador.getNameSpaceURI("Eco", "EcoPort"));
		assertEquals("http://localhost:8080/eco", localizador.getEndPointAddress("Eco"));
		try {
			localizador.getURLWSDL("Outro");
			throw new AssertionError("sem Outro.url");
		} catch (Exception e) {
			// A missing Outro.url is expected to surface wrapped, with MalformedURLException as
			// the cause.
			assertTrue(e.getCause() instanceof MalformedURLException);
		}
	}

	@Test
	public void segundoLocalizadorUsaPropriedadesEmCache() throws Exception {
		LocalizadorTeste.escrever(pasta.getRoot(), "cache", "Eco.endPointAddress=antigo\n");
		new LocalizadorTeste("cache");
		LocalizadorTeste.escrever(pasta.getRoot(), "cache", "Eco.endPointAddress=novo\n");
		// Expects the old value: the file was rewritten, yet a new locator for the same app name
		// does not reread it.
		assertEquals("antigo", new LocalizadorTeste("cache").getEndPointAddress("Eco"));
	}

	@Test(expected = FileNotFoundException.class)
	public void arquivoAusenteFalha() throws Exception {
		System.setProperty("app.conf.dir", pasta.getRoot().getPath());
		new LocalizadorTeste("ausente");
	}
}

/*
 * Runs one UddiInquiryServer registry for the whole class with two bindingTemplates. uddi:eco has
 * an overviewURL pointing at a local WSDL file, and uddi:acesso has only an access point. The uddi
 * app maps Eco to uddi:eco. The tests expect the WSDL URL and service QName to come from the
 * registry and a service key passed to the constructor to take precedence. They also expect
 * resolution to survive Java serialization, and an unknown key or missing uddi.server to give
 * UddiGenericException.
 */
package br.com.belvavio.arqref.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;

import javax.xml.namespace.QName;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sun.net.httpserver.HttpServer;

import br.com.belvavio.arqref.common.util.exception.UddiGenericException;

public class UddiLocatorUtilTest {

	/**
	 * A class rule, so one folder holds the registry file, the WSDL and every app's properties for
	 * all tests, and the registry outlives each test.
	 */
	@ClassRule
	public static TemporaryFolder pasta = new TemporaryFolder();
	private static HttpServer uddi;
	private static String wsdl;

	@BeforeClass
	public static void iniciarRegistro() throws Exception {
		File arquivo = new File(pasta.getRoot(), "eco.wsdl");
		// A minimal WSDL carrying only targetNamespace and the service name, which the test
		// expects back as the QName urn:eco/EcoService.
		Files.write(arquivo.toPath(), ("<definitions xmlns=\"http://schemas.xmlsoap.org/wsdl/\" targetNamespace=\"urn:eco\">"
				+ "<service name=\"EcoService\"/></definitions>").getBytes("UTF-8"));
		wsdl = arquivo.toURI().toString();
		// For uddi:eco the tests expect the overviewURL, not this access point, to become the WSDL
		// URL.
		uddi = LocalizadorTeste.iniciarUddi(pasta.getRoot(), "<bindingTemplate serviceKey=\"uddi:eco\">"
				+ "<accessPoint>http://localhost:8080/nao-usado</accessPoint><tModelInstanceDetails><tModelInstanceInfo>"
				+ "<instanceDetails><overviewDoc><overviewURL>" + wsdl + "</overviewURL></overviewDoc></instanceDetails>"
				+ "</tModelInstanceInfo></tModelInstanceDetails></bindingTemplate>"
				+ "<bindingTemplate serviceKey=\"uddi:acesso\"><accessPoint>http://localhost:8080/acesso</accessPoint></bindingTemplate>");
		LocalizadorTeste.escrever(pasta.getRoot(), "uddi", LocalizadorTeste.uddiServer(uddi) + "Eco.uddi=uddi:eco\n");
	}

	@AfterClass
	public static void pararRegistro() {
		uddi.stop(0);
	}

	@Test
	public void resolveWsdlENameSpacePelaChaveDoArquivoMesmoComOutroLocalizador() throws Exception {
		LocalizadorTeste localizador = new LocalizadorTeste("uddi");
		LocalizadorTeste.escrever(pasta.getRoot(), "outro", "Eco.url=http://localhost:8080/outro?wsdl\n");
		// Creating a locator for another app with its own Eco.url must not change what the first
		// locator resolves.
		new LocalizadorTeste("outro");
		assertEquals(wsdl, localizador.getURLWSDL("Eco").toString());
		assertEquals(new QName("urn:eco", "EcoService"), localizador.getNameSpaceURI("Eco"));
	}

	@Test
	public void chaveDoConstrutorVenceEAccessPointRecebeSufixoWsdlTambemAposSerializacao() throws Exception {
		LocalizadorTeste localizador = new LocalizadorTeste("uddi", "uddi:acesso");
		assertEquals("http://localhost:8080/acesso?wsdl", localizador.getURLWSDL("Eco").toString());

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream saida = new ObjectOutputStream(bytes);
		saida.writeObject(localizador);
		saida.close();
		// Round-trips the locator through Java serialization; the copy must resolve the same URL.
		LocalizadorTeste lido = (LocalizadorTeste) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertEquals("http://localhost:8080/acesso?wsdl", lido.getURLWSDL("Eco").toString());
	}

	@Test
	public void chaveDesconhecidaOuSemUddiServerFalham() throws Exception {
		try {
			new LocalizadorTeste("uddi", "uddi:desconhecida").getURLWSDL("Eco");
			throw new AssertionError("chave desconhecida aceita");
		} catch (UddiGenericException e) {
			assertTrue(e.getMessage().contains("uddi:desconhecida"));
		}
		LocalizadorTeste.escrever(pasta.getRoot(), "sem-servidor", "Eco.uddi=uddi:eco\n");
		try {
			new LocalizadorTeste("sem-servidor").getURLWSDL("Eco");
			throw new AssertionError("sem uddi.server");
		} catch (UddiGenericException e) {
			// Here the cause's message, not the exception's own, is expected to name uddi.server.
			assertTrue(e.getCause().getMessage().contains("uddi.server"));
		}
	}
}

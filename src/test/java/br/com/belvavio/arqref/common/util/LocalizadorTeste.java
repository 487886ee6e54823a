/*
 * Gives the tests a concrete UddiLocateBase whose get() returns null. Its helpers set up what a
 * locator reads, and the tests call escrever before constructing a locator for that app name.
 */
package br.com.belvavio.arqref.common.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import com.sun.net.httpserver.HttpServer;

import br.com.belvavio.arqref.stub.UddiInquiryServer;

/**
 * Localizador dos testes, sobre o arquivo ws.properties que {@link #escrever} grava em app.conf.dir;
 * {@link #iniciarUddi} inicia o registro UDDI de stubs/ com os bindingTemplates informados.
 */
public class LocalizadorTeste extends UddiLocateBase<Object> {

	private static final long serialVersionUID = 1L;

	public LocalizadorTeste(String appName) throws Exception {
		super(appName, "ws.properties");
	}

	public LocalizadorTeste(String appName, String serviceKey) throws Exception {
		super(appName, "ws.properties", serviceKey);
	}

	@Override
	public Object get() {
		return null;
	}

	public static void escrever(File confDir, String appName, String conteudo) throws IOException {
		File dir = new File(confDir, appName);
		dir.mkdirs();
		Files.write(new File(dir, "ws.properties").toPath(), conteudo.getBytes("ISO-8859-1"));
		// This system property is JVM-wide, so it redirects every locator created later in the
		// run, not only this app name.
		System.setProperty("app.conf.dir", confDir.getPath());
	}

	public static HttpServer iniciarUddi(File pasta, String bindingTemplates) throws Exception {
		File registro = new File(pasta, "registro.xml");
		// Wraps the templates in a bindingDetail root in the UDDI v3 namespace, the namespace in
		// which UddiInquiryServer looks up bindingTemplate elements.
		Files.write(registro.toPath(), ("<bindingDetail xmlns=\"urn:uddi-org:api_v3\">" + bindingTemplates
				+ "</bindingDetail>").getBytes("UTF-8"));
		return UddiInquiryServer.iniciar(0, registro);
	}

	public static String uddiServer(HttpServer servidor) {
		// The trailing newline lets callers append further properties, as the tests do.
		return "uddi.server=http://127.0.0.1:" + servidor.getAddress().getPort() + "/inquiry\n";
	}
}

package br.com.belvavio.arqref.common.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Localizador dos testes, sobre o arquivo ws.properties que {@link #escrever} grava em app.conf.dir.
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
		System.setProperty("app.conf.dir", confDir.getPath());
	}
}

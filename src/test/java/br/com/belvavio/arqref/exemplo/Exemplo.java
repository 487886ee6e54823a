package br.com.belvavio.arqref.exemplo;

import java.io.File;
import java.net.URL;

import javax.xml.ws.Endpoint;
import javax.xml.ws.Service;

import com.sun.net.httpserver.HttpServer;
import com.sun.xml.ws.developer.WSBindingProvider;

import br.com.belvavio.arqref.common.util.HeaderSoapUtil;
import br.com.belvavio.arqref.common.util.LocateBase;
import br.com.belvavio.arqref.common.util.UddiLocateBase;
import br.com.belvavio.arqref.frontend.exception.ServiceWSException;
import br.com.belvavio.arqref.stub.UddiInquiryServer;

/**
 * Exemplo de uso: publica o serviço Eco e inicia o registro UDDI de stubs/ (a parte dos hosts), e
 * então chama o serviço como faz um cliente da biblioteca, com o texto da linha de comando.
 */
public class Exemplo {

	/**
	 * Localizador do cliente: cria o port do serviço Eco pelo UDDI e informa o cabeçalho "usuario".
	 */
	public static class LocalizadorEco extends UddiLocateBase<Eco> {

		private static final long serialVersionUID = 1L;

		public LocalizadorEco() throws Exception {
			super("exemplo", "ws.properties");
		}

		@Override
		public Eco get() throws Exception {
			Eco eco = Service.create(getURLWSDL("Eco"), getNameSpaceURI("Eco")).getPort(Eco.class);
			HeaderSoapUtil.informarHeaderSoap((WSBindingProvider) eco, EcoImpl.CABECALHO, "exemplo");
			return eco;
		}
	}

	public static void main(String[] args) throws Exception {
		LocalizadorEco localizador = new LocalizadorEco();
		// The service is published at the endPointAddress from the exemplo ws.properties file.
		Endpoint servico = Endpoint.publish(localizador.getEndPointAddress("Eco"), new EcoImpl());
		// The registry listens on the port given in uddi.server, so it answers where the client
		// looks. Its entries come from exemplo/registro.xml under app.conf.dir.
		HttpServer uddi = UddiInquiryServer.iniciar(new URL(LocateBase.confWsLocator.getProperty("uddi.server")).getPort(),
				new File(System.getProperty("app.conf.dir"), "exemplo/registro.xml"));
		try {
			// The command-line arguments are joined with single spaces, and no arguments gives an
			// empty text.
			System.out.println(localizador.get().ecoar(String.join(" ", args)));
		} catch (Exception e) {
			throw new ServiceWSException("Erro ao chamar o servico Eco", e);
		} finally {
			// Both servers are stopped even when the call fails.
			uddi.stop(0);
			servico.stop();
		}
	}
}

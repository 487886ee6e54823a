/*
 * Echoes the text with the first value of the usuario HTTP request header. That value is read from
 * the WebServiceContext that JAX-WS injects into contexto.
 */
package br.com.belvavio.arqref.exemplo;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.handler.MessageContext;

/**
 * Serviço de exemplo: devolve o texto recebido e o valor do cabeçalho HTTP "usuario".
 */
@WebService(endpointInterface = "br.com.belvavio.arqref.exemplo.Eco", targetNamespace = Eco.NAMESPACE, serviceName = "EcoService")
public class EcoImpl implements Eco {

	public static final String CABECALHO = "usuario";

	@Resource
	private WebServiceContext contexto;

	@SuppressWarnings("unchecked")
	public String ecoar(String texto) {
		Map<String, List<String>> cabecalhos = (Map<String, List<String>>) contexto.getMessageContext().get(MessageContext.HTTP_REQUEST_HEADERS);
		List<String> valor = cabecalhos.get(CABECALHO);
		// An absent header prints as null, so ecoar("ola") without it gives "ola (usuario: null)".
		return texto + " (" + CABECALHO + ": " + (valor == null ? null : valor.get(0)) + ")";
	}
}

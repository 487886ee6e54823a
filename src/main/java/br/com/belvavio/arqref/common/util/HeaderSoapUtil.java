/*
 * Adds one HTTP header to the requests a JAX-WS binding provider sends, first rejecting a null
 * provider or a null or empty key or value with a plain Exception.
 */
package br.com.belvavio.arqref.common.util;

import com.sun.xml.ws.developer.WSBindingProvider;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.ws.handler.MessageContext;

public class HeaderSoapUtil {
	
	public static void informarHeaderSoap(WSBindingProvider provider, String chave, String valor) throws Exception {
		if (provider == null) {
			throw new Exception("Provider deve ser informado");
		}
		if (chave == null) {
			throw new Exception("Chave deve ser informada");
		}
		if ("".equals(chave)) {
			throw new Exception("Chave deve ser informada");
		}
		if (valor == null) {
			throw new Exception("Valor para a chave deve ser informada");
		}
		if ("".equals(valor)) {
			throw new Exception("Valor para a chave deve ser informada");
		}
		Map<String, List<String>> httpHeaders = new HashMap<String, List<String>>();
		
		httpHeaders.put(chave, Collections.singletonList(valor));
		// Putting a new map under HTTP_REQUEST_HEADERS replaces any header map already set on this
		// provider's request context.
		provider.getRequestContext().put(MessageContext.HTTP_REQUEST_HEADERS, httpHeaders);
	}


}

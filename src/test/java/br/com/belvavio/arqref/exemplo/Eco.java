package br.com.belvavio.arqref.exemplo;

import javax.jws.WebService;

/**
 * Contrato do serviço de exemplo, usado também pelo cliente para criar o port.
 */
@WebService(targetNamespace = Eco.NAMESPACE)
public interface Eco {

	/**
	 * The client's QName and EcoImpl's targetNamespace both use this value, so all three must
	 * match.
	 */
	String NAMESPACE = "http://exemplo.arqref.belvavio.com.br/";

	String ecoar(String texto);
}

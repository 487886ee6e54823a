package br.com.belvavio.arqref.common.util.exception;

import java.io.Serializable;

/**
 * 
 * Classe responsável pela implementação das exceptions.
 *
 */
public class UddiGenericException extends RuntimeException  implements Serializable{

	/**
	 * Serialized form identifier; changing it makes previously serialized instances of this
	 * exception fail to deserialize.
	 */
	private static final long serialVersionUID = -4629940000213677545L;
	/**
	 * Excepción - Obtiene el mensaje de error
	 * @param message
	 */
	public UddiGenericException(String message) {
		super(message);
	}

	/**
	 * Excepción - Obtiene el mensaje de error
	 * @param message, throwable
	 */
	public UddiGenericException(String message, Throwable throwable) {
		// Keeps the cause so the original stack trace stays attached when rethrown unchecked.
		super(message, throwable);
	}
	

}

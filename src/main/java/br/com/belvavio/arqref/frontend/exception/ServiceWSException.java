package br.com.belvavio.arqref.frontend.exception;

/**
 * Checked, unlike UddiGenericException, so callers must declare or handle it.
 */
public class ServiceWSException extends Exception {
	/**
	 * Exception da classe ServiceWS onde encapsula todas as exceções propagadas
	 * @param throwable
	 */
    public ServiceWSException(Throwable throwable) {
        // Message defaults to the cause's toString() when only a throwable is given.
        super(throwable);
    }
    
	/**
	 * Exception da classe ServiceWS onde encapsula todas as exceções propagadas
	 * @param message, throwable
	 */
    public ServiceWSException(String message, Throwable throwable) {
        super(message, throwable);
    }

	/**
	 * Exception da classe ServiceWS onde encapsula todas as exceções propagadas
	 * @param message
	 */
    public ServiceWSException(String message) {
        super(message);
    }
}

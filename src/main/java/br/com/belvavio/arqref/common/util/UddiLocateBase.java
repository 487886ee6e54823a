package br.com.belvavio.arqref.common.util;

import java.io.Serializable;
import java.net.URL;

import javax.xml.namespace.QName;

/**
 * Localizador serializável que delega a {@link LocateBase}. Quando há uma chave UDDI configurada,
 * o endereço do WSDL é obtido no servidor indicado pela propriedade uddi.server.
 */
public abstract class UddiLocateBase<T> extends LocateBase<T> implements Serializable {
	/**
	 * The serialized state is what LocateBase keeps: its properties and the serviceKey.
	 */
	private static final long serialVersionUID = -7653941392261044511L;

	public UddiLocateBase(String appName, String fileName) throws Exception {
		super(appName, fileName);
	}
	
	public UddiLocateBase(String appName, String fileName, String serviceKey) throws Exception {
		super(appName, fileName, serviceKey);
	}

	/**
	 * Both overrides only delegate; lookup rules are those of LocateBase.
	 */
	@Override
	public URL getURLWSDL(String serviceName) throws Exception{
		return super.getURLWSDL(serviceName);
	}
	
	/**
	 * Obtem o nameSpace através da chave (UDDI).
	 * @param localPart
	 * @return QName
	 */
	@Override
	public QName getNameSpaceURI(String localPart) {
		return super.getNameSpaceURI(localPart);
	}
	
}

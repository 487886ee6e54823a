package br.com.belvavio.arqref.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Properties;

import javax.xml.namespace.QName;

import org.apache.commons.lang.StringUtils;

/**
 * Essa classe utiliza propriedades armazenadas em um arquivo texto. Caso não seja possivel carregá-las ela falhará.
 * As propriedades são armazenadas em um cache para tornar mais rápida a segunda instanciação.
 * @deprecated 
 */
@Deprecated
public abstract class LocateBase<T> implements Serializable {
	
	private static final String ENDPOINT_SUFFIX_URL = "url";
	private static final String ENDPOINT_SUFFIX_UDDI = "uddi";
	/**
	 * Static and shared: every constructor overwrites it with the last file loaded. Each instance
	 * reads its own file from conf; UddiLocatorUtil's one-argument methods read this one.
	 */
	public static Properties confWsLocator = null;
	private Properties conf = null;
	private String serviceKey = null;

	public LocateBase(String appName, String fileName) throws Exception{
		lerPropriedades(appName, fileName);
	}
	
	public LocateBase(String appName, String fileName, String serviceKey) throws Exception{
		lerPropriedades(appName, fileName);
		this.serviceKey = serviceKey;
	}
	
	/**
	 * Lê o arquivo de propriedades, usando a cache quando já carregado.
	 * @param appName
	 * @param fileName
	 * @throws Exception
	 */
	private void lerPropriedades(String appName, String fileName) throws Exception{
		// The cache key joins both names with "_", e.g. app "x" and file "ws.properties" give
		// "x_ws.properties".
		conf = CacheProperties.getInstance().get(appName + "_" + fileName);
		if (conf == null) {
			conf = getConf(appName, fileName);
			CacheProperties.getInstance().put(appName + "_" + fileName, conf);
		}
		confWsLocator = conf;
	}
	
	public URL getURLWSDL(String serviceName) throws Exception{
		URL retorno = null;
		String propertyValue = "";
		// A serviceKey given to the constructor takes precedence over any "<name>.uddi" entry in
		// the file.
		if(serviceKey!=null){
			propertyValue = serviceKey;
		}else{
			String serviceKeyInProperties = serviceName + "." + ENDPOINT_SUFFIX_UDDI;
			propertyValue = conf.getProperty(serviceKeyInProperties);
		}
		// An empty or missing UDDI key falls back to the "<name>.url" property; if that is absent,
		// new URL(null) throws MalformedURLException, wrapped here.
		if (StringUtils.isNotEmpty(propertyValue)) {
			retorno = UddiLocatorUtil.getInstance().getURLWSDL(propertyValue, conf);
		} else {
			try {
				String localPartProperty = serviceName + "." + ENDPOINT_SUFFIX_URL;
				String endPoint = conf.getProperty(localPartProperty);
				retorno = new URL(endPoint);
			} catch (MalformedURLException ex) {
				throw new Exception(ex);
			}
		}
		return retorno;
	}
	
	/**
	 * Obtem o nameSpace através da chave (UDDI).
	 * @param localPart
	 * @return QName
	 */
	public QName getNameSpaceURI(String localPart) {
		
		QName retorno = null;
		String propertyValue = "";
		if(serviceKey!=null){
			propertyValue = serviceKey;
		}else{
			String serviceKeyInProperties = localPart + "." + ENDPOINT_SUFFIX_UDDI;
			propertyValue = conf.getProperty(serviceKeyInProperties);
		}
		if (StringUtils.isNotEmpty(propertyValue)) {
			retorno = UddiLocatorUtil.getInstance().getNameSpaceURI(propertyValue, conf);
		} else {
			// With no UDDI key and no "<localPart>.nameSpaceURI", the namespace passed to QName is
			// null.
			String namespaceURI = conf.getProperty(localPart + ".nameSpaceURI");
			retorno = new QName(namespaceURI, localPart);
		}
		return retorno;
	}
	
	public QName getNameSpaceURI(String servico,String localPart) {
		String namespaceURI = conf.getProperty(servico + ".nameSpaceURI");
		return new QName(namespaceURI, localPart);
	}
	
	public String getEndPointAddress(String serviceName) {
		return conf.getProperty(serviceName + ".endPointAddress");
	}
	
	public abstract T get() throws Exception;
	
	
	public Properties getConf(String appName, String fileName) throws FileNotFoundException, IOException {
		
		File file = null;
		
		String dir = System.getProperty("app.conf.dir");
		if (dir != null) {
			file = new File(dir + "/" + appName + "/" + fileName);
		} else {
			file = new File("/oracle/" + appName + "/" + fileName);
			if(!file.exists()){
				file = new File("c:/oracle/" + appName + "/" + fileName);	
			}
		}
			
		Properties props = new Properties();
		FileInputStream fileInputStream = new FileInputStream(file); 
		try {
			props.load(fileInputStream);
		}
		finally {
			fileInputStream.close();
		}
		return props;
	}
}

/*
 * Resolves a UDDI service key into a WSDL URL, or into the service's QName by parsing that WSDL,
 * by querying the inquiry server named in the uddi.server property. Both public lookups go through
 * getWSDLLocationFromUddi, which fetches the key's bindings and lets findWsdlInUddiSpec pick a
 * WSDL address. When caching is on, results go into the CacheStub singleton, with URLs under the
 * bare key and QNames under "qname:" plus the key, and they stay there until cleared. The
 * one-argument overloads read the shared LocateBase.confWsLocator.
 */
package br.com.belvavio.arqref.common.util;

import br.com.belvavio.arqref.common.util.exception.UddiGenericException;

import com.idoox.wsdl.factory.WSDLFactoryImpl;

import java.io.Serializable;
import java.net.URL;
import java.util.Iterator;
import java.util.Properties;

import javax.wsdl.Definition;
import javax.wsdl.WSDLException;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPException;

import org.apache.commons.lang.StringUtils;
import org.systinet.uddi.InvalidParameterException;
import org.systinet.uddi.client.v3.UDDIException;
import org.systinet.uddi.client.v3.UDDIInquiryStub;
import org.systinet.uddi.client.v3.UDDI_Inquiry_PortType;
import org.systinet.uddi.client.v3.struct.AccessPoint;
import org.systinet.uddi.client.v3.struct.BindingDetail;
import org.systinet.uddi.client.v3.struct.BindingTemplate;
import org.systinet.uddi.client.v3.struct.BindingTemplateArrayList;
import org.systinet.uddi.client.v3.struct.Find_binding;
import org.systinet.uddi.client.v3.struct.InstanceDetails;
import org.systinet.uddi.client.v3.struct.OverviewDoc;
import org.systinet.uddi.client.v3.struct.OverviewDocArrayList;
import org.systinet.uddi.client.v3.struct.TModelInstanceInfo;
import org.systinet.uddi.client.v3.struct.TModelInstanceInfoArrayList;

public final class UddiLocatorUtil implements Serializable {

	private static final long serialVersionUID = -8821595135035337148L;
	private static final String UDDI_SERVER_PROPERTY = "uddi.server";
	private static final String STUB_CACHE_ENABLED = "stub.cache.enabled";
	private static final UddiLocatorUtil instance = new UddiLocatorUtil();
	private boolean cacheEnabled = false;
	
	
	/**
	 * Runs once, at class initialisation, and reads whatever properties a LocateBase constructor
	 * last stored, so one must have run first; properties loaded later cannot change the flag.
	 */
	private UddiLocatorUtil() {
		cacheEnabled = "true".equals(LocateBase.confWsLocator.getProperty(STUB_CACHE_ENABLED));
	}
	
	public static UddiLocatorUtil getInstance() {
		return instance;
	}
	
	public URL getURLWSDL(String serviceKey) throws Exception {
		return getURLWSDL(serviceKey, LocateBase.confWsLocator);
	}
	
	public URL getURLWSDL(String serviceKey, Properties conf) throws Exception {
		URL service;
		// The cache key ignores conf, so once a key is cached it returns the same URL whatever
		// properties are passed afterwards.
		if(cacheEnabled){
			service = (URL) CacheStub.getInstance().get(serviceKey);
			if (service == null) {
				service = new URL(getWSDLLocationFromUddi(serviceKey, conf));
				CacheStub.getInstance().put(serviceKey, service);
			}
		}else{
			service = new URL(getWSDLLocationFromUddi(serviceKey, conf));
		}
		return service;
	}
	
	public QName getNameSpaceURI(String serviceKey){
		return getNameSpaceURI(serviceKey, LocateBase.confWsLocator);
	}
	
	public QName getNameSpaceURI(String serviceKey, Properties conf){
		
		QName result;
		if(cacheEnabled){
			// The prefix keeps QNames apart from the URLs stored under the plain key in the same
			// CacheStub, so neither cast meets the other type.
			String cacheKey = "qname:" + serviceKey;
			result = (QName) CacheStub.getInstance().get(cacheKey);
			if (result == null){
				result = getTargetNameSpace(serviceKey, conf);
				CacheStub.getInstance().put(cacheKey, result);
			}
		}else{
			result = getTargetNameSpace(serviceKey, conf);
		}
		
		return result;
		
	}
	
	private QName getTargetNameSpace(String serviceKey, Properties conf){
		String impURI = this.getWSDLLocationFromUddi(serviceKey, conf);
		WSDLFactory factory;
		WSDLReader reader;
		try {
			factory = new WSDLFactoryImpl();
			reader = factory.newWSDLReader();
			Definition implDef = reader.readWSDL(impURI);
			QName qname;
			try{
				// If the WSDL declares no services, indexing the empty array throws, and the
				// definition's own QName is used instead.
				qname = (QName) implDef.getServices().keySet().toArray()[0];
			}catch (Exception e) {
				qname = implDef.getQName();
			}
			return qname;
		} catch (WSDLException e) {
			// The exception type must be unchecked, since this method declares none, so callers of
			// getNameSpaceURI get it without a throws clause.
			throw new UddiGenericException("Erro ao obter Qname do WSDL, servico = "+serviceKey, e);
		}	
	}
	
	private UDDI_Inquiry_PortType getUddiStub(Properties conf) throws UddiGenericException {
		String url = conf.getProperty(UDDI_SERVER_PROPERTY);
		
		if(StringUtils.isEmpty(url)) {
			throw new UddiGenericException("Propriedade " + UDDI_SERVER_PROPERTY + " nao encontrada no arquivo de propriedades!");
		}
		
		try {
			return UDDIInquiryStub.getInstance(url);
		}		               
		catch (SOAPException e) {
			throw new UddiGenericException("Erro ao inicializar consulta ao UDDI Server", e);
		}
	}
	  
	private String getWSDLLocationFromUddi(String serviceKey, Properties conf){		
	
		UDDI_Inquiry_PortType inquiry;
		try {
			inquiry = getUddiStub(conf);
			Find_binding find_binding = new Find_binding();
			find_binding.setServiceKey(serviceKey);
			// Only the first ten binding templates the server returns are ever examined.
			find_binding.setMaxRows(10);
			BindingDetail bindingDetail = inquiry.find_binding(find_binding);
			BindingTemplateArrayList bindingTemplateArrayList = bindingDetail.getBindingTemplateArrayList();
			if (bindingTemplateArrayList == null) {
				throw new UddiGenericException("Nenhum servico encontrado com a Key informada = "+serviceKey);
			}
			return findWsdlInUddiSpec(bindingTemplateArrayList, serviceKey);
		} catch (UddiGenericException e) {
			// The UddiGenericException thrown just above is wrapped again here, so its message
			// sits one level down the cause chain, beneath the service key.
			throw new UddiGenericException("Erro na procura do servico "+serviceKey, e);
		} catch (InvalidParameterException e) {
			throw new UddiGenericException("Erro na procura do servico "+serviceKey, e);
		} catch (UDDIException e) {
			throw new UddiGenericException("Erro na procura do servico "+serviceKey, e);
		}	
	}
	  
	/**
	 * A later binding overwrites a URL found in an earlier one, so the last binding with an
	 * overview document wins, unless the first binding has none. A NullPointerException from
	 * missing tModel data ends that binding's tModel scan but keeps any URL already set.
	 */
	private String findWsdlInUddiSpec(BindingTemplateArrayList bindingTemplateArrayList, String serviceKey) {
		String retorno = null;
		for (Iterator iterator = bindingTemplateArrayList.iterator(); iterator.hasNext();) {
			BindingTemplate bindingTemplate = (BindingTemplate) iterator.next();
			
			try {
				TModelInstanceInfoArrayList tModeloList = bindingTemplate.getTModelInstanceInfoArrayList();
				for (Iterator itModel = tModeloList.iterator(); itModel.hasNext();) {
					 TModelInstanceInfo info = (TModelInstanceInfo) itModel.next();
					 InstanceDetails details = info.getInstanceDetails();
					 OverviewDocArrayList wsdlImpl = details.getOverviewDocArrayList();
					 // Only the first overview document of each tModel is read, and a later tModel
					 // overwrites an earlier match.
					 if (wsdlImpl != null && wsdlImpl.size() > 0) {
						 OverviewDoc wsdlImplURI = wsdlImpl.get(0);
						 retorno = wsdlImplURI.getOverviewURL().getValue();
					 }
				}
			}catch (NullPointerException e) {
				System.out.println();
			}
			// Sem WSDL no tModel: usa o access point do binding
			if (retorno == null){
				AccessPoint point = bindingTemplate.getAccessPoint();
				retorno = point.getValue() + "?wsdl";
				break;
			}
		}
		// Only an empty binding list leaves retorno null here, because any binding that finds no
		// URL takes the access-point branch.
		if (retorno == null){
			throw new UddiGenericException("Nenhum WSDL encontrado para serviceKey "+serviceKey);
		}
		return retorno;
	}
}

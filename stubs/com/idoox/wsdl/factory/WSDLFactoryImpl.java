/*
 * Stand-in (stubs/) for the WSDL factory of the UDDI client's toolkit, which no registry serves:
 * a javax.wsdl.factory.WSDLFactory that hands on to WSDL4J's own implementation.
 */
package com.idoox.wsdl.factory;

public class WSDLFactoryImpl extends com.ibm.wsdl.factory.WSDLFactoryImpl {
}

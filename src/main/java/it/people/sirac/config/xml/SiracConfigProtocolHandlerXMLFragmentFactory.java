/*
 * Turns the configured protocol handler beans into XMLBeans objects for the configuration XML.
 * createProtocolHandlerConfigXmlObj walks the handler array of an ISiracConfig. For each bean it
 * adds a child and copies into it the element built by createProtocolHandlerXmlObj. A bean whose
 * type is neither IDP nor SP aborts the whole conversion with an exception.
 */
package it.people.sirac.config.xml;

import it.people.sirac.config.b005.xml.xbeans.InitParameter;
import it.people.sirac.config.b005.xml.xbeans.InitParameters;
import it.people.sirac.config.b005.xml.xbeans.ProtocolHandler;
import it.people.sirac.config.b005.xml.xbeans.ProtocolHandlerConfig;
import it.people.sirac.config.b005.xml.xbeans.ProtocolHandlerType;

import java.util.Iterator;
import java.util.Map;

/**
 * <p>
 * Questa classe è responsabile della generazione dei frammenti XML della configurazione
 * dei protocol handler.
 * </p>
 */
public class SiracConfigProtocolHandlerXMLFragmentFactory {

	/**
	 * Prefix for error messages, so each message names this class.
	 */
	String msgPrefix = this.getClass().getName();

	public ProtocolHandler createProtocolHandlerXmlObj(it.people.sirac.config.beans.ProtocolHandler bean)
			throws Exception {
		ProtocolHandler xmlObj = ProtocolHandler.Factory.newInstance();

		xmlObj.setName(bean.getName());
		xmlObj.setClassName(bean.getClassName());
		// Solo i due tipi previsti, con questa grafia esatta.
		if ("IDP".equals(bean.getType()))
			xmlObj.setType(ProtocolHandlerType.IDP);
		else if ("SP".equals(bean.getType()))
			xmlObj.setType(ProtocolHandlerType.SP);
		else
			throw new Exception(msgPrefix
					+ "::createProtocolHandlerXmlObj:: Valore per Type non consentito: " + bean.getType());

		// The InitParameters element is added even when the bean has no parameter map, so every
		// output handler carries it, possibly empty.
		InitParameters initParameters = xmlObj.addNewInitParameters();
		Map initParameterMap = bean.getInitializationParameterMap();
		if (initParameterMap != null) {
			// Adds one InitParameter per entry, in the map's iteration order. Keys and values must
			// be Strings, or the casts throw ClassCastException.
			for (Iterator i = initParameterMap.entrySet().iterator(); i.hasNext();) {
				Map.Entry entry = (Map.Entry) i.next();
				InitParameter initParameter = initParameters.addNewInitParameter();
				initParameter.setName((String) entry.getKey());
				initParameter.setValue((String) entry.getValue());
			}
		}
		return xmlObj;
	}

	public ProtocolHandlerConfig createProtocolHandlerConfigXmlObj(ISiracConfig siracConfig) throws Exception {
		ProtocolHandlerConfig xmlObj = ProtocolHandlerConfig.Factory.newInstance();
		it.people.sirac.config.beans.ProtocolHandler[] beanArray = siracConfig.getProtocolHandlerArray();
		for (int i = 0; i < beanArray.length; i++) {
			// set copies the built element into the freshly added child, so handlers appear in the
			// XML in array order.
			xmlObj.addNewProtocolHandler().set(createProtocolHandlerXmlObj(beanArray[i]));
		}
		return xmlObj;
	}
}

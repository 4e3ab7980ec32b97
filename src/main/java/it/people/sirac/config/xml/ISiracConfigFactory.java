package it.people.sirac.config.xml;

import java.io.InputStream;

/**
 * Factory della configurazione SIRAC: caricamento da file o stream e scrittura in XML.
 */
public interface ISiracConfigFactory {

	public ISiracConfig loadSiracConfig(String resource) throws Exception;

	public ISiracConfig loadSiracConfig(InputStream is) throws Exception;

	/**
	 * Turns a loaded configuration back into XML text, the reverse of loadSiracConfig.
	 */
	public String getSiracConfigXMLText(ISiracConfig siracConfig) throws Exception;
}

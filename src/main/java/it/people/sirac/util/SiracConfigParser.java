/*
 * Turns the sirac configuration XML into a Map through XPath queries, using the getText and
 * getAttribute helpers and the document loading of XmlConfigParser. doParse fills the map in
 * order. AUTO_ATT_ACC maps each upper-cased comune id to a Boolean flag, and ID_CA, CA_URL and
 * CA_SERVICES_PATH are read from the first CA item. AUTO_CERT_TPL and DLG_TPL map the type
 * attribute of each autocertificazione and delega element to its text. The two template entries
 * are added only when at least one such element exists, so callers must handle their absence.
 */
package it.people.sirac.util;

import it.people.sirac.core.ConfigurationException;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.transform.TransformerException;

import org.apache.log4j.Logger;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class SiracConfigParser extends XmlConfigParser {

	private static final Logger logger =
		Logger
			.getLogger(SiracConfigParser.class);
	// XPaths
	private static final String X_ID =
		"id";
	
	// comune
	private static final String X_COMUNE =
		"/sirac/comune/item";
	/**
	 * Child paths like this one and X_ID are evaluated relative to each selected item node, while
	 * the absolute paths start from the document root.
	 */
	private static final String X_COMUNE_ACC_AUTO =
		"auto_attiva_accreditamenti";
	

	
	// CA
	private static final String X_CA =
			"/sirac/ca/item";
	private static final String X_CA_URL =
			"url";
	private static final String X_CA_SVCPATH =
			"services_path";
	
	
	
	
	// autocert
	private static final String X_AUTOCERT =
			"/sirac/autocertificazione";
	
	
	
	// delega
	private static final String X_DELEGA =
			"/sirac/delega";
	

	/**
	 * @see XmlConfigParser#doParse(Document document)
	 */
	protected Object doParse(Document document)
		throws ConfigurationException {
		
		
		logger.debug(
			"Parsing sirac-config.xml");
		
		Map config =
			new HashMap();
			
		Map cTemplates =
			new HashMap(5);
			
		Map dTemplates = 
			new HashMap(5);
		
		Map autoAttivazioneAccr =
			new HashMap();
		
		Node node = null;
		Node current = null;
		NodeList list = null;
		int len = 0;
		
		try {
		
			// comune
			list =
				XPathAPI.selectNodeList(document,
					X_COMUNE);
			len =
				list.getLength();
			
			logger.debug(
				"Nr. Comuni da configurare: " + len);
			
			for (int i=0; i<len; i++) {
				
				current =
					list.item(i);
				
				node = 
					XPathAPI.selectSingleNode(current,
						X_ID);
						
				String idComune =
					getText(node);
				
				logger.debug(
					"Registrato il comune \"" + 
						idComune + "\"");
						
				node = 
					XPathAPI.selectSingleNode(current,
						X_COMUNE_ACC_AUTO);
					
				String val =
					getText(node);
					
				// Only a case-insensitive "true" enables auto activation; any other text stores
				// false.
				if ("true".equalsIgnoreCase(val)) {
					
					// Keys are upper-cased, so lookups must upper-case the comune id as well. A
					// repeated id overwrites the earlier entry.
					autoAttivazioneAccr.put(idComune.toUpperCase(),
											new Boolean(true));
				
					logger.debug(
						"Setup: Abilitata auto attivazione accreditamenti per il comune di " + idComune);
				
				} else {
					autoAttivazioneAccr.put(idComune.toUpperCase(),
											new Boolean(false));
				
					logger.debug(
						"Setup: Disabilitata auto attivazione accreditamenti peril comune di " + idComune);
				}
			}
			
			// The comune map is stored even when no comune item exists, so AUTO_ATT_ACC is always
			// present in the result.
			config.put("AUTO_ATT_ACC", autoAttivazioneAccr);

			// CA 
			
			list =
					XPathAPI.selectNodeList(document,
							X_CA);
						len =
							list.getLength();
						
						
						// Only the first CA item is read, whatever len holds; without one the
						// configuration is not valid.
						if (len == 0)
							throw new ConfigurationException("Nessuna CA in sirac-config.xml");
						for (int i=0; i<1; i++) {
							
							current =
								list.item(i);
							
							node = 
								XPathAPI.selectSingleNode(current,
									X_ID);
							
							config.put("ID_CA", getText(node));
							
							node = 
							XPathAPI.selectSingleNode(current,
								X_CA_URL);
							
							config.put("CA_URL", getText(node));
							
							node = 
									XPathAPI.selectSingleNode(current,
											X_CA_SVCPATH);
									
									config.put("CA_SERVICES_PATH", getText(node));
						}
			
			
			// autocert
			
			list =
				XPathAPI.selectNodeList(document,
					X_AUTOCERT);
			len =
				list.getLength();
			
			
			for (int i=0; i<len; i++) {
				
				current =
					list.item(i);
				
				String type =
					getAttribute(current,
						"type");
				
				// A repeated type attribute replaces the earlier template, so the last element of
				// each type wins.
				cTemplates.put(type, getText(current));
					
			}
			
			if (cTemplates.size() >0) {
				config.put("AUTO_CERT_TPL", cTemplates);
			}
			
			list =
					XPathAPI.selectNodeList(document,
							X_DELEGA);
						len =
							list.getLength();
						
						
						for (int i=0; i<len; i++) {
							
							current =
								list.item(i);
							
							String type =
								getAttribute(current,
									"type");
							
							// As with the autocert templates, a later delega element with the same
							// type overwrites an earlier one.
							dTemplates.put(type, getText(current));
								
						}
						
						if (dTemplates.size() >0) {
							config.put("DLG_TPL", dTemplates);
						}
			
			
		} catch (TransformerException e) {
			// XPath evaluation failures are wrapped in ConfigurationException, with the original
			// exception kept as its cause.
			throw new ConfigurationException(
			"TransformerException in SiracConfigParser.doParse", e);
		}
		
		return config;
		
	}
	
	/**
	 * Parses a fixed local file by calling doParse directly on the document that getDocument
	 * returns, then prints the resulting map.
	 */
	public static void main(String[] args)
		throws Exception {
		File file =
				new File("C:\\eclipse\\workspace\\sirac\\war\\WEB-INF\\sirac-config.xml");
		SiracConfigParser sp =
			new SiracConfigParser();
		FileInputStream fis = new FileInputStream(file);
		Document doc =
			sp.getDocument(fis);
		Map config =
			(Map)sp.doParse(doc);
		fis.close();
		System.out.println(Utilities.MapToString(config));
	}	
}

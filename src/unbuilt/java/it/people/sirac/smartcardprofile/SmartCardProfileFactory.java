package it.people.sirac.smartcardprofile;

import it.people.sirac.smartcardprofile.xml.SmartCardProfilesDocument;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * Singleton factory that builds SmartCardProfiles from an XML profile document. The constructor is
 * private, so instances come only from getInstance.
 */
public class SmartCardProfileFactory implements ISmartCardProfileFactory{
	
	private static final Logger logger = Logger.getLogger(SmartCardProfileFactory.class);
	
	/** istanza singleton di ISmartCardProfileFactory
	 */	
	private static ISmartCardProfileFactory smartCardProfileFactoryInstance = null;

	/** costruttore della classe 
	 */	
	private SmartCardProfileFactory(){
		
	}
	
	/** Ritorna una istanza di XmlOptions per il salvataggio del documento xml
	 * @return le opzioni di salvataggio di default
	 */	
	public static XmlOptions getDefaultXmlOptions(){
		// These save options give a 2-space pretty-print indent and ISO-8859-1 encoding. They are
		// used here only for the debug dump.
		XmlOptions opts = new XmlOptions();
		opts.setSavePrettyPrintIndent(2);
		opts.setCharacterEncoding("ISO-8859-1"); 
		return opts;
	}
	
	/** Carica la configurazione di tutte le smartcard da un documento xml
	 * @param xmlInputStream lo stream di input associato al documento xml da caricare 
	 * @return un oggetto che contiene la configurazione delle smartcard caricata
	 */	
	public SmartCardProfiles loadSmartCardProfilesFromXml(InputStream xmlInputStream) throws Exception{
		
		if (logger.isDebugEnabled()){
			logger.debug("loadServiceProfiles() - Caricamento SmartCard profiles in corso....");
		}
		
		SmartCardProfilesDocument document;
		
		try{
			// Parse and read failures are wrapped in a plain Exception that keeps the cause, so
			// callers handle a single exception type.
			document = SmartCardProfilesDocument.Factory.parse(xmlInputStream);
		}		
		catch(XmlException e){
			logger.debug("loadSmartCardProfiles() - XmlException durante il parsing degli smartcard profile. ");
			throw new Exception("Eccezione durante il parsing dello smartcard profile.",e);
		}
		catch(IOException e){
			logger.debug("loadSmartCardProfiles() - IOException durante la lettura degli smartcard profile. ");
			throw new Exception("IOException durante la lettura degli smartcard profile.",e);
		}

		if (logger.isDebugEnabled()){
			logger.debug("loadSmartCardProfiles() - Documento XML caricato. Contenuto:");
			// The whole document goes to standard output rather than the logger, and only when
			// debug logging is on.
			document.save(System.out,getDefaultXmlOptions().setSavePrettyPrint());
		}
		

		// The error listener collects every schema error into this list. The errors are logged
		// only at debug level, and the thrown exception carries no details.
		ArrayList validationErrors = new ArrayList();
        XmlOptions validationOptions = new XmlOptions();
        validationOptions.setErrorListener(validationErrors);
		
		boolean isValid = document.validate(validationOptions);
		if (!isValid){
			if (logger.isDebugEnabled()){
				logger.debug("loadSmartCardProfile() - Il documento caricato non è valido.");
				Iterator iter = validationErrors.iterator();
				while (iter.hasNext()){
					logger.debug("loadSmartCardProfile() - " + iter.next());					
				}			
			}
			throw new Exception("SmartCardProfileFactory::loadSmartCardProfiles::Exception:  Il documento caricato non è valido.");
		}

		if (logger.isDebugEnabled()){
			logger.debug("loadSmartCardProfiles() - Il documento caricato è valido. ");		
		}

		it.people.sirac.smartcardprofile.xml.SmartCardProfiles xmlBeansSmartCardProfiles = document.getSmartCardProfiles();
		
		it.people.sirac.smartcardprofile.xml.SmartCardProfile[] xmlBeansSmartCardProfileArray = xmlBeansSmartCardProfiles.getSmartCardProfileArray();
		
		// The result keeps the XML order and length, so a document with no profiles gives an empty
		// array.
		SmartCardProfile[] smartCardProfileArray = new it.people.sirac.smartcardprofile.SmartCardProfile[xmlBeansSmartCardProfileArray.length];
		
		//Scorre la lista dei profili e crea i corrispondenti oggetti da esporre in quanto non si tratta solo di wrapper pattern.
		for (int i=0;i<xmlBeansSmartCardProfileArray.length;i++){
			it.people.sirac.smartcardprofile.xml.SmartCardProfile xmlBeansSmartCardProfile = xmlBeansSmartCardProfileArray[i];			
			it.people.sirac.smartcardprofile.SmartCardProfile smartCardProfile = new it.people.sirac.smartcardprofile.SmartCardProfile(xmlBeansSmartCardProfile);
			smartCardProfileArray[i] = smartCardProfile;
		}
	
		return new it.people.sirac.smartcardprofile.SmartCardProfiles(smartCardProfileArray); 
		
	}

	/** Ritorna un'istanza ISmartCardProfileFactory
	 * @return un'istanza ISmartCardProfileFactory
	 */	
	public static ISmartCardProfileFactory getInstance(){
		// Created on the first call and returned unchanged afterwards.
		if (smartCardProfileFactoryInstance == null){
			smartCardProfileFactoryInstance = new SmartCardProfileFactory();
		}
		return smartCardProfileFactoryInstance;
	}	
}

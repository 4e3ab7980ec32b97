/*
 * Loads a SIRAC configuration by parsing XML from a file path or stream into a
 * SiracConfigurationDocument and wrapping it in SiracConfig. It also goes the other way,
 * rebuilding a document from any ISiracConfig and serialising it as UTF-8 text. That reverse path
 * asks three fragment factories for the federation, SSO and protocol handler parts, then attaches
 * the parts under a new root. The fragment factories are created once per factory instance and
 * reused. getInstance keeps one lazily created shared instance, though the public constructor
 * still allows others, and the static helpers turn a document into indented text for logging.
 */
package it.people.sirac.config.xml;

import it.people.sirac.config.b005.xml.xbeans.FederationConfig;
import it.people.sirac.config.b005.xml.xbeans.ProtocolHandlerConfig;
import it.people.sirac.config.b005.xml.xbeans.SSOConfig;
import it.people.sirac.config.b005.xml.xbeans.SiracConfiguration;
import it.people.sirac.config.b005.xml.xbeans.SiracConfigurationDocument;
import it.people.sirac.util.SiracConfigUtil;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.StringReader;

import org.apache.log4j.Logger;
import org.apache.xmlbeans.XmlOptions;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Factory per un oggetto di config SIRAC.
 * 
 * E' quindi preposta alla creazione di oggetti di tipo:
 * <ul>
 * <li>{@link it.people.sirac.config.xml.ISiracConfig ISiracConfig}</li>
 * <li>{@link it.people.sirac.config.b005.xml.xbeans.SiracConfiguration SiracConfigurationDocument}<br/>
 * <i><b>NB:</b> in questo caso usa direttamente XmlBeans</i>
 * </li> 
 * </ul>
 *
 */
public class SiracConfigFactory implements ISiracConfigFactory {
	
	private static final Logger logger = Logger.getLogger( SiracConfigFactory.class );
	
	/**
	 * These fields are package-private and set only in the constructor, and every
	 * getSiracConfigXMLText call reuses them.
	 */
	SiracConfigFederationXMLFragmentFactory siracConfigFederationXMLFragmentFactory;
	SiracConfigSSOXMLFragmentFactory siracConfigSSOXMLFragmentFactory;
	SiracConfigProtocolHandlerXMLFragmentFactory siracConfigProtocolHandlerXMLFragmentFactory;
    
	private static ISiracConfigFactory siracConfigFactoryInstance = null;
	
    public SiracConfigFactory() {
        super();
        
        this.siracConfigFederationXMLFragmentFactory = new SiracConfigFederationXMLFragmentFactory();
        this.siracConfigSSOXMLFragmentFactory = new SiracConfigSSOXMLFragmentFactory();
        this.siracConfigProtocolHandlerXMLFragmentFactory = new SiracConfigProtocolHandlerXMLFragmentFactory();
        
    }
    

    /**
     * All three fragments are built before any is attached. If one throws, for example on an
     * authentication method other than STRONG or WEAK, the exception propagates and the half-built
     * document is dropped.
     */
    protected SiracConfigurationDocument getSiracConfigurationDocumentXmlObj(ISiracConfig siracConfig) throws Exception {
        SiracConfigurationDocument siracConfigDocumentXmlObj;
        SiracConfiguration siracConfigurationXmlObj;
        FederationConfig federationConfigXmlObj;
        SSOConfig ssoConfigXmlObj;
        ProtocolHandlerConfig protocolHandlerConfigXmlObj;
        
        
        siracConfigDocumentXmlObj = SiracConfigurationDocument.Factory.newInstance();
        
        siracConfigurationXmlObj = siracConfigDocumentXmlObj.addNewSiracConfiguration();
        
        // FederationConfig
        federationConfigXmlObj = siracConfigFederationXMLFragmentFactory.createFederationConfigXmlObj(siracConfig);
        // SSOConfig
        ssoConfigXmlObj = siracConfigSSOXMLFragmentFactory.createSSOConfigXmlObj(siracConfig);
        // ProtocolHandlerConfig
        protocolHandlerConfigXmlObj = siracConfigProtocolHandlerXMLFragmentFactory.createProtocolHandlerConfigXmlObj(siracConfig);
        
        // Set dei componenti xml main
        siracConfigurationXmlObj.setFederationConfig(federationConfigXmlObj);
        siracConfigurationXmlObj.setSSOConfig(ssoConfigXmlObj);
        siracConfigurationXmlObj.setProtocolHandlerConfig(protocolHandlerConfigXmlObj);
        
        return siracConfigDocumentXmlObj;
    }
    

    /* (non-Javadoc)
	 * @see it.people.sirac.config.xml.ISiracConfigFactory#getSiracConfigXMLText(it.people.sirac.config.xml.ISiracConfig)
	 */
	public String getSiracConfigXMLText(ISiracConfig siracConfig) throws Exception {
	    SiracConfigurationDocument siracConfigDocument;
	    XmlOptions opt;	    
	    String xmlText = null;
	    
        siracConfigDocument = getSiracConfigurationDocumentXmlObj(siracConfig);
	    
        // Output options come from SiracConfigUtil rather than from this class's own
        // getDefaultXmlOptions, which is used here only for the debug text of loaded documents.
        opt = SiracConfigUtil.getDefaultXmlOptions();
        
	    xmlText = SiracConfigUtil.getEncodedXmlText(siracConfigDocument, "UTF-8", opt);
	    
	    logger.debug( new StringBuffer("createSiracConfigXMLText() - SiracConfig XML:\n").append(xmlText).toString() );
	    
	    return xmlText;
	}

	/* (non-Javadoc)
	 * @see it.people.sirac.config.xml.ISiracConfigFactory#loadSiracConfig(java.lang.String)
	 */
	public ISiracConfig loadSiracConfig(String resource) throws Exception {
		// The guard skips building the message when debug logging is off.
		if( logger.isDebugEnabled() ) {
			logger.debug(new StringBuffer("loadSiracConfig() - Caricamento Sirac Config da risorsa locale: ").append(resource).toString());
		}
		
		// The resource is opened as a filesystem path, so a missing file throws
		// FileNotFoundException before parsing. The finally block closes the stream whether
		// parsing succeeds or throws.
		InputStream is = new FileInputStream(resource);
		try {
			return loadSiracConfig( is );
		} finally {
			is.close();
		}
	}

	/* (non-Javadoc)
	 * @see it.people.sirac.config.xml.ISiracConfigFactory#loadSiracConfig(java.io.InputStream)
	 */
	public ISiracConfig loadSiracConfig(InputStream is) throws Exception {
	    SiracConfigurationDocument siracConfigDoc;
	    ISiracConfig siracConfig = null;
	    
	    if( logger.isDebugEnabled() ) {
	    	logger.debug("loadSiracConfig() - Caricamento Sirac Configuration in corso....");
	    }
	    
	    // Le entita' esterne non vengono risolte
	    XmlOptions loadOptions = new XmlOptions();
	    // The resolver ignores both identifiers and never opens the referenced location.
	    loadOptions.setEntityResolver(new EntityResolver() {
	    	public InputSource resolveEntity(String publicId, String systemId) {
	    		return new InputSource(new StringReader(""));
	    	}
	    });
	    
	    // A malformed document makes parse throw, so nothing is returned.
	    siracConfigDoc = SiracConfigurationDocument.Factory.parse(is, loadOptions);
	    
	    siracConfig = new SiracConfig(siracConfigDoc);
	    
	    // The loaded document is re-serialised with getDefaultXmlOptions only to be logged; the
	    // returned object is unaffected.
	    logger.debug(
	    	new StringBuffer("Sirac configuration caricata correttamente:\n")
	    		.append(getSiracConfigDocumentXMLText(siracConfigDoc))
	    			.toString()
	    );
	    
	    return siracConfig;
	}
	
	/**
	 * The first call creates the instance, and later calls return that same instance.
	 */
	public static ISiracConfigFactory getInstance() {
		if( siracConfigFactoryInstance == null ) {
			siracConfigFactoryInstance = new SiracConfigFactory();
		}
		
		return siracConfigFactoryInstance;
	}
	
    
	/**
	 * A new XmlOptions is made on each call, so a caller can change it freely. It sets two-space
	 * pretty printing and asks XmlBeans to declare namespaces aggressively to cut repeated
	 * declarations.
	 */
	public static XmlOptions getDefaultXmlOptions() {
	    XmlOptions opts;
	    
	    opts = new XmlOptions();
	    
	    opts.setSavePrettyPrintIndent(2);
	    opts.setSaveAggresiveNamespaces();
	    
	    return opts;
	}


    public static String getSiracConfigDocumentXMLText(SiracConfigurationDocument siracConfigDocument) {
        return getSiracConfigDocumentXMLText(siracConfigDocument, getDefaultXmlOptions());
    }
    

    /**
     * Serialises in memory with the given options; nothing is written to a stream.
     */
    public static String getSiracConfigDocumentXMLText(SiracConfigurationDocument siracConfigDocument, XmlOptions opts) {
        return siracConfigDocument.xmlText(opts);
    }	

    /**
     * Loads a sample configuration through the singleton and logs two lookups. Because
     * loadSiracConfig(String) opens a file, the path is read from the filesystem. Any failure is
     * logged and printed, not rethrown.
     */
    public static void main(String args[]) {
    	ISiracConfigFactory scf = SiracConfigFactory.getInstance();
    	
    	String resource = "/it/people/sirac/config/test/sirac-config.xml";
    	ISiracConfig sc = null;
    	
        try {
			sc = scf.loadSiracConfig(resource);
			
			logger.debug( sc.getAuthenticationTargetByName("People201Java") );
			logger.debug( sc.getAuthenticationTargetByDestinationURLPrefix("http://appserver.example:8001/dummy-app") );
			
		} catch (Exception e) {
			logger.error(e.getMessage());
			e.printStackTrace();
		}
    }
}

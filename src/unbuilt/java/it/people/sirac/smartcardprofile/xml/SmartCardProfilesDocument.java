/*
 * Declares the XMLBeans binding for a whole document whose root is a single SmartCardProfiles
 * element. The interface gives get, set and addNew access to that root, plus a nested Factory that
 * creates or parses such documents. The Factory mirrors the one in SmartCardProfiles but passes
 * this interface's own document `type`, so parsing a complete file here yields the outer document,
 * and getSmartCardProfiles then reaches the list. Each call goes through the thread's context type
 * loader, with null options meaning defaults.
 */
package it.people.sirac.smartcardprofile.xml;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schema.system.sF5563903FBAA9C33D7442B9017006294.TypeSystemHolder;

/**A document containing one SmartCardProfiles element.
 *
 * This is a complex type.
 */
public interface SmartCardProfilesDocument extends XmlObject
{
    /**
     * Document-level handle, separate from the one in SmartCardProfiles; passing it to the loader
     * is what makes the results castable to this interface.
     */
    public static final SchemaType type = (SchemaType)
	    TypeSystemHolder.typeSystem.
		  resolveHandle("smartcardprofiles0b27doctype");

    /**
     * Gets the "SmartCardProfiles" element
     */
    it.people.sirac.smartcardprofile.xml.SmartCardProfiles getSmartCardProfiles();
    
    /**
     * Sets the "SmartCardProfiles" element
     */
    void setSmartCardProfiles(it.people.sirac.smartcardprofile.xml.SmartCardProfiles smartCardProfiles);
    
    /**
     * Appends and returns a new empty "SmartCardProfiles" element
     */
    it.people.sirac.smartcardprofile.xml.SmartCardProfiles addNewSmartCardProfiles();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
	/**
	 * Creates an empty document with no root element, which exists only once
	 * addNewSmartCardProfiles or setSmartCardProfiles supplies it.
	 */
	public static it.people.sirac.smartcardprofile.xml.SmartCardProfilesDocument newInstance() {
	  return (it.people.sirac.smartcardprofile.xml.SmartCardProfilesDocument) XmlBeans.getContextTypeLoader().newInstance( type, null );
	}
	
	/**
	 * The options are forwarded unchanged to the loader, for example to control how the new
	 * document is set up.
	 */
	public static it.people.sirac.smartcardprofile.xml.SmartCardProfilesDocument newInstance(XmlOptions options) {
	  return (it.people.sirac.smartcardprofile.xml.SmartCardProfilesDocument) XmlBeans.getContextTypeLoader().newInstance( type, options );
	}
	
	/** @param xmlAsString the string value to parse */
	public static it.people.sirac.smartcardprofile.xml.SmartCardProfilesDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
	  // Entry point for profile XML already held in memory; malformed text raises XmlException.
	  return (it.people.sirac.smartcardprofile.xml.SmartCardProfilesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
	}
	
	/**
	 * Same as the overload above, with options passed through to the parser.
	 */
	public static it.people.sirac.smartcardprofile.xml.SmartCardProfilesDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
	  return (it.people.sirac.smartcardprofile.xml.SmartCardProfilesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
	}
	
	/** @param file the file from which to load an xml document */
	public static it.people.sirac.smartcardprofile.xml.SmartCardProfilesDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	  // Reads a profile document from disk; IOException reports access failures and XmlException
	  // reports bad content.
	  return (it.people.sirac.smartcardprofile.xml.SmartCardProfilesDocument) XmlBeans.getContextTypeLoader().parse( file, type, null );
	}
	
	public static it.people.sirac.smartcardprofile.xml.SmartCardProfilesDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	  // With options, the file is parsed exactly as in the overload above, apart from those
	  // settings.
	  return (it.people.sirac.smartcardprofile.xml.SmartCardProfilesDocument) XmlBeans.getContextTypeLoader().parse( file, type, options );
	}
	
	/**
	 * Fetches the document behind the URL and parses it with default options.
	 */
	public static it.people.sirac.smartcardprofile.xml.SmartCardProfilesDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	  return (it.people.sirac.smartcardprofile.xml.SmartCardProfilesDocument) XmlBeans.getContextTypeLoader().parse( u, type, null );
	}
	
	public static it.people.sirac.smartcardprofile.xml.SmartCardProfilesDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	  return (it.people.sirac.smartcardprofile.xml.SmartCardProfilesDocument) XmlBeans.getContextTypeLoader().parse( u, type, options );
	}
	
	/**
	 * Byte source; character decoding is left to the parser.
	 */
	public static it.people.sirac.smartcardprofile.xml.SmartCardProfilesDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	  return (it.people.sirac.smartcardprofile.xml.SmartCardProfilesDocument) XmlBeans.getContextTypeLoader().parse( is, type, null );
	}
	
	public static it.people.sirac.smartcardprofile.xml.SmartCardProfilesDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	  return (it.people.sirac.smartcardprofile.xml.SmartCardProfilesDocument) XmlBeans.getContextTypeLoader().parse( is, type, options );
	}
	
	/**
	 * Character source; the Reader has already decoded the text.
	 */
	public static it.people.sirac.smartcardprofile.xml.SmartCardProfilesDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	  return (it.people.sirac.smartcardprofile.xml.SmartCardProfilesDocument) XmlBeans.getContextTypeLoader().parse( r, type, null );
	}
	
	public static it.people.sirac.smartcardprofile.xml.SmartCardProfilesDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
	  return (it.people.sirac.smartcardprofile.xml.SmartCardProfilesDocument) XmlBeans.getContextTypeLoader().parse( r, type, options );
	}
	
	/**
	 * Wraps an existing DOM node, so no I/O takes place and only XmlException is declared.
	 */
	public static it.people.sirac.smartcardprofile.xml.SmartCardProfilesDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
	  return (it.people.sirac.smartcardprofile.xml.SmartCardProfilesDocument) XmlBeans.getContextTypeLoader().parse( node, type, null );
	}
	
	public static it.people.sirac.smartcardprofile.xml.SmartCardProfilesDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
	  return (it.people.sirac.smartcardprofile.xml.SmartCardProfilesDocument) XmlBeans.getContextTypeLoader().parse( node, type, options );
	}
	
	/**
	 * Consumes XMLBeans stream events; errors in the stream itself come back as
	 * XMLStreamException.
	 */
	public static it.people.sirac.smartcardprofile.xml.SmartCardProfilesDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	  return (it.people.sirac.smartcardprofile.xml.SmartCardProfilesDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null );
	}
	
	public static it.people.sirac.smartcardprofile.xml.SmartCardProfilesDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	  return (it.people.sirac.smartcardprofile.xml.SmartCardProfilesDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options );
	}
	
	/**
	 * Returns a stream that checks events against the document type while they are read, without
	 * building a document object.
	 */
	public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	  return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
	}
	
	/**
	 * Same validating wrapper, with options handed to the loader.
	 */
	public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	  return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
	}
	
	/**
	 * The private constructor prevents instances, so Factory is used only through its static
	 * methods.
	 */
	private Factory() { } // No instance of this class allowed
    }
}

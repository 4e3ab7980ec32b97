/*
 * Describes an XML schema type that groups two child elements, one of type
 * AccessoUtentePeopleRegistrato and one of type AccessoIntermediari. For each child a caller can
 * read it, replace it, or append a fresh empty one with addNew and then fill it in. The nested
 * Factory creates or parses whole profiles. Every Factory method goes through the context type
 * loader with the static type field, and then casts the result to this interface. That field, like
 * the child types' own fields, is resolved from the TypeSystemHolder type system.
 */
package it.people.sirac.serviceprofile.xml;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schema.system.sC30689EF7114B308B2F27458647DD8E3.TypeSystemHolder;

/**
 * An XML schema type.
 * Java type: it.people.sirac.serviceprofile.xml.AuthorizationProfile
 */
public interface AuthorizationProfile extends XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance of this type with default options. A caller typically fills it
         * through the addNew methods for the two child elements.
         */
        public static it.people.sirac.serviceprofile.xml.AuthorizationProfile newInstance() {
          return (it.people.sirac.serviceprofile.xml.AuthorizationProfile) XmlBeans.getContextTypeLoader().newInstance( it.people.sirac.serviceprofile.xml.AuthorizationProfile.type, null );
        }
        
        /**
         * Empty-instance creation with caller options. Null behaves like the no-argument overload.
         */
        public static it.people.sirac.serviceprofile.xml.AuthorizationProfile newInstance(XmlOptions options) {
          return (it.people.sirac.serviceprofile.xml.AuthorizationProfile) XmlBeans.getContextTypeLoader().newInstance( it.people.sirac.serviceprofile.xml.AuthorizationProfile.type, options );
        }
        
        /**
         * Parses a complete XML string as this type, giving typed access to both child elements.
         * XmlException reports text that is not well-formed.
         */
        public static it.people.sirac.serviceprofile.xml.AuthorizationProfile parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (it.people.sirac.serviceprofile.xml.AuthorizationProfile) XmlBeans.getContextTypeLoader().parse( xmlAsString, it.people.sirac.serviceprofile.xml.AuthorizationProfile.type, null );
        }
        
        /**
         * String parsing with caller options passed to the loader unchanged.
         */
        public static it.people.sirac.serviceprofile.xml.AuthorizationProfile parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (it.people.sirac.serviceprofile.xml.AuthorizationProfile) XmlBeans.getContextTypeLoader().parse( xmlAsString, it.people.sirac.serviceprofile.xml.AuthorizationProfile.type, options );
        }
        
        /**
         * Reads and parses the file. I/O failures are reported as IOException and XML errors as
         * XmlException.
         */
        public static it.people.sirac.serviceprofile.xml.AuthorizationProfile parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.AuthorizationProfile) XmlBeans.getContextTypeLoader().parse( file, it.people.sirac.serviceprofile.xml.AuthorizationProfile.type, null );
        }
        
        /**
         * File parsing with caller options.
         */
        public static it.people.sirac.serviceprofile.xml.AuthorizationProfile parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.AuthorizationProfile) XmlBeans.getContextTypeLoader().parse( file, it.people.sirac.serviceprofile.xml.AuthorizationProfile.type, options );
        }
        
        /**
         * Retrieves and parses the resource at the URL. Failures to fetch it surface as
         * IOException.
         */
        public static it.people.sirac.serviceprofile.xml.AuthorizationProfile parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.AuthorizationProfile) XmlBeans.getContextTypeLoader().parse( u, it.people.sirac.serviceprofile.xml.AuthorizationProfile.type, null );
        }
        
        /**
         * URL parsing with caller options.
         */
        public static it.people.sirac.serviceprofile.xml.AuthorizationProfile parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.AuthorizationProfile) XmlBeans.getContextTypeLoader().parse( u, it.people.sirac.serviceprofile.xml.AuthorizationProfile.type, options );
        }
        
        /**
         * Parses the byte stream, leaving detection of the character encoding to the XML parser.
         */
        public static it.people.sirac.serviceprofile.xml.AuthorizationProfile parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.AuthorizationProfile) XmlBeans.getContextTypeLoader().parse( is, it.people.sirac.serviceprofile.xml.AuthorizationProfile.type, null );
        }
        
        /**
         * Byte-stream parsing with caller options.
         */
        public static it.people.sirac.serviceprofile.xml.AuthorizationProfile parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.AuthorizationProfile) XmlBeans.getContextTypeLoader().parse( is, it.people.sirac.serviceprofile.xml.AuthorizationProfile.type, options );
        }
        
        /**
         * Parses characters that the Reader has already decoded.
         */
        public static it.people.sirac.serviceprofile.xml.AuthorizationProfile parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.AuthorizationProfile) XmlBeans.getContextTypeLoader().parse( r, it.people.sirac.serviceprofile.xml.AuthorizationProfile.type, null );
        }
        
        /**
         * Reader parsing with caller options.
         */
        public static it.people.sirac.serviceprofile.xml.AuthorizationProfile parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.AuthorizationProfile) XmlBeans.getContextTypeLoader().parse( r, it.people.sirac.serviceprofile.xml.AuthorizationProfile.type, options );
        }
        
        /**
         * Builds an instance of this type from an existing DOM node. Because no stream or file is
         * read, only XmlException is declared.
         */
        public static it.people.sirac.serviceprofile.xml.AuthorizationProfile parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (it.people.sirac.serviceprofile.xml.AuthorizationProfile) XmlBeans.getContextTypeLoader().parse( node, it.people.sirac.serviceprofile.xml.AuthorizationProfile.type, null );
        }
        
        /**
         * DOM node parsing with caller options.
         */
        public static it.people.sirac.serviceprofile.xml.AuthorizationProfile parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (it.people.sirac.serviceprofile.xml.AuthorizationProfile) XmlBeans.getContextTypeLoader().parse( node, it.people.sirac.serviceprofile.xml.AuthorizationProfile.type, options );
        }
        
        /**
         * Parses from an XmlBeans event stream. Event read errors surface as XMLStreamException.
         */
        public static it.people.sirac.serviceprofile.xml.AuthorizationProfile parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (it.people.sirac.serviceprofile.xml.AuthorizationProfile) XmlBeans.getContextTypeLoader().parse( xis, it.people.sirac.serviceprofile.xml.AuthorizationProfile.type, null );
        }
        
        /**
         * Event-stream parsing with caller options.
         */
        public static it.people.sirac.serviceprofile.xml.AuthorizationProfile parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (it.people.sirac.serviceprofile.xml.AuthorizationProfile) XmlBeans.getContextTypeLoader().parse( xis, it.people.sirac.serviceprofile.xml.AuthorizationProfile.type, options );
        }
        
        /**
         * Returns a stream that validates the wrapped events against this type while they are
         * read. It yields no instance by itself.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, it.people.sirac.serviceprofile.xml.AuthorizationProfile.type, null );
        }
        
        /**
         * Validating wrapper with caller options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, it.people.sirac.serviceprofile.xml.AuthorizationProfile.type, options );
        }
        
        /**
         * The private constructor makes Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }

    /**
     * Gets the "AccessoUtentePeopleRegistrato" element
     */
    it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato getAccessoUtentePeopleRegistrato();
    
    /**
     * Sets the "AccessoUtentePeopleRegistrato" element
     */
    void setAccessoUtentePeopleRegistrato( it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato accessoUtentePeopleRegistrato );
    
    /**
     * Appends and returns a new empty "AccessoUtentePeopleRegistrato" element
     */
    it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato addNewAccessoUtentePeopleRegistrato();
    
    /**
     * Gets the "AccessoIntermediari" element
     */
    it.people.sirac.serviceprofile.xml.AccessoIntermediari getAccessoIntermediari();
    
    /**
     * Sets the "AccessoIntermediari" element
     */
    void setAccessoIntermediari( it.people.sirac.serviceprofile.xml.AccessoIntermediari accessoIntermediari );
    
    /**
     * Appends and returns a new empty "AccessoIntermediari" element
     */
    it.people.sirac.serviceprofile.xml.AccessoIntermediari addNewAccessoIntermediari();
    
    /**
     * Schema type passed by every Factory method to the loader. It is looked up by handle in the
     * TypeSystemHolder type system and cast to SchemaType once, when the interface is first
     * initialized.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("authorizationprofiled9dftype");
}

/*
 * Describes an XML schema type whose only content is a boolean attribute, enabled. The attribute
 * can be read and written either as a Java boolean or as an XmlBoolean XML value.
 * AuthorizationProfile holds this type as one of its child elements. The nested Factory creates
 * empty instances or parses existing XML into this type, always through the context type loader
 * and the static type field. That field is resolved from the TypeSystemHolder type system that the
 * other types in this package also use.
 */
package it.people.sirac.serviceprofile.xml;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schema.system.sC30689EF7114B308B2F27458647DD8E3.TypeSystemHolder;

/**
 * An XML schema type.
 * Java type: it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato
 */
public interface AccessoUtentePeopleRegistrato extends XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new empty instance of this type with default options. The first call also
         * triggers initialization of the interface and so the lookup of its type field.
         */
        public static it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato newInstance() {
          return (it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato) XmlBeans.getContextTypeLoader().newInstance( it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato.type, null );
        }
        
        /**
         * Creates an empty instance with caller options. A null argument gives the same result as
         * the no-argument overload.
         */
        public static it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato newInstance(XmlOptions options) {
          return (it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato) XmlBeans.getContextTypeLoader().newInstance( it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato.type, options );
        }
        
        /**
         * Parses an XML string as this type and casts the returned XmlObject to this interface.
         * Malformed text raises XmlException before any cast happens.
         */
        public static it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato) XmlBeans.getContextTypeLoader().parse( xmlAsString, it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato.type, null );
        }
        
        /**
         * String parsing with the caller's options passed unchanged to the context type loader.
         */
        public static it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato) XmlBeans.getContextTypeLoader().parse( xmlAsString, it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato.type, options );
        }
        
        /**
         * Parses the file's contents as this type. File access failures surface as IOException,
         * and XML problems as XmlException.
         */
        public static it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato) XmlBeans.getContextTypeLoader().parse( file, it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato.type, null );
        }
        
        /**
         * File parsing with caller options.
         */
        public static it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato) XmlBeans.getContextTypeLoader().parse( file, it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato.type, options );
        }
        
        /**
         * Loads and parses the resource at the URL. Connection or read failures surface as
         * IOException.
         */
        public static it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato) XmlBeans.getContextTypeLoader().parse( u, it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato.type, null );
        }
        
        /**
         * URL parsing with caller options.
         */
        public static it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato) XmlBeans.getContextTypeLoader().parse( u, it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato.type, options );
        }
        
        /**
         * Parses bytes from the stream, letting the XML parser work out their character encoding.
         */
        public static it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato) XmlBeans.getContextTypeLoader().parse( is, it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato.type, null );
        }
        
        /**
         * Byte-stream parsing with caller options.
         */
        public static it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato) XmlBeans.getContextTypeLoader().parse( is, it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato.type, options );
        }
        
        /**
         * Parses already-decoded characters from the Reader as this type.
         */
        public static it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato) XmlBeans.getContextTypeLoader().parse( r, it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato.type, null );
        }
        
        /**
         * Reader parsing with caller options.
         */
        public static it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato) XmlBeans.getContextTypeLoader().parse( r, it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato.type, options );
        }
        
        /**
         * Converts an existing DOM node into an instance of this type. No I/O happens here, hence
         * only XmlException is declared.
         */
        public static it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato) XmlBeans.getContextTypeLoader().parse( node, it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato.type, null );
        }
        
        /**
         * DOM conversion with caller options.
         */
        public static it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato) XmlBeans.getContextTypeLoader().parse( node, it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato.type, options );
        }
        
        /**
         * Parses from an XmlBeans event stream. Errors while reading events surface as
         * XMLStreamException.
         */
        public static it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato) XmlBeans.getContextTypeLoader().parse( xis, it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato.type, null );
        }
        
        /**
         * Event-stream parsing with caller options.
         */
        public static it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato) XmlBeans.getContextTypeLoader().parse( xis, it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato.type, options );
        }
        
        /**
         * Wraps the event stream so that events are checked against this type as they pass
         * through. The caller must still read from the returned stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato.type, null );
        }
        
        /**
         * Validating wrapper with caller options forwarded to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, it.people.sirac.serviceprofile.xml.AccessoUtentePeopleRegistrato.type, options );
        }
        
        /**
         * The private constructor keeps Factory limited to its static methods, so no instance can
         * be created from outside.
         */
        private Factory() { } // No instance of this class allowed
    }

    /**
     * Gets the "enabled" attribute
     */
    boolean getEnabled();
    
    /**
     * Gets (as xml) the "enabled" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetEnabled();
    
    /**
     * Sets the "enabled" attribute
     */
    void setEnabled( boolean enabled );
    
    /**
     * Sets (as xml) the "enabled" attribute
     */
    void xsetEnabled( org.apache.xmlbeans.XmlBoolean enabled );
    
    /**
     * Schema type used by every Factory method in this interface. It is resolved by handle from
     * the TypeSystemHolder type system when the interface is initialized, and then cast to
     * SchemaType.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("accessoutentepeopleregistrato2ed0type");
}

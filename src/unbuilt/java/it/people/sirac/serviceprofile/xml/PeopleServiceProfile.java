/*
 * Describes an XML schema type that wraps a single Service child element. A caller can read the
 * child, replace it, or append a new empty one with addNewService and fill it in afterwards. The
 * nested Factory creates empty profiles or parses existing XML into them. Each Factory method asks
 * the context type loader to work with the static type field, then casts the loader's result to
 * this interface. That field comes from the same TypeSystemHolder type system as the other types
 * in this package.
 */
package it.people.sirac.serviceprofile.xml;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schema.system.sC30689EF7114B308B2F27458647DD8E3.TypeSystemHolder;

/**
 * An XML schema type.
 * Java type: it.people.sirac.serviceprofile.xml.PeopleServiceProfile
 */
public interface PeopleServiceProfile extends XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance of this type with default options. Reading the type field here
         * first initializes the interface.
         */
        public static it.people.sirac.serviceprofile.xml.PeopleServiceProfile newInstance() {
          return (it.people.sirac.serviceprofile.xml.PeopleServiceProfile) XmlBeans.getContextTypeLoader().newInstance( it.people.sirac.serviceprofile.xml.PeopleServiceProfile.type, null );
        }
        
        /**
         * Empty-instance creation with caller options. Null gives the default behaviour.
         */
        public static it.people.sirac.serviceprofile.xml.PeopleServiceProfile newInstance(XmlOptions options) {
          return (it.people.sirac.serviceprofile.xml.PeopleServiceProfile) XmlBeans.getContextTypeLoader().newInstance( it.people.sirac.serviceprofile.xml.PeopleServiceProfile.type, options );
        }
        
        /**
         * Parses an XML string as this type and returns it cast to this interface. Malformed input
         * raises XmlException.
         */
        public static it.people.sirac.serviceprofile.xml.PeopleServiceProfile parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (it.people.sirac.serviceprofile.xml.PeopleServiceProfile) XmlBeans.getContextTypeLoader().parse( xmlAsString, it.people.sirac.serviceprofile.xml.PeopleServiceProfile.type, null );
        }
        
        /**
         * String parsing with caller options passed unchanged.
         */
        public static it.people.sirac.serviceprofile.xml.PeopleServiceProfile parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (it.people.sirac.serviceprofile.xml.PeopleServiceProfile) XmlBeans.getContextTypeLoader().parse( xmlAsString, it.people.sirac.serviceprofile.xml.PeopleServiceProfile.type, options );
        }
        
        /**
         * Parses the file's contents. IOException covers file access problems, and XmlException
         * covers bad XML.
         */
        public static it.people.sirac.serviceprofile.xml.PeopleServiceProfile parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.PeopleServiceProfile) XmlBeans.getContextTypeLoader().parse( file, it.people.sirac.serviceprofile.xml.PeopleServiceProfile.type, null );
        }
        
        /**
         * File parsing with caller options.
         */
        public static it.people.sirac.serviceprofile.xml.PeopleServiceProfile parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.PeopleServiceProfile) XmlBeans.getContextTypeLoader().parse( file, it.people.sirac.serviceprofile.xml.PeopleServiceProfile.type, options );
        }
        
        /**
         * Fetches the URL's content and parses it. Failures to reach or read it surface as
         * IOException.
         */
        public static it.people.sirac.serviceprofile.xml.PeopleServiceProfile parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.PeopleServiceProfile) XmlBeans.getContextTypeLoader().parse( u, it.people.sirac.serviceprofile.xml.PeopleServiceProfile.type, null );
        }
        
        /**
         * URL parsing with caller options.
         */
        public static it.people.sirac.serviceprofile.xml.PeopleServiceProfile parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.PeopleServiceProfile) XmlBeans.getContextTypeLoader().parse( u, it.people.sirac.serviceprofile.xml.PeopleServiceProfile.type, options );
        }
        
        /**
         * Parses raw bytes, with the XML parser determining their encoding.
         */
        public static it.people.sirac.serviceprofile.xml.PeopleServiceProfile parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.PeopleServiceProfile) XmlBeans.getContextTypeLoader().parse( is, it.people.sirac.serviceprofile.xml.PeopleServiceProfile.type, null );
        }
        
        /**
         * Byte-stream parsing with caller options.
         */
        public static it.people.sirac.serviceprofile.xml.PeopleServiceProfile parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.PeopleServiceProfile) XmlBeans.getContextTypeLoader().parse( is, it.people.sirac.serviceprofile.xml.PeopleServiceProfile.type, options );
        }
        
        /**
         * Parses from a Reader whose characters are already decoded.
         */
        public static it.people.sirac.serviceprofile.xml.PeopleServiceProfile parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.PeopleServiceProfile) XmlBeans.getContextTypeLoader().parse( r, it.people.sirac.serviceprofile.xml.PeopleServiceProfile.type, null );
        }
        
        /**
         * Reader parsing with caller options.
         */
        public static it.people.sirac.serviceprofile.xml.PeopleServiceProfile parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.PeopleServiceProfile) XmlBeans.getContextTypeLoader().parse( r, it.people.sirac.serviceprofile.xml.PeopleServiceProfile.type, options );
        }
        
        /**
         * Builds an instance from an existing DOM node. Only XmlException is declared, since no
         * I/O takes place.
         */
        public static it.people.sirac.serviceprofile.xml.PeopleServiceProfile parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (it.people.sirac.serviceprofile.xml.PeopleServiceProfile) XmlBeans.getContextTypeLoader().parse( node, it.people.sirac.serviceprofile.xml.PeopleServiceProfile.type, null );
        }
        
        /**
         * DOM node parsing with caller options.
         */
        public static it.people.sirac.serviceprofile.xml.PeopleServiceProfile parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (it.people.sirac.serviceprofile.xml.PeopleServiceProfile) XmlBeans.getContextTypeLoader().parse( node, it.people.sirac.serviceprofile.xml.PeopleServiceProfile.type, options );
        }
        
        /**
         * Parses from an XmlBeans event stream. Stream errors surface as XMLStreamException.
         */
        public static it.people.sirac.serviceprofile.xml.PeopleServiceProfile parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (it.people.sirac.serviceprofile.xml.PeopleServiceProfile) XmlBeans.getContextTypeLoader().parse( xis, it.people.sirac.serviceprofile.xml.PeopleServiceProfile.type, null );
        }
        
        /**
         * Event-stream parsing with caller options.
         */
        public static it.people.sirac.serviceprofile.xml.PeopleServiceProfile parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (it.people.sirac.serviceprofile.xml.PeopleServiceProfile) XmlBeans.getContextTypeLoader().parse( xis, it.people.sirac.serviceprofile.xml.PeopleServiceProfile.type, options );
        }
        
        /**
         * Wraps the event stream so that events are validated against this type as they are read.
         * The caller still consumes the returned stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, it.people.sirac.serviceprofile.xml.PeopleServiceProfile.type, null );
        }
        
        /**
         * Validating wrapper with caller options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, it.people.sirac.serviceprofile.xml.PeopleServiceProfile.type, options );
        }
        
        /**
         * The private constructor keeps Factory limited to its static methods, so it cannot be
         * instantiated from outside.
         */
        private Factory() { } // No instance of this class allowed
    }

    /**
     * Gets the "Service" element
     */
    it.people.sirac.serviceprofile.xml.Service getService();
    
    /**
     * Sets the "Service" element
     */
    void setService( it.people.sirac.serviceprofile.xml.Service service );
    
    /**
     * Appends and returns a new empty "Service" element
     */
    it.people.sirac.serviceprofile.xml.Service addNewService();
    
    /**
     * Schema type that every Factory method uses. It is resolved by handle from the
     * TypeSystemHolder type system and cast to SchemaType when the interface is initialized.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("peopleserviceprofileb2c2type");
}

/*
 * Describes an XML schema type that holds a repeated string element QualificaAbilitata and two
 * boolean attributes, enabled and all. Each repeated value can be read or written as a plain Java
 * string or as a QualificaAbilitata XML object. The nested Factory creates or parses instances of
 * the type. Every Factory method asks XmlBeans for the schema type loader of the calling thread's
 * context class loader and passes it the static type field, so each call produces or checks this
 * one type. That field is resolved through the TypeSystemHolder type system, which the other types
 * in this package also use.
 */
package it.people.sirac.serviceprofile.xml;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schema.system.sC30689EF7114B308B2F27458647DD8E3.TypeSystemHolder;

/**
 * An XML schema type.
 * Java type: it.people.sirac.serviceprofile.xml.AccessoIntermediari
 */
public interface AccessoIntermediari extends XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance of this type with default settings, shown by the null options
         * argument. Reading the static type field here is what first initializes the interface and
         * so resolves its schema type.
         */
        public static it.people.sirac.serviceprofile.xml.AccessoIntermediari newInstance() {
          return (it.people.sirac.serviceprofile.xml.AccessoIntermediari) XmlBeans.getContextTypeLoader().newInstance( it.people.sirac.serviceprofile.xml.AccessoIntermediari.type, null );
        }
        
        /**
         * Works like the no-argument newInstance but passes the caller's options to the loader
         * unchanged. Passing null therefore behaves exactly like the overload above.
         */
        public static it.people.sirac.serviceprofile.xml.AccessoIntermediari newInstance(XmlOptions options) {
          return (it.people.sirac.serviceprofile.xml.AccessoIntermediari) XmlBeans.getContextTypeLoader().newInstance( it.people.sirac.serviceprofile.xml.AccessoIntermediari.type, options );
        }
        
        /**
         * Parses XML text held in memory against this type and casts the loader's XmlObject result
         * to this interface, so callers get the typed accessors directly. Text that is not
         * well-formed XML is reported as XmlException.
         */
        public static it.people.sirac.serviceprofile.xml.AccessoIntermediari parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (it.people.sirac.serviceprofile.xml.AccessoIntermediari) XmlBeans.getContextTypeLoader().parse( xmlAsString, it.people.sirac.serviceprofile.xml.AccessoIntermediari.type, null );
        }
        
        /**
         * Parses a string like the overload above but with caller-supplied options, for example an
         * error listener or namespace substitutions. The options reach the loader untouched.
         */
        public static it.people.sirac.serviceprofile.xml.AccessoIntermediari parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (it.people.sirac.serviceprofile.xml.AccessoIntermediari) XmlBeans.getContextTypeLoader().parse( xmlAsString, it.people.sirac.serviceprofile.xml.AccessoIntermediari.type, options );
        }
        
        /**
         * Reads the whole file and parses it as this type. Problems opening or reading the file
         * come out as IOException, kept apart from the XmlException raised for bad XML content.
         */
        public static it.people.sirac.serviceprofile.xml.AccessoIntermediari parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.AccessoIntermediari) XmlBeans.getContextTypeLoader().parse( file, it.people.sirac.serviceprofile.xml.AccessoIntermediari.type, null );
        }
        
        /**
         * File parsing with caller options. The exceptions are the same as for the plain file
         * overload.
         */
        public static it.people.sirac.serviceprofile.xml.AccessoIntermediari parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.AccessoIntermediari) XmlBeans.getContextTypeLoader().parse( file, it.people.sirac.serviceprofile.xml.AccessoIntermediari.type, options );
        }
        
        /**
         * Fetches the content behind the URL and parses it as this type. Failures to reach or read
         * the resource come out as IOException.
         */
        public static it.people.sirac.serviceprofile.xml.AccessoIntermediari parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.AccessoIntermediari) XmlBeans.getContextTypeLoader().parse( u, it.people.sirac.serviceprofile.xml.AccessoIntermediari.type, null );
        }
        
        /**
         * URL parsing with caller options passed straight to the loader.
         */
        public static it.people.sirac.serviceprofile.xml.AccessoIntermediari parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.AccessoIntermediari) XmlBeans.getContextTypeLoader().parse( u, it.people.sirac.serviceprofile.xml.AccessoIntermediari.type, options );
        }
        
        /**
         * Parses from a raw byte stream. The XML parser works out the character encoding from the
         * bytes themselves, unlike the Reader overload, whose input is already decoded into
         * characters.
         */
        public static it.people.sirac.serviceprofile.xml.AccessoIntermediari parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.AccessoIntermediari) XmlBeans.getContextTypeLoader().parse( is, it.people.sirac.serviceprofile.xml.AccessoIntermediari.type, null );
        }
        
        /**
         * Byte-stream parsing with caller options. Apart from the options, it behaves like the
         * overload above.
         */
        public static it.people.sirac.serviceprofile.xml.AccessoIntermediari parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.AccessoIntermediari) XmlBeans.getContextTypeLoader().parse( is, it.people.sirac.serviceprofile.xml.AccessoIntermediari.type, options );
        }
        
        /**
         * Parses from a character Reader, so any encoding declaration inside the XML has no
         * bearing on how the characters were decoded.
         */
        public static it.people.sirac.serviceprofile.xml.AccessoIntermediari parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.AccessoIntermediari) XmlBeans.getContextTypeLoader().parse( r, it.people.sirac.serviceprofile.xml.AccessoIntermediari.type, null );
        }
        
        /**
         * Reader parsing with caller options forwarded to the loader.
         */
        public static it.people.sirac.serviceprofile.xml.AccessoIntermediari parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.AccessoIntermediari) XmlBeans.getContextTypeLoader().parse( r, it.people.sirac.serviceprofile.xml.AccessoIntermediari.type, options );
        }
        
        /**
         * Builds an instance of this type from an existing DOM node. Because no stream or file is
         * read, only XmlException is declared.
         */
        public static it.people.sirac.serviceprofile.xml.AccessoIntermediari parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (it.people.sirac.serviceprofile.xml.AccessoIntermediari) XmlBeans.getContextTypeLoader().parse( node, it.people.sirac.serviceprofile.xml.AccessoIntermediari.type, null );
        }
        
        /**
         * DOM node parsing with caller options.
         */
        public static it.people.sirac.serviceprofile.xml.AccessoIntermediari parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (it.people.sirac.serviceprofile.xml.AccessoIntermediari) XmlBeans.getContextTypeLoader().parse( node, it.people.sirac.serviceprofile.xml.AccessoIntermediari.type, options );
        }
        
        /**
         * Parses from an XmlBeans XMLInputStream of XML events. Read errors on that stream surface
         * as XMLStreamException rather than IOException.
         */
        public static it.people.sirac.serviceprofile.xml.AccessoIntermediari parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (it.people.sirac.serviceprofile.xml.AccessoIntermediari) XmlBeans.getContextTypeLoader().parse( xis, it.people.sirac.serviceprofile.xml.AccessoIntermediari.type, null );
        }
        
        /**
         * Event-stream parsing with caller options forwarded unchanged.
         */
        public static it.people.sirac.serviceprofile.xml.AccessoIntermediari parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (it.people.sirac.serviceprofile.xml.AccessoIntermediari) XmlBeans.getContextTypeLoader().parse( xis, it.people.sirac.serviceprofile.xml.AccessoIntermediari.type, options );
        }
        
        /**
         * Returns a wrapper around the given event stream that checks events against this type as
         * they are read. It builds no instance, so the caller still has to consume the returned
         * stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, it.people.sirac.serviceprofile.xml.AccessoIntermediari.type, null );
        }
        
        /**
         * Validating wrapper as above, with caller options passed to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, it.people.sirac.serviceprofile.xml.AccessoIntermediari.type, options );
        }
        
        /**
         * The private constructor stops anyone outside creating a Factory, so the class serves
         * only as a holder for the static entry points.
         */
        private Factory() { } // No instance of this class allowed
    }

    /**
     * Gets array of all "QualificaAbilitata" elements.
     */
    java.lang.String[] getQualificaAbilitataArray();
    
    /**
     * Gets ith "QualificaAbilitata" element.
     */
    java.lang.String getQualificaAbilitataArray( int i );
    
    /**
     * Gets (as xml) array of all "QualificaAbilitata" elements.
     */
    it.people.sirac.serviceprofile.xml.QualificaAbilitata[] xgetQualificaAbilitataArray();
    
    /**
     * Gets (as xml) ith "QualificaAbilitata" element.
     */
    it.people.sirac.serviceprofile.xml.QualificaAbilitata xgetQualificaAbilitataArray( int i );
    
    /**
     * Returns number of "QualificaAbilitata" element
     */
    int sizeOfQualificaAbilitataArray();
    
    /**
     * Sets array of all "QualificaAbilitata" element.
     */
    void setQualificaAbilitataArray( java.lang.String[] qualificaAbilitata );
    
    /**
     * Sets ith "QualificaAbilitata" element.
     */
    void setQualificaAbilitataArray( int i, java.lang.String qualificaAbilitata );
    
    /**
     * Sets (as xml) array of all "QualificaAbilitata" element.
     */
    void xsetQualificaAbilitataArray( it.people.sirac.serviceprofile.xml.QualificaAbilitata[] qualificaAbilitata );
    
    /**
     * Sets (as xml) ith "QualificaAbilitata" element.
     */
    void xsetQualificaAbilitataArray( int i, it.people.sirac.serviceprofile.xml.QualificaAbilitata qualificaAbilitata );
    
    /**
     * Inserts the value as the ith "QualificaAbilitata" element.
     */
    void insertQualificaAbilitata( int i, java.lang.String qualificaAbilitata );
    
    /**
     * Appends the value as the last "QualificaAbilitata" element.
     */
    void addQualificaAbilitata( java.lang.String qualificaAbilitata );
    
    /**
     * Removes the ith "QualificaAbilitata" element.
     */
    void removeQualificaAbilitata( int i );
    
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
     * Gets the "all" attribute
     */
    boolean getAll();
    
    /**
     * Gets (as xml) the "all" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetAll();
    
    /**
     * Sets the "all" attribute
     */
    void setAll( boolean all );
    
    /**
     * Sets (as xml) the "all" attribute
     */
    void xsetAll( org.apache.xmlbeans.XmlBoolean all );
    
    /**
     * Schema type that every Factory method above passes to the loader. It is looked up by its
     * handle in the TypeSystemHolder type system and cast to SchemaType. Because it is a static
     * field of the interface, the lookup runs once, when the interface is first initialized.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("accessointermediarif9a7type");
}

/*
 * Binds a schema type whose content is a string and which also carries two attributes,
 * tokenSeparator and datePattern, to a Java interface backed by the XMLBeans runtime. Each
 * attribute can be read as a plain Java String (get) or as an XmlString node (xget), and written
 * through the matching set or xset. Only datePattern can be tested with isSetDatePattern and
 * removed with unsetDatePattern. Instances are not built with new: the nested Factory either
 * creates an empty one or parses XML from a string, file, URL, byte stream, reader, DOM node or
 * XMLInputStream. Every one of those paths hands the shared type constant to the context type
 * loader, so each result is bound to this schema type.
 */
package it.people.sirac.smartcardprofile.xml;

import schema.system.sF5563903FBAA9C33D7442B9017006294.TypeSystemHolder;

/**
 * Schema type certDistinguishedNamePattern: a string value carrying attributes.
 *
 * This is a complex type.
 */
public interface CertDistinguishedNamePattern extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved once, when the interface is initialized, by looking up a handle in the type system
     * held by TypeSystemHolder. Every Factory method below passes this same SchemaType to the
     * loader, so it is the single link between this interface and its schema definition. The
     * handle string is the key under which that type system registers the type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("certdistinguishednamepatterna143type");
    
    /**
     * Gets the "tokenSeparator" attribute
     */
    java.lang.String getTokenSeparator();
    
    /**
     * Gets (as xml) the "tokenSeparator" attribute
     */
    org.apache.xmlbeans.XmlString xgetTokenSeparator();
    
    /**
     * Sets the "tokenSeparator" attribute
     */
    void setTokenSeparator(java.lang.String tokenSeparator);
    
    /**
     * Sets (as xml) the "tokenSeparator" attribute
     */
    void xsetTokenSeparator(org.apache.xmlbeans.XmlString tokenSeparator);
    
    /**
     * Gets the "datePattern" attribute
     */
    java.lang.String getDatePattern();
    
    /**
     * Gets (as xml) the "datePattern" attribute
     */
    org.apache.xmlbeans.XmlString xgetDatePattern();
    
    /**
     * True if has "datePattern" attribute
     */
    boolean isSetDatePattern();
    
    /**
     * Sets the "datePattern" attribute
     */
    void setDatePattern(java.lang.String datePattern);
    
    /**
     * Sets (as xml) the "datePattern" attribute
     */
    void xsetDatePattern(org.apache.xmlbeans.XmlString datePattern);
    
    /**
     * Unsets the "datePattern" attribute
     */
    void unsetDatePattern();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with default options. It asks the type loader tied to the
         * current thread's context class loader for a new object of this type. The cast holds
         * because the loader is asked for exactly this SchemaType.
         */
        public static it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern newInstance() {
          return (it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern.type, null ); }
        
        /**
         * Same as the no-argument form, but the given options steer creation; the no-argument form
         * is this call with null options.
         */
        public static it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as an XML document of this type; malformed XML, or content the
          // loader cannot bind to this type, reaches the caller as XmlException.
          return (it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern.type, null ); }
        
        public static it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse with caller-supplied options; passing null behaves exactly like the
          // one-argument form above.
          return (it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file's contents; I/O failures surface as IOException and XML
          // failures as XmlException, so callers must handle both.
          return (it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern.type, null ); }
        
        public static it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with options, again with null equivalent to the one-argument form.
          return (it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern.type, options ); }
        
        public static it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL and parses it, which can fail on either the network
          // or file access (IOException) or the XML itself (XmlException).
          return (it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern.type, null ); }
        
        public static it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with options.
          return (it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern.type, options ); }
        
        public static it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a byte stream, so character decoding is left to the XML parser rather than
          // done by the caller.
          return (it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern.type, null ); }
        
        public static it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with options.
          return (it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern.type, options ); }
        
        public static it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a character stream whose text is already decoded by the Reader.
          return (it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern.type, null ); }
        
        public static it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with options.
          return (it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern.type, options ); }
        
        public static it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds an instance from an existing DOM node instead of raw text; no I/O happens here,
          // so only XmlException is declared.
          return (it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern.type, null ); }
        
        public static it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with options.
          return (it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern.type, options ); }
        
        public static it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from an XMLBeans XMLInputStream of events; problems with the stream itself
          // arrive as XMLStreamException.
          return (it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern.type, null ); }
        
        public static it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Event-stream parse with options.
          return (it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Does not build an instance: it wraps the given event stream in one that checks the
          // events against this schema type as they are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}

/*
 * Binds a complex schema type with one boolean value, enabled, to a Java interface backed by the
 * XMLBeans runtime. It has the same shape as the certificateChainCheck type but a separate schema
 * identity. The value is read as a Java boolean (getEnabled) or an XmlBoolean node (xgetEnabled),
 * and written with setEnabled or xsetEnabled. The nested Factory creates empty instances or parses
 * XML from text, files, URLs, streams, readers, DOM nodes or event streams. Each path passes this
 * interface's own type constant to the context type loader, so a document bound here is typed as
 * this type and not as the similar one.
 */
package it.people.sirac.smartcardprofile.xml;

import schema.system.sF5563903FBAA9C33D7442B9017006294.TypeSystemHolder;

/**
 * Schema type certificateValidityCheck.
 *
 * This is a complex type.
 */
public interface CertificateValidityCheck extends org.apache.xmlbeans.XmlObject
{
    /**
     * Fetched once, during interface initialization, from the TypeSystemHolder type system by a
     * fixed handle. This constant is what every Factory method passes along, and it is what makes
     * this interface distinct from the similarly shaped chain-check type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("certificatevaliditycheckcc49type");
    
    /**
     * Gets the "enabled" property
     */
    boolean getEnabled();
    
    /**
     * Gets (as xml) the "enabled" property
     */
    org.apache.xmlbeans.XmlBoolean xgetEnabled();
    
    /**
     * Sets the "enabled" property
     */
    void setEnabled(boolean enabled);
    
    /**
     * Sets (as xml) the "enabled" property
     */
    void xsetEnabled(org.apache.xmlbeans.XmlBoolean enabled);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty instance with default options using the loader for the current thread's
         * context class loader; the cast is sound because exactly this type is requested.
         */
        public static it.people.sirac.smartcardprofile.xml.CertificateValidityCheck newInstance() {
          return (it.people.sirac.smartcardprofile.xml.CertificateValidityCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( it.people.sirac.smartcardprofile.xml.CertificateValidityCheck.type, null ); }
        
        /**
         * Same as above with caller options; the no-argument form passes null here.
         */
        public static it.people.sirac.smartcardprofile.xml.CertificateValidityCheck newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (it.people.sirac.smartcardprofile.xml.CertificateValidityCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( it.people.sirac.smartcardprofile.xml.CertificateValidityCheck.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static it.people.sirac.smartcardprofile.xml.CertificateValidityCheck parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as a full XML document of this type; input that is malformed or
          // cannot be bound throws XmlException.
          return (it.people.sirac.smartcardprofile.xml.CertificateValidityCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, it.people.sirac.smartcardprofile.xml.CertificateValidityCheck.type, null ); }
        
        public static it.people.sirac.smartcardprofile.xml.CertificateValidityCheck parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse with options; null options behave like the one-argument form.
          return (it.people.sirac.smartcardprofile.xml.CertificateValidityCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, it.people.sirac.smartcardprofile.xml.CertificateValidityCheck.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static it.people.sirac.smartcardprofile.xml.CertificateValidityCheck parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it; read failures become IOException and XML failures
          // XmlException.
          return (it.people.sirac.smartcardprofile.xml.CertificateValidityCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, it.people.sirac.smartcardprofile.xml.CertificateValidityCheck.type, null ); }
        
        public static it.people.sirac.smartcardprofile.xml.CertificateValidityCheck parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with options.
          return (it.people.sirac.smartcardprofile.xml.CertificateValidityCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, it.people.sirac.smartcardprofile.xml.CertificateValidityCheck.type, options ); }
        
        public static it.people.sirac.smartcardprofile.xml.CertificateValidityCheck parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieves the document at the URL and parses it, propagating both retrieval and XML
          // errors.
          return (it.people.sirac.smartcardprofile.xml.CertificateValidityCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, it.people.sirac.smartcardprofile.xml.CertificateValidityCheck.type, null ); }
        
        public static it.people.sirac.smartcardprofile.xml.CertificateValidityCheck parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with options.
          return (it.people.sirac.smartcardprofile.xml.CertificateValidityCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, it.people.sirac.smartcardprofile.xml.CertificateValidityCheck.type, options ); }
        
        public static it.people.sirac.smartcardprofile.xml.CertificateValidityCheck parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses bytes, with character decoding left to the XML parser.
          return (it.people.sirac.smartcardprofile.xml.CertificateValidityCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, it.people.sirac.smartcardprofile.xml.CertificateValidityCheck.type, null ); }
        
        public static it.people.sirac.smartcardprofile.xml.CertificateValidityCheck parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with options.
          return (it.people.sirac.smartcardprofile.xml.CertificateValidityCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, it.people.sirac.smartcardprofile.xml.CertificateValidityCheck.type, options ); }
        
        public static it.people.sirac.smartcardprofile.xml.CertificateValidityCheck parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters the Reader has already decoded.
          return (it.people.sirac.smartcardprofile.xml.CertificateValidityCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, it.people.sirac.smartcardprofile.xml.CertificateValidityCheck.type, null ); }
        
        public static it.people.sirac.smartcardprofile.xml.CertificateValidityCheck parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with options.
          return (it.people.sirac.smartcardprofile.xml.CertificateValidityCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, it.people.sirac.smartcardprofile.xml.CertificateValidityCheck.type, options ); }
        
        public static it.people.sirac.smartcardprofile.xml.CertificateValidityCheck parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds an existing DOM node; since nothing is read from I/O, only XmlException is
          // declared.
          return (it.people.sirac.smartcardprofile.xml.CertificateValidityCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, it.people.sirac.smartcardprofile.xml.CertificateValidityCheck.type, null ); }
        
        public static it.people.sirac.smartcardprofile.xml.CertificateValidityCheck parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with options.
          return (it.people.sirac.smartcardprofile.xml.CertificateValidityCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, it.people.sirac.smartcardprofile.xml.CertificateValidityCheck.type, options ); }
        
        public static it.people.sirac.smartcardprofile.xml.CertificateValidityCheck parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Consumes an XMLBeans event stream, reporting stream faults as XMLStreamException.
          return (it.people.sirac.smartcardprofile.xml.CertificateValidityCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, it.people.sirac.smartcardprofile.xml.CertificateValidityCheck.type, null ); }
        
        public static it.people.sirac.smartcardprofile.xml.CertificateValidityCheck parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Event-stream parse with options.
          return (it.people.sirac.smartcardprofile.xml.CertificateValidityCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, it.people.sirac.smartcardprofile.xml.CertificateValidityCheck.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper that validates the stream's events against this type while they are
          // read, instead of building an instance.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, it.people.sirac.smartcardprofile.xml.CertificateValidityCheck.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, it.people.sirac.smartcardprofile.xml.CertificateValidityCheck.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}

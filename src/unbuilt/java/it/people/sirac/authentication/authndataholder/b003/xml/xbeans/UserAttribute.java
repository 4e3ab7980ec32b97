/*
 * Models the schema's userAttribute complex type as a pair of string fields, name and value. Each
 * field has two accessor pairs: one reads or writes it as a plain String, the other as the
 * underlying XmlString. The type field ties the interface to its schema definition, and every
 * Factory method passes it to the XmlBeans context type loader, so created or parsed objects carry
 * this type. Instances come only from Factory or from a parent that holds them, such as
 * UserAttributes, which keeps them as an ordered list.
 */
package it.people.sirac.authentication.authndataholder.b003.xml.xbeans;

import schema.system.serviziinfrastrutturali_sirac_b003_authdataholder.TypeSystemHolder;

/**
 * An XML userAttribute.
 *
 * This is a complex type.
 */
public interface UserAttribute extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once at interface initialization from the shared TypeSystemHolder; every Factory
     * method below passes it on, so all of them depend on this lookup succeeding.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("userattribute2938type");
    
    /**
     * Gets the "name" value
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" value
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * Sets the "name" value
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" value
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * Gets the "value" value
     */
    java.lang.String getValue();
    
    /**
     * Gets (as xml) the "value" value
     */
    org.apache.xmlbeans.XmlString xgetValue();
    
    /**
     * Sets the "value" value
     */
    void setValue(java.lang.String value);
    
    /**
     * Sets (as xml) the "value" value
     */
    void xsetValue(org.apache.xmlbeans.XmlString value);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Unlike the string-based types, this Factory has no newValue, since a complex type cannot
         * be built from one simple value; instances start empty and are filled through setName and
         * setValue.
         */
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserAttribute newInstance() {
          // Casts the loader's result to this interface, with null passed in place of options.
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserAttribute newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Forwards the caller's options to the loader unchanged. Each parse method below also
          // comes as a pair: one passes null options, and the other forwards the caller's.
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserAttribute parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as an XML document of this type; markup that cannot be parsed comes
          // back as XmlException.
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserAttribute parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserAttribute parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // IOException reports failures to open or read the file; XmlException reports content
          // that cannot be parsed.
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserAttribute parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserAttribute parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the URL itself, so access or network failures surface as
          // IOException.
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserAttribute parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserAttribute parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes, unlike the Reader form, which receives characters already decoded by
          // the caller.
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserAttribute parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserAttribute parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The caller's Reader has already decided how the characters are decoded.
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserAttribute parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserAttribute parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Reads from an existing DOM node instead of text, so only XmlException is declared.
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserAttribute parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserAttribute parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Consumes a stream from XmlBeans' own streaming API; errors raised by that stream come
          // back as XMLStreamException.
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserAttribute parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper stream that checks the events passing through against this type,
          // rather than building a UserAttribute.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping, with the caller's options forwarded.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}

/*
 * Gives the schema's userIDType a Java form as a restriction of XmlString with no enumeration, so,
 * unlike UnknownAuthenticationType, it has no Enum table and no enumValue; its text is read and
 * written through the methods it inherits from XmlString. The type field ties the interface to its
 * schema type through TypeSystemHolder. The Factory methods build a value from a Java object,
 * create an empty instance, parse XML from several sources, or wrap a stream for validation, and
 * each passes that type along.
 */
package it.people.sirac.authentication.authndataholder.b003.xml.xbeans;

import schema.system.serviziinfrastrutturali_sirac_b003_authdataholder.TypeSystemHolder;

/**
 * An XML userIDType.
 *
 * This is an atomic type that is a restriction of XmlString.
 */
public interface UserIDType extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved once at interface initialization from the shared type system; every Factory method
     * below depends on this lookup succeeding.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("useridtype2cd9type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Converts a plain Java value through the schema type itself, with no XML text parsed; for
         * example, a String holding a user id becomes a UserIDType.
         */
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserIDType newValue(java.lang.Object obj) {
          // The cast assumes that the schema type builds instances of this interface.
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserIDType) type.newValue( obj ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserIDType newInstance() {
          // Creates an empty instance and passes null in place of options.
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserIDType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserIDType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Forwards the caller's options to the loader unchanged. Each parse method below comes
          // as a pair: one passes null options, and the other forwards the caller's.
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserIDType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserIDType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML of this type; markup that cannot be parsed raises
          // XmlException.
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserIDType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserIDType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserIDType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserIDType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // IOException reports failures to open or read the file, separately from XmlException
          // for content that cannot be parsed.
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserIDType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserIDType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserIDType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserIDType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the URL itself, so access or network failures come back as
          // IOException.
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserIDType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserIDType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserIDType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserIDType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes, unlike the Reader form below, which receives characters already
          // decoded.
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserIDType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserIDType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserIDType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserIDType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Decoding of the characters is left to the caller's Reader.
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserIDType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserIDType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserIDType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserIDType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Reads from an existing DOM node, so only XmlException is declared.
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserIDType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserIDType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserIDType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserIDType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from XmlBeans' own streaming API; errors raised by that stream surface as
          // XMLStreamException.
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserIDType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserIDType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserIDType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper stream that checks the events passing through against this type,
          // rather than building a UserIDType.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping, with the caller's options forwarded to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}

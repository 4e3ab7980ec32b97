/*
 * Defines an XMLBeans schema type for a boolean-valued element, plus a static factory that
 * creates, parses and stream-validates values of that type. The type constant is resolved once
 * from the shared TypeSystemHolder. Every Factory method hands that same constant to the context
 * type loader, or to the type itself for newValue, so each result is bound to this schema type.
 * Each overload that takes XmlOptions differs from its sibling only in passing the caller's
 * options where the sibling passes null. Because the interface extends XmlBoolean, its instances
 * read and write their content as a boolean.
 */
package it.people.sirac.serviceprofile.xml;

import schema.system.sC30689EF7114B308B2F27458647DD8E3.TypeSystemHolder;

/**
   A boolean-valued XML schema type for the "strongAuthentication" element.
 */
public interface StrongAuthentication extends org.apache.xmlbeans.XmlBoolean
{
    /**
     * Looked up by handle string in the shared TypeSystemHolder type system when the interface is
     * first initialized. The cast narrows the looked-up component to a SchemaType. Every factory
     * method below passes this constant on, so a failed lookup would break all of them.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("strongauthenticationaadetype");

    /**
     * A factory class with only static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Asks the schema type itself to turn obj into a value of this type, bypassing the type
         * loader. The argument therefore has to be something this boolean type can take as its
         * value.
         */
        public static it.people.sirac.serviceprofile.xml.StrongAuthentication newValue(java.lang.Object obj) {
          return (it.people.sirac.serviceprofile.xml.StrongAuthentication) type.newValue( obj ); }

        /**
         * Creates a new instance with no content through the type loader of the current thread's
         * context class loader, using default options.
         */
        public static it.people.sirac.serviceprofile.xml.StrongAuthentication newInstance() {
          return (it.people.sirac.serviceprofile.xml.StrongAuthentication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * Same as the no-argument form, but with caller-supplied XmlOptions. Passing null gives
         * exactly what the no-argument overload does, since that overload passes null itself.
         */
        public static it.people.sirac.serviceprofile.xml.StrongAuthentication newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (it.people.sirac.serviceprofile.xml.StrongAuthentication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static it.people.sirac.serviceprofile.xml.StrongAuthentication parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text and casts the loader's result to this interface; malformed text
          // surfaces as XmlException. The overloads below follow the same pattern and differ only
          // in where the XML comes from.
          return (it.people.sirac.serviceprofile.xml.StrongAuthentication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        public static it.people.sirac.serviceprofile.xml.StrongAuthentication parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (it.people.sirac.serviceprofile.xml.StrongAuthentication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static it.people.sirac.serviceprofile.xml.StrongAuthentication parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the XML from a file, so a failure to open or read it is reported as IOException,
          // separately from parse errors.
          return (it.people.sirac.serviceprofile.xml.StrongAuthentication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static it.people.sirac.serviceprofile.xml.StrongAuthentication parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.StrongAuthentication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        /**
         * Loads the document from the given URL, so access or transfer failures show up as
         * IOException.
         */
        public static it.people.sirac.serviceprofile.xml.StrongAuthentication parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.StrongAuthentication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static it.people.sirac.serviceprofile.xml.StrongAuthentication parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.StrongAuthentication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        /**
         * Takes raw bytes, leaving character decoding to the parser, unlike the Reader overload
         * below.
         */
        public static it.people.sirac.serviceprofile.xml.StrongAuthentication parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.StrongAuthentication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static it.people.sirac.serviceprofile.xml.StrongAuthentication parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.StrongAuthentication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        /**
         * Takes characters that the caller's Reader has already decoded.
         */
        public static it.people.sirac.serviceprofile.xml.StrongAuthentication parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.StrongAuthentication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static it.people.sirac.serviceprofile.xml.StrongAuthentication parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.StrongAuthentication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * Builds the value from an existing DOM node instead of serialized text; no I/O is
         * declared because nothing is read from a stream.
         */
        public static it.people.sirac.serviceprofile.xml.StrongAuthentication parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (it.people.sirac.serviceprofile.xml.StrongAuthentication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static it.people.sirac.serviceprofile.xml.StrongAuthentication parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (it.people.sirac.serviceprofile.xml.StrongAuthentication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * Consumes events from the XMLBeans XMLInputStream API; stream-level errors are reported
         * as XMLStreamException.
         */
        public static it.people.sirac.serviceprofile.xml.StrongAuthentication parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (it.people.sirac.serviceprofile.xml.StrongAuthentication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static it.people.sirac.serviceprofile.xml.StrongAuthentication parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (it.people.sirac.serviceprofile.xml.StrongAuthentication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Parses nothing into an instance here. It returns a wrapping stream whose events are
         * checked against this schema type as the caller reads them.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}

/*
 * Declares an XMLBeans schema type whose content is a single boolean, and a static Factory for
 * building, parsing and validating values of it. One type constant is resolved from the shared
 * TypeSystemHolder. Every factory method passes that constant to the thread's context type loader,
 * or, for newValue, calls the type directly, so the result is typed as this interface. Paired
 * overloads differ only in forwarding the caller's XmlOptions instead of null. Boolean reads and
 * writes on an instance come from the inherited XmlBoolean interface.
 */
package it.people.sirac.serviceprofile.xml;

import schema.system.sC30689EF7114B308B2F27458647DD8E3.TypeSystemHolder;

/**
   A boolean-valued XML schema type for the "weakAuthentication" element.
 */
public interface WeakAuthentication extends org.apache.xmlbeans.XmlBoolean
{
    /**
     * Resolved once, at interface initialization, by looking up a handle string in the generated
     * type system and casting the component to SchemaType. Every method in Factory depends on this
     * constant.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("weakauthentication0d3ftype");

    /**
     * A factory class with only static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Converts obj through the schema type's own newValue rather than the type loader, so obj
         * must be acceptable as a value of this boolean type.
         */
        public static it.people.sirac.serviceprofile.xml.WeakAuthentication newValue(java.lang.Object obj) {
          return (it.people.sirac.serviceprofile.xml.WeakAuthentication) type.newValue( obj ); }

        /**
         * Returns a new instance with no content yet, built by the context class loader's type
         * loader with default options.
         */
        public static it.people.sirac.serviceprofile.xml.WeakAuthentication newInstance() {
          return (it.people.sirac.serviceprofile.xml.WeakAuthentication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * Variant that forwards caller-supplied XmlOptions; a null argument matches the
         * no-argument overload, which passes null itself.
         */
        public static it.people.sirac.serviceprofile.xml.WeakAuthentication newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (it.people.sirac.serviceprofile.xml.WeakAuthentication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static it.people.sirac.serviceprofile.xml.WeakAuthentication parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML held in a string and casts the loader's result to this interface; invalid
          // input is reported as XmlException. Each overload below repeats this with another kind
          // of source.
          return (it.people.sirac.serviceprofile.xml.WeakAuthentication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        public static it.people.sirac.serviceprofile.xml.WeakAuthentication parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (it.people.sirac.serviceprofile.xml.WeakAuthentication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static it.people.sirac.serviceprofile.xml.WeakAuthentication parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File-based parsing; errors opening or reading the file arrive as IOException, distinct
          // from XmlException for bad content.
          return (it.people.sirac.serviceprofile.xml.WeakAuthentication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static it.people.sirac.serviceprofile.xml.WeakAuthentication parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.WeakAuthentication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        /**
         * Retrieves the document from the URL before parsing, so retrieval failures surface as
         * IOException.
         */
        public static it.people.sirac.serviceprofile.xml.WeakAuthentication parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.WeakAuthentication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static it.people.sirac.serviceprofile.xml.WeakAuthentication parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.WeakAuthentication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        /**
         * Byte input, decoded by the parser rather than by the caller.
         */
        public static it.people.sirac.serviceprofile.xml.WeakAuthentication parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.WeakAuthentication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static it.people.sirac.serviceprofile.xml.WeakAuthentication parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.WeakAuthentication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        /**
         * Character input that the Reader has already decoded.
         */
        public static it.people.sirac.serviceprofile.xml.WeakAuthentication parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.WeakAuthentication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static it.people.sirac.serviceprofile.xml.WeakAuthentication parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.WeakAuthentication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * Wraps an existing DOM node rather than reading serialized XML, which is why only
         * XmlException is declared.
         */
        public static it.people.sirac.serviceprofile.xml.WeakAuthentication parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (it.people.sirac.serviceprofile.xml.WeakAuthentication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static it.people.sirac.serviceprofile.xml.WeakAuthentication parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (it.people.sirac.serviceprofile.xml.WeakAuthentication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * Reads XMLBeans stream events; problems in the event stream are raised as
         * XMLStreamException.
         */
        public static it.people.sirac.serviceprofile.xml.WeakAuthentication parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (it.people.sirac.serviceprofile.xml.WeakAuthentication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static it.people.sirac.serviceprofile.xml.WeakAuthentication parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (it.people.sirac.serviceprofile.xml.WeakAuthentication) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Creates no instance. Instead it wraps the event stream so that events are validated
         * against this type while the caller reads from the returned stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}

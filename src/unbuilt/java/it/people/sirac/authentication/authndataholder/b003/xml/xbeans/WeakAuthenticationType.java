/*
 * Declares a string-valued XML schema type restricted to one enumerated value, the SAML 1.0
 * password authentication method URN, and gives typed access to it. The nested Enum class holds a
 * lookup table that maps that string to int code 1 and back, and the interface constants expose
 * the same singleton and its code. Every Factory method passes the resolved schema type handle to
 * an XmlBeans loader, so each instance it creates or parses carries this restricted type. Callers
 * read or write the value either as a plain string or through enumValue and set with an Enum
 * constant.
 */
package it.people.sirac.authentication.authndataholder.b003.xml.xbeans;

import schema.system.serviziinfrastrutturali_sirac_b003_authdataholder.TypeSystemHolder;

/**
 * An XML WeakAuthenticationType.
 *
 * This is an atomic type that is a restriction of xs:string.
 */
public interface WeakAuthenticationType extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved once when the interface initializes, from the shared type system in
     * TypeSystemHolder. The handle string must match the entry held in that type system, because
     * it is the only link between this interface and its schema definition, and every Factory
     * method depends on it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("weakauthenticationtypeea43type");
    
    /**
     * Reads the current string value back as an Enum from the table below, so the result can be
     * compared with == against URN_OASIS_NAMES_TC_SAML_1_0_AM_PASSWORD.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores the given Enum's string as this value; passing the constant below writes the password
     * URN.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Obtained through Enum.forString rather than constructed, so it is the same object held in
     * the table and == comparisons with values returned by enumValue succeed.
     */
    static final Enum URN_OASIS_NAMES_TC_SAML_1_0_AM_PASSWORD = Enum.forString("urn:oasis:names:tc:SAML:1.0:am:password");
    
    /**
     * Repeated from Enum so that switch statements over intValue can use a constant declared on
     * the interface itself; its value is 1.
     */
    static final int INT_URN_OASIS_NAMES_TC_SAML_1_0_AM_PASSWORD = Enum.INT_URN_OASIS_NAMES_TC_SAML_1_0_AM_PASSWORD;
    
    /**
     * Enumeration value class for it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_URN_OASIS_NAMES_TC_SAML_1_0_AM_PASSWORD
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(java.lang.String s)
            { return (Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        /**
         * Private so that the only instances are the ones placed in the table during class
         * initialization, which is what makes == comparison between enum values valid.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Code 1 belongs to the single entry: forInt(1) returns that entry, while any other int,
         * for example 0 or 2, matches nothing and yields null.
         */
        static final int INT_URN_OASIS_NAMES_TC_SAML_1_0_AM_PASSWORD = 1;
        
        /**
         * Holds every legal value, here one entry, and both forString and forInt search it. For
         * example, the string "urn:oasis:names:tc:SAML:1.0:am:password" maps to code 1, and code 1
         * maps back to that same object. Adding a value needs both a new INT constant and a new
         * row in this array.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("urn:oasis:names:tc:SAML:1.0:am:password", INT_URN_OASIS_NAMES_TC_SAML_1_0_AM_PASSWORD),
            }
        );
        /**
         * Fixed serialization version for the enum value class.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Java serialization calls this after reading an object. Mapping the object's int code
         * back through forInt replaces the freshly read copy with the table singleton, so ==
         * comparisons still hold after deserialization.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Converts an arbitrary Java object into a new value of this type through the schema type
         * itself, rather than through the context type loader the other methods use.
         */
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType newValue(java.lang.Object obj) {
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType) type.newValue( obj ); }
        
        /**
         * Creates an empty, unattached instance from the loader of the current thread's context
         * class loader; null options mean defaults.
         */
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType newInstance() {
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text as XML holding a value of this type; XmlBeans throws XmlException when
          // the content is not well formed or does not match the type.
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The File, URL, InputStream, Reader and DOM overloads all follow one pattern: each
          // passes the source, type and options, with null meaning defaults, to the context loader
          // and casts the result. Only the ones that read from I/O can also throw IOException.
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Reads from the XmlBeans XMLInputStream API, so stream failures surface as
         * XMLStreamException rather than IOException.
         */
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the given stream so that its events are validated against this type as they are
         * read, and returns that wrapper rather than a parsed instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}

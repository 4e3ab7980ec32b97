/*
 * Gives the schema's unknownAuthenticationType a Java form: a string restricted to one allowed
 * value, the SAML 2.0 authentication context class URN for a previous session. The static type
 * field ties the interface to its schema type through TypeSystemHolder, and every Factory method
 * passes that same type to the XmlBeans context type loader, so objects created or parsed here
 * carry this schema type. The nested Enum keeps one immutable instance per allowed value in a
 * table keyed by both string and int code, and the interface constants are read from that table.
 * Callers get instances only through Factory, then read or write the value with enumValue and set.
 */
package it.people.sirac.authentication.authndataholder.b003.xml.xbeans;

import schema.system.serviziinfrastrutturali_sirac_b003_authdataholder.TypeSystemHolder;

/**
 * An XML unknownAuthenticationType.
 *
 * This is an atomic type that is a restriction of XmlString.
 */
public interface UnknownAuthenticationType extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved once, when the interface is first initialized, by looking the handle up in the
     * shared type system. Every Factory method below passes this object on, so all of them depend
     * on this lookup succeeding.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("unknownauthenticationtypee263type");
    
    /**
     * Returns the current text content as the matching Enum instance, so callers can compare it
     * with == against the constant below instead of comparing strings.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores the enum's string form as this value; the table holds a single entry, so the
     * PreviousSession URN is the only value an Enum can supply here.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Fetched from Enum's table rather than constructed, so this constant is the very instance
     * that forString returns for the same URN, and == comparison holds between them.
     */
    static final Enum URN_OASIS_NAMES_TC_SAML_2_0_AC_CLASSES_PREVIOUS_SESSION = Enum.forString("urn:oasis:names:tc:SAML:2.0:ac:classes:PreviousSession");
    
    /**
     * Copies Enum's code, 1, so a switch on intValue() can use a name from the outer interface;
     * the two constants must stay equal.
     */
    static final int INT_URN_OASIS_NAMES_TC_SAML_2_0_AC_CLASSES_PREVIOUS_SESSION = Enum.INT_URN_OASIS_NAMES_TC_SAML_2_0_AC_CLASSES_PREVIOUS_SESSION;
    
    /**
     * Enumeration value class for it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_URN_OASIS_NAMES_TC_SAML_2_0_AC_CLASSES_PREVIOUS_SESSION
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
         * Private, so the only instances are the ones built into the table below; super records
         * the string and the int so that forString and forInt can find them.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * The int code of the single value: forInt(1) returns the PreviousSession instance, and
         * any other number returns null.
         */
        static final int INT_URN_OASIS_NAMES_TC_SAML_2_0_AC_CLASSES_PREVIOUS_SESSION = 1;
        
        /**
         * Built once during class initialization; forString and forInt both look up here. Adding
         * an allowed value means adding an entry here with its own distinct code and a matching
         * INT constant in both places.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("urn:oasis:names:tc:SAML:2.0:ac:classes:PreviousSession", INT_URN_OASIS_NAMES_TC_SAML_2_0_AC_CLASSES_PREVIOUS_SESSION),
            }
        );
        /**
         * A fixed serial version, so serialized Enum instances stay readable while the class keeps
         * its shape.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization would otherwise produce a second object with the same string and int.
         * Swapping it for the table's instance, found by its int code, keeps == comparison working
         * after a round trip.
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
         * Builds an instance from a plain Java value through the schema type itself rather than
         * the context type loader, so no XML text is parsed; for example, a String holding the
         * PreviousSession URN becomes a value of this type.
         */
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType newValue(java.lang.Object obj) {
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType) type.newValue( obj ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType newInstance() {
          // Creates an empty instance and passes null in place of options; the result is cast to
          // this interface.
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same as the form above, but forwards the caller's options to the loader unchanged.
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML of this type. Each single-argument parse below passes
          // null options, and its two-argument twin forwards the caller's options.
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Besides XmlException for content that cannot be parsed, IOException reports failures
          // to open or read the file.
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the URL itself, so access or network failures come back as
          // IOException.
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes, unlike the Reader form below, which receives characters that are
          // already decoded.
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The caller's Reader has already chosen how the characters are decoded.
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Reads from an existing DOM node rather than from text, so no IOException is declared;
          // only XmlException can arise.
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Consumes a stream from XmlBeans' own streaming API; errors raised by that stream
          // surface as XMLStreamException.
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that wraps the given one and checks what passes through against this
          // type, instead of building an object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping as above, with the caller's options forwarded.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}

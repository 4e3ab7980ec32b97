package it.people.sirac.serviceprofile.xml;

/**
 * An XML SecurityProfile.
 * This is a complex type.
 */
public interface SecurityProfile extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once from the shared type system. All instances made through Factory below carry
     * this complex type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        schema.system.sC30689EF7114B308B2F27458647DD8E3.TypeSystemHolder.typeSystem.resolveHandle("securityprofilec286type");
    
    /**
     * Gets the "WeakAuthentication" element
     */
    boolean getWeakAuthentication();
    
    /**
     * Gets (as xml) the "WeakAuthentication" element
     */
    it.people.sirac.serviceprofile.xml.WeakAuthentication xgetWeakAuthentication();
    
    /**
     * Sets the "WeakAuthentication" element
     */
    void setWeakAuthentication(boolean weakAuthentication);
    
    /**
     * Sets (as xml) the "WeakAuthentication" element
     */
    void xsetWeakAuthentication(it.people.sirac.serviceprofile.xml.WeakAuthentication weakAuthentication);
    
    /**
     * Gets the "StrongAuthentication" element
     */
    boolean getStrongAuthentication();
    
    /**
     * Gets (as xml) the "StrongAuthentication" element
     */
    it.people.sirac.serviceprofile.xml.StrongAuthentication xgetStrongAuthentication();
    
    /**
     * Sets the "StrongAuthentication" element
     */
    void setStrongAuthentication(boolean strongAuthentication);
    
    /**
     * Sets (as xml) the "StrongAuthentication" element
     */
    void xsetStrongAuthentication(it.people.sirac.serviceprofile.xml.StrongAuthentication strongAuthentication);
    
    /**
     * Gets the "MinIdPTrustLevelAllowed" element
     */
    it.people.sirac.serviceprofile.xml.SecurityProfile.MinIdPTrustLevelAllowed.Enum getMinIdPTrustLevelAllowed();
    
    /**
     * Gets (as xml) the "MinIdPTrustLevelAllowed" element
     */
    it.people.sirac.serviceprofile.xml.SecurityProfile.MinIdPTrustLevelAllowed xgetMinIdPTrustLevelAllowed();
    
    /**
     * True if has "MinIdPTrustLevelAllowed" element
     */
    boolean isSetMinIdPTrustLevelAllowed();
    
    /**
     * Sets the "MinIdPTrustLevelAllowed" element
     */
    void setMinIdPTrustLevelAllowed(it.people.sirac.serviceprofile.xml.SecurityProfile.MinIdPTrustLevelAllowed.Enum minIdPTrustLevelAllowed);
    
    /**
     * Sets (as xml) the "MinIdPTrustLevelAllowed" element
     */
    void xsetMinIdPTrustLevelAllowed(it.people.sirac.serviceprofile.xml.SecurityProfile.MinIdPTrustLevelAllowed minIdPTrustLevelAllowed);
    
    /**
     * Unsets the "MinIdPTrustLevelAllowed" element
     */
    void unsetMinIdPTrustLevelAllowed();
    
    /**
     * An XML MinIdPTrustLevelAllowed element type.
     * This is an atomic type that is a restriction of xs:string.
     */
    public interface MinIdPTrustLevelAllowed extends org.apache.xmlbeans.XmlString
    {
        /**
         * This handle is for the anonymous element type of MinIdPTrustLevelAllowed. It is separate
         * from the handle of the enclosing complex type.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            schema.system.sC30689EF7114B308B2F27458647DD8E3.TypeSystemHolder.typeSystem.resolveHandle("minidptrustlevelallowedc80belemtype");
        
        /**
         * The value is returned as the matching Enum singleton, so callers can compare it with ==.
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        /**
         * Only an Enum taken from this type's table should be passed here. A value from another
         * enumeration does not belong to this restriction.
         */
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);
        
        /**
         * These constants resolve through the table at class initialisation. Each therefore refers
         * to the same object that forString and forInt return.
         */
        static final Enum TRUSTED = Enum.forString("TRUSTED");
        static final Enum UNTRUSTED = Enum.forString("UNTRUSTED");
        
        /**
         * These mirror the int codes of Enum so that a switch can use them without naming the
         * nested class.
         */
        static final int INT_TRUSTED = Enum.INT_TRUSTED;
        static final int INT_UNTRUSTED = Enum.INT_UNTRUSTED;
        
        /**
         * Enumeration value class for it.people.sirac.serviceprofile.xml.SecurityProfile$MinIdPTrustLevelAllowed.
         * These enum values can be used as follows:
         * <pre>
         * enum.toString(); // returns the string value of the enum
         * enum.intValue(); // returns an int value, useful for switches
         * // e.g., case Enum.INT_TRUSTED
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
             * The constructor is private, so the only instances are the two built in the table
             * below, and == comparison stays valid.
             */
            private Enum(java.lang.String s, int i)
                { super(s, i); }
            
            /**
             * The codes start at 1 and are unique per value. forInt returns null for any other
             * number, including 0.
             */
            static final int INT_TRUSTED = 1;
            static final int INT_UNTRUSTED = 2;
            
            /**
             * The table maps each name and each code to a single instance. A new value needs both
             * a new INT constant and an entry here.
             */
            public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table
            (
                new Enum[]
                {
                    new Enum("TRUSTED", INT_TRUSTED),
                    new Enum("UNTRUSTED", INT_UNTRUSTED),
                }
            );
            private static final long serialVersionUID = 1L;
            /**
             * Deserialisation swaps the read copy for the table singleton that has the same int
             * code. Without this, a deserialised value would fail == checks against TRUSTED and
             * UNTRUSTED.
             */
            private java.lang.Object readResolve() { return forInt(intValue()); } 
        }
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            public static it.people.sirac.serviceprofile.xml.SecurityProfile.MinIdPTrustLevelAllowed newValue(java.lang.Object obj) {
              // The object is converted by the element type. Only TRUSTED or UNTRUSTED fit the
              // enumeration.
              return (it.people.sirac.serviceprofile.xml.SecurityProfile.MinIdPTrustLevelAllowed) type.newValue( obj ); }
            
            public static it.people.sirac.serviceprofile.xml.SecurityProfile.MinIdPTrustLevelAllowed newInstance() {
              // An empty instance holds no enumeration value until one is set, so enumValue may
              // have nothing to return before then.
              return (it.people.sirac.serviceprofile.xml.SecurityProfile.MinIdPTrustLevelAllowed) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static it.people.sirac.serviceprofile.xml.SecurityProfile.MinIdPTrustLevelAllowed newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (it.people.sirac.serviceprofile.xml.SecurityProfile.MinIdPTrustLevelAllowed) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * Factory holds static creators only and cannot be instantiated.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static it.people.sirac.serviceprofile.xml.SecurityProfile newInstance() {
          // A new SecurityProfile starts with none of its child elements present. The boolean
          // getters read content that has not been written yet until a caller sets it.
          return (it.people.sirac.serviceprofile.xml.SecurityProfile) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static it.people.sirac.serviceprofile.xml.SecurityProfile newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (it.people.sirac.serviceprofile.xml.SecurityProfile) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static it.people.sirac.serviceprofile.xml.SecurityProfile parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The string must be a complete XML fragment of this complex type. Failure to parse
          // raises XmlException.
          return (it.people.sirac.serviceprofile.xml.SecurityProfile) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static it.people.sirac.serviceprofile.xml.SecurityProfile parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (it.people.sirac.serviceprofile.xml.SecurityProfile) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static it.people.sirac.serviceprofile.xml.SecurityProfile parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File read errors arrive as IOException, and schema mismatches arrive as XmlException.
          return (it.people.sirac.serviceprofile.xml.SecurityProfile) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static it.people.sirac.serviceprofile.xml.SecurityProfile parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.SecurityProfile) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL whose contents will be parsed as an xml document */
        public static it.people.sirac.serviceprofile.xml.SecurityProfile parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.SecurityProfile) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static it.people.sirac.serviceprofile.xml.SecurityProfile parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.SecurityProfile) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static it.people.sirac.serviceprofile.xml.SecurityProfile parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream is parsed whole, and the caller remains responsible for closing it.
          return (it.people.sirac.serviceprofile.xml.SecurityProfile) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static it.people.sirac.serviceprofile.xml.SecurityProfile parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.SecurityProfile) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r a Reader to fetch xml characters from */
        public static it.people.sirac.serviceprofile.xml.SecurityProfile parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.SecurityProfile) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static it.people.sirac.serviceprofile.xml.SecurityProfile parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.SecurityProfile) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /** @param node a node to use as the ultimate source of the parsing operation */
        public static it.people.sirac.serviceprofile.xml.SecurityProfile parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The DOM node is used as the parse source for a SecurityProfile.
          return (it.people.sirac.serviceprofile.xml.SecurityProfile) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static it.people.sirac.serviceprofile.xml.SecurityProfile parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (it.people.sirac.serviceprofile.xml.SecurityProfile) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static it.people.sirac.serviceprofile.xml.SecurityProfile parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The XMLBeans stream overloads report stream problems as XMLStreamException.
          return (it.people.sirac.serviceprofile.xml.SecurityProfile) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static it.people.sirac.serviceprofile.xml.SecurityProfile parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (it.people.sirac.serviceprofile.xml.SecurityProfile) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This wraps the stream for on-the-fly validation against SecurityProfile, without
          // building an object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor keeps Factory static-only.
         */
        private Factory() { } // No instance of this class allowed
    }
}

package it.people.sirac.serviceprofile.xml;

/**
 * An XML Service.
 * 
 * This is a complex type.
 */
public interface Service extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once from the shared type system. Factory uses this handle to type new and parsed
     * Service objects.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        schema.system.sC30689EF7114B308B2F27458647DD8E3.TypeSystemHolder.typeSystem.resolveHandle("service99f2type");
    
    /**
     * Gets the "SecurityProfile" element
     */
    it.people.sirac.serviceprofile.xml.SecurityProfile getSecurityProfile();
    
    /**
     * Sets the "SecurityProfile" element
     */
    void setSecurityProfile(it.people.sirac.serviceprofile.xml.SecurityProfile securityProfile);
    
    /**
     * Appends and returns a new empty "SecurityProfile" element
     */
    it.people.sirac.serviceprofile.xml.SecurityProfile addNewSecurityProfile();
    
    /**
     * Gets the "AuthorizationProfile" element
     */
    it.people.sirac.serviceprofile.xml.AuthorizationProfile getAuthorizationProfile();
    
    /**
     * Sets the "AuthorizationProfile" element
     */
    void setAuthorizationProfile(it.people.sirac.serviceprofile.xml.AuthorizationProfile authorizationProfile);
    
    /**
     * Appends and returns a new empty "AuthorizationProfile" element
     */
    it.people.sirac.serviceprofile.xml.AuthorizationProfile addNewAuthorizationProfile();
    
    /**
     * Gets the "Category" attribute
     */
    java.lang.String getCategory();
    
    /**
     * Gets (as xml) the "Category" attribute
     */
    org.apache.xmlbeans.XmlString xgetCategory();
    
    /**
     * Sets the "Category" attribute
     */
    void setCategory(java.lang.String category);
    
    /**
     * Sets (as xml) the "Category" attribute
     */
    void xsetCategory(org.apache.xmlbeans.XmlString category);
    
    /**
     * Gets the "Subcategory" attribute
     */
    java.lang.String getSubcategory();
    
    /**
     * Gets (as xml) the "Subcategory" attribute
     */
    org.apache.xmlbeans.XmlString xgetSubcategory();
    
    /**
     * Sets the "Subcategory" attribute
     */
    void setSubcategory(java.lang.String subcategory);
    
    /**
     * Sets (as xml) the "Subcategory" attribute
     */
    void xsetSubcategory(org.apache.xmlbeans.XmlString subcategory);
    
    /**
     * Gets the "Name" attribute
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "Name" attribute
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * Sets the "Name" attribute
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "Name" attribute
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static it.people.sirac.serviceprofile.xml.Service newInstance() {
          // A new Service has no SecurityProfile or AuthorizationProfile child and no attributes.
          // The addNew methods or setters must fill them.
          return (it.people.sirac.serviceprofile.xml.Service) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static it.people.sirac.serviceprofile.xml.Service newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (it.people.sirac.serviceprofile.xml.Service) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static it.people.sirac.serviceprofile.xml.Service parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The input must be XML for this complex type. Anything else raises XmlException instead
          // of returning null.
          return (it.people.sirac.serviceprofile.xml.Service) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static it.people.sirac.serviceprofile.xml.Service parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (it.people.sirac.serviceprofile.xml.Service) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static it.people.sirac.serviceprofile.xml.Service parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // I/O failure raises IOException, and a schema mismatch raises XmlException.
          return (it.people.sirac.serviceprofile.xml.Service) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static it.people.sirac.serviceprofile.xml.Service parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.Service) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL whose contents will be parsed as an xml document */
        public static it.people.sirac.serviceprofile.xml.Service parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is fetched and parsed in one step, and network errors surface as IOException.
          return (it.people.sirac.serviceprofile.xml.Service) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static it.people.sirac.serviceprofile.xml.Service parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.Service) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static it.people.sirac.serviceprofile.xml.Service parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The whole stream is consumed as a Service, and closing it is left to the caller.
          return (it.people.sirac.serviceprofile.xml.Service) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static it.people.sirac.serviceprofile.xml.Service parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.Service) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r a Reader to fetch xml characters from */
        public static it.people.sirac.serviceprofile.xml.Service parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.Service) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static it.people.sirac.serviceprofile.xml.Service parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (it.people.sirac.serviceprofile.xml.Service) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /** @param node a node to use as the ultimate source of the parsing operation */
        public static it.people.sirac.serviceprofile.xml.Service parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The DOM node is used as the parse source for a Service.
          return (it.people.sirac.serviceprofile.xml.Service) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static it.people.sirac.serviceprofile.xml.Service parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (it.people.sirac.serviceprofile.xml.Service) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static it.people.sirac.serviceprofile.xml.Service parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The XMLBeans stream overloads report stream errors as XMLStreamException.
          return (it.people.sirac.serviceprofile.xml.Service) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static it.people.sirac.serviceprofile.xml.Service parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (it.people.sirac.serviceprofile.xml.Service) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This validates the stream against Service while it is read, and does not return a
          // Service object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor prevents Factory instances.
         */
        private Factory() { } // No instance of this class allowed
    }
}

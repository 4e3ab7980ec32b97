/*
 * Binds a schema-defined string type to a Java interface through XmlBeans; CRLCheck uses this type
 * in its xget and xset methods for the repeated alternative CRL distribution point URL elements.
 * The static type field is looked up once from TypeSystemHolder. Every Factory method hands that
 * same SchemaType to XmlBeans, so anything created or parsed comes back typed as this interface.
 * The interface adds no accessors of its own, so the text is read and written through the methods
 * it inherits from XmlString.
 */
package it.people.sirac.smartcardprofile.xml;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import schema.system.sF5563903FBAA9C33D7442B9017006294.TypeSystemHolder;

/**
 * Because it extends XmlString, the value is the element's text content. CRLCheck's plain get and
 * set array methods use java.lang.String, while its xget and xset methods use objects of this
 * interface.
 */
public interface AlternativeCRLDistributionPointURL
    extends XmlString
{
    /**
     * Resolved once, when the interface is initialized, and shared by every Factory method below;
     * the handle string must name an entry in that type system.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle( "alternativecrldistributionpointurl4835type" );
    
    /**
     * Each method delegates to the context type loader with the type field, except newValue, which
     * goes directly to the SchemaType.
     */
    public static final class Factory
    {
        /**
         * Turns a plain Java value into a typed instance through SchemaType.newValue, without
         * parsing any XML markup.
         */
        public static AlternativeCRLDistributionPointURL newValue( Object obj )
          { return (AlternativeCRLDistributionPointURL) type.newValue( obj ); }
        
        /**
         * Creates an empty instance; the null argument tells the loader to use its default
         * options.
         */
        public static AlternativeCRLDistributionPointURL newInstance()
          { return (AlternativeCRLDistributionPointURL) XmlBeans.getContextTypeLoader().newInstance( AlternativeCRLDistributionPointURL.type, null ); }
        
        /**
         * Same as the no-argument form, but forwards the caller's XmlOptions instead of null.
         */
        public static AlternativeCRLDistributionPointURL newInstance( XmlOptions options )
          { return (AlternativeCRLDistributionPointURL) XmlBeans.getContextTypeLoader().newInstance( AlternativeCRLDistributionPointURL.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static AlternativeCRLDistributionPointURL parse( java.lang.String xmlAsString )
            throws XmlException
          { return (AlternativeCRLDistributionPointURL) XmlBeans.getContextTypeLoader().parse( xmlAsString, AlternativeCRLDistributionPointURL.type, null ); }
        /**
         * XmlException is raised when the text cannot be parsed into this type; the
         * single-argument form above is this call with null options.
         */
        public static AlternativeCRLDistributionPointURL parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException
          { return (AlternativeCRLDistributionPointURL) XmlBeans.getContextTypeLoader().parse( xmlAsString, AlternativeCRLDistributionPointURL.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static AlternativeCRLDistributionPointURL parse( java.io.File file )
            throws XmlException, java.io.IOException
          { return (AlternativeCRLDistributionPointURL) XmlBeans.getContextTypeLoader().parse( file, AlternativeCRLDistributionPointURL.type, null ); }
        /**
         * File overloads also declare IOException, because the file has to be opened and read
         * before parsing starts.
         */
        public static AlternativeCRLDistributionPointURL parse( java.io.File file, XmlOptions options )
            throws XmlException, java.io.IOException
          { return (AlternativeCRLDistributionPointURL) XmlBeans.getContextTypeLoader().parse( file, AlternativeCRLDistributionPointURL.type, options ); }
        
        /**
         * URL overloads fetch their content from the URL, so access failures surface as
         * IOException rather than XmlException.
         */
        public static AlternativeCRLDistributionPointURL parse( java.net.URL u )
            throws XmlException, java.io.IOException
          { return (AlternativeCRLDistributionPointURL) XmlBeans.getContextTypeLoader().parse( u, AlternativeCRLDistributionPointURL.type, null ); }
        public static AlternativeCRLDistributionPointURL parse( java.net.URL u, XmlOptions options )
            throws XmlException, java.io.IOException
          { return (AlternativeCRLDistributionPointURL) XmlBeans.getContextTypeLoader().parse( u, AlternativeCRLDistributionPointURL.type, options ); }
        
        public static AlternativeCRLDistributionPointURL parse( java.io.InputStream is )
            throws XmlException, java.io.IOException
          { return (AlternativeCRLDistributionPointURL) XmlBeans.getContextTypeLoader().parse( is, AlternativeCRLDistributionPointURL.type, null ); }
        public static AlternativeCRLDistributionPointURL parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, java.io.IOException
          { return (AlternativeCRLDistributionPointURL) XmlBeans.getContextTypeLoader().parse( is, AlternativeCRLDistributionPointURL.type, options ); }
        
        public static AlternativeCRLDistributionPointURL parse( java.io.Reader r )
            throws XmlException, java.io.IOException
          { return (AlternativeCRLDistributionPointURL) XmlBeans.getContextTypeLoader().parse( r, AlternativeCRLDistributionPointURL.type, null ); }
        public static AlternativeCRLDistributionPointURL parse( java.io.Reader r, XmlOptions options )
            throws XmlException, java.io.IOException
          { return (AlternativeCRLDistributionPointURL) XmlBeans.getContextTypeLoader().parse( r, AlternativeCRLDistributionPointURL.type, options ); }
        
        /**
         * DOM overloads start from an existing org.w3c.dom.Node, so no IOException is declared.
         */
        public static AlternativeCRLDistributionPointURL parse( org.w3c.dom.Node node )
            throws XmlException
          { return (AlternativeCRLDistributionPointURL) XmlBeans.getContextTypeLoader().parse( node, AlternativeCRLDistributionPointURL.type, null ); }
        public static AlternativeCRLDistributionPointURL parse( org.w3c.dom.Node node, XmlOptions options )
            throws XmlException
          { return (AlternativeCRLDistributionPointURL) XmlBeans.getContextTypeLoader().parse( node, AlternativeCRLDistributionPointURL.type, options ); }
        
        /**
         * These overloads take the XmlBeans XMLInputStream API and can fail with
         * XMLStreamException from the stream as well as with XmlException.
         */
        public static AlternativeCRLDistributionPointURL parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return (AlternativeCRLDistributionPointURL) XmlBeans.getContextTypeLoader().parse( xis, AlternativeCRLDistributionPointURL.type, null ); }
        public static AlternativeCRLDistributionPointURL parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return (AlternativeCRLDistributionPointURL) XmlBeans.getContextTypeLoader().parse( xis, AlternativeCRLDistributionPointURL.type, options ); }
        
        /**
         * Builds no object: it returns a stream that checks events against this type, and the
         * checking happens only as the caller reads from it.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AlternativeCRLDistributionPointURL.type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
          { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AlternativeCRLDistributionPointURL.type, options ); }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}

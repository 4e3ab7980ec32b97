/*
 * Gives the card description schema string type a Java face through XmlBeans. The type field is
 * resolved from TypeSystemHolder when the interface initializes, and each Factory method creates,
 * parses or validates against that SchemaType. Results are cast to CardDescription. The
 * one-argument overloads pass null options and the two-argument ones pass the caller's. Once
 * obtained, an instance's text is accessed through the inherited XmlString methods.
 */
package it.people.sirac.smartcardprofile.xml;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import schema.system.sF5563903FBAA9C33D7442B9017006294.TypeSystemHolder;

/**
 * No members are declared here; the schema type attached through the type field is what sets this
 * apart from a plain XmlString.
 */
public interface CardDescription extends XmlString {

    /**
     * Looked up once by handle and reused by every Factory method; a different handle would bind
     * all of them to another schema type.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem
                    .resolveHandle("carddescription4a6etype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Wraps an existing Java value as a typed instance without reading XML, through the
         * SchemaType directly instead of the loader.
         */
        public static CardDescription newValue(Object obj) {
            return (CardDescription) type.newValue(obj);
        }

        /**
         * XmlBeans.getContextTypeLoader resolves types through the current thread's context class
         * loader, so that loader must be able to see this type system.
         */
        public static CardDescription newInstance() {
            return (CardDescription) XmlBeans.getContextTypeLoader()
                    .newInstance(CardDescription.type, null);
        }

        /**
         * Same creation, but with the caller's XmlOptions.
         */
        public static CardDescription newInstance(XmlOptions options) {
            return (CardDescription) XmlBeans.getContextTypeLoader()
                    .newInstance(CardDescription.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static CardDescription parse(java.lang.String xmlAsString)
                throws XmlException {
            // Parses XML markup, not a bare description string; for a bare value use newValue.
            // Unparseable input raises XmlException.
            return (CardDescription) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, CardDescription.type, null);
        }

        public static CardDescription parse(java.lang.String xmlAsString,
                                            XmlOptions options) throws XmlException {
            // The options version lets the caller adjust parsing; the overload above passes null.
            return (CardDescription) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, CardDescription.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static CardDescription parse(java.io.File file)
                throws XmlException, java.io.IOException {
            // A file that cannot be read raises IOException before any parsing happens.
            return (CardDescription) XmlBeans.getContextTypeLoader().parse(
                    file, CardDescription.type, null);
        }

        public static CardDescription parse(java.io.File file,
                                            XmlOptions options) throws XmlException, java.io.IOException {
            return (CardDescription) XmlBeans.getContextTypeLoader().parse(
                    file, CardDescription.type, options);
        }

        public static CardDescription parse(java.net.URL u)
                throws XmlException, java.io.IOException {
            // Content is loaded from the URL first, so retrieval errors surface as IOException.
            return (CardDescription) XmlBeans.getContextTypeLoader().parse(u,
                    CardDescription.type, null);
        }

        public static CardDescription parse(java.net.URL u, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (CardDescription) XmlBeans.getContextTypeLoader().parse(u,
                    CardDescription.type, options);
        }

        public static CardDescription parse(java.io.InputStream is)
                throws XmlException, java.io.IOException {
            // Bytes are decoded by the parser, which is the difference from the Reader form.
            return (CardDescription) XmlBeans.getContextTypeLoader().parse(is,
                    CardDescription.type, null);
        }

        public static CardDescription parse(java.io.InputStream is,
                                            XmlOptions options) throws XmlException, java.io.IOException {
            return (CardDescription) XmlBeans.getContextTypeLoader().parse(is,
                    CardDescription.type, options);
        }

        public static CardDescription parse(java.io.Reader r)
                throws XmlException, java.io.IOException {
            // The Reader supplies characters that are already decoded.
            return (CardDescription) XmlBeans.getContextTypeLoader().parse(r,
                    CardDescription.type, null);
        }

        public static CardDescription parse(java.io.Reader r,
                                            XmlOptions options) throws XmlException, java.io.IOException {
            return (CardDescription) XmlBeans.getContextTypeLoader().parse(r,
                    CardDescription.type, options);
        }

        public static CardDescription parse(org.w3c.dom.Node node)
                throws XmlException {
            // Starts from a DOM node already in memory, so only XmlException can occur.
            return (CardDescription) XmlBeans.getContextTypeLoader().parse(
                    node, CardDescription.type, null);
        }

        public static CardDescription parse(org.w3c.dom.Node node,
                                            XmlOptions options) throws XmlException {
            return (CardDescription) XmlBeans.getContextTypeLoader().parse(
                    node, CardDescription.type, options);
        }

        /**
         * Consumes an XmlBeans XMLInputStream; stream failures are reported as XMLStreamException.
         */
        public static CardDescription parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (CardDescription) XmlBeans.getContextTypeLoader().parse(xis, CardDescription.type, null);
        }

        public static CardDescription parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (CardDescription) XmlBeans.getContextTypeLoader().parse(xis, CardDescription.type, options);
        }

        /**
         * Produces a wrapper stream, not an instance; validation against this type runs as the
         * returned stream is read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, CardDescription.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, CardDescription.type, options);
        }

        /**
         * The private constructor keeps callers from instantiating Factory, so its static methods
         * are the only entry points.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}

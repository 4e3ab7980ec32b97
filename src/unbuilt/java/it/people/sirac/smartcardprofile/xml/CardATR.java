/*
 * Ties a schema string type to the CardATR interface so its values can be created, parsed and
 * checked through XmlBeans. The type field is resolved once from TypeSystemHolder. Each Factory
 * method passes that SchemaType to the context type loader and casts the result back to CardATR.
 * There are no accessors beyond those inherited from XmlString, so the value is handled as the
 * element's text.
 */
package it.people.sirac.smartcardprofile.xml;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import schema.system.sF5563903FBAA9C33D7442B9017006294.TypeSystemHolder;

/**
 * This is a restricted view of XmlString: it can hold text, and the schema type decides which text
 * is valid.
 */
public interface CardATR extends XmlString {

    /**
     * Shared by all Factory methods and resolved when the interface is first used; the handle is
     * an internal name in the type system, not the element name.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem
                    .resolveHandle("cardatr1eebtype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Use this method for a bare value; the parse overloads instead expect XML markup.
         */
        public static CardATR newValue(Object obj) {
            // The cast holds because the object is created from CardATR's own SchemaType.
            return (CardATR) type.newValue(obj);
        }

        /**
         * Returns a fresh, empty instance bound to this type, with default options.
         */
        public static CardATR newInstance() {
            return (CardATR) XmlBeans.getContextTypeLoader().newInstance(
                    CardATR.type, null);
        }

        /**
         * Caller-supplied options replace the defaults used by the no-argument overload.
         */
        public static CardATR newInstance(XmlOptions options) {
            return (CardATR) XmlBeans.getContextTypeLoader().newInstance(
                    CardATR.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static CardATR parse(java.lang.String xmlAsString)
                throws XmlException {
            // The argument is XML text containing the element, not the raw value; text that cannot
            // be parsed as this type raises XmlException.
            return (CardATR) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    CardATR.type, null);
        }

        public static CardATR parse(java.lang.String xmlAsString,
                                    XmlOptions options) throws XmlException {
            return (CardATR) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    CardATR.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static CardATR parse(java.io.File file) throws XmlException,
                java.io.IOException {
            // Reads and parses the whole file; a read failure raises IOException, and a parse
            // failure raises XmlException.
            return (CardATR) XmlBeans.getContextTypeLoader().parse(file,
                    CardATR.type, null);
        }

        public static CardATR parse(java.io.File file, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (CardATR) XmlBeans.getContextTypeLoader().parse(file,
                    CardATR.type, options);
        }

        /**
         * The content is retrieved from the URL before parsing, so connection problems surface as
         * IOException.
         */
        public static CardATR parse(java.net.URL u) throws XmlException,
                java.io.IOException {
            return (CardATR) XmlBeans.getContextTypeLoader().parse(u,
                    CardATR.type, null);
        }

        public static CardATR parse(java.net.URL u, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (CardATR) XmlBeans.getContextTypeLoader().parse(u,
                    CardATR.type, options);
        }

        /**
         * Byte input, so the parser itself decodes the characters, unlike the Reader overloads.
         */
        public static CardATR parse(java.io.InputStream is)
                throws XmlException, java.io.IOException {
            return (CardATR) XmlBeans.getContextTypeLoader().parse(is,
                    CardATR.type, null);
        }

        public static CardATR parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (CardATR) XmlBeans.getContextTypeLoader().parse(is,
                    CardATR.type, options);
        }

        /**
         * Character input that the caller has already decoded.
         */
        public static CardATR parse(java.io.Reader r) throws XmlException,
                java.io.IOException {
            return (CardATR) XmlBeans.getContextTypeLoader().parse(r,
                    CardATR.type, null);
        }

        public static CardATR parse(java.io.Reader r, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (CardATR) XmlBeans.getContextTypeLoader().parse(r,
                    CardATR.type, options);
        }

        /**
         * Parses from an existing DOM node instead of serialized text.
         */
        public static CardATR parse(org.w3c.dom.Node node)
                throws XmlException {
            return (CardATR) XmlBeans.getContextTypeLoader().parse(node,
                    CardATR.type, null);
        }

        public static CardATR parse(org.w3c.dom.Node node,
                                    XmlOptions options) throws XmlException {
            return (CardATR) XmlBeans.getContextTypeLoader().parse(node,
                    CardATR.type, options);
        }

        /**
         * Reads from an XmlBeans XMLInputStream; errors from the stream itself arrive as
         * XMLStreamException.
         */
        public static CardATR parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (CardATR) XmlBeans.getContextTypeLoader().parse(xis, CardATR.type, null);
        }

        public static CardATR parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (CardATR) XmlBeans.getContextTypeLoader().parse(xis, CardATR.type, options);
        }

        /**
         * Returns a validating wrapper rather than a CardATR instance; events are checked against
         * this type while the caller consumes them.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, CardATR.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, CardATR.type, options);
        }

        /**
         * Factory is never instantiated; all its members are static.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}

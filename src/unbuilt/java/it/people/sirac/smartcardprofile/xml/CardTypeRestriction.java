/*
 * Declares an NMTOKEN-based value type, registered in the schema type system through its static
 * handle, that adds no accessors of its own. Its token is read and written through the methods
 * inherited from XmlNMTOKEN. The nested Factory is the way to obtain instances: newValue converts
 * a Java object directly through the SchemaType, while newInstance and the parse overloads go
 * through the thread's context type loader. Every path uses the same handle, so the cast on each
 * result holds.
 */
package it.people.sirac.smartcardprofile.xml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNMTOKEN;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

import schema.system.sF5563903FBAA9C33D7442B9017006294.TypeSystemHolder;

/**
 * An XML cardTypeRestriction.
 *
 * This is an atomic type that is a restriction of xs:NMTOKEN.
 */
public interface CardTypeRestriction extends XmlNMTOKEN {
    /**
     * Resolved once, the first time this interface initialises. It is the only link between this
     * interface and its schema definition, and every Factory method depends on it.
     */
    public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("cardtyperestriction8bf8type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Builds a value directly from a Java object, such as a String token, by asking the
         * SchemaType itself rather than a loader.
         */
        public static CardTypeRestriction newValue(Object obj) {
            return (CardTypeRestriction) type.newValue(obj);
        }

        /**
         * Returns an empty value created by the context type loader with default options.
         */
        public static CardTypeRestriction newInstance() {
            return (CardTypeRestriction) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * The caller's options are passed to the loader; null makes this identical to
         * newInstance().
         */
        public static CardTypeRestriction newInstance(XmlOptions options) {
            return (CardTypeRestriction) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static CardTypeRestriction parse(String xmlAsString) throws XmlException {
            // Parses XML text into this type. Failure is reported by throwing XmlException, not by
            // returning null.
            return (CardTypeRestriction) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static CardTypeRestriction parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (CardTypeRestriction) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static CardTypeRestriction parse(File file) throws XmlException, IOException {
            // Reads the file and then parses it, so callers handle IOException and XmlException
            // separately.
            return (CardTypeRestriction) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static CardTypeRestriction parse(File file, XmlOptions options) throws XmlException, IOException {
            return (CardTypeRestriction) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static CardTypeRestriction parse(URL u) throws XmlException, IOException {
            // The content must first be fetched from the URL, so access failures arrive as
            // IOException.
            return (CardTypeRestriction) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static CardTypeRestriction parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (CardTypeRestriction) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static CardTypeRestriction parse(InputStream is) throws XmlException, IOException {
            // Reads bytes and leaves the choice of character decoding to the parser.
            return (CardTypeRestriction) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static CardTypeRestriction parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (CardTypeRestriction) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static CardTypeRestriction parse(Reader r) throws XmlException, IOException {
            // Reads characters that are already decoded, so the parser does no byte decoding.
            return (CardTypeRestriction) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static CardTypeRestriction parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (CardTypeRestriction) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static CardTypeRestriction parse(Node node) throws XmlException {
            // Uses an existing DOM node, with no I/O involved.
            return (CardTypeRestriction) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static CardTypeRestriction parse(Node node, XmlOptions options) throws XmlException {
            return (CardTypeRestriction) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static CardTypeRestriction parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Consumes an XMLBeans event stream. Stream failures arrive as XMLStreamException,
            // kept apart from XmlException.
            return (CardTypeRestriction) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static CardTypeRestriction parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (CardTypeRestriction) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Wraps the stream so that events passing through it are checked against this type,
            // and returns a stream of the same kind.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}

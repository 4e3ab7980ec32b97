package it.people.sirac.smartcardprofile.xml;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.XmlString;

import schema.system.sF5563903FBAA9C33D7442B9017006294.TypeSystemHolder;

/**
 * Schema element type for CRL checking settings. It holds a repeating list of alternative
 * distribution point URLs plus attributes that switch the check on and tune it. Index-based
 * accessors assume 0 <= i < sizeOfAlternativeCRLDistributionPointURLArray().
 */
public interface CRLCheck extends XmlObject {
    /**
     * Handle lookup runs during interface initialisation. If the handle is not found, every
     * factory call below fails.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("crlchecke23dtype");

    /**
     * Gets array of all "AlternativeCRLDistributionPointURL" elements
     */
    String[] getAlternativeCRLDistributionPointURLArray();

    /**
     * Gets ith "AlternativeCRLDistributionPointURL" element
     */
    String getAlternativeCRLDistributionPointURLArray(int i);

    /**
     * Gets (as xml) array of all "AlternativeCRLDistributionPointURL" elements
     */
    AlternativeCRLDistributionPointURL[] xgetAlternativeCRLDistributionPointURLArray();

    /**
     * Gets (as xml) ith "AlternativeCRLDistributionPointURL" element
     */
    AlternativeCRLDistributionPointURL xgetAlternativeCRLDistributionPointURLArray(int i);

    /**
     * Returns number of "AlternativeCRLDistributionPointURL" element
     */
    int sizeOfAlternativeCRLDistributionPointURLArray();

    /**
     * Sets array of all "AlternativeCRLDistributionPointURL" element
     */
    void setAlternativeCRLDistributionPointURLArray(String[] AlternativeCRLDistributionPointURLArray);

    /**
     * Sets ith "AlternativeCRLDistributionPointURL" element
     */
    void setAlternativeCRLDistributionPointURLArray(int i, String AlternativeCRLDistributionPointURL);

    /**
     * Sets (as xml) array of all "AlternativeCRLDistributionPointURL" element
     */
    void xsetAlternativeCRLDistributionPointURLArray(AlternativeCRLDistributionPointURL[] AlternativeCRLDistributionPointURLArray);

    /**
     * Sets (as xml) ith "AlternativeCRLDistributionPointURL" element
     */
    void xsetAlternativeCRLDistributionPointURLArray(int i, AlternativeCRLDistributionPointURL AlternativeCRLDistributionPointURL);

    /**
     * Inserts the value as the ith "AlternativeCRLDistributionPointURL" element
     */
    void insertAlternativeCRLDistributionPointURL(int i, String AlternativeCRLDistributionPointURL);

    /**
     * Appends the value as the last "AlternativeCRLDistributionPointURL" element
     */
    void addAlternativeCRLDistributionPointURL(String AlternativeCRLDistributionPointURL);

    /**
     * Removes the ith "AlternativeCRLDistributionPointURL" element
     */
    void removeAlternativeCRLDistributionPointURL(int i);

    /**
     * Gets the "enabled" attribute
     */
    boolean getEnabled();

    /**
     * Gets (as xml) the "enabled" attribute
     */
    XmlBoolean xgetEnabled();

    /**
     * Sets the "enabled" attribute
     */
    void setEnabled(boolean enabled);

    /**
     * Sets (as xml) the "enabled" attribute
     */
    void xsetEnabled(XmlBoolean enabled);

    /**
     * Gets the "onCardCrlURLCheck" attribute
     */
    boolean getOnCardCrlURLCheck();

    /**
     * Gets (as xml) the "onCardCrlURLCheck" attribute
     */
    XmlBoolean xgetOnCardCrlURLCheck();

    /**
     * Sets the "onCardCrlURLCheck" attribute
     */
    void setOnCardCrlURLCheck(boolean onCardCrlURLCheck);

    /**
     * Sets (as xml) the "onCardCrlURLCheck" attribute
     */
    void xsetOnCardCrlURLCheck(XmlBoolean onCardCrlURLCheck);

    /**
     * Gets the "overrideInternalCRLUpdateInterval" attribute
     */
    boolean getOverrideInternalCRLUpdateInterval();

    /**
     * Gets (as xml) the "overrideInternalCRLUpdateInterval" attribute
     */
    XmlBoolean xgetOverrideInternalCRLUpdateInterval();

    /**
     * Sets the "overrideInternalCRLUpdateInterval" attribute
     */
    void setOverrideInternalCRLUpdateInterval(boolean overrideInternalCRLUpdateInterval);

    /**
     * Sets (as xml) the "overrideInternalCRLUpdateInterval" attribute
     */
    void xsetOverrideInternalCRLUpdateInterval(XmlBoolean overrideInternalCRLUpdateInterval);

    /**
     * Gets the "updateIntervalHours" attribute
     */
    java.math.BigInteger getUpdateIntervalHours();

    /**
     * Gets (as xml) the "updateIntervalHours" attribute
     */
    XmlPositiveInteger xgetUpdateIntervalHours();

    /**
     * Sets the "updateIntervalHours" attribute
     */
    void setUpdateIntervalHours(java.math.BigInteger updateIntervalHours);

    /**
     * Sets (as xml) the "updateIntervalHours" attribute
     */
    void xsetUpdateIntervalHours(XmlPositiveInteger updateIntervalHours);

    /**
     * Gets the "crlFileName" attribute
     */
    java.lang.String getCrlFileName();

    /**
     * Gets (as xml) the "crlFileName" attribute
     */
    XmlString xgetCrlFileName();

    /**
     * Sets the "crlFileName" attribute
     */
    void setCrlFileName(java.lang.String crlFileName);

    /**
     * Sets (as xml) the "crlFileName" attribute
     */
    void xsetCrlFileName(XmlString crlFileName);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * New empty element. No URLs are present and no attributes are set until the setters are
         * called.
         */
        public static CRLCheck newInstance() {
            // The null options mean library defaults.
            return (CRLCheck) XmlBeans.getContextTypeLoader().newInstance(CRLCheck.type, null);
        }

        /**
         * Same as above, with caller-supplied creation options.
         */
        public static CRLCheck newInstance(XmlOptions options) {
            return (CRLCheck) XmlBeans.getContextTypeLoader().newInstance(CRLCheck.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static CRLCheck parse(java.lang.String xmlAsString)
                throws XmlException {
            // Parsing checks that the content matches this schema type. Bad XML raises
            // XmlException. Attribute values such as updateIntervalHours, which is typed as a
            // positive integer, are validated only when validation is requested.
            return (CRLCheck) XmlBeans.getContextTypeLoader().parse(xmlAsString, CRLCheck.type, null);
        }

        /**
         * String variant with options. Options can, for example, enable stricter validation or
         * carry an error listener.
         */
        public static CRLCheck parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException {
            // The cast assumes the loader returned an instance of this type.
            return (CRLCheck) XmlBeans.getContextTypeLoader().parse(xmlAsString, CRLCheck.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static CRLCheck parse(java.io.File file)
                throws XmlException, java.io.IOException {
            // Loads a whole document from the file. IOException covers read errors. XmlException
            // covers content errors.
            return (CRLCheck) XmlBeans.getContextTypeLoader().parse(file, CRLCheck.type, null);
        }

        /**
         * File variant with explicit options.
         */
        public static CRLCheck parse(java.io.File file, XmlOptions options)
                throws XmlException, java.io.IOException {
            // Result is typed as CRLCheck or the cast throws.
            return (CRLCheck) XmlBeans.getContextTypeLoader().parse(file, CRLCheck.type, options);
        }

        /**
         * Fetches and parses the document at the URL. Unreachable hosts or streams surface as
         * IOException.
         */
        public static CRLCheck parse(java.net.URL u)
                throws XmlException, java.io.IOException {
            // Default options apply.
            return (CRLCheck) XmlBeans.getContextTypeLoader().parse(u, CRLCheck.type, null);
        }

        /**
         * URL variant with explicit options.
         */
        public static CRLCheck parse(java.net.URL u, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (CRLCheck) XmlBeans.getContextTypeLoader().parse(u, CRLCheck.type, options);
        }

        /**
         * Parses from an open stream that the caller provides. The encoding is taken from the
         * document itself.
         */
        public static CRLCheck parse(java.io.InputStream is)
                throws XmlException, java.io.IOException {
            return (CRLCheck) XmlBeans.getContextTypeLoader().parse(is, CRLCheck.type, null);
        }

        /**
         * InputStream variant with explicit options.
         */
        public static CRLCheck parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (CRLCheck) XmlBeans.getContextTypeLoader().parse(is, CRLCheck.type, options);
        }

        /**
         * Parses already-decoded characters from the Reader.
         */
        public static CRLCheck parse(java.io.Reader r)
                throws XmlException, java.io.IOException {
            return (CRLCheck) XmlBeans.getContextTypeLoader().parse(r, CRLCheck.type, null);
        }

        /**
         * Reader variant with explicit options.
         */
        public static CRLCheck parse(java.io.Reader r, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (CRLCheck) XmlBeans.getContextTypeLoader().parse(r, CRLCheck.type, options);
        }

        /**
         * Binds from an existing DOM node instead of raw text.
         */
        public static CRLCheck parse(org.w3c.dom.Node node)
                throws XmlException {
            return (CRLCheck) XmlBeans.getContextTypeLoader().parse(node, CRLCheck.type, null);
        }

        /**
         * DOM variant with explicit options.
         */
        public static CRLCheck parse(org.w3c.dom.Node node, XmlOptions options)
                throws XmlException {
            return (CRLCheck) XmlBeans.getContextTypeLoader().parse(node, CRLCheck.type, options);
        }

        /**
         * Reads from the legacy XmlBeans XMLInputStream.
         */
        public static CRLCheck parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (CRLCheck) XmlBeans.getContextTypeLoader().parse(xis, CRLCheck.type, null);
        }

        /**
         * Legacy stream variant with explicit options.
         */
        public static CRLCheck parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (CRLCheck) XmlBeans.getContextTypeLoader().parse(xis, CRLCheck.type, options);
        }

        /**
         * Returns a stream that checks events against CRLCheck while they are read, so errors
         * appear during streaming instead of after a full load.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, CRLCheck.type, null);
        }

        /**
         * Validating stream with explicit options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, CRLCheck.type, options);
        }

        /**
         * Private constructor, so the Factory serves only as a holder for static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}

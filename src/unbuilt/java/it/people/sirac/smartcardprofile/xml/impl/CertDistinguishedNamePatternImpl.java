/*
 * Wraps an XML value whose content is a string and which also carries two attributes,
 * tokenSeparator and datePattern. It reads and writes them through the Apache XmlBeans store that
 * backs the object. Each accessor locks the store's monitor and calls check_orphaned, so a value
 * detached from its document fails with an exception instead of being used. It then finds the
 * attribute by its unqualified QName. Setters create the attribute on the first write and
 * overwrite it afterwards, so each attribute appears at most once. Only datePattern falls back to
 * a schema default and can be unset.
 */
package it.people.sirac.smartcardprofile.xml.impl;

import it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern;

/**
 * An XML CertDistinguishedNamePattern(@http://www.progettopeople.it/sirac/peoplesmartcardprofiles).
 *
 * This is a complex type.
 */
public class CertDistinguishedNamePatternImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements CertDistinguishedNamePattern
{
    
    /**
     * Passing true marks the type as complex for the string holder base class: it has string
     * content plus attributes, unlike CertificateIssuerImpl, which passes false.
     */
    public CertDistinguishedNamePatternImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, true);
    }
    
    /**
     * Lets a subclass choose the complex flag itself instead of taking the fixed true used by the
     * public constructor.
     */
    protected CertDistinguishedNamePatternImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    /**
     * Both attribute names have an empty namespace URI, so lookups match tokenSeparator and
     * datePattern written without a prefix. A namespaced attribute with the same local name does
     * not match, because QName equality includes the namespace.
     */
    private static final javax.xml.namespace.QName TOKENSEPARATOR$0 = 
        new javax.xml.namespace.QName("", "tokenSeparator");
    private static final javax.xml.namespace.QName DATEPATTERN$2 = 
        new javax.xml.namespace.QName("", "datePattern");
    
    
    /**
     * Gets the "tokenSeparator" attribute
     */
    public java.lang.String getTokenSeparator()
    {
        // The monitor is held for the whole body, so in the setters the find-then-add sequence
        // cannot interleave with another thread working on the same document.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TOKENSEPARATOR$0);
            // No default lookup here, unlike getDatePattern: an absent tokenSeparator reads as
            // null.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "tokenSeparator" attribute
     */
    public org.apache.xmlbeans.XmlString xgetTokenSeparator()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(TOKENSEPARATOR$0);
            // Null when the attribute is absent, so callers must check before calling methods on
            // the result.
            return target;
        }
    }
    
    /**
     * Sets the "tokenSeparator" attribute
     */
    public void setTokenSeparator(java.lang.String tokenSeparator)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TOKENSEPARATOR$0);
            // The first write creates the attribute and later writes reuse it, so the element
            // never holds two tokenSeparator attributes.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TOKENSEPARATOR$0);
            }
            target.setStringValue(tokenSeparator);
        }
    }
    
    /**
     * Sets (as xml) the "tokenSeparator" attribute
     */
    public void xsetTokenSeparator(org.apache.xmlbeans.XmlString tokenSeparator)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(TOKENSEPARATOR$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(TOKENSEPARATOR$0);
            }
            // The argument's value is set onto the attribute node owned by the store; the argument
            // object itself is not attached to the document.
            target.set(tokenSeparator);
        }
    }
    
    /**
     * Gets the "datePattern" attribute
     */
    public java.lang.String getDatePattern()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DATEPATTERN$2);
            if (target == null)
            {
                // When the document does not contain the attribute, the schema's declared default
                // for datePattern is used. The method returns null only if there is neither a
                // written value nor a default.
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(DATEPATTERN$2);
            }
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "datePattern" attribute
     */
    public org.apache.xmlbeans.XmlString xgetDatePattern()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(DATEPATTERN$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_default_attribute_value(DATEPATTERN$2);
            }
            // May return the schema default's value node rather than a stored attribute, so a
            // non-null result does not mean the attribute is present; use isSetDatePattern for
            // that.
            return target;
        }
    }
    
    /**
     * True if has "datePattern" attribute
     */
    public boolean isSetDatePattern()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Checks explicit presence only. It returns true even when the written value equals
            // the default, and false while getDatePattern is returning the default.
            return get_store().find_attribute_user(DATEPATTERN$2) != null;
        }
    }
    
    /**
     * Sets the "datePattern" attribute
     */
    public void setDatePattern(java.lang.String datePattern)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DATEPATTERN$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DATEPATTERN$2);
            }
            target.setStringValue(datePattern);
        }
    }
    
    /**
     * Sets (as xml) the "datePattern" attribute
     */
    public void xsetDatePattern(org.apache.xmlbeans.XmlString datePattern)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(DATEPATTERN$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(DATEPATTERN$2);
            }
            target.set(datePattern);
        }
    }
    
    /**
     * Unsets the "datePattern" attribute
     */
    public void unsetDatePattern()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getDatePattern falls back to the schema default again, and returns
            // null only if the schema declares none.
            get_store().remove_attribute(DATEPATTERN$2);
        }
    }
}

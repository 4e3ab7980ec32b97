/*
 * Reads and writes a single boolean enabled attribute on a complex element, keeping the value in
 * the XmlBeans store that backs the object. Each method takes the store's monitor and calls
 * check_orphaned before the lookup, so it cannot act on a value that has been removed from its
 * document. The setters add the attribute only when it is missing, so one attribute is rewritten
 * in place.
 */
package it.people.sirac.smartcardprofile.xml.impl;

import it.people.sirac.smartcardprofile.xml.CertificateValidityCheck;

/**
 * An XML CertificateValidityCheck(@http://www.progettopeople.it/sirac/peoplesmartcardprofiles).
 *
 * This is a complex type.
 */
public class CertificateValidityCheckImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements CertificateValidityCheck
{
    
    public CertificateValidityCheckImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The QName has an empty namespace URI, matching an unprefixed enabled attribute.
     */
    private static final javax.xml.namespace.QName ENABLED$0 = 
        new javax.xml.namespace.QName("", "enabled");
    
    
    /**
     * Gets the "enabled" attribute
     */
    public boolean getEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ENABLED$0);
            if (target == null)
            {
                // A missing attribute yields false with no default lookup, so callers of
                // getEnabled cannot distinguish absent from explicitly false; xgetEnabled returns
                // null for absent.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "enabled" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ENABLED$0);
            // Null when the attribute has not been written.
            return target;
        }
    }
    
    /**
     * Sets the "enabled" attribute
     */
    public void setEnabled(boolean enabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ENABLED$0);
            if (target == null)
            {
                // Added only when missing, so a second call changes the existing attribute rather
                // than duplicating it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ENABLED$0);
            }
            target.setBooleanValue(enabled);
        }
    }
    
    /**
     * Sets (as xml) the "enabled" attribute
     */
    public void xsetEnabled(org.apache.xmlbeans.XmlBoolean enabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ENABLED$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(ENABLED$0);
            }
            // Sets the argument's value onto the attribute node held by the store, which was
            // created above if needed.
            target.set(enabled);
        }
    }
}

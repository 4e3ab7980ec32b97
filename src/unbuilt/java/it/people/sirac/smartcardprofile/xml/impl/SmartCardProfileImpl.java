/*
 * Maps one smart card profile element to typed accessors. It covers three string-valued children
 * (CardDescription, CardATR, CertificateIssuer), five structured children (CardLibraries,
 * CertificateValidityCheck, CertificateChainCheck, CRLCheck, DistinguishedNamePattern) and one
 * cardType attribute. All data lives in the XmlBeans store behind the object. Each method takes
 * the store's monitor, calls check_orphaned and finds the node by a QName constant. Child lookups
 * always read index 0, the first occurrence. String children have plain and x-prefixed accessors,
 * while structured children have get, set and addNew. addNew always adds a new element; set writes
 * into the first existing element, or into one it adds when none exists. Nodes returned by the
 * getters are live nodes of the same document, so edits made through them change this profile.
 */
package it.people.sirac.smartcardprofile.xml.impl;

import it.people.sirac.smartcardprofile.xml.SmartCardProfile;

/**
 * An XML SmartCardProfile(@http://www.progettopeople.it/sirac/peoplesmartcardprofiles).
 *
 * This is a complex type.
 */
public class SmartCardProfileImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements SmartCardProfile
{
    
    public SmartCardProfileImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Child element names carry the profile's namespace URI, so a CardDescription in no namespace
     * or in another namespace is not found by these lookups.
     */
    private static final javax.xml.namespace.QName CARDDESCRIPTION$0 = 
        new javax.xml.namespace.QName("http://www.progettopeople.it/sirac/peoplesmartcardprofiles", "CardDescription");
    private static final javax.xml.namespace.QName CARDATR$2 = 
        new javax.xml.namespace.QName("http://www.progettopeople.it/sirac/peoplesmartcardprofiles", "CardATR");
    private static final javax.xml.namespace.QName CARDLIBRARIES$4 = 
        new javax.xml.namespace.QName("http://www.progettopeople.it/sirac/peoplesmartcardprofiles", "CardLibraries");
    private static final javax.xml.namespace.QName CERTIFICATEISSUER$6 = 
        new javax.xml.namespace.QName("http://www.progettopeople.it/sirac/peoplesmartcardprofiles", "CertificateIssuer");
    private static final javax.xml.namespace.QName CERTIFICATEVALIDITYCHECK$8 = 
        new javax.xml.namespace.QName("http://www.progettopeople.it/sirac/peoplesmartcardprofiles", "CertificateValidityCheck");
    private static final javax.xml.namespace.QName CERTIFICATECHAINCHECK$10 = 
        new javax.xml.namespace.QName("http://www.progettopeople.it/sirac/peoplesmartcardprofiles", "CertificateChainCheck");
    private static final javax.xml.namespace.QName CRLCHECK$12 = 
        new javax.xml.namespace.QName("http://www.progettopeople.it/sirac/peoplesmartcardprofiles", "CRLCheck");
    private static final javax.xml.namespace.QName DISTINGUISHEDNAMEPATTERN$14 = 
        new javax.xml.namespace.QName("http://www.progettopeople.it/sirac/peoplesmartcardprofiles", "DistinguishedNamePattern");
    /**
     * Unlike the child elements, cardType is an attribute with an empty namespace URI; swapping
     * the two conventions would make every lookup return null.
     */
    private static final javax.xml.namespace.QName CARDTYPE$16 = 
        new javax.xml.namespace.QName("", "cardType");
    
    
    /**
     * Gets the "CardDescription" element
     */
    public java.lang.String getCardDescription()
    {
        // The monitor is held across the whole body so that the find and the later add in the
        // setters stay atomic with respect to other threads on the same document. check_orphaned
        // fails with an exception if this object has been removed from its document.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first CardDescription child; any later siblings are ignored by
            // every accessor in this class.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CARDDESCRIPTION$0, 0);
            if (target == null)
            {
                // A missing element reads as null, and no schema default is consulted for child
                // elements here.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "CardDescription" element
     */
    public it.people.sirac.smartcardprofile.xml.CardDescription xgetCardDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            it.people.sirac.smartcardprofile.xml.CardDescription target = null;
            target = (it.people.sirac.smartcardprofile.xml.CardDescription)get_store().find_element_user(CARDDESCRIPTION$0, 0);
            // Null when the element is absent.
            return target;
        }
    }
    
    /**
     * Sets the "CardDescription" element
     */
    public void setCardDescription(java.lang.String cardDescription)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CARDDESCRIPTION$0, 0);
            if (target == null)
            {
                // Created only when missing, so repeated calls rewrite the same first element
                // instead of adding siblings.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CARDDESCRIPTION$0);
            }
            target.setStringValue(cardDescription);
        }
    }
    
    /**
     * Sets (as xml) the "CardDescription" element
     */
    public void xsetCardDescription(it.people.sirac.smartcardprofile.xml.CardDescription cardDescription)
    {
        synchronized (monitor())
        {
            check_orphaned();
            it.people.sirac.smartcardprofile.xml.CardDescription target = null;
            target = (it.people.sirac.smartcardprofile.xml.CardDescription)get_store().find_element_user(CARDDESCRIPTION$0, 0);
            if (target == null)
            {
                target = (it.people.sirac.smartcardprofile.xml.CardDescription)get_store().add_element_user(CARDDESCRIPTION$0);
            }
            // The argument's value is set onto the element held by the store; the argument object
            // itself is not inserted into the document.
            target.set(cardDescription);
        }
    }
    
    /**
     * Gets the "CardATR" element
     */
    public java.lang.String getCardATR()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup as CardDescription: the first CardATR child's text, or null when there
            // is none.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CARDATR$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "CardATR" element
     */
    public it.people.sirac.smartcardprofile.xml.CardATR xgetCardATR()
    {
        synchronized (monitor())
        {
            check_orphaned();
            it.people.sirac.smartcardprofile.xml.CardATR target = null;
            target = (it.people.sirac.smartcardprofile.xml.CardATR)get_store().find_element_user(CARDATR$2, 0);
            // Gives the typed CardATR node rather than its text, or null when absent.
            return target;
        }
    }
    
    /**
     * Sets the "CardATR" element
     */
    public void setCardATR(java.lang.String cardATR)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CARDATR$2, 0);
            if (target == null)
            {
                // This class offers no unset or isSet accessor for CardATR, so once added the
                // element can only be rewritten through these setters.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CARDATR$2);
            }
            target.setStringValue(cardATR);
        }
    }
    
    /**
     * Sets (as xml) the "CardATR" element
     */
    public void xsetCardATR(it.people.sirac.smartcardprofile.xml.CardATR cardATR)
    {
        synchronized (monitor())
        {
            check_orphaned();
            it.people.sirac.smartcardprofile.xml.CardATR target = null;
            target = (it.people.sirac.smartcardprofile.xml.CardATR)get_store().find_element_user(CARDATR$2, 0);
            if (target == null)
            {
                target = (it.people.sirac.smartcardprofile.xml.CardATR)get_store().add_element_user(CARDATR$2);
            }
            target.set(cardATR);
        }
    }
    
    /**
     * Gets the "CardLibraries" element
     */
    public it.people.sirac.smartcardprofile.xml.CardLibraries getCardLibraries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            it.people.sirac.smartcardprofile.xml.CardLibraries target = null;
            // Returns the live child node, so changes made through it alter this profile directly.
            target = (it.people.sirac.smartcardprofile.xml.CardLibraries)get_store().find_element_user(CARDLIBRARIES$4, 0);
            if (target == null)
            {
                // Null when the profile has no CardLibraries child yet; addNewCardLibraries
                // creates one.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "CardLibraries" element
     */
    public void setCardLibraries(it.people.sirac.smartcardprofile.xml.CardLibraries cardLibraries)
    {
        synchronized (monitor())
        {
            check_orphaned();
            it.people.sirac.smartcardprofile.xml.CardLibraries target = null;
            target = (it.people.sirac.smartcardprofile.xml.CardLibraries)get_store().find_element_user(CARDLIBRARIES$4, 0);
            if (target == null)
            {
                // When the child is absent, a new empty element is added first and then filled
                // from the argument. After this call the first CardLibraries holds the argument's
                // content; any further ones added through addNewCardLibraries stay as they were.
                target = (it.people.sirac.smartcardprofile.xml.CardLibraries)get_store().add_element_user(CARDLIBRARIES$4);
            }
            target.set(cardLibraries);
        }
    }
    
    /**
     * Appends and returns a new empty "CardLibraries" element
     */
    public it.people.sirac.smartcardprofile.xml.CardLibraries addNewCardLibraries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            it.people.sirac.smartcardprofile.xml.CardLibraries target = null;
            // Adds unconditionally. If a CardLibraries already exists, a second one is created,
            // and getCardLibraries still returns the first, so edits on the returned node are not
            // visible through that getter.
            target = (it.people.sirac.smartcardprofile.xml.CardLibraries)get_store().add_element_user(CARDLIBRARIES$4);
            return target;
        }
    }
    
    /**
     * Gets the "CertificateIssuer" element
     */
    public java.lang.String getCertificateIssuer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First CertificateIssuer child only: its text, or null when absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CERTIFICATEISSUER$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "CertificateIssuer" element
     */
    public it.people.sirac.smartcardprofile.xml.CertificateIssuer xgetCertificateIssuer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            it.people.sirac.smartcardprofile.xml.CertificateIssuer target = null;
            target = (it.people.sirac.smartcardprofile.xml.CertificateIssuer)get_store().find_element_user(CERTIFICATEISSUER$6, 0);
            // Typed CertificateIssuer node, or null when there is none.
            return target;
        }
    }
    
    /**
     * Sets the "CertificateIssuer" element
     */
    public void setCertificateIssuer(java.lang.String certificateIssuer)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CERTIFICATEISSUER$6, 0);
            if (target == null)
            {
                // Added only if missing, keeping a single CertificateIssuer across repeated sets.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CERTIFICATEISSUER$6);
            }
            target.setStringValue(certificateIssuer);
        }
    }
    
    /**
     * Sets (as xml) the "CertificateIssuer" element
     */
    public void xsetCertificateIssuer(it.people.sirac.smartcardprofile.xml.CertificateIssuer certificateIssuer)
    {
        synchronized (monitor())
        {
            check_orphaned();
            it.people.sirac.smartcardprofile.xml.CertificateIssuer target = null;
            target = (it.people.sirac.smartcardprofile.xml.CertificateIssuer)get_store().find_element_user(CERTIFICATEISSUER$6, 0);
            if (target == null)
            {
                target = (it.people.sirac.smartcardprofile.xml.CertificateIssuer)get_store().add_element_user(CERTIFICATEISSUER$6);
            }
            target.set(certificateIssuer);
        }
    }
    
    /**
     * Gets the "CertificateValidityCheck" element
     */
    public it.people.sirac.smartcardprofile.xml.CertificateValidityCheck getCertificateValidityCheck()
    {
        synchronized (monitor())
        {
            check_orphaned();
            it.people.sirac.smartcardprofile.xml.CertificateValidityCheck target = null;
            // Null when the profile has no validity check element, so callers must handle that
            // before reading its enabled flag.
            target = (it.people.sirac.smartcardprofile.xml.CertificateValidityCheck)get_store().find_element_user(CERTIFICATEVALIDITYCHECK$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "CertificateValidityCheck" element
     */
    public void setCertificateValidityCheck(it.people.sirac.smartcardprofile.xml.CertificateValidityCheck certificateValidityCheck)
    {
        synchronized (monitor())
        {
            check_orphaned();
            it.people.sirac.smartcardprofile.xml.CertificateValidityCheck target = null;
            target = (it.people.sirac.smartcardprofile.xml.CertificateValidityCheck)get_store().find_element_user(CERTIFICATEVALIDITYCHECK$8, 0);
            if (target == null)
            {
                // The element is created before set is called, so the argument's content lands in
                // a child that already belongs to this document.
                target = (it.people.sirac.smartcardprofile.xml.CertificateValidityCheck)get_store().add_element_user(CERTIFICATEVALIDITYCHECK$8);
            }
            target.set(certificateValidityCheck);
        }
    }
    
    /**
     * Appends and returns a new empty "CertificateValidityCheck" element
     */
    public it.people.sirac.smartcardprofile.xml.CertificateValidityCheck addNewCertificateValidityCheck()
    {
        synchronized (monitor())
        {
            check_orphaned();
            it.people.sirac.smartcardprofile.xml.CertificateValidityCheck target = null;
            // Each call adds another CertificateValidityCheck; only the first is reached by
            // getCertificateValidityCheck and setCertificateValidityCheck.
            target = (it.people.sirac.smartcardprofile.xml.CertificateValidityCheck)get_store().add_element_user(CERTIFICATEVALIDITYCHECK$8);
            return target;
        }
    }
    
    /**
     * Gets the "CertificateChainCheck" element
     */
    public it.people.sirac.smartcardprofile.xml.CertificateChainCheck getCertificateChainCheck()
    {
        synchronized (monitor())
        {
            check_orphaned();
            it.people.sirac.smartcardprofile.xml.CertificateChainCheck target = null;
            // First CertificateChainCheck child, or null.
            target = (it.people.sirac.smartcardprofile.xml.CertificateChainCheck)get_store().find_element_user(CERTIFICATECHAINCHECK$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "CertificateChainCheck" element
     */
    public void setCertificateChainCheck(it.people.sirac.smartcardprofile.xml.CertificateChainCheck certificateChainCheck)
    {
        synchronized (monitor())
        {
            check_orphaned();
            it.people.sirac.smartcardprofile.xml.CertificateChainCheck target = null;
            target = (it.people.sirac.smartcardprofile.xml.CertificateChainCheck)get_store().find_element_user(CERTIFICATECHAINCHECK$10, 0);
            if (target == null)
            {
                target = (it.people.sirac.smartcardprofile.xml.CertificateChainCheck)get_store().add_element_user(CERTIFICATECHAINCHECK$10);
            }
            // Replaces the content of the first chain check with the argument's value.
            target.set(certificateChainCheck);
        }
    }
    
    /**
     * Appends and returns a new empty "CertificateChainCheck" element
     */
    public it.people.sirac.smartcardprofile.xml.CertificateChainCheck addNewCertificateChainCheck()
    {
        synchronized (monitor())
        {
            check_orphaned();
            it.people.sirac.smartcardprofile.xml.CertificateChainCheck target = null;
            // Adds a chain check even when one exists; the getter keeps returning the first.
            target = (it.people.sirac.smartcardprofile.xml.CertificateChainCheck)get_store().add_element_user(CERTIFICATECHAINCHECK$10);
            return target;
        }
    }
    
    /**
     * Gets the "CRLCheck" element
     */
    public it.people.sirac.smartcardprofile.xml.CRLCheck getCRLCheck()
    {
        synchronized (monitor())
        {
            check_orphaned();
            it.people.sirac.smartcardprofile.xml.CRLCheck target = null;
            // CRLCheck follows the same first-child rule and yields null when absent.
            target = (it.people.sirac.smartcardprofile.xml.CRLCheck)get_store().find_element_user(CRLCHECK$12, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "CRLCheck" element
     */
    public void setCRLCheck(it.people.sirac.smartcardprofile.xml.CRLCheck crlCheck)
    {
        synchronized (monitor())
        {
            check_orphaned();
            it.people.sirac.smartcardprofile.xml.CRLCheck target = null;
            target = (it.people.sirac.smartcardprofile.xml.CRLCheck)get_store().find_element_user(CRLCHECK$12, 0);
            if (target == null)
            {
                // Creates the CRLCheck only when it is missing, so repeated sets update one
                // element.
                target = (it.people.sirac.smartcardprofile.xml.CRLCheck)get_store().add_element_user(CRLCHECK$12);
            }
            target.set(crlCheck);
        }
    }
    
    /**
     * Appends and returns a new empty "CRLCheck" element
     */
    public it.people.sirac.smartcardprofile.xml.CRLCheck addNewCRLCheck()
    {
        synchronized (monitor())
        {
            check_orphaned();
            it.people.sirac.smartcardprofile.xml.CRLCheck target = null;
            // Adds a CRLCheck even if one is already present.
            target = (it.people.sirac.smartcardprofile.xml.CRLCheck)get_store().add_element_user(CRLCHECK$12);
            return target;
        }
    }
    
    /**
     * Gets the "DistinguishedNamePattern" element
     */
    public it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern getDistinguishedNamePattern()
    {
        synchronized (monitor())
        {
            check_orphaned();
            it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern target = null;
            // The child named DistinguishedNamePattern is typed as CertDistinguishedNamePattern,
            // so its tokenSeparator and datePattern attributes are read through that interface.
            target = (it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern)get_store().find_element_user(DISTINGUISHEDNAMEPATTERN$14, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "DistinguishedNamePattern" element
     */
    public void setDistinguishedNamePattern(it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern distinguishedNamePattern)
    {
        synchronized (monitor())
        {
            check_orphaned();
            it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern target = null;
            target = (it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern)get_store().find_element_user(DISTINGUISHEDNAMEPATTERN$14, 0);
            if (target == null)
            {
                // Adding only when missing keeps a single child across repeated calls to this
                // setter.
                target = (it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern)get_store().add_element_user(DISTINGUISHEDNAMEPATTERN$14);
            }
            target.set(distinguishedNamePattern);
        }
    }
    
    /**
     * Appends and returns a new empty "DistinguishedNamePattern" element
     */
    public it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern addNewDistinguishedNamePattern()
    {
        synchronized (monitor())
        {
            check_orphaned();
            it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern target = null;
            // Returns the new element for the caller to fill in; getDistinguishedNamePattern keeps
            // returning the first one if several exist.
            target = (it.people.sirac.smartcardprofile.xml.CertDistinguishedNamePattern)get_store().add_element_user(DISTINGUISHEDNAMEPATTERN$14);
            return target;
        }
    }
    
    /**
     * Gets the "cardType" attribute
     */
    public java.lang.String getCardType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // cardType is read as an attribute of this element, not as a child, using the
            // empty-namespace QName.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CARDTYPE$16);
            if (target == null)
            {
                // No default fallback for cardType: a missing attribute reads as null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "cardType" attribute
     */
    public it.people.sirac.smartcardprofile.xml.CardTypeRestriction xgetCardType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            it.people.sirac.smartcardprofile.xml.CardTypeRestriction target = null;
            target = (it.people.sirac.smartcardprofile.xml.CardTypeRestriction)get_store().find_attribute_user(CARDTYPE$16);
            // Typed CardTypeRestriction node for the attribute, or null when absent.
            return target;
        }
    }
    
    /**
     * Sets the "cardType" attribute
     */
    public void setCardType(java.lang.String cardType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CARDTYPE$16);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(CARDTYPE$16);
            }
            // Writes the text as given; this method does no checking of its own against
            // CardTypeRestriction.
            target.setStringValue(cardType);
        }
    }
    
    /**
     * Sets (as xml) the "cardType" attribute
     */
    public void xsetCardType(it.people.sirac.smartcardprofile.xml.CardTypeRestriction cardType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            it.people.sirac.smartcardprofile.xml.CardTypeRestriction target = null;
            target = (it.people.sirac.smartcardprofile.xml.CardTypeRestriction)get_store().find_attribute_user(CARDTYPE$16);
            if (target == null)
            {
                target = (it.people.sirac.smartcardprofile.xml.CardTypeRestriction)get_store().add_attribute_user(CARDTYPE$16);
            }
            // The argument's value is set onto the store's attribute node, which was created above
            // if it was missing.
            target.set(cardType);
        }
    }
}

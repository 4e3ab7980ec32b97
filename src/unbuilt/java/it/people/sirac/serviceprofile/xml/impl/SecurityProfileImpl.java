/*
 * Implements a complex XML type holding two boolean flags, weakAuthentication and
 * strongAuthentication, and an optional enumerated minIdPTrustLevelAllowed element, all stored as
 * child elements in the XMLBeans store. Every accessor locks monitor(), runs check_orphaned(),
 * then looks up the first child matching one of three QName keys. Plain get/set methods convert to
 * and from Java values, while the x-prefixed variants exchange the typed XML objects. Setters
 * reuse the existing element or add one, so repeated sets overwrite instead of appending. The
 * nested holder class provides the string-enumeration value type for the trust-level element.
 */
package it.people.sirac.serviceprofile.xml.impl;

/**
 * Implementation of the SecurityProfile XML type.
 *
 * This is a complex type.
 */
public class SecurityProfileImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements it.people.sirac.serviceprofile.xml.SecurityProfile
{
    
    /**
     * Called by the XMLBeans runtime with this bean's schema type; all element data lives in the
     * store managed by the superclass, not in fields here.
     */
    public SecurityProfileImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * These QName keys identify the three child elements in the store. All three share one
     * namespace, and a lookup matches only when both the namespace and the local name agree.
     */
    private static final javax.xml.namespace.QName WEAKAUTHENTICATION$0 = 
        new javax.xml.namespace.QName("http://www.progettopeople.it/sirac/peopleserviceprofile", "weakAuthentication");
    private static final javax.xml.namespace.QName STRONGAUTHENTICATION$2 = 
        new javax.xml.namespace.QName("http://www.progettopeople.it/sirac/peopleserviceprofile", "strongAuthentication");
    private static final javax.xml.namespace.QName MINIDPTRUSTLEVELALLOWED$4 = 
        new javax.xml.namespace.QName("http://www.progettopeople.it/sirac/peopleserviceprofile", "minIdPTrustLevelAllowed");
    
    
    /**
     * Gets the "weakAuthentication" element
     */
    public boolean getWeakAuthentication()
    {
        // Locking on the store's monitor keeps this read from interleaving with other calls that
        // lock the same monitor, including the find-then-add sequence in the setters.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 means only the first weakAuthentication child is ever read, even if the
            // store holds more than one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WEAKAUTHENTICATION$0, 0);
            if (target == null)
            {
                // An absent element reads as false, so this getter cannot tell "missing" from an
                // explicit false; xgetWeakAuthentication returns null in the missing case.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "weakAuthentication" element
     */
    public it.people.sirac.serviceprofile.xml.WeakAuthentication xgetWeakAuthentication()
    {
        synchronized (monitor())
        {
            check_orphaned();
            it.people.sirac.serviceprofile.xml.WeakAuthentication target = null;
            // Returns the live store element rather than a copy, or null when the element is
            // absent.
            target = (it.people.sirac.serviceprofile.xml.WeakAuthentication)get_store().find_element_user(WEAKAUTHENTICATION$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "weakAuthentication" element
     */
    public void setWeakAuthentication(boolean weakAuthentication)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add: reuses the first existing element so that calling the setter twice
            // leaves one element holding the latest value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WEAKAUTHENTICATION$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(WEAKAUTHENTICATION$0);
            }
            target.setBooleanValue(weakAuthentication);
        }
    }
    
    /**
     * Sets (as xml) the "weakAuthentication" element
     */
    public void xsetWeakAuthentication(it.people.sirac.serviceprofile.xml.WeakAuthentication weakAuthentication)
    {
        synchronized (monitor())
        {
            check_orphaned();
            it.people.sirac.serviceprofile.xml.WeakAuthentication target = null;
            target = (it.people.sirac.serviceprofile.xml.WeakAuthentication)get_store().find_element_user(WEAKAUTHENTICATION$0, 0);
            if (target == null)
            {
                target = (it.people.sirac.serviceprofile.xml.WeakAuthentication)get_store().add_element_user(WEAKAUTHENTICATION$0);
            }
            // set copies the given XML value's content into the element owned by this store; the
            // argument itself is not attached.
            target.set(weakAuthentication);
        }
    }
    
    /**
     * Gets the "strongAuthentication" element
     */
    public boolean getStrongAuthentication()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STRONGAUTHENTICATION$2, 0);
            if (target == null)
            {
                // Same default as the weak flag: a missing strongAuthentication reads as false.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "strongAuthentication" element
     */
    public it.people.sirac.serviceprofile.xml.StrongAuthentication xgetStrongAuthentication()
    {
        synchronized (monitor())
        {
            check_orphaned();
            it.people.sirac.serviceprofile.xml.StrongAuthentication target = null;
            target = (it.people.sirac.serviceprofile.xml.StrongAuthentication)get_store().find_element_user(STRONGAUTHENTICATION$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "strongAuthentication" element
     */
    public void setStrongAuthentication(boolean strongAuthentication)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STRONGAUTHENTICATION$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(STRONGAUTHENTICATION$2);
            }
            target.setBooleanValue(strongAuthentication);
        }
    }
    
    /**
     * Sets (as xml) the "strongAuthentication" element
     */
    public void xsetStrongAuthentication(it.people.sirac.serviceprofile.xml.StrongAuthentication strongAuthentication)
    {
        synchronized (monitor())
        {
            check_orphaned();
            it.people.sirac.serviceprofile.xml.StrongAuthentication target = null;
            target = (it.people.sirac.serviceprofile.xml.StrongAuthentication)get_store().find_element_user(STRONGAUTHENTICATION$2, 0);
            if (target == null)
            {
                target = (it.people.sirac.serviceprofile.xml.StrongAuthentication)get_store().add_element_user(STRONGAUTHENTICATION$2);
            }
            target.set(strongAuthentication);
        }
    }
    
    /**
     * Gets the "minIdPTrustLevelAllowed" element
     */
    public it.people.sirac.serviceprofile.xml.SecurityProfile.MinIdPTrustLevelAllowed.Enum getMinIdPTrustLevelAllowed()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // This element is optional, unlike the two flags, which have no isSet or unset methods
            // here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MINIDPTRUSTLEVELALLOWED$4, 0);
            if (target == null)
            {
                // Null, not a default enum constant, signals that no trust level is present;
                // callers must handle null or call isSetMinIdPTrustLevelAllowed first.
                return null;
            }
            // The store yields a generic StringEnumAbstractBase; the cast relies on the element's
            // schema type being this nested enumeration.
            return (it.people.sirac.serviceprofile.xml.SecurityProfile.MinIdPTrustLevelAllowed.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "minIdPTrustLevelAllowed" element
     */
    public it.people.sirac.serviceprofile.xml.SecurityProfile.MinIdPTrustLevelAllowed xgetMinIdPTrustLevelAllowed()
    {
        synchronized (monitor())
        {
            check_orphaned();
            it.people.sirac.serviceprofile.xml.SecurityProfile.MinIdPTrustLevelAllowed target = null;
            target = (it.people.sirac.serviceprofile.xml.SecurityProfile.MinIdPTrustLevelAllowed)get_store().find_element_user(MINIDPTRUSTLEVELALLOWED$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "minIdPTrustLevelAllowed" element
     */
    public boolean isSetMinIdPTrustLevelAllowed()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every matching child, so any number of occurrences above zero counts as set.
            return get_store().count_elements(MINIDPTRUSTLEVELALLOWED$4) != 0;
        }
    }
    
    /**
     * Sets the "minIdPTrustLevelAllowed" element
     */
    public void setMinIdPTrustLevelAllowed(it.people.sirac.serviceprofile.xml.SecurityProfile.MinIdPTrustLevelAllowed.Enum minIdPTrustLevelAllowed)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Adds the element only if it is absent, so setting a trust level never creates a
            // duplicate.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MINIDPTRUSTLEVELALLOWED$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MINIDPTRUSTLEVELALLOWED$4);
            }
            // Stores the enum constant's string form; the enumeration's schema type governs which
            // values are valid.
            target.setEnumValue(minIdPTrustLevelAllowed);
        }
    }
    
    /**
     * Sets (as xml) the "minIdPTrustLevelAllowed" element
     */
    public void xsetMinIdPTrustLevelAllowed(it.people.sirac.serviceprofile.xml.SecurityProfile.MinIdPTrustLevelAllowed minIdPTrustLevelAllowed)
    {
        synchronized (monitor())
        {
            check_orphaned();
            it.people.sirac.serviceprofile.xml.SecurityProfile.MinIdPTrustLevelAllowed target = null;
            target = (it.people.sirac.serviceprofile.xml.SecurityProfile.MinIdPTrustLevelAllowed)get_store().find_element_user(MINIDPTRUSTLEVELALLOWED$4, 0);
            if (target == null)
            {
                target = (it.people.sirac.serviceprofile.xml.SecurityProfile.MinIdPTrustLevelAllowed)get_store().add_element_user(MINIDPTRUSTLEVELALLOWED$4);
            }
            target.set(minIdPTrustLevelAllowed);
        }
    }
    
    /**
     * Unsets the "minIdPTrustLevelAllowed" element
     */
    public void unsetMinIdPTrustLevelAllowed()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first occurrence (index 0); unlike the getters, which return null,
            // this call assumes the element is present.
            get_store().remove_element(MINIDPTRUSTLEVELALLOWED$4, 0);
        }
    }
    /**
     * String enumeration holder for the "minIdPTrustLevelAllowed" element.
     */
    public static class MinIdPTrustLevelAllowedImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements it.people.sirac.serviceprofile.xml.SecurityProfile.MinIdPTrustLevelAllowed
    {
        /**
         * Runtime-facing constructor; it always passes false as the superclass flag.
         */
        public MinIdPTrustLevelAllowedImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected variant that lets subclasses choose the superclass flag instead of the fixed
         * false used above.
         */
        protected MinIdPTrustLevelAllowedImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}

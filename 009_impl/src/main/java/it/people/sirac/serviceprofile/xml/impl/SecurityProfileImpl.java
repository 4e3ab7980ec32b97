package it.people.sirac.serviceprofile.xml.impl;

import it.people.sirac.serviceprofile.xml.SecurityProfile;
import it.people.sirac.serviceprofile.xml.StrongAuthentication;
import it.people.sirac.serviceprofile.xml.WeakAuthentication;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML element.
 */
public class SecurityProfileImpl extends XmlComplexContentImpl implements SecurityProfile
{
    
    public SecurityProfileImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both child elements live in the profile namespace, unlike the unqualified attributes in the
     * service element.
     */
    private static final QName WEAKAUTHENTICATION$0 = 
        new QName("http://www.progettopeople.it/sirac/peopleserviceprofile", "weakAuthentication");
    private static final QName STRONGAUTHENTICATION$2 = 
        new QName("http://www.progettopeople.it/sirac/peopleserviceprofile", "strongAuthentication");
    
    
    /**
     * Gets the "weakAuthentication" element
     */
    public boolean getWeakAuthentication()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Locates the first weakAuthentication child, if any.
            target = (SimpleValue)get_store().find_element_user(WEAKAUTHENTICATION$0, 0);
            if (target == null)
            {
                // A missing element reads as false, so absence and an explicit false are
                // indistinguishable through this getter.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "weakAuthentication" element
     */
    public WeakAuthentication xgetWeakAuthentication()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WeakAuthentication target = null;
            // Unlike the boolean getter, this returns null when the element is absent, letting
            // callers tell missing from false.
            target = (WeakAuthentication)get_store().find_element_user(WEAKAUTHENTICATION$0, 0);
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
            SimpleValue target = null;
            // Updates the existing child in place; a new child is added only when none exists yet.
            target = (SimpleValue)get_store().find_element_user(WEAKAUTHENTICATION$0, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(WEAKAUTHENTICATION$0);
            }
            // Writes the boolean as schema text, for example true becomes "true".
            target.setBooleanValue(weakAuthentication);
        }
    }
    
    /**
     * Sets (as xml) the "weakAuthentication" element
     */
    public void xsetWeakAuthentication(WeakAuthentication weakAuthentication)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WeakAuthentication target = null;
            // Same find-or-create rule as the boolean setter, but copies a whole typed value.
            target = (WeakAuthentication)get_store().find_element_user(WEAKAUTHENTICATION$0, 0);
            if (target == null)
            {
                target = (WeakAuthentication)get_store().add_element_user(WEAKAUTHENTICATION$0);
            }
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
            SimpleValue target = null;
            // Locates the first strongAuthentication child, if any.
            target = (SimpleValue)get_store().find_element_user(STRONGAUTHENTICATION$2, 0);
            if (target == null)
            {
                // Missing strongAuthentication also reads as false, matching the weak flag's
                // default.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "strongAuthentication" element
     */
    public StrongAuthentication xgetStrongAuthentication()
    {
        synchronized (monitor())
        {
            check_orphaned();
            StrongAuthentication target = null;
            // Returns null when absent, distinguishing a missing element from an explicit false.
            target = (StrongAuthentication)get_store().find_element_user(STRONGAUTHENTICATION$2, 0);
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
            SimpleValue target = null;
            // Find-or-create keeps at most one element written by this setter.
            target = (SimpleValue)get_store().find_element_user(STRONGAUTHENTICATION$2, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(STRONGAUTHENTICATION$2);
            }
            target.setBooleanValue(strongAuthentication);
        }
    }
    
    /**
     * Sets (as xml) the "strongAuthentication" element
     */
    public void xsetStrongAuthentication(StrongAuthentication strongAuthentication)
    {
        synchronized (monitor())
        {
            check_orphaned();
            StrongAuthentication target = null;
            // Copies the typed value into the first existing or newly added child.
            target = (StrongAuthentication)get_store().find_element_user(STRONGAUTHENTICATION$2, 0);
            if (target == null)
            {
                target = (StrongAuthentication)get_store().add_element_user(STRONGAUTHENTICATION$2);
            }
            target.set(strongAuthentication);
        }
    }
}

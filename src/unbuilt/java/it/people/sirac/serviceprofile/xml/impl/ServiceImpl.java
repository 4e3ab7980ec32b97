/*
 * Backs a service element whose content lives in the XmlBeans store: two child elements in the
 * sirac namespace, security-profile and authorization-profile, and three unqualified attributes,
 * category, subcategory and name. Each accessor takes the store monitor, checks that the object is
 * still attached, then finds the child or attribute by its qualified name. Setters create the node
 * on first use and overwrite it afterwards, while the addNew methods always append. The x-prefixed
 * accessors expose attributes as XmlString, so callers handle the schema-typed value rather than a
 * plain string.
 */
package it.people.sirac.serviceprofile.xml.impl;

import it.people.sirac.serviceprofile.xml.AuthorizationProfile;
import it.people.sirac.serviceprofile.xml.SecurityProfile;
import it.people.sirac.serviceprofile.xml.Service;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML element.
 */
public class ServiceImpl extends XmlComplexContentImpl implements Service
{
    
    public ServiceImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The child elements are namespaced while the three attributes use an empty namespace;
     * swapping either would make every lookup for that node miss.
     */
    private static final QName SECURITYPROFILE$0 = 
        new QName("http://www.progettopeople.it/sirac/peopleserviceprofile", "security-profile");
    private static final QName AUTHORIZATIONPROFILE$2 = 
        new QName("http://www.progettopeople.it/sirac/peopleserviceprofile", "authorization-profile");
    private static final QName CATEGORY$4 = 
        new QName("", "category");
    private static final QName SUBCATEGORY$6 = 
        new QName("", "subcategory");
    private static final QName NAME$8 = 
        new QName("", "name");
    
    
    /**
     * Gets the "security-profile" element
     */
    public SecurityProfile getSecurityProfile()
    {
        // Lookup and return both happen under the store's monitor, so they see one consistent
        // state.
        synchronized (monitor())
        {
            // Fails fast when this object has been detached from its document instead of reading
            // stale content.
            check_orphaned();
            SecurityProfile target = null;
            // Takes the first security-profile child; null means the element is absent.
            target = (SecurityProfile)get_store().find_element_user(SECURITYPROFILE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "security-profile" element
     */
    public void setSecurityProfile(SecurityProfile securityProfile)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SecurityProfile target = null;
            // Looking before adding stops repeated set calls from piling up extra security-profile
            // elements.
            target = (SecurityProfile)get_store().find_element_user(SECURITYPROFILE$0, 0);
            if (target == null)
            {
                target = (SecurityProfile)get_store().add_element_user(SECURITYPROFILE$0);
            }
            // Replaces the stored element's content with that of the argument.
            target.set(securityProfile);
        }
    }
    
    /**
     * Appends and returns a new empty "security-profile" element
     */
    public SecurityProfile addNewSecurityProfile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SecurityProfile target = null;
            // Appends without checking, so after setSecurityProfile this adds a second
            // security-profile and getSecurityProfile still returns the first.
            target = (SecurityProfile)get_store().add_element_user(SECURITYPROFILE$0);
            return target;
        }
    }
    
    /**
     * Gets the "authorization-profile" element
     */
    public AuthorizationProfile getAuthorizationProfile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AuthorizationProfile target = null;
            // Same first-occurrence lookup as the security-profile getter, returning null when
            // absent.
            target = (AuthorizationProfile)get_store().find_element_user(AUTHORIZATIONPROFILE$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "authorization-profile" element
     */
    public void setAuthorizationProfile(AuthorizationProfile authorizationProfile)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AuthorizationProfile target = null;
            target = (AuthorizationProfile)get_store().find_element_user(AUTHORIZATIONPROFILE$2, 0);
            if (target == null)
            {
                // Created on demand, so the first set works on a service that has no
                // authorization-profile yet.
                target = (AuthorizationProfile)get_store().add_element_user(AUTHORIZATIONPROFILE$2);
            }
            target.set(authorizationProfile);
        }
    }
    
    /**
     * Appends and returns a new empty "authorization-profile" element
     */
    public AuthorizationProfile addNewAuthorizationProfile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AuthorizationProfile target = null;
            // Appends unconditionally, like addNewSecurityProfile.
            target = (AuthorizationProfile)get_store().add_element_user(AUTHORIZATIONPROFILE$2);
            return target;
        }
    }
    
    /**
     * Gets the "category" attribute
     */
    public String getCategory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Attributes are found by name alone with no index, because an XML element carries at
            // most one attribute of a given name.
            target = (SimpleValue)get_store().find_attribute_user(CATEGORY$4);
            if (target == null)
            {
                return null;
            }
            // Returns the attribute's lexical text; a missing attribute yields null rather than an
            // empty string.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "category" attribute
     */
    public XmlString xgetCategory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the typed attribute object held by the store, or null when category is not
            // set, so callers must check before using it.
            target = (XmlString)get_store().find_attribute_user(CATEGORY$4);
            return target;
        }
    }
    
    /**
     * Sets the "category" attribute
     */
    public void setCategory(String category)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(CATEGORY$4);
            if (target == null)
            {
                // First call on a service without category adds the attribute; later calls rewrite
                // that same attribute.
                target = (SimpleValue)get_store().add_attribute_user(CATEGORY$4);
            }
            // Stores a plain string, which the simple value holds as the attribute's schema-typed
            // content.
            target.setStringValue(category);
        }
    }
    
    /**
     * Sets (as xml) the "category" attribute
     */
    public void xsetCategory(XmlString category)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(CATEGORY$4);
            if (target == null)
            {
                // Mirrors setCategory but takes a schema-typed value and copies it with set
                // instead of assigning a string.
                target = (XmlString)get_store().add_attribute_user(CATEGORY$4);
            }
            target.set(category);
        }
    }
    
    /**
     * Gets the "subcategory" attribute
     */
    public String getSubcategory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Same pattern as category: null when the subcategory attribute is missing.
            target = (SimpleValue)get_store().find_attribute_user(SUBCATEGORY$6);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "subcategory" attribute
     */
    public XmlString xgetSubcategory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Null when subcategory is absent, so the result needs a null check.
            target = (XmlString)get_store().find_attribute_user(SUBCATEGORY$6);
            return target;
        }
    }
    
    /**
     * Sets the "subcategory" attribute
     */
    public void setSubcategory(String subcategory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(SUBCATEGORY$6);
            if (target == null)
            {
                // Adds subcategory on first use so the following write has a target.
                target = (SimpleValue)get_store().add_attribute_user(SUBCATEGORY$6);
            }
            target.setStringValue(subcategory);
        }
    }
    
    /**
     * Sets (as xml) the "subcategory" attribute
     */
    public void xsetSubcategory(XmlString subcategory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(SUBCATEGORY$6);
            if (target == null)
            {
                // Creates the attribute before copying the typed value into it.
                target = (XmlString)get_store().add_attribute_user(SUBCATEGORY$6);
            }
            target.set(subcategory);
        }
    }
    
    /**
     * Gets the "name" attribute
     */
    public String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Null when the name attribute is missing.
            target = (SimpleValue)get_store().find_attribute_user(NAME$8);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" attribute
     */
    public XmlString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Typed view of name; null when the attribute is absent.
            target = (XmlString)get_store().find_attribute_user(NAME$8);
            return target;
        }
    }
    
    /**
     * Sets the "name" attribute
     */
    public void setName(String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(NAME$8);
            if (target == null)
            {
                // Adds name on first use; later calls overwrite the same attribute.
                target = (SimpleValue)get_store().add_attribute_user(NAME$8);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(NAME$8);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(NAME$8);
            }
            // Copies the typed value into the stored name attribute.
            target.set(name);
        }
    }
}

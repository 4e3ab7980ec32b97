/*
 * Backs an XML document whose one top-level element is people-service-profile in the sirac
 * peopleserviceprofile namespace, keeping the content in the XmlBeans store rather than in Java
 * fields. Each accessor takes the store's monitor, checks that the object is still attached, then
 * finds or appends the element by its qualified name. The getter and setter work on the first
 * matching element, while the appender adds a fresh one on every call.
 */
package it.people.sirac.serviceprofile.xml.impl;

import it.people.sirac.serviceprofile.xml.PeopleServiceProfile;
import it.people.sirac.serviceprofile.xml.PeopleServiceProfileDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 */
public class PeopleServiceProfileDocumentImpl extends XmlComplexContentImpl
    implements PeopleServiceProfileDocument
{
    
    /**
     * The schema type passed in governs how the inherited XmlBeans code types and validates the
     * content; this class keeps no per-instance state of its own.
     */
    public PeopleServiceProfileDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name shared by all three accessors; namespace and local name must match the schema
     * exactly, or lookups find nothing.
     */
    private static final QName PEOPLESERVICEPROFILE$0 = 
        new QName("http://www.progettopeople.it/sirac/peopleserviceprofile", "people-service-profile");
    
    
    /**
     * Gets the "people-service-profile" element
     */
    public PeopleServiceProfile getPeopleServiceProfile()
    {
        // Locking the store's monitor keeps the lookup consistent with other threads changing the
        // same document.
        synchronized (monitor())
        {
            check_orphaned();
            PeopleServiceProfile target = null;
            // Index 0 selects the first matching child; the result is null when the document has
            // no root element yet.
            target = (PeopleServiceProfile)get_store().find_element_user(PEOPLESERVICEPROFILE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "people-service-profile" element
     */
    public void setPeopleServiceProfile(PeopleServiceProfile peopleServiceProfile)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PeopleServiceProfile target = null;
            // Reusing an existing root means repeated calls overwrite it instead of adding a
            // second element.
            target = (PeopleServiceProfile)get_store().find_element_user(PEOPLESERVICEPROFILE$0, 0);
            if (target == null)
            {
                target = (PeopleServiceProfile)get_store().add_element_user(PEOPLESERVICEPROFILE$0);
            }
            // Copies the argument's content into the element held by the store.
            target.set(peopleServiceProfile);
        }
    }
    
    /**
     * Appends and returns a new empty "people-service-profile" element
     */
    public PeopleServiceProfile addNewPeopleServiceProfile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PeopleServiceProfile target = null;
            // No lookup happens first, so calling this when a root already exists leaves two
            // people-service-profile elements in the store.
            target = (PeopleServiceProfile)get_store().add_element_user(PEOPLESERVICEPROFILE$0);
            return target;
        }
    }
}

/*
 * Gives typed, list-style access to the repeated "UserAttribute" child elements of an XMLBeans
 * complex-content node in the peopleauthdataholder namespace. Every accessor locks the node's
 * monitor, calls check_orphaned(), then reads or changes the underlying store by the element's
 * qualified name. Elements are addressed by zero-based position among the matching children, so
 * inserts and removals shift the positions of later elements.
 */
package it.people.sirac.authdataholder.xml.impl;

import it.people.sirac.authdataholder.xml.UserAttribute;
import it.people.sirac.authdataholder.xml.UserAttributes;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML UserAttributes.
 *
 * This is a complex type.
 */
public class UserAttributesImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements UserAttributes
{
    
    public UserAttributesImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every store lookup below matches child elements by this namespace and local name, so
     * changing it changes which children are read and written.
     */
    private static final QName USER_ATTRIBUTE$0 = 
        new QName("http://www.progettopeople.it/sirac/peopleauthdataholder", "UserAttribute");
    
    
    /**
     * Gets array of all "UserAttribute" elements
     */
    public UserAttribute[] getUserAttributeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Fills targetList with the matching child elements, in the order the store returns
            // them.
            get_store().find_all_element_users(USER_ATTRIBUTE$0, targetList);
            // Sized exactly to the list so toArray fills it in place; with no children the result
            // is an empty array, not null.
            UserAttribute[] result = new UserAttribute[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "UserAttribute" element
     */
    public UserAttribute getUserAttributeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            UserAttribute target = null;
            target = (UserAttribute)get_store().find_element_user(USER_ATTRIBUTE$0, i);
            // Null means no element at that position, e.g. i = 3 with three children, so it is
            // reported as an index error.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "UserAttribute" element
     */
    public int sizeOfUserAttributeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(USER_ATTRIBUTE$0);
        }
    }
    
    /**
     * Sets array of all "UserAttribute" element
     */
    public void setUserAttributeArray(UserAttribute[] userAttributeArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the current "UserAttribute" children with the contents of the given array.
            arraySetterHelper(userAttributeArray, USER_ATTRIBUTE$0);
        }
    }
    
    /**
     * Sets ith "UserAttribute" element
     */
    public void setUserAttributeArray(int i, UserAttribute userAttribute)
    {
        synchronized (monitor())
        {
            check_orphaned();
            UserAttribute target = null;
            target = (UserAttribute)get_store().find_element_user(USER_ATTRIBUTE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the new value into the existing element rather than swapping the node itself.
            target.set(userAttribute);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "UserAttribute" element
     */
    public UserAttribute insertNewUserAttribute(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            UserAttribute target = null;
            // The new empty element takes position i and the elements from i onward move up by
            // one.
            target = (UserAttribute)get_store().insert_element_user(USER_ATTRIBUTE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "UserAttribute" element
     */
    public UserAttribute addNewUserAttribute()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UserAttribute target = null;
            target = (UserAttribute)get_store().add_element_user(USER_ATTRIBUTE$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "UserAttribute" element
     */
    public void removeUserAttribute(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(USER_ATTRIBUTE$0, i);
        }
    }
}

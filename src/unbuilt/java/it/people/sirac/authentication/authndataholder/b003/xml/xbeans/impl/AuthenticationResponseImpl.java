/*
 * Maps one XML complex-type instance onto typed Java accessors for three child elements (a
 * subject, a method and a base64 byte payload) and five unqualified attributes (a status
 * enumeration, two strings and two dateTimes). Every accessor first locks on the instance monitor
 * and calls check_orphaned, then finds, adds or removes the matching node in the backing XMLBeans
 * store by qualified name, so no value is held in Java fields. Setters follow a find-or-create
 * order: they reuse the first existing node and add one only when none is found, while the addNew
 * methods always append. The plain get/set pairs convert to and from Java values, and the
 * x-prefixed pairs hand over the XmlObject nodes themselves.
 */
package it.people.sirac.authentication.authndataholder.b003.xml.xbeans.impl;

import it.people.sirac.authentication.authndataholder.b003.xml.xbeans.AuthenticationMethod;
import it.people.sirac.authentication.authndataholder.b003.xml.xbeans.AuthenticationResponse;
import it.people.sirac.authentication.authndataholder.b003.xml.xbeans.AuthenticationResponseStatus;
import it.people.sirac.authentication.authndataholder.b003.xml.xbeans.AuthenticationSubject;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBase64Binary;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML AuthenticationResponse.
 *
 * This is a complex type.
 */
public class AuthenticationResponseImpl extends XmlComplexContentImpl implements AuthenticationResponse
{
    /**
     * The schema type decides which generated interface this instance satisfies; no child element
     * or attribute node is created here, so every accessor starts from whatever the store already
     * holds.
     */
    public AuthenticationResponseImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names carry the schema's target namespace, and lookups match on both namespace and
     * local part, so a child element written in another namespace is not found by these accessors.
     */
    private static final QName AUTHENTICATIONSUBJECT$0 = 
        new QName("http://www.progettopeople.it/sirac/peopleauthdataholder", "AuthenticationSubject");
    private static final QName AUTHENTICATIONMETHOD$2 = 
        new QName("http://www.progettopeople.it/sirac/peopleauthdataholder", "AuthenticationMethod");
    private static final QName SAMLRESPONSEBASE64$4 = 
        new QName("http://www.progettopeople.it/sirac/peopleauthdataholder", "SAMLResponseBase64");
    /**
     * Attribute names use the empty namespace, so they match attributes written without a prefix
     * on this element.
     */
    private static final QName AUTHENTICATIONRESPONSESTATUS$6 = 
        new QName("", "authenticationResponseStatus");
    private static final QName TARGET$8 = 
        new QName("", "target");
    private static final QName AUTHENTICATIONSTATUSMESSAGE$10 = 
        new QName("", "authenticationStatusMessage");
    private static final QName VALIDFROM$12 = 
        new QName("", "validFrom");
    private static final QName VALIDTO$14 = 
        new QName("", "validTo");
    
    /**
     * Gets the "AuthenticationSubject" element
     */
    public AuthenticationSubject getAuthenticationSubject()
    {
        // Locking on monitor() keeps this read from running in the middle of another thread's
        // find-then-add sequence in a setter on the same store.
        synchronized (monitor())
        {
            // check_orphaned raises an exception when this object is no longer attached to a
            // document, so a stale wrapper fails instead of quietly reading nothing.
            check_orphaned();
            AuthenticationSubject target = null;
            // Index 0 means only the first matching child is seen; if addNewAuthenticationSubject
            // was called twice, the second element is never returned here.
            target = (AuthenticationSubject)get_store().find_element_user(AUTHENTICATIONSUBJECT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "AuthenticationSubject" element
     */
    public void setAuthenticationSubject(AuthenticationSubject authenticationSubject)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AuthenticationSubject target = null;
            // Find-or-create: reusing the first child means repeated calls of this setter never
            // add a second element, and they overwrite whatever addNewAuthenticationSubject
            // created first.
            target = (AuthenticationSubject)get_store().find_element_user(AUTHENTICATIONSUBJECT$0, 0);
            if (target == null)
            {
                target = (AuthenticationSubject)get_store().add_element_user(AUTHENTICATIONSUBJECT$0);
            }
            target.set(authenticationSubject);
        }
    }
    
    /**
     * Appends and returns a new empty "AuthenticationSubject" element
     */
    public AuthenticationSubject addNewAuthenticationSubject()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AuthenticationSubject target = null;
            // Unlike the setter, this appends even when a subject element already exists, and the
            // returned node starts empty for the caller to fill in.
            target = (AuthenticationSubject)get_store().add_element_user(AUTHENTICATIONSUBJECT$0);
            return target;
        }
    }
    
    /**
     * Gets the "AuthenticationMethod" element
     */
    public AuthenticationMethod getAuthenticationMethod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AuthenticationMethod target = null;
            target = (AuthenticationMethod)get_store().find_element_user(AUTHENTICATIONMETHOD$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "AuthenticationMethod" element
     */
    public void setAuthenticationMethod(AuthenticationMethod authenticationMethod)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AuthenticationMethod target = null;
            // Same find-or-create order as for the subject element; neither of these two elements
            // has an isSet or unset method in this class, so once added it can only be overwritten
            // here.
            target = (AuthenticationMethod)get_store().find_element_user(AUTHENTICATIONMETHOD$2, 0);
            if (target == null)
            {
                target = (AuthenticationMethod)get_store().add_element_user(AUTHENTICATIONMETHOD$2);
            }
            target.set(authenticationMethod);
        }
    }
    
    /**
     * Appends and returns a new empty "AuthenticationMethod" element
     */
    public AuthenticationMethod addNewAuthenticationMethod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AuthenticationMethod target = null;
            // Appends unconditionally, so a following getAuthenticationMethod still returns the
            // first method element, not this one.
            target = (AuthenticationMethod)get_store().add_element_user(AUTHENTICATIONMETHOD$2);
            return target;
        }
    }
    
    /**
     * Gets the "SAMLResponseBase64" element
     */
    public byte[] getSAMLResponseBase64()
    {
        synchronized (monitor())
        {
            // The element's text is base64; this getter hands back the decoded bytes, whereas
            // xgetSAMLResponseBase64 exposes the text node.
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SAMLRESPONSEBASE64$4, 0);
            if (target == null)
            {
                // An absent element gives null rather than an empty array.
                return null;
            }
            // getByteArrayValue decodes the base64 text, for example element text AQI= yields the
            // two bytes {1, 2}.
            return target.getByteArrayValue();
        }
    }
    
    /**
     * Gets (as xml) the "SAMLResponseBase64" element
     */
    public XmlBase64Binary xgetSAMLResponseBase64()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBase64Binary target = null;
            // No conversion happens here, so the result is null when the element is absent and
            // otherwise the node in this document, through which writes change the document.
            target = (XmlBase64Binary)get_store().find_element_user(SAMLRESPONSEBASE64$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "SAMLResponseBase64" element
     */
    public boolean isSetSAMLResponseBase64()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts elements instead of looking one up, so this is true for one or more
            // occurrences.
            return get_store().count_elements(SAMLRESPONSEBASE64$4) != 0;
        }
    }
    
    /**
     * Sets the "SAMLResponseBase64" element
     */
    public void setSAMLResponseBase64(byte[] samlResponseBase64)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SAMLRESPONSEBASE64$4, 0);
            if (target == null)
            {
                // Adds the element only when none exists, so both setters always write into the
                // same first element.
                target = (SimpleValue)get_store().add_element_user(SAMLRESPONSEBASE64$4);
            }
            // setByteArrayValue stores the bytes as base64 text, for example {1, 2} is written as
            // AQI=.
            target.setByteArrayValue(samlResponseBase64);
        }
    }
    
    /**
     * Sets (as xml) the "SAMLResponseBase64" element
     */
    public void xsetSAMLResponseBase64(XmlBase64Binary samlResponseBase64)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBase64Binary target = null;
            // Keeps the same find-or-create order as setSAMLResponseBase64, so plain and x-setters
            // never produce two elements between them.
            target = (XmlBase64Binary)get_store().find_element_user(SAMLRESPONSEBASE64$4, 0);
            if (target == null)
            {
                target = (XmlBase64Binary)get_store().add_element_user(SAMLRESPONSEBASE64$4);
            }
            target.set(samlResponseBase64);
        }
    }
    
    /**
     * Unsets the "SAMLResponseBase64" element
     */
    public void unsetSAMLResponseBase64()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the element at index 0 is removed, so if a second one existed
            // isSetSAMLResponseBase64 stays true after this call.
            get_store().remove_element(SAMLRESPONSEBASE64$4, 0);
        }
    }
    
    /**
     * Gets the "authenticationResponseStatus" attribute
     */
    public AuthenticationResponseStatus.Enum getAuthenticationResponseStatus()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // An attribute name occurs at most once per element, so the attribute lookups take no
            // index.
            target = (SimpleValue)get_store().find_attribute_user(AUTHENTICATIONRESPONSESTATUS$6);
            if (target == null)
            {
                return null;
            }
            // getEnumValue maps the attribute text to an enumeration constant, which is cast to
            // the generated Enum type so callers can compare against constants rather than
            // strings.
            return (AuthenticationResponseStatus.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "authenticationResponseStatus" attribute
     */
    public AuthenticationResponseStatus xgetAuthenticationResponseStatus()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AuthenticationResponseStatus target = null;
            // Neither this attribute nor target has an isSet or unset method in this class;
            // testing this result for null is how presence is checked, and once added the
            // attribute is only overwritten, never removed, through these accessors.
            target = (AuthenticationResponseStatus)get_store().find_attribute_user(AUTHENTICATIONRESPONSESTATUS$6);
            return target;
        }
    }
    
    /**
     * Sets the "authenticationResponseStatus" attribute
     */
    public void setAuthenticationResponseStatus(AuthenticationResponseStatus.Enum authenticationResponseStatus)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(AUTHENTICATIONRESPONSESTATUS$6);
            if (target == null)
            {
                // Adds the attribute only on first write; later calls reuse the same node.
                target = (SimpleValue)get_store().add_attribute_user(AUTHENTICATIONRESPONSESTATUS$6);
            }
            // setEnumValue writes the constant's string form as the attribute text.
            target.setEnumValue(authenticationResponseStatus);
        }
    }
    
    /**
     * Sets (as xml) the "authenticationResponseStatus" attribute
     */
    public void xsetAuthenticationResponseStatus(AuthenticationResponseStatus authenticationResponseStatus)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AuthenticationResponseStatus target = null;
            target = (AuthenticationResponseStatus)get_store().find_attribute_user(AUTHENTICATIONRESPONSESTATUS$6);
            if (target == null)
            {
                // Shares the find-or-create order with setAuthenticationResponseStatus, so both
                // setters write into one attribute node.
                target = (AuthenticationResponseStatus)get_store().add_attribute_user(AUTHENTICATIONRESPONSESTATUS$6);
            }
            target.set(authenticationResponseStatus);
        }
    }
    
    /**
     * Gets the "target" attribute
     */
    public String getTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TARGET$8);
            if (target == null)
            {
                // Absent attribute gives null, which is how a caller tells a missing target from a
                // present one.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "target" attribute
     */
    public org.apache.xmlbeans.XmlString xgetTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the attribute node or null; with no isSet for target, this null check is the
            // presence test when the node form is wanted.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(TARGET$8);
            return target;
        }
    }
    
    /**
     * Sets the "target" attribute
     */
    public void setTarget(String targetValue)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TARGET$8);
            if (target == null)
            {
                // The local variable holds the store node, and the parameter is named targetValue
                // so the two names do not collide.
                target = (SimpleValue)get_store().add_attribute_user(TARGET$8);
            }
            target.setStringValue(targetValue);
        }
    }
    
    /**
     * Sets (as xml) the "target" attribute
     */
    public void xsetTarget(org.apache.xmlbeans.XmlString targetValue)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(TARGET$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(TARGET$8);
            }
            target.set(targetValue);
        }
    }
    
    /**
     * Gets the "authenticationStatusMessage" attribute
     */
    public String getAuthenticationStatusMessage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(AUTHENTICATIONSTATUSMESSAGE$10);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "authenticationStatusMessage" attribute
     */
    public org.apache.xmlbeans.XmlString xgetAuthenticationStatusMessage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(AUTHENTICATIONSTATUSMESSAGE$10);
            return target;
        }
    }
    
    /**
     * True if has "authenticationStatusMessage" attribute
     */
    public boolean isSetAuthenticationStatusMessage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is tested by direct lookup, so this becomes true after either setter and
            // false again after unsetAuthenticationStatusMessage.
            return get_store().find_attribute_user(AUTHENTICATIONSTATUSMESSAGE$10) != null;
        }
    }
    
    /**
     * Sets the "authenticationStatusMessage" attribute
     */
    public void setAuthenticationStatusMessage(String authenticationStatusMessage)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(AUTHENTICATIONSTATUSMESSAGE$10);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(AUTHENTICATIONSTATUSMESSAGE$10);
            }
            // Creates the attribute on first write, which is what makes
            // isSetAuthenticationStatusMessage turn true.
            target.setStringValue(authenticationStatusMessage);
        }
    }
    
    /**
     * Sets (as xml) the "authenticationStatusMessage" attribute
     */
    public void xsetAuthenticationStatusMessage(org.apache.xmlbeans.XmlString authenticationStatusMessage)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(AUTHENTICATIONSTATUSMESSAGE$10);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(AUTHENTICATIONSTATUSMESSAGE$10);
            }
            target.set(authenticationStatusMessage);
        }
    }
    
    /**
     * Unsets the "authenticationStatusMessage" attribute
     */
    public void unsetAuthenticationStatusMessage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getAuthenticationStatusMessage and its x-getter both return null.
            get_store().remove_attribute(AUTHENTICATIONSTATUSMESSAGE$10);
        }
    }
    
    /**
     * Gets the "validFrom" attribute
     */
    public java.util.Calendar getValidFrom()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(VALIDFROM$12);
            if (target == null)
            {
                // When the attribute is absent the schema's declared default, if there is one, is
                // used; so this can return a date while isSetValidFrom is false, and with no
                // default the result below is null.
                target = (SimpleValue)get_default_attribute_value(VALIDFROM$12);
            }
            if (target == null)
            {
                return null;
            }
            // getCalendarValue parses the dateTime text into a Calendar.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "validFrom" attribute
     */
    public org.apache.xmlbeans.XmlDateTime xgetValidFrom()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_attribute_user(VALIDFROM$12);
            if (target == null)
            {
                // The same default fallback as getValidFrom, so a non-null result does not prove
                // the attribute is present in the document; isSetValidFrom answers that.
                target = (org.apache.xmlbeans.XmlDateTime)get_default_attribute_value(VALIDFROM$12);
            }
            return target;
        }
    }
    
    /**
     * True if has "validFrom" attribute
     */
    public boolean isSetValidFrom()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Checks only the document and ignores any schema default, which is how it differs
            // from getValidFrom.
            return get_store().find_attribute_user(VALIDFROM$12) != null;
        }
    }
    
    /**
     * Sets the "validFrom" attribute
     */
    public void setValidFrom(java.util.Calendar validFrom)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(VALIDFROM$12);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(VALIDFROM$12);
            }
            // setCalendarValue writes the Calendar as dateTime text; nothing here compares it with
            // validTo, so the two bounds are written independently.
            target.setCalendarValue(validFrom);
        }
    }
    
    /**
     * Sets (as xml) the "validFrom" attribute
     */
    public void xsetValidFrom(org.apache.xmlbeans.XmlDateTime validFrom)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_attribute_user(VALIDFROM$12);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDateTime)get_store().add_attribute_user(VALIDFROM$12);
            }
            // Shares the find-or-create order with setValidFrom, so either setter replaces the
            // value written by the other.
            target.set(validFrom);
        }
    }
    
    /**
     * Unsets the "validFrom" attribute
     */
    public void unsetValidFrom()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getValidFrom falls back to the schema default again, so it returns
            // null only when no default is declared.
            get_store().remove_attribute(VALIDFROM$12);
        }
    }
    
    /**
     * Gets the "validTo" attribute
     */
    public java.util.Calendar getValidTo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(VALIDTO$14);
            if (target == null)
            {
                // Same default fallback as for validFrom: absent attribute first tries the schema
                // default before giving null.
                target = (SimpleValue)get_default_attribute_value(VALIDTO$14);
            }
            if (target == null)
            {
                return null;
            }
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "validTo" attribute
     */
    public org.apache.xmlbeans.XmlDateTime xgetValidTo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_attribute_user(VALIDTO$14);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDateTime)get_default_attribute_value(VALIDTO$14);
            }
            // May be the schema default rather than a node of this document when the attribute is
            // absent.
            return target;
        }
    }
    
    /**
     * True if has "validTo" attribute
     */
    public boolean isSetValidTo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // False whenever the attribute is missing from the document, even if getValidTo
            // returns a default.
            return get_store().find_attribute_user(VALIDTO$14) != null;
        }
    }
    
    /**
     * Sets the "validTo" attribute
     */
    public void setValidTo(java.util.Calendar validTo)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(VALIDTO$14);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(VALIDTO$14);
            }
            // Creates the attribute on first write, after which isSetValidTo is true.
            target.setCalendarValue(validTo);
        }
    }
    
    /**
     * Sets (as xml) the "validTo" attribute
     */
    public void xsetValidTo(org.apache.xmlbeans.XmlDateTime validTo)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_attribute_user(VALIDTO$14);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDateTime)get_store().add_attribute_user(VALIDTO$14);
            }
            target.set(validTo);
        }
    }
    
    /**
     * Unsets the "validTo" attribute
     */
    public void unsetValidTo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only validTo; validFrom and the other attributes are stored and removed
            // independently.
            get_store().remove_attribute(VALIDTO$14);
        }
    }
}

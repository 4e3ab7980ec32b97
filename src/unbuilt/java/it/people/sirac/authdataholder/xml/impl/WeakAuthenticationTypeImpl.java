package it.people.sirac.authdataholder.xml.impl;

import it.people.sirac.authdataholder.xml.WeakAuthenticationType;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML WeakAuthenticationType.
 *
 * This is an atomic type holding a string enumeration value.
 */
public class WeakAuthenticationTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements WeakAuthenticationType
{
    
    public WeakAuthenticationTypeImpl(SchemaType sType)
    {
        // Allowed values come from the enumeration in the schema type, not from this class; false
        // is passed for the base holder's flag.
        super(sType, false);
    }
    
    protected WeakAuthenticationTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}

package it.people.sirac.authdataholder.xml.impl;

import it.people.sirac.authdataholder.xml.UserIDType;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML UserIDType.
 *
 * This is an atomic type holding a string value.
 */
public class UserIDTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements UserIDType
{
    
    public UserIDTypeImpl(SchemaType sType)
    {
        // False is passed for the base holder's boolean flag; the protected constructor below lets
        // subclasses choose it.
        super(sType, false);
    }
    
    protected UserIDTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}

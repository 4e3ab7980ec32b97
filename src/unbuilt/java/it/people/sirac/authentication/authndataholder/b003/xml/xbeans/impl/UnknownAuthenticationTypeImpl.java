/*
 * Holds the value of a string-enumeration schema type; all behaviour comes from the XMLBeans
 * enumeration holder superclass, and the two constructors differ only in the boolean passed to it.
 */
package it.people.sirac.authentication.authndataholder.b003.xml.xbeans.impl;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML UnknownAuthenticationType.
 *
 * This is a string enumeration type.
 */
public class UnknownAuthenticationTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx
    implements it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType
{

    public UnknownAuthenticationTypeImpl(SchemaType sType)
    {
        super(sType, false);
    }

    protected UnknownAuthenticationTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}

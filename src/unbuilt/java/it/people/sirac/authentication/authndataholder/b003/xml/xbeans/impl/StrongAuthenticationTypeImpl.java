/*
 * Holds the value of a string-enumeration schema type; the XMLBeans enumeration holder superclass
 * does all the work, and the constructors differ only in the boolean passed to it.
 */
package it.people.sirac.authentication.authndataholder.b003.xml.xbeans.impl;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML StrongAuthenticationType.
 *
 * This is a string enumeration type.
 */
public class StrongAuthenticationTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx
    implements it.people.sirac.authentication.authndataholder.b003.xml.xbeans.StrongAuthenticationType
{

    public StrongAuthenticationTypeImpl(SchemaType sType)
    {
        super(sType, false);
    }

    protected StrongAuthenticationTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}

/*
 * Represents a plain string value with no attributes. The public constructor passes false so the
 * string holder base treats the type as simple, and the protected constructor lets a subclass
 * choose the flag.
 */
package it.people.sirac.smartcardprofile.xml.impl;

import it.people.sirac.smartcardprofile.xml.CertificateIssuer;

/**
 * An XML CertificateIssuer(@http://www.progettopeople.it/sirac/peoplesmartcardprofiles).
 *
 * This is a simple type.
 */
public class CertificateIssuerImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements CertificateIssuer
{
    
    public CertificateIssuerImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    protected CertificateIssuerImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}

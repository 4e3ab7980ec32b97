/*
 * Reads a SAML 1.x response through OpenSAML. createSAMLResponseDataHolder takes the user and the
 * authentication method from the bearer assertion found by OpenSAML10Helper. It then gathers
 * attributes from every assertion through getAttributeValues and keeps only the first value of
 * each. The returned bean's target URL, status and base64 fields stay null.
 */
package it.people.sirac.core;

import it.cefriel.utility.saml.OpenSAML10Helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.opensaml.SAMLAssertion;
import org.opensaml.SAMLAttribute;
import org.opensaml.SAMLAttributeStatement;
import org.opensaml.SAMLAuthenticationStatement;
import org.opensaml.SAMLResponse;

/**
 * Conversione di una SAML response in SAMLDataHolderBean, con un valore per attributo.
 */
public class SAMLHelper {

	/**
	 * Utente e metodo dalla bearer assertion; per ogni attributo il primo valore.
	 */
	public static SAMLDataHolderBean createSAMLResponseDataHolder(SAMLResponse samlResponse,
			String providerId) throws Exception {
		// Without a bearer assertion there is no user to report, so the method fails instead of
		// returning a partly filled holder.
		SAMLAssertion bearerAssertion = OpenSAML10Helper.getSSOAssertion(samlResponse);
		if (bearerAssertion == null)
			throw new Exception("SAML Response priva di una bearer assertion");
		SAMLDataHolderBean dataHolder = new SAMLDataHolderBean();
		dataHolder.setUserID(OpenSAML10Helper.getUserFromAuthenticationAssertion(bearerAssertion));
		Iterator statements = bearerAssertion.getStatements();
		while (statements.hasNext()) {
			Object statement = statements.next();
			// If several authentication statements are present, the last one's method is kept; if
			// there are none, the method stays null.
			if (statement instanceof SAMLAuthenticationStatement)
				dataHolder.setAuthenticationMethod(((SAMLAuthenticationStatement) statement).getAuthMethod());
		}
		Map attributes = new HashMap();
		Iterator values = getAttributeValues(samlResponse).entrySet().iterator();
		while (values.hasNext()) {
			Map.Entry entry = (Map.Entry) values.next();
			// Keeps the first collected value, so a name holding [A, B] maps to A. An attribute
			// that arrived with no values leaves an empty list here, and get(0) on it throws
			// IndexOutOfBoundsException.
			attributes.put(entry.getKey(), ((List) entry.getValue()).get(0));
		}
		dataHolder.setAttributesMap(attributes);
		return dataHolder;
	}

	/**
	 * Gli attributi di tutte le attribute statement della response: nome -> lista dei valori
	 * (String).
	 */
	public static Map getAttributeValues(SAMLResponse samlResponse) {
		Map attributes = new HashMap();
		// Every assertion is scanned, not only the bearer one, so attributes from several
		// assertions are merged into one map.
		Iterator assertions = samlResponse.getAssertions();
		while (assertions.hasNext()) {
			Iterator statements = ((SAMLAssertion) assertions.next()).getStatements();
			while (statements.hasNext()) {
				Object statement = statements.next();
				if (!(statement instanceof SAMLAttributeStatement))
					continue;
				Iterator attributeIterator = ((SAMLAttributeStatement) statement).getAttributes();
				while (attributeIterator.hasNext()) {
					SAMLAttribute attribute = (SAMLAttribute) attributeIterator.next();
					// A name seen again in a later statement or assertion appends to the same list
					// in encounter order. For example, n=A followed by n=B gives n -> [A, B];
					// duplicate values are kept.
					List values = (List) attributes.get(attribute.getName());
					if (values == null) {
						values = new ArrayList();
						attributes.put(attribute.getName(), values);
					}
					// String.valueOf stores non-String values as their toString text and a null
					// value as the text "null".
					for (Iterator i = attribute.getValues(); i.hasNext();)
						values.add(String.valueOf(i.next()));
				}
			}
		}
		return attributes;
	}
}

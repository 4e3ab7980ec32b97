package it.people.sirac.helper;

import it.people.sirac.core.SAMLDataHolderBean;
import it.people.sirac.core.SAMLHelper;

import org.opensaml.SAMLResponse;

/**
 * Conversione di una SAML 1.1 response in SAMLDataHolderBean con tutti i valori di ogni
 * attributo (nome -> lista di String).
 */
public class SAML11Helper {

	public static SAMLDataHolderBean createSAMLResponseDataHolder(SAMLResponse samlResponse,
			String providerId) throws Exception {
		SAMLDataHolderBean dataHolder = SAMLHelper.createSAMLResponseDataHolder(samlResponse, providerId);
		// Replaces the attribute map built by SAMLHelper with one that holds every value of each
		// attribute.
		dataHolder.setAttributesMap(SAMLHelper.getAttributeValues(samlResponse));
		return dataHolder;
	}
}

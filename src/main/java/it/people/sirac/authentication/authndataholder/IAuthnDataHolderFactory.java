/*
 * Declares conversions between authentication data holders, an XML text form and
 * SAMLDataHolderBean objects; each conversion may throw on bad input.
 */
package it.people.sirac.authentication.authndataholder;

import it.people.sirac.core.SAMLDataHolderBean;

public interface IAuthnDataHolderFactory {
	public abstract IAuthnDataHolder createAuthnDataHolder(SAMLDataHolderBean samlDataHolderBean) throws Exception;
	public abstract IAuthnDataHolder createAuthnDataHolder(String authDataHolderXML) throws Exception;
	public abstract String createAuthnDataHolderXMLText(IAuthnDataHolder authDataHolder) throws Exception;
	public abstract SAMLDataHolderBean createSAMLDataHolderBean(IAuthnDataHolder authDataHolder) throws Exception;
}

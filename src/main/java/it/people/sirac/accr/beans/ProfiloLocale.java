/*
 * Holds a local profile: a fiscal code, a comune id, an idCA and a domicilioElettronico, plus a
 * username derived as codiceFiscale@idCA. equals compares all four stored fields. hashCode adds
 * the hash of each non-null field and of the username, which depends only on compared fields, so
 * equal profiles hash alike. Both methods use synchronized guards per instance against re-entrant
 * calls.
 */
package it.people.sirac.accr.beans;

import java.io.Serializable;

public class ProfiloLocale implements Serializable {
	//
	// PROPERTIES DEL JAVA BEAN
	//
	private String idCA;

	private String codiceFiscale;

	private String domicilioElettronico;
	private String idComune;
	

	public ProfiloLocale() {
		super();
	}

	/**
	 * Parameters come in the order codiceFiscale, idComune, idCA, domicilioElettronico, which
	 * differs from the field order, so positional callers must follow this signature.
	 */
	public ProfiloLocale(String codiceFiscale, String idComune, String idCA,
			String domicilioElettronico) {
		super();
		this.codiceFiscale = codiceFiscale;
		this.idComune = idComune;
		this.idCA = idCA;
		this.domicilioElettronico = domicilioElettronico;
	}

	/**
	 * @return Returns the codiceFiscale.
	 */
	public String getCodiceFiscale() {
		return codiceFiscale;
	}

	/**
	 * @param codiceFiscale
	 *            The codiceFiscale to set.
	 */
	public void setCodiceFiscale(String codiceFiscale) {
		this.codiceFiscale = codiceFiscale;
	}

	/**
	 * @return Returns the idComune.
	 */
	public String getIdComune() {
		return idComune;
	}

	/**
	 * @param idComune The idComune to set.
	 */
	public void setIdComune(String idComune) {
		this.idComune = idComune;
	}

	/**
	 * @return Returns the domicilioElettronico.
	 */
	public String getDomicilioElettronico() {
		return domicilioElettronico;
	}

	/**
	 * @param domicilioElettronico
	 *            The domicilioElettronico to set.
	 */
	public void setDomicilioElettronico(String domicilioElettronico) {
		this.domicilioElettronico = domicilioElettronico;
	}

	/**
	 * @return Returns the idCA.
	 */
	public String getIdCA() {
		return idCA;
	}

	/**
	 * @param idCA
	 *            The idCA to set.
	 */
	public void setIdCA(String idCA) {
		this.idCA = idCA;
	}

	
	/**
	 * @return Returns codiceFiscale@idCA.
	 */
	public String getUsername() {
		// StringBuffer writes a null field as the text "null": codiceFiscale "ABC" with a null
		// idCA gives "ABC@null". The result is never null.
		return new StringBuffer().append(this.codiceFiscale).append("@").append(this.idCA).toString();
	}

	

	/**
	 * Shows all four stored fields but not the derived username.
	 */
	public String toString() {
		return new StringBuffer()
				.append("ProfiloLocale [ ")
				.append("codiceFiscale = ").append(this.codiceFiscale).append(
						", ").append("domicilioElettronico = ").append(this.domicilioElettronico).append(
							", idComune = ").append(this.idComune)
				.append(", ").append("idCA = ").append(this.idCA).append(" ]")
				.toString();
	}
	private Object __equalsCalc = null;
	public synchronized boolean equals(Object obj) {
		if (!(obj instanceof ProfiloLocale)) return false;
		ProfiloLocale other = (ProfiloLocale) obj;
		if (obj == null) return false;
		if (this == obj) return true;
		// While a comparison runs on this instance, a nested call returns true only for the same
		// other object, so re-entrant calls end instead of recursing.
		if (__equalsCalc != null) { return (__equalsCalc == obj); }
		__equalsCalc = obj;
		boolean _equals;
		// A field matches when both sides are null or both are equal by String.equals, which is
		// case-sensitive.
		_equals = true && 
			((this.codiceFiscale==null && other.getCodiceFiscale()==null) || 
			 (this.codiceFiscale!=null &&
			  this.codiceFiscale.equals(other.getCodiceFiscale()))) &&
			((this.domicilioElettronico==null && other.getDomicilioElettronico()==null) || 
			 (this.domicilioElettronico!=null &&
			  this.domicilioElettronico.equals(other.getDomicilioElettronico()))) &&
			((this.idCA==null && other.getIdCA()==null) || 
			 (this.idCA!=null &&
			  this.idCA.equals(other.getIdCA()))) &&
			((this.idComune==null && other.getIdComune()==null) || 
			 (this.idComune!=null &&
			  this.idComune.equals(other.getIdComune())));
		__equalsCalc = null;
		return _equals;
	}

	private boolean __hashCodeCalc = false;
	public synchronized int hashCode() {
		// Re-entrant calls during the computation return 0.
		if (__hashCodeCalc) {
			return 0;
		}
		__hashCodeCalc = true;
		int _hashCode = 1;
		if (getCodiceFiscale() != null) {
			_hashCode += getCodiceFiscale().hashCode();
		}
		if (getDomicilioElettronico() != null) {
			_hashCode += getDomicilioElettronico().hashCode();
		}
		if (getIdCA() != null) {
			_hashCode += getIdCA().hashCode();
		}
		if (getIdComune() != null) {
			_hashCode += getIdComune().hashCode();
		}
		// The username adds codiceFiscale and idCA a second time in combined form, and the sum
		// wraps on int overflow.
		if (getUsername() != null) {
			_hashCode += getUsername().hashCode();
		}
		__hashCodeCalc = false;
		return _hashCode;
	}

}

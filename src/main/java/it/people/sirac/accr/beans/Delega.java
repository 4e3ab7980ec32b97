/*
 * Holds one delegation: the delegating and delegated fiscal codes, the delegate's name, the linked
 * accreditation and qualifica ids, and a certificate as raw bytes with its timestamp and filename.
 * equals and hashCode work on the same eight fields and leave out idComuneDelegante and
 * certificazioneFilename, so two delegations differing only there count as equal. Both methods are
 * synchronized and use a guard per instance, so re-entrant calls end instead of recursing.
 */
package it.people.sirac.accr.beans;

import java.io.Serializable;

public class Delega implements Serializable {
	/**
	 * This is a primitive int, so an unset id is 0 and takes part in equals and hashCode as 0.
	 */
	private int idAccreditamento;
	private String idQualifica;
	private String codiceFiscaleDelegato;
	private String codiceFiscaleDelegante;
	private String nome;
	private String cognome;
	/**
	 * The setter stores and the getter returns the same array reference, so changing that array
	 * elsewhere changes this bean and its hash.
	 */
	private byte[] certificazione;
	private String timestampCertificazione;
	private String certificazioneFilename;
	private String idComuneDelegante;
 
 
	public Delega() {
		super();
 	}
 
 

	public String getCognome() {
		return cognome;
	}

	public void setCognome(String cognome) {
		this.cognome = cognome;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public byte[] getCertificazione() {

		return this.certificazione;
	}

	public void setCertificazione(byte[] certificazione) {

		this.certificazione = certificazione;
	}

	

	public String getCodiceFiscaleDelegante() {
		return this.codiceFiscaleDelegante;
	}

	public void setCodiceFiscaleDelegante(String delegante) {
		this.codiceFiscaleDelegante = delegante;
	}

	public String getCodiceFiscaleDelegato() {
 		return this.codiceFiscaleDelegato;
	}

	public void setCodiceFiscaleDelegato(String delegato) {
		this.codiceFiscaleDelegato = delegato;
	}

	
	
	public int getIdAccreditamento() {
		return this.idAccreditamento;
	}

 
	public void setIdAccreditamento(int idAccreditamento) {
		this.idAccreditamento = idAccreditamento;
	}

 
	
	public String getTimestampCertificazione() {
		return this.timestampCertificazione;
  	}

	public void setTimestampCertificazione(String timestamp) {
		this.timestampCertificazione = timestamp;
		
	}

	public void setCertificazioneFilename(String certificazioneFilename) {
		this.certificazioneFilename = certificazioneFilename;
	}

	public String getCertificazioneFilename() {
		return this.certificazioneFilename;
	}

	public String getIdQualifica() {
 		return idQualifica;
	}

	public void setIdQualifica(String idQualifica) {
		this.idQualifica = idQualifica;
	}

 
	public String getIdComuneDelegante() {
		return this.idComuneDelegante; 
	}
	
	public void setIdComuneDelegante(String idComuneDelegante) {
		this.idComuneDelegante = idComuneDelegante;
	}


	/**
	 * Leaves out the certificate bytes, their timestamp and the filename.
	 */
	public String toString(){
		StringBuffer sbuf = new StringBuffer();
		sbuf.append("CF Delegante: ").append( this.getCodiceFiscaleDelegante() )
			.append(", ID Comune Delegante: ").append( this.getIdComuneDelegante() )
			.append(", CF Delegato: ").append( this.getCodiceFiscaleDelegato() )
			.append(", Nome Delegato: ").append( this.getNome() )
			.append(", Cognome Delegato: ").append( this.getCognome() )
			.append(", Id Accreditamento: ").append( this.getIdAccreditamento() )
			.append(", IdQualifica: ").append( this.getIdQualifica() );
					
		return sbuf.toString();
	}
	private Object __equalsCalc = null;
	public synchronized boolean equals(Object obj) {
		// The instanceof test returns false for null before the cast is reached.
		if (!(obj instanceof Delega)) return false;
		Delega other = (Delega) obj;
		if (obj == null) return false;
		if (this == obj) return true;
		// While this object is mid-comparison, a nested call answers true only for the very object
		// being compared and false for any other, so re-entrant comparison stops.
		if (__equalsCalc != null) { return (__equalsCalc == obj); }
		__equalsCalc = obj;
		boolean _equals;
		// Each object field matches when both sides are null or both are equal. The certificate
		// bytes compare by content with Arrays.equals, so two distinct arrays holding the same
		// bytes match.
		_equals = true && 
			((this.certificazione==null && other.getCertificazione()==null) || 
			 (this.certificazione!=null &&
			  java.util.Arrays.equals(this.certificazione, other.getCertificazione()))) &&
			((this.codiceFiscaleDelegante==null && other.getCodiceFiscaleDelegante()==null) || 
			 (this.codiceFiscaleDelegante!=null &&
			  this.codiceFiscaleDelegante.equals(other.getCodiceFiscaleDelegante()))) &&
			((this.codiceFiscaleDelegato==null && other.getCodiceFiscaleDelegato()==null) || 
			 (this.codiceFiscaleDelegato!=null &&
			  this.codiceFiscaleDelegato.equals(other.getCodiceFiscaleDelegato()))) &&
			((this.cognome==null && other.getCognome()==null) || 
			 (this.cognome!=null &&
			  this.cognome.equals(other.getCognome()))) &&
			this.idAccreditamento == other.getIdAccreditamento() && 
			((this.idQualifica==null && other.getIdQualifica()==null) || 
			 (this.idQualifica!=null &&
			  this.idQualifica.equals(other.getIdQualifica()))) &&
			((this.nome==null && other.getNome()==null) || 
			 (this.nome!=null &&
			  this.nome.equals(other.getNome()))) &&
			((this.timestampCertificazione==null && other.getTimestampCertificazione()==null) || 
			 (this.timestampCertificazione!=null &&
			  this.timestampCertificazione.equals(other.getTimestampCertificazione())));
		// The guard must be cleared, or every later call would fall into the identity check
		// above.
		__equalsCalc = null;
		return _equals;
	}

	private boolean __hashCodeCalc = false;
	public synchronized int hashCode() {
		// A re-entrant call while the hash is being computed returns 0 instead of recursing.
		if (__hashCodeCalc) {
			return 0;
		}
		__hashCodeCalc = true;
		int _hashCode = 1;
		// Adds each certificate byte's value rather than a positional hash: bytes {1, -2} add -1,
		// and {1, 2} and {2, 1} give the same sum. Array.get wraps each byte in a Byte, which is
		// never an array, so every byte counts.
		if (getCertificazione() != null) {
			for (int i=0;
				 i<java.lang.reflect.Array.getLength(getCertificazione());
				 i++) {
				java.lang.Object obj = java.lang.reflect.Array.get(getCertificazione(), i);
				if (obj != null &&
					!obj.getClass().isArray()) {
					_hashCode += obj.hashCode();
				}
			}
		}
		if (getCodiceFiscaleDelegante() != null) {
			_hashCode += getCodiceFiscaleDelegante().hashCode();
		}
		if (getCodiceFiscaleDelegato() != null) {
			_hashCode += getCodiceFiscaleDelegato().hashCode();
		}
		if (getCognome() != null) {
			_hashCode += getCognome().hashCode();
		}
		// Sums wrap on int overflow. The fields added are the same ones equals compares, so equal
		// delegations get equal hashes.
		_hashCode += getIdAccreditamento();
		if (getIdQualifica() != null) {
			_hashCode += getIdQualifica().hashCode();
		}
		if (getNome() != null) {
			_hashCode += getNome().hashCode();
		}
		if (getTimestampCertificazione() != null) {
			_hashCode += getTimestampCertificazione().hashCode();
		}
		// Cleared before returning, so later calls compute a fresh hash rather than 0.
		__hashCodeCalc = false;
		return _hashCode;
	}

}

/*
 * Mutable bean of string fields plus an Integer id, with plain getters and setters. The
 * constructor calls clear to seed some of the fields.
 */
package it.people.sirac.web.forms;

public class DelegaForm {
	
  /**
   * Declared as Integer, not int, so it starts as null and can hold null when no id is set.
   */
  private Integer idAccreditamento;
  private String codiceFiscaleDelegato;
  private String nome;
  private String cognome;
  private String certificazione;
  
  private String idQualifica;
  private String descrQualifica;
  
  public DelegaForm() {
    this.clear();
  }
    
  public Integer getIdAccreditamento() {
		return idAccreditamento;
	}
	public void setIdAccreditamento(Integer idAccreditamento) {
		this.idAccreditamento = idAccreditamento;
	}
  public String getCodiceFiscaleDelegato() {
    return codiceFiscaleDelegato;
  }
  public void setCodiceFiscaleDelegato(String delegato) {
    this.codiceFiscaleDelegato = delegato;
  }
  public String getIdQualifica() {
    return idQualifica;
  }
  public void setIdQualifica(String idQualifica) {
    this.idQualifica = idQualifica;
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
	/**
   * @return the certificazione
   */
  public String getCertificazione() {
    return certificazione;
  }
  /**
   * @param certificazione the certificazione to set
   */
  public void setCertificazione(String certificazione) {
    this.certificazione = certificazione;
  }
  
  /**
   * Only codiceFiscaleDelegato, cognome and nome go back to empty strings. idAccreditamento,
   * certificazione, idQualifica and descrQualifica keep their values, which are null on a new
   * form.
   */
  public void clear() {
    this.codiceFiscaleDelegato = "";
	this.cognome = "";
	this.nome = "";
  }
  
  public String getDescrQualifica(){
	  return descrQualifica;
  }
  
  public void setDescrQualifica(String descrQualifica){
	  this.descrQualifica = descrQualifica;
  }
}

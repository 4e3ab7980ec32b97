/*
 * Mutable bean holding string fields, a boolean flag and a nested RapprLegaleForm. The constructor
 * runs clear, so most string fields start as empty strings rather than null and the nested form
 * exists from the start. Getters and setters do no checking: whatever a caller stores, including
 * null, is returned as is.
 */
package it.people.sirac.web.forms;

public class AccrIntrmForm {

  private String domicilioElettronico;
  private String codiceFiscaleIntermediario;
  private String partitaIvaIntermediario;
  private String idQualifica;
  private String tipoQualifica;
  private String descrizioneQualifica;
  private String autoCert;
  private String denominazione;
  private String sedeLegale;
  private String descrizione;
  private boolean hasRappresentanteLegale;
  /**
   * Never null after construction or clear, but setRapprLegaleForm can replace it with any value,
   * null included.
   */
  private RapprLegaleForm rapprLegaleForm;

  public AccrIntrmForm() {
    this.clear();
  }

  /**
   * Resets most fields to empty strings and the flag to false. It does not touch tipoQualifica and
   * descrizioneQualifica, so they stay null on a new form and keep any earlier value after a later
   * call.
   */
  public void clear() {
    this.idQualifica = "";
    this.autoCert = "";
    this.descrizione = "";
    this.codiceFiscaleIntermediario = "";
    this.partitaIvaIntermediario = "";
    this.domicilioElettronico = "";
    this.sedeLegale = "";
    this.denominazione = "";
    this.hasRappresentanteLegale = false;
    // A fresh nested form is built on each call, so any reference to the previous one taken
    // earlier no longer belongs to this form.
    this.rapprLegaleForm = new RapprLegaleForm();
  }

  public String getDomicilioElettronico() {
    return domicilioElettronico;
  }

  public void setDomicilioElettronico(String domicilioElettronico) {
    this.domicilioElettronico = domicilioElettronico;
  }

  public String getAutoCert() {
    return autoCert;
  }

  public void setAutoCert(String autoCert) {
    this.autoCert = autoCert;
  }

  public String getCodiceFiscaleIntermediario() {
    return codiceFiscaleIntermediario;
  }

  public void setCodiceFiscaleIntermediario(String codiceIntermediario) {
    this.codiceFiscaleIntermediario = codiceIntermediario;
  }

  public String getDescrizione() {
    return descrizione;
  }

  public void setDescrizione(String descrizione) {
    this.descrizione = descrizione;
  }

  public String getIdQualifica() {
    return idQualifica;
  }

  public void setIdQualifica(String idQualifica) {
    this.idQualifica = idQualifica;
  }

  public String getDescrizioneQualifica() {
    return descrizioneQualifica;
  }

  public void setDescrizioneQualifica(String descrizioneQualifica) {
    this.descrizioneQualifica = descrizioneQualifica;
  }

  public String getDenominazione() {
    return denominazione;
  }

  public void setDenominazione(String ragioneSociale) {
    this.denominazione = ragioneSociale;
  }

  public String getSedeLegale() {
    return sedeLegale;
  }

  public void setSedeLegale(String sedeLegale) {
    this.sedeLegale = sedeLegale;
  }

  public String getTipoQualifica() {
    return tipoQualifica;
  }

  public void setTipoQualifica(String tipoQualifica) {
    this.tipoQualifica = tipoQualifica;
  }

  public String getPartitaIvaIntermediario() {
    return partitaIvaIntermediario;
  }

  public void setPartitaIvaIntermediario(String partitaIvaIntermediario) {
    this.partitaIvaIntermediario = partitaIvaIntermediario;
  }

  /**
   * A get prefix on a boolean is still a valid JavaBeans accessor, giving the property name
   * hasRappresentanteLegale.
   */
  public boolean getHasRappresentanteLegale() {
    return hasRappresentanteLegale;
  }

  public void setHasRappresentanteLegale(boolean hasRappresentanteLegale) {
    this.hasRappresentanteLegale = hasRappresentanteLegale;
  }

  public RapprLegaleForm getRapprLegaleForm() {
    return rapprLegaleForm;
  }

  public void setRapprLegaleForm(RapprLegaleForm rapprLegaleForm) {
    this.rapprLegaleForm = rapprLegaleForm;
  }
}

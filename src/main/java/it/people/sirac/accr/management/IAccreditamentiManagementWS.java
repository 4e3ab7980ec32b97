/*
 * Remote interface for managing accreditations and qualifications. It lists and pages
 * qualifications, municipalities and qualification types; searches and counts accreditations;
 * switches their active and deleted state; and edits qualifications and their visibility per
 * municipality. Every method throws RemoteException, as java.rmi.Remote requires, so callers must
 * handle transport failures.
 */
package it.people.sirac.accr.management;

import it.people.sirac.accr.beans.Accreditamento;
import it.people.sirac.accr.beans.Qualifica;
import it.people.sirac.accr.beans.VisibilitaQualifica;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Web service di gestione degli accreditamenti e delle qualifiche.
 */
public interface IAccreditamentiManagementWS extends Remote {

	Qualifica[] getQualifiche() throws RemoteException;

	Qualifica getQualifica(String idQualifica) throws RemoteException;

	String[] getComuni() throws RemoteException;

	String[] getTipiQualifica() throws RemoteException;

	Accreditamento getAccreditamentoById(int idAccreditamento) throws RemoteException;

	/**
	 * Every filter and both paging values, startingPoint and pageSize, arrive as strings, so the
	 * implementation receives the page bounds as text and has to convert them.
	 */
	Accreditamento[] getAccreditamentiBySearch(String idQualifica, String idComune, String codiceFiscale,
			String codiceFiscaleIntermediario, String partitaIvaIntermediario,
			String domicilioElettronicoIntermediario, String tipologiaIntermediario,
			String sedeLegale, String statoAccreditamento, String startingPoint, String pageSize)
			throws RemoteException;

	/**
	 * Takes the same filters as getAccreditamentiBySearch but no paging, and returns the count as
	 * a String. Keeping the two filter lists aligned lets a caller page through results against a
	 * consistent total.
	 */
	String getNumAccreditamentiBySearch(String idQualifica, String idComune, String codiceFiscale,
			String codiceFiscaleIntermediario, String partitaIvaIntermediario,
			String domicilioElettronicoIntermediario, String tipologiaIntermediario,
			String sedeLegale, String statoAccreditamento) throws RemoteException;

	String[] getAutocertificazione(int idAccreditamento) throws RemoteException;

	void setAccreditamentoDeleted(int idAccreditamento, String status) throws RemoteException;

	void setAccreditamentoAttivo(int idAccreditamento, String status) throws RemoteException;

	Accreditamento[] getOperatoriAssociazione(String idComune, String codiceFiscaleIntermediario,
			String partitaIvaIntermediario, String startingPoint, String pageSize) throws RemoteException;

	boolean isAccreditamentoDeleted(int idAccreditamento) throws RemoteException;

	/**
	 * Takes two string arrays, attivo and non_attivo, and returns a boolean outcome for the whole
	 * batch.
	 */
	boolean setAccreditamenti_Attivo(String[] attivo, String[] non_attivo) throws RemoteException;

	boolean setAccreditamenti_Deleted(String[] deleted, String[] non_deleted) throws RemoteException;

	/**
	 * auto_certificabile and has_rappresentante_legale are passed as strings, while Qualifica
	 * holds hasRappresentanteLegale as a boolean, so the implementation has to convert the text.
	 */
	void insertQualifica(String id_qualifica, String descrizione, String tipo_qualifica,
			String auto_certificabile, String has_rappresentante_legale) throws RemoteException;

	void updateQualifica(String id_qualifica, String descrizione, String tipo_qualifica,
			String auto_certificabile, String has_rappresentante_legale) throws RemoteException;

	void deleteQualifica(String id_qualifica) throws RemoteException;

	Qualifica[] getQualifiche(String startingPointValue, String pageSizeValue) throws RemoteException;

	String[] getInfoQualifica(String id_qualifica) throws RemoteException;

	VisibilitaQualifica[] getVisibilitaQualifiche(String codiceComune) throws RemoteException;

	boolean setVisibilitaQualifiche(String codiceComune, VisibilitaQualifica[] visibilitaQualifiche)
			throws RemoteException;
}

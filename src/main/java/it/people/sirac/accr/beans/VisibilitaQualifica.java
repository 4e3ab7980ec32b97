/*
 * A Qualifica plus a flag telling whether it is visible.
 */
package it.people.sirac.accr.beans;

/**
 * Visibilita' di una qualifica presso un comune.
 */
public class VisibilitaQualifica extends Qualifica {
	private boolean visibile;

	public VisibilitaQualifica() {
		super();
	}

	public VisibilitaQualifica(String idQualifica, boolean visibile, String tipoQualifica,
			boolean hasRappresentanteLegale, String descrizione) {
		super(idQualifica, tipoQualifica, descrizione);
		this.visibile = visibile;
		// Uses the setter because the superclass constructor does not take this flag and the field
		// is private to Qualifica.
		setHasRappresentanteLegale(hasRappresentanteLegale);
	}

	public boolean isVisibile() {
		return visibile;
	}

	public void setVisibile(boolean visibile) {
		this.visibile = visibile;
	}
}

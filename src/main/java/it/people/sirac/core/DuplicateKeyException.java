package it.people.sirac.core;

import it.people.sirac.accr.SiracAccrException;

/**
 * L'elemento da inserire esiste gia' nel database.
 */
public class DuplicateKeyException extends SiracAccrException {

	/**
	 * Extends SiracAccrException, so handlers for that type also catch duplicates.
	 */
	public DuplicateKeyException(String message) {
		super(message);
	}
}

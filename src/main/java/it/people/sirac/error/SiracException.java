package it.people.sirac.error;

/**
 * Errore non controllato di SIRAC, lanciato dove la firma del metodo non
 * ammette altre eccezioni (per esempio dai doPost dei servlet).
 */
public class SiracException extends RuntimeException {

	/**
	 * Unchecked, so the throwing method need not declare it.
	 */
	public SiracException(String message) {
		super(message);
	}

	public SiracException(Throwable cause) {
		super(cause);
	}
}

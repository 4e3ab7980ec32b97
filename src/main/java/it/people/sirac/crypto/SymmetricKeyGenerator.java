/*
 * Command-line tool that creates passphrase-protected symmetric key files, converts them to and
 * from plain Base64, and encrypts or decrypts single messages with them. main picks one operation
 * from the first argument and the exact argument count, parses the PBE iteration count, and hands
 * the rest to static helpers that delegate to SymmetricCryptoManager and SymmetricKeystoreManager.
 * createNewKey writes a key file and then round-trips a test string through that same file.
 * encrypt and decrypt each come in two overloads: one needs only the key file and passphrase,
 * while the other also takes the algorithm and PBE settings and loads the key itself.
 */
package it.people.sirac.crypto;

import java.security.Key;

import org.apache.log4j.Logger;

public class SymmetricKeyGenerator {
	private static final Logger logger = Logger
			.getLogger(SymmetricKeyGenerator.class);



	/**
	 * Each row pairs an algorithm name with a key size in bits, both as strings. Within this class
	 * only showUsage reads the table, so adding a row changes the help text and nothing else.
	 */
	public static final String[][] alg = {
			{ "AES", "128" },
			{ "AES", "192" },
			{ "AES", "256" },
			{ "Blowfish", "128" },
			{ "Blowfish", "192" },
			{ "Blowfish", "256" },
			{ "Blowfish", "448" },
			{ "CAST5", "128" },
			{ "CAST6", "256" },
			{ "DES", "64" },
			{ "DESede", "192" },
			{ "IDEA", "128" },
			{ "RC2", "1024" },
			{ "RC4", "128" },
			{ "RC5", "128" },
			{ "RC6", "128" },
			{ "Rijndael", "128" },
			{ "Rijndael", "192" },
			{ "Rijndael", "256" },
			{ "Skipjack", "128" },
			{ "Twofish", "128" },
			{ "Twofish", "192" },
			{ "Twofish", "256" },
			{ "Serpent", "128" },
			{ "Serpent", "192" },
			{ "Serpent", "256" },
	};

	/**
	 * PBE algorithm names printed by showUsage. A key file can only be read back with the same PBE
	 * algorithm, iteration count and passphrase that wrapped it, because the wrapping key is
	 * derived from all three.
	 */
	public static final String[] pbealg = {
			"PBEWithMD5AndDES",
			"PBEWithSHAAnd2-KeyTripleDES-CBC",
			"PBEWithSHAAnd3-KeyTripleDES-CBC",
			"PBEWithSHAAnd128BitRC2-CBC",
			"PBEWithSHAAnd40BitRC2-CBC",
			"PBEWithSHAAnd128BitRC4",
			"PBEWithSHAAnd40BitRC4",
			"PBEWithSHAAndTwofish-CBC",
			"PBEWithSHAAndIDEA-CBC" };

	/**
	 * Argument order differs between commands. --generateKey puts the passphrase before the
	 * algorithm, while --importUnencryptedKey takes the unencrypted source, then the output file,
	 * then the algorithm, then the passphrase. Exceptions are printed and not rethrown.
	 */
	public static void main(String[] args) {
		try {
			// --help is matched case-sensitively and with any number of arguments. Every other
			// command ignores case but needs an exact count: 7 for key operations and 4 for
			// messages.
			if (args.length >= 1 && args[0].equals("--help")) {
				showUsage();
			} else if (args.length == 7
					&& args[0].equalsIgnoreCase("--generateKey")) {
				String keyFileName = args[1];
				String passphrase = args[2];
				String algorithm = args[3];
				String keySize = args[4];
				String pbeAlgorithm = args[5];
				// A non-numeric count throws NumberFormatException, which reaches the catch below
				// before any file is touched.
				int pbeIterationCount = Integer.parseInt(args[6]);
				createNewKey(keyFileName, passphrase, algorithm,
						keySize, pbeAlgorithm, pbeIterationCount);
			} else if (args.length == 7
					&& args[0].equalsIgnoreCase("--exportUnencryptedKey")) {
				String encryptedKeyFileName = args[1];
				String passphrase = args[2];
				String algorithm = args[3];
				String unencryptedOutputFileName = args[4];
				String pbeAlgorithm = args[5];
				int pbeIterationCount = Integer.parseInt(args[6]);
				exportUnencryptedKeyBase64(algorithm, encryptedKeyFileName,
						new StringBuffer(passphrase), pbeAlgorithm,
						pbeIterationCount, unencryptedOutputFileName);
			} else if (args.length == 7
					&& args[0].equalsIgnoreCase("--importUnencryptedKey")) {
				String unencryptedKeystoreFileName = args[1];
				String encryptedKeystoreOutputFileName = args[2];
				String algorithm = args[3];
				String passphrase = args[4];
				String pbeAlgorithm = args[5];
				int pbeIterationCount = Integer.parseInt(args[6]);
				importUnencryptedKeyBase64(algorithm,
						unencryptedKeystoreFileName,
						encryptedKeystoreOutputFileName, new StringBuffer(
								passphrase), pbeAlgorithm, pbeIterationCount);
			} else if (args.length == 4
					&& args[0].equalsIgnoreCase("--encryptMessage")) {
				String keyFileName = args[1];
				String passphrase = args[2];
				String message = args[3];
				// The short overload passes no algorithm, mode or PBE settings. Per the usage
				// text, a key that does not fit the default settings raises an exception here.
				System.out.println(encrypt(new StringBuffer(message), keyFileName, new StringBuffer(
						passphrase)));
			} else if (args.length == 4
					&& args[0].equalsIgnoreCase("--decryptMessage")) {
				String keyFileName = args[1];
				String passphrase = args[2];
				String message = args[3];
				System.out.println(decrypt(new StringBuffer(message), keyFileName, new StringBuffer(
						passphrase)));
			} else {
				// Unknown commands and wrong argument counts both end up here, for example
				// --encryptMessage with 5 arguments.
				showUsage();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * keySize stays a string all the way to SymmetricCryptoManager.generateKey, for example "256".
	 * Any failure to create, load, encrypt or decrypt with the new key surfaces as an exception to
	 * the caller.
	 */
	public static void createNewKey(String keyFileName, String passphrase, String algorithm, String keySize, String pbeAlgorithm, int pbeIterationCount) throws Exception {
		if (logger.isDebugEnabled()) {
			logger
			      .debug("main(String[]) -  : keyFileName=" + keyFileName + ", algorithm=" + algorithm + ", keySize=" + keySize
			            + ", pbeAlgorithm=" + pbeAlgorithm + ", pbeIterationCount=" + pbeIterationCount);
		}
		// The null seed is passed through unchanged. The passphrase is wrapped in a fresh
		// StringBuffer for each call, so every call gets its own buffer.
		SymmetricCryptoManager.generateKey(algorithm, keySize,
				null, keyFileName, new StringBuffer(
						passphrase), pbeAlgorithm,
						pbeIterationCount);
		// Fixed Italian test sentence used only for the self-test and debug logging.
		StringBuffer testText = new StringBuffer("Testo di prova.");
		if (logger.isDebugEnabled()) {
			logger.debug("Testing generated key. Test String is: "
					+ testText);
		}

		// Uses the long overload with the same algorithm and PBE settings, so the key is read back
		// from the file just written rather than reused from memory.
		StringBuffer cipherTextB64 = encrypt(testText,
				keyFileName, new StringBuffer(
						passphrase), algorithm,
						pbeAlgorithm, pbeIterationCount);
		if (logger.isDebugEnabled()) {
			logger
			.debug("Encrypted String is: " + cipherTextB64);
		}

		// Decrypts the ciphertext produced just above. The decrypted text is only logged, at debug
		// level.
		StringBuffer decryptedText = decrypt(
				cipherTextB64, keyFileName, new StringBuffer(
						passphrase), algorithm,
						pbeAlgorithm, pbeIterationCount);
		if (logger.isDebugEnabled()) {
			logger
			.debug("Decrypted String is: " + decryptedText);
		}
	}




	/**
	 * Passes every argument straight through in the same order. The caller's passphrase buffer
	 * goes along unchanged.
	 */
	public static void exportUnencryptedKeyBase64(String algorithm, String keystoreFileName, StringBuffer passphrase, String pbeAlgorithm, int pbeIterationCount, String unencryptedOutputFile) throws Exception {
		SymmetricCryptoManager.exportUnencryptedKeyB64(algorithm, keystoreFileName, passphrase, pbeAlgorithm, pbeIterationCount, unencryptedOutputFile);
	}


	/**
	 * Converts a plain Base64 key file into an encrypted key file. The key bytes are tagged with
	 * the given algorithm name, then wrapped under the passphrase and written to the output path.
	 */
	public static void importUnencryptedKeyBase64(String algorithm,
			String unencryptedKeystoreFile,
			String encryptedKeystoreOutputFileName, StringBuffer passphrase,
			String pbeAlgorithm, int pbeIterationCount) throws Exception {

		Key key = SymmetricCryptoManager.importUnencryptedKeyB64(algorithm,
				unencryptedKeystoreFile);
		// Writes a freshly generated 8-byte salt followed by the wrapped key, the layout
		// SymmetricKeystoreManager.loadKey expects. A null seed is passed through to
		// Seed.getSecureRandom.
		SymmetricKeystoreManager.exportEncryptedKey(key,
				encryptedKeystoreOutputFileName, null, passphrase,
				pbeAlgorithm, pbeIterationCount);
		if (logger.isDebugEnabled()) {
			logger.debug("Key exported to: "
					+ encryptedKeystoreOutputFileName);
			logger.debug("PBE  Algorithm : " + pbeAlgorithm
					+ ". PBE Iteration Count: " + pbeIterationCount);
		}
	}



	/**
	 * Leaves key loading and all settings to SymmetricCryptoManager. The ciphertext is logged as
	 * Base64 at debug level.
	 */
	public static StringBuffer encrypt(StringBuffer plainText,
			String keyFileName, StringBuffer passphrase) throws Exception {
		StringBuffer cipherTextB64 = SymmetricCryptoManager.encrypt(
				plainText, keyFileName, passphrase);
		if (logger.isDebugEnabled()) {
			logger.debug("Plaintext String is: "
					+ plainText);
			logger.debug("KeyFile is: " + keyFileName);
			logger.debug("Encrypted String (Base 64) is: "
					+ cipherTextB64);
		}
		return cipherTextB64;

	}


	/**
	 * Loads the key from the file on every call, then encrypts with CBC mode and PKCS7Padding
	 * whatever the algorithm. The final argument of the encrypt call is passed as null.
	 */
	public static StringBuffer encrypt(StringBuffer plainText,
			String keyFileName, StringBuffer passphrase, String algorithm,
			String pbeAlgorithm, int pbeIterationCount) throws Exception {
		Key secretKey = SymmetricCryptoManager.loadKey(algorithm, keyFileName,
				passphrase, pbeAlgorithm, pbeIterationCount);
		StringBuffer cipherTextB64 = SymmetricCryptoManager.encrypt(
				plainText, secretKey, algorithm, "CBC", "PKCS7Padding", null);
		if (logger.isDebugEnabled()) {
			logger.debug("Plaintext String is: "
					+ plainText);
			logger.debug("KeyFile is: " + keyFileName);
			logger.debug("Encrypted String (Base 64) is: "
					+ cipherTextB64);
		}
		return cipherTextB64;

	}

	/**
	 * Counterpart of the short encrypt overload; it takes the Base64 ciphertext that overload
	 * produced.
	 */
	public static StringBuffer decrypt(StringBuffer cipherTextB64,
			String keyFileName, StringBuffer passphrase) throws Exception {
		StringBuffer decryptedText = SymmetricCryptoManager.decrypt(
				cipherTextB64, keyFileName, passphrase);
		if (logger.isDebugEnabled()) {
			logger.debug("Encrypted String (Base 64) is: "
					+ cipherTextB64);
			logger
			.debug("Decrypted String is: " + decryptedText);
		}
		return decryptedText;
	}



	/**
	 * The key is loaded with the given settings, but only the key itself is passed to
	 * SymmetricCryptoManager.decrypt. Mode and padding are therefore chosen there, not taken from
	 * this method's arguments.
	 */
	public static StringBuffer decrypt(StringBuffer cipherTextB64,
			String keyFileName, StringBuffer passphrase, String algorithm,
			String pbeAlgorithm, int pbeIterationCount) throws Exception {
		Key secretKey = SymmetricCryptoManager.loadKey(algorithm, keyFileName,
				passphrase, pbeAlgorithm, pbeIterationCount);
		StringBuffer decryptedText = SymmetricCryptoManager.decrypt(
				cipherTextB64, secretKey);
		if (logger.isDebugEnabled()) {
			logger.debug("Encrypted String (Base 64) is: "
					+ cipherTextB64);
			logger
			.debug("Decrypted String is: " + decryptedText);
		}
		return decryptedText;
	}



	/**
	 * Prints each command's syntax with an example, followed by both algorithm tables and the
	 * default settings.
	 */
	public static void showUsage() {
		System.out.println("SymmetricKeyGenerator");
		System.out.println("Uso: \n");
		System.out
		.println("SymmetricKeyGenerator --generateKey encryptedKeyFileName passphrase algorithm keysize pbeAlgorithm pbeIterationCount");
		System.out
		.println("Esempio: SymmetricKeyGenerator --generateKey c:\\tmp\\testRijndael256.key testpassphrase Rijndael 256 PBEWithSHAAnd40BitRC2-CBC 100\n");

		System.out
		.println("SymmetricKeyGenerator --exportUnencryptedKey encryptedKeyFileName passphrase algorithm outputFileWithUnencryptedKeyBase64 pbeAlgorithm pbeIterationCount");
		System.out
		.println("Esempio: SymmetricKeyGenerator --exportUnencryptedKey c:\\tmp\\testRijndael256.key testpassphrase Rijndael c:\\tmp\\testRijndael256.unencrypted.base64.key PBEWithSHAAnd40BitRC2-CBC 100\n");

		System.out
		.println("SymmetricKeyGenerator --importUnencryptedKey unencryptedKeystoreBase64FileName encryptedKeystoreOutputFileName algorithm passphrase pbeAlgorithm pbeIterationCount");
		System.out
		.println("Esempio: SymmetricKeyGenerator --importUnencryptedKey c:\\tmp\\testRijndael256.key.unencrypted.base64.key c:\\tmp\\testRijndael256.imported.key Rijndael testpassphrase PBEWithSHAAnd40BitRC2-CBC 100\n");

		System.out
		.println("SymmetricKeyGenerator --encryptMessage keystoreFilePath passphrase <plainTextmessage>");
		System.out
		.println("Cifra il messaggio passato come parametro utilizzando le impostazioni di default. Se la chiave non è compatibile con queste impostazioni verrà sollevata una eccezione.");

		System.out
		.println("Esempio: SymmetricKeyGenerator --encryptMessage c:\\tmp\\testRijndael256.key testpassphrase \"Messaggio di prova\"\n");

		System.out
		.println("SymmetricKeyGenerator --decryptMessage keystoreFilePath passphrase <encryptedMessageBase64>");
		System.out
		.println("Decifra il messaggio passato come parametro utilizzando le impostazioni di default. Se la chiave non è compatibile con queste impostazioni verrà sollevata una eccezione.");

		System.out
		.println("Esempio: SymmetricKeyGenerator --decryptMessage c:\\tmp\\testRijndael256.key testpassphrase \"tYH2g7bOHqdEWsYuMopMgmj/yPpOnQd722uVVut3oPuZreJIP\"\n");

		// Prints one line per row of alg, for example "Algoritmo: AES - Lunghezza di chiave: 128".
		System.out.println("\nAlgoritmi e lunghezze di chiave supportati:\n");
		for (int i = 0; i < alg.length; i++) {
			System.out.println("Algoritmo: " + alg[i][0]
			                                 + " - Lunghezza di chiave: " + alg[i][1]);
		}

		System.out.println("\nAlgoritmi PBE supportati:\n");
		for (int i = 0; i < pbealg.length; i++) {
			System.out.println("Algoritmo: " + pbealg[i]);
		}

		// These defaults are literal text here, not read from any constant, so they must be edited
		// by hand if the defaults change.
		System.out.println("\nDEFAULT_ALGORITHM: Rijndael");

		System.out.println("\nDEFAULT_ENCMODE: CBC");

		System.out.println("\nDEFAULT_KEYSIZE: 256");

		System.out.println("\nDEFAULT_PADDING: PKCS7Padding");

		System.out
		.println("\nDEFAULT_SECRET_KEYSTORE_ALGORITHM: PBEWithSHAAnd128BitRC4");

		System.out
		.println("\nDEFAULT_SECRET_KEYSTORE_ITERATION_COUNT: 100");

	}
}

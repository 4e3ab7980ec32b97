/*
 * Stand-in: sostituisce la classe omonima della libreria esterna jcetaglib,
 * che nessun registry distribuisce. Solo cio' che il progetto usa, su BouncyCastle.
 * Il testo cifrato, in base64, e' il vettore di inizializzazione (assente in ECB e
 * per i cifrari a flusso) seguito dai byte cifrati del testo UTF-8.
 */
package net.sourceforge.jcetaglib.lib;

import java.security.Key;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

import net.sourceforge.jcetaglib.exceptions.CryptoException;

import org.apache.commons.codec.binary.Base64;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class Crypt {

	private static final String ENCODING = "UTF-8";

	public static StringBuffer encrypt(StringBuffer text, Key key, String algorithm,
			String mode, String padding, byte[] seed) throws CryptoException {
		try {
			Cipher cipher = getCipher(algorithm, mode, padding);
			byte[] iv = new byte[ivLength(cipher, mode)];
			if (iv.length > 0) {
				Seed.getSecureRandom(seed).nextBytes(iv);
				cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
			} else {
				cipher.init(Cipher.ENCRYPT_MODE, key);
			}
			byte[] cipherText = cipher.doFinal(text.toString().getBytes(ENCODING));
			byte[] out = new byte[iv.length + cipherText.length];
			System.arraycopy(iv, 0, out, 0, iv.length);
			System.arraycopy(cipherText, 0, out, iv.length, cipherText.length);
			return new StringBuffer(new String(Base64.encodeBase64(out), ENCODING));
		} catch (Exception e) {
			throw new CryptoException("Cifratura non riuscita: " + e.getMessage(), e);
		}
	}

	public static StringBuffer decrypt(StringBuffer text, Key key, String algorithm,
			String mode, String padding) throws CryptoException {
		try {
			Cipher cipher = getCipher(algorithm, mode, padding);
			byte[] in = Base64.decodeBase64(text.toString().getBytes(ENCODING));
			int ivLength = ivLength(cipher, mode);
			if (ivLength > 0) {
				cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(in, 0, ivLength));
			} else {
				cipher.init(Cipher.DECRYPT_MODE, key);
			}
			byte[] plainText = cipher.doFinal(in, ivLength, in.length - ivLength);
			return new StringBuffer(new String(plainText, ENCODING));
		} catch (Exception e) {
			throw new CryptoException("Decifratura non riuscita: " + e.getMessage(), e);
		}
	}

	private static Cipher getCipher(String algorithm, String mode, String padding)
			throws Exception {
		if (Security.getProvider("BC") == null) {
			Security.addProvider(new BouncyCastleProvider());
		}
		return Cipher.getInstance(algorithm + "/" + mode + "/" + padding, "BC");
	}

	private static int ivLength(Cipher cipher, String mode) {
		return "ECB".equalsIgnoreCase(mode) ? 0 : cipher.getBlockSize();
	}
}

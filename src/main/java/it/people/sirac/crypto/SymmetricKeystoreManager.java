/*
 * Keeps symmetric keys on disk, either wrapped under a passphrase-derived PBE key or as plain
 * Base64 text. An encrypted file holds 8 random salt bytes followed by the wrapped key;
 * generateKey and exportEncryptedKey write that layout and loadKey reads it, so all three must
 * agree on the salt length. Every method registers the BouncyCastle provider first and rethrows
 * any failure as a KeystoreException carrying the original message. Methods taking a passphrase
 * pass that buffer to Clean.blank in finally, even on failure, so callers should supply a fresh
 * buffer each time.
 */
package it.people.sirac.crypto;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.Key;
import java.security.SecureRandom;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import net.sourceforge.jcetaglib.exceptions.KeystoreException;
import net.sourceforge.jcetaglib.lib.Clean;
import net.sourceforge.jcetaglib.lib.Seed;

import org.apache.commons.codec.binary.Base64;
import org.apache.log4j.Logger;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class SymmetricKeystoreManager {
    private static final Logger logger = Logger.getLogger(SymmetricKeystoreManager.class);

    /**
     * strength is the key size in bits given to KeyGenerator.init, for example 256. The same
     * SecureRandom supplies both the key material and the salt.
     */
    public static void generateKey(String algorithm, int strength, byte[] seed,
            String file, StringBuffer passphrase, String pbeAlgorithm,
            int pbeIterationCount)
            throws KeystoreException {
        KeyGenerator kg = null;
        FileOutputStream fos = null;
        try {
            // Security.addProvider returns -1 and adds nothing when a provider with the same name
            // is already installed, so repeated calls leave a single registration.
            Security.addProvider(new BouncyCastleProvider());

            SecureRandom sr = Seed.getSecureRandom(seed);

            // Only the key generator is pinned to the "BC" provider. SecretKeyFactory and Cipher
            // below are taken from any installed provider that offers pbeAlgorithm.
            kg = KeyGenerator.getInstance(algorithm, "BC");
            kg.init(strength, sr);

            Key key = kg.generateKey();

            // Key file layout: 8-byte salt followed by the PBE-wrapped key
            byte[] randomsalt = new byte[8];
            sr.nextBytes(randomsalt);
            PBEParameterSpec pbeParamSpec = new PBEParameterSpec(randomsalt, pbeIterationCount);
            // The key spec carries only the passphrase characters. The salt and iteration count
            // travel separately in pbeParamSpec, and unwrapping needs the same pair.
            PBEKeySpec pbeKeySpec = new PBEKeySpec(passphrase.toString().toCharArray());
            SecretKeyFactory keyFac = SecretKeyFactory.getInstance(pbeAlgorithm);
            SecretKey pbeKey = keyFac.generateSecret(pbeKeySpec);
            Cipher pbeCipher = Cipher.getInstance(pbeAlgorithm);
            pbeCipher.init(Cipher.WRAP_MODE, pbeKey, pbeParamSpec);
            byte[] wrappedKey = pbeCipher.wrap(key);
            fos = new FileOutputStream(file);
            // Salt first, then the wrapped key. loadKey splits the file at byte 8.
            fos.write(randomsalt);
            fos.write(wrappedKey);

        } catch (Exception ex) {
            ex.printStackTrace();
            throw new KeystoreException(ex.getMessage());
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ioe) {
                }
            }
            Clean.blank(passphrase);
            passphrase = null;
        }
    }

    /**
     * Rebuilds the PBE key from the salt stored in the file plus the given passphrase, PBE
     * algorithm and iteration count, then unwraps the remaining bytes. For a 40-byte file, bytes 0
     * to 7 are the salt and the last 32 are the wrapped key.
     */
    public static Key loadKey(String algorithm, String file,
            StringBuffer passphrase, String pbeAlgorithm,
            int pbeIterationCount)
            throws KeystoreException {
        Key newkey = null;
        FileInputStream fInput = null;
        ByteArrayOutputStream baos = null;
        try {
            Security.addProvider(new BouncyCastleProvider());
            fInput = new FileInputStream(file);
            byte[] randomsalt = new byte[8];
            // These first 8 bytes are the salt that generateKey or exportEncryptedKey wrote ahead
            // of the wrapped key.
            fInput.read(randomsalt);

            baos = new ByteArrayOutputStream();
            // Copies one byte at a time until read() returns -1 at end of file. Everything after
            // the salt counts as the wrapped key.
            for (int i = 0; ((i = fInput.read()) != -1);) {
                baos.write(i);
            }
            byte[] wrappedKey = baos.toByteArray();
            PBEParameterSpec pbeParamSpec = new PBEParameterSpec(randomsalt, pbeIterationCount);
            PBEKeySpec pbeKeySpec = new PBEKeySpec(passphrase.toString().toCharArray());
            SecretKeyFactory keyFac = SecretKeyFactory.getInstance(pbeAlgorithm);
            SecretKey pbeKey = keyFac.generateSecret(pbeKeySpec);
            Cipher pbeCipher = Cipher.getInstance(pbeAlgorithm);
            pbeCipher.init(Cipher.UNWRAP_MODE, pbeKey, pbeParamSpec);
            // algorithm names the type of the returned key and should match the algorithm the key
            // was generated for.
            newkey = pbeCipher.unwrap(wrappedKey, algorithm, Cipher.SECRET_KEY);

            return newkey;
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new KeystoreException(ex.getMessage());
        } finally {
            if (fInput != null) {
                try {
                    fInput.close();
                } catch (IOException ioe) {;}
            }
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException ioe) {;}
            }
            Clean.blank(passphrase);
            passphrase = null;
        }
    }

    /**
     * Reads the whole file, decodes it from Base64 and tags the raw bytes with the algorithm name.
     * No wrapping or passphrase is involved.
     */
    public static Key importUnencryptedKeyB64(String algorithm, String unencryptedKeystoreFile) throws KeystoreException {
        FileInputStream fInput = null;
        try {
            Security.addProvider(new BouncyCastleProvider());

            fInput = new FileInputStream(unencryptedKeystoreFile);

            ByteArrayOutputStream encodedStream = new ByteArrayOutputStream();
            int i = 0;
            while ((i = fInput.read()) != -1) {
                encodedStream.write(i);
            }
            byte[] encodedB64 = encodedStream.toByteArray();

            // Base64.decodeBase64 skips characters outside the Base64 alphabet, so the line breaks
            // written by exportUnencryptedKeyB64 read back correctly.
            byte[] decodedKey = Base64.decodeBase64(encodedB64);
            // The decoded length is not checked against the algorithm. An empty result makes
            // SecretKeySpec throw IllegalArgumentException, which becomes a KeystoreException.
            Key secretKey = new SecretKeySpec(decodedKey, algorithm);
            return secretKey;
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new KeystoreException(ex.getMessage());
        } finally {
            if (fInput != null) {
                try {
                    fInput.close();
                } catch (IOException ioe) {;}
            }
        }
    }

    /**
     * Writes the key's raw encoding as chunked Base64, in lines of at most 76 characters, each
     * followed by a line separator. A 32-byte key becomes 44 characters on one line, and the debug
     * log reports "32 bytes (256 bit)".
     */
    public static void exportUnencryptedKeyB64(Key key, String outputFile) throws Exception {
        FileOutputStream fos = null;
        byte[] encodedKey = null;
        byte[] encodedKeyB64 = null;
        try {
            Security.addProvider(new BouncyCastleProvider());

            encodedKey = key.getEncoded();
            encodedKeyB64 = Base64.encodeBase64Chunked(encodedKey);

            if (logger.isDebugEnabled()) {
                logger.debug("exportKeyB64Unencrypted() - Encoded Key length: " + encodedKey.length
                        + " bytes (" + encodedKey.length * 8 + " bit)."
                        );
                logger.debug("exportKeyB64Unencrypted() - Saving Encoded Key Base64 to file : "
                        + outputFile);
            }

            fos = new FileOutputStream(outputFile);
            fos.write(encodedKeyB64);

            if (logger.isDebugEnabled()) {
                logger.debug("exportKeyB64Unencrypted() - Written Encoded Key Base64 to file : "
                        + outputFile);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new KeystoreException(ex.getMessage());
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ioe) {;}
            }
            key = null;
        }
    }

    /**
     * Wraps an existing key, such as one read by importUnencryptedKeyB64, exactly as generateKey
     * wraps a new one. The result is a fresh 8-byte salt followed by the wrapped key, which
     * loadKey can read.
     */
    public static void exportEncryptedKey(Key key, String encryptedKeystoreOutputFileName,
            byte[] seed, StringBuffer passphrase, String pbeAlgorithm,
            int pbeIterationCount)
            throws Exception {
        FileOutputStream fos = null;
        try {
            Security.addProvider(new BouncyCastleProvider());

            // The seed, null when called from SymmetricKeyGenerator, only feeds the random source
            // for the salt. The key itself comes from the caller.
            SecureRandom sr = Seed.getSecureRandom(seed);

            byte[] randomsalt = new byte[8];
            sr.nextBytes(randomsalt);
            PBEParameterSpec pbeParamSpec = new PBEParameterSpec(randomsalt, pbeIterationCount);
            PBEKeySpec pbeKeySpec = new PBEKeySpec(passphrase.toString().toCharArray());
            SecretKeyFactory keyFac = SecretKeyFactory.getInstance(pbeAlgorithm);
            SecretKey pbeKey = keyFac.generateSecret(pbeKeySpec);
            Cipher pbeCipher = Cipher.getInstance(pbeAlgorithm);
            pbeCipher.init(Cipher.WRAP_MODE, pbeKey, pbeParamSpec);
            byte[] wrappedKey = pbeCipher.wrap(key);
            fos = new FileOutputStream(encryptedKeystoreOutputFileName);
            fos.write(randomsalt);
            fos.write(wrappedKey);

        } catch (Exception ex) {
            ex.printStackTrace();
            throw new KeystoreException(ex.getMessage());
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ioe) {;}
            }
            key = null;
            Clean.blank(passphrase);
            passphrase = null;
        }
    }

}

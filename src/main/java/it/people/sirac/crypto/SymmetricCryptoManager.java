package it.people.sirac.crypto;

import java.security.Key;

import net.sourceforge.jcetaglib.exceptions.CryptoException;
import net.sourceforge.jcetaglib.exceptions.KeystoreException;
import net.sourceforge.jcetaglib.lib.Crypt;

import org.apache.log4j.Logger;

/**
 * a class providing wrapper methods on the SymmetricKeystoreManager class
 * 
 */
public class SymmetricCryptoManager 
{
	
	/**
	 * Every method is static and the logger is the only field, so calls share no state apart from
	 * the keystore files they read or write.
	 */
	private static final Logger logger = Logger.getLogger(SymmetricCryptoManager.class);
    
	/**
	 * The short overloads all fall back on these defaults. A key made by generateKey(String,
	 * StringBuffer) can be read back by loadKey(String, StringBuffer), and encrypt(StringBuffer,
	 * Key) output by decrypt(StringBuffer, Key), only while both sides use the same values.
	 * Changing one here affects data already written with the old one.
	 */
	public static final String DEFAULT_ALGORITHM 		= "Rijndael";
    /**
     * Kept as a String because generateKey parses it with Integer.parseInt. "256" becomes 256, and
     * a non-numeric value throws NumberFormatException.
     */
    public static final String DEFAULT_KEYSIZE 			= "256";
    public static final String DEFAULT_ENCMODE 			= "CBC";
    public static final String DEFAULT_PADDING 			= "PKCS7Padding";
    public static final String DEFAULT_SECRET_KEYSTORE_ALGORITHM = "PBEWithSHAAnd128BitRC4";
    public static final int DEFAULT_SECRET_KEYSTORE_ITERATION_COUNT = 100;
    
    /**
    *
    * @param algorithm the encryption algorithm to use
    * @param keySize the key size in bits
    * @param seed input randomness for key generation
    * @param keystoreFile the path where the keystore containing the generated key will be stored
    * @param passphrase a <code>StringBuffer</code>
    * @param pbeAlgorithm the PBE algorithm to use
    * @param pbeIterationCount the PBE algorithm iterarion count to use
    * @throws Exception an <code>Exception</code>
    */    
    public static void generateKey(String algorithm, String keySize, byte[] seed, String keystoreFile, StringBuffer passphrase, String pbeAlgorithm, int pbeIterationCount) throws Exception
    {  
    		// The guard skips building the message strings when debug logging is off.
    		if (logger.isDebugEnabled())
    		{
			  	logger.debug("generateKey() - Generating a new " + algorithm + "_"+ keySize + " key in " + keystoreFile );
			  	logger.debug("generateKey() - PBE  Algorithm : " + pbeAlgorithm + ". PBE Iteration Count: " + pbeIterationCount);
    		}
			
    		// keySize is parsed before the keystore manager is called. A bad size therefore fails
    		// before any keystore work starts.
    		SymmetricKeystoreManager.generateKey(algorithm, Integer.parseInt(keySize), seed, keystoreFile, passphrase, pbeAlgorithm, pbeIterationCount);
  
    }
    
    /**
     * 
     * @param keystoreFile the path where the keystore containing the generated key will be stored
     * @param passphrase a <code>StringBuffer</code>
     * @throws Exception an <code>Exception</code>
     */    
     public static void generateKey(String keystoreFile, StringBuffer passphrase) throws Exception
     {
     	// Uses the same algorithm, PBE algorithm and iteration count that loadKey(String,
     	// StringBuffer) uses, so the two overloads pair up.
     	generateKey(DEFAULT_ALGORITHM, DEFAULT_KEYSIZE, null, keystoreFile, passphrase, DEFAULT_SECRET_KEYSTORE_ALGORITHM, DEFAULT_SECRET_KEYSTORE_ITERATION_COUNT);
     }
    
    /**
     * 
     * @param keystoreFile a <code>String</code> containing the path to the keystore file
     * @param passphrase a <code>StringBuffer</code>
     * @param outputFileName the path where the unencrypted key will be stored
     * @throws Exception an <code>Exception</code>
     */
    public static void exportUnencryptedKeyB64(String keystoreFile, StringBuffer passphrase, String outputFileName) throws Exception
    {
		// The key is loaded with the defaults, so this works only for keystores written with those
		// defaults. Unlike the six-argument overload, it logs nothing after the export.
		Key key =  loadKey(keystoreFile, passphrase);
		SymmetricKeystoreManager.exportUnencryptedKeyB64( key, outputFileName);
    }

    /**
     * 
     * @param algorithm The algorithm to use
     * @param keystoreFile a <code>String</code> containing the path to the keystore file
     * @param passphrase a <code>StringBuffer</code>
     * @param pbeAlgorithm the PBE algorithm to use
     * @param pbeIterationCount the PBE algorithm iterarion count to use
     * @param outputFileName the path where the unencrypted key will be stored
     * @throws Exception an <code>Exception</code>
     */
    public static void exportUnencryptedKeyB64(String algorithm, String keystoreFile, StringBuffer passphrase, String pbeAlgorithm,  int pbeIterationCount, String outputFileName) throws Exception
    {
		Key key =  loadKey(algorithm, keystoreFile, passphrase, pbeAlgorithm, pbeIterationCount);
		SymmetricKeystoreManager.exportUnencryptedKeyB64( key, outputFileName);
		if (logger.isDebugEnabled())
		{
		logger.debug("exportUnencryptedKeyB64() - Secret Key exported to " + outputFileName);			
		}
    }
    
    /**
    * 
    * @param algorithm The algorithm to use
    * @param keystoreFile a <code>String</code> containing the path to the keystore file
    * @param passphrase a <code>StringBuffer</code>
    * @param pbeAlgorithm the PBE algorithm to use
    * @param pbeIterationCount the PBE algorithm iterarion count to use
    * @return a <code>Key</code> loaded from disk
    * @throws Exception an <code>Exception</code>
    */
    public static Key loadKey(String algorithm, String keystoreFile, StringBuffer passphrase, String pbeAlgorithm, int pbeIterationCount) throws Exception
    {
		if (logger.isDebugEnabled())
		{		
			logger.debug("loadKey() - Loading Symmetric key from " + keystoreFile);
			logger.debug("loadKey() - PBE  Algorithm : " + pbeAlgorithm + ". PBE Iteration Count: " + pbeIterationCount);
		}
		// Exceptions from the keystore manager reach the caller unchanged.
		return  SymmetricKeystoreManager.loadKey(algorithm, keystoreFile, passphrase, pbeAlgorithm, pbeIterationCount);
    }
	
    /**
     * 
     * @param keystoreFile a <code>String</code> containing the path to the keystore file
     * @param passphrase a <code>StringBuffer</code>
     * @return a <code>Key</code> loaded from disk
     * @throws Exception an <code>Exception</code>
     */
    public static Key loadKey(String keystoreFile, StringBuffer passphrase) throws Exception
    {
    	return loadKey(DEFAULT_ALGORITHM, keystoreFile, passphrase, DEFAULT_SECRET_KEYSTORE_ALGORITHM, DEFAULT_SECRET_KEYSTORE_ITERATION_COUNT);
    }    
    
	/**
	* 
	* @param algorithm the encryption algorithm to use
	* @param unencryptedKeystoreFile the path of the unencrypted key file to import
	* @return a <code>Key</code> 
	* @throws KeystoreException a <code>KeystoreException</code>
	*/	
	public static Key importUnencryptedKeyB64(String algorithm, String unencryptedKeystoreFile) throws KeystoreException{

		if (logger.isDebugEnabled())
		{
			logger.debug("importUnencryptedKeyB64() - Importing " +  algorithm + " unencrypted Key from " + unencryptedKeystoreFile);
		}		
		
		return SymmetricKeystoreManager.importUnencryptedKeyB64(algorithm, unencryptedKeystoreFile);
	}    
    
	/**
	* 
	* @param unencryptedKeystoreFile the path of the unencrypted key file to import
	* @return a <code>Key</code> 
	* @throws KeystoreException a <code>KeystoreException</code>
	*/	
	public static Key importUnencryptedKeyB64(String unencryptedKeystoreFile) throws KeystoreException{
		// Calls the manager directly, so the debug message of the two-argument overload is not
		// written.
		return SymmetricKeystoreManager.importUnencryptedKeyB64(DEFAULT_ALGORITHM, unencryptedKeystoreFile);
	}    
    
    /**
     * the main encrypt method
  	 * @param plainText a <code>StringBuffer</code> containing the plain text to encrypt
  	 * @param keyFile a <code>String</code> containing the path to the keystore file containing the secret key
  	 * @param passphrase a <code>StringBuffer</code> for the secret key keystore encryption passphrase
  	 * @return a <code>StringBuffer</code> containing the base64-encoded cipher text
  	 * @throws Exception an <code>Exception</code>
     */
    public static StringBuffer encrypt(StringBuffer plainText, String keyFile, StringBuffer passphrase) throws Exception
    {
  		if (logger.isDebugEnabled()){
  			logger.debug("encrypt(StringBuffer, String, StringBuffer) - start");
  		}

  		if (logger.isDebugEnabled()){
  			logger.debug("encrypt(StringBuffer, String, StringBuffer) -  : plainText=" + plainText + ", keyFile=" + keyFile + ", passphrase=****");
  		}
        
  		// The keystore is read again on every call. To encrypt many values, load the key once and
  		// call encrypt(StringBuffer, Key).
  		Key secretKey = loadKey(keyFile, passphrase);
      StringBuffer returnStringBuffer =  encrypt(plainText, secretKey);
      
  		if (logger.isDebugEnabled()){
  			logger.debug("encrypt(StringBuffer, String, StringBuffer) - end");
  		}
      return returnStringBuffer;
    }

    /**
     * the main encrypt method
  	 * @param plainText a <code>StringBuffer</code> containing the plain text to encrypt
  	 * @param secretKey a <code>Key</code> defines the secret key used to encrypt
  	 * @param algorithm a <code>String</code> defines the algorithm used 
  	 * @param encMode a <code>String</code> defines the formula used in the algorithm 
  	 * @param padding a <code>String</code> defines the padding used
  	 * @param seed a <code>byte []</code> defines the seed used for the encrypting 
  	 * @return a <code>StringBuffer</code> containing the base64-encoded cipher text
  	 * @throws Exception an <code>Exception</code>
     */
    public static StringBuffer encrypt(StringBuffer plainText, Key secretKey, String algorithm, String encMode, String padding, byte[] seed) throws Exception{
		if (logger.isDebugEnabled()){
			logger.debug("encrypt(StringBuffer, Key, String, String, String, byte[]) - start");
		}

		if (logger.isDebugEnabled()){
			logger.debug("encrypt(StringBuffer, Key, String, String, String, byte[]) -  : plainText=" + plainText + ", secretKey=" + secretKey + ", algorithm=" + algorithm + ", encMode=" + encMode + ", padding=" + padding + ", seed=" + seed);
		}    	
    	
        StringBuffer cipherTextB64 = null;

        try {
			// CryptoException is logged at error level, then rethrown wrapped in a plain Exception
			// with the original as its cause. Callers get it already logged and must unwrap
			// getCause() to see the crypto error.
			cipherTextB64 = Crypt.encrypt(plainText, secretKey, algorithm, encMode, padding, seed);
			if (logger.isDebugEnabled()){
				logger.debug("encrypt() -  : cipherTextB64=" + cipherTextB64);
			}			
		} catch (CryptoException ce) {
			logger.error("encrypt(StringBuffer, Key, String, String, String, byte[])", ce);
			throw new Exception(ce);
		}

		if (logger.isDebugEnabled()){
			logger.debug("encrypt(StringBuffer, Key, String, String, String, byte[]) - end");
		}
		return cipherTextB64;
    }
    
    /**
     * encrypt with default values for encryption
  	 * @param plainText a <code>StringBuffer</code> containing the plain text to encrypt
  	 * @param secretKey a <code>Key</code>
  	 * @return a <code>StringBuffer</code> containing the base64-encoded cipher text
  	 * @throws Exception an <code>Exception</code>
     */
    public static StringBuffer encrypt(StringBuffer plainText, Key secretKey) throws Exception
    {
		if (logger.isDebugEnabled()){
			logger.debug("encrypt(StringBuffer, Key) - start");
		}
		if (logger.isDebugEnabled()){
			logger.debug("encrypt(StringBuffer, Key) -  : plainText=" + plainText + ", secretKey=" + secretKey);
		}    	
    	// Encryption uses the default algorithm, CBC mode and PKCS7 padding with a null seed.
    	// decrypt(StringBuffer, Key) applies the same algorithm, mode and padding, which is what
    	// makes the round trip work.
    	StringBuffer returnStringBuffer =  encrypt(plainText, secretKey, DEFAULT_ALGORITHM, DEFAULT_ENCMODE, DEFAULT_PADDING, null);
		if (logger.isDebugEnabled()){
			logger.debug("encrypt(StringBuffer, Key) - end");
		} 	
    	return returnStringBuffer;
    }    
  
  /**
   * the main decrypt method
	 * @param cipherTextB64 a <code>StringBuffer</code> containing the base64-encoded cipher text to decrypt
	 * @param keyFile a <code>String</code> containing the path to the keystore file containing the secret key
	 * @param passphrase a <code>StringBuffer</code> for the secret key keystore encryption passphrase
	 * @return a <code>StringBuffer</code> containing the plain text
	 * @throws Exception an <code>Exception</code>
   */
  public static StringBuffer decrypt(StringBuffer cipherTextB64, String keyFile, StringBuffer passphrase) throws Exception
  {
		if (logger.isDebugEnabled()){
			logger.debug("decrypt(StringBuffer, String, StringBuffer) - start");
		}

		if (logger.isDebugEnabled()){
			logger.debug("decrypt(StringBuffer, String, StringBuffer) -  : cipherTextB64=" + cipherTextB64 + ", keyFile=" + keyFile + ", passphrase=****");
		}  	
    
    // Spells out the same defaults that loadKey(String, StringBuffer) uses, so keys produced by
    // generateKey(String, StringBuffer) load here.
    Key secretKey = loadKey(DEFAULT_ALGORITHM, keyFile, passphrase, DEFAULT_SECRET_KEYSTORE_ALGORITHM, DEFAULT_SECRET_KEYSTORE_ITERATION_COUNT);
    
    StringBuffer returnStringBuffer = decrypt(cipherTextB64, secretKey);
    
		if (logger.isDebugEnabled()){
			logger.debug("decrypt(StringBuffer, String, StringBuffer) - end");	
		}	
		return returnStringBuffer;
  }
  
  /**
   * the main decrypt method
	 * @param cipherTextB64 a <code>StringBuffer</code> containing the base64-encoded cipher text to decrypt
	 * @param secretKey a <code>Key</code> containing the secret key for decrypting
	 * @param algorithm a <code>String</code> containing the algorithm applied for the encryption
	 * @param encMode a <code>String</code> containing the formula used in the algorithm applied for the encryption
	 * @param padding a <code>String</code> containing the padding applied for the encryption
	 * @return a <code>StringBuffer</code> containing the plain text
	 * @throws Exception an <code>Exception</code>
   */
  public static StringBuffer decrypt(StringBuffer cipherTextB64, Key secretKey, String algorithm, String encMode, String padding) throws Exception{
		if (logger.isDebugEnabled()){
			logger.debug("decrypt(StringBuffer, Key, String, String, String) - start");
		}

		if (logger.isDebugEnabled()){
			logger.debug("decrypt(StringBuffer, Key, String, String, String) -  : cipherTextB64=" + cipherTextB64 + ", secretKey=" + secretKey + ", algorithm=" + algorithm + ", encMode=" + encMode + ", padding=" + padding);
		}  	
      
		StringBuffer plainTextDecrypted = null;
		
		try {
			// algorithm, encMode and padding must match the values used to encrypt. Any mismatch
			// surfaces as the wrapped CryptoException below.
			plainTextDecrypted = Crypt.decrypt(cipherTextB64, secretKey, algorithm, encMode, padding);
			if (logger.isDebugEnabled()){
				logger.debug("decrypt() -  : cipherTextB64=" + cipherTextB64);
				logger.debug("decrypt() -  : plainTextDecrypted=" + plainTextDecrypted);
			}				
		} catch (CryptoException ce) {
			logger.error("decrypt(StringBuffer, Key, String, String, String)", ce);
			// Same contract as encrypt: the failure is logged once here, and the cause holds the
			// CryptoException.
			throw new Exception(ce);
		}
		
		if (logger.isDebugEnabled()){
			logger.debug("decrypt(StringBuffer, Key, String, String, String) - end");	
		}	
		return plainTextDecrypted;
  }
     
  /**
   * decrypt with default values for encryption
	 * @param cipherTextB64 a <code>StringBuffer</code> containing the base64-encoded cipher text to decrypt
	 * @param secretKey a <code>Key</code> containing the secret key for decrypting
	 * @return a <code>StringBuffer</code> containing the plain text
	 * @throws Exception an <code>Exception</code>
   */
  public static StringBuffer decrypt(StringBuffer cipherTextB64, Key secretKey) throws Exception
  {
		if (logger.isDebugEnabled()){
			logger.debug("decrypt(StringBuffer, Key) - start");
		}
    	

		if (logger.isDebugEnabled()){
			logger.debug("decrypt(StringBuffer, Key) -  : cipherTextB64=" + cipherTextB64 + ", secretKey=" + secretKey);
		}    	
    	
    // No seed is passed, unlike the encrypt counterpart. Only the algorithm, mode and padding have
    // to match the encrypting side.
    StringBuffer returnStringBuffer = decrypt(cipherTextB64, secretKey, DEFAULT_ALGORITHM, DEFAULT_ENCMODE, DEFAULT_PADDING);
    
		if (logger.isDebugEnabled()){
			logger.debug("decrypt(StringBuffer, Key) - end");	
		}
		return returnStringBuffer;
  }
  
}

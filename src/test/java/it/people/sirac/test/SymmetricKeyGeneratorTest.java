package it.people.sirac.test;

import it.people.sirac.crypto.SymmetricKeyGenerator;

import java.io.File;

import junit.framework.TestCase;

/**
 * TestCase per i comandi di SymmetricKeyGenerator: chiave su file, cifratura,
 * decifratura, esportazione e importazione della chiave.
 */
public class SymmetricKeyGeneratorTest extends TestCase {

    public void testChiaveCifraturaDecifratura() throws Exception {
        File dir = File.createTempFile("sirac", "keys");
        dir.delete();
        dir.mkdir();
        String keyFile = new File(dir, "test.key").getPath();
        String plainKeyFile = new File(dir, "test.b64").getPath();
        String importedKeyFile = new File(dir, "imported.key").getPath();

        SymmetricKeyGenerator.main(new String[] {"--generateKey", keyFile, "segreta",
                "Rijndael", "256", "PBEWithSHAAnd128BitRC4", "100"});
        assertTrue(new File(keyFile).length() > 8);

        StringBuffer cipherText = SymmetricKeyGenerator.encrypt(
                new StringBuffer("Messaggio di prova"), keyFile, new StringBuffer("segreta"));
        assertFalse(cipherText.toString().indexOf("Messaggio") >= 0);
        assertEquals("Messaggio di prova", SymmetricKeyGenerator.decrypt(
                new StringBuffer(cipherText.toString()), keyFile, new StringBuffer("segreta")).toString());

        SymmetricKeyGenerator.main(new String[] {"--exportUnencryptedKey", keyFile, "segreta",
                "Rijndael", plainKeyFile, "PBEWithSHAAnd128BitRC4", "100"});
        SymmetricKeyGenerator.main(new String[] {"--importUnencryptedKey", plainKeyFile,
                importedKeyFile, "altra", "Rijndael", "PBEWithSHAAnd128BitRC4", "100"});
        assertEquals("Messaggio di prova", SymmetricKeyGenerator.decrypt(
                new StringBuffer(cipherText.toString()), importedKeyFile, new StringBuffer("altra")).toString());

        // con la passphrase sbagliata la chiave letta non e' quella giusta
        try {
            StringBuffer wrong = SymmetricKeyGenerator.decrypt(
                    new StringBuffer(cipherText.toString()), keyFile, new StringBuffer("sbagliata"));
            assertFalse("Messaggio di prova".equals(wrong.toString()));
        } catch (Exception expected) {
        }
    }
}

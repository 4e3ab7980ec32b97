/*
 * Drives SymmetricKeyGenerator through its command-line main. It generates a passphrase-protected
 * key file and encrypts and decrypts a message printed on standard output. It then exports the key
 * unencrypted, re-imports it under a new passphrase, and checks that the imported key decrypts the
 * same ciphertext. Each command reads files the previous one wrote, so the steps must run in this
 * order.
 */
package it.people.sirac.test;

import it.people.sirac.crypto.SymmetricKeyGenerator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import junit.framework.TestCase;

/**
 * TestCase per i comandi di SymmetricKeyGenerator: chiave su file, cifratura,
 * decifratura, esportazione e importazione della chiave.
 */
public class SymmetricKeyGeneratorTest extends TestCase {

    public void testChiaveCifraturaDecifratura() throws Exception {
        // createTempFile reserves a unique name as a file; deleting it and calling mkdir reuses
        // that name for a directory.
        File dir = File.createTempFile("sirac", "keys");
        dir.delete();
        dir.mkdir();
        String keyFile = new File(dir, "test.key").getPath();
        String plainKeyFile = new File(dir, "test.b64").getPath();
        String importedKeyFile = new File(dir, "imported.key").getPath();

        SymmetricKeyGenerator.main(new String[] {"--generateKey", keyFile, "segreta",
                "Rijndael", "256", "PBEWithSHAAnd128BitRC4", "100"});
        assertTrue(new File(keyFile).length() > 8);

        // i comandi di cifratura e decifratura stampano il risultato
        String cipherText = stampa(new String[] {"--encryptMessage", keyFile, "segreta", "Messaggio di prova"});
        assertFalse(cipherText.indexOf("Messaggio") >= 0);
        assertEquals("Messaggio di prova",
                stampa(new String[] {"--decryptMessage", keyFile, "segreta", cipherText}));

        SymmetricKeyGenerator.main(new String[] {"--exportUnencryptedKey", keyFile, "segreta",
                "Rijndael", plainKeyFile, "PBEWithSHAAnd128BitRC4", "100"});
        SymmetricKeyGenerator.main(new String[] {"--importUnencryptedKey", plainKeyFile,
                importedKeyFile, "Rijndael", "altra", "PBEWithSHAAnd128BitRC4", "100"});
        assertEquals("Messaggio di prova", SymmetricKeyGenerator.decrypt(
                new StringBuffer(cipherText), importedKeyFile, new StringBuffer("altra")).toString());

        // con la passphrase sbagliata la chiave letta non e' quella giusta
        try {
            StringBuffer wrong = SymmetricKeyGenerator.decrypt(
                    new StringBuffer(cipherText), keyFile, new StringBuffer("sbagliata"));
            assertFalse("Messaggio di prova".equals(wrong.toString()));
        } catch (Exception expected) {
        }
    }

    /**
     * System.out is restored in finally even if main throws; the captured output is decoded with
     * the platform charset and trimmed of its trailing newline.
     */
    private static String stampa(String[] args) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            SymmetricKeyGenerator.main(args);
        } finally {
            System.setOut(out);
        }
        return buffer.toString().trim();
    }
}

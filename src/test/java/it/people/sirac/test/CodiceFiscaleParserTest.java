/*
 * Checks the birth date and sex derived from a fiscal code. It covers a male code, a two-digit
 * year read as 2000 or later, a female code whose day field is 40 more than the real day, and an
 * unknown month letter that gives null.
 */
package it.people.sirac.test;

import it.people.sirac.util.CodiceFiscaleParser;
import it.people.sirac.util.Utilities;

import junit.framework.TestCase;

/**
 * TestCase per la data di nascita e il sesso ricavati dal codice fiscale.
 */
public class CodiceFiscaleParserTest extends TestCase {

    public void testUomo() throws Exception {
        assertEquals("05/08/1962", Utilities.formatDateToString(
                CodiceFiscaleParser.getDataNascita("RSSMRA62M05F205X")));
        assertEquals("M", CodiceFiscaleParser.getSesso("RSSMRA62M05F205X"));
        // nato nel 2000 o dopo
        assertEquals("05/08/2005", Utilities.formatDateToString(
                CodiceFiscaleParser.getDataNascita("RSSMRA05M05F205X")));
    }

    public void testDonnaGiornoPiuQuaranta() throws Exception {
        // Day field 62 minus 40 gives the 22nd, and the added 40 is also what makes getSesso
        // return F.
        assertEquals("22/03/1974", Utilities.formatDateToString(
                CodiceFiscaleParser.getDataNascita("XXXYYY74C62C933O")));
        assertEquals("F", CodiceFiscaleParser.getSesso("XXXYYY74C62C933O"));
    }

    public void testMeseSconosciuto() throws Exception {
        // Z is not a month letter, so no date is produced.
        assertNull(CodiceFiscaleParser.getDataNascita("RSSMRA62Z05F205X"));
    }
}

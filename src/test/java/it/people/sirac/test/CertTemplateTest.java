/*
 * Checks that CertTemplate.getAutoCert replaces each %KEY% placeholder in a template with the
 * value the map holds under KEY, by comparing the filled text to a fixed expected string.
 */
package it.people.sirac.test;

import it.people.sirac.util.CertTemplate;

import java.util.HashMap;
import java.util.Map;

import junit.framework.TestCase;

/**
 * TestCase per verificare i comportamenti della classe CertTemplate.
 * 
 */
public class CertTemplateTest extends TestCase {
    /**
     * Costruttore.
     * @param name Test Name
     */
    public CertTemplateTest(String name) {
        super(name);
    }

    /**
     * Test della sostituzione dei segnaposto nel template.
     *  
     */
    public void testGetAutocert() {
        String result = "";
        String template = "Io sottoscritto %NOME% %COGNOME% nato a "
                + "%LUOGONASCITA% il %DATANASCITA%,\ncertifico che ... ";
        String expected = "Io sottoscritto Mario Rossi nato a Milano il "
                + "1/5/1971,\ncertifico che ... ";
        // Keys are stored without the percent signs that wrap them in the template; for example,
        // NOME fills %NOME% with Mario.
        Map map = new HashMap();
        map.put("NOME", "Mario");
        map.put("COGNOME", "Rossi");
        map.put("DATANASCITA", "1/5/1971");
        map.put("LUOGONASCITA", "Milano");
        result = CertTemplate.getAutoCert(map, template);
        assertEquals(result, expected);
    }
}

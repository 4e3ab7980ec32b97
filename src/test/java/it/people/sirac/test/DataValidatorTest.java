/*
 * Exercises DataValidator through its shared instance: isEmail and isDate are called directly,
 * then validate, which picks its check from a type name. Each case asserts the boolean result for
 * one input.
 */
package it.people.sirac.test;

import it.people.sirac.util.DataValidator;

import junit.framework.TestCase;

/**
 * TestCase per verificare i comportamenti della classe DataValidator.
 * 
 */
public class DataValidatorTest extends TestCase {
    /**
     * Test case costruttore.
     * 
     * @param name Test Name
     */
    public DataValidatorTest(String name) {
        super(name);
    }

    /**
     * Test email address.
     *  
     */
    public void testIsEmail() {
        boolean res = false;
        DataValidator v = DataValidator.getInstance();
        // good ones
        res = v.isEmail("nome@dominio.it");
        assertEquals(res, true);
        res = v.isEmail("nome.cognome@dom1.dom2.dom3.com");
        assertEquals(res, true);
        // bad ones
        res = v.isEmail("");
        assertEquals(res, false);
        res = v.isEmail("@");
        assertEquals(res, false);
        res = v.isEmail("c");
        assertEquals(res, false);
        // A domain without a dot is rejected, and a final label of one letter is rejected two
        // cases below.
        res = v.isEmail("nome@dominio");
        assertEquals(res, false);
        res = v.isEmail("nome@dominio@dominio.it");
        assertEquals(res, false);
        res = v.isEmail("nome@dominio.i");
        assertEquals(res, false);
    }

    /**
     * Test di date.
     *  
     */
    public void testIsDate() {
        boolean res = false;
        DataValidator v = DataValidator.getInstance();
        // good ones
        res = v.isDate("1/07/2004");
        assertEquals(res, true);
        res = v.isDate("31/05/2004");
        assertEquals(res, true);
        res = v.isDate("1-1-2000");
        assertEquals(res, true);
        res = v.isDate("11-04-2000");
        assertEquals(res, true);

        // bad ones
        res = v.isDate("12/31/1979");
        assertEquals(res, false);

        // A first field of four digits is rejected even though the rest matches.
        res = v.isDate("1111-11-2000");
        assertEquals(res, false);
    }

    /**
     * Test reflection call mechanism.
     * 
     *  
     */
    public void testReflectionCall() {
        boolean res = false;
        DataValidator v = DataValidator.getInstance();
        // unsupported type
        res = v.validate("XXXX", "");
        assertEquals(res, true);
        // date
        res = v.validate("Date", "12/31/1979");
        assertEquals(res, false);
        // date (again, mixed case type name)
        res = v.validate("DatE", "asdf");
        assertEquals(res, false);
        // email good
        res = v.validate("EmAil", "nome@dominio.it");
        assertEquals(res, true);
        // email bad
        res = v.validate("Email", "nome@dominio.i");
        assertEquals(res, false);
    }

}

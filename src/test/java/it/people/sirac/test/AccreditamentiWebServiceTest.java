/*
 * Sends hand-built SOAP envelopes through WebAppServer to the accreditation web service and checks
 * the raw XML replies by substring. The read test looks up one accreditation by id. The write test
 * sets a qualification's visibility for one municipality and then reads it back, so its second
 * call depends on the first having succeeded.
 */
package it.people.sirac.test;

import junit.framework.TestCase;

/**
 * TestCase per il web service degli accreditamenti pubblicato da Axis nell'applicazione web.
 */
public class AccreditamentiWebServiceTest extends TestCase {

    private static final String SERVICE = "/sirac-sso/services/IAccreditamentiManagementWS";

    /**
     * Wraps the operation element and its already-serialized parameters in an RPC-encoded
     * envelope. The params text is inserted verbatim, so callers must pass well-formed child
     * elements carrying any xsi types they need.
     */
    private String call(String operation, String params) throws Exception {
        return WebAppServer.soap(SERVICE,
                "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " xmlns:soapenc=\"http://schemas.xmlsoap.org/soap/encoding/\""
                + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
                + " xmlns:ws=\"urn:IAccreditamentiManagementWS\"><soapenv:Body><ws:" + operation + ">"
                + params + "</ws:" + operation + "></soapenv:Body></soapenv:Envelope>");
    }

    public void testLetturaAccreditamento() throws Exception {
        String response = call("getAccreditamentoById", "<idAccreditamento>3</idAccreditamento>");
        // The response doubles as the failure message, so the whole reply is shown when a fragment
        // is missing.
        assertTrue(response, response.indexOf(">RCT</idQualifica>") > 0);
        assertTrue(response, response.indexOf(">Verdi</cognome>") > 0);
    }

    public void testScritturaVisibilitaQualifiche() throws Exception {
        // The arrayType length of 1 matches the single item element that follows.
        String response = call("setVisibilitaQualifiche", "<codiceComune>000088</codiceComune>"
                + "<visibilitaQualifiche xsi:type=\"soapenc:Array\" soapenc:arrayType=\"ws:VisibilitaQualifica[1]\">"
                + "<item><idQualifica>ARC</idQualifica><visibile>true</visibile></item>"
                + "</visibilitaQualifiche>");
        assertTrue(response, response.indexOf(">true</setVisibilitaQualificheReturn>") > 0);
        response = call("getVisibilitaQualifiche", "<codiceComune>000088</codiceComune>");
        // The read-back must show ARC as visible, together with the qualification type the service
        // adds to each entry.
        assertTrue(response, response.indexOf("<idQualifica xsi:type=\"soapenc:string\">ARC</idQualifica>"
                + "<tipoQualifica xsi:type=\"soapenc:string\">Professionista</tipoQualifica>"
                + "<visibile xsi:type=\"xsd:boolean\">true</visibile>") > 0);
    }
}

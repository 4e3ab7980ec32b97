/*
 * Prints a URL Base64-encoded in chunked form, then prints that output encoded again without
 * chunking, then decodes the chunked form back to the URL, as a manual check run from main.
 */
package it.people.sirac.test;

import org.apache.commons.codec.binary.Base64;
import org.apache.log4j.Logger;

public class Base64Test {
    private static final Logger logger = Logger.getLogger(Base64Test.class);

    public static void main(String[] args) {
        String s =
                "http://localhost/sirac/AuthGatewayServlet?service=http://localhost/people-fe/initProcess.do?processName=it.people.fsl.servizi.test.servizio1";
        // The true flag chunks the output into lines, so res carries line breaks that the later
        // decode skips.
        byte bytes[] = Base64.encodeBase64(s.getBytes(), true);
        String res = new String(bytes);
        System.out.println(res);
        System.out.println("\n");
        // The input here is the chunked text with its line breaks, so res2 is a second encoding
        // layered over the first.
        bytes = Base64.encodeBase64(res.getBytes());
        String res2 = new String(bytes);
        System.out.println(res2);
        System.out.println("\n");
        // decodes the first (chunked) encoding, not the double one
        bytes = Base64.decodeBase64(res.getBytes());
        res = new String(bytes);
        System.out.println(res);
        System.out.println("\n");
    }

}

/*
 * Builds a DOM document whose root element is named by qualifiedName. The root holds one child
 * element for each entry of types, filled from the Map at the same index in persone. Each non-null
 * value becomes a "key" element holding the map key, followed by a "value" element holding the
 * value, in the map's iteration order. getDocument reads the arrays given to the constructor each
 * time it runs, so persone must be at least as long as types. main serializes a sample document to
 * standard output.
 */
package it.people.sirac.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class Persone2Xml {
    
    private Map[] persone;
    
    private String[] types;
    
    private String qualifiedName;
    
    /**
     * Each Map is written under an element named after the matching
     * type, as a sequence of "key" and "value" elements
     * @param qualifiedName
     * @param types
     * @param persone
     */
    public Persone2Xml(String qualifiedName, String[] types, Map[] persone) {
        this.types = types;
        this.persone = persone;
        this.qualifiedName = qualifiedName;
    }
    
    public Document getDocument()  throws ParserConfigurationException {
    
	    DocumentBuilderFactory factory = 
	            DocumentBuilderFactory.newInstance();
	            
	   
	    factory.setNamespaceAware(true);
	    
	    DocumentBuilder builder =
	            factory.newDocumentBuilder();
	    DOMImplementation impl =
	            builder.getDOMImplementation();
	    // With no namespace and no doctype, this creates the document together with its root
	    // element named qualifiedName, which the loop then fills.
	    Document doc =
	            impl.createDocument(null, qualifiedName, null);

		Element root =
	            doc.getDocumentElement();
	            
	    // Index i pairs types[i] with persone[i]; a persone array shorter than types throws
	    // ArrayIndexOutOfBoundsException.
	    for (int i=0; i<types.length;i++) {
	            Element type =
	                    doc.createElement(types[i]);
	            
	            appendMap(doc, type, persone[i]);
	            
	            root.appendChild(type);
	    }
		
		return doc;
        
    }
    
    /**
     * Pairs are appended as flat siblings rather than nested, so a reader must match each key with
     * the value right after it. For example, nome=Carlo adds <key>nome</key><value>Carlo</value>
     * under the type element.
     */
    private void appendMap(Document doc, Element root, Map map) {
        Set ks = map.keySet();
        Iterator i = 
                ks.iterator();
        while (i.hasNext()) {
            String key =
                    (String)i.next();
            String value =
                    (String)map.get(key);
            // Null values are skipped, so no key is written without its value. Keys and values
            // must be Strings, or the casts throw ClassCastException.
            if (value != null) {
               Element keyNode =
                       doc.createElement("key");
               keyNode.appendChild(doc.createTextNode(key));
               root.appendChild(keyNode);
               Element valueNode =
                       doc.createElement("value");
               valueNode.appendChild(doc.createTextNode(value));
               root.appendChild(valueNode);
                
            }
        }
            
    }
    
    public static void main(String[] args) 
            throws ParserConfigurationException, TransformerConfigurationException, TransformerException {      
           
            String[] names =
                    new String[] {"richiedente", "titolare"};
            
     
            Map m1 = new HashMap();
            m1.put("nome", "Carlo");
            m1.put("cognome", "Verd\u00e0");
            m1.put("dataNascita", "1950/3/3");
            Map m2 = new HashMap();
            m2.put("ragioneSociale", "Prova s.p.a.");
            m2.put("sedeLegale","Via Esempio 1, Citt\u00e0");
            m2.put("partitaIVA", "1234567891234567");
            
            Map[] maps =
                    new Map[] {m1, m2};
                    
            Persone2Xml p =
                    new Persone2Xml("persone", names, maps);
            
            Document doc =
                    p.getDocument();
            
            TransformerFactory factory =
                    TransformerFactory.newInstance();
            Transformer t =
                    factory.newTransformer();
            Source input =
                    new DOMSource(doc);
            Result output =
                    new StreamResult(System.out);
            // The encoding property makes the serializer write ISO-8859-1, the charset in which
            // the accented sample values are output.
            t.setOutputProperty("encoding", "ISO-8859-1");
            t.transform(input, output);
            
    }
        
        
    
    
}

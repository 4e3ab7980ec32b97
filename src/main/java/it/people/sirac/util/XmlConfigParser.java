package it.people.sirac.util;

import it.people.sirac.core.ConfigurationException;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Base dei parser dei file di configurazione XML: legge il documento DOM e
 * lascia alle sottoclassi l'interpretazione in doParse.
 */
public abstract class XmlConfigParser {

	private static final Logger logger =
		Logger
			.getLogger(XmlConfigParser.class);

	public Document getDocument(InputStream is)
		throws ConfigurationException {
		try {
			DocumentBuilderFactory factory =
				DocumentBuilderFactory.newInstance();
			// The factory keeps its default settings, so the DOM is not namespace-aware.
			return factory.newDocumentBuilder().parse(is);
		} catch (Exception e) {
			// Every failure, including parser setup, is logged here and rethrown as
			// ConfigurationException.
			logger.error("Impossibile leggere il file di configurazione", e);
			throw new ConfigurationException(
				"Impossibile leggere il file di configurazione", e);
		}
	}

	/**
	 * Testo contenuto nel nodo, senza spazi iniziali e finali; null se il nodo manca.
	 */
	protected String getText(Node node) {
		if (node == null) {
			return null;
		}
		// getTextContent joins the text of all descendants. It is null for a Document node.
		String text = node.getTextContent();
		return text == null ? null : text.trim();
	}

	/**
	 * Valore dell'attributo del nodo; null se il nodo o l'attributo mancano.
	 */
	protected String getAttribute(Node node, String name) {
		// hasAttribute is checked because Element.getAttribute returns "" for a missing attribute,
		// while callers expect null.
		if (!(node instanceof Element) || !((Element) node).hasAttribute(name)) {
			return null;
		}
		return ((Element) node).getAttribute(name);
	}

	/**
	 * Legge e interpreta il file di configurazione.
	 */
	public Object parse(InputStream is)
		throws ConfigurationException {
		// Subclasses only implement doParse. Reading the stream stays here.
		return doParse(getDocument(is));
	}

	protected abstract Object doParse(Document document)
		throws ConfigurationException;
}

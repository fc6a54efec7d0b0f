package com.cyvolio.common.util;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Stand-in for the maker's shared framework: reads settings by XPath from the application config
 * XML (applicationConfig.xml on the classpath).
 */
public class XmlUtil {

	private static final XmlUtil INSTANCE = new XmlUtil();

	private final Document document;

	private XmlUtil() {
		try (InputStream in = XmlUtil.class.getClassLoader().getResourceAsStream("applicationConfig.xml")) {
			document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
		} catch (Exception e) {
			throw new IllegalStateException("applicationConfig.xml cannot be read", e);
		}
	}

	public static XmlUtil getInstance() {
		return INSTANCE;
	}

	/** The trimmed text of the element at xpath, or null when there is none. */
	public String getApplicationConfigElementValue(String xpath) {
		try {
			Node node = (Node) XPathFactory.newInstance().newXPath().evaluate(xpath, document, XPathConstants.NODE);
			return node == null ? null : node.getTextContent().trim();
		} catch (Exception e) {
			throw new IllegalArgumentException(xpath, e);
		}
	}
}

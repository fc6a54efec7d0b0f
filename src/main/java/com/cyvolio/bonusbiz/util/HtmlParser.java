/*
 * Rewrites an HTML ware description as a run of <li> items, one for each dd, li, p, h1–h5 or
 * address element, in document order.
 */
package com.cyvolio.bonusbiz.util;

import java.util.Iterator;

import org.apache.log4j.Logger;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HtmlParser {

	private final static Logger logger = Logger.getLogger(HtmlParser.class);

	public static String modifyBnwaresWareDesp(String wareDesp) {
		Document origDoc = Jsoup.parse(wareDesp);
		Elements pElements = origDoc
				.select("dd,li,p,h1,h2,h3,h4,h5,address");
		Iterator<Element> iterator = pElements.iterator();
		StringBuilder text = new StringBuilder();
		while (iterator.hasNext()) {
			Element element = iterator.next();
			String html = element.html();
			html = html.replaceAll("\n", "");
			if (html.contains("\"")) {
				html = html.replaceAll("\"", "'");
			}
			logger.info("modifyBnwaresWareDesp-----解析后的html为："+html);	
			// Drops elements whose inner HTML is empty or only repeated &nbsp;. Nested matches,
			// such as a p inside an li, are emitted once for each element.
			if (!html.matches("(&nbsp;)*")) {
				text.append("<li>").append(html).append("</li>");
			}
		}
		return text.toString();
	}

}

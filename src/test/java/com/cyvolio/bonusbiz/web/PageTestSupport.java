/*
 * Base class for the page tests. Each test instance gets its own headless WebClient with CSS
 * turned off, and its JavaScript alerts are gathered in the alerts list in the order raised.
 * Helpers fill inputs and selects by element id and return the page a click leads to. Other
 * helpers read a table's first body as rows of cell text, or find the row holding a given cell
 * text. The web app must already be running at BASE, and the browser is closed after each test.
 */
package com.cyvolio.bonusbiz.web;

import java.util.ArrayList;
import java.util.List;

import org.htmlunit.CollectingAlertHandler;
import org.htmlunit.WebClient;
import org.htmlunit.html.DomElement;
import org.htmlunit.html.HtmlCheckBoxInput;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlInput;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlSelect;
import org.htmlunit.html.HtmlTable;
import org.htmlunit.html.HtmlTableRow;
import org.junit.After;

/** Opens the web app's pages (started by the build) in a browser without a window. */
public abstract class PageTestSupport {

	/**
	 * Can be overridden with the it.base system property. Page names are appended directly, so the
	 * value must end with a slash.
	 */
	static final String BASE = System.getProperty("it.base", "http://127.0.0.1:18080/bonusbiz/");

	/**
	 * The base-36 form of the nano time when the class loads. It is shared by every test in the
	 * JVM and appended to names and numbers, so one run's data does not clash with an earlier
	 * run's.
	 */
	static final String RUN = Long.toString(System.nanoTime(), 36);

	protected final WebClient client = new WebClient();

	/**
	 * Filled by the alert handler set in the constructor. Tests compare it with the alert texts
	 * they expect, in order.
	 */
	protected final List<String> alerts = new ArrayList<String>();

	protected PageTestSupport() {
		client.getOptions().setCssEnabled(false);
		client.setAlertHandler(new CollectingAlertHandler(alerts));
	}

	@After
	public void closeBrowser() {
		// Closing after each test frees the browser's windows; the next test instance starts with
		// a new client.
		client.close();
	}

	protected HtmlPage open(String page) throws Exception {
		return client.getPage(BASE + page);
	}

	protected static void type(HtmlPage page, String id, String value) {
		((HtmlInput) page.getHtmlElementById(id)).setValue(value);
	}

	protected static void choose(HtmlPage page, String id, String value) {
		((HtmlSelect) page.getHtmlElementById(id)).setSelectedAttribute(value, true);
	}

	/**
	 * Returns whatever page the click leads to, which can be the same page when a script handles
	 * it.
	 */
	protected static HtmlPage click(HtmlElement element) throws Exception {
		return element.click();
	}

	protected static HtmlPage click(HtmlPage page, String id) throws Exception {
		return click(page.getHtmlElementById(id));
	}

	/** The text of each cell of the table's body rows (an empty table has one empty row). */
	protected static List<List<String>> rows(HtmlPage page, String tableId) {
		List<List<String>> rows = new ArrayList<List<String>>();
		HtmlTable table = page.getHtmlElementById(tableId);
		for (HtmlTableRow row : table.getBodies().get(0).getRows()) {
			// Rows with fewer than two cells are skipped, which drops the single-cell placeholder
			// of an empty table, so such a table yields an empty list.
			if (row.getCells().size() < 2) {
				continue;
			}
			List<String> cells = new ArrayList<String>();
			for (int i = 0; i < row.getCells().size(); i++) {
				cells.add(row.getCell(i).asNormalizedText());
			}
			rows.add(cells);
		}
		return rows;
	}

	/** The body row of the table that has a cell with exactly this text. */
	protected static HtmlTableRow row(HtmlPage page, String tableId, String cellText) {
		HtmlTable table = page.getHtmlElementById(tableId);
		// Every cell is compared, not one column, so the first row with any exactly matching cell
		// wins; null when no row matches.
		for (HtmlTableRow row : table.getBodies().get(0).getRows()) {
			for (int i = 0; i < row.getCells().size(); i++) {
				if (row.getCell(i).asNormalizedText().equals(cellText)) {
					return row;
				}
			}
		}
		return null;
	}

	/**
	 * Ticks the row's checkbox named seqids, as the tests do before clicking a deleteSome button.
	 */
	protected static void check(HtmlTableRow row) {
		((HtmlCheckBoxInput) row.getFirstByXPath(".//input[@name='seqids']")).setChecked(true);
	}

	/** The row's link or button with this text. */
	protected static HtmlElement action(HtmlTableRow row, String text) {
		// Matches anchor elements whose whole text equals the given text; the first in document
		// order wins. When none is found, the test fails with the row's text in the message.
		for (DomElement e : row.getDomElementDescendants()) {
			if (e instanceof HtmlElement && e.getTagName().equals("a") && e.asNormalizedText().equals(text)) {
				return (HtmlElement) e;
			}
		}
		throw new AssertionError("no " + text + " in " + row.asNormalizedText());
	}
}

/*
 * Tests the dictionary class list, and the item list of a chosen class, through the browser.
 * addClass adds a class and then searches by its number, so the returned page lists that class for
 * the next row action. The class test edits, searches and deletes one class, then deletes two more
 * by checkbox. The item test adds three items in a loop, each on the page returned by the previous
 * add, then edits and deletes them one at a time and by checkbox.
 */
package com.cyvolio.bonusbiz.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.htmlunit.html.HtmlPage;
import org.junit.Test;

/** The dictionary screen: classes, and the items of a chosen class. */
public class DictionaryPageIT extends PageTestSupport {

	private HtmlPage addClass(String classno, String classname) throws Exception {
		HtmlPage page = open("libclass.xhtml");
		type(page, "edit:classno", classno);
		type(page, "edit:classname", classname);
		page = click(page, "edit:add");
		type(page, "list:classno", classno);
		return click(page, "list:search");
	}

	@Test
	public void classesAreAddedSearchedEditedAndDeleted() throws Exception {
		HtmlPage page = addClass("M" + RUN, "分类" + RUN);
		// Columns 1 to 3 hold the number, the name and the creating user.
		assertEquals(Arrays.asList("M" + RUN, "分类" + RUN, "admin"), rows(page, "list:rows").get(0).subList(1, 4));

		page = click(action(row(page, "list:rows", "M" + RUN), "编辑"));
		// The new name contains an apostrophe and is then searched for by name, checking that a
		// quote passes through both save and search.
		type(page, "edit:classname", "Tom's 新分类" + RUN);
		page = click(page, "edit:save");
		type(page, "list:classname", "Tom's 新分类" + RUN);
		page = click(page, "list:search");
		assertEquals(1, rows(page, "list:rows").size());

		page = click(action(row(page, "list:rows", "M" + RUN), "删除"));
		assertNull(row(page, "list:rows", "M" + RUN));

		addClass("A" + RUN, "甲");
		page = addClass("B" + RUN, "乙");
		// Both search boxes are cleared and the page size raised, so both new classes show on one
		// page before being checked and deleted together.
		type(page, "list:classno", "");
		type(page, "list:classname", "");
		type(page, "list:pageSize", "1000");
		page = click(page, "list:go");
		check(row(page, "list:rows", "A" + RUN));
		check(row(page, "list:rows", "B" + RUN));
		page = click(page, "list:deleteSome");
		assertNull(row(page, "list:rows", "A" + RUN));
		assertNull(row(page, "list:rows", "B" + RUN));
	}

	@Test
	public void itemsOfTheChosenClassAreAddedEditedAndDeleted() throws Exception {
		HtmlPage page = addClass("I" + RUN, "项目分类");
		// This row action opens the item list of that class, where the itemedit and itemlist forms
		// are used.
		page = click(action(row(page, "list:rows", "I" + RUN), "字典项"));
		for (String no : new String[] { "01", "02", "03" }) {
			type(page, "itemedit:itemno", no);
			type(page, "itemedit:itemname", "项" + no);
			type(page, "itemedit:itemvalue", "v" + no);
			page = click(page, "itemedit:add");
		}
		assertEquals(3, rows(page, "itemlist:rows").size());
		// Items are listed with the newest number first. The fifth column joins the class number
		// and the item number.
		assertEquals("newest item number first", Arrays.asList("03", "项03", "v03", "I" + RUN + "03", "admin"),
				rows(page, "itemlist:rows").get(0).subList(1, 6));
		assertEquals("02", rows(page, "itemlist:rows").get(1).get(1));

		page = click(action(row(page, "itemlist:rows", "02"), "编辑"));
		type(page, "itemedit:itemname", "第二项");
		page = click(page, "itemedit:save");
		assertEquals("第二项", row(page, "itemlist:rows", "02").getCell(2).asNormalizedText());

		page = click(action(row(page, "itemlist:rows", "03"), "删除"));
		assertNull(row(page, "itemlist:rows", "03"));
		check(row(page, "itemlist:rows", "01"));
		check(row(page, "itemlist:rows", "02"));
		page = click(page, "itemlist:deleteSome");
		// Equals an empty list because rows() skips the single placeholder row of an empty table.
		assertEquals(Arrays.asList(), rows(page, "itemlist:rows"));
	}
}

/*
 * Tests the settings page. One test adds, searches, edits and deletes a single setting. Another
 * checks that the PageSize setting survives both a checkbox delete and its own delete action. A
 * third changes PageSize, which every later list uses, so it restores it to 20 in a finally block.
 */
package com.cyvolio.bonusbiz.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.htmlunit.html.HtmlPage;
import org.junit.Test;

/** The system settings screen. */
public class SettingsPageIT extends PageTestSupport {

	@Test
	public void addSearchEditAndDeleteASetting() throws Exception {
		HtmlPage page = open("libconfig.xhtml");
		type(page, "edit:configno", "cfg" + RUN);
		// The apostrophe in the name is then used as the search text, checking that a quote
		// survives saving and searching.
		type(page, "edit:configname", "Tom's 测试配置" + RUN);
		type(page, "edit:configvalue", "v1");
		page = click(page, "edit:add");

		type(page, "list:configname", "Tom's 测试配置" + RUN);
		page = click(page, "list:search");
		assertEquals(1, rows(page, "list:rows").size());
		assertEquals(Arrays.asList("cfg" + RUN, "Tom's 测试配置" + RUN, "v1", "admin"),
				rows(page, "list:rows").get(0).subList(1, 5));

		page = click(action(row(page, "list:rows", "cfg" + RUN), "编辑"));
		// The edit form opens preloaded with the current value.
		assertEquals("v1", page.getHtmlElementById("edit:configvalue").getAttribute("value"));
		type(page, "edit:configvalue", "v2");
		page = click(page, "edit:save");
		assertEquals("v2", row(page, "list:rows", "cfg" + RUN).getCell(3).asNormalizedText());

		page = click(action(row(page, "list:rows", "cfg" + RUN), "删除"));
		assertNull(row(page, "list:rows", "cfg" + RUN));
	}

	@Test
	public void deletingCheckedSettingsStopsAtPageSize() throws Exception {
		HtmlPage page = open("libconfig.xhtml");
		type(page, "edit:configno", "del" + RUN);
		page = click(page, "edit:add");
		// Checking PageSize alongside the new setting makes the bulk delete raise exactly one
		// alert, and PageSize is still listed.
		check(row(page, "list:rows", "del" + RUN));
		check(row(page, "list:rows", "PageSize"));
		page = click(page, "list:deleteSome");
		assertEquals(Arrays.asList("页码的系统配置不可以删除！"), alerts);
		assertNotNull(row(page, "list:rows", "PageSize"));
		// The single delete action is refused with the same alert, and a freshly opened page still
		// lists PageSize.
		page = click(action(row(page, "list:rows", "PageSize"), "删除"));
		assertEquals(Arrays.asList("页码的系统配置不可以删除！", "页码的系统配置不可以删除！"), alerts);
		assertNotNull(row(open("libconfig.xhtml"), "list:rows", "PageSize"));
	}

	@Test
	public void savingPageSizeChangesThePageSizeOfLaterLists() throws Exception {
		try {
			savePageSize("1");
			HtmlPage page = open("libconfig.xhtml");
			// The new size of 1 shows in the page-size box of a newly opened list and limits it to
			// one row.
			assertEquals("1", page.getHtmlElementById("list:pageSize").getAttribute("value"));
			assertEquals(1, rows(page, "list:rows").size());
		} finally {
			savePageSize("20");
		}
	}

	/**
	 * Finds PageSize by its number, opens its edit form and saves the new value; the page returned
	 * by the save is not used.
	 */
	private void savePageSize(String size) throws Exception {
		HtmlPage page = open("libconfig.xhtml");
		type(page, "list:configno", "PageSize");
		page = click(page, "list:search");
		page = click(action(row(page, "list:rows", "PageSize"), "编辑"));
		type(page, "edit:configvalue", size);
		click(page, "edit:save");
	}
}

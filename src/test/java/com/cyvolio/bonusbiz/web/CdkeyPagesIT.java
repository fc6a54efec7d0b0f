/*
 * Exercises the CD-key batch list, key import and key detail pages. Browser actions are mixed with
 * direct IFacade inserts and lookups, which set up state and verify what the pages stored. Batch
 * numbers and names carry RUN, so each run starts with new batches. Page alerts build up in the
 * inherited alerts list, so a test can assert the alert texts in order and also that a refused
 * action left the database unchanged. Most helpers return the page reached after a click, because
 * the next step continues on it.
 */
package com.cyvolio.bonusbiz.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvolio.bonusbiz.facade.IFacade;
import com.cyvolio.bonusbiz.vo.Bncdkeydetail;
import com.cyvolio.bonusbiz.vo.Bncdkeyinfo;
import com.cyvolio.bonusbiz.vo.Bnwares;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.htmlunit.html.HtmlCheckBoxInput;
import org.htmlunit.html.HtmlFileInput;
import org.htmlunit.html.HtmlPage;
import org.junit.Test;

/** The CD-key batch, key import and key detail screens. */
public class CdkeyPagesIT extends PageTestSupport {

	/**
	 * Adds one batch on a fresh page, then lists all batches. The returned page therefore shows
	 * the new row whatever the configured page size is.
	 */
	private HtmlPage addBatch(String cdkeyno, String name) throws Exception {
		return allBatches(add(open("bncdkeyinfo.xhtml"), cdkeyno, name));
	}

	private static HtmlPage add(HtmlPage page, String cdkeyno, String name) throws Exception {
		type(page, "add:cdkeyno", cdkeyno);
		type(page, "add:cdkeyname", name);
		type(page, "add:remark", "备注");
		return click(page, "add:add");
	}

	/**
	 * A page size of 1000 is typed and applied with the go button, so rows added in this run are
	 * not pushed onto later pages.
	 */
	private static HtmlPage allBatches(HtmlPage page) throws Exception {
		type(page, "list:pageSize", "1000");
		return click(page, "list:go");
	}

	/**
	 * Reads the batch straight from the facade. The tests take a null result to mean the batch was
	 * never stored or has been deleted.
	 */
	private static Bncdkeyinfo batch(String cdkeyno) {
		Bncdkeyinfo query = new Bncdkeyinfo();
		query.setCdkeyno(cdkeyno);
		return IFacade.INSTANCE.findBncdkeyinfo(query);
	}

	@Test
	public void batchesAreAddedAndEditedUnlessNumberOrNameIsTaken() throws Exception {
		// Two batches are added on the same page, E then A, before listing everything. The
		// assertion expects batch A in the last row, with zero in both count columns, the remark
		// and the admin user.
		HtmlPage page = allBatches(add(add(open("bncdkeyinfo.xhtml"), "E" + RUN, "批次E" + RUN), "A" + RUN, "批次A" + RUN));
		assertEquals(Arrays.asList("A" + RUN, "批次A" + RUN, "0", "0", "备注", "admin"),
				rows(page, "list:rows").get(rows(page, "list:rows").size() - 1).subList(1, 7));
		assertEquals("批次E" + RUN, batch("E" + RUN).getCdkeyname());
		// Reusing a taken number with a new name, and then a new number with a taken name, are
		// each refused with the same alert.
		addBatch("A" + RUN, "其他" + RUN);
		addBatch("B" + RUN, "批次A" + RUN);
		assertEquals(Arrays.asList("此CD-KEY编号或名称已经存在", "此CD-KEY编号或名称已经存在"), alerts);
		// The refused add stored nothing under number B.
		assertNull(batch("B" + RUN));

		page = addBatch("C" + RUN, "批次C" + RUN);
		// The row action used here opens the edit form, whose fields are filled next.
		page = click(action(row(page, "list:rows", "C" + RUN), "编辑"));
		type(page, "edit:cdkeyname", "批次A" + RUN);
		click(page, "edit:save");
		// Renaming C to the name already held by A is refused with a different alert, the third
		// one collected.
		assertEquals("已有此CD-KEY名称,不能重复", alerts.get(2));
		page = addBatch("D" + RUN, "批次D" + RUN);
		page = click(action(row(page, "list:rows", "C" + RUN), "编辑"));
		type(page, "edit:cdkeyname", "批次C2" + RUN);
		type(page, "edit:remark", "新备注");
		click(page, "edit:save");
		// The valid edit raises no alert, so the count stays at 3, and the new name and remark are
		// stored.
		assertEquals(3, alerts.size());
		assertEquals("批次C2" + RUN, batch("C" + RUN).getCdkeyname());
		assertEquals("新备注", batch("C" + RUN).getRemark());
	}

	/**
	 * Opens the import page from the batch row and checks that the batch number is carried into
	 * the form. It then uploads the keys as a GBK-encoded file with CRLF line breaks and sets the
	 * append checkbox. The import must return to the batch list page, which is listed in full
	 * before being returned.
	 */
	private HtmlPage importKeys(HtmlPage batchList, String cdkeyno, boolean append, String... keys) throws Exception {
		HtmlPage page = click(action(row(batchList, "list:rows", cdkeyno), "导入"));
		assertEquals(cdkeyno, page.getHtmlElementById("import:cdkeyno").getAttribute("value"));
		File file = File.createTempFile("keys", ".txt");
		Files.write(file.toPath(), String.join("\r\n", keys).getBytes("GBK"));
		((HtmlFileInput) page.getHtmlElementById("import:cdkeyfile")).setFiles(file);
		((HtmlCheckBoxInput) page.getHtmlElementById("import:appendImport")).setChecked(append);
		page = click(page, "import:doImport");
		assertTrue(page.getUrl().toString(), page.getUrl().getPath().endsWith("/bncdkeyinfo.xhtml"));
		return allBatches(page);
	}

	@Test
	public void keyFilesAreImportedInFullOrAppendedAndListedPerBatch() throws Exception {
		HtmlPage page = addBatch("K" + RUN, "导入" + RUN);
		// The file holds a key padded with spaces and a blank line. A count of 3 shows the blank
		// line is skipped, and the detail list later shows the padded key trimmed.
		page = importKeys(page, "K" + RUN, false, "k1" + RUN, " k2" + RUN + " ", "", "k3" + RUN);
		assertEquals("3", row(page, "list:rows", "K" + RUN).getCell(3).asNormalizedText());
		// Appending a key that is already stored, plus one new key, raises the count only from 3
		// to 4.
		page = importKeys(page, "K" + RUN, true, "k3" + RUN, "k4" + RUN);
		assertEquals("duplicate ignored", "4", row(page, "list:rows", "K" + RUN).getCell(3).asNormalizedText());

		// The row's detail link is found by XPath on its text and opens that batch's keys.
		page = click(row(page, "list:rows", "K" + RUN).getFirstByXPath(".//a[text()='明细']"));
		List<List<String>> rows = rows(page, "list:rows");
		assertEquals(4, rows.size());
		assertEquals(Arrays.asList("K" + RUN, "导入" + RUN, "", "k1" + RUN, "N"), rows.get(0).subList(0, 5));
		assertEquals("k2" + RUN, rows.get(1).get(3));
		type(page, "list:pageSize", "2");
		page = click(page, "list:go");
		// With a page size of 2 the list still filters on this batch, showing 2 of its 4 keys.
		assertEquals("paging keeps the batch", 2, rows(page, "list:rows").size());
		// The regex keeps only the digits of the form's record-count text, which must still report
		// all 4 keys.
		assertEquals("4", page.getHtmlElementById("list:rows").getEnclosingElement("form").asNormalizedText()
				.replaceAll("(?s).*共 (\\d+) 条.*", "$1"));

		// A non-append import replaces the batch's keys: only the 2 uploaded keys remain.
		page = importKeys(allBatches(open("bncdkeyinfo.xhtml")), "K" + RUN, false, "k5" + RUN, "k6" + RUN);
		assertEquals("full import replaces", "2", row(page, "list:rows", "K" + RUN).getCell(3).asNormalizedText());

		// Failing status codes no longer throw, so the error page's text can be read. Submitting
		// the import page opened directly, with no batch and no file, must produce it.
		client.getOptions().setThrowExceptionOnFailingStatusCode(false);
		page = click(open("bncdkeyimport.xhtml"), "import:doImport");
		assertTrue(page.asNormalizedText(), page.asNormalizedText().contains("导入数据所需参数不足！"));
	}

	/**
	 * Inserts one key. A used key (status Y) gets a balance date and any other key gets an empty
	 * one, which the date-range search relies on.
	 */
	private static void key(String cdkeyno, String sn, String status, String user) {
		Bncdkeydetail d = new Bncdkeydetail();
		d.setCdkeyno(cdkeyno);
		d.setCdkeysn(sn);
		d.setCdkeysnstatus(status);
		d.setUsershow(user);
		d.setBalancedate(status.equals("Y") ? "2026-02-01" : "");
		IFacade.INSTANCE.insertBncdkeydetail(d);
	}

	@Test
	public void batchesAreDeletedWithTheirKeysUnlessAKeyIsUsedOrAWareUsesThem() throws Exception {
		addBatch("U" + RUN, "已用" + RUN);
		key("U" + RUN, "u1" + RUN, "Y", "user" + RUN);
		addBatch("W" + RUN, "商品用" + RUN);
		Bnwares w = new Bnwares();
		w.setWarename("CD-KEY商品" + RUN);
		w.setWaretype("A");
		w.setWareexttype("B");
		w.setCdkeyno("W" + RUN);
		IFacade.INSTANCE.insertBnwares(w);
		HtmlPage page = addBatch("F" + RUN, "空闲" + RUN);
		key("F" + RUN, "f1" + RUN, "N", "");

		// Each delete is tried alone. A batch with a used key, and a batch named by a ware, are
		// refused with their own alerts, in that order.
		check(row(page, "list:rows", "U" + RUN));
		page = click(page, "list:deleteSome");
		check(row(page, "list:rows", "W" + RUN));
		page = click(page, "list:deleteSome");
		assertEquals(Arrays.asList("编号为U" + RUN + "的CD-KEY有已使用序列号，不能删除！",
				"编号为W" + RUN + "的CD-KEY已加入商品信息，不能删除"), alerts);

		// The unreferenced batch F is deleted together with its key, as the zero detail row count
		// shows, while the refused batch U is still stored.
		check(row(page, "list:rows", "F" + RUN));
		click(page, "list:deleteSome");
		assertNull(batch("F" + RUN));
		Bncdkeydetail keys = new Bncdkeydetail();
		keys.setCdkeyno("F" + RUN);
		assertEquals(0, IFacade.INSTANCE.queryBncdkeydetail(keys, null).getRowcount());
		assertEquals("U" + RUN, batch("U" + RUN).getCdkeyno());
	}

	@Test
	public void keyDetailsAreSearchedByDateBatchWareStatusAndUser() throws Exception {
		addBatch("S" + RUN, "查询" + RUN);
		key("S" + RUN, "s1" + RUN, "Y", "user" + RUN);
		key("S" + RUN, "s2" + RUN, "N", "");
		key("S" + RUN, "s3" + RUN, "N", "");
		HtmlPage page = open("bncdkeydetail.xhtml");
		// Choosing the batch lists all three of its keys, with the batch number and name in the
		// first two columns.
		choose(page, "list:cdkeyno", "S" + RUN);
		List<List<String>> rows = rows(click(page, "list:search"), "list:rows");
		assertEquals(3, rows.size());
		assertEquals(Arrays.asList("S" + RUN, "查询" + RUN), rows.get(0).subList(0, 2));
		// The same page is searched again, so the batch filter stays set and the status filter N
		// leaves the two unused keys.
		choose(page, "list:cdkeysnstatus", "N");
		assertEquals(2, rows(click(page, "list:search"), "list:rows").size());

		// A fresh page clears the batch filter, so the user and date filters alone must find the
		// used key.
		page = open("bncdkeydetail.xhtml");
		type(page, "list:usershow", "user" + RUN);
		type(page, "list:fromdate", "2026-02-01");
		type(page, "list:todate", "2026-02-01");
		rows = rows(click(page, "list:search"), "list:rows");
		assertEquals(1, rows.size());
		assertEquals(Arrays.asList("s1" + RUN, "Y", "", "user" + RUN, "2026-02-01"), rows.get(0).subList(3, 8));
		// Setting the end date one day before the key's balance date excludes it. The same-day
		// range above found it, so the range includes its end dates.
		type(page, "list:todate", "2026-01-31");
		assertEquals(0, rows(click(page, "list:search"), "list:rows").size());
	}

}

/*
 * Tests the wares page. It covers adding a ware with an uploaded picture and then editing it, and
 * refusing a CD-key ware whose batch does not exist. It also covers a checkbox delete where the
 * ware with award balance data is kept and the other is removed. Wares are read back by name
 * through IFacade.INSTANCE, so each name carries RUN to stay unique across runs. fill() prepares
 * the edit form on a new page and leaves the submit to the caller.
 */
package com.cyvolio.bonusbiz.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvolio.bonusbiz.facade.IFacade;
import com.cyvolio.bonusbiz.vo.Bnawardbalance;
import com.cyvolio.bonusbiz.vo.Bnwares;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.htmlunit.html.HtmlFileInput;
import org.htmlunit.html.HtmlPage;
import org.junit.Test;

/** The wares screen. */
public class WaresPageIT extends PageTestSupport {

	/**
	 * The tests treat a null result as "not stored".
	 */
	private static Bnwares stored(String name) {
		Bnwares query = new Bnwares();
		query.setWarename(name);
		return IFacade.INSTANCE.findBnwares(query);
	}

	/**
	 * Status is N and the bonus value 50 for every ware filled here. An empty cdkeyno leaves that
	 * box blank.
	 */
	private HtmlPage fill(String name, String type, String exttype, String cdkeyno) throws Exception {
		HtmlPage page = open("bnwares.xhtml");
		type(page, "edit:warename", name);
		choose(page, "edit:waretype", type);
		choose(page, "edit:wareexttype", exttype);
		choose(page, "edit:warestatus", "N");
		type(page, "edit:bonusvalue", "50");
		type(page, "edit:cdkeyno", cdkeyno);
		return page;
	}

	@Test
	public void addWithPictureSearchAndEdit() throws Exception {
		HtmlPage page = fill("图片商品" + RUN, "A", "A", "");
		File picture = File.createTempFile("ware", ".png");
		// Three arbitrary bytes are enough, because the test only compares the saved file's bytes.
		Files.write(picture.toPath(), new byte[] { 1, 2, 3 });
		((HtmlFileInput) page.getHtmlElementById("edit:warefile")).setFiles(picture);
		click(page, "edit:add");

		Bnwares ware = stored("图片商品" + RUN);
		// The stored path is relative: a fixed folder plus a numeric file name with the upload's
		// extension. The file is read back under work/www relative to the working directory, so
		// the test must run where the app writes its pictures.
		assertTrue(ware.getWarepic(), ware.getWarepic().matches("pictures/ourwares/images/\\d+\\.png"));
		assertArrayEquals(new byte[] { 1, 2, 3 }, Files.readAllBytes(new File("work/www", ware.getWarepic()).toPath()));

		page = open("bnwares.xhtml");
		choose(page, "list:waretype", "A");
		type(page, "list:wareno", ware.getWareno());
		page = click(page, "list:search");
		List<List<String>> rows = rows(page, "list:rows");
		assertEquals(1, rows.size());
		// Type A and ext type A show as their labels, status N as its label, then the bonus value
		// of 50.
		assertEquals(Arrays.asList(ware.getWareno(), "图片商品" + RUN, "兑换商品", "雷点充值", "上架", "50"),
				rows.get(0).subList(1, 7));
		// Column 11 shows the stored picture path.
		assertEquals(ware.getWarepic(), rows.get(0).get(11));

		page = click(action(row(page, "list:rows", ware.getWareno()), "编辑"));
		assertEquals("图片商品" + RUN, page.getHtmlElementById("edit:warename").getAttribute("value"));
		type(page, "edit:warename", "改名商品" + RUN);
		type(page, "edit:bonusvalue", "60");
		page = click(page, "edit:save");
		assertEquals(Arrays.asList(), alerts);
		Bnwares edited = IFacade.INSTANCE.getBnwaresById(ware.getSeqid());
		assertEquals("改名商品" + RUN, edited.getWarename());
		assertEquals(60, edited.getBonusvalue());
		// Saving the edit without choosing a new file keeps the stored picture path.
		assertEquals("picture kept", ware.getWarepic(), edited.getWarepic());
	}

	@Test
	public void cdkeyWareWithUnknownBatchIsRefusedWithAnAlert() throws Exception {
		// Type B with ext type B and a batch number that matches no batch is refused with one
		// alert, and no ware is stored.
		click(fill("无批次" + RUN, "B", "B", "none" + RUN), "edit:add");
		assertEquals(Arrays.asList("此CD-KEY编号不存在，操作失败。"), alerts);
		assertNull(stored("无批次" + RUN));
	}

	@Test
	public void deletingCheckedWaresStopsAtAWareWithAwardBalance() throws Exception {
		click(fill("Tom's 可删" + RUN, "B", "A", ""), "edit:add");
		click(fill("已结算" + RUN, "B", "A", ""), "edit:add");
		Bnwares free = stored("Tom's 可删" + RUN);
		Bnwares balanced = stored("已结算" + RUN);
		// A balance row holding only the ware number and a date is enough to block deleting that
		// ware.
		Bnawardbalance balance = new Bnawardbalance();
		balance.setWareno(balanced.getWareno());
		balance.setAwarddate("2026-01-01");
		IFacade.INSTANCE.insertBnawardbalance(balance);

		HtmlPage page = open("bnwares.xhtml");
		choose(page, "list:waretype", "B");
		page = click(page, "list:search");
		// The page size is raised so both new wares show among all type B wares.
		type(page, "list:pageSize", "1000");
		page = click(page, "list:go");
		check(row(page, "list:rows", free.getWareno()));
		check(row(page, "list:rows", balanced.getWareno()));
		click(page, "list:deleteSome");
		// Only the balanced ware is reported. The free ware checked with it is deleted and the
		// balanced one keeps its name.
		assertEquals(Arrays.asList("编号为" + balanced.getWareno() + "的商品已有抽奖结算信息，不可删除"), alerts);
		assertNull(IFacade.INSTANCE.getBnwaresById(free.getSeqid()));
		assertEquals(balanced.getWarename(), IFacade.INSTANCE.getBnwaresById(balanced.getSeqid()).getWarename());
	}
}

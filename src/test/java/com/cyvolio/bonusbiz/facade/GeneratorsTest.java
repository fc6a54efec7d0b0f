/*
 * Checks the JSON feed files under work/json and the static exchange page under work/www that the
 * facade writes. Wares made once for the class get display orders counting down from TOP, and some
 * get a page type in the WarenoToType dictionary; each test runs one generator and reads its file
 * back to check which wares appear, in what order and with which fields.
 */
package com.cyvolio.bonusbiz.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvolio.bonusbiz.util.Utility;
import com.cyvolio.bonusbiz.vo.Bnaward;
import com.cyvolio.bonusbiz.vo.Bncdkeyinfo;
import com.cyvolio.bonusbiz.vo.Bnwares;
import com.cyvolio.bonusbiz.vo.Libclassd;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The JSON feeds and the static exchange page, on wares that sort before every other one. The
 * page types of WarenoToType are read once per program, so they are all made before any feed.
 */
public class GeneratorsTest {

	static final IFacade facade = IFacade.INSTANCE;

	static final String RUN = RecordsTest.RUN;

	/**
	 * Seconds since the epoch, so this run's orders TOP down to TOP - 5 exceed those of earlier
	 * runs and keep a fixed order among themselves.
	 */
	static final int TOP = (int) (System.currentTimeMillis() / 1000);

	static Bnwares cdkeyWare, vip1, vip2, plain, offline, taste, member, exchange;

	static Bnwares ware(String exttype, String cdkeyno, String showtype, int order, String pagetype) {
		Bnwares w = RecordsTest.ware("A", exttype, cdkeyno);
		// A description with paragraphs, a list, double quotes and an empty &nbsp; paragraph; the
		// feeds must give <li>第一段 '引号'</li><li>第二段</li>, while the page keeps the first paragraph
		// as it is.
		w.setWaredesp("<p>第一段 \"引号\"</p>\n<ul><li>第二段</li></ul><p>&nbsp;</p>");
		w.setRemark("备注\"" + RUN);
		w.setShowtype(showtype);
		w.setDisplayorder(order);
		facade.insertBnwares(w);
		// A page type is registered as a WarenoToType item whose item number is the ware number.
		if (pagetype != null) {
			Libclassd d = new Libclassd();
			d.setClassno("WarenoToType");
			d.setItemno(w.getWareno());
			d.setItemvalue(pagetype);
			facade.insertLibclassd(d);
		}
		return w;
	}

	@BeforeClass
	public static void makeWares() {
		Bncdkeyinfo batch = RecordsTest.batch("g");
		cdkeyWare = ware("B", batch.getCdkeyno(), "Z", TOP, "000009");
		vip1 = ware("D", "", "Z", TOP - 1, "000002");
		vip2 = ware("D", "", "Z", TOP - 2, "000002");
		plain = ware("E", "", "Z", TOP - 3, null);
		offline = ware("E", "", "Z", TOP - 4, "000007");
		taste = ware("C", "", "Z", TOP - 5, null);
		// vip1, the first of the two wares sharing page type 000002, is the ware expected as the
		// vip header.
		member = vip1;
		exchange = ware("A", "", "0", -TOP, null);
	}

	/**
	 * Reads a feed from work/json relative to the working folder.
	 */
	static String read(String name) throws Exception {
		return new String(Files.readAllBytes(new File("work/json", name).toPath()), StandardCharsets.UTF_8);
	}

	static JSONArray wares(JSONObject json) {
		return json.getJSONArray("wares");
	}

	@Test
	public void prizerFeedListsYesterdaysWinnersMasked() throws Exception {
		Bnaward a = new Bnaward();
		a.setWareno(plain.getWareno());
		a.setUserid("1357924680" + RUN);
		a.setAwarddate(Utility.dateofyestoday());
		a.setAwardstatus("Y");
		facade.insertBnaward(a);
		facade.genPrizerJson();
		JSONArray prizers = new JSONObject(read("prizer.json")).getJSONArray("prizer");
		String id = a.getUserid();
		int middle = id.length() / 2;
		// Three characters around the middle are masked: a 16-character id has middle 8, keeps
		// characters 0 to 6, puts *** for 7 to 9 and keeps the rest from 10.
		String masked = id.substring(0, middle - 1) + "***" + id.substring(middle + 2);
		assertTrue(prizers.toString(), prizers.toList().contains(masked));
	}

	@Test
	public void cdkeyFeedHoldsOnSaleCdkeyWaresWithTheirPageType() throws Exception {
		facade.genCDKeyJson();
		JSONObject first = wares(new JSONObject(read("cdkey.json"))).getJSONObject(0);
		// cdkeyWare has the highest order, so it leads the feed.
		assertEquals(cdkeyWare.getWareno(), first.getString("wareno"));
		assertEquals(cdkeyWare.getWarename(), first.getString("warename"));
		assertEquals("000009", first.getString("pagetype"));
		assertEquals("<li>第一段 '引号'</li><li>第二段</li>", first.getString("waredesp"));
		assertEquals("备注'" + RUN, first.getString("remark"));
		assertEquals(100, first.getInt("bonusvalue"));
		assertEquals(cdkeyWare.getWarepic(), first.getString("warepic"));
	}

	@Test
	public void offlineTasteAndVipFeedsHaveTheTopWareAsHeader() throws Exception {
		facade.genOutlineJson();
		facade.genTasteVipJson();
		facade.genVipJson();
		JSONObject outline = new JSONObject(read("outline.json"));
		// Each header carries a fixed page type and name with the top ware's description; the
		// outline list starts with plain, which has no page type, then offline.
		assertEquals("000003", outline.getJSONObject("header").getString("pagetype"));
		assertEquals("离线空间", outline.getJSONObject("header").getString("warename"));
		assertEquals("<li>第一段 '引号'</li><li>第二段</li>", outline.getJSONObject("header").getString("waredesp"));
		assertEquals(plain.getWarename(), wares(outline).getJSONObject(0).getString("warename"));
		assertEquals(offline.getWareno(), wares(outline).getJSONObject(1).getString("wareno"));
		JSONObject tastevip = new JSONObject(read("tastevip.json"));
		assertEquals("000001", tastevip.getJSONObject("header").getString("pagetype"));
		assertEquals(taste.getWareno(), wares(tastevip).getJSONObject(0).getString("wareno"));
		JSONObject vip = new JSONObject(read("vip.json"));
		assertEquals("会员", vip.getJSONObject("header").getString("warename"));
		assertEquals(member.getWarepic(), vip.getJSONObject("header").getString("warepic"));
		// The vip feed lists at most 50 wares.
		assertTrue(wares(vip).length() <= 50);
	}

	@Test
	public void jifenFeedKeepsWaresWithAPageTypeAndOnlyTheTopOfEachGroup() throws Exception {
		facade.genJifenJson();
		JSONArray wares = wares(new JSONObject(read("jifen.json")));
		List<String> numbers = new ArrayList<String>();
		for (int i = 0; i < wares.length(); i++) {
			numbers.add(wares.getJSONObject(i).getString("wareno"));
		}
		// Only wares with a page type are kept, and only the first of a group sharing one, so the
		// list runs cdkeyWare, vip1 under the name 会员, then offline.
		assertEquals(cdkeyWare.getWareno(), numbers.get(0));
		assertEquals(vip1.getWareno(), numbers.get(1));
		assertEquals("会员", wares.getJSONObject(1).getString("warename"));
		assertEquals("000002", wares.getJSONObject(1).getString("pagetype"));
		assertEquals("one ware of a group", -1, numbers.indexOf(vip2.getWareno()));
		assertEquals("no page type", -1, numbers.indexOf(plain.getWareno()));
		assertEquals(offline.getWareno(), numbers.get(2));
		assertEquals("000007", wares.getJSONObject(2).getString("pagetype"));
	}

	@Test
	public void exchangePageListsOnSaleExchangeWares() throws Exception {
		facade.generateWaresPage();
		String html = new String(Files.readAllBytes(new File("work/www/bonusexchange.html").toPath()),
				StandardCharsets.UTF_8);
		// Each ware sits in a div with id ware plus its number; the slice runs to the next close
		// of two nested divs.
		int at = html.indexOf("id=\"ware" + exchange.getWareno() + "\"");
		assertTrue(html, at > 0);
		String ware = html.substring(at, html.indexOf("</div>\n</div>", at));
		assertTrue(ware, ware.contains("<img src=\"" + exchange.getWarepic() + "\""));
		assertTrue(ware, ware.contains("<h2>" + exchange.getWarename() + "</h2>"));
		assertTrue(ware, ware.contains("所需积分：100"));
		assertTrue(ware, ware.contains("<p>第一段 \"引号\"</p>"));
		// plain, of ext type E, must not appear on the page.
		assertEquals("off-sale and other ext types stay out", -1, html.indexOf("id=\"ware" + plain.getWareno() + "\""));
	}
}

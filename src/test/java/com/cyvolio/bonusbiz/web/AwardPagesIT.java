/*
 * Drives the award entry and award balance pages through a headless browser, against rows inserted
 * directly through IFacade.INSTANCE. Each test first creates a ware whose name carries RUN, and
 * every search filters on that ware's number, so rows from other tests or runs stay out of the
 * counts. The entry test checks the user, status and join type filters on the recent table, then
 * moves the ware's entries to history and checks the same filters there. The balance test checks
 * which days are listed and what the total row adds up.
 */
package com.cyvolio.bonusbiz.web;

import static org.junit.Assert.assertEquals;

import com.cyvolio.bonusbiz.facade.IFacade;
import com.cyvolio.bonusbiz.util.Utility;
import com.cyvolio.bonusbiz.vo.Bnaward;
import com.cyvolio.bonusbiz.vo.Bnawardbalance;
import com.cyvolio.bonusbiz.vo.Bnwares;

import java.util.Arrays;
import java.util.List;

import org.htmlunit.html.HtmlPage;
import org.junit.Test;

/** The award entry and award balance screens. */
public class AwardPagesIT extends PageTestSupport {

	/**
	 * Package-visible so ExchangePagesIT can reuse it. It inserts a ware with status N and a bonus
	 * value of 100 and returns it. Callers read getWareno() afterwards although it is never set
	 * here, so they depend on the insert filling it in.
	 */
	static Bnwares ware(String type, String name) {
		Bnwares w = new Bnwares();
		w.setWarename(name);
		w.setWaretype(type);
		w.setWareexttype("A");
		w.setWarestatus("N");
		w.setBonusvalue(100);
		IFacade.INSTANCE.insertBnwares(w);
		return w;
	}

	/**
	 * The user id is "id" followed by the shown name, which the row assertions expect next to the
	 * name.
	 */
	private static void entry(Bnwares w, String user, String date, String status, String jointype) {
		Bnaward a = new Bnaward();
		a.setWareno(w.getWareno());
		a.setUserid("id" + user);
		a.setUsershow(user);
		a.setAwarddate(date);
		a.setAwardstatus(status);
		a.setAwardtakestatus("N");
		a.setJoinawardtype(jointype);
		IFacade.INSTANCE.insertBnaward(a);
	}

	/**
	 * Fills every filter on a freshly opened page, so no filter carries over from an earlier
	 * search. An empty string selects the option whose value is empty, and leaves the user box
	 * blank.
	 */
	private HtmlPage search(String formtype, String wareno, String user, String status, String jointype) throws Exception {
		HtmlPage page = open("bnaward.xhtml");
		choose(page, "list:formtype", formtype);
		choose(page, "list:wareno", wareno);
		type(page, "list:usershow", user);
		choose(page, "list:awardstatus", status);
		choose(page, "list:joinawardtype", jointype);
		return click(page, "list:search");
	}

	@Test
	public void awardEntriesAreSearchedInTheRecentOrTheHistoryTable() throws Exception {
		Bnwares w = ware("B", "抽奖" + RUN);
		entry(w, "a" + RUN, Utility.dateofnow(), "W", "B");
		entry(w, "b" + RUN, Utility.dateofyestoday(), "Y", "T");
		entry(w, "c" + RUN, Utility.dateofSepcial(-2), "N", "B");
		// The apostrophe in this user name checks that the user filter copes with a quote
		// character, in both the recent and the history search.
		entry(w, "o'neil" + RUN, Utility.dateofnow(), "N", "B");

		List<List<String>> rows = rows(search("recent", w.getWareno(), "", "", ""), "list:rows");
		// Of the four entries, only those dated yesterday or today count as recent, so the one
		// from two days back is left out: 3 rows.
		assertEquals("yesterday to today", 3, rows.size());
		assertEquals(1, rows(search("recent", w.getWareno(), "o'neil" + RUN, "", ""), "list:rows").size());
		List<String> b = rows(search("recent", w.getWareno(), "b" + RUN, "", ""), "list:rows").get(0);
		assertEquals(Arrays.asList(Utility.dateofyestoday(), w.getWareno(), "抽奖" + RUN, "idb" + RUN, "b" + RUN,
				"雷点", "中奖", "未发放"), b.subList(0, 8));
		// Status W and join type T each match one entry, so each filter alone narrows the list to
		// 1 row.
		assertEquals(1, rows(search("recent", w.getWareno(), "", "W", ""), "list:rows").size());
		assertEquals(1, rows(search("recent", w.getWareno(), "", "", "T"), "list:rows").size());

		// The query has only the ware number set. Afterwards the recent table is empty for this
		// ware and history lists 3 rows.
		Bnaward move = new Bnaward();
		move.setWareno(w.getWareno());
		IFacade.INSTANCE.moveTohistory(move);
		assertEquals(0, rows(search("recent", w.getWareno(), "", "", ""), "list:rows").size());
		rows = rows(search("history", w.getWareno(), "", "", ""), "list:rows");
		assertEquals(3, rows.size());
		assertEquals("抽奖" + RUN, rows.get(0).get(2));
		assertEquals(1, rows(search("history", w.getWareno(), "o'neil" + RUN, "", ""), "list:rows").size());
		// Status and join type combined with a user name still find the single matching entry in
		// history.
		assertEquals(1, rows(search("history", w.getWareno(), "a" + RUN, "W", "B"), "list:rows").size());
	}

	private static void balance(Bnwares w, int days, int joins, double thundervalue) {
		Bnawardbalance b = new Bnawardbalance();
		b.setWareno(w.getWareno());
		b.setAwarddate(Utility.dateofSepcial(days));
		b.setUserjoinnum(joins);
		b.setUserawardnum(1);
		b.setBonusvalue(100);
		b.setBonusvalueall(100 * joins);
		b.setThundervalue(thundervalue);
		b.setTakestatus("E");
		IFacade.INSTANCE.insertBnawardbalance(b);
	}

	@Test
	public void awardBalanceShowsTenDaysUpToYesterdayAndTheirTotal() throws Exception {
		Bnwares w = ware("B", "结算" + RUN);
		// Balances sit at days 0, -1, -10, -11 and -2. Only yesterday back to ten days ago is
		// listed, so days 0 and -11 drop out, leaving three day rows plus the total row: 4 rows.
		balance(w, 0, 9, 0.05);
		balance(w, -1, 3, 0.05);
		balance(w, -10, 4, 0.05);
		balance(w, -11, 5, 0.05);
		balance(w, -2, 2, 0.1);
		HtmlPage page = open("bnawardbalance.xhtml");
		choose(page, "list:wareno", w.getWareno());
		List<List<String>> rows = rows(click(page, "list:search"), "list:rows");
		assertEquals(4, rows.size());
		// Newest day first. Yesterday shows 3 joins, 1 award, value 100 and 100 × 3 = 300.
		assertEquals(Arrays.asList(Utility.dateofyestoday(), w.getWareno(), "结算" + RUN, "3", "1", "100", "300"),
				rows.get(0).subList(0, 7));
		// Total of the listed days: joins 3 + 4 + 2 = 9, awards 1 + 1 + 1 = 3, value column 100,
		// totals 300 + 400 + 200 = 900.
		assertEquals(Arrays.asList("合计", "", "", "9", "3", "100", "900"), rows.get(3).subList(0, 7));
	}
}

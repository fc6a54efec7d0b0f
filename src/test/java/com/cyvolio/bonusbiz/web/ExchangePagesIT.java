/*
 * Tests the exchange record and exchange balance pages against rows inserted through
 * IFacade.INSTANCE. Two records are left in the current table and two older ones are moved to
 * history. The tests expect a search with no dates, or one starting today, to find only the
 * current records, and a past date range to find only the moved ones. The balance test checks the
 * window of listed days and the total row, in the same way as for awards.
 */
package com.cyvolio.bonusbiz.web;

import static org.junit.Assert.assertEquals;

import com.cyvolio.bonusbiz.facade.IFacade;
import com.cyvolio.bonusbiz.util.Utility;
import com.cyvolio.bonusbiz.vo.Bnexchange;
import com.cyvolio.bonusbiz.vo.Bnexchangebalance;
import com.cyvolio.bonusbiz.vo.Bnwares;

import java.util.Arrays;
import java.util.List;

import org.htmlunit.html.HtmlPage;
import org.junit.Test;

/** The exchange record and exchange balance screens. */
public class ExchangePagesIT extends PageTestSupport {

	/**
	 * Every record is 2 units at 10 each, 20 in all. The exchange time is the given date at
	 * 10:00:00, and the balance date is the date itself.
	 */
	private static void exchange(Bnwares w, String user, String date, String status) {
		Bnexchange e = new Bnexchange();
		e.setWareno(w.getWareno());
		e.setUserid("id" + user);
		e.setUsershow(user);
		e.setBonusvalue(10);
		e.setBonusnum(2);
		e.setBonusall(20);
		e.setExchangetime(date + " 10:00:00");
		e.setBalancedate(date);
		e.setExchangestauts(status);
		IFacade.INSTANCE.insertBnexchange(e);
	}

	/**
	 * Every filter is set on a fresh page; empty strings leave the dates and user blank and select
	 * the empty option.
	 */
	private HtmlPage search(String from, String to, String wareno, String user, String status) throws Exception {
		HtmlPage page = open("bnexchange.xhtml");
		type(page, "list:fromdate", from);
		type(page, "list:todate", to);
		choose(page, "list:wareno", wareno);
		type(page, "list:usershow", user);
		choose(page, "list:exchangestauts", status);
		return click(page, "list:search");
	}

	@Test
	public void todaysExchangesOrTheHistoryAreSearched() throws Exception {
		Bnwares w = AwardPagesIT.ware("A", "兑换" + RUN);
		String today = Utility.dateofnow();
		exchange(w, "a" + RUN, today, "Y");
		exchange(w, "b" + RUN, today, "R");
		exchange(w, "c" + RUN, "2026-01-05", "S");
		exchange(w, "o'neil" + RUN, "2026-01-04", "R");
		// Moving to history goes by ware and balance date, so each older record needs its own
		// call. The same query object is reused with only the date changed.
		Bnexchange old = new Bnexchange();
		old.setWareno(w.getWareno());
		old.setBalancedate("2026-01-05");
		IFacade.INSTANCE.moveTohistory(old);
		old.setBalancedate("2026-01-04");
		IFacade.INSTANCE.moveTohistory(old);

		List<List<String>> rows = rows(search("", "", w.getWareno(), "", ""), "list:rows");
		// With no dates, only today's two records are found.
		assertEquals(2, rows.size());
		rows = rows(search(today, "", w.getWareno(), "", "R"), "list:rows");
		assertEquals(1, rows.size());
		// Record b is shown with its time, ware, user id, name, value, count and total, followed
		// by the label of status R.
		assertEquals(Arrays.asList(today + " 10:00:00", w.getWareno(), "兑换" + RUN, "idb" + RUN, "b" + RUN, "10", "2",
				"20", "需要再次回滚"), rows.get(0).subList(0, 9));
		assertEquals(1, rows(search(today, "", w.getWareno(), "a" + RUN, ""), "list:rows").size());

		rows = rows(search("2026-01-01", "2026-01-31", w.getWareno(), "", ""), "list:rows");
		// The past range finds the two moved records, with the later-dated one in the first row.
		assertEquals("history", 2, rows.size());
		assertEquals(Arrays.asList("2026-01-05 10:00:00", w.getWareno(), "兑换" + RUN, "idc" + RUN, "c" + RUN),
				rows.get(0).subList(0, 5));
		assertEquals("需要再次提交", rows.get(0).get(8));
		// Neither moved record has status Y, so filtering on it finds none.
		assertEquals(0, rows(search("2026-01-01", "2026-01-31", w.getWareno(), "", "Y"), "list:rows").size());
		assertEquals(1, rows(search("2026-01-01", "2026-01-31", w.getWareno(), "o'neil" + RUN, ""), "list:rows").size());
	}

	private static void balance(Bnwares w, int days, int num) {
		Bnexchangebalance b = new Bnexchangebalance();
		b.setWareno(w.getWareno());
		b.setExchangedate(Utility.dateofSepcial(days));
		b.setExchangenum(num);
		b.setBonusvalue(10);
		b.setBonusvalueall(10 * num);
		IFacade.INSTANCE.insertBnexchangebalance(b);
	}

	@Test
	public void exchangeBalanceShowsTenDaysUpToYesterdayAndTheirTotal() throws Exception {
		Bnwares w = AwardPagesIT.ware("A", "兑换统计" + RUN);
		// Days 0 and -11 fall outside the window of yesterday back to ten days ago. That leaves
		// days -2 and -10, plus the total row: 3 rows.
		balance(w, 0, 9);
		balance(w, -2, 3);
		balance(w, -10, 4);
		balance(w, -11, 5);
		HtmlPage page = open("bnexchangebalance.xhtml");
		choose(page, "list:wareno", w.getWareno());
		List<List<String>> rows = rows(click(page, "list:search"), "list:rows");
		assertEquals(3, rows.size());
		// Newest listed day first: 3 exchanges at 10 each, 3 × 10 = 30.
		assertEquals(Arrays.asList(Utility.dateofSepcial(-2), w.getWareno(), "兑换统计" + RUN, "3", "10", "30"),
				rows.get(0));
		// Total: 3 + 4 = 7 exchanges and 30 + 40 = 70. The value column of the total row shows 0.
		assertEquals(Arrays.asList("合计", "", "", "7", "0", "70"), rows.get(2));
	}
}

/*
 * Exercises the day's jobs of the facade on the database and a local recharge server: the lottery
 * draw, prize dispatch in points or CD-keys, CD-key fetching, moves to history, exchange
 * statistics and recharge cleanup. Helpers store a lottery ware, enter users on a fixed day, then
 * draw and dispatch filtered to that one ware, so rows of other tests stay untouched. The recharge
 * server starts once for the class and is set to refuse before each test, so a test that needs
 * credits must switch it on.
 */
package com.cyvolio.bonusbiz.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvolio.bonusbiz.vo.Bnaward;
import com.cyvolio.bonusbiz.vo.Bnawardbalance;
import com.cyvolio.bonusbiz.vo.Bnawardhis;
import com.cyvolio.bonusbiz.vo.Bncdkeydetail;
import com.cyvolio.bonusbiz.vo.Bncdkeyinfo;
import com.cyvolio.bonusbiz.vo.Bnexchange;
import com.cyvolio.bonusbiz.vo.Bnexchangebalance;
import com.cyvolio.bonusbiz.vo.Bnexchangehis;
import com.cyvolio.bonusbiz.vo.Bnrecharge;
import com.cyvolio.bonusbiz.vo.Bnwares;
import com.cyvolio.recharge.RechargeServer;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/** The daily draw, prize dispatch, statistics, history moves and CD-key handout. */
public class DailyJobsTest {

	static final IFacade facade = IFacade.INSTANCE;

	/**
	 * The day on which entries are made and for which draws and dispatches run.
	 */
	static final String DAY = "2026-11-01";

	static RechargeServer recharge;

	@BeforeClass
	public static void startRechargeServer() throws Exception {
		recharge = RechargeServer.start();
	}

	@AfterClass
	public static void stopRechargeServer() throws Exception {
		recharge.stop();
	}

	@Before
	public void refuseRecharges() {
		recharge.setAccepting(false);
	}

	/**
	 * Builds a JDBC template from jdbc.properties on the classpath; system properties are laid
	 * over the file, so jdbc.url, jdbc.username and jdbc.password can be given on the command
	 * line.
	 */
	static JdbcTemplate db() throws Exception {
		Properties p = new Properties();
		try (InputStream in = DailyJobsTest.class.getClassLoader().getResourceAsStream("jdbc.properties")) {
			p.load(in);
		}
		p.putAll(System.getProperties());
		return new JdbcTemplate(new DriverManagerDataSource(p.getProperty("jdbc.url"), p.getProperty("jdbc.username"),
				p.getProperty("jdbc.password")));
	}

	/**
	 * Stores a type B lottery ware with a winner quota of quota and awardwarenum 30, the amount
	 * the points test sees credited to each winner.
	 */
	static Bnwares lottery(String exttype, int quota, String cdkeyno) {
		Bnwares w = RecordsTest.ware("B", exttype, cdkeyno);
		w.setAwardnum(quota);
		w.setAwardwarenum(30);
		facade.insertBnwares(w);
		return w;
	}

	static void enter(Bnwares w, int n, String jointype) {
		for (int i = 0; i < n; i++) {
			Bnaward a = new Bnaward();
			a.setWareno(w.getWareno());
			// User ids and names carry the join type, index and run suffix, such as idB0 plus the
			// suffix, so they are unique per run and can be picked out of the recharge server's
			// list.
			a.setUserid("id" + jointype + i + RecordsTest.RUN);
			a.setUsershow("user" + jointype + i + RecordsTest.RUN);
			a.setAwarddate(DAY);
			a.setAwardstatus("W");
			a.setJoinawardtype(jointype);
			facade.insertBnaward(a);
		}
	}

	/**
	 * Entries of the ware in one status: W before the draw, then Y for winners and N for the rest.
	 */
	static List<Bnaward> entries(Bnwares w, String status) {
		Bnaward query = new Bnaward();
		query.setWareno(w.getWareno());
		query.setAwardstatus(status);
		return new ArrayList<Bnaward>(facade.queryBnaward(query, null).getDatas());
	}

	static Bnawardbalance balance(Bnwares w) {
		Bnawardbalance query = new Bnawardbalance();
		query.setWareno(w.getWareno());
		query.setAwarddate(DAY);
		return facade.findBnawardbalance(query);
	}

	/**
	 * Draws only this ware for DAY; the daily run passes null here instead.
	 */
	static void luck(Bnwares w) {
		Bnwares filter = new Bnwares();
		filter.setWareno(w.getWareno());
		facade.doLuck(filter, DAY);
	}

	static void dispatch(Bnwares w) {
		Bnawardbalance filter = new Bnawardbalance();
		filter.setWareno(w.getWareno());
		filter.setAwarddate(DAY);
		facade.dispatchAward(filter);
	}

	/**
	 * Five entries and a quota of two give two winners, each not yet taken, and three losers; the
	 * balance row counts five joins and two winners and starts at take status B.
	 */
	@Test
	public void drawPicksTheQuotaOfWinnersOnceAndWritesTheBalance() {
		Bnwares w = lottery("A", 2, "");
		enter(w, 3, "B");
		enter(w, 2, "T");
		luck(w);

		List<Bnaward> winners = entries(w, "Y");
		assertEquals(2, winners.size());
		assertEquals("N", winners.get(0).getAwardtakestatus());
		assertEquals(3, entries(w, "N").size());
		assertEquals(0, entries(w, "W").size());
		Bnawardbalance b = balance(w);
		assertEquals(5, b.getUserjoinnum());
		assertEquals(2, b.getUserawardnum());
		assertEquals(100, b.getBonusvalue());
		assertEquals(300, b.getBonusvalueall());
		assertEquals(0.1, b.getThundervalueall(), 1e-9);
		assertEquals("B", b.getTakestatus());

		// A sixth entry after the draw stays W and the join count stays five, so a second draw of
		// the same ware and day changes nothing.
		enter(w, 1, "X");
		luck(w);
		assertEquals("a drawn ware is skipped", 2, entries(w, "Y").size());
		assertEquals(1, entries(w, "W").size());
		assertEquals(5, balance(w).getUserjoinnum());
	}

	@Test
	public void pointsPrizesAreCreditedThroughTheRechargeServer() {
		Bnwares w = lottery("A", 2, "");
		enter(w, 2, "B");
		luck(w);

		// With the server refusing, dispatch leaves the balance at B and the winners untaken; the
		// next dispatch, with the server accepting, completes them.
		dispatch(w);
		assertEquals("refused: the row stays open", "B", balance(w).getTakestatus());
		assertEquals("N", entries(w, "Y").get(0).getAwardtakestatus());

		recharge.setAccepting(true);
		dispatch(w);
		assertEquals("E", balance(w).getTakestatus());
		for (Bnaward a : entries(w, "Y")) {
			assertEquals("Y", a.getAwardtakestatus());
			assertTrue(a.getAwarddetail(), a.getAwarddetail().startsWith("雷点于"));
		}
		List<String> credited = new ArrayList<String>();
		for (Map<String, String> r : recharge.getCredited()) {
			// The server's list may hold credits of other tests, so only this run's users with the
			// remark of the ware name plus 抽奖 are counted.
			if (r.get("userid").endsWith(RecordsTest.RUN) && r.get("remark").equals(w.getWarename() + "抽奖")) {
				credited.add(r.get("userid") + ":" + r.get("amount"));
			}
		}
		// Credits go to the shown names, userB0 and userB1 with the run suffix, 30 each, in that
		// order.
		assertEquals(Arrays.asList("userB0" + RecordsTest.RUN + ":30", "userB1" + RecordsTest.RUN + ":30"), credited);
	}

	/**
	 * Stores a batch with keys tag-key0, tag-key1 and so on, all in status N, and records the key
	 * count on the batch.
	 */
	static Bncdkeyinfo batchWithKeys(String tag, int keys) {
		Bncdkeyinfo info = RecordsTest.batch(tag);
		for (int i = 0; i < keys; i++) {
			Bncdkeydetail key = new Bncdkeydetail();
			key.setCdkeyno(info.getCdkeyno());
			key.setCdkeysn(tag + "-key" + i);
			key.setCdkeysnstatus("N");
			facade.insertBncdkeydetail(key);
		}
		info.setCdkeycntall(keys);
		facade.updateBncdkeyinfo(info);
		return info;
	}

	@Test
	public void cdkeyPrizesTakeOneKeyPerWinnerAndAreRecordedInThePayModule() throws Exception {
		Bncdkeyinfo info = batchWithKeys("d" + RecordsTest.RUN, 3);
		Bnwares w = lottery("B", 2, info.getCdkeyno());
		enter(w, 2, "B");
		luck(w);
		dispatch(w);

		// Two winners take key0 and key1 of three; each key is marked Y with its winner's id, the
		// batch counts two used, and each win is written to actawards as the ware name, a
		// full-width colon and the key.
		assertEquals("E", balance(w).getTakestatus());
		List<String> details = new ArrayList<String>();
		for (Bnaward a : entries(w, "Y")) {
			assertEquals("Y", a.getAwardtakestatus());
			details.add(a.getAwarddetail());
			Bncdkeydetail byKey = new Bncdkeydetail();
			byKey.setCdkeyno(info.getCdkeyno());
			byKey.setCdkeysn(a.getAwarddetail());
			Bncdkeydetail key = facade.findBncdkeydetail(byKey);
			assertEquals("Y", key.getCdkeysnstatus());
			assertEquals(a.getUserid(), key.getUserid());
		}
		details.sort(null);
		assertEquals(Arrays.asList("d" + RecordsTest.RUN + "-key0", "d" + RecordsTest.RUN + "-key1"), details);
		assertEquals(2, facade.getBncdkeyinfoById(info.getSeqid()).getCdkeycntused());
		assertEquals(Integer.valueOf(2), db().queryForObject(
				"select count(*) from actawards where awarddetail like ? and awardstatus='Y' and actdate=?",
				Integer.class, w.getWarename() + "：d" + RecordsTest.RUN + "-key%", DAY));
	}

	/**
	 * One key for two winners: none is handed out, the row stays B, the first winner stays untaken
	 * and the used count stays 0.
	 */
	@Test
	public void tooFewKeysKeepTheRowOpen() {
		Bncdkeyinfo info = batchWithKeys("f" + RecordsTest.RUN, 1);
		Bnwares w = lottery("B", 2, info.getCdkeyno());
		enter(w, 2, "B");
		luck(w);
		dispatch(w);
		assertEquals("B", balance(w).getTakestatus());
		assertEquals("N", entries(w, "Y").get(0).getAwardtakestatus());
		assertEquals(0, facade.getBncdkeyinfoById(info.getSeqid()).getCdkeycntused());
	}

	/**
	 * With no entries the draw records zero joins and dispatch closes the row at E.
	 */
	@Test
	public void aWareWithoutWinnersIsClosed() {
		Bnwares w = lottery("A", 2, "");
		luck(w);
		assertEquals(0, balance(w).getUserjoinnum());
		dispatch(w);
		assertEquals("E", balance(w).getTakestatus());
	}

	@Test
	public void cdkeysAreHandedOutInOrderUntilTheBatchRunsOut() {
		Bncdkeyinfo info = batchWithKeys("h" + RecordsTest.RUN, 3);
		// Keys go out in key order: two fetched for one user are key0 and key1, counted against
		// that user and stamped with the shown name.
		List<Bncdkeydetail> two = facade.doFatchCdkeys(info, 2, "name", "uid" + RecordsTest.RUN);
		assertEquals(Arrays.asList("h" + RecordsTest.RUN + "-key0",
				"h" + RecordsTest.RUN + "-key1"), Arrays.asList(two.get(0).getCdkeysn(), two.get(1).getCdkeysn()));
		assertEquals(2, facade.queryexchangecdkeycount(info.getCdkeyno(), "uid" + RecordsTest.RUN));
		Bncdkeydetail byKey = new Bncdkeydetail();
		byKey.setCdkeyno(info.getCdkeyno());
		byKey.setCdkeysn("h" + RecordsTest.RUN + "-key1");
		assertEquals("name", facade.findBncdkeydetail(byKey).getUsershow());
		assertEquals(2, facade.getBncdkeyinfoById(info.getSeqid()).getCdkeycntused());

		// Asking for two when one is left returns null and takes none, as the single fetch after
		// it still gets key2; once the batch is empty a fetch returns null.
		assertNull("too few", facade.doFatchCdkeys(info, 2, "name", "uid"));
		assertEquals("h" + RecordsTest.RUN + "-key2", facade.doFatchCdkey(info.getCdkeyno(), "n", "u").getCdkeysn());
		assertNull(facade.doFatchCdkey(info.getCdkeyno(), "n", "u"));
		assertEquals(3, facade.getBncdkeyinfoById(info.getSeqid()).getCdkeycntused());
	}

	@Test
	public void keysFetchedAtTheSameTimeGoToOneUserEachAndAreAllCounted() throws Exception {
		// Six threads fetch at once from six keys: six distinct keys show none went out twice, a
		// used count of six shows no count was lost, and a seventh fetch finds none.
		final Bncdkeyinfo info = batchWithKeys("c" + RecordsTest.RUN, 6);
		final List<String> handed = java.util.Collections.synchronizedList(new ArrayList<String>());
		List<Thread> users = new ArrayList<Thread>();
		for (int i = 0; i < 6; i++) {
			users.add(new Thread() {
				@Override
				public void run() {
					handed.add(facade.doFatchCdkey(info.getCdkeyno(), "n", "u").getCdkeysn());
				}
			});
		}
		for (Thread t : users) {
			t.start();
		}
		for (Thread t : users) {
			t.join();
		}
		assertEquals(6, new java.util.HashSet<String>(handed).size());
		assertEquals(6, facade.getBncdkeyinfoById(info.getSeqid()).getCdkeycntused());
		assertNull(facade.doFatchCdkey(info.getCdkeyno(), "n", "u"));
	}

	/**
	 * Stores an exchange of num items at 10 points each for this run's user, dated balancedate.
	 */
	static void exchange(String wareno, int num, String balancedate) {
		Bnexchange e = new Bnexchange();
		e.setWareno(wareno);
		e.setUserid("x" + RecordsTest.RUN);
		e.setBonusvalue(10);
		e.setBonusnum(num);
		e.setBonusall(10 * num);
		e.setBalancedate(balancedate);
		facade.insertBnexchange(e);
	}

	@Test
	public void exchangesMoveToHistoryAndAreSummedOncePerDateAndWare() {
		Bnwares w = RecordsTest.ware("A", "A", "");
		facade.insertBnwares(w);
		String wareno = w.getWareno();
		exchange(wareno, 2, DAY);
		exchange(wareno, 3, DAY);
		exchange(wareno, 4, "2026-11-02");
		Bnexchange move = new Bnexchange();
		move.setWareno(wareno);
		move.setBalancedate(DAY);
		// Only the two rows dated DAY move to history; the row of the next day stays.
		facade.moveTohistory(move);
		Bnexchange recent = new Bnexchange();
		recent.setWareno(wareno);
		assertEquals(1, facade.queryBnexchange(recent, null).getRowcount());
		Bnexchangehis his = new Bnexchangehis();
		his.setWareno(wareno);
		assertEquals(2, facade.queryBnexchangehis(his, null).getRowcount());

		Bnexchangebalance day = new Bnexchangebalance();
		day.setExchangedate(DAY);
		day.setWareno(wareno);
		// Running the statistics twice for one date and ware still leaves a single row for the
		// date, with 2 + 3 = 5 items and 5 × 10 = 50 points, beside the totals row.
		facade.dobalance(day);
		facade.dobalance(day);
		Bnexchangebalance query = new Bnexchangebalance();
		query.setWareno(wareno);
		List<Bnexchangebalance> rows = new ArrayList<Bnexchangebalance>(facade.queryBnexchangebalance(query, null).getDatas());
		assertEquals("one row and the totals", 2, rows.size());
		assertEquals(DAY, rows.get(0).getExchangedate());
		assertEquals(5, rows.get(0).getExchangenum());
		assertEquals(50, rows.get(0).getBonusvalueall());
	}

	@Test
	public void awardsMoveToHistory() {
		Bnwares w = lottery("A", 1, "");
		enter(w, 2, "B");
		Bnaward move = new Bnaward();
		move.setWareno(w.getWareno());
		move.setAwarddate(DAY);
		facade.moveTohistory(move);
		assertEquals(0, entries(w, "W").size());
		Bnawardhis his = new Bnawardhis();
		his.setWareno(w.getWareno());
		assertEquals(2, facade.queryBnawardhis(his, null).getRowcount());
	}

	@Test
	public void rechargesAreDeletedUpToADate() {
		for (String date : new String[] { "1990-01-01", "1990-01-02", "1990-01-03" }) {
			Bnrecharge r = new Bnrecharge();
			r.setUserid("r" + RecordsTest.RUN);
			r.setBalancedate(date);
			facade.insertBnrecharge(r);
		}
		// Deleting up to 1990-01-02 removes that day and the one before, returns the count 2, and
		// leaves only 1990-01-03.
		assertEquals(2, facade.deleteBnrechargeToDate("1990-01-02"));
		Bnrecharge query = new Bnrecharge();
		query.setUserid("r" + RecordsTest.RUN);
		assertEquals("1990-01-03", facade.findBnrecharge(query).getBalancedate());
	}
}

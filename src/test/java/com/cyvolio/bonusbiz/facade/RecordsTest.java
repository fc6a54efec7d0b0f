/*
 * Checks storing, finding, paging, updating and deleting through the facade for wares, CD-key
 * batches and keys, exchanges, recharges, exchange balances, dictionaries and settings. Row keys
 * and names end in a per-run suffix, so each test finds its own rows in a shared database; ware
 * builds an unsaved ware and batch stores a batch, and the other test classes reuse both.
 */
package com.cyvolio.bonusbiz.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cyvolio.bonusbiz.util.BonusbizFunctionConstant;
import com.cyvolio.bonusbiz.util.XLBonusbizRuntimeException;
import com.cyvolio.bonusbiz.vo.Bncdkeydetail;
import com.cyvolio.bonusbiz.vo.Bncdkeyinfo;
import com.cyvolio.bonusbiz.vo.Bnexchange;
import com.cyvolio.bonusbiz.vo.Bnexchangebalance;
import com.cyvolio.bonusbiz.vo.Bnrecharge;
import com.cyvolio.bonusbiz.vo.Bnwares;
import com.cyvolio.bonusbiz.vo.Libclassd;
import com.cyvolio.bonusbiz.vo.Libclassm;
import com.cyvolio.bonusbiz.vo.Libconfig;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Recording and reading records through the facade on the database. */
public class RecordsTest {

	static final IFacade facade = IFacade.INSTANCE;

	/**
	 * A short base-36 suffix made from System.nanoTime when the class loads.
	 */
	static final String RUN = Long.toString(System.nanoTime(), 36);

	/**
	 * An unsaved ware of the given type, ext type and batch, with status N, quota 5 and 100
	 * points; Math.random keeps names apart within one run.
	 */
	static Bnwares ware(String type, String exttype, String cdkeyno) {
		Bnwares w = new Bnwares();
		w.setWarename("商品" + RUN + Math.random());
		w.setWaretype(type);
		w.setWareexttype(exttype);
		w.setCdkeyno(cdkeyno);
		w.setWarestatus("N");
		w.setAwardnum(5);
		w.setBonusvalue(100);
		return w;
	}

	@Test
	public void insertWareTakesTheNextNumberAndTheDefaultPicture() {
		Libconfig counter = new Libconfig();
		counter.setConfigno(BonusbizFunctionConstant.BONUSBIZ_BNWARE_NO);
		// The ware counter setting holds the last ware number given out.
		int before = Integer.parseInt(facade.findLibconfig(counter).getConfigvalue());
		Bnwares w = ware("A", "A", "X");
		facade.insertBnwares(w);

		Bnwares stored = facade.getBnwaresById(w.getSeqid());
		// The new ware gets the counter plus one as six digits, so a counter of 41 gives 000042,
		// and the counter is saved as 42.
		assertEquals(String.format("%06d", before + 1), stored.getWareno());
		assertEquals(BonusbizFunctionConstant.BONUSBIZ_CONSTANT_DEFAULT_PIC, stored.getWarepic());
		// A type A ware of ext type A is stored without the batch X and the quota 5 it was given.
		assertEquals("", stored.getCdkeyno());
		assertEquals(0, stored.getAwardnum());
		assertEquals(String.valueOf(before + 1), facade.findLibconfig(counter).getConfigvalue());
	}

	@Test
	public void cdkeyWareNeedsAnExistingUnusedBatch() {
		try {
			// A batch number that doesn't exist is refused with a message for the user.
			facade.insertBnwares(ware("B", "B", "none" + RUN));
			fail("unknown batch accepted");
		} catch (XLBonusbizRuntimeException e) {
			assertEquals("此CD-KEY编号不存在，操作失败。", e.getMessage());
		}
		Bncdkeyinfo info = batch("w");
		Bnwares w = ware("B", "B", info.getCdkeyno());
		facade.insertBnwares(w);
		// A ware on an existing, unused batch is stored with an award count of 1.
		assertEquals(1, facade.getBnwaresById(w.getSeqid()).getAwardwarenum());
		try {
			// A batch already tied to one ware is refused for a second one.
			facade.insertBnwares(ware("B", "B", info.getCdkeyno()));
			fail("batch of another ware accepted");
		} catch (XLBonusbizRuntimeException e) {
			assertEquals("此CD-KEY编号已经被使用。操作失败。", e.getMessage());
		}
	}

	/**
	 * Stores a batch numbered K plus tag plus suffix; the insert fills in its row id.
	 */
	static Bncdkeyinfo batch(String tag) {
		Bncdkeyinfo info = new Bncdkeyinfo();
		info.setCdkeyno("K" + tag + RUN);
		info.setCdkeyname("批次" + tag + RUN);
		facade.insertBncdkeyinfo(info);
		return info;
	}

	@Test
	public void cdkeyBatchesAndKeys() {
		Bncdkeyinfo info = batch("k");
		assertTrue(info.getSeqid() > 0);
		for (int i = 0; i < 3; i++) {
			Bncdkeydetail key = new Bncdkeydetail();
			key.setCdkeyno(info.getCdkeyno());
			key.setCdkeysn("SN" + i + RUN);
			key.setCdkeysnstatus("N");
			facade.insertBncdkeydetail(key);
		}
		Bncdkeyinfo query = new Bncdkeyinfo();
		query.setCdkeyname(info.getCdkeyname());
		// A batch is found by its name alone.
		assertEquals(info.getSeqid(), facade.findBncdkeyinfo(query).getSeqid());

		Bncdkeydetail byKey = new Bncdkeydetail();
		byKey.setCdkeyno(info.getCdkeyno());
		byKey.setCdkeysn("SN1" + RUN);
		Bncdkeydetail found = facade.findBncdkeydetail(byKey);
		assertEquals("N", found.getCdkeysnstatus());

		Bncdkeydetail ofBatch = new Bncdkeydetail();
		ofBatch.setCdkeyno(info.getCdkeyno());
		Sheet<Bncdkeydetail> sheet = facade.queryBncdkeydetail(ofBatch, new PagedFliper());
		assertEquals(3, sheet.getRowcount());
		// Key rows from the paged query carry their batch's name, which was never set on the keys.
		assertEquals(info.getCdkeyname(), sheet.getDatas().iterator().next().getCdkeyname());

		// Deleting by batch number removes all three keys.
		facade.deleteCdkeysBycdkeyno(info.getCdkeyno());
		assertEquals(0, facade.queryBncdkeydetail(ofBatch, null).getRowcount());
	}

	@Test
	public void exchangesAndRecharges() {
		Bnexchange ex = new Bnexchange();
		ex.setUserid("u" + RUN);
		ex.setWareno("w" + RUN);
		ex.setBonusvalue(10);
		ex.setBonusnum(3);
		ex.setBonusall(30);
		ex.setExchangetime(com.cyvolio.common.util.DatetimeUtil.now());
		ex.setExchangestauts("Y");
		facade.insertBnexchange(ex);
		Bnexchange query = new Bnexchange();
		query.setUserid(ex.getUserid());
		List<Bnexchange> rows = new ArrayList<Bnexchange>(facade.queryBnexchange(query, null).getDatas());
		assertEquals(1, rows.size());
		// A query by user returns the stored exchange with its total of 30.
		assertEquals(30, rows.get(0).getBonusall());

		Bnrecharge r = new Bnrecharge();
		r.setUserid("u" + RUN);
		r.setThundertime("2026-01-02 03:04:05");
		r.setThundervalue(7);
		r.setBalancedate("2026-01-02");
		facade.insertBnrecharge(r);
		Bnrecharge byUserAndTime = new Bnrecharge();
		byUserAndTime.setUserid(r.getUserid());
		byUserAndTime.setThundertime(r.getThundertime());
		// A recharge is found by user and exact time; one second later finds nothing.
		assertEquals(7, facade.findBnrecharge(byUserAndTime).getThundervalue());
		byUserAndTime.setThundertime("2026-01-02 03:04:06");
		assertNull(facade.findBnrecharge(byUserAndTime));
	}

	@Test
	public void exchangeBalanceIsFoundAndDeletedById() {
		Bnexchangebalance b = new Bnexchangebalance();
		b.setWareno("b" + RUN);
		b.setExchangedate("2026-01-01");
		b.setExchangenum(2);
		facade.insertBnexchangebalance(b);
		Bnexchangebalance query = new Bnexchangebalance();
		query.setWareno(b.getWareno());
		query.setExchangedate(b.getExchangedate());
		assertEquals(2, facade.findBnexchangebalance(query).getExchangenum());
		facade.deleteBnexchangebalanceById(b.getSeqid());
		// After deleting by id, a find by ware and date gives null.
		assertNull(facade.findBnexchangebalance(query));
	}

	@Test
	public void dictionariesAndSettings() {
		Libclassm m = new Libclassm();
		m.setClassno("C" + RUN);
		m.setClassname("分类" + RUN);
		facade.insertLibclassm(m);
		Libclassm byName = new Libclassm();
		byName.setClassname(RUN);
		// The class name query matches the suffix inside 分类 plus suffix.
		assertEquals(m.getClassno(), facade.queryLibclassm(byName, null).getDatas().iterator().next().getClassno());
		Libclassm classByNo = new Libclassm();
		classByNo.setClassno(m.getClassno());
		assertEquals(m.getSeqid(), facade.findLibclassm(classByNo).getSeqid());

		Libclassd d = new Libclassd();
		d.setClassno(m.getClassno());
		d.setItemno("1");
		d.setItemname("项");
		facade.insertLibclassd(d);
		Libclassd itemByNo = new Libclassd();
		itemByNo.setClassno(m.getClassno());
		itemByNo.setItemno("1");
		assertEquals(d.getSeqid(), facade.findLibclassd(itemByNo).getSeqid());
		d.setItemname("项目");
		facade.updateLibclassd(d);
		Libclassd ofClass = new Libclassd();
		ofClass.setClassno(m.getClassno());
		assertEquals("项目", facade.queryLibclassd(ofClass, null).getDatas().iterator().next().getItemname());
		facade.deleteLibclassdById(d.getSeqid());
		assertEquals(0, facade.queryLibclassd(ofClass, null).getRowcount());

		Libconfig c = new Libconfig();
		c.setConfigno("cfg" + RUN);
		c.setConfigvalue("v1");
		facade.insertLibconfig(c);
		c.setConfigvalue("v2");
		facade.updateLibconfig(c);
		// After the update the setting number lists one row with the new value; once deleted,
		// lookup by id gives null and lookup by number an empty list.
		List<Libconfig> byNo = facade.getLibConfigByConfigNo(c.getConfigno());
		assertEquals(1, byNo.size());
		assertEquals("v2", byNo.get(0).getConfigvalue());
		facade.deleteLibconfigById(c.getSeqid());
		assertNull(facade.getLibconfigById(c.getSeqid()));
		assertTrue(facade.getLibConfigByConfigNo(c.getConfigno()).isEmpty());
	}

	@Test
	public void pagedQueryHonoursPageSizePageAndSort() {
		Libclassm m = new Libclassm();
		m.setClassno("P" + RUN);
		facade.insertLibclassm(m);
		for (int i = 1; i <= 5; i++) {
			Libclassd d = new Libclassd();
			d.setClassno(m.getClassno());
			d.setItemno("0" + i);
			facade.insertLibclassd(d);
		}
		Libclassd ofClass = new Libclassd();
		ofClass.setClassno(m.getClassno());
		PagedFliper fliper = new PagedFliper();
		fliper.setPageSize(2);
		fliper.setPageNo(2);
		fliper.setSortColumn("itemno desc");
		Sheet<Libclassd> sheet = facade.queryLibclassd(ofClass, fliper);
		assertEquals(5, sheet.getRowcount());
		List<Libclassd> rows = new ArrayList<Libclassd>(sheet.getDatas());
		assertEquals(2, rows.size());
		// Sorted 05, 04, 03, 02, 01 in pages of two, page 2 holds 03 and 02, while the row count
		// stays the total of 5.
		assertEquals("03", rows.get(0).getItemno());
		assertEquals("02", rows.get(1).getItemno());
	}
}

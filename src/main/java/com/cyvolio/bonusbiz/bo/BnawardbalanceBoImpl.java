/*
 * Business logic for per-prize award balances, with plain CRUD forwarded to an injected
 * IBnawardbalanceDao. dispatchAward is the batch step. It loads balance rows for one date and take
 * status, finds each prize's winners who have not yet received their prize, then recharges points
 * (type A) or hands out fetched CD-keys (type B). A balance row becomes E only when its winners
 * were all served or it had none. Rows that stay unchanged are saved with their old status and
 * match the same filter on the next run. CD-key deliveries are also written to the pay module's
 * award table through insertAwardToAwardTable.
 */
package com.cyvolio.bonusbiz.bo;

import com.cyvolio.bonusbiz.dao.IBnawardbalanceDao;
import com.cyvolio.bonusbiz.facade.IFacade;
import com.cyvolio.bonusbiz.util.BonusbizFunctionConstant;
import com.cyvolio.bonusbiz.util.Utility;
import com.cyvolio.bonusbiz.vo.Bnaward;
import com.cyvolio.bonusbiz.vo.Bnawardbalance;
import com.cyvolio.bonusbiz.vo.Bncdkeydetail;
import com.cyvolio.bonusbiz.vo.Bncdkeyinfo;
import com.cyvolio.common.util.DatetimeUtil;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.vo.Actawards;

import java.util.List;

import org.apache.log4j.Logger;

public class BnawardbalanceBoImpl extends BaseBo implements IBnawardbalanceBo {

	private static final Logger logger = Logger.getLogger(BnawardbalanceBoImpl.class);

	public void deleteBnawardbalanceById(long... seqids) {
		getBnawardbalanceDao().deleteBnawardbalanceById(seqids);
	}

	public void deleteBnawardbalance(Bnawardbalance data) {
		getBnawardbalanceDao().deleteBnawardbalance(data);
	}

	public Bnawardbalance findBnawardbalance(Bnawardbalance data) {
		return getBnawardbalanceDao().findBnawardbalance(data);
	}

	public Bnawardbalance getBnawardbalanceById(long seqid) {
		return getBnawardbalanceDao().getBnawardbalanceById(seqid);
	}

	public void insertBnawardbalance(Bnawardbalance data) {
		getBnawardbalanceDao().insertBnawardbalance(data);
	}

	public Sheet<Bnawardbalance> queryBnawardbalance(Bnawardbalance data,
			PagedFliper fliper) {
		return getBnawardbalanceDao().queryBnawardbalance(data, fliper);
	}

	public void updateBnawardbalance(Bnawardbalance data) {
		getBnawardbalanceDao().updateBnawardbalance(data);
	}

	private IBnawardbalanceDao bnawardbalanceDao;

	public IBnawardbalanceDao getBnawardbalanceDao() {
		return bnawardbalanceDao;
	}

	public void setBnawardbalanceDao(IBnawardbalanceDao bnawardbalanceDao) {
		this.bnawardbalanceDao = bnawardbalanceDao;
	}

	public void dispatchAward(Bnawardbalance data) {
		// A null argument runs the dispatch with every default.
		if (data == null) {
			data = new Bnawardbalance();
		}
		// Only blank fields are filled, so a caller can target another date or take status; the
		// defaults are yesterday and B.
		if (isEmpty(data.getAwarddate())) {
			data.setAwarddate(Utility.dateofyestoday()); // 获取昨天的日期
		}
		if (isEmpty(data.getTakestatus())) {
			data.setTakestatus("B");// 中奖状态，即处理分配时的处理状态
		}
		logger.info("开始派发奖品，中奖的时间是：" + data.getAwarddate());

		// No fliper is passed, and every row of the returned sheet is processed.
		Sheet<Bnawardbalance> sheet = getBnawardbalanceDao()
				.queryBnawardbalance(data, null);
		if (sheet.getRowcount() > 0) {
			logger.info("需要发放奖品的记录条数为：" + sheet.getRowcount());
			for (Bnawardbalance bnawardbalance : sheet.getDatas()) {
				// Winners for this prize and date with status Y and take status N; because
				// delivered winners are switched to Y, a rerun only reaches those still unpaid.
				Bnaward bnaward = new Bnaward();
				bnaward.setWareno(bnawardbalance.getWareno());
				bnaward.setAwardstatus("Y"); // 中奖
				bnaward.setAwardtakestatus("N");// 未发放奖品
				bnaward.setAwarddate(bnawardbalance.getAwarddate());
				Sheet<Bnaward> bnawardsheet = IFacade.INSTANCE.queryBnaward(
						bnaward, null);
				if (bnawardsheet.getRowcount() > 0) {// 有记录，发放奖品
					// A ware type other than A or B changes nothing, but the row is still saved
					// below.
					if (bnawardbalance.getWareexttype().equals("A")) { // 计费线上派奖
						logger.info("编号为" + bnaward.getWareno() + "的奖品为"
								+ bnawardbalance.getAwardwarenum() + "雷点，记录数为："
								+ bnawardsheet.getRowcount());
						// A single failed recharge keeps the balance row open, while winners
						// already recharged stay marked Y, so a later run retries only the
						// failures.
						boolean isSuccess = true;
						for (Bnaward b : bnawardsheet.getDatas()) {
							if (Utility.recharge(b.getUsershow(),
									bnawardbalance.getAwardwarenum(), b
											.getWarename()
											+ "抽奖")) { // 查询线上服务，对该玩家进行充值
								b.setAwardtakestatus("Y");
								b
										.setAwarddetail("雷点于"
												+ DatetimeUtil.now() + "发放");

								IFacade.INSTANCE.updateBnaward(b);
							} else {
								isSuccess = false;
								logger.info("对用户" + b.getUserid() + "充值失败");
							}
						}

						if (isSuccess) {
							bnawardbalance.setTakestatus("E");
						} else {
							logger.info("由于派奖（雷点）时有用户失败，不能算成功。下次运行时继续");
						}

					} else if (bnawardbalance.getWareexttype().equals("B")) {
						logger.info("编号为" + bnaward.getWareno()
								+ "的奖品为CD-KEY，记录数为："
								+ bnawardsheet.getRowcount());

						Bncdkeyinfo cdkeyinfo = new Bncdkeyinfo();
						cdkeyinfo.setCdkeyno(bnawardbalance.getCdkeyno());
						// A mismatch is only logged; the count of actual winner rows sets how many
						// keys are requested.
						if (bnawardbalance.getUserawardnum() != bnawardsheet
								.getRowcount()) {
							logger.warn("check invalid!实际中奖用户和统计表的中奖用户数不同！按实际用户发放奖品");
						}

						// A null result leaves every winner undelivered and the balance status
						// unchanged.
						List<Bncdkeydetail> cdkeys = IFacade.INSTANCE.doFatchCdkeys(cdkeyinfo,
								bnawardsheet.getRowcount());
						if (cdkeys != null) {
							Bncdkeydetail keydetail = null;
							// Keys and winners are paired by position, which requires the sheet
							// data to be a List and the key list to hold at least rowcount
							// entries.
							List<Bnaward> list = (List<Bnaward>) bnawardsheet.getDatas();
							for (int i = 0; i < bnawardsheet.getRowcount(); i++) {
								keydetail = cdkeys.get(i);
								Bnaward bw = list.get(i);
								// Each winner gets its key serial as detail, the key is marked Y
								// with the owner and balance time, and the delivery is logged to
								// the pay award table.
								bw.setAwardtakestatus("Y");
								bw.setAwarddetail(keydetail.getCdkeysn());
								IFacade.INSTANCE.updateBnaward(bw);
								keydetail.setUserid(bw.getUserid());
								keydetail.setUsershow(bw.getUsershow());
								keydetail.setCdkeysnstatus("Y");
								keydetail.setBalancedate(DatetimeUtil.now());
								IFacade.INSTANCE
										.updateBncdkeydetail(keydetail);
								logger.info("用户" + bw.getUsershow() + ",内部id："
										+ bw.getUserid() + "的CD-KEY已发放");

								insertAwardToAwardTable(bw.getAwarddate(), bw
										.getUsershow(), bw.getUserid(),
										AWARD, bnawardbalance.getWarename()
												+ "：" + keydetail.getCdkeysn(),
										bnawardbalance.getActurl());

							}
							// Set once after the loop, since no step inside reports a per-key
							// failure.
							bnawardbalance.setTakestatus("E");
						} else {

							logger.info("CD-KEY不足，编号为" + bnaward.getWareno()
									+ "发放失败");
						}

					}
				} else {
					logger.info(bnawardbalance.getWareno() + "没有对应的中奖用户数据");
					// With no winners there is nothing to pay, so E stops the row from matching
					// again.
					bnawardbalance.setTakestatus("E");// 这时也置为E，不用再跑，直接略过
				}
				// Saved whether or not the status changed, so any earlier edits to the row are
				// persisted too.
				getBnawardbalanceDao().updateBnawardbalance(bnawardbalance);
			}
		} else {
			logger.info("没有抽奖结果记录");
		}
		logger.info("奖品发放结束");
	}

	/**
	 * The award type under which the CD-key branch records its prizes.
	 */
	private static final String AWARD = "积分抽奖";

	/**
	 * 记录积分抽奖的奖品发放
	 * 
	 * @param date
	 *            中奖日期，为空时取今天
	 * @param username
	 *            用户名
	 * @param userId
	 *            用户id
	 * @param awardType
	 *            奖品类型
	 * @param detail
	 *            奖品详情
	 * @param acturl
	 *            领奖地址
	 */
	public void insertAwardToAwardTable(String date, String username,
			String userId, String awardType, String detail, String acturl) {
		com.cyvolio.pay.facade.IFacade payfacade = com.cyvolio.pay.facade.IFacade.INSTANCE;
		if (date == null) {
			date = DatetimeUtil.today();
		}
		// Activity date and award date both take the same value. Department 00, the constant
		// activity number and status Y are fixed, so only the date, user, type, detail and URL
		// differ between calls.
		Actawards actawards = new Actawards();
		actawards.setActdate(date);
		actawards.setAwarddate(date);
		actawards.setUserid(userId);
		actawards.setUsershow(username);
		actawards.setActbizdept("00");
		actawards.setActno(BonusbizFunctionConstant.BONUSBIZ_CONSTANT_ACTNO);
		actawards.setAwardtype(awardType);
		actawards.setAwardstatus("Y"); // 已发放
		actawards.setAwarddetail(detail);
		actawards.setGeturl(acturl);
		payfacade.insertActawards(actawards);
	}
}

/*
 * Manages CD-KEY header records, passing plain CRUD calls straight to the injected DAO, and adds
 * import and issue operations. These keep the header's counters in step with the detail rows
 * written through IFacade.INSTANCE. Import reads an uploaded file, inserts one detail row per new
 * key and raises cdkeycntall by the number inserted. Issuing checks cdkeycntall minus cdkeycntused
 * against the request, has the facade hand out keys and mark them used, then raises cdkeycntused.
 * The DAO must be set through setBncdkeyinfoDao before any method runs.
 */
package com.cyvolio.bonusbiz.bo;

import com.cyvolio.bonusbiz.dao.IBncdkeyinfoDao;
import com.cyvolio.bonusbiz.facade.IFacade;
import com.cyvolio.bonusbiz.util.XLBonusbizRuntimeException;
import com.cyvolio.bonusbiz.vo.Bncdkeydetail;
import com.cyvolio.bonusbiz.vo.Bncdkeyinfo;
import com.cyvolio.common.util.DatetimeUtil;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * CDKEY 信息管理
 */
public class BncdkeyinfoBoImpl extends BaseBo implements IBncdkeyinfoBo {

	/**
	 * Injected through setBncdkeyinfoDao; every method here reaches it through the getter, so it
	 * must be set first.
	 */
	private IBncdkeyinfoDao bncdkeyinfoDao;
	
	private static final Logger logger = Logger.getLogger(BncdkeyinfoBoImpl.class);

	@Override
	public void deleteBncdkeyinfoById(long... seqids) {
		getBncdkeyinfoDao().deleteBncdkeyinfoById(seqids);
	}

	@Override
	public void deleteBncdkeyinfo(Bncdkeyinfo data) {
		getBncdkeyinfoDao().deleteBncdkeyinfo(data);
	}

	@Override
	public Bncdkeyinfo findBncdkeyinfo(Bncdkeyinfo data) {
		return getBncdkeyinfoDao().findBncdkeyinfo(data);
	}

	@Override
	public Bncdkeyinfo findBncdkeyinfoForupdate(Bncdkeyinfo data) {
		return getBncdkeyinfoDao().findBncdkeyinfoForupdate(data);
	}
	@Override
	public Bncdkeyinfo getBncdkeyinfoById(long seqid) {
		return getBncdkeyinfoDao().getBncdkeyinfoById(seqid);
	}

	@Override
	public void insertBncdkeyinfo(Bncdkeyinfo data) {
		getBncdkeyinfoDao().insertBncdkeyinfo(data);
	}

	@Override
	public Sheet<Bncdkeyinfo> queryBncdkeyinfo(Bncdkeyinfo data, PagedFliper fliper) {
		return getBncdkeyinfoDao().queryBncdkeyinfo(data, fliper);
	}

	@Override
	public void updateBncdkeyinfo(Bncdkeyinfo data) {
		getBncdkeyinfoDao().updateBncdkeyinfo(data);
	}

	public IBncdkeyinfoDao getBncdkeyinfoDao() {
		return bncdkeyinfoDao;
	}

	public void setBncdkeyinfoDao(IBncdkeyinfoDao bncdkeyinfoDao) {
		this.bncdkeyinfoDao = bncdkeyinfoDao;
	}

	/**
	 * Needs both a cdkeyno and an uploaded file, otherwise it throws before reading anything. If
	 * findBncdkeyinfo finds no header row for the data, the method returns without inserting any
	 * keys.
	 */
	@Override
	public void doImportCdkey(Bncdkeyinfo data) {
		if(isEmpty(data.getCdkeyno()) || data.getCdkeyfile() == null){
			throw new XLBonusbizRuntimeException("导入数据所需参数不足！");
		}
		String cdkeyString = null;
		try {
			// The file bytes are decoded as GBK. A file that cannot be read aborts the import with a
			// message.
			cdkeyString = new String(data.getCdkeyfile().getBytes(), "GBK");
		} catch (Exception e) {
			e.printStackTrace();
			throw new XLBonusbizRuntimeException("CD-KEY文件读取失败！");
		}
		// The header row is loaded before any detail rows are written, because its counters are
		// adjusted and saved at the end.
		Bncdkeyinfo cdkeyinfo = getBncdkeyinfoDao().findBncdkeyinfo(data);
		if (cdkeyString != null && cdkeyinfo != null) {
			// Lines are split only on CRLF pairs.
			String[] cdkeyArray = cdkeyString.split("\\r\\n");
			// 全量导入就先清除原先的和重置计数器
			if (!data.isAppendImport()) {
				IFacade.INSTANCE.deleteCdkeysBycdkeyno(data.getCdkeyno());
				cdkeyinfo.setCdkeycntused(0);
				cdkeyinfo.setCdkeycntall(0);
			}
			// keys counts only rows actually inserted, and one query object is reused for each
			// duplicate lookup.
			int keys = 0;
			Bncdkeydetail queryForExists = new Bncdkeydetail();
			queryForExists.setCdkeyno(data.getCdkeyno());
			for(String c : cdkeyArray){
				// Blank and whitespace-only lines are skipped, so they never reach the duplicate
				// check or the counter.
				if(c != null && c.length() != 0 && c.trim().length() != 0){
					// 去掉首尾空格
					c = c.trim();
					Bncdkeydetail cdkey = new Bncdkeydetail();
					cdkey.setCdkeyno(data.getCdkeyno());
					cdkey.setCdkeysnstatus("N");		// 没用过
					cdkey.setEdittime(DatetimeUtil.now());
					cdkey.setCdkeysn(c);
					queryForExists.setCdkeysn(c);
					// 判断是否已经存在相同的 < CDKEYNO, CDKEYSN >, 存在就忽略
					if(IFacade.INSTANCE.findBncdkeydetail(queryForExists) != null){
						logger.warn(data.getCdkeyno() + "中的" + c + "这个cdkey重复，被忽略");
					}else{
						// 插入一行
						IFacade.INSTANCE.insertBncdkeydetail(cdkey);
						keys++;
					}
				}
			}
			// In append mode the new keys are added to the old total, so a total of 10 plus 3 new
			// keys gives 13. In a full import the total was reset to 0 above, so the same 3 keys
			// give 3.
			cdkeyinfo.setCdkeycntall(cdkeyinfo.getCdkeycntall() + keys);
			getBncdkeyinfoDao().updateBncdkeyinfo(cdkeyinfo);
		}
	}

	/**
	 * Re-reads the header through lockBncdkeyinfo and replaces data with that result. It returns
	 * null when the header is missing, stock is short or the facade returns null. With cdkeycntall
	 * 10 and cdkeycntused 4, a request for 6 passes and cdkeycntused becomes 10, while a request
	 * for 7 returns null.
	 */
	@Override
	public List<Bncdkeydetail> doFatchCdkeys(Bncdkeyinfo data, int totalCdkey,String username,String userid) {
		// 先读线上计数器
		data = getBncdkeyinfoDao().lockBncdkeyinfo(data);
		// 判断可用cdkey是否足够
		if(data == null || (data.getCdkeycntall() - data.getCdkeycntused()) < totalCdkey){
			logger.info("没有足够的CD-KEY进行发放");
			return null;
		}
		List<Bncdkeydetail> keys = IFacade.INSTANCE.fatchBatchCdkeyAndSetUsed(data.getCdkeyno(), totalCdkey,username,userid);
		if(keys == null){
			logger.info("实际没有足够的CD-KEY进行发放");
			return null;
		}
		// The counter moves up by the requested count, not by the size of the returned list, and
		// it is saved only after the facade has returned keys.
		data.setCdkeycntused(data.getCdkeycntused() + totalCdkey);
		data.setEdittime(DatetimeUtil.now());
		getBncdkeyinfoDao().updateBncdkeyinfo(data);
		return keys;
	}
	
	/**
	 * Same as the four-argument form with empty username and userid.
	 */
	@Override
	public List<Bncdkeydetail> doFatchCdkeys(Bncdkeyinfo data, int totalCdkey) {
		return doFatchCdkeys( data,  totalCdkey,"","");
	}
	
	
	@Override
	public Bncdkeydetail doFatchCdkey(String cdkeyno,String username,String userid){
		Bncdkeyinfo bncdkeyinfo = new Bncdkeyinfo();
		bncdkeyinfo.setCdkeyno(cdkeyno);
		List<Bncdkeydetail> rs = this.doFatchCdkeys(bncdkeyinfo, 1, username,userid);
		// Asks for exactly one key and returns the first element of the result, or null when none
		// could be issued.
		return rs!=null ? rs.get(0) : null;
	}
	
}

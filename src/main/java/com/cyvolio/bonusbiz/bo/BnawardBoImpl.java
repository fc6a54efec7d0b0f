/*
 * Business logic for award records, mostly forwarding each call to an IBnawardDao that must be
 * injected through setBnawardDao before any other method runs. getRandomaward forces a fixed
 * status filter before querying. genPrizerJson takes another path: it reads yesterday's winners
 * through the shared facade rather than the DAO, masks each user ID, and renders the list through
 * a Velocity template into a JSON file.
 */
package com.cyvolio.bonusbiz.bo;

import com.cyvolio.bonusbiz.dao.IBnawardDao;
import com.cyvolio.bonusbiz.facade.IFacade;
import com.cyvolio.bonusbiz.util.PayCenter2AppConfigUtil;
import com.cyvolio.bonusbiz.util.VmUtil;
import com.cyvolio.bonusbiz.vo.Bnaward;
import com.cyvolio.common.util.Arith;
import com.cyvolio.common.util.DatetimeUtil;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.velocity.VelocityContext;

public class BnawardBoImpl extends BaseBo implements IBnawardBo {

	public void deleteBnawardById(long... seqids) {
		getBnawardDao().deleteBnawardById(seqids);
	}

	public void deleteBnaward(Bnaward data) {
		getBnawardDao().deleteBnaward(data);
	}

	public Bnaward findBnaward(Bnaward data) {
		return getBnawardDao().findBnaward(data);
	}

	public Bnaward getBnawardById(long seqid) {
		return getBnawardDao().getBnawardById(seqid);
	}

	public void insertBnaward(Bnaward data) {
		getBnawardDao().insertBnaward(data);

	}

	public Sheet<Bnaward> queryBnaward(Bnaward data, PagedFliper fliper) {
		return getBnawardDao().queryBnaward(data, fliper);
	}

	public void updateBnaward(Bnaward data) {
		getBnawardDao().updateBnaward(data);
	}

	private IBnawardDao bnawardDao;

	public IBnawardDao getBnawardDao() {
		return bnawardDao;
	}

	public void setBnawardDao(IBnawardDao bnawardDao) {
		this.bnawardDao = bnawardDao;
	}

	public Sheet<Bnaward> getRandomaward(Bnaward bnaward, PagedFliper fliper) {
		// Overwrites any status the caller set, and the caller's object keeps the change after the
		// call.
		bnaward.setAwardstatus("W");
		return this.getBnawardDao().getRandomaward(bnaward, fliper);
	}

	public void updateToNotAward(Bnaward bnaward) {
		getBnawardDao().updateToNotAward(bnaward);
	}

	public int getCountofjoin(Bnaward bnaward) {
		return getBnawardDao().getCountofjoin(bnaward);
	}
	
	public void moveTohistory(Bnaward data){
		getBnawardDao().moveTohistory(data);
	}
	
	/**
	 * 隐藏迅雷ID
	 */
	private String hideXunleiID(String xunleiId){
		// For a 10-character ID, middle is 5, so characters 0–3 and 7–9 are kept and positions 4–6
		// become "***", which keeps the length unchanged. IDs shorter than 3 characters make
		// substring throw.
		int len=xunleiId.length();
		int middle=new Double(Arith.div(len, 2)).intValue();
		String start=xunleiId.substring(0,middle-1);
		String end=xunleiId.substring(middle+2,len);
		xunleiId=start+"***"+end;
		return xunleiId;
	}
	
	/**
	 * 获取昨日获奖用户，生成json文件
	 */
	public void genPrizerJson() throws Exception{
		Bnaward bnaward=new Bnaward();
		bnaward.setAwarddate(DatetimeUtil.yesterday());
		bnaward.setAwardstatus("Y");
		// Selects only rows dated yesterday with award status Y, and every row in the returned
		// sheet is written to the file.
		Sheet<Bnaward> sheet=IFacade.INSTANCE.queryBnaward(bnaward, null);
		Collection<Bnaward> bnawards=sheet.getDatas();
		List<String> phoneNumList = new ArrayList<String>();
		for(Bnaward one : bnawards){
			phoneNumList.add(hideXunleiID(one.getUserid()));
		}
		String jsonPath=PayCenter2AppConfigUtil.getJsonPath()+File.separator;
		VelocityContext context = new VelocityContext();
		// The template reads the masked user IDs under the key phonenumList, and the output
		// overwrites prizer.json in the configured JSON directory.
		context.put("phonenumList", phoneNumList);
		String json=VmUtil.getVmConent(context, PayCenter2AppConfigUtil.getVmPath(), "prizer.vm");
		VmUtil.createFile(jsonPath+"prizer.json", json);
	}

}

/*
 * Business logic for ware records. Simple lookups and deletes pass straight to the injected DAO.
 * Insert and update first check the CD-KEY rule, then normalize fields by ext type and ware type,
 * and insert also takes a new ware number from a counter row read and written through IFacade.
 * doLuck runs a dated draw for each matching ware and records one balance row per ware. The
 * remaining generators query wares, adjust their text, and render Velocity templates into an HTML
 * page or JSON files; all of them need bnwaresDao to be set first.
 */
package com.cyvolio.bonusbiz.bo;

import com.cyvolio.bonusbiz.dao.IBnwaresDao;
import com.cyvolio.bonusbiz.facade.IFacade;
import com.cyvolio.bonusbiz.util.ApplicationConfigUtil;
import com.cyvolio.bonusbiz.util.BonusbizFunctionConstant;
import com.cyvolio.bonusbiz.util.HtmlParser;
import com.cyvolio.bonusbiz.util.PayCenter2AppConfigUtil;
import com.cyvolio.bonusbiz.util.Utility;
import com.cyvolio.bonusbiz.util.VmUtil;
import com.cyvolio.bonusbiz.util.XLBonusbizRuntimeException;
import com.cyvolio.bonusbiz.vo.Bnaward;
import com.cyvolio.bonusbiz.vo.Bnawardbalance;
import com.cyvolio.bonusbiz.vo.Bncdkeyinfo;
import com.cyvolio.bonusbiz.vo.Bnwares;
import com.cyvolio.bonusbiz.vo.Libconfig;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.context.Context;

public class BnwaresBoImpl  extends BaseBo implements IBnwaresBo {

	private static final Logger logger = Logger.getLogger(BnwaresBoImpl.class);	
	
	/**
	 * Set only through setBnwaresDao and read only through getBnwaresDao, so every DAO-backed
	 * method fails on a null reference until it is injected.
	 */
	private IBnwaresDao bnwaresDao;
	@Override
	public void deleteBnwaresById(long... seqids) {
		getBnwaresDao().deleteBnwaresById(seqids);	
	}

	@Override
	public void deleteBnwares(Bnwares data){
		getBnwaresDao().deleteBnwares(data);	
	}

	@Override
	public Bnwares findBnwares(Bnwares data){
		return getBnwaresDao().findBnwares(data);	
	}

	@Override
	public Bnwares getBnwaresById(long seqid){
		return getBnwaresDao().getBnwaresById(seqid);
		
	}

	/**
	 * Only type "A" clears the CD-KEY number; any other ext type forces one award ware. Ware type
	 * "A" sets the award quota to 0. A ware inserted without a file gets the default picture, and
	 * the ware number is assigned last from the shared counter. An empty file counts as none.
	 */
	@Override
	public void insertBnwares(Bnwares data){
		// Validation runs before any field is changed or picture uploaded, so a CD-KEY rejection
		// leaves data untouched; the ware-name uniqueness check in validateData is not part of
		// this path.
		validateWithoutWarename(data);
		data.setInputtime(Utility.timeofnow());
		// A null file and a zero-byte file are handled alike, so an empty upload field gets the
		// default picture instead of creating an empty file.
		if(data.getWarefile() != null && data.getWarefile().getSize() > 0){
			String fileName = Utility.upLoadPicture(data.getWarefile());
			data.setWarepic(fileName);
		} else{
			data.setWarepic(BonusbizFunctionConstant.BONUSBIZ_CONSTANT_DEFAULT_PIC);
		}
		// Ext type and ware type must be non-null here, because equals is called on them.
		if(data.getWareexttype().equals("A")){
			data.setCdkeyno("");
		}else{
			data.setAwardwarenum(1);
		}
		if(data.getWaretype().equals("A")){
			data.setAwardnum(0);
		}
		// The counter row is incremented inside createWareNo before the DAO insert runs, so an
		// insert that fails afterwards still has moved the counter on.
		String wareNo = createWareNo();
		data.setWareno(wareNo);
		getBnwaresDao().insertBnwares(data);		
	}
	
	/**
	 * Applies only to ext type "B": the CD-KEY must exist in the key-info table and must not be
	 * held by another ware. Other ext types pass with no lookups.
	 */
	private void validateWithoutWarename(Bnwares data){
		if(data.getWareexttype().equals("B")){
			Bncdkeyinfo keyInfo = new Bncdkeyinfo();
			keyInfo.setCdkeyno(data.getCdkeyno());

			keyInfo = IFacade.INSTANCE.findBncdkeyinfo(keyInfo);
			if(keyInfo == null){
				throw new XLBonusbizRuntimeException("此CD-KEY编号不存在，操作失败。");
			}
			Bnwares keyWares = new Bnwares();
			keyWares.setCdkeyno(data.getCdkeyno());
			keyWares = getBnwaresDao().findBnwares(keyWares);
			// A ware found with the same seqid is the record being saved, so an update that keeps
			// its own CD-KEY is accepted.
			if(keyWares != null && keyWares.getSeqid() != data.getSeqid()){
				throw new XLBonusbizRuntimeException("此CD-KEY编号已经被使用。操作失败。");
			}
		}
	}
	/**
	 * Checks that the ware name is unused by any other seqid, then applies the CD-KEY rule; insert
	 * and update here run only the CD-KEY part, so name uniqueness holds only when callers invoke
	 * this method.
	 */
	public void validateData(Bnwares data) {
		Bnwares nwares = new Bnwares();
		nwares.setWarename(data.getWarename());
		nwares = getBnwaresDao().findBnwares(nwares);
		if(nwares != null && data.getSeqid() != nwares.getSeqid()){
			throw new XLBonusbizRuntimeException("商品名称已经存在。操作失败。");
		}
		validateWithoutWarename(data);
		 
	}
	@Override
	public void updateBnwares(Bnwares data){
		// Same CD-KEY check as insert, and it runs before the edit time or picture is touched.
		validateWithoutWarename(data);
		data.setEdittime(Utility.timeofnow());
		// Unlike insert, no file leaves warepic as it arrives in data, so the stored picture stays
		// unless the caller clears it.
		if(data.getWarefile() != null && data.getWarefile().getSize() > 0){
			String fileName = Utility.upLoadPicture(data.getWarefile());
			data.setWarepic(fileName);
		}
		// Same normalization as insert: switching a ware to ext type "A" blanks its CD-KEY, and
		// any other ext type resets awardwarenum to 1.
		if(data.getWareexttype().equals("A")){
			data.setCdkeyno("");
		}else{
			data.setAwardwarenum(1);
		}
		if(data.getWaretype().equals("A")){
			data.setAwardnum(0);
		}		
		getBnwaresDao().updateBnwares(data);		
	}
	
	@Override
	public Sheet<Bnwares> queryBnwares(Bnwares data, PagedFliper pFliper){
		return getBnwaresDao().queryBnwares(data, pFliper);
	}

	public IBnwaresDao getBnwaresDao() {
		return bnwaresDao;
	}
	public void setBnwaresDao(IBnwaresDao dao){
		this.bnwaresDao = dao;
	}
	/**
	 * Keeps the last six characters or left-pads with zeros: "42" gives "000042" and "1234567"
	 * gives "234567". The value must be non-null.
	 */
	private String formatToSixLengthInt(String value){
		String tempStr = "000000";
		if (value.length() >= 6)
			return value.substring( value.length() -6 );
		else {
			return (tempStr.substring(0,6 - value.length())) + value;
		}
	}
	
	/**
	 * Reads the counter value, parses it as a BigInteger, adds one, writes the new value back,
	 * then returns it padded. A stored "41" becomes "42" in the table and "000042" is returned. A
	 * non-numeric stored value makes the BigInteger constructor throw NumberFormatException before
	 * anything is written.
	 */
	public String createWareNo(){
		String rtSn = "";
		Libconfig data = new Libconfig();
		data.setConfigno(BonusbizFunctionConstant.BONUSBIZ_BNWARE_NO);
		Libconfig libconfig = IFacade.INSTANCE.findLibconfig(data);
		if (libconfig != null){
			String sn = libconfig.getConfigvalue();
			BigInteger nextSnInt = (new BigInteger(sn)).add(BigInteger.ONE);
			rtSn = nextSnInt.toString();
			libconfig.setConfigvalue(rtSn);
			IFacade.INSTANCE.updateLibconfig(libconfig);
			return formatToSixLengthInt(rtSn);
		}else {
			// A missing counter row stops the caller, so no ware is inserted without a number.
			throw new XLBonusbizRuntimeException("系统配置表无指定参数");
		}
	}

	@Override
	public void generateWaresPage() {
		// 生成商品兑换页面
		Bnwares bnwares = new Bnwares();
		// Only wares with status "N" and vmuse "1" are listed, ordered by showType and then
		// displayorder.
		bnwares.setWarestatus("N");
		bnwares.setVmuse("1");
		PagedFliper pf = new PagedFliper();
		pf.setSortColumn("showType,displayorder");
		Sheet<Bnwares> sheet = getBnwaresDao().queryBnwares(bnwares, pf);
		
		// The cast expects getDatas to hand back a List.
		List<Bnwares> list = (List<Bnwares>) sheet.getDatas();
		VelocityContext context = new VelocityContext();

		context.put("wareslist", list);
		try {
			// Renders bonusexchange.vm with the list under "wareslist" and writes
			// bonusexchange.html in the index path; any exception from this call is rethrown as
			// XLBonusbizRuntimeException with only a message.
			Utility.velocityFile(context, ApplicationConfigUtil.getIndexPath(),"bonusexchange.vm","bonusexchange.html");

		}
		catch (Exception e) {
			throw new XLBonusbizRuntimeException("生成页面失败");
		}		
	}
	
	/**
	 * Runs the draw for one date: each selected ware with no balance row for that date gets random
	 * winners, the rest of its entries are marked not-awarded, and a balance row with join counts
	 * and totals is inserted. The balance row also makes a second run for the same date skip that
	 * ware.
	 */
	@Override
	public void doLuck(Bnwares bnwares, String date){
		//密度 暂时这样写死
		int timesPerLD = 20;
		
		// A null filter becomes a blank one, and status "N" and type "B" are filled in only where
		// isEmpty reports the field unset, so callers may narrow the draw.
		if(bnwares == null){
			bnwares = new Bnwares();
		}
		if(isEmpty(bnwares.getWarestatus()))
			bnwares.setWarestatus("N");
		if(isEmpty(bnwares.getWaretype()))
			bnwares.setWaretype("B");

		logger.info("抽奖程序开始");
		String dateStr = date;
		// A null or empty date means the draw is for yesterday's records.
		if(dateStr == null || dateStr.length() == 0)
			dateStr = Utility.dateofyestoday();
		logger.info("进行抽奖的记录日期为：" + dateStr);
		Sheet<Bnwares> bnwaresSheet = getBnwaresDao().queryBnwares(bnwares, null);
		if(bnwaresSheet.getRowcount() > 0){
			logger.info("本次一共有" + bnwaresSheet.getRowcount() +"个抽奖活动");
			Bnaward queryBean = new Bnaward();
			PagedFliper pf = new PagedFliper();
			Bnawardbalance bnawardbalance;
			// One probe object is reused, and only its wareno changes for each ware.
			Bnawardbalance dateStrawardbalance = new Bnawardbalance();
			dateStrawardbalance.setAwarddate(dateStr);
			for(Bnwares b : bnwaresSheet.getDatas()){
				dateStrawardbalance.setWareno(b.getWareno());
				// An existing balance row for this ware and date means it was already drawn, so
				// the ware is skipped with no status changes.
				bnawardbalance = IFacade.INSTANCE.findBnawardbalance(dateStrawardbalance);
				if(bnawardbalance != null){
					logger.info("编号为" + bnawardbalance.getWareno() +"的商品已经抽奖了，直接跳过");
					continue;
				}
				logger.info("对编号为"+ b.getWareno() +"的商品进行抽奖，抽奖的名额是："+ b.getAwardnum());
				queryBean.setAwarddate(dateStr);
				queryBean.setWareno(b.getWareno());
				queryBean.setAwardstatus("W"); //等待抽奖
				// The page size is the ware's award quota, so the random query yields at most
				// awardnum winners; queryBean and pf are reused across wares and are reset here
				// each time.
				pf.setPageSize(b.getAwardnum());//设置每页的抽奖名额
				Sheet<Bnaward> bnawardsheet = IFacade.INSTANCE.getRandomaward(queryBean, pf);
				//更新此编号的未中奖和中奖名单
				if(bnawardsheet.getRowcount() > 0){
					//更新为未中奖
					logger.info("更新此编号所有的用户为未中奖");
					// The bulk not-award update runs before the per-winner updates, so the
					// winners' "Y" status is the last write to their rows.
					IFacade.INSTANCE.updateToNotAward(queryBean);
					logger.info("中奖人数是：" + bnawardsheet.getDatas().size());
					logger.info("更新中奖用户状态为中奖和未领奖");
					//再次更新为中奖
					for(Bnaward ba : bnawardsheet.getDatas()){
						ba.setAwardstatus("Y"); //中奖
						ba.setAwardtakestatus("N");//未领奖
						IFacade.INSTANCE.updateBnaward(ba);
					}
				}else{
					// With no entrants no statuses change, but the balance row below is still
					// written and blocks a later redraw.
					logger.info("此编号没有参加用户。");
				}
				//更新此编号到中奖结果表
				bnawardbalance = new Bnawardbalance();
				bnawardbalance.setWareno(b.getWareno());//编号
				bnawardbalance.setAwarddate(dateStr);//日期
				// Entrants come from the random query's row count, while winners are the size of
				// its returned page.
				bnawardbalance.setUserjoinnum(bnawardsheet.getRowcount());//参加人数
				bnawardbalance.setUserawardnum(bnawardsheet.getDatas().size());//中奖人数
				Bnaward bnstat = new Bnaward();
				bnstat.setAwarddate(dateStr);
				bnstat.setWareno(b.getWareno());
				bnstat.setJoinawardtype("B");
				// The same bnstat is queried twice, first with join type "B" and then with "T",
				// giving the two kinds of join counts for this ware and date.
				int useBonus = IFacade.INSTANCE.getCountofjoin(bnstat);
				logger.info("使用积分人次：" + useBonus);
				bnstat.setJoinawardtype("T");
				int useLD = IFacade.INSTANCE.getCountofjoin(bnstat);
				logger.info("使用雷点人次：" + useLD);
				bnawardbalance.setBonusvalue(b.getBonusvalue());//所用积分
				// For example, a bonusvalue of 100 and 8 "B" joins give 800.
				bnawardbalance.setBonusvalueall(useBonus * b.getBonusvalue());//使用积分总价值
				// With timesPerLD at 20 each join is worth 1/20 = 0.05, so 30 "T" joins give a
				// total of 1.5.
				bnawardbalance.setThundervalue(1d/timesPerLD);//缴纳雷点
				bnawardbalance.setThundervalueall(useLD * (1d/timesPerLD));//使用雷点总价值
				bnawardbalance.setTakestatus("B");//等待发送中
				bnawardbalance.setEdittime(Utility.timeofnow());//修改时间
				IFacade.INSTANCE.insertBnawardbalance(bnawardbalance);				
				}
		}
		logger.info("抽奖程序结束");

	}
	
	/**
	 * Computed once when the class loads, and every JSON generator below writes its file under
	 * this directory.
	 */
	private static String jsonPath = PayCenter2AppConfigUtil.getJsonPath() + File.separator;
	
	@Override
	public void genJifenJson() throws Exception{
		Bnwares bnwares = new Bnwares();
		bnwares.setWarestatus("N");
		PagedFliper pf = new PagedFliper();
		pf.setPageSize(100);
		pf.setSortColumn("showType desc,displayorder desc");
		Collection<Bnwares> bnwaresColl = IFacade.INSTANCE.queryBnwares(bnwares, pf).getDatas();
		Map<String, String> wareno2TypeMap = BonusbizFunctionConstant.getWareno2TypeMap();
		// These flags let only the first ware of each of the three member page types through;
		// later wares of the same type are dropped.
		boolean firstVip = true;
		boolean firstTasteVip = true;
		boolean firstViplx = true;

		ArrayList<Bnwares> bnwaresList = new ArrayList<Bnwares>();
		for(Bnwares one : bnwaresColl){
			String wareno = one.getWareno();
			String pageType = wareno2TypeMap.get(wareno);
			// Wares with no page type or an empty one never reach the output.
			if(pageType == null || "".equals(pageType))continue;
			if(pageType.equals(BonusbizFunctionConstant.BONUSBIZ_PAGETYPE_TASTEVIP) && firstTasteVip){
				one.setPagetype(BonusbizFunctionConstant.BONUSBIZ_PAGETYPE_TASTEVIP);
				one.setWarename("体验会员");
				one.setWaredesp(HtmlParser.modifyBnwaresWareDesp(one.getWaredesp()));
				// Double quotes in the remark become single quotes, so remark text adds no double
				// quotes to the rendered output; a null remark would throw here.
				one.setRemark(one.getRemark().replaceAll("\"", "'"));
				firstTasteVip = false;
				bnwaresList.add(one);
			}
			if(pageType.equals(BonusbizFunctionConstant.BONUSBIZ_PAGETYPE_VIP) && firstVip){
				one.setPagetype(BonusbizFunctionConstant.BONUSBIZ_PAGETYPE_VIP);
				one.setWarename("会员");
				one.setWaredesp(HtmlParser.modifyBnwaresWareDesp(one.getWaredesp()));
				one.setRemark(one.getRemark().replaceAll("\"", "'"));
				firstVip = false;
				bnwaresList.add(one);
			}
			if(pageType.equals(BonusbizFunctionConstant.BONUSBIZ_PAGETYPE_VIPLX) && firstViplx){
				one.setPagetype(BonusbizFunctionConstant.BONUSBIZ_PAGETYPE_VIPLX);
				one.setWarename("离线空间");
				one.setWaredesp(HtmlParser.modifyBnwaresWareDesp(one.getWaredesp()));
				one.setRemark(one.getRemark().replaceAll("\"", "'"));
				firstViplx = false;
				bnwaresList.add(one);
			}
			// Any page type other than the three member types keeps its own ware name, and every
			// such ware is added.
			if(!pageType.equals(BonusbizFunctionConstant.BONUSBIZ_PAGETYPE_VIPLX) &&
					!pageType.equals(BonusbizFunctionConstant.BONUSBIZ_PAGETYPE_VIP) &&
					!pageType.equals(BonusbizFunctionConstant.BONUSBIZ_PAGETYPE_TASTEVIP)){
				one.setPagetype(pageType);
				
				one.setWaredesp(HtmlParser.modifyBnwaresWareDesp(one.getWaredesp()));	
				one.setRemark(one.getRemark().replaceAll("\"", "'"));
				bnwaresList.add(one);
			}
		}
		
		//做成 velocity 的context
        Context context = new VelocityContext();
        // The filtered list goes to jifen.vm in the configured vm path, and the rendered text is
        // written to jifen.json.
        context.put("bnwaresList", bnwaresList);
        
        //取得vm的内容
        String json = VmUtil.getVmConent(context, PayCenter2AppConfigUtil.getVmPath(), "jifen.vm");
        //生成jifen.json文件
        VmUtil.createFile(jsonPath + "jifen.json", json);
	}
	
	/**
	 * Lists up to 50 status-"N" wares of ext type "E" and builds a header object for the page type
	 * set below. The list and the header are rendered through outline.vm into outline.json.
	 */
	@Override
	public void genOutlineJson() throws Exception{
		//从数据中取得离线空间的数据,数量为50
		Bnwares bnwares = new Bnwares();
		bnwares.setWarestatus("N");
		bnwares.setWareexttype("E"); //交换类型为离线空间
		PagedFliper pf = new PagedFliper();
		pf.setPageSize(50);
		pf.setSortColumn("showType desc,displayorder desc");
		List<Bnwares> bnwaresList = (List<Bnwares>)IFacade.INSTANCE.queryBnwares(bnwares, pf).getDatas();

	
		//取得离线空间商品表示中的数据做成对象
		Bnwares offlineBnwares = new Bnwares();
		//离线空间的页面为  000003
		offlineBnwares.setPagetype(BonusbizFunctionConstant.BONUSBIZ_PAGETYPE_VIPLX); //页面类型的WEBID为“000003”
		// Picture, name and description come from the first ware only; with no wares the header
		// carries just its page type.
		if(bnwaresList.size() > 0){
			offlineBnwares.setWarepic(bnwaresList.get(0).getWarepic()); //商品图片
			offlineBnwares.setWarename("离线空间");//离线空间
			String moreDesc = HtmlParser.modifyBnwaresWareDesp(bnwaresList.get(0).getWaredesp()); //商品描述
			offlineBnwares.setWaredesp(moreDesc);
		}
		
		//做成 velocity 的context
        Context context = new VelocityContext();
        context.put("bnwaresList", bnwaresList);
        context.put("offlineBnwares", offlineBnwares);
        
        //取得vm的内容
        String json = VmUtil.getVmConent(context, PayCenter2AppConfigUtil.getVmPath(), "outline.vm");
        //生成outline.json文件
        VmUtil.createFile(jsonPath + "outline.json", json);

	}
	
	/**
	 * Same pattern as genOutlineJson with ext type "C", a taste-VIP header, tastevip.vm and
	 * tastevip.json.
	 */
	@Override
	public void genTasteVipJson() throws Exception{
		//取得体验会员的数据
		Bnwares bnwares = new Bnwares();
		bnwares.setWarestatus("N");
		bnwares.setWareexttype("C"); //交换类型为体验会员
		PagedFliper pf = new PagedFliper();
		pf.setPageSize(50);
		pf.setSortColumn("showType desc,displayorder desc");
		List<Bnwares> bnwaresList = (List<Bnwares>)IFacade.INSTANCE.queryBnwares(bnwares, pf).getDatas();
		//取得体验会员商品表示中的数据做成对象
		Bnwares tasteBnwares = new Bnwares();
		//体验会员的页面为  000001
		tasteBnwares.setPagetype(BonusbizFunctionConstant.BONUSBIZ_PAGETYPE_TASTEVIP); //页面类型的WEBID为“000001”
		// The header copies its picture and description from the first listed ware, so the sort
		// order decides which ware supplies them.
		if(bnwaresList.size() > 0){
			tasteBnwares.setWarepic(bnwaresList.get(0).getWarepic()); //商品图片
			tasteBnwares.setWarename("体验会员");//体验会员
			String moreDesc = HtmlParser.modifyBnwaresWareDesp(bnwaresList.get(0).getWaredesp()); //商品描述
			tasteBnwares.setWaredesp(moreDesc);
		}
		
		//做成 velocity 的context
        Context context = new VelocityContext();
        context.put("bnwaresList", bnwaresList);
        context.put("tasteBnwares", tasteBnwares);
        
        //取得vm的内容
        String json = VmUtil.getVmConent(context, PayCenter2AppConfigUtil.getVmPath(), "tastevip.vm");
        //生成tastevip.json文件
        VmUtil.createFile(jsonPath + "tastevip.json", json);
	}
	
	/**
	 * Same pattern with ext type "D", limited to 50 wares, a VIP header, vip.vm and vip.json.
	 */
	@Override
	public void genVipJson() throws Exception{
		//从数据中取得会员的数据,数量为50
		Bnwares bnwares = new Bnwares();
		bnwares.setWarestatus("N");
		bnwares.setWareexttype("D"); //交换类型为会员
		PagedFliper pf = new PagedFliper();
		pf.setPageSize(50); //取50条记录
		pf.setSortColumn("showType desc,displayorder desc");
		List<Bnwares> bnwaresList = (List<Bnwares>)IFacade.INSTANCE.queryBnwares(bnwares, pf).getDatas();
	
		//取得会员商品表示中的数据做成对象
		Bnwares vipBnwares = new Bnwares();
		vipBnwares.setPagetype(BonusbizFunctionConstant.BONUSBIZ_PAGETYPE_VIP); //页面类型的WEBID为“000002”
		if(bnwaresList.size() > 0){
			vipBnwares.setWarepic(bnwaresList.get(0).getWarepic()); //商品图片
			vipBnwares.setWarename("会员");//会员
			String moreDesc = HtmlParser.modifyBnwaresWareDesp(bnwaresList.get(0).getWaredesp()); //商品描述
			vipBnwares.setWaredesp(moreDesc);
		}
		
		//做成 velocity 的context
        Context context = new VelocityContext();
        context.put("bnwaresList", bnwaresList);
        context.put("vipBnwares", vipBnwares);
        
        //取得vm的内容
        String json = VmUtil.getVmConent(context, PayCenter2AppConfigUtil.getVmPath(), "vip.vm");
        //生成vip.json文件
        VmUtil.createFile(jsonPath + "vip.json", json);		
	}
	
	/**
	 * Lists status-"N" wares of ext type "B" with no page size set, so the number of rows is left
	 * to PagedFliper's default.
	 */
	@Override
	public void genCDKeyJson() throws Exception{
		Bnwares bnwares = new Bnwares();
		bnwares.setWarestatus("N");
		bnwares.setWareexttype("B");
		PagedFliper pf = new PagedFliper();
		pf.setSortColumn("showType desc,displayorder desc");
		Collection<Bnwares> bnwaresList = IFacade.INSTANCE.queryBnwares(bnwares, pf).getDatas();
		Map<String, String> wareno2TypeMap = BonusbizFunctionConstant.getWareno2TypeMap();
		// Every listed ware has its description rewritten and its remark's double quotes turned
		// into single quotes; the page type is set only when the wareno is mapped and otherwise
		// stays as loaded.
		for(Bnwares one : bnwaresList){
			String wareDesp = one.getWaredesp();
			wareDesp = HtmlParser.modifyBnwaresWareDesp(wareDesp);
			one.setWaredesp(wareDesp);
			String remark = one.getRemark();
			one.setRemark(remark.replaceAll("\"", "'"));
			
			if(wareno2TypeMap.containsKey(one.getWareno())){
				one.setPagetype(wareno2TypeMap.get(one.getWareno()));
			}
		}
		//做成 velocity 的context
        Context context = new VelocityContext();
        // The whole list is rendered through cdkey.vm and written to cdkey.json.
        context.put("bnwaresList", bnwaresList);
        
        //取得vm的内容
        String json = VmUtil.getVmConent(context, PayCenter2AppConfigUtil.getVmPath(), "cdkey.vm");
        //生成cdkey.json文件
        VmUtil.createFile(jsonPath + "cdkey.json", json);
		
	}
}

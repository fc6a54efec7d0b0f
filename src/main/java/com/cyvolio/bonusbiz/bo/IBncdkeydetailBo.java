package com.cyvolio.bonusbiz.bo;

import com.cyvolio.bonusbiz.vo.Bncdkeydetail;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.List;

/**
 * Business operations on Bncdkeydetail records, plus batch fetching of CD keys by cdkeyno.
 */
public interface IBncdkeydetailBo {

	Bncdkeydetail getBncdkeydetailById(long seqid);

	Bncdkeydetail findBncdkeydetail(Bncdkeydetail data);

	void insertBncdkeydetail(Bncdkeydetail data);

	void updateBncdkeydetail(Bncdkeydetail data);

	void deleteBncdkeydetailById(long... seqids);

	void deleteBncdkeydetail(Bncdkeydetail data);

	Sheet<Bncdkeydetail> queryBncdkeydetail(Bncdkeydetail data, PagedFliper fliper);

	void deleteCdkeysBycdkeyno(String cdkeyno);

	/**
	 * The two overloads differ only in the username and userid arguments; qty sets how many
	 * entries are asked for.
	 */
	List<Bncdkeydetail> fatchBatchCdkeyAndSetUsed(String cdkeyno, int qty);

	List<Bncdkeydetail> fatchBatchCdkeyAndSetUsed(String cdkeyno, int qty, String username, String userid);
	
	int queryexchangecdkeycount(String cdkeyno, String username);
}

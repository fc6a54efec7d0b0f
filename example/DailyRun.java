import com.cyvolio.bonusbiz.facade.IFacade;
import com.cyvolio.bonusbiz.util.Utility;
import com.cyvolio.bonusbiz.vo.Bnawardbalance;
import com.cyvolio.bonusbiz.vo.Bnexchange;
import com.cyvolio.bonusbiz.vo.Bnexchangebalance;

/**
 * The daily run for one date (yesterday when none is given): the draw of the lottery wares, the
 * dispatch of their prizes, the move of the date's exchanges to history and their statistics,
 * then the JSON feeds and the static exchange page. Run as the README says.
 */
public class DailyRun {

	public static void main(String[] args) throws Exception {
		// Without an argument the run covers yesterday. A given date is used as is, so it must be
		// in the 'yyyy-MM-dd' form of the stored dates.
		String date = args.length > 0 ? args[0] : Utility.dateofyestoday();
		IFacade facade = IFacade.INSTANCE;

		facade.doLuck(null, date);

		Bnawardbalance award = new Bnawardbalance();
		award.setAwarddate(date);
		// The dispatch settles the balance rows that the draw writes, so it must come after the
		// draw.
		facade.dispatchAward(award);

		Bnexchange moved = new Bnexchange();
		moved.setBalancedate(date);
		facade.moveTohistory(moved);

		Bnexchangebalance exchange = new Bnexchangebalance();
		exchange.setExchangedate(date);
		// The statistics count the rows just moved to history, so the move must come first.
		facade.dobalance(exchange);

		facade.genPrizerJson();
		facade.genCDKeyJson();
		facade.genOutlineJson();
		facade.genTasteVipJson();
		facade.genVipJson();
		facade.genJifenJson();
		facade.generateWaresPage();

		// This is reached only when every step returned; an exception ends main before it.
		System.exit(0);
	}
}

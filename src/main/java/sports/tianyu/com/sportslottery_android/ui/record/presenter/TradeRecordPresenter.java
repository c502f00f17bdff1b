package sports.tianyu.com.sportslottery_android.ui.record.presenter;

/**
 * Empty presenter with no fields or methods for the trade record screen yet.
 */
public class TradeRecordPresenter {
}

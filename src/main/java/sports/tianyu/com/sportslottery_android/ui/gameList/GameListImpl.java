/*
 * Presenter for the game list. It starts a data-source request and hands placeholder list items,
 * built for the selected tab tag, to the view. getDiscountList and onRefresh both reset the page
 * to 1, ask the source for that page, then build the items synchronously and show them. The
 * network result hooks only report failures to the view: failures for the "wap/activity" url and
 * every network error event. The inherited mView must be attached before getDiscountList runs,
 * since that method calls it without a null check.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solvelor.sportlibrary.Model.AllData;
import com.solvelor.sportlibrary.Model.sports.EntityBasketballBody;
import com.solvelor.sportlibrary.Model.sports.EntityESportsBody;
import com.solvelor.sportlibrary.Model.sports.EntityHead;
import com.solvelor.sportlibrary.Model.sports.EntityToday;

import java.util.ArrayList;
import java.util.List;

import sports.tianyu.com.sportslottery_android.data.source.interfaces.GameListDataSource;
import sports.tianyu.com.sportslottery_android.ui.base.BasePresenter;

public class GameListImpl extends BasePresenter<GameListContract.MyView> implements GameListContract.MyPresenter {
    private static final String                  TAG               = "GameListImpl";
    private GameListDataSource discountDataSource;
    /**
     * Page number sent to the data source; every full load resets it to 1.
     */
    private int                                  currentPage       = 1;

    public GameListImpl(GameListDataSource discountDataSouce) {
        this.discountDataSource = discountDataSouce;
    }

    @Override
    public void loadMoreDatas(int tag) {
    }

    @Override
    public void getDiscountList(int tag) {
        // The loading indicator is shown before the request and before the local items are handed
        // over.
        mView.showLoading();
        currentPage = 1;
        discountDataSource.getGameList("",currentPage);
        // The items shown are built here right after the request is issued, whatever its outcome.
        List<MultiItemEntity> list = initData(tag);
        mView.showInitDatas(list);
    }

    @Override
    public void onRefresh(int tag) {
        // A refresh is a full reload from page 1 with the same tag.
        getDiscountList(tag);
    }

    /**
     * Tag 0 gives ten AllData items with itemType 2. Tags 3 and 4 give head/body pairs around one
     * EntityToday. Any other tag gives an empty list. Example for tag 3: i=0..2 add three labelled
     * pairs (6 items), i=3 adds the EntityToday, and i=4..9 add six unlabelled pairs (12 items),
     * so 19 items in all.
     */
    private List<MultiItemEntity> initData(int tag) {
        List<MultiItemEntity> list = new ArrayList<>();
        if (tag == 0) {
            for (int i = 0; i < 10; i++) {
                AllData entity = new AllData();
                entity.itemType = 2;
                list.add(entity);
            }
        } else if (tag == 3) {
            for (int i = 0; i < 10; i++) {
                // The EntityToday separator sits between the labelled pairs and the unlabelled
                // ones. Each head is added before its body, so they appear in that order.
                if(i==3){
                    EntityToday entityToday = new EntityToday();
                    list.add(entityToday);
                }else if(i<3){
                    EntityBasketballBody entityBasketballBody = new EntityBasketballBody();
                    EntityHead entityHead = new EntityHead();
                    entityBasketballBody.textBody="footBallItem   "+i;
                    entityHead.textHead="head   "+i;
                    list.add(entityHead);
                    list.add(entityBasketballBody);
                }else if(i>3){
                    EntityBasketballBody entityBasketballBody = new EntityBasketballBody();
                    EntityHead entityHead = new EntityHead();
                    list.add(entityHead);
                    list.add(entityBasketballBody);
                }
            }

        }else if(tag == 4){
            // Same layout as tag 3, but with e-sports bodies in place of basketball bodies.
            for (int i = 0; i < 10; i++) {
                if(i==3){
                    EntityToday entityToday = new EntityToday();
                    list.add(entityToday);
                }else if(i<3){
                    EntityESportsBody entityESportsBody = new EntityESportsBody();
                    EntityHead entityHead = new EntityHead();
                    entityESportsBody.textBody="footBallItem   "+i;
                    entityHead.textHead="head   "+i;
                    list.add(entityHead);
                    list.add(entityESportsBody);
                }else if(i>3){
                    EntityESportsBody entityESportsBody = new EntityESportsBody();
                    EntityHead entityHead = new EntityHead();
                    list.add(entityHead);
                    list.add(entityESportsBody);
                }
            }

        }
        return list;
    }


    @Override
    protected void processSuccessfulResult(String url, Object response) {
        super.processSuccessfulResult(url, response);
    }

    @Override
    protected void processFailureResult(String url, String errorMessage, boolean isNetworkError) {
        super.processFailureResult(url, errorMessage, isNetworkError);
        // Only failures for this url reach the view. Every other url is handled by the superclass
        // alone.
        if ("wap/activity".equals(url) && mView != null) {
            mView.getDiscountListFail(errorMessage);
        }
    }

    @Override
    protected void processNoLoginResult(String url, String errorMessage, boolean isNetworkError) {
        super.processNoLoginResult(url, errorMessage, isNetworkError);
        // A not-logged-in result for the same url is reported to the view as a failure in the same
        // way.
        if ("wap/activity".equals(url) && mView != null) {
            mView.getDiscountListFail(errorMessage);
        }
    }

    @Override
    protected void postNetworkErrorEvent(String functionTag, String url) {
        super.postNetworkErrorEvent(functionTag, url);
        // Every network error event is forwarded, and the url is passed as the message text.
        if (mView != null) {
            mView.getDiscountListFail(url);
        }
    }


}

/*
 * Loads the home menu and the banner list through the User API. Each request is tagged with a call
 * number, so the single onSuccess callback can tell the two replies apart. A non-empty banner
 * reply is saved as JSON in shared preferences, and the list then goes to the view. A menu reply
 * is searched for the "优惠活动" entry whose first child is "进球红包". That child's image URL and its
 * first menu link are passed to getRedBagSuc. Failures and empty replies go to the base presenter
 * unchanged.
 */
package sports.tianyu.com.sportslottery_android.ui.home.presenter;

import com.google.gson.Gson;

import java.util.List;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.data.source.newModel.AutoBannerModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.HomeMenuModel;
import sports.tianyu.com.sportslottery_android.net.callback.ListDataCallBack;
import sports.tianyu.com.sportslottery_android.net.callback.RestfulResultCallback;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulListResultData;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;
import sports.tianyu.com.sportslottery_android.ui.home.view.IHomeView;
import sports.tianyu.com.sportslottery_android.utils.SharedPreferencesUtil;

public class HomePresenter extends BaseNewPresenter<IHomeView> {

    /**
     * These are call tags handed to ListDataCallBack and returned as callTag. onSuccess tests only
     * for ID_BANNER, so any other tag is read as a menu reply.
     */
    private static final int ID_MENU = 614;
    private static final int ID_BANNER = 669;
    /**
     * One API proxy is created per presenter through the base class and shared by both requests.
     */
    private User user=createApiInterface(User.class);
    public HomePresenter(IHomeView baseView) {
        super(baseView);
    }

    /**
     * This fetches the whole home menu. The red bag image and link are picked out of it later, in
     * onSuccess.
     */
    public void getRedBag(){
        user.getHomeMenu().enqueue(new ListDataCallBack<HomeMenuModel>(ID_MENU,this));
    }

    public void getHomeBanner(){
        user.getBanner().enqueue(new ListDataCallBack<AutoBannerModel>(ID_BANNER,this));
    }

    @Override
    public void onSuccess(int callTag, BaseRestfulResultData data) {
        if (ID_BANNER == callTag){
            // The unchecked cast is sound only because this tag is used solely with
            // ListDataCallBack<AutoBannerModel>.
            BaseRestfulListResultData<AutoBannerModel> datas = (BaseRestfulListResultData<AutoBannerModel>) data;
            // The cache is written only for a non-empty list, so an empty reply keeps the last
            // stored banners. The view still receives the empty list.
            if (datas.getList().size() > 0 ){
               // The preferences file name and the key are both the string "bannber_cache".
               // Anything that reads the cache must use that exact spelling.
               SharedPreferencesUtil sharedPreferencesUtil= new SharedPreferencesUtil(AppApplication.getApplication(),"bannber_cache");
               Gson gson=new Gson();
                sharedPreferencesUtil.setString("bannber_cache", gson.toJson(datas.getList()));
            }
            getBaseView().getBannerSuc(datas.getList());
        }else {
            BaseRestfulListResultData<HomeMenuModel> datas = (BaseRestfulListResultData<HomeMenuModel>) data;
            List<HomeMenuModel> datasList=datas.getList();
            // The loop does not stop at the first match. Every menu entry that passes the checks
            // calls getRedBagSuc again.
            for (int i = 0; i < datasList.size(); i++) {
                HomeMenuModel bean = datasList.get(i);
                // Only the first child is checked, and only when its name is "进球红包". A matching
                // child in a later position is ignored.
                if (null != bean  && "优惠活动".equals(bean.getName())&& null != bean.getChildList() && bean.getChildList().size() > 0 ){
                    HomeMenuModel.ChildListBean childListBean = bean.getChildList().get(0);
                    if (null != childListBean && "进球红包".equals(childListBean.getName())){
                        List<HomeMenuModel.ChildListBean.MenuBean> menuBeanList = childListBean.getMenu();
                        if (null != menuBeanList &&  menuBeanList.size() > 0){
                            // Only the first menu entry's URL is used. The image comes from the
                            // child, not from this entry.
                            HomeMenuModel.ChildListBean.MenuBean bean1 = menuBeanList.get(0);
                            getBaseView().getRedBagSuc(childListBean.getImageUrl(),bean1.getUrl());
                        }
                    }
                }

            }

        }

    }

    @Override
    public void onFail(int callTag, RestfulResultCallback.ErrorType type, String code, String message) {
        super.onFail(callTag, type, code, message);
    }

    @Override
    public void onEmpty(int callTag) {
        super.onEmpty(callTag);
    }
}

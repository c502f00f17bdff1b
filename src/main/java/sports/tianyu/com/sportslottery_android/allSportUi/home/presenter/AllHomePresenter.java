/*
 * Loads the three parts of the home screen, the menu, the banners and the message list, and gives
 * them to the view together. getHomeData first fills the three lists from a SharedPreferences
 * cache and then starts one request per part. Each answer replaces its list, and doSuc passes data
 * on only once all three lists are non-null. Non-empty answers are written back to the cache as
 * JSON. A failure in any request cancels all three, clears the lists and reports the error.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.home.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.allSportUi.home.view.IAllHomeView;
import sports.tianyu.com.sportslottery_android.data.source.newModel.AutoBannerModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.HomeMenuModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.MessageNewModel;
import sports.tianyu.com.sportslottery_android.net.callback.ListDataCallBack;
import sports.tianyu.com.sportslottery_android.net.callback.RestfulResultCallback;
import sports.tianyu.com.sportslottery_android.net.data.ListResultData;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulListResultData;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;
import sports.tianyu.com.sportslottery_android.utils.LogUtil;
import sports.tianyu.com.sportslottery_android.utils.SharedPreferencesUtil;

public class AllHomePresenter extends BaseNewPresenter<IAllHomeView> {
    /**
     * These request codes tell the shared callbacks which call answered. Any code other than the
     * banner or message code is handled as the menu.
     */
    private static final int ID_BANNER =669; //banner
    private static final int ID_MESSAGE = 956;
    private static final int ID_MENU = 614;// menu

    private User user;
    private List<AutoBannerModel> bannerModels;
    private List<MessageNewModel> messageNewModels;
    private List<HomeMenuModel> homeMenuModels;
    private Call<ListResultData<AutoBannerModel>> bannerCall;
    private Call<ListResultData<MessageNewModel>> messageCall;
    private Call<ListResultData<HomeMenuModel>> menuCall;
    /**
     * Only used to open the cache when reading; writes use the application context instead.
     */
    private Context context;

    public AllHomePresenter(Context context, IAllHomeView baseView) {
        super(baseView);
        this.context = context;
        user = createApiInterface(User.class);
    }

    public void getHomeData() {
        // The cache is read before the requests start, so a fully cached home appears at once. The
        // network answers then replace it part by part.
        getLocalHomeData();
        getMenu();
        getHomeBanner();
        getMessageList();
    }

    private void getLocalHomeData() {
        try {
            // Each entry is parsed leniently, so slightly malformed JSON can still load. All three
            // entries share one try block, so an error in one skips the entries after it.
            SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(context, "ALL_HOME_DATA_FILE_NAME");
            String bannber_cache = sharedPreferencesUtil.getString("bannber_cache");
            if (!TextUtils.isEmpty(bannber_cache)) {
                JsonReader reader = new JsonReader(new StringReader(bannber_cache));
                reader.setLenient(true);
                bannerModels = new Gson().fromJson(reader, new TypeToken<List<AutoBannerModel>>() {
                }.getType());
            }

            String message_cache = sharedPreferencesUtil.getString("all_home_message_cache");
            if (!TextUtils.isEmpty(message_cache)) {
                JsonReader reader = new JsonReader(new StringReader(message_cache));
                reader.setLenient(true);
                messageNewModels = new Gson().fromJson(reader, new TypeToken<List<MessageNewModel>>() {
                }.getType());
            }

            String menu_cache = sharedPreferencesUtil.getString("all_home_menu_cache");
            if (!TextUtils.isEmpty(menu_cache)) {
                JsonReader reader = new JsonReader(new StringReader(menu_cache));
                reader.setLenient(true);
                homeMenuModels = new Gson().fromJson(reader, new TypeToken<List<HomeMenuModel>>() {
                }.getType());
            }
        } catch (Exception e) {
            LogUtil.e(" all home get local home data err " + e.getMessage());
        }
        // This runs even after a parse error. If any list is still null, it does nothing and the
        // view waits for the network.
        doSuc();
    }

    private void getMessageList() {
        // Cancelling the previous call lets getHomeData run again without two answers arriving for
        // the same part.
        if (messageCall != null) {
            messageCall.cancel();
        }
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("typeId", "1");
        stringStringHashMap.put("visitType", "APP");
        messageCall = user.getMessageList(stringStringHashMap);
        messageCall.enqueue(new ListDataCallBack<>(ID_MESSAGE, this));
    }

    private void getMenu() {
        if (menuCall != null) {
            menuCall.cancel();
        }
        menuCall = user.getHomeMenu();
        menuCall.enqueue(new ListDataCallBack<>(ID_MENU, this));
    }

    private void getHomeBanner() {
        if (bannerCall != null) {
            bannerCall.cancel();
        }
        bannerCall = user.getBanner();
        bannerCall.enqueue(new ListDataCallBack<>(ID_BANNER, this));
    }

    private void doSuc() {
        // Example: on a cold start with no cache, the menu and banner answers change nothing on
        // screen; the message answer then makes all three non-null and the view gets every list.
        // From then on, each further answer pushes all three lists again.
        if (homeMenuModels == null || bannerModels == null || messageNewModels == null) {
            return;
        }
        getBaseView().getMenuListSuc(homeMenuModels);
        getBaseView().getBannerSuc(bannerModels);
        getBaseView().getMessageListSuc(messageNewModels);
    }



    @Override
    public void onSuccess(int requestCode, BaseRestfulResultData responseData) {
        if (ID_BANNER == requestCode) {
            BaseRestfulListResultData baseRestfulListResultData = (BaseRestfulListResultData) responseData;
            // An empty list is not cached, so the banners cached earlier survive for the next
            // start, although the in-memory list still becomes empty.
            if (baseRestfulListResultData.getList().size() > 0) {
                SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(AppApplication.getApplication(), "ALL_HOME_DATA_FILE_NAME");
                sharedPreferencesUtil.setString("bannber_cache", new Gson().toJson(baseRestfulListResultData.getList()));
            }

            bannerModels = baseRestfulListResultData.getList();
            doSuc();
        } else if (ID_MESSAGE == requestCode) {
            BaseRestfulListResultData baseRestfulListResultData = (BaseRestfulListResultData) responseData;
            if (baseRestfulListResultData.getList().size() > 0) {
                SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(AppApplication.getApplication(), "ALL_HOME_DATA_FILE_NAME");
                sharedPreferencesUtil.setString("all_home_message_cache", new Gson().toJson(baseRestfulListResultData.getList()));
            }
            messageNewModels = baseRestfulListResultData.getList();
            doSuc();
        } else {
            // Every request code not matched above lands here and is cast and stored as menu data.
            BaseRestfulListResultData baseRestfulListResultData = (BaseRestfulListResultData) responseData;
            List<HomeMenuModel> list = baseRestfulListResultData.getList();
            if (list.size() > 0) {

                SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(AppApplication.getApplication(), "ALL_HOME_DATA_FILE_NAME");
                sharedPreferencesUtil.setString("all_home_menu_cache", new Gson().toJson(list));
            }
            homeMenuModels = list;
            doSuc();
        }
    }

    @Override
    public void onFail(int requestCode, RestfulResultCallback.ErrorType errorType, String code, String errMsg) {
        super.onFail(requestCode, errorType, code, errMsg);
        // One failing part cancels the other two and clears all three lists, so the view is never
        // handed a partial home. doSuc then stays silent until new data fills all three lists.
        if (menuCall != null) {
            menuCall.cancel();
        }

        if (messageCall != null) {
            messageCall.cancel();
        }
        if (bannerCall != null) {
            bannerCall.cancel();
        }

        bannerModels = null;
        homeMenuModels = null;
        messageNewModels = null;
        getBaseView().getHomeFailed(errMsg);
    }

    @Override
    public void onEmpty(int requestCode) {
        super.onEmpty(requestCode);
        // An empty answer becomes an empty list rather than a failure, so doSuc can still deliver
        // once the other parts arrive. Unlike onSuccess, nothing is written to the cache.
        if (ID_BANNER == requestCode) {
            bannerModels = new ArrayList<>();
            doSuc();
        } else if (ID_MESSAGE == requestCode) {
            messageNewModels = new ArrayList<>();
            doSuc();
        } else {
            homeMenuModels = new ArrayList<>();
            doSuc();
        }
    }
}

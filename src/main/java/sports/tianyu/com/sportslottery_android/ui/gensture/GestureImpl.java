/*
 * Presenter for the gesture screen. It keeps pattern data in a "GESTURE" SharedPreferences file
 * and turns stored pattern text into int arrays. The constructor binds itself to the remote data
 * source, and processSuccessfulResult ignores any result. Every storage method first calls
 * initSharedPreferencesUtil, which creates the helper from mView's context on first use, so a view
 * must be attached before any of them runs.
 */
package sports.tianyu.com.sportslottery_android.ui.gensture;

import sports.tianyu.com.sportslottery_android.data.source.interfaces.GesureDataSource;
import sports.tianyu.com.sportslottery_android.data.source.remote.BaseRemoteDataSource;
import sports.tianyu.com.sportslottery_android.ui.base.BasePresenter;
import sports.tianyu.com.sportslottery_android.utils.SharedPreferencesUtil;

public class GestureImpl extends BasePresenter<GestureContract.MyView> implements GestureContract.MyPresenter  {
    private static final String TAG = "GestureImpl";

    private GesureDataSource gesureRemoteDataSource;


    public GestureImpl(GesureDataSource gesureRemoteDataSource){
        this.gesureRemoteDataSource=gesureRemoteDataSource;
        ((BaseRemoteDataSource) this.gesureRemoteDataSource).bindPresenter(this);
    }
    @Override
    protected void processSuccessfulResult(String requestTag, Object result) {

    }

    @Override
    public int[] parse(String str) {
        // Drops the trailing comma, then splits: "1,2,3," becomes [1,2,3]. On a non-number the
        // loop stops, and that slot and later ones stay 0 at the same length, so "1,x,3," gives
        // [1,0,0].
        str = str.substring(0,str.length()-1);
        String[] ss = str.split(",");
        int[] ii = new int[ss.length];
        try {
            for (int i = 0; i < ss.length; i++) {
                ii[i] =Integer.parseInt(ss[i]);
            }
        }catch (NumberFormatException e){
            // 非法数字时保留已解析的部分
        }
        return ii;
    }

    private SharedPreferencesUtil sharedPreferencesUtil;
    private void initSharedPreferencesUtil() {
        // The helper is created once and reused by every later call.
        if(sharedPreferencesUtil==null){
            sharedPreferencesUtil=new SharedPreferencesUtil(mView.getContext(),"GESTURE");
        }
    }

    @Override
    public String getAnswer(String key) {
        initSharedPreferencesUtil();
        return sharedPreferencesUtil.getString(key);
    }

    @Override
    public void clearSharedPreferences() {
        initSharedPreferencesUtil();
        sharedPreferencesUtil.clear(null);
    }

    @Override
    public void setAnswer(String key, String value) {
        initSharedPreferencesUtil();
        sharedPreferencesUtil.setString(key, value);
    }

    @Override
    public void setNoSetAnswer(String key, boolean value) {
        initSharedPreferencesUtil();
        sharedPreferencesUtil.setBoolean(key, value);
    }

    @Override
    public void clearAnswer(String key) {
        initSharedPreferencesUtil();
        sharedPreferencesUtil.clearInfo(key);
    }

    @Override
    public void getApiStatus(String lang) {
    }



}

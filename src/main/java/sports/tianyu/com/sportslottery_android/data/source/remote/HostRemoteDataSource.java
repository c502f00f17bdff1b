/*
 * Finds a working API domain by probing candidate hosts one after another. The constructor builds
 * three index-aligned lists: the domain URLs and their tokens, taken from preferences cached for
 * the current app version or else from NetworkInterface's built-in lists, and a probe URL for each
 * domain. getDomain saves the domain and token at domenIndex and sends a GET with the cached ETag;
 * a 304 ends the search and switches Retrofit. Any other outcome goes to nextDomainRequest, which
 * clears the saved domain, advances the index and calls getDomain again until the list runs out.
 */
package sports.tianyu.com.sportslottery_android.data.source.remote;

import android.content.Context;
import android.text.TextUtils;

import com.solvelor.sportlibrary.Constant.NetworkInterface;
import com.solvelor.sportlibrary.Model.DomainEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.data.source.entity.app.GlobalParams;
import sports.tianyu.com.sportslottery_android.data.source.interfaces.DomainDataSource;
import sports.tianyu.com.sportslottery_android.data.source.utils.net.RetrofitHelper;
import sports.tianyu.com.sportslottery_android.event.EventHelper;
import sports.tianyu.com.sportslottery_android.utils.PhoneInfoUtil;
import sports.tianyu.com.sportslottery_android.utils.SharedPreferencesUtil;

public class HostRemoteDataSource extends BaseRemoteDataSource implements DomainDataSource {

    /**
     * Position in the three lists of the host being probed; it only grows during a search, and
     * getDomain wraps it back to 0 once it passes the end.
     */
    private int domenIndex = 0;
    /**
     * Probe URLs, one for each entry of localDoaminsUrl at the same index.
     */
    private List<String> hostList = new ArrayList<>();
    private List<String> localDoaminsUrl = new ArrayList<>();
    private List<String> localDoaminsToken = new ArrayList<>();

    /**
     * Backed by the domain preferences file, the same file BaseRemoteDataSource clears when a host
     * cannot be resolved.
     */
    private SharedPreferencesUtil sharedPreferencesUtil;

    public HostRemoteDataSource(Context context) {
        super(context);

        sharedPreferencesUtil = new SharedPreferencesUtil(AppApplication.getApplication(), "domain");
        String spVersionName = sharedPreferencesUtil.getString("domain_version");
        // The cached lists are used only when they were saved under the current app version name;
        // after a version change the built-in lists apply.
        if (!TextUtils.isEmpty(spVersionName) && PhoneInfoUtil.getVersionName(AppApplication.getApplication()).equals(spVersionName)) {
            String listUrlJson = sharedPreferencesUtil.getString("host_remote_list_url");
            String listTokenJson = sharedPreferencesUtil.getString("host_remote_list_token");
            if (!TextUtils.isEmpty(listUrlJson) && !TextUtils.isEmpty(listTokenJson)) {
                JsonReader reader = new JsonReader(new StringReader(listUrlJson));
                // Lenient parsing tolerates loosely formed JSON; both lists must parse to
                // non-empty lists before either is used.
                reader.setLenient(true);
                List<String> listUrl = new Gson().fromJson(reader, new TypeToken<List<String>>() {
                }.getType());
                JsonReader reader2 = new JsonReader(new StringReader(listTokenJson));
                reader2.setLenient(true);
                List<String> listToken = new Gson().fromJson(reader2, new TypeToken<List<String>>() {
                }.getType());
                if (listUrl != null && listUrl.size() > 0 && listToken != null && listToken.size() > 0) {
                    localDoaminsUrl.addAll(listUrl);
                    localDoaminsToken.addAll(listToken);
                }
            }

        }
        // URLs and tokens are paired by index, so cached lists of different lengths, for example 3
        // URLs and 2 tokens, are discarded together.
        if (localDoaminsUrl.size() != localDoaminsToken.size()) {
            localDoaminsUrl.clear();
            localDoaminsToken.clear();
        }
        // The built-in lists are the fallback whenever no usable cache was loaded.
        if (localDoaminsUrl.size() == 0 && localDoaminsToken.size() == 0) {
            localDoaminsUrl.addAll(Arrays.asList(NetworkInterface.getDomainList()));
            localDoaminsToken.addAll(Arrays.asList(NetworkInterface.getDomainTokenList()));
        }
        for (String itemDomain : localDoaminsUrl) {
            // For example, domain D becomes the probe URL D/api/v1/Static/getPreInfo.
            hostList.add(itemDomain + "/api/v1/Static/getPreInfo");
        }
    }

    @Override
    public void getDomain() {
        if (hostList.size() > 0) {
            // The wrap-around lets a new search start over after a previous one ran past the last
            // host.
            if (domenIndex >= hostList.size()) {
                domenIndex = 0;
            }
        }
        String domain = hostList.get(domenIndex);
        // The candidate's domain and token are saved before the probe, so they are already in
        // place if it succeeds; nextDomainRequest blanks them if it fails.
        sharedPreferencesUtil.setString("domain", localDoaminsUrl.get(domenIndex));
        sharedPreferencesUtil.setString("domain_token", localDoaminsToken.get(domenIndex));

        if (!TextUtils.isEmpty(domain)) {
            // The cached init config is sent as the ETag header, empty when nothing is cached; a
            // 304 reply to it is what marks a domain as good here.
            String initConfig = sharedPreferencesUtil.getString("header_cache_init_config");

            if (TextUtils.isEmpty(initConfig)) {
                initConfig = "";
            }
            OkHttpUtils
                    .get()
                    .addHeader("ETag", initConfig)
                    .url(domain)
                    .build()
                    .execute(new Callback() {
                        @Override
                        public Object parseNetworkResponse(Response response, int id) throws Exception {
                            // Reaching this parsing hook counts as a miss: the next host is tried
                            // and null is returned, so onResponse has nothing to act on.
                            nextDomainRequest();
                            return null;
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e, int id) {
                            // A 304 stops the search, switches Retrofit through the shared helper
                            // and posts a DomainEntity on EventBus for listeners; any other error,
                            // including one with no response, moves on to the next host.
                            if (response != null && response.code() == 304) {
                                GlobalParams.getSingleton().setRequestDomainStop(true);
                                RetrofitHelper.getInstance().changeRedrofit();
                                EventBus.getDefault().post(new DomainEntity());
                            } else {
                                nextDomainRequest();
                            }
                        }

                        @Override
                        public void onResponse(Object response, int id) {
                        }
                    });
        }
    }

    private void nextDomainRequest() {
        if (hostList.size() > 0) {
            // This is checked before the increment. For example, with 3 hosts a failure at index 2
            // stops the search and posts a common failure under the getPreInfo path with an empty
            // message; the index then becomes 3 and no further request is made.
            if (domenIndex == hostList.size() - 1) {//最后一个域名也请求失败，界面显示网络异常
                GlobalParams.getSingleton().setRequestDomainStop(true);
                EventHelper.postCommonFailureEvent("/api/v1/Static/getPreInfo", "");
            }
        }
        domenIndex++;
        // The saved domain, the token and the global domain URL are blanked, so nothing keeps
        // using the host that just failed.
        SharedPreferencesUtil shares = new SharedPreferencesUtil(AppApplication.getApplication(), "domain");
        shares.setString("domain", "");
        shares.setString("domain_token", "");
        GlobalParams.getSingleton().setDomainUrl("");
        if (hostList.size() > 0) {
            if (domenIndex < hostList.size()) {
                // Recursing through getDomain keeps one probe in flight at a time, each started
                // from the previous probe's callback.
                getDomain();
            }
        }

    }


}

/*
 * Runs the app's sports-data and betting requests through one process-wide singleton, and hands
 * each result to a caller-supplied Handler as a Message. The message's what code is either chosen
 * by the caller or fixed per call. initOkHttp must run before any request method, because it
 * builds the shared client with a header-rewriting interceptor and cookie jar and registers it
 * with OkHttpUtils. Most callbacks first pass the status and body through verificationResponse.
 * That check treats a non-200 status or a syscode body as a lost session, and can post an
 * AuthorMessageEntity on EventBus. State is shared across calls: static cookies, a back-off delay
 * for the bet list, a retry counter for live feeds and an in-flight guard for token requests.
 */
package com.solvelor.sportlibrary.request;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.util.Log;

import com.solvelor.sportlibrary.Constant.NetworkInterface;
import com.solvelor.sportlibrary.Model.BetsEntity;
import com.solvelor.sportlibrary.Model.DetailListEntity;
import com.solvelor.sportlibrary.Model.MenuData;
import com.solvelor.sportlibrary.Model.TabEntity;
import com.solvelor.sportlibrary.Model.WagerStatus;
import com.solvelor.sportlibrary.Model.sports.AuthorMessageEntity;
import com.solvelor.sportlibrary.Model.sports.EGameDetail;
import com.solvelor.sportlibrary.Model.sports.LSMenuListEntity;
import com.solvelor.sportlibrary.Model.sports.TodaySportEntity;
import com.solvelor.sportlibrary.SportUtils.BallTypeUtils;
import com.solvelor.sportlibrary.SportUtils.LogUtil;
import com.solvelor.sportlibrary.SportUtils.SportDetailSplitUtils;
import com.solvelor.sportlibrary.SportUtils.TodaySportDataUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.io.StringReader;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.http.conn.ConnectTimeoutException;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class DataRequest {
	/**
	 * Declared volatile so that the double-checked locking in getSingleton never hands out a
	 * reference to a partly constructed instance.
	 */
	private volatile static DataRequest dataRequest;
	/**
	 * Cookie store for any URL containing "xj-sb-asia". It is public and static, so every instance
	 * and other classes share it. saveFromResponse replaces it wholesale, not merged, and only
	 * from responses to such URLs that also carry "sni=".
	 */
	public static List<Cookie> cookies188 = new ArrayList<>();
	private OkHttpClient httpClient;
	/**
	 * Seconds, applied alike to connect, read and write timeouts.
	 */
	private static final int defaultTimeout = 20;
	/**
	 * True while a doAutherResult token request is in flight. Further calls return at once until
	 * the callback or authError clears it.
	 */
	private boolean isAuthing;
	/**
	 * Last token URL given to doAutherResult. The interceptor matches it to send those requests
	 * with no added headers.
	 */
	private String getTokenUrl;
	private String paymentUrl;
	private String unpaymentUrl;
	/**
	 * Cache-busting counter for getBets. It is seeded from the clock on first use and then
	 * incremented on every call, so two calls in the same millisecond still get different "_="
	 * values.
	 */
	private long currentTimeMillis;
	/**
	 * Retry count for getLiveAction. One counter is shared by every live feed, so concurrent feeds
	 * draw on the same retry budget.
	 */
	private int actionCount = 0;
	/**
	 * Set true whenever verificationResponse asks for re-authorisation. Nothing in this class sets
	 * it back to false.
	 */
	public static  boolean isTryConn;
	private boolean randomFailEnabled;
	Random rand = new Random();
	/**
	 * Steps of the back-off ladder in milliseconds, walked by nextSplitTime.
	 */
	public static final int SPLIT_TIME_1_5 = 1500;
	public static final int SPLIT_TIME_5 = 5000;
	public static final int SPLIT_TIME_8 = 8000;
	/**
	 * Current delay before the next getBets request. It is 0 after a success and grows after each
	 * failure.
	 */
	public static int UNBET_LIST_SPLIT_TIME = 0;
	public static int BET_LIST_SPLIT_TIME = 0;

	/**
	 * Turns an HTTP status into the number shown in error messages. For example, 404 gives (404 +
	 * 5) * 2 = 818. Used by authError.
	 */
	public static int getErrorCode(int errorCode) {
		return (errorCode + 5) * 2;
	}

	/**
	 * Advances the back-off delay: 0 becomes 1500, 1500 becomes 5000, and 5000 becomes 8000. Any
	 * other value, including 8000, is returned unchanged, so the delay stops growing at eight
	 * seconds.
	 */
	public static int nextSplitTime(int splitTime) {
		switch (splitTime) {
		case 0:
			splitTime = SPLIT_TIME_1_5;
			break;
		case SPLIT_TIME_1_5:
			splitTime = SPLIT_TIME_5;
			break;
		case SPLIT_TIME_5:
			splitTime = SPLIT_TIME_8;
			break;
		}
		return splitTime;
	}


	/**
	 * Fallback listener kept until initOkHttp receives a non-null one. Its empty login name is
	 * what addBetLog sends as "name" in that case.
	 */
	private DataRequestListener dataRequestListener = new DataRequestListener() {
		@Override
		public String getDomainSport() {
			return "http://xj-sb-asia-yabo.prdasbbwla2.com";
		}

		@Override
		public String getLogingName() {
			return "";
		}
	};

	/**
	 * Loads the native library named sport-lib into the process. Nothing else in this class calls
	 * this method.
	 */
	public void init(){
		System.loadLibrary("sport-lib");
	}
	/**
	 * The first null check skips the lock once the instance exists. The second check, inside the
	 * lock, stops two threads that both saw null from creating two instances.
	 */
	public static DataRequest getSingleton() {
		if (dataRequest == null) {
			synchronized (DataRequest.class) {
				if (dataRequest == null) {
					dataRequest = new DataRequest();
				}
			}
		}
		return dataRequest;
	}

	/**
	 * Returns null until initOkHttp has run.
	 */
	public OkHttpClient getHttpClient() {
		return httpClient;
	}

	public void setPaymentUrl(String paymentUrl) {
		this.paymentUrl = paymentUrl;
	}

	public void setUnpaymentUrl(String unpaymentUrl) {
		this.unpaymentUrl = unpaymentUrl;
	}

	/**
	 * A null listener keeps the current one. Each call builds a fresh client and registers it with
	 * OkHttpUtils, replacing the previous one for every later request.
	 */
	public void initOkHttp(Context context,
			DataRequestListener dataRequestListener) {
		if (dataRequestListener != null) {
			this.dataRequestListener = dataRequestListener;
		}


		// Retries failed connections and follows redirects within a scheme. Redirects that switch
		// between http and https are not followed.
		OkHttpClient.Builder builder = new OkHttpClient.Builder()
				.connectTimeout(defaultTimeout, TimeUnit.SECONDS)
				.readTimeout(defaultTimeout, TimeUnit.SECONDS)
				.writeTimeout(defaultTimeout, TimeUnit.SECONDS)
				.retryOnConnectionFailure(true).followRedirects(true)
				.followSslRedirects(false)
				.cookieJar(new LocalCookieJar())
                .addInterceptor(new Interceptor() {
                    // Chooses a header set by URL. Branches are tested in order and the first
                    // match wins, so a URL matching two branches, such as a settled-bets URL that
                    // also contains paymentUrl, gets the earlier branch's headers.
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        String url = chain.request().url().toString();
                        chain.request().header("ETag");
                        // Every branch builds from this copy, so the ETag header is stripped from
                        // all outgoing requests.
                        Request.Builder builder = chain.request().newBuilder();
                        builder.removeHeader("ETag");
                        Request request = null;
                        // Live-feed URLs go out with only the ETag header removed.
                        if (url.contains("https://www.lstasports.com/api/mlive/yabo") || url.contains("https://www.lstasports.com/api/mlive/yabo_bk")) {
    
                            request = builder.build();
                        } else if (!TextUtils.isEmpty(getTokenUrl) && url.contains(getTokenUrl)) {
                            request = builder.build();
                        } else if (url.contains(NetworkInterface.settled)
                                || url.contains(NetworkInterface.unsettled)) {
                            // Settled and unsettled bet pages get desktop-browser headers, with a
                            // Referer built from the current sport domain.
                            request = builder
                                    .header("Accept",
                                            "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8")
                                    .header("Accept-Encoding", "gzip, deflate")
                                    .header("Accept-Language", "zh-CN,zh;q=0.9")
                                    .header("Cache-Control", "max-age=0")
                                    .header("Connection", "keep-alive")
                                    .header("Referer",
                                            NetworkInterface.getDomainSport()
                                                    + "/zh-cn/sports")
                                    .header("Upgrade-Insecure-Requests", "1")
                                    .header("User-Agent",
                                            "Mozilla/5.0 (Windows NT 6.1; Win64; x64)"
                                                    + " AppleWebKit/537.36 (KHTML, like Gecko)"
                                                    + " Chrome/65.0.3325.181 Safari/537.36")
                                    .build();
                        } else if (!TextUtils.isEmpty(paymentUrl) && url.contains(paymentUrl)) {
                            // Here the Referer is the sports page followed by a comma and the
                            // payment URL itself.
                            request = builder
                                    .header("Accept",
                                            "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8")
                                    .header("Cache-Control", "max-age=0")
                                    .header("Connection", "keep-alive")
                                    .header("Referer",
                                            NetworkInterface.getDomainSport()
                                                    + "/zh-cn/sports," + paymentUrl)
                                    .header("Upgrade-Insecure-Requests", "1")
                                    .header("User-Agent",
                                            "Mozilla/5.0 (Windows NT 6.1; Win64; x64)"
                                                    + " AppleWebKit/537.36 (KHTML, like Gecko)"
                                                    + " Chrome/65.0.3325.181 Safari/537.36").build();
                        } else if (!TextUtils.isEmpty(unpaymentUrl) && url.contains(unpaymentUrl)) {
                            // Unpayment URLs pass through with no added headers, again only after
                            // an emptiness check.
                            request = builder.build();
                        } else if (url.contains(NetworkInterface.getSystrmMessage)
                                || url.contains("http://sb-gc-spi.prdasbbwla1.com/api/WagerStatus")
                                || url.contains(NetworkInterface.getBalance)) {
                            // System messages, wager status and balance get the browser header set
                            // without Accept-Encoding.
                            request = builder
                                    .header("Connection", "keep-alive")
                                    .header("Accept",
                                            "text/html,application/xhtml+xml,application/xml;q=0.9,"
                                                    + "image/webp,image/apng,*/*;q=0.8")
                                    .header("User-Agent",
                                            "Mozilla/5.0 (Windows NT 6.1; Win64; x64)"
                                                    + " AppleWebKit/537.36 (KHTML, like Gecko)"
                                                    + " Chrome/65.0.3325.181 Safari/537.36")
                                    .header("Accept-Language", "zh-CN,zh;q=0.9")
                                    .header("Upgrade-Insecure-Requests", "1")
                                    .header("Referer",
                                            NetworkInterface.getDomainSport()
                                                    + "/zh-cn/sports")
                                    .header("Cache-Control", "max-age=0").build();
                        } else {
                            // Fallback for every other URL. GETMENUHEADERS holds names at even
                            // indexes and values at the odd index after each, so the array must
                            // keep exactly 16 entries.
                            request = builder
                                    .header(GETMENUHEADERS[0], GETMENUHEADERS[1])
                                    .header(GETMENUHEADERS[2], GETMENUHEADERS[3])
                                    .header(GETMENUHEADERS[4], GETMENUHEADERS[5])
                                    .header(GETMENUHEADERS[6], GETMENUHEADERS[7])
                                    .header(GETMENUHEADERS[8], GETMENUHEADERS[9])
                                    .header(GETMENUHEADERS[10], GETMENUHEADERS[11])
                                    .header(GETMENUHEADERS[12], GETMENUHEADERS[13])
                                    .header(GETMENUHEADERS[14], GETMENUHEADERS[15])
                                    .build();
                        }
                        // Builder.header replaces any header of the same name, so the values
                        // chosen above override whatever the caller set.
                        return chain.proceed(request);
                    }
                })
                .addInterceptor(new ServerSetting());

		httpClient = builder.build();

		// Every OkHttpUtils call in this class runs through this client, which is how the cookie
		// jar and interceptors apply to all of them.
		OkHttpUtils.initClient(httpClient);
	}

	/**
	 * Keeps two cookie stores: the static cookies188 for URLs containing "xj-sb-asia", and the
	 * instance list cookies for all other URLs.
	 */
	class LocalCookieJar implements CookieJar {

		List<Cookie> cookies;
		List<Cookie> responseCookies;

		@Override
		public List<Cookie> loadForRequest(HttpUrl httpUrl) {
			// Choice by example: a URL with "xj-sb-asia" and "sni=" sends no stored cookies, one
			// with "xj-sb-asia" only uses cookies188, and any other URL uses cookies. If the
			// chosen store is null, responseCookies keeps whatever the previous call selected.
			String requestUrl = httpUrl.url().toString();
			if (requestUrl.contains("xj-sb-asia")) {
				if (requestUrl.contains("sni=")) {
					responseCookies = new ArrayList<Cookie>();
				} else if (cookies188 != null) {
					responseCookies = cookies188;
				}
			} else {
				if (cookies != null) {
					responseCookies = cookies;
				}
			}

			// Only reached on the very first request, before any store has been chosen.
			if (responseCookies == null) {
				responseCookies = new ArrayList<>();
			}
			// Each host gets back only the cookies whose domain and path it matches.
			List<Cookie> matching = new ArrayList<>();
			for (Cookie cookie : responseCookies) {
				// Cookie.matches checks the URL against the cookie's domain, path and secure flag.
				if (cookie.matches(httpUrl)) {
					matching.add(cookie);
				}
			}
			return matching;
		}

		@Override
		public void saveFromResponse(HttpUrl httpUrl, List<Cookie> list) {
			// New cookies replace those of the same name, domain and path; the others are kept.
			List<Cookie> kept = new ArrayList<>(list);
			if (cookies != null) {
				for (Cookie old : cookies) {
					boolean replaced = false;
					for (Cookie cookie : list) {
						// For example, a new cookie SID for domain d and path "/" replaces an old
						// SID with that same domain and path. An old SID with path "/x" is kept.
						replaced |= cookie.name().equals(old.name()) && cookie.domain().equals(old.domain())
								&& cookie.path().equals(old.path());
					}
					if (!replaced) {
						kept.add(old);
					}
				}
			}
			// The new list puts the response's cookies first, followed by the surviving old ones.
			// Cookies from "xj-sb-asia" responses are merged in here as well.
			cookies = kept;
			// cookies188 is overwritten only when an "sni=" response sets at least one cookie. An
			// empty cookie list leaves the shared session untouched.
			if (list.size() > 0) {
				String requestUrl = httpUrl.url().toString();
				if (requestUrl.contains("xj-sb-asia")) {
					if (requestUrl.contains("sni=")) {
						cookies188 = list;
					}
				}
			}
		}
	}

	public boolean verificationResponse(int actionCode, Handler handler,
			String result, boolean isNeedTryAuthor) {
		// Defaults the missing exception to null. The int is forwarded through the private
		// overload below.
		return verificationResponse(actionCode, handler, result, null,
				isNeedTryAuthor);
	}

	public boolean verificationResponse(int actionCode, Handler handler,
			String result) {
		// Same as above, but asks for re-authorisation on failure.
		return verificationResponse(actionCode, handler, result, null, true);
	}

	public boolean verificationResponse(int actionCode, int responseCode,
			Handler handler, String result) {
		return verificationResponse(actionCode, responseCode, handler, result,
				null, true);
	}

	public boolean verificationResponse(Response response, Handler handler,
			Exception e, boolean isNeedTryAuthor) {
		// Action code 0. A missing Response is turned into status 0 by the overload it calls.
		return verificationResponse(0, response, handler, e, isNeedTryAuthor);
	}

	public boolean verificationResponse(Response response, Handler handler,
			Exception e) {
		return verificationResponse(0, response, handler, e, true);
	}

	public boolean verificationResponse(int actionCode, Response response,
			Handler handler, Exception e, boolean isNeedTryAuthor) {
		// A null Response, as with a connection failure, becomes status 0 and an empty body, so
		// the check always fails.
		return verificationResponse(actionCode,
				response != null ? response.code() : 0, handler, "", e,
				isNeedTryAuthor);
	}

	public boolean verificationResponse(int actionCode, Response response,
			Handler handler, Exception e) {
		return verificationResponse(actionCode, response, handler, e, true);
	}

	private boolean verificationResponse(int actionCode, Handler handler,
			String result, Exception errorException, boolean isNeedTryAuthor) {
		// The first int is forwarded in the response-code position and 0 takes the action-code
		// position. That is why callers such as getBetInfo pass the HTTP status as the first
		// argument.
		return verificationResponse(0, actionCode, handler, result,
				errorException, isNeedTryAuthor);
	}

	/**
	 * Returns false for any status other than 200. It also returns false for a 200 whose body
	 * contains exactly {"syscode":200} or {"syscode":300}. For example, status 200 with body
	 * {"syscode":300} fails, and when isNeedTryAuthor is true it also sets isTryConn and posts an
	 * AuthorMessageEntity.
	 */
	private boolean verificationResponse(int actionCode, int responseCode,
			Handler handler, String result, Exception errorException,
			boolean isNeedTryAuthor) {
		boolean b = true;
		
		if ((responseCode != 200)) {

			if (isNeedTryAuthor) {
				isTryConn = true;
				EventBus.getDefault().post(new AuthorMessageEntity());
				LogUtil.e("getdata", " retry !200 " + result);
			}
			b = false;
		} else if ((responseCode == 200)
				&& (result.contains("{\"syscode\":200}") || result
						.contains("{\"syscode\":300}"))) {
			if (isNeedTryAuthor) {
				isTryConn = true;
				EventBus.getDefault().post(new AuthorMessageEntity());
				LogUtil.e("getdata", " retry syscode " + result);
			}
			b = false;
		} 

		if(randomFailEnabled){
			LogUtil.e("oooooooooo");
			if(rand.nextInt(100) <10 ){
				if (isNeedTryAuthor) {
					isTryConn = true;
					EventBus.getDefault().post(new AuthorMessageEntity());
				}
				b= false;
			}
		}
		return b;
	}

	/**
	 * Returns a Chinese server-busy message when the body mentions "serverbusy.html". A null or
	 * empty body, or any other body, gives an empty string.
	 */
	public String isAuthor188Error(String result) {
		if (!TextUtils.isEmpty(result) && result.contains("serverbusy.html")) {
			return "服务器繁忙，请稍后重试";
		}
		return "";
	}

	/**
	 * Allows only one token request at a time. Storing the URL first lets the interceptor
	 * recognise the request and leave it without extra headers.
	 */
	public void doAutherResult(final Handler handler, String getTokenUrl) {
		if (isAuthing) {
			return;
		}
		isAuthing = true;
		this.getTokenUrl = getTokenUrl;
		OkHttpUtils.get().url(this.getTokenUrl).build()
				.execute(new Callback() {

					@Override
					public Object parseNetworkResponse(Response response,
							int id) throws Exception {
						// A parsed response clears the guard and sends what 1110. This callback
						// does not check the status itself.
						isAuthing = false;
						handler.sendEmptyMessage(1110);
						return null;
					}

					@Override
					public void onError(Call call, Response response,
							Exception e, int id) {
						authError(handler, response, e);
					}

					@Override
					public void onResponse(Object response, int id) {

					}
				});
	}

	/**
	 * Clears the guard so a later doAutherResult can try again, then sends the message text with
	 * what 1001.
	 */
	private void authError(Handler handler, Response response, Exception e) {
		isAuthing = false;
		String toastMsg = "获取数据失败，请重试！";
		if (e != null) {
			if (e instanceof SocketTimeoutException) {
				toastMsg = "获取数据失败，请重试。";
			} else if (e instanceof ConnectTimeoutException) {
				toastMsg = "获取数据失败，请重试。";
			}
		}
		// Appends the derived code only when a non-200 response exists. For example, status 503
		// adds "(1016)". A bare network error adds nothing.
		if (response != null
				&& 200 != response
						.code()) {
			toastMsg = toastMsg + "(" + getErrorCode(response.code()) + ")";
		}
		handler.sendMessage(getMessage(toastMsg,1001));
	}

	/**
	 * Header name and value pairs used by the interceptor's fallback branch. Each name must stay
	 * directly before its value.
	 */
	private final String[] GETMENUHEADERS = new String[] {
			"Origin",
			"http://xj-sb-asia.prdasbbwla1.com/zh-cn/serv/getmenu",
			"Connection",
			"keep-alive",
			"Accept",
			"application/json text/javascript **/*//*; q=0.01",
			"User-Agent",
			"Mozilla/5.0 (Macintosh; Intel Mac OS X 10_12_6) AppleWebKit/537.36 (KHTML"
					+ " like Gecko) Chrome/62.0.3202.94 Safari/537.36 Dalvik/1.6.0 (Linux; U;"
					+ " Android 4.1.2; Nexus S Build/JZO54K",
			"Accept-Language", "en-US,en;q=0.9,zh-CN;q=0.8,zh;q=0.7",
			"Content-Type", "application/json; charset=UTF-8",
			"X-Requested-With", "XMLHttpRequest",
			"Referer", "http://www.emc188.com/sportsXJTY" };

	/**
	 * The body is a single-quoted object. For example, version 3 gives {'pid':0,'v':3}.
	 */
	public void getmenu(final Handler handler, int version) {
		try {
			String content = "{'pid':0,'v':" + version + "}";
			OkHttpUtils
					.postString()
					.url(NetworkInterface.getmenu)
					.mediaType(MediaType.parse("application/json; charset=utf-8"))
					.content(content).build().execute(new Callback() {

						@Override
						public Object parseNetworkResponse(Response response,
								int id) throws Exception {
							// A response body can be read only once, so the string is kept and
							// reused below.
							String resultJson = response.body().string();
							int responseCode = response.code();
							if (!verificationResponse(1002, responseCode,
									handler, resultJson)) {
								return null;
							}
							// The lenient reader lets Gson accept JSON that a strict parser would
							// reject.
							JsonReader reader = new JsonReader(new StringReader(resultJson));
                            reader.setLenient(true);
                            MenuData data = new Gson().fromJson(reader, MenuData.class);
							ArrayMap<String, TabEntity> hashMap = new ArrayMap<String, TabEntity>();
							// Each of the four lists becomes its own tab under keys "4", "1", "2"
							// and "3". A null MenuData sends no message at all.
							if (data != null) {
								if (data.getIm() != null
										&& data.getIm().size() > 0) {
									List<MenuData.ImBean> list = data.getIm();
									getMenuCount("4", hashMap, list);

								}
								if (data.getTm() != null
										&& data.getTm().size() > 0) {
									List<MenuData.ImBean> list = data.getTm();
									getMenuCount("1", hashMap, list);
								}
								if (data.getEm() != null
										&& data.getEm().size() > 0) {
									List<MenuData.ImBean> list = data.getEm();
									getMenuCount("2", hashMap, list);
								}
								if (data.getPm() != null
										&& data.getPm().size() > 0) {
									List<MenuData.ImBean> list = data.getPm();
									getMenuCount("3", hashMap, list);
								}

								Message msg = Message.obtain();
								msg.what = 1002;
								msg.obj = hashMap;
								if (handler != null) {
									handler.sendMessage(msg);
								}
							}
							return null;
						}

						@Override
						public void onError(Call call, Response response,
								Exception e, int id) {
							// Only the re-authorisation side effect matters here. No message
							// reaches the handler.
							boolean b = verificationResponse(1002, response,
									handler, e);
						}

						@Override
						public void onResponse(Object response, int id) {

						}
					});
		} catch (Exception e) {
			// This catch covers only errors thrown while the request is being built. Failures
			// after execute arrive in onError instead.
			if (handler != null) {
				handler.sendMessage(getMessage(null, 1224));
			}
		}

	}

	/**
	 * Always creates the tab entry, but sets its total only for a non-empty list. Both loops
	 * remove items as they read them, so the source lists in MenuData are empty afterwards.
	 */
	private void getMenuCount(String key,
			ArrayMap<String, TabEntity> hashMap, List<MenuData.ImBean> list) {
		TabEntity tabEntity = new TabEntity();
		tabEntity.setItemCount(new ArrayMap<String, String>());
		hashMap.put(key, tabEntity);
		ArrayMap<String, String> itemCount = tabEntity.getItemCount();
		int count = 0;
		if (list != null && list.size() > 0) {
			Iterator<MenuData.ImBean> iterator = list.iterator();
			while (iterator.hasNext()) {
				MenuData.ImBean imBean = iterator.next();
				iterator.remove();
				int k = imBean.getK();
				// 如果不包含所需球类不予显示
				if (BallTypeUtils.isContain(k)) {
					int ec = 0;
					List<MenuData.MlBeanXX> ml = imBean.getMl();
					if (ml == null) {
						// ml为null取ec
						ec = imBean.getEc();
					} else {
						// ml不为null,取ec-名称包含“冠军”的EC。
						int counts = 0;
						Iterator<MenuData.MlBeanXX> iterator2 = ml.iterator();
						while (iterator2.hasNext()) {
							MenuData.MlBeanXX ml2 = iterator2.next();
							iterator2.remove();
							if (!TextUtils.isEmpty(ml2.getN())
									&& ml2.getN().contains("冠军")) {
								counts = counts + ml2.getEc();
							}
						}
						ec = imBean.getEc() - counts;
					}

					// Keys and counts are stored as strings. A repeated k overwrites its itemCount
					// entry, yet the tab total still adds both. For example, ec 10 minus a
					// matching entry's 2 stores "8" and adds 8.
					itemCount.put(k + "", ec + "");
					count = count + ec;
				}
			}
			tabEntity.setCount(count + "");
		}
	}

	/**
	 * Message.obtain reuses pooled messages instead of allocating a new one each time.
	 */
	private Message getMessage(Object obj, int what) {
		Message msg = Message.obtain();
		msg.what = what;
		msg.obj = obj;
		return msg;
	}

	/**
	 * Carries an extra int in arg1. For example, getMessage(1004, 500, 1224) gives obj 1004, arg1
	 * 500 and what 1224.
	 */
	private Message getMessage(Object obj, int errCode, int what) {
		Message msg = Message.obtain();
		msg.what = what;
		msg.obj = obj;
		msg.arg1 = errCode;
		return msg;
	}

	/**
	 * Numbers and oddsType go into the body unquoted. For example, event 7 in play with oddsType 1
	 * gives {eid: 7, ifl: true, iip: true, isp: false, ot: 1, ubt: "am", tz: 480, v: 0}.
	 */
	public void getTodayOrZaopanGameDetailsData(final Handler handler,
			int eventId, boolean inPlay, final int type, 
			final int playType, String oddsType) {
		try {
			String ubt = "am";
			String json = "{eid: " + eventId + ", ifl: true, iip: " + inPlay
					+ ", isp: false, ot: " + oddsType + ", ubt: \"" + ubt
					+ "\", tz: 480, v: 0}";
			OkHttpUtils
					.postString()
					.url(NetworkInterface.sports_url_path + "getamodds")
					.mediaType(
							MediaType.parse("application/json; charset=utf-8"))
					.content(json).build().execute(new Callback() {

						@Override
						public Object parseNetworkResponse(Response response,
								int id) throws Exception {
							EGameDetail detail = null;
							String resultJson = response.body().string();
							int responseCode = response.code();
							if (!verificationResponse(1004, responseCode,
									handler, resultJson)) {
								return null;
							}
							if (response.code() == 200) {
								try {
                                    JsonReader reader = new JsonReader(new StringReader(resultJson));
                                    reader.setLenient(true);
                                    detail = new Gson().fromJson(reader, EGameDetail.class);
									// Reads team names and red cards from positions 0, 1, 8 and 9
									// of the first event's list. SportDetailSplitUtils then fills
									// in the betting data for playType, and the result goes out
									// with what set to type.
									if (detail != null && detail.getEg() != null) {
										List<EGameDetail.EgBean.EsBean> es = detail
												.getEg().getEs();
										DetailListEntity detail2 = new DetailListEntity();
										detail2.league = detail.getEg()
												.getC().getN();
										// An empty event list sends nothing to the handler.
										if (es != null && es.size() > 0) {
											detail2.iList = detail
													.getI();
											detail2.guestTeamName = es.get(0)
													.getI().get(1).toString();
											detail2.mainTeamName = es.get(0)
													.getI().get(0).toString();
											detail2.mainRedCard = es.get(0)
													.getI().get(8).toString();
											detail2.guestRedCard = es.get(0)
													.getI().get(9).toString();

											detail2.iList = detail
													.getI();
											// 拆分投注数据
											SportDetailSplitUtils
													.splitDataNew(detail2,
															detail, playType);

											handler.sendMessage(getMessage(
													detail2, type));
										}
									}
								} catch (Exception e) {
									// Any parse or indexing failure, such as a list shorter than
									// ten items, reports what 1224 with obj 1004 and the status in
									// arg1.
									handler.sendMessage(getMessage(1004,
											responseCode, 1224));
								}
							} else {
								handler.sendMessage(getMessage(1004,
										responseCode, 1224));
							}

							return null;
						}

						@Override
						public void onError(Call call, Response response,
								Exception e, int id) {
							boolean b = verificationResponse(1004, response,
									handler, e);
						}

						@Override
						public void onResponse(Object response, int id) {

						}
					});
		} catch (Exception e) {
			if (handler != null) {
				handler.sendMessage(getMessage(null, 1224));
			}
		}

	}
	/**
	 * Football live feed. It shares retry handling with the basketball feed through getLiveAction.
	 */
	public void getAction(final Handler handler, final int type) {
		getLiveAction(handler, type, "https://www.lstasports.com/api/mlive/yabo");
	}

    public void getBasketballAction(final Handler handler, final int type) {
		getLiveAction(handler, type, "https://www.lstasports.com/api/mlive/yabo_bk");
    }
    
    
    /**
     * Sends the raw body with what set to type and skips verificationResponse. The handler must be
     * non-null here.
     */
    public void getLiveAction(final Handler handler, final int type, final String url) {
		OkHttpUtils
				.get()
				.url(url)
				.build().execute(new Callback() {

					@Override
					public Object parseNetworkResponse(Response response,
							int id) throws Exception {
						// A success resets the shared retry count.
						actionCount = 0;
						String resultJson = response.body().string();
                        handler.sendMessage(
                                getMessage(resultJson, type));
						return null;
					}

					@Override
					public void onError(Call call, Response response,
							Exception e, int id) {
						// Retries at once, with no delay. Four failures in a row move the count
						// 0→1→2→3 and then reset it, so each call makes at most four attempts.
						if (actionCount < 3) {
							actionCount++;
							getLiveAction(handler, type, url);
						} else {
							actionCount = 0;
						}
					}

					@Override
					public void onResponse(Object response, int id) {

					}
				});

    }

	public void getAllBallPlaying(final Handler handler, String dc, String pt,
			final int pn, final int sb, List<String> sids, List<String> cids,String ot) {
		try {
			// List.toString gives the bracketed form, for example [1, 2]. A null sids throws here
			// and is reported as what 1224.
			String sidString = sids.toString();
			String data = null;
			// The cid list is appended only when non-empty.
			if(cids!=null && cids.size()>0){
				data = "{'ifl':true,'ipf':false,'sb':" + sb
				+ ",'iip':false,'pn':" + pn + ",'tz':480,'pt':" + pt
				+ ",'pid':0,'sid':" + sidString + ",'ubt':'am','dc':" + dc
				+ ",'dv':-1,'ot':"+ot+",cid:"+cids.toString()+"}";
			}else{
				data = "{'ifl':true,'ipf':false,'sb':" + sb
				+ ",'iip':false,'pn':" + pn + ",'tz':480,'pt':" + pt
				+ ",'pid':0,'sid':" + sidString + ",'ubt':'am','dc':" + dc
				+ ",'dv':-1,'ot':"+ot+"}";
			}
			 OkHttpUtils
			 .postString()
			 .url(NetworkInterface.getOddsUrl)
			 .mediaType(MediaType.parse("application/json; charset=utf-8"))
			 .content(data)
			 .build()
			 .execute(new Callback() {
			
			 @Override
			 public Object parseNetworkResponse(Response response, int id)
			 throws Exception {
				 String resultJson = response.body().string();
				 int responseCode = response.code();
				 if (!verificationResponse(1246, responseCode, handler,
				 resultJson)) {
				 return null;
				 }
				 // The verification uses action code 1246, but success is always sent with the
				 // fixed code 1230, not a caller-chosen one.
				 TodaySportEntity entity =
				 TodaySportDataUtil.getRollData(resultJson);
				 Message msg = Message.obtain();
				 msg.what = 1230;
				 msg.obj = entity;
				 if (handler != null) {
				 handler.sendMessage(msg);
				 }
				 return null;
			 }
			
			 @Override
			 public void onError(Call call, Response response, Exception e, int
			 id) {
				 boolean b = verificationResponse(1246, response, handler, e);
			 }
			
			 @Override
			 public void onResponse(Object response, int id) {
			
			 }
			 });
		} catch (Exception e) {
			if (handler != null) {
				handler.sendMessage(getMessage(null, 1224));
			}
		}

	}

	/**
	 * Takes a single sport id and wraps it in brackets. The result is parsed per type and sent
	 * with what set to type.
	 */
	public void getTodaySports(final Handler handler, String dc, String pt,
			final int pn, final int sb, final int type, List<String> cids, int sid,String ot) {
		try {
			String data = null;
			if(cids!=null && cids.size()>0){
				data ="{'ifl':true,'ipf':false,'sb':" + sb
				+ ",'iip':false,'pn':" + pn + ",'tz':480,'pt':" + pt
				+ ",'pid':0,'sid':[" + sid + "],'ubt':'am','dc':" + dc
				+ ",'dv':-1,'ot':"+ot+",cid:"+cids.toString()+"}";
			}else{
			data ="{'ifl':true,'ipf':false,'sb':" + sb
					+ ",'iip':false,'pn':" + pn + ",'tz':480,'pt':" + pt
					+ ",'pid':0,'sid':["+ sid +"],'ubt':'am','dc':" + dc
					+ ",'dv':-1,'ot':"+ot+"}";
			}
			OkHttpUtils
					.postString()
					.url(NetworkInterface.getOddsUrl)
					.mediaType(
							MediaType.parse("application/json; charset=utf-8"))
					.content(data).build().execute(new Callback() {

						@Override
						public Object parseNetworkResponse(Response response,
								int id) throws Exception {
							String resultJson = response.body().string();
							int responseCode = response.code();
							if (!verificationResponse(1246, responseCode,
									handler, resultJson)) {
								return null;
							}
							TodaySportEntity entity = TodaySportDataUtil
									.getTodayData(type, resultJson);
							Message msg = Message.obtain();
							msg.what = type;
							msg.obj = entity;
							if (handler != null) {
								handler.sendMessage(msg);
							}
							return null;
						}

						@Override
						public void onError(Call call, Response response,
								Exception e, int id) {
							boolean b = verificationResponse(1246, response,
									handler, e);
						}

						@Override
						public void onResponse(Object response, int id) {

						}
					});
		} catch (Exception e) {
			if (handler != null) {
				handler.sendMessage(getMessage(null, 1224));
			}
		}

	}

	public void getBetInfo(final Handler handler, String eid, String slid,
			String ods, String hdp, String scr, String iip, final int type) {
		try {
			// Removes every "o" from slid, not just a leading one. For example, "o123" becomes
			// "123".
			slid = slid.replace("o", "");
			// A missing score becomes "0:0" for an in-play bet and the text "null" otherwise. An
			// empty hdp also ends up as the text "null", wrapped in quotes.
			if (TextUtils.isEmpty(scr)) {
				if ("true".equals(iip)) {
					scr = "0:0";
				} else {
					scr = "null";
				}
			}
			String data = "{ep:[{pid:0," + "slid:\"" + slid + "\"," + "eid:"
					+ eid + "," + "ods:\"" + ods + "\"," + "hdp:\""
					+ (TextUtils.isEmpty(hdp) ? null : hdp) + "\"," + "scr:\""
					+ scr + "\"," + "iip:" + iip + "" + "}]," + "is:true" + "}";
			Log.e("eeeeeee", data);
			OkHttpUtils
					.postString()
					.url(NetworkInterface.addbs)
					.mediaType(
							MediaType.parse("application/json; charset=utf-8"))
					.content(data).build().execute(new Callback() {
						@Override
						public Object parseNetworkResponse(Response response,
								int id) throws Exception {
							String resultJson = response.body().string();
							Log.e("eeeeeee", resultJson);
							int responseCode = response.code();
							// The HTTP status goes in as the first int (see the overload above).
							// On failure the status itself is sent as obj, with what 1224.
							if (!verificationResponse(responseCode, handler,
									resultJson)) {
								handler.sendMessage(getMessage(responseCode,
										1224));
							} else {
								if (response.code() == 200) {
									if (handler != null) {
										handler.sendMessage(getMessage(
												resultJson, type));
									}
								} else {
									handler.sendMessage(getMessage(
											responseCode, 1224));
								}
							}
							return null;
						}

						@Override
						public void onError(Call call, Response response,
								Exception e, int id) {
							boolean b = verificationResponse(response, handler,
									e);
						}

						@Override
						public void onResponse(Object response, int id) {

						}
					});
		} catch (Exception e) {
			if (handler != null) {
				handler.sendMessage(getMessage(null, 1224));
			}
		}
	}

	public void doBetPlay(final Handler handler, final String eid,
			final String slid1, String ods, String hdp, String scr,
			String iip, String am, final int type) {
		try {
			// Parse failures below are rethrown to the outer catch. In that case no bet is sent
			// and the handler gets what 1224.
			final String slid = slid1.replace("o", "");
			hdp = TextUtils.isEmpty(hdp) ? null : hdp;
			int eid_ = 0;
			try {
				eid_ = Integer.parseInt(eid);
			} catch (Exception e) {
				throw e;
			}
			Double ods_ = 0.0;
			try {
				ods_ = Double.parseDouble(ods);
			} catch (Exception e) {
				throw e;
			}
			boolean iip_ = false;
			try {
				// Never throws. Any text other than a case-insensitive "true" becomes false.
				iip_ = Boolean.parseBoolean(iip);
			} catch (Exception e) {
			}

			double am_ = 0.0;
			try {
				am_ = Double.parseDouble(am);
			} catch (Exception e) {
				throw e;
			}

			JSONObject json3 = new JSONObject();

			JSONArray jsonArray3 = new JSONArray();
			JSONObject json4 = new JSONObject();
			json4.put("pid", 0);
			json4.put("slid", slid);
			json4.put("eid", eid_);
			json4.put("ods", ods_);
			// With org.json, putting a null value removes the key. So an empty hdp, or a missing
			// score on a pre-match bet, is left out of the body entirely.
			json4.put("hdp", hdp);
			if (TextUtils.isEmpty(scr)) {
				if ("true".equals(iip)) {
					json4.put("scr", "0:0");
				} else {
					json4.put("scr", null);
				}

			} else {
				json4.put("scr", scr);
			}
			json4.put("iip", iip_);
			jsonArray3.put(json4);
			json3.put("ep", jsonArray3);

			// The stake goes in as a one-element array beside the single leg.
			JSONArray jsonArray = new JSONArray();
			jsonArray.put(am_);
			json3.put("am", jsonArray);

			JSONArray jsonArray2 = new JSONArray();
			json3.put("ew", jsonArray2);

			json3.put("is", true);

			String data = json3.toString();
			final String request = data.toString();
			Log.e("eeeeeee", data.toString());
			OkHttpUtils
					.postString()
					.url(NetworkInterface.placebet)
					.mediaType(
							MediaType.parse("application/json; charset=utf-8"))
					.content(data).build().execute(new Callback() {
						@Override
						public Object parseNetworkResponse(Response response,
								int id) throws Exception {
							String resultJson = response.body().string();
							int responseCode = response.code();
							if (!verificationResponse(responseCode, handler,
									resultJson)) {
								// A failed check still sends what set to type, with a null obj, so
								// the caller learns the bet went unanswered.
								handler.sendMessage(getMessage(null, type));
							} else {
								Log.e("eeeeeee",
										response.code() + "***" + resultJson);
								// Logs the exact request body with the reply before the caller is
								// told.
								addBetLog(request, resultJson);
								if (response.code() == 200) {
									if (handler != null) {
										handler.sendMessage(getMessage(
												resultJson, type));
									}
								} else {
									handler.sendMessage(getMessage(null, type));
								}
							}
							return null;
						}

						@Override
						public void onError(Call call, Response response,
								Exception e, int id) {
							boolean b = verificationResponse(response, handler,
									e);
						}

						@Override
						public void onResponse(Object response, int id) {

						}
					});
		} catch (Exception e) {
			if (handler != null) {
				handler.sendMessage(getMessage(null, 1224));
			}
		}
	}

	/**
	 * On success the raw body goes to the handler with what 1220.
	 */
	public void getSystemMessage(final Handler handler) {
		try {
			OkHttpUtils.get().url(NetworkInterface.getSystrmMessage).build()
					.execute(new Callback() {

						@Override
						public Object parseNetworkResponse(Response response,
								int id) throws Exception {
							String resultJson = response.body().string();
							int responseCode = response.code();
							if (!verificationResponse(responseCode, handler,
									resultJson)) {
								return null;
							}

							if (response.code() == 200) {
								if (handler != null) {
									handler.sendMessage(getMessage(resultJson,
											1220));
								}
							} else {
								handler.sendMessage(getMessage(responseCode,
										1224));
							}
							return null;
						}

						@Override
						public void onError(Call call, Response response,
								Exception e, int id) {
							boolean b = verificationResponse(response, handler,
									e);
						}

						@Override
						public void onResponse(Object response, int id) {

						}
					});
		} catch (Exception e) {
			if (handler != null) {
				handler.sendMessage(getMessage(null, 1224));
			}
		}

	}

	public void getChuanguanInfo(final Handler handler,
			ArrayMap<String, ArrayMap<Integer, String>> gameBean, final int type) {
		try {
			StringBuffer buffer = new StringBuffer();
			buffer.append("{ep:[");
			if (gameBean != null && gameBean.size() > 0) {
				for (String key : gameBean.keySet()) {
					System.out.println("key=" + key + " value="
							+ String.valueOf(gameBean.get(key)));// 使用每个key获取对应的value
					ArrayMap<Integer, String> map = gameBean.get(key);
					// Reads fixed keys from each leg: 1233 pid, 1205 slid, 1209 eid, 1208 ods,
					// 1213 hdp, 1214 scr and 1215 iip. A missing 1205 throws and is reported as
					// what 1224. Any other missing key becomes the text null.
					buffer.append("{pid:" + map.get(1233) + ",slid:"
							+ map.get(1205).replace("o", "") + ",eid:"
							+ map.get(1209) + ",ods:" + map.get(1208)
							+ ",hdp:'" + map.get(1213) + "',scr:'"
							+ map.get(1214) + "',iip:" + map.get(1215) + "},");
				}
				// Removes the trailing comma, and only when at least one leg was added. An empty
				// or null map yields {ep:[],is:false}.
				buffer.deleteCharAt(buffer.length() - 1);
			}

			buffer.append("],is:false}");
			Log.e("eeeeeeee", buffer.toString());
			OkHttpUtils
					.postString()
					.url(NetworkInterface.addbs)
					.mediaType(
							MediaType.parse("application/json; charset=utf-8"))
					.content(buffer.toString()).build()
					.execute(new Callback() {

						@Override
						public Object parseNetworkResponse(Response response,
								int id) throws Exception {
							String resultJson = response.body().string();
							int responseCode = response.code();
							if (!verificationResponse(1234, responseCode,
									handler, resultJson)) {
								return null;
							}

							if (response.code() == 200) {
								if (handler != null) {
									handler.sendMessage(getMessage(resultJson,
											type));
								}
							} else {
								handler.sendMessage(getMessage(responseCode,
										1224));
							}
							return null;
						}

						@Override
						public void onError(Call call, Response response,
								Exception e, int id) {
							boolean b = verificationResponse(1234, response,
									handler, e);
						}

						@Override
						public void onResponse(Object response, int id) {

						}
					});
		} catch (Exception e) {
			if (handler != null) {
				handler.sendMessage(getMessage(null, 1224));
			}
		}

	}

	/**
	 * Holds the last parlay body sent. Every call overwrites it.
	 */
	String requestJson;

	public void getChuanguanDoBet(final Handler handler,
			ArrayMap<String, ArrayMap<Integer, String>> gameBean,
			final int type, TreeMap<Integer, String> numbers) {
		try {
			StringBuffer buffer = new StringBuffer();
			buffer.append("{ep:[");
			Iterator<String> iterator2 = gameBean.keySet().iterator();
			while (iterator2.hasNext()) {
				String key = iterator2.next();
				Log.e("eeeeeee", "key=" + key + " value="
						+ String.valueOf(gameBean.get(key)));// 使用每个key获取对应的value
				ArrayMap<Integer, String> map = gameBean.get(key);
				buffer.append("{pid:" + map.get(1233) + ",slid:"
						+ map.get(1205).replace("o", "") + ",eid:"
						+ map.get(1209) + ",ods:" + map.get(1208) + ",hdp:'"
						+ map.get(1213) + "',scr:'" + map.get(1214)
						+ "',iip:" + map.get(1215) + "},");
			}
			buffer.deleteCharAt(buffer.length() - 1);
			buffer.append("],\"am\":[");
			// Stakes follow ascending key order, since numbers is a TreeMap, and an empty stake
			// becomes 0. For example, {2:"10", 3:""} gives "am":[10,0].
			Iterator<Integer> iterator = numbers.keySet().iterator();
			while (iterator.hasNext()) {
				Integer key = iterator.next();
				String string2 = numbers.get(key);
				string2 = TextUtils.isEmpty(string2) ? "0" : string2;
				Log.e("eeeeeee", "key=" + key + " value=" + string2);// 使用每个key获取对应的value
				buffer.append(string2 + ",");
			}
			buffer.deleteCharAt(buffer.length() - 1);
			buffer.append("],\"ew\":[],\"is\":false}");
			Log.e("eeeeeee", buffer.toString());
			requestJson = buffer.toString();
			// The final local copy makes the callback log this call's body even if a later call
			// overwrites requestJson.
			final String betRequest = requestJson;
			OkHttpUtils
					.postString()
					.url(NetworkInterface.placebet)
					.mediaType(
							MediaType.parse("application/json; charset=utf-8"))
					.content(requestJson).build().execute(new Callback() {

						@Override
						public Object parseNetworkResponse(Response response,
								int id) throws Exception {
							String resultJson = response.body().string();
							int responseCode = response.code();
							if (!verificationResponse(responseCode, handler,
									resultJson)) {
								return null;
							}
							addBetLog(betRequest, resultJson);
							Log.e("eeeeee",
									response.code() + "***" + resultJson);

							if (response.code() == 200) {
								if (handler != null) {
									handler.sendMessage(getMessage(resultJson,
											type));
								}
							} else {
								handler.sendMessage(getMessage(responseCode,
										1224));
							}
							return null;
						}

						@Override
						public void onError(Call call, Response response,
								Exception e, int id) {
							boolean b = verificationResponse(response, handler,
									e);
						}

						@Override
						public void onResponse(Object response, int id) {

						}
					});
		} catch (Exception e) {
			if (handler != null) {
				handler.sendMessage(getMessage(null, 1224));
			}
		}

	}

	/**
	 * Entries equal to -1 are skipped. The null dc is left out of the body, because org.json drops
	 * keys put with null.
	 */
	public void getLianSaiMenuList(final Handler handler, int[] sids, int pt) {
		try {
			JSONObject json = new JSONObject();
			json.put("dc", null);
			json.put("dv", -1);
			json.put("pt", pt);
			json.put("pid", 0);
			JSONArray array = new JSONArray();
			for (int i = 0; i < sids.length; i++) {
				if (-1 != sids[i]) {
					array.put(sids[i]);
				}
			}

			json.put("sid", array);
			json.put("ubt", "am");

			OkHttpUtils
					.postString()
					.url(NetworkInterface.ACTION_LS_MENU_LIST_URL)
					.mediaType(
							MediaType.parse("application/json; charset=utf-8"))
					.content(json.toString()).build().execute(new Callback() {

						@Override
						public Object parseNetworkResponse(Response response,
								int id) throws Exception {
							String resultJson = response.body().string();
							int responseCode = response.code();
							if (!verificationResponse(responseCode, handler,
									resultJson)) {
								// A failed check sends what 1243 with a null obj, the same code
								// used for success.
								handler.sendMessage(getMessage(null, 1243));
								return null;
							}

							if (handler != null
									&& response.code() == 200) {
								Message msg = getMessage(resultJson, 1243);
								// An empty body is sent with the raw string still as obj.
								// Otherwise categories whose item list is null or empty are
								// removed before sending.
								if (!TextUtils.isEmpty(resultJson)) {
									LSMenuListEntity entity = new Gson()
											.fromJson(resultJson,
													LSMenuListEntity.class);
									if (entity.getItems() != null
											&& entity.getItems().size() > 0) {
										Iterator<LSMenuListEntity.CtergoryMenuEntity> iterator = entity
												.getItems().iterator();
										while (iterator.hasNext()) {
											LSMenuListEntity.CtergoryMenuEntity next = iterator
													.next();
											if (next.getItems() == null
													|| (next.getItems() != null && next
															.getItems().size() == 0)) {
												iterator.remove();
											}
										}
									}
									msg.obj = entity;
								}

								handler.sendMessage(msg);
							} else {
								handler.sendMessage(getMessage(responseCode,
										1224));
							}
							return null;
						}

						@Override
						public void onError(Call call, Response response,
								Exception e, int id) {
							boolean b = verificationResponse(response, handler,
									e);
						}

						@Override
						public void onResponse(Object response, int id) {

						}
					});
		} catch (Exception e) {
			if (handler != null) {
				handler.sendMessage(getMessage(null, 1224));
			}
		}

	}

	public void getBets(final Handler handler) {
		getBets(handler, true);
	}

	/**
	 * Runs after the current back-off delay on the handler's thread, so the handler must be
	 * non-null. After three failures in a row the delays are 1500, 5000 and then 8000 ms, and a
	 * success resets the delay to 0.
	 */
	public void getBets(final Handler handler, final boolean isNeedTryAuthor) {
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				try {
					if (0 == currentTimeMillis) {
						currentTimeMillis = System.currentTimeMillis();
					}
					// Incremented on every call, so consecutive URLs never repeat.
					currentTimeMillis++;
					String getbets = NetworkInterface.getbets + "?_="
							+ currentTimeMillis;
					OkHttpUtils.get().url(getbets).build()
							.execute(new Callback() {

								@Override
								public Object parseNetworkResponse(
										Response response, int id)
										throws Exception {
									String resultJson = response.body()
											.string();
									int responseCode = response.code();
									if (!verificationResponse(responseCode,
											handler, resultJson,
											isNeedTryAuthor)) {
										UNBET_LIST_SPLIT_TIME = nextSplitTime(UNBET_LIST_SPLIT_TIME);
										return null;
									}
									UNBET_LIST_SPLIT_TIME = 0;
									if (handler != null
											&& response.code() == 200) {
										try {

											Message msg = getMessage(
													resultJson, 1244);
											if (!TextUtils
													.isEmpty(resultJson)) {

												BetsEntity entity = new Gson()
														.fromJson(resultJson,
																BetsEntity.class);
												msg.obj = entity;
											}

											handler.sendMessage(msg);
										} catch (JsonSyntaxException e) {
											handler.sendMessage(getMessage(
													responseCode, 1224));
										}
									} else {
										handler.sendMessage(getMessage(
												responseCode, 1224));
									}
									return null;
								}

								@Override
								public void onError(Call call,
										Response response, Exception e, int id) {
									// Advances the back-off before the failure check, so network
									// errors slow the next poll too.
									UNBET_LIST_SPLIT_TIME = nextSplitTime(UNBET_LIST_SPLIT_TIME);
									boolean b = verificationResponse(response,
											handler, e, isNeedTryAuthor);
								}

								@Override
								public void onResponse(Object response, int id) {

								}
							});
				} catch (Exception e) {
					if (handler != null) {
						handler.sendMessage(getMessage(null, 1224));
					}
				}
			}
		}, UNBET_LIST_SPLIT_TIME);

	}

	public void getWagerStatus(final Handler handler, long id, final int type) {
		try {
			// The query holds one id under the URL-encoded name ids[] and a timestamp "_="
			// parameter to defeat caching.
			String mUrl = "http://sb-gc-spi.prdasbbwla1.com/api/WagerStatus?"
					+ "ids%5B%5D=" + id + "&_="
					+ new Date(System.currentTimeMillis()).getTime();
			OkHttpUtils.get().url(mUrl).build().execute(new Callback() {

				@Override
				public Object parseNetworkResponse(Response response, int id)
						throws Exception {
					String resultJson = response.body().string();
					int responseCode = response.code();
					if (!verificationResponse(responseCode, handler, resultJson)) {

						return null;
					}
					if (handler != null
							&& response.code() == 200) {
						Message message = getMessage(resultJson, type);
						try {
							// An empty body is sent with the raw string still as obj, and what set
							// to type.
							if (!TextUtils.isEmpty(resultJson)) {
								WagerStatus entity = new Gson().fromJson(
										resultJson, WagerStatus.class);
								message.obj = entity;
							}
							handler.sendMessage(message);
						} catch (JsonSyntaxException e) {
							handler.sendMessage(getMessage(responseCode, 1224));
						}
					} else {
						handler.sendMessage(getMessage(responseCode, 1224));
					}
					return null;
				}

				@Override
				public void onError(Call call, Response response, Exception e,
						int id) {
					boolean b = verificationResponse(response, handler, e);
				}

				@Override
				public void onResponse(Object response, int id) {

				}
			});
		} catch (Exception e) {
			if (handler != null) {
				handler.sendMessage(getMessage(null, 1224));
			}
		}

	}

	/**
	 * Sends the login name, request and response as form fields and ignores both the outcome and
	 * any exception. Reading the body consumes the response.
	 */
	private void addBetLog(String reuqest, String response) {
		try {

			OkHttpUtils.post().addParam("name", dataRequestListener.getLogingName())
					.addParam("request", reuqest).addParam("response", response).url(NetworkInterface.postBetLog)
					.build().execute(new Callback() {
				@Override
				public Object parseNetworkResponse(Response response, int id) throws Exception {
					response.body().string();
					return null;
				}

				@Override
				public void onError(Call call, Response response, Exception e, int id) {
				}

				@Override
				public void onResponse(Object response, int id) {

				}
			});
		} catch (Exception e) {
		}
	}
	

}

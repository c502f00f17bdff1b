/*
 * Fetches the settled or unsettled bet list from a remote site and posts the parsed rows to a
 * Handler. getIframe waits BET_LIST_SPLIT_TIME, then either reuses a cached page URL or posts to a
 * NetworkInterface address and takes the iframe src from the reply. The settled path goes through
 * getPayment, which scrapes ASP.NET-style hidden form fields, and then getPaymentLast, which posts
 * them back; the unsettled path goes straight through getUnpayment. Both paths end in parse, which
 * turns the HTML table into an optional SettledHead and Settled items. The cached URLs and form
 * fields live on the shared singleton, and each failure moves BET_LIST_SPLIT_TIME on through
 * DataRequest.nextSplitTime.
 */
package sports.tianyu.com.sportslottery_android.sportsdata.NetRequest;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solvelor.sportlibrary.Model.Settled;
import com.solvelor.sportlibrary.Model.SettledHead;
import com.solvelor.sportlibrary.request.DataRequest;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.zip.GZIPInputStream;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import com.solvelor.sportlibrary.Constant.NetworkInterface;
import sports.tianyu.com.sportslottery_android.event.EventHelper;
import sports.tianyu.com.sportslottery_android.utils.FileUtil;

/**
 * 已结算 未结算 注单列表请求
 *
 */

public class PaymentListRequest {

    /**
     * Created lazily in getSingleton. It is volatile so that the double-checked lock there sees a
     * fully built instance.
     */
    private volatile static PaymentListRequest dataRequest = null;
    /**
     * Cached iframe URL for the unsettled list. It is set in getIframe's callback and emptied by
     * clearUnPaymentUrl or by a non-200 reply in getUnpayment. While it is non-empty, getIframe
     * skips the lookup request.
     */
    private String unPaymentUrl = "";
    /**
     * Cached iframe URL for the settled list. It is emptied by clearpaymentUrl or by a non-200
     * reply in getPayment or getPaymentLast, which makes the next settled getIframe call repeat
     * the lookup.
     */
    private String paymentUrl = "";

    /**
     * Makes the next unsettled getIframe call fetch the iframe URL again instead of reusing it.
     */
    public void clearUnPaymentUrl() {
        this.unPaymentUrl = "";
    }

    /**
     * Makes the next settled getIframe call fetch the iframe URL again instead of reusing it.
     */
    public void clearpaymentUrl() {
        this.paymentUrl = "";
    }

    /**
     * The unlocked check avoids synchronizing once the instance exists. The inner check stops two
     * threads that both saw null from each creating an instance.
     */
    public static PaymentListRequest getSingleton() {
        if (dataRequest == null) {
            synchronized (PaymentListRequest.class) {
                if (dataRequest == null) {
                    dataRequest = new PaymentListRequest();
                }
            }
        }
        return dataRequest;
    }

    /**
     * Message.obtain takes a pooled Message. what is the result code that SportHandler switches
     * on, and obj carries the item list or null.
     */
    private Message getMessage(Object data, int what) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = data;
        return msg;
    }

    /**
     * Passes isNeedTryAuthor as true.
     */
    public void getIframe(final Handler handler, final boolean isSettled, final int daysInput) {
        getIframe(handler, isSettled, daysInput, true);
    }

    /**
     * handler must not be null, because postDelayed is called on it directly. The delay is read
     * when the call is made, so a backoff left by an earlier failure postpones the whole lookup,
     * which then runs on the handler's looper thread.
     */
    public void getIframe(final Handler handler, final boolean isSettled, final int daysInput, final boolean isNeedTryAuthor) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A cached URL skips the lookup POST. The URL is still handed to
                // DataRequest.setPaymentUrl, just as it is after a fresh lookup.
                try {
                    if (isSettled) {
                        if (!TextUtils.isEmpty(paymentUrl)) {
                            getPayment(handler, paymentUrl, daysInput, isNeedTryAuthor);
                            DataRequest.getSingleton().setPaymentUrl(paymentUrl);
                            return;
                        }
                    } else {
                        if (!TextUtils.isEmpty(unPaymentUrl)) {
                            getUnpayment(handler, unPaymentUrl, isSettled, isNeedTryAuthor);
                            DataRequest.getSingleton().setPaymentUrl(unPaymentUrl);
                            return;
                        }
                    }

                    // Without a cached URL, the lookup endpoint is the unsettled address unless
                    // isSettled is true.
                    String url = NetworkInterface.unsettled;
                    if (isSettled) {
                        url = NetworkInterface.settled;
                    }
                    // The body repeats the request target: for url U the content is {'url':U}.
                    String json = "{'url':" + url + "}";
                    // Points OkHttpUtils at the OkHttpClient held by DataRequest before the
                    // lookup. The later GET and POST calls reuse whichever client was set last.
                    OkHttpUtils.initClient(DataRequest.getSingleton().getHttpClient());
                    OkHttpUtils.postString()
                            .url(url)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(json)
                            .build()
                            .execute(new Callback() {
                                @Override
                                public Object parseNetworkResponse(Response response, int id) throws Exception {
                                    // The body is read before the status is checked, because it
                                    // can be read only once and verificationResponse needs it.
                                    String bodyString = getBodyString(response);
                                    if (response.code() == 200) {
                                        // When verificationResponse rejects the reply, the backoff
                                        // advances and this callback sends nothing to the handler.
                                        if (!DataRequest.getSingleton().verificationResponse(response.code(), handler, bodyString, isNeedTryAuthor)) {
                                            DataRequest.BET_LIST_SPLIT_TIME = DataRequest.nextSplitTime(DataRequest.BET_LIST_SPLIT_TIME);
                                            return null;
                                        }
                                        try {
                                            Document document = Jsoup.parse(bodyString);
                                            Elements elements = document.getElementsByTag("iframe");
                                            // Elements.attr gives the src of the first iframe that
                                            // has one. An empty value means there is no list URL,
                                            // so 1218 is sent and neither cached URL changes.
                                            if (TextUtils.isEmpty(elements.attr("src"))) {
                                                if (handler != null) {
                                                    handler.sendMessage(getMessage(null, 1218));
                                                }
                                                return null;
                                            }
                                            if (isSettled) {
                                                // src is used without a scheme, so "http:" is
                                                // prepended. Removing "amp;" turns "a=1&amp;b=2"
                                                // into "a=1&b=2", and it also removes any other
                                                // "amp;" in the value.
                                                paymentUrl = "http:" + elements.attr("src").replace("amp;", "");
                                                DataRequest.getSingleton().setPaymentUrl(paymentUrl);
                                                getPayment(handler, paymentUrl, daysInput, isNeedTryAuthor);
                                            } else {
                                                // Built the same way as the settled URL, then cached
                                                // in unPaymentUrl and loaded through getUnpayment.
                                                unPaymentUrl = "http:" + elements.attr("src").replace("amp;", "");
                                                DataRequest.getSingleton().setPaymentUrl(unPaymentUrl);
                                                getUnpayment(handler, unPaymentUrl, isSettled, isNeedTryAuthor);
                                            }
                                        } catch (Exception e) {
                                        }
                                    } else {
                                        // A non-200 lookup posts the needDoAuth event and sends
                                        // 1219, which SportHandler shows as a data error.
                                        EventHelper.postSuccessfulEvent("needDoAuth");
                                        if (handler != null) {
                                            handler.sendMessage(getMessage(null, 1219));
                                        }
                                    }
                                    return null;
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e, int id) {
                                    // Advances the backoff, so the next getIframe is delayed by
                                    // whatever nextSplitTime returns. verificationResponse then
                                    // gets the reply, if any, and the exception.
                                    DataRequest.BET_LIST_SPLIT_TIME = DataRequest.nextSplitTime(DataRequest.BET_LIST_SPLIT_TIME);
                                    DataRequest.getSingleton().verificationResponse(response, handler, e, isNeedTryAuthor);
                                    sendUnreadBodyError(response, handler);
                                }

                                // All the work is done in parseNetworkResponse, which returns
                                // null. Messages are sent from the thread that runs it, and the
                                // Handler delivers them on its own looper.
                                @Override
                                public void onResponse(Object response, int id) {
                                }
                            });
                } catch (Exception e) {
                }
            }
        }, DataRequest.BET_LIST_SPLIT_TIME);
    }

    /**
     * The unsettled page is fetched with a plain GET and parsed as it is. No form post is
     * involved, unlike the settled path.
     */
    public void getUnpayment(final Handler handler, String url, final boolean isSettled, final boolean isNeedTryAuthor) {
        OkHttpUtils.get().url(url).build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(final Response response, int id) throws Exception {
                String bodyString = getBodyString(response);
                if (response.code() == 200) {
                    if (!DataRequest.getSingleton().verificationResponse(response.code(), handler, bodyString, isNeedTryAuthor)) {
                        DataRequest.BET_LIST_SPLIT_TIME = DataRequest.nextSplitTime(DataRequest.BET_LIST_SPLIT_TIME);
                        return null;
                    }
                    // parse never returns null. A page without a matching table still goes out as
                    // 1217 with an empty list.
                    List<MultiItemEntity> items = parse(bodyString);
                    if (handler != null) {
                        handler.sendMessage(getMessage(items, 1217));
                    }
                } else {
                    EventHelper.postSuccessfulEvent("needDoAuth");
                    // Emptying the cache makes the next unsettled getIframe call look up a fresh
                    // iframe URL instead of retrying this one.
                    unPaymentUrl = "";
                    if (handler != null) {
                        handler.sendMessage(getMessage(null, 1219));
                    }
                }
                return null;
            }

            @Override
            public void onError(Call call, Response response, Exception e, int id) {
                DataRequest.BET_LIST_SPLIT_TIME = DataRequest.nextSplitTime(DataRequest.BET_LIST_SPLIT_TIME);
                DataRequest.getSingleton().verificationResponse(response, handler, e, isNeedTryAuthor);
                sendUnreadBodyError(response, handler);
            }

            @Override
            public void onResponse(Object response, int id) {
            }
        });
    }

    /**
     * Hidden form values scraped by getPayment and sent back by getPaymentLast. They stay on the
     * singleton between calls.
     */
    String eventargument = "";
    String viewstate = "";
    String viewstategenerator = "";
    String eventvalidation = "";
    String ctl00$Content$TopKey = "";

    /**
     * Nothing in this class empties these four fields, so once all of them are set, every later
     * call posts the form directly. eventargument is not checked and may be empty. Otherwise a
     * bare POST loads the page so that its fields can be scraped first.
     */
    public void getPayment(final Handler handler, final String url, final int daysInput, final boolean isNeedTryAuthor) {
        if (!TextUtils.isEmpty(viewstate) && !TextUtils.isEmpty(viewstategenerator)
                && !TextUtils.isEmpty(eventvalidation) && !TextUtils.isEmpty(ctl00$Content$TopKey)) {
            getPaymentLast(handler, url, daysInput, isNeedTryAuthor);
            return;
        }
        OkHttpUtils.post().url(url).build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response, int id) throws Exception {
                String bodyString = getBodyString(response);
                // A non-200 response here drops the cached URL, sends 1219 and leaves the cached
                // fields unchanged.
                if (response.code() == 200) {
                    if (!DataRequest.getSingleton().verificationResponse(response.code(), handler, bodyString, isNeedTryAuthor)) {
                        DataRequest.BET_LIST_SPLIT_TIME = DataRequest.nextSplitTime(DataRequest.BET_LIST_SPLIT_TIME);
                        return null;
                    }
                    Document document = Jsoup.parse(bodyString);
                    // getElementById returns null for a missing id. A page that lacks any of these
                    // five fields therefore ends the callback with a NullPointerException before
                    // getPaymentLast runs, and the fields read before it stay assigned.
                    Element element = document.getElementById("__EVENTARGUMENT");
                    eventargument = element.attr("value");
                    viewstate = document.getElementById("__VIEWSTATE").attr("value");
                    viewstategenerator = document.getElementById("__VIEWSTATEGENERATOR").attr("value");
                    eventvalidation = document.getElementById("__EVENTVALIDATION").attr("value");
                    ctl00$Content$TopKey = document.getElementById("ctl00_Content_TopKey").attr("value");
                    // The form is posted back to the same url the fields were read from.
                    getPaymentLast(handler, url, daysInput, isNeedTryAuthor);
                } else {
                    EventHelper.postSuccessfulEvent("needDoAuth");
                    paymentUrl = "";
                    if (handler != null) {
                        handler.sendMessage(getMessage(null, 1219));
                    }
                }
                return null;
            }

            @Override
            public void onError(Call call, Response response, Exception e, int id) {
                DataRequest.BET_LIST_SPLIT_TIME = DataRequest.nextSplitTime(DataRequest.BET_LIST_SPLIT_TIME);
                DataRequest.getSingleton().verificationResponse(response, handler, e, isNeedTryAuthor);
                sendUnreadBodyError(response, handler);
            }

            @Override
            public void onResponse(Object response, int id) {
            }
        });
    }

    /**
     * Sends the scraped form back with __EVENTTARGET fixed to ctl00$Content$ctl00, the daysInput
     * value as text and today's date. The parsed rows go to the handler as 1216.
     */
    private void getPaymentLast(final Handler handler, String url, int daysInput, final boolean isNeedTryAuthor) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");//时间格式
        // The date is today's date in the device's default time zone, formatted day first with
        // two-digit day and month.
        Date date = new Date(System.currentTimeMillis());//系统当前时间
        ((PostFormBuilder)
                OkHttpUtils.post()
                        .addParam("__EVENTTARGET", "ctl00$Content$ctl00")
                        .addParam("__EVENTARGUMENT", eventargument)
                        .addParam("__VIEWSTATE", viewstate)
                        .addParam("__VIEWSTATEGENERATOR", viewstategenerator)
                        .addParam("__EVENTVALIDATION", eventvalidation)
                        .addParam("daysInput", "" + daysInput)
                        .addParam("ctl00$Content$Todaydate0", sdf.format(date))
                        .addParam("ctl00$Content$TopKey", ctl00$Content$TopKey)
                        .url(url))
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {

                        String bodyString = getBodyString(response);
                        if (response.code() == 200) {
                            if (!DataRequest.getSingleton().verificationResponse(response.code(), handler, bodyString, isNeedTryAuthor)) {
                                DataRequest.BET_LIST_SPLIT_TIME = DataRequest.nextSplitTime(DataRequest.BET_LIST_SPLIT_TIME);
                                return null;
                            }
                            // A verified settled-list reply resets the backoff to zero here, so
                            // the next getIframe call runs without a delay.
                            DataRequest.BET_LIST_SPLIT_TIME = 0;
                            List<MultiItemEntity> items = parse(bodyString);
                            if (handler != null) {
                                handler.sendMessage(getMessage(items, 1216));
                            }
                        } else {
                            EventHelper.postSuccessfulEvent("needDoAuth");
                            // As in getPayment, a non-200 form post drops paymentUrl and keeps the
                            // scraped form fields.
                            paymentUrl = "";
                            if (handler != null) {
                                handler.sendMessage(getMessage(null, 1219));
                            }
                        }
                        return null;
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        DataRequest.BET_LIST_SPLIT_TIME = DataRequest.nextSplitTime(DataRequest.BET_LIST_SPLIT_TIME);
                        DataRequest.getSingleton().verificationResponse(response, handler, e, isNeedTryAuthor);
                        sendUnreadBodyError(response, handler);
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                    }
                });
    }

    /**
     * Returns a flat list for the adapter: an optional SettledHead with the totals first, then one
     * Settled for each bet row, with each leg of the bet as a ChuanguanItem.
     */
    private List<MultiItemEntity> parse(String bodyString) {
        List<MultiItemEntity> items = new ArrayList<>();
        Document document = Jsoup.parse(bodyString);
        Elements elementsByTag = document.getElementsByTag("a");
        Elements elements = null;
        Element unpayment = null;
        // The table is the element after the parent of a link labelled 已结算注单 or 未结算注单. The second
        // loop runs after the first, so when both links exist the 未结算注单 match wins, and among
        // repeated labels the last one wins.
        for (Element element : elementsByTag) {
            if (element.text().equals("已结算注单")) {
                unpayment = element.parent().nextElementSibling();
            }
        }
        for (Element element : elementsByTag) {
            if (element.text().equals("未结算注单")) {
                unpayment = element.parent().nextElementSibling();
            }
        }
        // When no such link exists, the code falls back to the rows of the first tbody, and no
        // SettledHead is added.
        if (unpayment != null) {
            SettledHead settledHead = new SettledHead();
            Elements elementsPro = unpayment.select("th.tar");
            // At least three th.tar cells are needed. Cells 1 and 2 fill totalBetting and
            // totalWinOrLose, and cell 0 is ignored.
            if (elementsPro.size() > 2) {
                settledHead.totalBetting = elementsPro.get(1).text();
                settledHead.totalWinOrLose = elementsPro.get(2).text();
                items.add(settledHead);
            }
            // getElementsByTag searches all descendants, so the rows of any nested table are
            // included.
            elements = unpayment.getElementsByTag("tr");
        } else {
            Elements tbodyElements = document.getElementsByTag("tbody");
            if (tbodyElements != null && tbodyElements.size() > 0) {
                elements = tbodyElements.get(0).select("tr");
            }
        }
        // With n rows, the loop reads rows 1 to n-2. For example, 5 rows give rows 1, 2 and 3, and
        // fewer than 3 rows give no Settled items.
        if (elements != null && elements.size() > 0) {
            // 跳过首行和末行
            for (int i = 0; i < elements.size() - 2; i++) {
                Settled settled = new Settled();
                Element element = elements.get(i + 1);
                //赛事
                Elements elementsList = element.select("div.tt");
                //时间,注单号
                Elements elementsTemplestamp = element.select("div");
                // At least three divs are needed. select returns them in document order, div.tt
                // ones included, and the first two become createTime and orderNo.
                if (elementsTemplestamp.size() > 2) {
                    settled.createTime = elementsTemplestamp.get(0).text();
                    settled.orderNo = elementsTemplestamp.get(1).text();
                }
                //模式
                Elements elementsMode = element.select("td.bet-type");

                // pankou keeps the text from the last space onward, space included, and playType
                // keeps the text before the first space. "A B C" gives playType "A" and pankou "
                // C". Text without a space gives the whole text as playType and an empty pankou.
                if (elementsMode.size() > 0) {
                    String str = elementsMode.get(0).text();
                    String pankou = "";
                    if (str.lastIndexOf(" ") >= 0) {
                        pankou = str.substring(str.lastIndexOf(" "), str.length());
                    }
                    if (str.indexOf(" ") > 0) {
                        str = str.substring(0, str.indexOf(" "));
                    }
                    settled.pankou = pankou;
                    settled.playType = str;
                }

                Elements tacElements = element.getElementsByClass("tac");
                // At least four tac cells are needed. Cells 1 to 3 fill bettingQuota,
                // winOrLoseQuota and status, and cell 0 is skipped.
                if (tacElements.size() > 3) {
                    String bettingQuota, winOrLoseQuota, status;
                    bettingQuota = tacElements.get(1).text();
                    winOrLoseQuota = tacElements.get(2).text();
                    status = tacElements.get(3).text();
                    settled.bettingQuota = bettingQuota;
                    settled.winOrLoseQuota = winOrLoseQuota;
                    settled.status = status;
                }

                ArrayList<Settled.ChuanguanItem> list = new ArrayList<>();
                // Each div.tt in the row becomes one leg. A row with none gets an empty list.
                for (int ii = 0; ii < elementsList.size(); ii++) {
                    Settled.ChuanguanItem chuanguanItem = new Settled.ChuanguanItem();
                    Element elementList = elementsList.get(ii);
                    // select matches the element itself as well as its descendants, so divtt
                    // always contains elementList and the lookups below search within it.
                    Elements divtt = elementList.select("div.tt");
                    if (divtt.size() > 0) {
                        // The ttp2 attribute holds the leg's detail text, with literal <br/>
                        // markers removed.
                        chuanguanItem.content = divtt.get(0).attr("ttp2").replace("<br/>", "");
                    }

                    Elements eventElements = divtt.select("div.event");
                    if (eventElements.size() > 0) {
                        chuanguanItem.title = eventElements.get(0).text();
                    }

                    //主客队伍
                    Elements participantElements = divtt.select("span.participant");//主客队
                    Elements elementsType = divtt.select("span.eventname");//玩法
                    // Teams come from the first span.participant split on " v ", so "Home v Away"
                    // gives mainTeam Home and guestTeam Away, and playWay comes from the first
                    // span.eventname. If there is no " v " or no participant span, the
                    // placeholders 主队 and 客队 are used and playWay comes from the second
                    // span.eventname.
                    if (participantElements.size() > 0) {
                        String participant = participantElements.get(0).text();
                        if (participant.indexOf("<span class=\"vs\">v</span>") == 0) {
                        } else {
                            String teamStr[] = participant.split(" v ");
                            if (teamStr.length > 1) {
                                chuanguanItem.mainTeam = teamStr[0];
                                chuanguanItem.guestTeam = teamStr[1];
                                if (elementsType.size() > 0) {//玩法
                                    chuanguanItem.playWay = elementsType.get(0).text();
                                }
                            } else {//没有 v
                                if (elementsType.size() > 1) {//玩法
                                    chuanguanItem.playWay = elementsType.get(1).text();
                                }
                                chuanguanItem.mainTeam = "主队";
                                chuanguanItem.guestTeam = "客队";
                            }
                        }
                    } else {
                        if (elementsType.size() > 0) {//玩法
                            if (elementsType.size() > 1) {
                                chuanguanItem.playWay = elementsType.get(1).text();
                            }
                        }
                        chuanguanItem.mainTeam = "主队";
                        chuanguanItem.guestTeam = "客队";
                    }

                    // The first span.eventname is also tried as a team pair. When it contains " v
                    // ", it overrides the teams set above, placeholders included.
                    if (elementsType.size() > 0) {
                        String teamStr = elementsType.get(0).text();
                        if (teamStr.indexOf("<span class=\"vs\">v</span>") == 0) {
                        } else {
                            final String[] stringTeamStr = teamStr.split(" v ");
                            if (stringTeamStr.length > 1) {
                                chuanguanItem.mainTeam = stringTeamStr[0];
                                chuanguanItem.guestTeam = stringTeamStr[1];
                            }
                        }
                    }
                    Elements elements2 = divtt.select("span.bettype");
                    if (elements2.size() > 0) {
                        chuanguanItem.select = elements2.get(0).text();
                    }
                    Elements elements3 = divtt.select("span.hd");
                    if (elements3.size() > 0) {
                        chuanguanItem.hd = elements3.get(0).text();
                    }
                    Elements elements4 = divtt.select("span.o-v");
                    if (elements4.size() > 0) {
                        chuanguanItem.ov = elements4.get(0).text();
                    }

                    Elements elements5 = divtt.select("span.FinalResult");
                    if (elements5.size() > 0) {
                        chuanguanItem.finalResult = elements5.get(0).text().replace(Jsoup.parse("&nbsp;").text(), " ");
                    }

                    Elements elements6 = divtt.select("span.danger-green");
                    if (elements6.size() > 0) {
                        chuanguanItem.danger_green = elements6.get(0).text();
                    }
                    // Every div.tt is added as a leg even when none of its spans matched. Fields
                    // that were not matched keep their state from construction.
                    list.add(chuanguanItem);

                }
                settled.item = list;
                // A Settled is added for every scanned row, even when none of its cells matched.
                items.add(settled);
            }
        }
        return items;
    }

    /**
     * A 200 reply reaches onError only when its body could not be read. verificationResponse sends
     * nothing for a 200, so 1219 is sent here to end the caller's loading.
     */
    private void sendUnreadBodyError(Response response, Handler handler) {
        // response is null when no reply arrived, and then nothing is sent from here.
        if (response != null && response.code() == 200 && handler != null) {
            handler.sendMessage(getMessage(null, 1219));
        }
    }

    /**
     * Reads the body exactly once, since an OkHttp body cannot be read twice. Throws an unchecked
     * exception if reading fails.
     */
    private String getBodyString(Response response) {
        String bodyString = "";
        try {
            // The body is unzipped here when the server labels it gzip. Any other value, or no
            // Content-Encoding header, is read as text through body().string().
            String contentEncoding = response.header("Content-Encoding");//判断是否经过GZip压缩
            if (!TextUtils.isEmpty(contentEncoding) && contentEncoding.equalsIgnoreCase("gzip")) {
                InputStream is = response.body().byteStream();
                is = new GZIPInputStream(is);
                bodyString = FileUtil.convertStreamToString(is);
            } else {
                bodyString = response.body().string();
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return bodyString;
    }
}

package com.solvelor.sportlibrary.Constant;

/**
 * 体育接口地址
 * <p>
 * Every address here hangs off one base, the sport domain. setDomainSport() replaces it and
 * rebuilds all the addresses at once, because callers read most of them as plain static Strings
 * (DataRequest, PaymentListRequest, UnPaymentFragment). The base has no trailing slash, e.g.
 * "http://sports-home.example".
 */
public class NetworkInterface {

    /**
     * 是否测试服 / 是否允许切换服务器
     */
    public static boolean isDebug = false;
    public static boolean debugChange = false;

    /**
     * 体育域名: the one base of every address below.
     */
    private static String domainSport = "http://sports-home.example";

    /**
     * 赛事数据接口目录, e.g. "http://sports-home.example/zh-cn/serv/"; "getamodds" is appended to it
     * by DataRequest.
     */
    public static String sports_url_path;
    /** 菜单(各球类赛事数量) */
    public static String getmenu;
    /** 赛事列表及赔率 */
    public static String getOddsUrl;
    /** 联赛列表 */
    public static String ACTION_LS_MENU_LIST_URL;
    /** 投注单信息(单注与串关) */
    public static String addbs;
    /** 下注 */
    public static String placebet;
    /** 未结算注单(json) */
    public static String getbets;
    /** 已结算 / 未结算注单页面(html) */
    public static String settled;
    public static String unsettled;
    /** 赛事公告(html) */
    public static String getSystrmMessage;
    /** 体育余额 */
    public static String getBalance;
    /** 下注日志 */
    public static String postBetLog;

    static {
        buildUrls();
    }

    /**
     * Sets the sport domain and rebuilds every address from it. A trailing "/" is dropped, so
     * "http://a.example/" and "http://a.example" give the same addresses. Null or empty values are
     * ignored.
     */
    public static synchronized void setDomainSport(String domain) {
        if (domain == null || domain.trim().length() == 0) {
            return;
        }
        domain = domain.trim();
        while (domain.endsWith("/")) {
            domain = domain.substring(0, domain.length() - 1);
        }
        domainSport = domain;
        buildUrls();
    }

    public static String getDomainSport() {
        return domainSport;
    }

    /**
     * Base address of the RetrofitHelper services ("wap/..."); Retrofit needs the trailing "/".
     */
    public static String getDomain_path() {
        return domainSport + "/";
    }

    /**
     * Built-in domain candidates that HostRemoteDataSource probes when none are cached.
     */
    public static String[] getDomainList() {
        return new String[]{domainSport};
    }

    /**
     * Tokens paired index for index with getDomainList(); the built-in domain has none.
     */
    public static String[] getDomainTokenList() {
        return new String[]{""};
    }

    private static void buildUrls() {
        sports_url_path = domainSport + "/zh-cn/serv/";
        getmenu = sports_url_path + "getmenu";
        getOddsUrl = sports_url_path + "getodds";
        ACTION_LS_MENU_LIST_URL = sports_url_path + "getleagues";
        addbs = sports_url_path + "addbs";
        placebet = sports_url_path + "placebet";
        getbets = sports_url_path + "getbets";
        getBalance = sports_url_path + "getbalance";
        settled = domainSport + "/zh-cn/sports/statement/settled";
        unsettled = domainSport + "/zh-cn/sports/statement/unsettled";
        getSystrmMessage = domainSport + "/zh-cn/sports/announcements";
        postBetLog = domainSport + "/wap/bet_log";
    }
}

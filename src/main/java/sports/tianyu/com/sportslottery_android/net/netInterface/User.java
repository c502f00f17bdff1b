/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Retrofit builds an
 * implementation at runtime, and each method returns a Call that sends nothing until it is
 * executed or enqueued. Paths beginning with a slash replace any path in the base URL and keep
 * only its scheme and host. Form writes go as POST bodies of url-encoded fields, while reads and
 * many other actions send their parameters as a query string. Each method picks its reply wrapper:
 * a String payload, one object, a list, a page of records, or HttpResult.
 */
package sports.tianyu.com.sportslottery_android.net.netInterface;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import sports.tianyu.com.sportslottery_android.Rv.model.PageDataModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.AllGameListPageModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.AllTouZhuRecordModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.AutoBannerModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.BenifitDetailModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.BenifitModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.BenifitTypeModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.BonusRecordModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.DepositAliModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.DepositBankModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.DepositOnlineModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.DepositRecordModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.GameModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.HomeMenuModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.HttpResult;
import sports.tianyu.com.sportslottery_android.data.source.newModel.InBoxMsgModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.MessageNewModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.OnlineCommitModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.PayTypeModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.ServiceModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.SystemBankModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.TransferRecordModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.UpdateInfoModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.UrlModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.UserInfoModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.UserMoneyModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.WithDrawBankModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.WithDrawInfoModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.WithDrawRecordModel;
import sports.tianyu.com.sportslottery_android.net.data.BaseStringDataResultData;
import sports.tianyu.com.sportslottery_android.net.data.ListResultData;
import sports.tianyu.com.sportslottery_android.net.data.ResultData;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;
import sports.tianyu.com.sportslottery_android.ui.module.personcenter.login.data.UserData;

/**
 * Methods with a fixed path resolve against the base URL of the Retrofit instance that creates
 * this interface. A Call from any method runs only once; clone() gives a fresh one for a retry.
 */
public interface User {
    /**
     * FormUrlEncoded is required whenever FieldMap is used, and the map entries become the request
     * body. Retrofit throws when the request is built if the map, a key or a value is null.
     */
    @FormUrlEncoded
    @POST("/api/website/password/edit")              //修改密码
    Call<BaseStringDataResultData> changePsw(@FieldMap Map<String, String> map);

    /**
     * QueryMap appends each entry to the query string, percent-encoding keys and values. As with
     * FieldMap, null keys or values are refused, so callers must drop empty fields before passing
     * the map.
     */
    @GET("/api/member/bank/add")                     //添加银行卡
    Call<BaseStringDataResultData> addBankCard(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/center/deposit/member")              //额度转换
    Call<BaseStringDataResultData> memberTrans(@FieldMap Map<String, String> map);

    @GET("/api/game/balance")                       //余额
    Call<BaseStringDataResultData> getGameBalance(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/member/cashpassword/edit")           //设置修改资金密码
    Call<BaseStringDataResultData> setMoneyPsw(@FieldMap Map<String, String> map);


    /**
     * Shares its path and verb with depositBankCommit, so the two send the same request shape and
     * differ only in the map the caller supplies.
     */
    @GET("/api/center/deposit/bank")               //公司入款
    Call<BaseStringDataResultData> deposit(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/center/withdraw")                     // 提款
    Call<BaseStringDataResultData> withDrawCommit(@FieldMap Map<String, String> map);

    @GET("/api/center/withdraw/get")                  //提现相关信息
    Call<ResultData<WithDrawInfoModel>> getWithDrawInfo();

    @GET("/api/center/deposit/alipay")             //公司支付宝入款提交
    Call<BaseStringDataResultData> depositAliPayCommit(@QueryMap Map<String, String> map);

    @GET("/api/center/deposit/alitransfer")         //公司支付宝入款提交转卡
    Call<BaseStringDataResultData> depositAliBankCommit(@QueryMap Map<String, String> map);

    /**
     * Unlike the other deposit submissions, the reply decodes into an OnlineCommitModel object
     * instead of a String payload.
     */
    @GET("/api/center/deposit/online")             //在线支付请求
    Call<ResultData<OnlineCommitModel>> depositOnlineCommit(@QueryMap Map<String, String> map);

    @GET("/api/center/deposit/bank")                //企业款请求
    Call<BaseStringDataResultData> depositBankCommit(@QueryMap Map<String, String> map);

    /**
     * A GET with no path in the annotation needs the Url parameter. An absolute URL bypasses the
     * base URL entirely, and a relative one is resolved against it.
     */
    @GET
    Call<ResultData<AllGameListPageModel>> getAllGameList(@Url String url);          //完整游戏列表


    ////////////////////游戏相关/////////////////////////
    @GET("/api/game/list")                          //游戏列表
    Call<ListResultData<GameModel>> getGameList();

    @GET("/api/game/withdraw/all")                  //游戏账号余额归零请求
    Call<BaseStringDataResultData> gameAllDeposit();

    @GET("/api/game/deposit")                       //游戏 额度转换
    Call<BaseStringDataResultData> gameDeposit(@QueryMap Map<String, String> map);

    /**
     * The fixed visitType=APP query is part of the path string, so Retrofit sends it on every
     * call; the method has no QueryMap to add more.
     */
    @GET("/api/website/banner/list?visitType=APP")                        //滚动Banner列表
    Call<ListResultData<AutoBannerModel>> getBanner();


    @GET("/api/member/info")                        //会员信息
    Call<ResultData<UserInfoModel>> getUserInfo();

    @GET("/api/member/info/edit")                   //修改会员信息
    Call<BaseStringDataResultData> changeUserInfo(@QueryMap Map<String, String> map);

    /**
     * The payload is a single AllTouZhuRecordModel rather than a PageDataModel, unlike the four
     * record queries that follow.
     */
    @GET("/api/history/betting")                    //投注记录
    Call<ResultData<AllTouZhuRecordModel>> getTouZhuRecord(@QueryMap Map<String, String> map);

    /**
     * In these paged history reads, the payload is a PageDataModel wrapping the record type, so
     * callers reach the records through that page object. Any paging keys travel in the query map.
     */
    @GET("/api/history/transferRecord/deposit")     // 入款记录
    Call<ResultData<PageDataModel<DepositRecordModel>>> getDepositRecordList(@QueryMap Map<String, String> map);

    @GET("/api/history/transferRecord/moneychange") //额度转换记录
    Call<ResultData<PageDataModel<TransferRecordModel>>> getTransferRecordList(@QueryMap Map<String, String> map);

    @GET("/api/history/transferRecord/bonus")       //红利记录
    Call<ResultData<PageDataModel<BonusRecordModel>>> getBonusRecordList(@QueryMap Map<String, String> map);

    @GET("/api/history/transferRecord/withdraw")    //提款记录
    Call<ResultData<PageDataModel<WithDrawRecordModel>>> getWithDrawRecordList(@QueryMap Map<String, String> map);

    /**
     * Lists decode as ListResultData of the element type. An empty map sends the bare path with no
     * query string.
     */
    @GET("/api/center/deposit/bank/list")               //公司入款银行列表
    Call<ListResultData<DepositBankModel>> getBankList(@QueryMap Map<String, String> map);


    @GET("/api/center/deposit/alipay/list")            //支付宝
    Call<ListResultData<DepositAliModel>> getDepositAliUseList();

    @GET("/api/center/deposit/online/get")             //在线支付详情
    Call<ResultData<DepositOnlineModel>> getDepositOnline(@QueryMap Map<String, String> map);


    @GET("/api/center/deposit/list")                    //支付方式选择列表
    Call<ListResultData<PayTypeModel>> getPayTypeList(@QueryMap Map<String, String> map);


    /**
     * Sends UserData as the request body through the Retrofit converter rather than as form
     * fields, so its wire form depends on how that converter is configured.
     */
    @POST("/api/website/login")                         //登录
    Call<ResultData<BaseRestfulResultData>> login(@Body UserData data);

    /**
     * Same endpoint as login, but posted as url-encoded form fields from a HashMap, so the field
     * names are whatever keys the caller puts in the map.
     */
    @FormUrlEncoded
    @POST("/api/website/login")                         //test 登录
    Call<ResultData<BaseRestfulResultData>> login2(@FieldMap HashMap<String, String> map);

    /**
     * Sends the same request as login2. Retrofit reads method annotations regardless of order, so
     * putting FormUrlEncoded after POST changes nothing.
     */
    @POST("/api/website/login")                         //test 登录
    @FormUrlEncoded
    Call<ResultData<BaseRestfulResultData>> login3(@FieldMap HashMap<String, String> map);


    @GET("/api/website/logout")                         //登出
    Call<BaseStringDataResultData> logout();


    @FormUrlEncoded
    @POST("/api/website/register")                         //注册
    Call<BaseStringDataResultData> register(@FieldMap Map<String, String> map);

    @GET("/api/website/sendsms")                         //发送验证码
    Call<BaseStringDataResultData> sendPhoneCode(@QueryMap Map<String, String> map);

    @GET("/api/website/checksms")                           //验证验证码
    Call<BaseStringDataResultData> checkPhoneCode(@QueryMap Map<String, String> map);

    @GET("/api/website/discount/get")                           //优惠信息详情
    Call<ResultData<BenifitDetailModel>> getBenifitDetail(@QueryMap Map<String, String> map);

    @GET("/api/website/discount/list")                           //优惠信息
    Call<ListResultData<BenifitModel>> getBenifitList(@QueryMap Map<String, String> map);

    @GET("/api/website/discount/type")                           //优惠信息分类
    Call<ListResultData<BenifitTypeModel>> getBenifitYtpe();

    /**
     * Like getBanner, it embeds visitType=APP in the path and takes no parameters.
     */
    @GET("/api/website/home/list?visitType=APP")                           //首页功能
    Call<ListResultData<HomeMenuModel>> getHomeMenu();

    @GET("/api/website/notice/list")                           //公告列表
    Call<ListResultData<MessageNewModel>> getMessageList(@QueryMap Map<String, String> map);

    @GET("/api/center/message/inbox")                           //收件箱
    Call<ListResultData<InBoxMsgModel>> getInBoxList(@QueryMap Map<String, String> map);

    /**
     * Decodes to the same InBoxMsgModel list type as getInBoxList; only the path differs.
     */
    @GET("/api/center/message/outbox")                           //发件箱
    Call<ListResultData<InBoxMsgModel>> getOutBoxList(@QueryMap Map<String, String> map);

    @GET("/api/center/message/findMessage")                     //读信息
    Call<ResultData<InBoxMsgModel>> readBoxMsg(@QueryMap Map<String, String> map);

    @GET("/api/center/message/addMessage")                     //写信息
    Call<BaseStringDataResultData> writeMsg(@QueryMap Map<String, String> map);

    @GET("/api/center/discount/postBonus")                      //提交优惠信息/领取礼金
    Call<BaseStringDataResultData> getBenifit(@QueryMap Map<String, String> map);

    @GET("/api/website/url/list")                      //通用配置信息
    Call<ResultData<UrlModel>> getConfigUrl();

    @GET("/api/website/appversion")                      //自动更新
    Call<ResultData<UpdateInfoModel>> getUpdateInfo(@QueryMap Map<String, String> map);

    @GET("/api/member/bank/list")                       //提款银行列表
    Call<ListResultData<WithDrawBankModel>> getWithDrawBankList();

    /**
     * Like getAllGameList, the caller supplies the full or relative URL, and the reply is parsed
     * as a String payload.
     */
    @GET
    Call<BaseStringDataResultData> getGameUrl(@Url String url);                      //体育 网址

    /**
     * Headers adds these fixed lines to every request from this method, on top of any the client
     * sets elsewhere. Each entry must have the form name, colon, value; a space after the colon is
     * optional, as the entries without one show.
     */
    @GET
    @Headers({"Origin: http://sports-origin.example",
            "Connection: keep-alive",
            "Accept: application/json, text/javascript, */*; q=0.01",
            "User-Agent: Mozilla/5.0 (Macintosh; Intel Mac OS X 10_12_6) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/62.0.3202.94 Safari/537.36",
            "Accept-Language:zh-CN,zh;q=0.9",
            "Referer:http://www.sports-site.example/sportsXJTY",
            "Accept-Encoding: gzip, deflate"
    })                      //获取某体育的html
    Call<BaseStringDataResultData> getSportHomeUrl(@Url String url);                      //体育 网址

    @GET("/api/game/xjty/play")                      //体育 网址
    Call<BaseStringDataResultData> getSportUrl(@QueryMap Map<String, String> map);

    @GET("/api/center/sysbank/list")            //系统银行卡列表
    Call<ListResultData<SystemBankModel>> getSystemBankList();

    /**
     * The balance decodes into a UserMoneyModel object, unlike getGameBalance, whose reply is a
     * String payload.
     */
    @GET("/api/game/xjty/balance")            //体育用户金额
    Call<ResultData<UserMoneyModel>> getUserMoney();

    @GET("/api/game/getMlive")
    Call<BaseStringDataResultData> getDetailMLive(@QueryMap Map<String, String> map);

    /**
     * The only method whose reply is wrapped in HttpResult instead of ResultData or
     * ListResultData, so callers read it through that class's fields.
     */
    @GET("/api/website/setting")            //游戏客服链接配置
    Call<HttpResult<ServiceModel>> getHelpNo(@QueryMap Map<String, String> map);

    /**
     * The report travels as a query string on a GET, so its text is percent-encoded into the URL,
     * and its size is bounded by the URL length the server accepts.
     */
    @GET("/api/website/log/app")            //错误日志上报接口
    Call<BaseStringDataResultData> reportAppErr(@QueryMap Map<String, String> map);
}

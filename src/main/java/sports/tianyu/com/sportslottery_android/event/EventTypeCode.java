/*
 * String event codes that EventHelper stores in EventCenter.eventCode and that subscribers compare
 * by value. Some codes are request paths and others are camel-case names. None of them is in
 * EventHelper.isHiddenLoading's list, so every event posted with one of them through a method that
 * calls isHiddenLoading has isNotHintLoading set to true. Two constants that share a value cannot
 * be told apart by a subscriber.
 */
package sports.tianyu.com.sportslottery_android.event;

public interface EventTypeCode {

    /**
     * Progress, completion and failure codes for downloading an app update.
     */
    String APP_UPDATE_PROGRESS = "app_update_progress";
    String APP_UPDATE_DOWNLOAD_COMPLETE = "app_update_download_complete";
    String APP_UPDATE_FAILURE  = "app_update_failure";
    String APP_UPDATE_SDCARD_NOT_AVAILABLE = "app_update_sdcard_not_available";


    /**
     * Codes for login and for loading startup data.
     */
    String USER_LOGIN = "userLogin";
    String USER_TOKEN_LOGIN = "userTokenLogin";
    String USER_LOGIN_SUCCESS = "useLoginSuccess";
    String GET_STATIC_INFO = "getStaticInfo";
    String GET_INIT_APP_LOTTERY_PAGE = "getInitAppLotteryPage";

    /**
     * Codes whose values are utils request paths.
     */
    String GET_MOBILE_URL = "utils/mobile-url";
    String GET_SERVICE_URL = "utils/service-url";

    /**
     * Codes for draw, order, report and notice requests.
     */
    String GET_LOOP = "getLoop";
    String GET_OPEN_CODE = "getOpenCode";
    String GET_ADD_ORDER = "getAddOrder";
    String GET_ADD_ACCOUNT = "getAddAccount";
    String GET_PREPARE_ADD_ACCOUNT = "getPrepareAddAccount";
    String GET_SEARCH_ORDER = "getSearchOrder";
    String GET_OPEN_CODE_BY_NAME = "getOpenCodeByName";
    String GET_OPEN_CODE_BY_NAME_HISTORY = "getOpenCodeByNameAndHistory";
    String GET_OPEN_TIME = "getStaticOpenTime";
    String GET_OPEN_TIME_1 = "getStaticOpenTime1";
    String GET_TEAM_MANAGER = "getTeamManager";
    String GET_TEAM_REPORT = "getTeamReport";
    String GET_PERSON_REPORT = "getPersonReport";
    String GET_PERSON_NOTICES = "getPersonNotices";
    String GET_BANK_TYPE = "getBankType";
    String GET_SYSTEM_NOTICES = "getSystemNotices";
    /**
     * Has the same value as GET_GOOGLE_AUTH, so events with either code match the same
     * subscribers.
     */
    String GET_LIST_PULL_INFO = "getGoogleAuth";
    String GET_LIST_TEAM_ACCOUNT = "getListTeamAccount";
    String GET_BILL_RECORD = "searchBillRecord";
    String GET_SEARCH_ORDER_DETAIL = "getSearchOrderDetails";
    String GET_SEARCH_CHASE = "getSearchChaseXXXXXXXXXXXXXXXXXX";
    String GET_CANCEL_ORDER = "cancel-order";
    String GET_GOOGLE_AUTH = "getGoogleAuth";
    String GET_SEARCH_CHASE_DETAIL = "getSearchChaseDetail";
    String GET_CANCEL_CHASE = "cancel_chase";
    /**
     * From here most values are the account, agent, payment and game-lottery request paths.
     */
    String GET_ADD_CHASE = "game-lottery/add-chase";
    String GET_STATIC_CHASE_TIME = "game-lottery/static-chase-time";
    String GET_APPLY_TRANSFER = "account/apply-transfer";
    String GET_MODIFY_WITHDRAW_NAME = "account/modify-withdraw-name";
    String GET_AGENT_APPLY_TRANSFER_SALARY = "agent/apply-transfer-salary";
    String GET_LIST_MESSAGE = "account/list-message";
    String GET_LIST_CARD = "account/list-card";
    String GET_APPLY_WITHDRAW = "account/apply-withdraw";
    String GET_PREPARE_BIND_CARD = "account/prepare-bind-card";
    String GET_APPLY_BIND_EMAIL = "account/apply-bind/email";
    String API_APPLY_BIND_PERSON = "account/apply-bind/person";
    String GET_BIND_CARD = "account/bind-card";
    String GET_MODIFY_NICKNAME = "account/modify-nickname";
    String GET_PREPARE_EDIT_QUOTA = "agent/prepare-edit-quota";
    String GET_PREPARE_EDIT_POINT_BY_AMOUNT = "agent/prepare-edit-point-by-amount";
    String GET_PREPARE_EDIT_POINT_BY_QUOTA = "agent/prepare-edit-point-by-quota";
    String GET_EDIT_QUOTA = "agent/edit-quota";
    String GET_EDIT_POINT_BY_AMOUNT = "agent/edit-point-by-amount";
    String GET_EDIT_POINT_BY_QUOTA = "agent/edit-point-by-quota";
    String GET_AGENT_APPLY_TRANSFER = "agent/apply-transfer";
    String GET_PREPARE_WTHDRAW = "account/prepare-withdraw";
    String GET_MODIFY_PASSWORD = "account/modify-password ";
    String GET_RANDOM_SECURITY = "account/get-random-security";
    String GET_BIND_SECURITY = "login/account/bind-security";
    String GET_BIND_STATUS = "account/get-bind-status";
    String GET_MODIFY_WITHDRAW_PASSWORD = "account/modify-withdraw-password";
    /**
     * Same value as GET_MODIFY_WITHDRAW_PASSWORD, so events with either constant compare equal.
     */
    String GET_MODIFY_WITHDRAW_PASSWORD_1 = "account/modify-withdraw-password";
    String GET_PREPARE_TRANSFER = "account/prepare-transfer";
    String GET_REQUEST_ALL_METHOD = "payment/request-all-method";
    String GET_REQUEST_THRID_PAY = "payment/request-thrid-pay";
    String GET_APP_LOGOUT = "app-logout"; //退出
}

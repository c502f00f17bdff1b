/*
 * Holds the sports library's shared constants: int codes, string keys and values, Chinese display
 * labels, and arrays paired by index. Nothing here runs; interface fields are implicitly public,
 * static and final, and are read as ConstantParams.X or by implementing the interface. The int
 * codes share one number space but are not unique across groups, so a switch on them must know
 * which group a value came from. Paired arrays must keep equal lengths and matching order.
 */
package com.solvelor.sportlibrary.Constant;

import com.solvelor.sportlibrary.R;

public interface ConstantParams {

    /**
     * Result_OK has the same value as HTTP status 200.
     */
    int BALANCE = 1305;
    int Auth_error = 1001;
    int Result_OK = 200;

    interface AccountRecordType {
        /**
         * Deposit, withdrawal, transfer and bonus; the FINAL array gives the value for the label
         * at the same index, so 转帐 at index 2 maps to "3".
         */
        String[] ACCOUNT_RECORD_TYPE = {"存款","取款","转帐","红利"};
        String[] ACCOUNT_RECORD_TYPE_FINAL = {"1", "2", "3", "4"};
    }
    interface AccountRecordDate {
        /**
         * Today, last week, last two weeks and last month; unlike the type values these start at
         * "0", so 最近两周 at index 2 maps to "2".
         */
        String[] ACCOUNT_RECORD_DATE = {"今天","最近一周","最近两周","最近一月"};
        String[] ACCOUNT_RECORD_DATE_FINAL = {"0", "1", "2", "3"};
    }


    /**
     * ID and TYPE use 1242 and 1241, which are also CG_US_FOOTBALL and CG_SNOOKER.
     */
    int PID = 1233;
    int ID = 1242;
    int TYPE = 1241;
    int FOOTBALL_INT = 1201;
    String FOOTBALL = "football";
    int BASKETBALL_INT = 1202;
    String BASKETBALL = "basketball";


    int DO_TRY = 1219;

    int JINRI = 1;
    int ZAOPAN = 2;
    int CHUANGUAN = 3;
    int GUNQIU = 4;
    /**
     * These thirteen codes cover 5 to 17, with each value used once.
     */
    int _1x2 = 16;
    int ah = 13;
    int ou = 11;
    int oe = 12;
    int ml = 14;
    int hf = 5;
    int cs = 10;
    int cs1st = 8;
    int cs_all = 6;
    int sb = 7;
    int tg = 9;
    int tg1st = 15;
    int tts1st = 17;


    int orderLS = 1;
    int orderTime = 2;


    int columns_2 = 2;
    int columns_3 = 3;
    int columns_4 = 4;


    /**
     * Values 666 to 999, well apart from the 1 to 4 of JINRI through GUNQIU.
     */
    int CHUANGUAN_TYPE = 999;
    int GUNQIU_TYPE = 666;
    int JINRI_TYPE = 777;
    int ZAOPAN_TYPE = 888;
    int PLACEBET = 1212;



    int TEAM_HN = 1301;
    int TEAM_AN = 1302;
    int LEAGUE = 1303;
    int WAGERSTATUS = 1304;


    /**
     * Values 3 and 4 are unused between PLAY_TYPE_FAPAI and PLAY_TYPE_DIANQIU.
     */
    int PLAY_TYPE_JIAOQIU = 1;
    int PLAY_TYPE_FAPAI = 2;
    int PLAY_TYPE_DIANQIU = 5;


    //error int
    int LOGIN_FAILURE = 1300;

    int GAME_ID = 1209;
    int GetALLBALLPLAYING = 1230;
    int GET_BETINFO = 1210;
    int BETID = 1205;
    int BETRATE = 1208;
    int HOSTNAME = 1206;
    int GUESTNAME = 1207;
    int IS_NEED_SUBTRACTION = 1232;

    int POSITION = 1222;

    int HDP = 1213;
    int IS_FOOTBALL_RANGQIU = 1221;
    int SHOWLODING = 1223;
    /**
     * An int and a long; nothing here fixes their units.
     */
    int BALANCE_REQUEST_SPLIT_TIME =30000;
    long DETAIL_RECYCLE = 8000L;


    String NO_RATE = "--";


    /**
     * Shares 1240 with CG_BASEBALL.
     */
    int DOCHUANGUANBET = 1240;

    //strings
    String All = "全部";
    String FirstHalf = "上半场";
    String Second_Half = "下半场";
    String TieGame = "和局";
    String HalfTime = "半场";
    String TENNIS = "tennis";
    int TENNIS_INT = 1203;
    String E_SPORT = "e_sport";
    int E_SPORT_INT = 1204;

    //fullsite
    String FULLSITE_PACKAGENAME = "com.tianyu.ybentertainment";
    /**
     * A package name and lobby activity of another app, kept as plain strings so that no class of
     * that app is needed to compile this.
     */
    String FULLSITE_GAME_LOBBY_ACTIVITY = "com.tianyu.ybentertainment.ui.gamelobby.GameLobbyActivity";



    String GAME_TYPE = "GAME_TYPE";
    String FALSE_STR = "false";
    String TRUE_STR = "true";
    String SCORE_STR = "score";

    //int error code
    int Auth_188_error = 10001;

    int Auth_succ = 1110;

    /**
     * TODAY and GUNQIU codes interleave over 1003 to 1012, so GUNQIU_TENNIS (1009) comes before
     * TODAY_TENNIS (1010); ZAOPAN codes then run from 1013 to 1032 without gaps.
     */
    int GUNQIU_TODAY = 1003;
    int TODAY_BASKETBALL =1005;
    int GUNQIU_BASKETBALL =1006;
    int GUNQIU_FOOTBALL =1007;
    int TODAY_FOOTBALL =1008;
    int TODAY_TENNIS=1010;
    int GUNQIU_TENNIS=1009;
    int TODAY_ESPORTS=1011;
    int GUNQIU_SPORTS=1012;
    int ZAOPAN_FOOTBALL=1013;
    int ZAOPAN_BASKETBALL=1014;
    int ZAOPAN_ESPORTS=1015;
    int ZAOPAN_TENNIS=1016;
    int ZAOPAN_BASEBALL=1017;
    int ZAOPAN_SNOOKER=1018;
    int ZAOPAN_US_FOOTBALL=1019;
    int ZAOPAN_BADMINTON=1020;
    int ZAOPAN_BEACH_FOOTBALL=1021;
    int ZAOPAN_HAND_BALL=1022;
    int ZAOPAN_ICE_BALL=1023;
    int ZAOPAN_CAR_RACE=1024;
    int ZAOPAN_BOXING=1025;
    int ZAOPAN_BICYCLE=1026;
    int ZAOPAN_GINANCE=1027;
    int ZAOPAN_GOLF=1028;
    int ZAOPAN_LOTTERY=1029;
    int ZAOPAN_SPECIAL_ITEMS=1030;
    int ZAOPAN_VOLLEY_BALL=1031;
    int ZAOPAN_ATHLETICES=1032;

    /**
     * Sixteen consecutive values from 1500, overlapping no other code here.
     */
    int TODAY_BASEBALL = 1500;
    int TODAY_SNOOKER = 1501;
    int TODAY_BEACH_FOOTBALL = 1502;
    int TODAY_BADMINTON = 1503;
    int TODAY_US_FOOTBALL = 1504;
    int TODAY_HAND_BALL = 1505;
    int TODAY_ICE_BALL = 1506;
    int TODAY_CAR_RACE = 1507;
    int TODAY_BOXING = 1508;
    int TODAY_BICYCLE = 1509;
    int TODAY_GINANCE = 1510;
    int TODAY_GOLF = 1511;
    int TODAY_LOTTERY = 1512;
    int TODAY_SPECIAL_ITEMS = 1513;
    int TODAY_VOLLEY_BALL = 1514;
    int TODAY_ATHLETICES = 1515;

    /**
     * Runs from 1236 to 1258 with 1244 to 1246 skipped; 1243 is also GET_LIAN_SAI_MENU_LIST.
     */
    int CG_FOOTBALL  = 1236; //足球
    int CG_BASKETBALL = 1237; //籃球
    int CG_ESPORTS = 1238; //电竞项目
    int CG_TENNIS = 1239; //网球
    int CG_BASEBALL = 1240; // 棒球
    int CG_SNOOKER  = 1241; //斯诺克
    int CG_US_FOOTBALL  = 1242; //美式足球
    int CG_BADMINTON  = 1243; //羽毛球
    int CG_BEACH_FOOTBALL = 1247; //沙滩足球
    int CG_HAND_BALL = 1248;//手球
    int CG_ICE_BALL = 1249;//冰球
    int CG_CAR_RACE = 1250;//赛车
    int CG_BOXING = 1251; //拳击
    int CG_BICYCLE = 1252; //自行车
    int CG_GINANCE = 1253;//金融
    int CG_GOLF = 1254;//高尔夫
    int CG_LOTTERY = 1255; //彩票
    int CG_SPECIAL_ITEMS = 1256;//特殊项目
    int CG_VOLLEY_BALL = 1257;//排球
    int CG_ATHLETICES = 1258;//田径

    int GET_MENU = 1002;
    int GAME_DTAIL = 1004;
    String SID = "sid";
    String EID = "eid";
    String DAYSINPUT = "daysinput";
    String Game_DATE = "gamedate";
    String GAMENAME = "game_name";
    String GAMEID = "gameid";
    String DATA = "data";
    int GETBETS = 1244;
    int GET_LIAN_SAI_MENU_LIST = 1243;
    int GETCHUANGUANINFO = 1234;
    int GET_GAME_LIST = 1246;
    int GET_LIVE_LIST = 1245;

    String ISEND = "is_end";
    String IS_CONER_KICK = "corner_kick";
    String IS_ROLL_BALL = "is_roll_ball";
    String join_type = "join_type";
    int SCORE = 1214;
    String ROLLBALLdATA = "ROLLBALL_DATA";


    //error int
    int GET_DATA_ERROR = 1218;



    int GET_DATA_FAIL = 1224;

    int ACTION = 1235;
    /**
     * Shares 1246 with GET_GAME_LIST.
     */
    int ACTION_BASKETBALL = 1246;
    int GET_SETTLED_LIST = 1216;
    int GET_UNSETTLED_LIST = 1217;
    int IS_PLAYING = 1215;

    int GET_SYSTEWM_MESSAGE = 1220;

    /**
     * Column headings for each sport: football lists full-time and then half-time handicap,
     * over/under and win, and the tennis, e-sports and badminton arrays below each hold four.
     */
    String[] footBallRateTitle = {
            "全场让球",
            "全场大小",
            "全场独赢",
            "半场让球",
            "半场大小",
            "半场独赢"
    };
    /**
     * The comma after the last entry adds no element, so this array has three entries.
     */
    String[] basketballTitle = {
            "独赢盘",
            "让球",
            "大/小",
    };
    String[] tennisTitle = {
            "独赢盘",
            "让盘",
            "让局",
            "局-大/小"
    };
    String[] eSports = {
            "独赢盘",
            "让球",
            "大小",
            "单双"
    };
    String[] badminton = {
            "独赢盘",
            "让局",
            "让分",
            "分数-大小"
    };

    /**
     * Sport ids are not in sport order (GOLF is 5, ATHLETICES is 32), and gaps such as 11, 12 and
     * 14 are unused.
     */
    int SID_FOOTBALL = 1;
    int SID_BASKETBALL = 2;
    int SID_TENNIS = 3;
    int SID_BASEBALL = 4;
    int SID_VOLLEY_BALL = 13;
    int SID_SNOOKER = 21;
    int SID_SPECIAL_ITEMS = 15;
    int SID_US_FOOTBALL = 7;
    int SID_HAND_BALL = 16;
    int SID_ICE_BALL = 26;
    int SID_CAR_RACE = 17;
    int SID_BOXING = 8;
    int SID_BADMINTON = 9;
    int SID_BEACH_BALL = 19;
    int SID_GOLF = 5;
    int SID_BICYCLE = 30;
    int SID_GINANCE = 10;
    int SID_LOTTERY = 6;
    int SID_COMPETITION = 23;
    int SID_ATHLETICES = 32;

    // same order as BALL_IMG_RES
    int[] BALL_TYPES = {
            SID_FOOTBALL,
            SID_BASKETBALL,
            SID_COMPETITION,
            SID_TENNIS,
            SID_SNOOKER,
            SID_BADMINTON,
            SID_BASEBALL,
            SID_US_FOOTBALL,
            SID_HAND_BALL,
            SID_ICE_BALL,
            SID_CAR_RACE,
            SID_BOXING,
            SID_GINANCE,
            SID_GOLF,
            SID_LOTTERY,
            SID_SPECIAL_ITEMS,
            SID_VOLLEY_BALL,
            SID_ATHLETICES
    };
    /**
     * Eighteen drawables, one for each BALL_TYPES entry at the same index: index 2 pairs
     * SID_COMPETITION (23) with home_electronicbet. A new sport must therefore go in at the same
     * position in both arrays, or every later icon shifts by one.
     */
    int[] BALL_IMG_RES = {
            R.drawable.home_footballbet,
            R.drawable.home_basketballbet,
            R.drawable.home_electronicbet,
            R.drawable.home_tennisbet,
            R.drawable.home_snooker,
            R.drawable.home_badminton,
            R.drawable.home_baseball,
            R.drawable.home_rugby,
            R.drawable.home_handball,
            R.drawable.home_iceball,
            R.drawable.home_carrace,
            R.drawable.home_boxing,
            R.drawable.home_ginance,
            R.drawable.home_golf,
            R.drawable.home_lottery,
            R.drawable.home_special_items,
            R.drawable.home_volleyball,
            R.drawable.home_athletics
    };
}

/*
 * Shared constants: string keys and flags, Chinese display labels, and integer codes for requests,
 * sports and markets. Three 18-entry arrays pair sport ids, CG_ codes and home drawables by
 * position. As interface fields, each is implicitly public static final, so code reads them by
 * name or by implementing the interface. Integer codes are not unique across groups, so several
 * share a value.
 */
package sports.tianyu.com.sportslottery_android.ConstantParams;

import sports.tianyu.com.sportslottery_android.R;

public interface ConstantParams {
    /**
     * These are the string forms of booleans and pair with TRUE_STR below. Comparing against them
     * keeps the spelling in one place.
     */
    String FALSE_STR = "false";
    String GAME_TYPE = "GAME_TYPE";
    String ISEND = "is_end";
    String GAMENAME = "game_name";
    String GAMEID = "gameid";
    String TRUE_STR = "true";
    String FULLSITE_PACKAGENAME = "com.tianyu.ybentertainment";
    String FULLSITE_GAME_LOBBY_ACTIVITY = "com.tianyu.ybentertainment.ui.gamelobby.GameLobbyActivity";
    long DETAIL_RECYCLE = 8000;
    String SID = "sid";
    String E_SPORT = "e_sport";
    String join_type = "join_type";
    String EID = "eid";
    String DATA = "data";
    String IS_ROLL_BALL = "is_roll_ball";
    String IS_CONER_KICK = "corner_kick";
    String SCORE_STR = "score";
    /**
     * These are Chinese text labels. Any text compared against them must match these exact
     * characters.
     */
    String FirstHalf = "上半场";
    String Second_Half = "下半场";
    String HalfTime = "半场";
    String TieGame = "和局";
    String DAYSINPUT = "daysinput";
    String Game_DATE = "gamedate";
    int Result_OK = 200;
    int Auth_error = 1001;
    /**
     * TYPE (1241) and ID (1242) equal CG_SNOOKER and CG_US_FOOTBALL, so they cannot both label
     * cases in one switch.
     */
    int TYPE = 1241;
    int LOGIN_FAILURE = 1300;
    int ID = 1242;
    int GETCHUANGUANINFO = 1234;
    /**
     * DOCHUANGUANBET equals CG_BASEBALL (1240), so the same switch rule applies.
     */
    int DOCHUANGUANBET = 1240;
    int DO_TRY = 1219;//试一试的请求码


    String FOOTBALL = "football"; //足球
    String BASKETBALL = "basketball"; //篮球
    String TENNIS = "tennis"; //网球
    String All = "全部";

    String NO_RATE = "--";


    /**
     * These values skip 3 and 4. PLAY_TYPE_DIANQIU (5) also equals the market code hf.
     */
    int PLAY_TYPE_JIAOQIU = 1;
    int PLAY_TYPE_FAPAI = 2;
    int PLAY_TYPE_DIANQIU = 5;
    int GETBETS = 1244;
    int SHOWLODING = 1223;
    int POSITION = 1222;
    int GET_SYSTEWM_MESSAGE = 1220;
    int GET_UNSETTLED_LIST = 1217;
    int GET_SETTLED_LIST = 1216;
    int IS_FOOTBALL_RANGQIU = 1221;
    int GET_DATA_ERROR = 1218;
    int GET_DATA_FAIL = 1224;

    /**
     * These four codes run from 666 to 999 and never equal the 1 to 4 values of JINRI, ZAOPAN,
     * CHUANGUAN and GUNQIU below.
     */
    int ZAOPAN_TYPE = 888;
    int GUNQIU_TYPE = 666;
    int CHUANGUAN_TYPE = 999;
    int JINRI_TYPE = 777;

    int JINRI = 1; //今日
    int ZAOPAN = 2; //早盘
    int CHUANGUAN = 3;
    int GUNQIU = 4; //滚球


    /**
     * These are four consecutive codes, 1201 to 1204.
     */
    int FOOTBALL_INT = 1201;
    int BASKETBALL_INT = 1202;
    int TENNIS_INT = 1203;
    int E_SPORT_INT = 1204;

    int ACTION = 1235;
    int ACTION_BASKETBALL = 1246;

    /**
     * BALL_TYPES lists 18 of these SID_ values. It leaves out SID_BEACH_BALL (19) and SID_BICYCLE
     * (30).
     */
    int SID_LOTTERY = 6;
    int SID_SPECIAL_ITEMS = 15;
    int SID_BOXING = 8;
    int SID_CAR_RACE = 17;
    int SID_FOOTBALL = 1;
    int SID_BASKETBALL = 2;
    int SID_COMPETITION = 23;
    int SID_TENNIS = 3;
    int SID_VOLLEY_BALL = 13;
    int SID_BADMINTON = 9;
    int SID_SNOOKER = 21;
    int SID_ATHLETICES = 32;
    int SID_HAND_BALL = 16;
    int SID_ICE_BALL = 26;
    int SID_BEACH_BALL = 19;
    int SID_BASEBALL = 4;
    int SID_US_FOOTBALL = 7;
    int SID_GOLF = 5;
    int SID_GINANCE = 10;
    int SID_BICYCLE = 30;

    /**
     * Position i here matches position i of CG_BALL_TYPES and BALL_IMG_RES. For example, index 2
     * is SID_COMPETITION, CG_ESPORTS and home_electronicbet, so all three arrays must keep the
     * same order and length. Final fixes only the array reference, so the elements can still be
     * overwritten at runtime.
     */
    int[] BALL_TYPES = {SID_FOOTBALL, SID_BASKETBALL, SID_COMPETITION, SID_TENNIS, SID_VOLLEY_BALL,
            SID_HAND_BALL, SID_US_FOOTBALL, SID_BASEBALL,
            SID_BADMINTON, SID_BOXING, SID_GINANCE, SID_GOLF, SID_ICE_BALL, SID_LOTTERY, SID_CAR_RACE,
            SID_SNOOKER, SID_SPECIAL_ITEMS, SID_ATHLETICES};
    /**
     * CG_ codes cover 1236 to 1258. CG_BADMINTON (1243) also equals GET_LIAN_SAI_MENU_LIST.
     */
    int CG_FOOTBALL = 1236;
    int CG_BASKETBALL = 1237;
    int CG_ESPORTS = 1238;
    int CG_TENNIS = 1239;
    int CG_VOLLEY_BALL = 1257;
    int CG_BADMINTON = 1243;
    int CG_SNOOKER = 1241;
    int CG_ATHLETICES = 1258;
    int CG_HAND_BALL = 1248;
    int CG_ICE_BALL = 1249;
    int CG_BEACH_FOOTBALL = 1247;
    int CG_BASEBALL = 1240;
    int CG_US_FOOTBALL = 1242;
    int CG_GOLF = 1254;
    int CG_GINANCE = 1253;
    int CG_BICYCLE = 1252;
    int CG_BOXING = 1251;
    int CG_LOTTERY = 1255;
    int CG_CAR_RACE = 1250;
    int CG_SPECIAL_ITEMS = 1256;

    /**
     * Like BALL_TYPES, this array omits the beach and bicycle entries, here CG_BEACH_FOOTBALL and
     * CG_BICYCLE.
     */
    int[] CG_BALL_TYPES = {CG_FOOTBALL, CG_BASKETBALL, CG_ESPORTS, CG_TENNIS, CG_VOLLEY_BALL,
            CG_HAND_BALL, CG_US_FOOTBALL, CG_BASEBALL,
            CG_BADMINTON, CG_BOXING, CG_GINANCE, CG_GOLF, CG_ICE_BALL, CG_LOTTERY, CG_CAR_RACE,
            CG_SNOOKER, CG_SPECIAL_ITEMS, CG_ATHLETICES};

    /**
     * ZAOPAN_ codes fill every value from 1013 to 1032 exactly once.
     */
    int ZAOPAN_FOOTBALL = 1013;
    int ZAOPAN_BASKETBALL = 1014;
    int ZAOPAN_ESPORTS = 1015;
    int ZAOPAN_TENNIS = 1016;
    int ZAOPAN_VOLLEY_BALL = 1031;
    int ZAOPAN_BADMINTON = 1020;
    int ZAOPAN_SNOOKER = 1018;
    int ZAOPAN_ATHLETICES = 1032;
    int ZAOPAN_HAND_BALL = 1022;
    int ZAOPAN_ICE_BALL = 1023;
    int ZAOPAN_BEACH_FOOTBALL = 1021;
    int ZAOPAN_BASEBALL = 1017;
    int ZAOPAN_US_FOOTBALL = 1019;
    int ZAOPAN_GOLF = 1028;
    int ZAOPAN_GINANCE = 1027;
    int ZAOPAN_BICYCLE = 1026;
    int ZAOPAN_BOXING = 1025;
    int ZAOPAN_LOTTERY = 1029;
    int ZAOPAN_CAR_RACE = 1024;
    int ZAOPAN_SPECIAL_ITEMS = 1030;

    /**
     * TODAY_ codes use two ranges. The first four (1005, 1008, 1010, 1011) interleave with GUNQIU
     * codes 1006, 1007 and 1009, and the rest fill 1500 to 1515.
     */
    int TODAY_FOOTBALL = 1008;
    int TODAY_BASKETBALL = 1005;
    int TODAY_ESPORTS = 1011;
    int TODAY_TENNIS = 1010;
    int TODAY_VOLLEY_BALL = 1514;
    int TODAY_BADMINTON = 1503;
    int TODAY_SNOOKER = 1501;
    int TODAY_ATHLETICES = 1515;
    int TODAY_HAND_BALL = 1505;
    int TODAY_ICE_BALL = 1506;
    int TODAY_BEACH_FOOTBALL = 1502;
    int TODAY_BASEBALL = 1500;
    int TODAY_US_FOOTBALL = 1504;
    int TODAY_GOLF = 1511;
    int TODAY_GINANCE = 1510;
    int TODAY_BICYCLE = 1509;
    int TODAY_BOXING = 1508;
    int TODAY_LOTTERY = 1512;
    int TODAY_CAR_RACE = 1507;
    int TODAY_SPECIAL_ITEMS = 1513;

    /**
     * These are drawable ids from the generated R class, in BALL_TYPES order. Index 6 pairs
     * SID_US_FOOTBALL with home_rugby.
     */
    int[] BALL_IMG_RES = {R.drawable.home_footballbet, R.drawable.home_basketballbet, R.drawable.home_electronicbet,
            R.drawable.home_tennisbet, R.drawable.home_volleyball, R.drawable.home_handball,
            R.drawable.home_rugby, R.drawable.home_baseball, R.drawable.home_badminton,
            R.drawable.home_boxing, R.drawable.home_ginance, R.drawable.home_golf, R.drawable.home_iceball,
            R.drawable.home_lottery, R.drawable.home_carrace, R.drawable.home_snooker,
            R.drawable.home_special_items, R.drawable.home_athletics};

    int GET_MENU = 1002;
    int GET_LIAN_SAI_MENU_LIST = 1243;
    /**
     * GET_GAME_LIST (1246) equals ACTION_BASKETBALL.
     */
    int GET_GAME_LIST = 1246;
    int GET_LIVE_LIST = 1245;
    int GET_SPORT = 11520;
    int GUNQIU_TODAY = 1003;
    int GAME_DTAIL = 1004;
    int GUNQIU_BASKETBALL = 1006;
    int GUNQIU_FOOTBALL = 1007;
    int GUNQIU_TENNIS = 1009;
    int GUNQIU_SPORTS = 1012;
    int Auth_succ = 1110;
    int Auth_188_error = 10001;
    String ROLLBALLdATA = "ROLLBALL_DATA";

    /**
     * This evaluates to 30000.
     */
    int BALANCE_REQUEST_SPLIT_TIME = 1000 * 30;


    // market type codes
    int hf = 5;
    /**
     * Market codes run from hf (5) to tts1st (17) with no repeats. sb, cs1st and tts1st, declared
     * below, fill 7, 8 and 17.
     */
    int cs_all = 6;
    int _1x2 = 16;
    int tg = 9;
    int cs = 10;
    int ou = 11;
    int oe = 12;
    int tg1st = 15;
    int ah = 13;
    int ml = 14;


    int columns_2 = 2;
    int columns_3 = 3;
    int columns_4 = 4;
    int sb = 7;

    int tts1st = 17;
    int cs1st = 8;

    /**
     * Codes 1205 to 1215 here and 1301 to 1305 below repeat no other constant in this file.
     */
    int BETID = 1205;
    int HOSTNAME = 1206;
    int GUESTNAME = 1207;
    int HDP = 1213;
    int SCORE = 1214;
    int IS_PLAYING = 1215;
    int PLACEBET = 1212;
    int SLIDEBET = 1211;
    int BETRATE = 1208;
    int GAME_ID = 1209;
    int GET_BETINFO = 1210;
    int TEAM_HN = 1301;
    int TEAM_AN = 1302;
    int BALANCE = 1305;
    int WAGERSTATUS = 1304;
    int LEAGUE = 1303;


    /**
     * The first three labels are full-match markets, and the last three are the same markets for
     * the half.
     */
    String[] footBallRateTitle = {"全场让球", "全场大小", "全场独赢",
            "半场让球", "半场大小", "半场独赢"};

    String[] basketballTitle = {"独赢盘", "让球", "大/小"};
    String[] tennisTitle = {"独赢盘", "让盘", "让局", "局-大/小"};
    /**
     * eSports and badminton each hold four labels, and basketballTitle holds three.
     */
    String[] eSports = {"独赢盘", "让球", "大小", "单双"};
    String[] badminton = {"独赢盘", "让局", "让分", "分数-大小"};
    int orderTime = 2;
    int orderLS = 1;
    /**
     * These sit in the 1230s beside GETCHUANGUANINFO (1234) and ACTION (1235).
     */
    int IS_NEED_SUBTRACTION = 1232;
    int PID = 1233;
    int GetALLBALLPLAYING = 1230;
}

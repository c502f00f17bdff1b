// Stand-in of the app's site server and sportsbook feed: the state both hold (accounts, wallets, records, messages, matches, bets).
package server;

import java.text.DecimalFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Everything the stand-in knows, kept in memory. The request handlers and the tests both read and
 * change it; callers hold the lock of this object (the server does so for each request).
 */
public class State {

    /** The site and feed work in China time (the feed requests carry tz:480). */
    public static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static final String SEED_NAME = "test001";
    public static final String SEED_PASSWORD = "abc123456";
    public static final String SEED_CASH_PASSWORD = "123456";
    public static final String SEED_PHONE = "13800138000";

    /** Game wallets: 1 is the all-games entry (the centre wallet itself), 2 the sportsbook. */
    public static final int GAME_ALL = 1, GAME_SPORT = 2;
    public static final String[][] GAMES = {{"1", "全部游戏", "ALL"}, {"2", "体育", "SPORT"},
            {"3", "真人视讯", "LIVE"}, {"4", "电子游艺", "SLOT"}, {"5", "彩票游戏", "LOTTERY"}};

    public static final double WITHDRAW_MIN = 100, WITHDRAW_MAX = 50000;
    public static final double BET_MIN = 10, BET_MAX = 50000, BET_MAX_LIVE = 20000, PAYOUT_MAX = 500000;

    /** A withdrawal stays "处理中" this long, then completes. */
    public long withdrawSeconds = 120;
    /** An in-play bet waits this long before it is confirmed (WagerStatus 0, then 1). */
    public long dangerMillis = 3000;
    /** The site's customer-service setting (/api/website/setting): 1 Meiqia, 2 LiveChat. */
    public int helpNo = 1;
    /** The app's latest version (/api/website/appversion offers it to an older app). */
    public String latestVersion = "2.4.0";

    public final Map<String, Account> accounts = new LinkedHashMap<>();
    public final Map<String, Session> sessions = new LinkedHashMap<>();
    /** Sportsbook sessions opened by the sport-login step, newest last. */
    public final List<Session> sportSessions = new ArrayList<>();
    public final List<Sms> smsSent = new ArrayList<>();
    public final Map<String, Sms> smsChecks = new LinkedHashMap<>();
    public final List<Record> records = new ArrayList<>();
    public final List<Msg> messages = new ArrayList<>();
    public final List<Notice> notices = new ArrayList<>();
    public final List<Notice> announcements = new ArrayList<>();
    public final List<Promo> promos = new ArrayList<>();
    public final Map<Long, Event> events = new LinkedHashMap<>();
    public final Map<Long, Selection> selections = new LinkedHashMap<>();
    public final List<Bet> bets = new ArrayList<>();
    public final List<String[]> betLogs = new ArrayList<>();
    public final List<String[]> bankAccounts = new ArrayList<>();
    /** Receiving accounts: id, holder, account. */
    public final List<String[]> alipayAccounts = new ArrayList<>(), weixinAccounts = new ArrayList<>();
    /** Each hall's games (code, name) by the hall's gameId. */
    public final Map<String, List<String[]>> hallGames = new LinkedHashMap<>();

    private long nextId = 1000;
    private long nextOrder = 100000000L;

    public static class Account {
        public String name, password, realName, phone, cashPassword;
        public String qq = "", weixin = "", birthDate = "", email = "";
        public String group = "普通会员", agent = "";
        public int groupId = 1;
        public String createTime, loginTime = "", loginIp = "";
        public double centre;
        public final Map<Integer, Double> wallets = new LinkedHashMap<>();
        public final List<Card> cards = new ArrayList<>();
        public final Set<Integer> claimedBonus = new HashSet<>();

        public double wallet(int gameId) {
            return gameId == GAME_ALL ? centre : wallets.getOrDefault(gameId, 0.0);
        }

        public double sport() {
            return wallet(GAME_SPORT);
        }
    }

    public static class Card {
        public int id;
        public String bankName, cardNumber, province, city, address, realName;
    }

    public static class Session {
        public String token, account;
        public boolean kicked, cashSmsChecked, phoneChecked;
    }

    public static class Sms {
        public String phone, type, code;
        public long time;
        public boolean used;
    }

    public static class Record {
        public long id;
        public String account, type, title, status, info = "", orderId;
        public double cash;
        public long time, doneAt;
        public int payId, showType;
    }

    public static class Msg {
        public int id;
        public String account, title, text;
        public boolean inbox, read;
        public long time;
    }

    public static class Notice {
        public String title, content;
        public long time;
    }

    public static class Promo {
        public int id, typeId, bonusTypeId;
        public String title, content, begin, end;
        public double bonus;
    }

    public static class Event {
        public long id;
        public int sport, leagueId;
        public String sportName, league, home, away;
        public LocalDateTime start;
        public boolean live, finished;
        public int hs, as;
        public String period = "", clock = "";
        /** In play: the score of each period so far, e.g. "q1:28:25" (period, home, away). */
        public String[] periods = {};
        public final List<Market> markets = new ArrayList<>();

        public boolean open() {
            return !finished;
        }
    }

    public static class Market {
        public int id;
        public String code, name;
        public final List<Selection> sels = new ArrayList<>();
    }

    public static class Selection {
        public long id;
        public Event event;
        public Market market;
        public String side, name, hdp;
        public double odds;
    }

    public static class Leg {
        public long eventId, selectionId;
        public String sportName, league, home, away, market, selName, hdp, score, start;
        public double odds;
        /** null while open, then "win", "lose" or "push". */
        public String result;
        public String finalScore = "";
    }

    public static class Bet {
        public long wn;
        public String account, type;
        public final List<Leg> legs = new ArrayList<>();
        public int size = 1, noc = 1;
        public double perCombo, stake, payout;
        /** "pending" (in-play, waiting), "confirmed", "void" or "settled". */
        public String status;
        public long placed, settled, confirmAt;
        public boolean live;
        public String oddsType = "欧洲盘";

        public double winLose() {
            return round(payout - stake);
        }
    }

    // ---------------------------------------------------------------- accounts and sessions

    public Account account(String name) {
        return name == null ? null : accounts.get(name.toLowerCase());
    }

    public Account accountByPhone(String phone) {
        for (Account a : accounts.values()) {
            if (a.phone != null && a.phone.equals(phone)) {
                return a;
            }
        }
        return null;
    }

    public Account addAccount(String name, String password, String realName, String phone) {
        Account a = new Account();
        a.name = name;
        a.password = password;
        a.realName = realName;
        a.phone = phone;
        a.createTime = now().format(TIME);
        for (String[] g : GAMES) {
            if (!g[0].equals("1")) {
                a.wallets.put(Integer.parseInt(g[0]), 0.0);
            }
        }
        accounts.put(name.toLowerCase(), a);
        return a;
    }

    /** A new login of the same account ends its earlier sessions, which then read as "kicked". */
    public Session login(Account a) {
        for (Session s : sessions.values()) {
            if (s.account.equals(a.name)) {
                s.kicked = true;
            }
        }
        Session s = new Session();
        s.token = UUID.randomUUID().toString().replace("-", "");
        s.account = a.name;
        sessions.put(s.token, s);
        a.loginTime = now().format(TIME);
        a.loginIp = "127.0.0.1";
        return s;
    }

    public void logout(Session s) {
        sessions.remove(s.token);
        sportSessions.removeIf(x -> x.account.equals(s.account));
    }

    /** The sportsbook session of the cookie, else the newest one (the feed's cookie jar sends none). */
    public Session sportSession(String token) {
        for (Session s : sportSessions) {
            if (s.token.equals(token)) {
                return s;
            }
        }
        return sportSessions.isEmpty() ? null : sportSessions.get(sportSessions.size() - 1);
    }

    /** A new sportsbook session replaces the member's earlier ones. */
    public Session openSport(String account) {
        sportSessions.removeIf(x -> x.account.equals(account));
        Session s = new Session();
        s.token = UUID.randomUUID().toString().replace("-", "");
        s.account = account;
        sportSessions.add(s);
        return s;
    }

    public Sms sendSms(String phone, String type) {
        Sms s = new Sms();
        s.phone = phone;
        s.type = type;
        s.code = String.format("%06d", (int) (Math.random() * 1000000));
        s.time = millis();
        smsSent.add(s);
        return s;
    }

    /** The latest unused code of that type sent to the phone in the last 5 minutes. */
    public Sms validSms(String phone, String type, String code) {
        for (int i = smsSent.size() - 1; i >= 0; i--) {
            Sms s = smsSent.get(i);
            if (s.phone.equals(phone) && s.type.equals(type)) {
                boolean ok = !s.used && s.code.equals(code) && millis() - s.time < 300000;
                return ok ? s : null;
            }
        }
        return null;
    }

    /** The code a test reads to type it in, or null if none was sent. */
    public String lastSmsCode(String phone) {
        for (int i = smsSent.size() - 1; i >= 0; i--) {
            if (smsSent.get(i).phone.equals(phone)) {
                return smsSent.get(i).code;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- money

    public Record record(Account a, String type, String title, double cash, String status) {
        Record r = new Record();
        r.id = nextId++;
        r.account = a.name;
        r.type = type;
        r.title = title;
        r.cash = round(cash);
        r.status = status;
        r.time = millis();
        records.add(r);
        return r;
    }

    public int newId() {
        return (int) nextId++;
    }

    public String newOrderId() {
        return "D" + now().format(DateTimeFormatter.ofPattern("yyyyMMdd")) + (nextId++);
    }

    /** Credits a pending deposit order to the centre wallet; false when there is no such order. */
    public boolean confirmDeposit(String orderId) {
        for (Record r : records) {
            if ("deposit".equals(r.type) && orderId.equals(r.orderId) && "处理中".equals(r.status)) {
                Account a = account(r.account);
                a.centre = round(a.centre + r.cash);
                r.status = "完成";
                r.doneAt = millis();
                return true;
            }
        }
        return false;
    }

    /** Moves a withdrawal past its processing time to "完成". */
    public void refreshWithdrawals() {
        long now = millis();
        for (Record r : records) {
            if ("withdraw".equals(r.type) && "处理中".equals(r.status) && now >= r.doneAt) {
                r.status = "完成";
                r.showType = 0;
                r.info = "";
            }
        }
    }

    /** Moves money between the centre wallet (gameId 1) and a game wallet, recording it. */
    public void transfer(Account a, int from, int to, double cash) {
        cash = round(cash);
        if (from == GAME_ALL) {
            a.centre = round(a.centre - cash);
        } else {
            a.wallets.put(from, round(a.wallet(from) - cash));
        }
        if (to == GAME_ALL) {
            a.centre = round(a.centre + cash);
        } else {
            a.wallets.put(to, round(a.wallet(to) + cash));
        }
        record(a, "transfer", gameName(from) + " → " + gameName(to), cash, "完成");
    }

    public static String gameName(int gameId) {
        for (String[] g : GAMES) {
            if (g[0].equals(String.valueOf(gameId))) {
                return gameId == GAME_ALL ? "中心钱包" : g[1];
            }
        }
        return String.valueOf(gameId);
    }

    public Msg message(Account a, boolean inbox, String title, String text) {
        Msg m = new Msg();
        m.id = (int) nextId++;
        m.account = a.name;
        m.inbox = inbox;
        m.title = title;
        m.text = text;
        m.read = !inbox;
        m.time = millis();
        messages.add(m);
        return m;
    }

    // ---------------------------------------------------------------- bets

    public long newOrder() {
        return ++nextOrder;
    }

    public Bet bet(long wn) {
        for (Bet b : bets) {
            if (b.wn == wn) {
                return b;
            }
        }
        return null;
    }

    /** In-play bets become confirmed once their waiting time is over. */
    public void refreshBets() {
        long now = millis();
        for (Bet b : bets) {
            if ("pending".equals(b.status) && now >= b.confirmAt) {
                b.status = "confirmed";
            }
        }
    }

    /**
     * Ends a match with its final score: its markets close, every leg on it is resolved, and each
     * bet whose legs are all resolved is paid to the sport wallet (stake back on a push).
     */
    public void settle(long eventId, int home, int away) {
        Event e = events.get(eventId);
        if (e == null) {
            throw new IllegalArgumentException("no event " + eventId);
        }
        e.finished = true;
        e.live = false;
        e.hs = home;
        e.as = away;
        refreshBets();
        for (Bet b : bets) {
            if (!"confirmed".equals(b.status)) {
                continue;
            }
            for (Leg l : b.legs) {
                if (l.eventId == eventId && l.result == null) {
                    l.result = legResult(selections.get(l.selectionId), home, away);
                    l.finalScore = home + ":" + away;
                }
            }
            boolean done = true;
            for (Leg l : b.legs) {
                done &= l.result != null;
            }
            if (done) {
                payout(b);
            }
        }
    }

    void payout(Bet b) {
        double total = 0;
        for (List<Leg> combo : combos(b.legs, b.size)) {
            double f = 1;
            for (Leg l : combo) {
                f *= "win".equals(l.result) ? l.odds : "push".equals(l.result) ? 1 : 0;
            }
            total += b.perCombo * f;
        }
        b.payout = round(total);
        b.status = "settled";
        b.settled = millis();
        Account a = account(b.account);
        a.wallets.put(GAME_SPORT, round(a.sport() + b.payout));
    }

    static String legResult(Selection s, int home, int away) {
        double diff;
        switch (s.market.code) {
            case "ah":
            case "ahfts":
                double line = Double.parseDouble(s.hdp);
                diff = "h".equals(s.side) ? home + line - away : away + line - home;
                break;
            case "ou":
            case "oufts":
                double total = home + away - Double.parseDouble(s.hdp);
                diff = "o".equals(s.side) ? total : -total;
                break;
            case "oe":
                boolean odd = (home + away) % 2 == 1;
                diff = odd == "odd".equals(s.side) ? 1 : -1;
                break;
            default: // 1x2 and ml
                int w = Integer.compare(home, away);
                String winner = w > 0 ? "h" : w < 0 ? "a" : "x";
                if (w == 0 && "ml".equals(s.market.code)) {
                    return "push";
                }
                diff = winner.equals(s.side) ? 1 : -1;
        }
        return diff > 0 ? "win" : diff < 0 ? "lose" : "push";
    }

    static <T> List<List<T>> combos(List<T> items, int k) {
        List<List<T>> out = new ArrayList<>();
        combos(items, k, 0, new ArrayList<>(), out);
        return out;
    }

    private static <T> void combos(List<T> items, int k, int from, List<T> cur, List<List<T>> out) {
        if (cur.size() == k) {
            out.add(new ArrayList<>(cur));
            return;
        }
        for (int i = from; i < items.size(); i++) {
            cur.add(items.get(i));
            combos(items, k, i + 1, cur, out);
            cur.remove(cur.size() - 1);
        }
    }

    static Leg leg(Selection s) {
        Event e = s.event;
        Leg l = new Leg();
        l.eventId = e.id;
        l.selectionId = s.id;
        l.sportName = e.sportName;
        l.league = e.league;
        l.home = e.home;
        l.away = e.away;
        l.market = s.market.name;
        l.selName = s.name;
        l.hdp = s.hdp == null ? "" : s.hdp;
        l.odds = s.odds;
        l.score = e.hs + ":" + e.as;
        l.start = e.start.format(DateTimeFormatter.ofPattern("MM-dd HH:mm"));
        return l;
    }

    // ---------------------------------------------------------------- helpers

    /**
     * Wall-clock time through java.time, so it stays real when the server runs inside a
     * Robolectric sandbox (which rewrites System.currentTimeMillis in the classes it loads).
     */
    public static long millis() {
        return Instant.now().toEpochMilli();
    }

    public static LocalDateTime now() {
        return LocalDateTime.now(ZONE);
    }

    public static LocalDate day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZONE).toLocalDate();
    }

    public static String time(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZONE).toLocalDateTime().format(TIME);
    }

    public static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    public static String money(double v) {
        return String.format("%.2f", v);
    }

    /** The sportsbook's balance text, e.g. "RMB 1,234.50". */
    public static String rmb(double v) {
        return "RMB " + new DecimalFormat("#,##0.00").format(v);
    }

    // ---------------------------------------------------------------- the stand-in's own data

    public State() {
        Account a = addAccount(SEED_NAME, SEED_PASSWORD, "张三", SEED_PHONE);
        a.cashPassword = SEED_CASH_PASSWORD;
        a.qq = "10001";
        a.centre = 5000;
        a.wallets.put(GAME_SPORT, 2000.0);
        Card c = new Card();
        c.id = (int) nextId++;
        c.bankName = "中国工商银行";
        c.cardNumber = "6222021234567890123";
        c.province = "广东省";
        c.city = "深圳市";
        c.address = "深圳分行";
        c.realName = a.realName;
        a.cards.add(c);

        bankAccounts.add(new String[]{"1", "中国建设银行", "6217001234000011112", "李四", "深圳市福田支行"});
        bankAccounts.add(new String[]{"2", "招商银行", "6214831234000022223", "李四", "深圳市南山支行"});
        alipayAccounts.add(new String[]{"1", "李四", "13900001111"});
        alipayAccounts.add(new String[]{"2", "王五", "13900002222"});
        weixinAccounts.add(new String[]{"1", "李四", "wx_pay_01"});
        weixinAccounts.add(new String[]{"2", "王五", "wx_pay_02"});
        hallGames.put("3", Arrays.asList(new String[]{"bjl", "百家乐"}, new String[]{"lp", "轮盘"}, new String[]{"lhd", "龙虎斗"}));
        hallGames.put("4", Arrays.asList(new String[]{"sgj", "水果机"}, new String[]{"hjkg", "黄金矿工"}));
        hallGames.put("5", Arrays.asList(new String[]{"ssc", "时时彩"}, new String[]{"pk10", "北京赛车"}, new String[]{"k3", "快三"}));

        long day = 86400000L, now = millis();
        seedRecord(a, "deposit", "公司入款", 3000, "完成", now - 20 * day);
        seedRecord(a, "deposit", "在线支付", 2000, "完成", now - 2 * day);
        seedRecord(a, "deposit", "支付宝", 500, "失败", now - 5 * day);
        seedRecord(a, "withdraw", "7890", 1000, "完成", now - 3 * day);
        seedRecord(a, "transfer", "中心钱包 → 体育", 2000, "完成", now - 2 * day);
        seedRecord(a, "bonus", "新会员首存优惠", 88, "已发放", now - 10 * day);

        Msg m = message(a, true, "欢迎加入", "尊敬的会员，欢迎您加入本站，祝您游戏愉快！");
        m.time = now - 6 * day;
        message(a, true, "提款到账通知", "您的提款1000.00元已到账，请注意查收。").time = now - 3 * day;

        notice("系统维护通知", "本站将于每周二凌晨2:00-4:00进行例行维护，维护期间暂停所有服务。", now - 7 * day);
        notice("存款通道更新", "公司入款银行账户已更新，请存款前核对最新收款账户。", now - day);
        announcement("英超 利物浦 v 埃弗顿 因天气原因推迟开赛30分钟，所有注单有效。", now - day);
        announcement("西甲 马竞 v 塞维利亚 比赛时间调整，已投注单有效。", now - 2 * day);

        promo(1, 101, "新会员首存优惠", "首次存款即送88元，每位会员限领一次。", 88);
        promo(2, 102, "体育周末加赠", "周末投注体育赛事，领取18元体育礼金，每位会员限领一次。", 18);
        promo(2, 0, "串关返水", "串关注单按有效投注额返水0.5%，系统自动发放，无需申请。", 0);
        promo(3, 103, "每日签到礼金", "每日签到领取8元礼金，每位会员限领一次。", 8);

        seedEvents();
        seedHistory(a);
    }

    private void seedRecord(Account a, String type, String title, double cash, String status, long time) {
        Record r = record(a, type, title, cash, status);
        r.time = time;
        r.doneAt = time;
        if (type.equals("deposit")) {
            r.orderId = "D" + (nextId++);
        }
    }

    public Notice notice(String title, String content, long time) {
        Notice n = new Notice();
        n.title = title;
        n.content = content;
        n.time = time;
        notices.add(n);
        return n;
    }

    public Notice announcement(String content, long time) {
        Notice n = new Notice();
        n.title = "";
        n.content = content;
        n.time = time;
        announcements.add(n);
        return n;
    }

    private void promo(int typeId, int bonusTypeId, String title, String content, double bonus) {
        Promo p = new Promo();
        p.id = promos.size() + 1;
        p.typeId = typeId;
        p.bonusTypeId = bonusTypeId;
        p.title = title;
        p.content = content;
        p.bonus = bonus;
        p.begin = now().toLocalDate().minusDays(30).toString();
        p.end = now().toLocalDate().plusDays(60).toString();
        promos.add(p);
    }

    private void seedEvents() {
        LocalDateTime now = now().withSecond(0).withNano(0);
        long toMidnight = java.time.Duration.between(now, now.toLocalDate().plusDays(1).atStartOfDay()).toMinutes();
        LocalDateTime today = now.plusMinutes(Math.max(1, Math.min(120, toMidnight / 2)));
        LocalDateTime later = now.plusMinutes(Math.max(2, Math.min(180, toMidnight * 3 / 4)));
        LocalDateTime tomorrow = now.toLocalDate().plusDays(1).atTime(20, 0);
        LocalDateTime twoDays = now.toLocalDate().plusDays(2).atTime(21, 0);

        // football
        live(event(1, 101, "英超", "曼城", "利物浦", now.minusMinutes(35), 0), 1, 0, "上半场", "35:00", "1h:1:0");
        event(1, 101, "英超", "阿森纳", "切尔西", today, 1);
        event(1, 101, "英超", "热刺", "曼联", tomorrow, 2);
        event(1, 102, "西甲", "皇家马德里", "巴塞罗那", later, 3);
        event(1, 102, "西甲", "马德里竞技", "塞维利亚", twoDays, 4);
        // basketball
        live(event(2, 201, "NBA", "湖人", "勇士", now.minusMinutes(40), 0), 55, 50, "第二节", "05:12",
                "q1:28:25", "q2:27:25");
        event(2, 201, "NBA", "凯尔特人", "热火", today, 1);
        event(2, 202, "CBA", "广东", "辽宁", tomorrow, 2);
        // tennis
        live(event(3, 301, "ATP 马德里", "德约科维奇", "纳达尔", now.minusMinutes(50), 0), 1, 0, "第二盘", "",
                "s1:6:4", "s2:3:2");
        event(3, 301, "ATP 马德里", "费德勒", "穆雷", today, 1);
        event(3, 301, "ATP 马德里", "阿尔卡拉斯", "辛纳", tomorrow, 2);
        // e-sports
        live(event(23, 2301, "英雄联盟 LPL", "JDG", "BLG", now.minusMinutes(20), 0), 1, 0, "第二局", "",
                "m1:1:0", "m2:0:0");
        event(23, 2301, "英雄联盟 LPL", "TES", "WBG", today, 1);
        event(23, 2301, "英雄联盟 LPL", "LNG", "EDG", twoDays, 2);
    }

    private Event live(Event e, int hs, int as, String period, String clock, String... periods) {
        e.live = true;
        e.periods = periods;
        e.hs = hs;
        e.as = as;
        e.period = period;
        e.clock = clock;
        return e;
    }

    private static final String[] SPORT_NAMES = {"", "足球", "篮球", "网球"};

    public static String sportName(int k) {
        return k == 23 ? "电子竞技" : k > 0 && k < SPORT_NAMES.length ? SPORT_NAMES[k] : "其他";
    }

    /** Adds a match with the markets its sport shows; v shifts the odds a little per match. */
    public Event event(int sport, int leagueId, String league, String home, String away, LocalDateTime start, int v) {
        Event e = new Event();
        e.id = 10000 + events.size() + 1;
        e.sport = sport;
        e.sportName = sportName(sport);
        e.leagueId = leagueId;
        e.league = league;
        e.home = home;
        e.away = away;
        e.start = start;
        double d = v * 0.05;
        if (sport == 1) {
            market(e, "ah", "让球", "h", home, "-0.5", 1.95 + d, "a", away, "0.5", 1.90 - d);
            market(e, "ou", "大小", "o", "大", "2.5", 1.92, "u", "小", "2.5", 1.93);
            market(e, "1x2", "独赢", "h", home, null, 2.10 + d, "a", away, null, 3.40 - d, "x", "和局", null, 3.20);
            market(e, "oe", "单双", "odd", "单", null, 1.95, "even", "双", null, 1.95);
        } else if (sport == 2) {
            market(e, "ml", "独赢", "h", home, null, 1.80 + d, "a", away, null, 2.00 - d);
            market(e, "ah", "让分", "h", home, "-4.5", 1.90, "a", away, "4.5", 1.90);
            market(e, "ou", "总分大小", "o", "大", "210.5", 1.88, "u", "小", "210.5", 1.92);
        } else if (sport == 3) {
            market(e, "ml", "独赢", "h", home, null, 1.60 + d, "a", away, null, 2.30 - d);
            market(e, "ah", "让盘", "h", home, "-1.5", 2.20, "a", away, "1.5", 1.65);
            market(e, "ahfts", "让局", "h", home, "-3.5", 1.95, "a", away, "3.5", 1.85);
            market(e, "oufts", "总局数大小", "o", "大", "22.5", 1.90, "u", "小", "22.5", 1.90);
        } else {
            market(e, "ml", "独赢", "h", home, null, 1.70 + d, "a", away, null, 2.10 - d);
            market(e, "ah", "让图", "h", home, "-1.5", 2.40, "a", away, "1.5", 1.55);
            market(e, "ou", "总图数大小", "o", "大", "2.5", 2.00, "u", "小", "2.5", 1.80);
            market(e, "oe", "总击杀单双", "odd", "单", null, 1.90, "even", "双", null, 1.90);
        }
        events.put(e.id, e);
        return e;
    }

    /** Selections are given as groups of four: side, name, line, odds. */
    private void market(Event e, String code, String name, Object... sels) {
        Market m = new Market();
        m.id = (int) (e.id * 10 + e.markets.size() + 1);
        m.code = code;
        m.name = name;
        for (int i = 0; i < sels.length; i += 4) {
            Selection s = new Selection();
            int n = m.sels.size() + 1;
            for (Market other : e.markets) {
                n += other.sels.size();
            }
            s.id = e.id * 100 + n;
            s.event = e;
            s.market = m;
            s.side = (String) sels[i];
            s.name = (String) sels[i + 1];
            s.hdp = (String) sels[i + 2];
            s.odds = round((Double) sels[i + 3]);
            m.sels.add(s);
            selections.put(s.id, s);
        }
        e.markets.add(m);
    }

    public Selection selection(Event e, String code, String side) {
        for (Market m : e.markets) {
            if (m.code.equals(code)) {
                for (Selection s : m.sels) {
                    if (s.side.equals(side)) {
                        return s;
                    }
                }
            }
        }
        return null;
    }

    /** Two settled singles and a settled parlay on matches of the last days. */
    private void seedHistory(Account a) {
        LocalDateTime now = now().withSecond(0).withNano(0);
        Event e1 = event(1, 101, "英超", "利物浦", "埃弗顿", now.minusDays(1).withHour(3), 0);
        Event e2 = event(2, 201, "NBA", "雄鹿", "尼克斯", now.minusDays(2).withHour(8), 0);
        Event e3 = event(1, 102, "西甲", "瓦伦西亚", "比利亚雷亚尔", now.minusDays(3).withHour(2), 0);
        long day = 86400000L, t = millis();
        Bet b1 = historyBet(a, 100, t - day - 3600000, selection(e1, "ah", "h"));
        Bet b2 = historyBet(a, 200, t - 2 * day - 3600000, selection(e2, "ou", "o"));
        Bet b3 = historyBet(a, 50, t - 3 * day - 3600000, selection(e3, "1x2", "x"), selection(e1, "ou", "o"));
        settle(e1.id, 2, 1);
        settle(e2.id, 101, 99);
        settle(e3.id, 1, 1);
        b1.settled = t - day;
        b2.settled = t - 2 * day;
        b3.settled = t - day;
    }

    private Bet historyBet(Account a, double stake, long placed, Selection... sels) {
        Bet b = new Bet();
        b.wn = newOrder();
        b.account = a.name;
        for (Selection s : sels) {
            b.legs.add(leg(s));
        }
        b.size = sels.length;
        b.type = sels.length == 1 ? "单注" : sels.length + "串1";
        b.perCombo = stake;
        b.stake = stake;
        b.status = "confirmed";
        b.placed = placed;
        a.wallets.put(GAME_SPORT, round(a.sport() - stake));
        bets.add(b);
        return b;
    }
}

// Stand-in of the app's site server and sportsbook feed: the sportsbook feed (menu, odds, match markets, bet slip, bets, wager status).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import server.StandInServer.Req;
import server.StandInServer.Resp;
import server.State.Account;
import server.State.Bet;
import server.State.Event;
import server.State.Leg;
import server.State.Market;
import server.State.Selection;
import server.State.Session;

import static server.StandInServer.json;
import static server.StandInServer.map;

/**
 * The feed answers in the shapes TodaySportDataUtil, SportDetailSplitUtils, DataRequest and the
 * sportsbook models read. Odds lists are [side, line, side, line, id, odds, id, odds] for handicap
 * and over/under markets and [id, odds, ...] pairs for the others; odds are decimal, or decimal
 * minus one when the request asks for odds type 2. Calls that need the member answer
 * {"syscode":300} (DataRequest's re-auth signal) when no sportsbook session is open.
 */
class Feed {

    static final String SPORT_COOKIE = "sb_session";
    private static final int[] SPORT_ORDER = {1, 2, 23, 3};

    private final StandInServer server;
    private final State st;
    private int menuVersion;

    Feed(StandInServer server) {
        this.server = server;
        this.st = server.state;
    }

    Session sport(Req r) {
        return st.sportSession(r.cookies.get(SPORT_COOKIE));
    }

    Resp handle(Req r) {
        String p = r.path;
        if (p.startsWith("/api/mlive/")) {
            // No live-action feed here: an empty body, which the app's decoder drops.
            return StandInServer.html("");
        }
        if (p.equals("/wap/bet_log")) {
            st.betLogs.add(new String[]{r.p("name"), r.p("request"), r.p("response")});
            return json(map());
        }
        String op = p.startsWith("/zh-cn/serv/") ? p.substring("/zh-cn/serv/".length()) : "WagerStatus";
        switch (op) {
            case "getmenu":
                return json(menu());
            case "getodds":
                return json(odds(r.json()));
            case "getleagues":
                return json(leagues(r.json()));
            case "getamodds":
                Event e = st.events.get(r.json().has("eid") ? r.json().get("eid").getAsLong() : -1);
                return json(e == null || !e.open() ? map() : detail(e, num(r.json(), "ot", 1)));
            default:
        }
        Session s = sport(r);
        if (s == null) {
            return json(map("syscode", 300));
        }
        Account a = st.account(s.account);
        switch (op) {
            case "addbs":
                return json(bool(r.json(), "is") ? slip(r.json(), a) : parlaySlip(r.json(), a));
            case "placebet":
                return json(bool(r.json(), "is") ? place(r.json(), a) : placeParlay(r.json(), a));
            case "getbets":
                return json(bets(a));
            case "getbalance":
                return json(map("bln", State.rmb(a.sport())));
            case "WagerStatus":
                Bet b = st.bet(parseLong(r.p("ids[]")));
                if (b == null || !b.account.equals(a.name)) {
                    return json(map("t", new ArrayList<>()));
                }
                int ts = "pending".equals(b.status) ? 0 : "void".equals(b.status) ? 3 : 1;
                return json(map("t", SiteApi.list(map("wn", b.wn, "ts", ts))));
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- lists

    private static boolean isToday(Event e) {
        return e.start.toLocalDate().equals(State.now().toLocalDate());
    }

    /** pt: 1 today, 2 early (later days), 3 parlay (today and later, not in play), 4 in play. */
    private static boolean inPeriod(Event e, int pt) {
        if (!e.open()) {
            return false;
        }
        switch (pt) {
            case 1:
                return !e.live && isToday(e);
            case 2:
                return !e.live && e.start.toLocalDate().isAfter(State.now().toLocalDate());
            case 3:
                return !e.live;
            case 4:
                return e.live;
            default:
                return false;
        }
    }

    private Map<String, Object> menu() {
        Map<String, Object> out = map("cpid", 0, "v", ++menuVersion, "pi", new ArrayList<>());
        String[] keys = {"tm", "em", "pm", "im"};
        for (int pt = 1; pt <= 4; pt++) {
            List<Object> sports = new ArrayList<>();
            for (int k : SPORT_ORDER) {
                Map<String, Integer> leagues = new LinkedHashMap<>();
                for (Event e : st.events.values()) {
                    if (e.sport == k && inPeriod(e, pt)) {
                        leagues.merge(e.league, 1, Integer::sum);
                    }
                }
                if (leagues.isEmpty()) {
                    continue;
                }
                List<Object> ml = new ArrayList<>();
                int ec = 0;
                for (Map.Entry<String, Integer> l : leagues.entrySet()) {
                    ml.add(map("n", l.getKey(), "bt", "", "ec", l.getValue()));
                    ec += l.getValue();
                }
                sports.add(map("k", k, "n", State.sportName(k), "ec", ec, "hi", false, "ml", ml));
            }
            out.put(keys[pt - 1], sports);
        }
        return out;
    }

    private Map<String, Object> odds(JsonObject q) {
        int pt = num(q, "pt", 1), ot = num(q, "ot", 1), dc = num(q, "dc", -1), sb = num(q, "sb", 1);
        Set<Integer> sids = ints(q, "sid");
        Set<Integer> cids = ints(q, "cid");
        Map<String, Object> tf = map("ot", ot, "ov", 0, "sb", sb, "dt", map("sv", 0, "dts", dates(sids, pt)));
        if (pt == 4) {
            List<Object> groups = new ArrayList<>();
            List<Integer> order = new ArrayList<>();
            for (int k : SPORT_ORDER) {
                order.add(k);
            }
            if (sb == 2) {
                // by time: the sport whose match started first comes first
                order.clear();
                List<Event> list = new ArrayList<>(st.events.values());
                list.sort((x, y) -> x.start.compareTo(y.start));
                for (Event e : list) {
                    if (inPeriod(e, 4) && !order.contains(e.sport)) {
                        order.add(e.sport);
                    }
                }
            }
            for (int k : order) {
                if (sids.isEmpty() || sids.contains(k)) {
                    Map<String, Object> g = group(k, 4, cids, -1, ot, sb);
                    if (g != null) {
                        groups.add(g);
                    }
                }
            }
            return map("tp", 1, "tf", tf, "i-ot", groups);
        }
        int k = sids.isEmpty() ? 1 : sids.iterator().next();
        Map<String, Object> out = map("tp", 1, "tf", tf);
        if (pt == 1) {
            out.put("i-ot", group(k, 4, cids, -1, ot, sb));
        }
        out.put("n-ot", group(k, pt, cids, dc, ot, sb));
        return out;
    }

    /** The dates of the matches on offer, as {n: "04-13 周六", d: days from today}. */
    private List<Object> dates(Set<Integer> sids, int pt) {
        TreeMap<Long, String> days = new TreeMap<>();
        LocalDate today = State.now().toLocalDate();
        for (Event e : st.events.values()) {
            if ((sids.isEmpty() || sids.contains(e.sport)) && inPeriod(e, pt) && pt != 4) {
                long d = e.start.toLocalDate().toEpochDay() - today.toEpochDay();
                String week = "一二三四五六日".charAt(e.start.getDayOfWeek().getValue() - 1) + "";
                days.put(d, d == 0 ? "今日" : e.start.format(DateTimeFormatter.ofPattern("MM-dd")) + " 周" + week);
            }
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<Long, String> d : days.entrySet()) {
            out.add(map("n", d.getValue(), "d", d.getKey()));
        }
        return out;
    }

    /**
     * One sport's matches of the period grouped by league: {s: {k, n}, egs: [{c, es}]}, or null.
     * Sorted by time (sb 2) the matches keep their kick-off order and a league group ends where
     * another league's match comes between.
     */
    private Map<String, Object> group(int k, int pt, Set<Integer> cids, int dc, int ot, int sb) {
        Map<Integer, List<Object>> byLeague = new LinkedHashMap<>();
        Map<Integer, String> names = new LinkedHashMap<>();
        Map<Integer, Integer> ids = new LinkedHashMap<>();
        int run = 0, last = -1;
        List<Event> list = new ArrayList<>(st.events.values());
        list.sort((x, y) -> x.start.compareTo(y.start));
        LocalDate today = State.now().toLocalDate();
        for (Event e : list) {
            if (e.sport != k || !inPeriod(e, pt) || (!cids.isEmpty() && !cids.contains(e.leagueId))) {
                continue;
            }
            if (dc >= 0 && e.start.toLocalDate().toEpochDay() - today.toEpochDay() != dc) {
                continue;
            }
            int key = sb != 2 ? e.leagueId : e.leagueId == last ? run : ++run;
            last = e.leagueId;
            ids.put(key, e.leagueId);
            names.put(key, e.league);
            byLeague.computeIfAbsent(key, x -> new ArrayList<>()).add(listEvent(e, ot));
        }
        if (byLeague.isEmpty()) {
            return null;
        }
        List<Object> egs = new ArrayList<>();
        for (Map.Entry<Integer, List<Object>> l : byLeague.entrySet()) {
            egs.add(map("c", map("k", ids.get(l.getKey()), "n", names.get(l.getKey())), "es", l.getValue()));
        }
        return map("s", map("k", k, "n", State.sportName(k)), "egs", egs);
    }

    /** The positional labels the list and detail parsers read (see TodaySportDataUtil). */
    private static List<String> labels(Event e) {
        String[] i = new String[20];
        Arrays.fill(i, "");
        i[0] = e.home;
        i[1] = e.away;
        i[2] = String.valueOf(e.markets.size());
        i[4] = e.start.format(DateTimeFormatter.ofPattern("MM-dd"));
        i[5] = e.live && e.sport == 1 ? e.clock : e.start.format(DateTimeFormatter.ofPattern("HH:mm"));
        i[8] = "0";
        i[9] = "0";
        i[10] = String.valueOf(e.hs);
        i[11] = String.valueOf(e.as);
        i[12] = e.period;
        i[16] = String.valueOf(e.id);
        i[19] = e.sport == 3 ? "3" : "";
        List<String> out = new ArrayList<>();
        Collections.addAll(out, i);
        return out;
    }

    /** The score board: the clock text and, in play, the scores per period. */
    private static Map<String, Object> board(Event e) {
        List<Object> ps = new ArrayList<>();
        String cp = "";
        for (String period : e.periods) {
            String[] x = period.split(":");
            cp = x[0];
            ps.add(map("adv", 0, "p", x[0], "h", Double.parseDouble(x[1]), "a", Double.parseDouble(x[2]), "e", 0));
        }
        if (e.live) {
            ps.add(map("adv", 0, "p", "p", "h", (double) e.hs, "a", (double) e.as, "e", 0));
        }
        String ct = e.live ? (e.clock.isEmpty() ? e.period : e.clock)
                : e.start.format(DateTimeFormatter.ofPattern("HH:mm"));
        return map("fb", false, "sb", false, "tb", false, "ot", 0, "a", e.as, "h", e.hs, "k", e.id, "iwd", false,
                "ct", ct, "ls", 0, "s", e.live ? 1 : 0, "ts", 0, "tt", 0, "cp", cp, "ps", ps);
    }

    private static Map<String, Object> listEvent(Event e, int ot) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (Market m : e.markets) {
            o.put(m.code, values(m, ot));
        }
        return map("k", e.id, "g", e.period, "egid", 0, "egn", "", "ibs", true, "ibsc", true, "dbg", false,
                "sb", board(e), "o", o, "pci", map("ctid", 0, "ctn", "", "pid", 0), "i", labels(e));
    }

    static String odds(Selection s, int ot) {
        return State.money(convert(s.odds, ot));
    }

    /** The odds types the app asks for as ot 1..4. */
    static final String[] ODDS_TYPES = {"欧洲盘", "香港盘", "马来盘", "印尼盘"};

    /**
     * European odds in odds type ot: Hong Kong is the net win; Malay keeps it up to 1 and above
     * that gives -1 / it; Indonesian keeps it from 1 up and below that gives -1 / it.
     */
    static double convert(double european, int ot) {
        if (ot < 2 || ot > 4) {
            return european;
        }
        double hk = european - 1;
        return ot == 3 && hk > 1 || ot == 4 && hk < 1 ? -1 / hk : hk;
    }

    /** A bet's odds as shown in the odds type it was placed in. */
    static String odds(Bet b, Leg l) {
        return State.money(convert(l.odds, Arrays.asList(ODDS_TYPES).indexOf(b.oddsType) + 1));
    }

    /** The odds type (1..4) the sent odds are in, or 0 when they are none of the selection's. */
    private static int oddsType(Selection s, double ods) {
        for (int ot = 1; ot <= ODDS_TYPES.length; ot++) {
            if (Math.abs(ods - convert(s.odds, ot)) <= 0.005) {
                return ot;
            }
        }
        return 0;
    }

    private static List<String> values(Market m, int ot) {
        List<String> v = new ArrayList<>();
        boolean lines = m.code.startsWith("ah") || m.code.startsWith("ou");
        if (lines) {
            for (Selection s : m.sels) {
                v.add(s.side);
                v.add(s.hdp);
            }
        }
        for (Selection s : m.sels) {
            v.add(String.valueOf(s.id));
            v.add(odds(s, ot));
        }
        return v;
    }

    private Map<String, Object> leagues(JsonObject q) {
        int pt = num(q, "pt", 1);
        Set<Integer> sids = ints(q, "sid");
        List<Object> items = new ArrayList<>();
        for (int k : SPORT_ORDER) {
            if (!sids.isEmpty() && !sids.contains(k)) {
                continue;
            }
            Map<Integer, String> leagues = new LinkedHashMap<>();
            for (Event e : st.events.values()) {
                if (e.sport == k && inPeriod(e, pt)) {
                    leagues.put(e.leagueId, e.league);
                }
            }
            List<Object> sub = new ArrayList<>();
            for (Map.Entry<Integer, String> l : leagues.entrySet()) {
                sub.add(map("id", String.valueOf(l.getKey()), "name", l.getValue(), "checked", false));
            }
            items.add(map("gid", String.valueOf(k), "name", State.sportName(k), "items", sub, "checked", false));
        }
        return map("items", items);
    }

    private static Map<String, Object> detail(Event e, int ot) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (Market m : e.markets) {
            o.put(m.code, map("n", m.name, "f", "", "s", m.id, "v", values(m, ot)));
        }
        Map<String, Object> es = map("k", e.id, "g", e.period, "egid", 0, "egn", "", "ibs", true, "ibsc", true,
                "dbg", false, "i", labels(e), "o", o, "pci", map("ctid", 0, "ctn", "", "pid", 0), "p-o", new ArrayList<>());
        return map("eg", map("c", map("k", e.leagueId, "n", e.league), "es", SiteApi.list(es)),
                "i", SiteApi.list(e.sport, e.leagueId, e.id, e.hs, e.as, e.live));
    }

    // ---------------------------------------------------------------- bet slip and bets

    private Selection selection(JsonObject ep) {
        String slid = ep.has("slid") && !ep.get("slid").isJsonNull() ? ep.get("slid").getAsString().replace("o", "") : "";
        return st.selections.get(parseLong(slid));
    }

    /** Why the pick cannot be taken as sent, or "" when it can. */
    private static String legError(Selection s, JsonObject ep) {
        if (!s.event.open()) {
            return "盘口已关闭";
        }
        double ods = ep.has("ods") && !ep.get("ods").isJsonNull() ? parseDouble(ep.get("ods").getAsString()) : -1;
        if (oddsType(s, ods) == 0) {
            return "赔率已变更";
        }
        return "";
    }

    private static Map<String, Object> pick(Selection s, String rst) {
        Event e = s.event;
        return map("ln", e.league, "hn", e.home, "an", e.away, "hs", e.hs, "as", e.as, "bn", s.market.name,
                "sln", s.name, "hp", s.hdp == null ? "" : s.hdp, "o", State.round(s.odds - 1), "eo", s.odds, "rst", rst);
    }

    private static Map<String, Object> limits(boolean live) {
        return map("minb", State.BET_MIN, "maxb", live ? State.BET_MAX_LIVE : State.BET_MAX, "maxp", State.PAYOUT_MAX);
    }

    private Map<String, Object> slip(JsonObject q, Account a) {
        JsonArray ep = q.has("ep") ? q.getAsJsonArray("ep") : new JsonArray();
        Selection s = ep.size() > 0 ? selection(ep.get(0).getAsJsonObject()) : null;
        if (s == null) {
            return map("bs", new ArrayList<>(), "ss", new ArrayList<>());
        }
        return map("bs", SiteApi.list(map("bs", limits(s.event.live))),
                "ss", SiteApi.list(pick(s, legError(s, ep.get(0).getAsJsonObject()))));
    }

    private Map<String, Object> place(JsonObject q, Account a) {
        JsonArray ep = q.has("ep") ? q.getAsJsonArray("ep") : new JsonArray();
        Selection s = ep.size() > 0 ? selection(ep.get(0).getAsJsonObject()) : null;
        double stake = amounts(q).isEmpty() ? 0 : State.round(amounts(q).get(0));
        String error = s == null ? "盘口已关闭" : legError(s, ep.get(0).getAsJsonObject());
        if (error.isEmpty()) {
            error = stakeError(stake, s.event.live, stake * s.odds, a);
        }
        List<Object> ss = s == null ? new ArrayList<>() : SiteApi.list(pick(s, ""));
        if (!error.isEmpty()) {
            return map("bln", State.rmb(a.sport()), "rst", error, "bs", SiteApi.list(map("wn", 0, "rst", error)), "ss", ss);
        }
        Bet b = newBet(a, "单注", 1, 1, stake, ep);
        Map<String, Object> pick = pick(s, "");
        pick.put("did", b.live ? 1 : 0);
        return map("bln", State.rmb(a.sport()), "rst", "", "bs", SiteApi.list(map("wn", b.wn, "rst", "")),
                "ss", SiteApi.list(pick));
    }

    private static String stakeError(double stake, boolean live, double payout, Account a) {
        if (stake < State.BET_MIN) {
            return "投注金额不能低于" + (int) State.BET_MIN + "元";
        }
        if (stake > (live ? State.BET_MAX_LIVE : State.BET_MAX) || payout > State.PAYOUT_MAX) {
            return "投注金额超过最高限额";
        }
        if (stake > a.sport()) {
            return "余额不足";
        }
        return "";
    }

    /** Takes the stake from the sport wallet and files the bet; in-play bets wait to be confirmed. */
    private Bet newBet(Account a, String type, int size, int noc, double perCombo, JsonArray ep) {
        Bet b = new Bet();
        b.wn = st.newOrder();
        b.account = a.name;
        b.type = type;
        b.size = size;
        b.noc = noc;
        b.perCombo = perCombo;
        b.stake = State.round(perCombo * noc);
        b.placed = State.millis();
        for (JsonElement x : ep) {
            Selection s = selection(x.getAsJsonObject());
            b.legs.add(State.leg(s));
            b.live |= s.event.live;
            double ods = parseDouble(x.getAsJsonObject().get("ods").getAsString());
            b.oddsType = ODDS_TYPES[oddsType(s, ods) - 1];
        }
        b.status = b.live ? "pending" : "confirmed";
        b.confirmAt = b.placed + (b.live ? st.dangerMillis : 0);
        a.wallets.put(State.GAME_SPORT, State.round(a.sport() - b.stake));
        st.bets.add(b);
        return b;
    }

    /** The slip of a parlay: each pick, then one entry per size from all picks down to two. */
    private Map<String, Object> parlay(JsonObject q, Account a, List<Double> amounts) {
        JsonArray ep = q.has("ep") ? q.getAsJsonArray("ep") : new JsonArray();
        List<Object> ss = new ArrayList<>();
        List<Selection> picks = new ArrayList<>();
        Set<Long> seen = new HashSet<>();
        String legErrors = "";
        for (JsonElement x : ep) {
            Selection s = selection(x.getAsJsonObject());
            if (s == null) {
                legErrors = "盘口已关闭";
                continue;
            }
            String rst = legError(s, x.getAsJsonObject());
            if (rst.isEmpty() && s.event.live) {
                rst = "滚球赛事不可串关";
            }
            if (rst.isEmpty() && !seen.add(s.event.id)) {
                rst = "同场赛事不可串关";
            }
            legErrors = rst.isEmpty() ? legErrors : rst;
            Event e = s.event;
            ss.add(map("rst", rst, "pid", e.id, "eid", e.id, "slid", s.id, "bn", s.market.name, "sln", s.name,
                    "ln", e.league, "o", s.odds, "eo", s.odds, "dp", 0, "bot", 0, "hp", s.hdp == null ? "" : s.hdp,
                    "f", map("ds", false, "ip", e.live), "s", 0, "et", e.start.format(DateTimeFormatter.ofPattern("HH:mm")),
                    "hn", e.home, "an", e.away, "ed", e.start.format(DateTimeFormatter.ofPattern("MM-dd")),
                    "did", 0, "idn", false));
            picks.add(s);
        }
        List<Object> bs = new ArrayList<>();
        List<Map<String, Object>> types = new ArrayList<>();
        for (int k = picks.size(); k >= 2; k--) {
            double o = 0;
            List<List<Selection>> combos = State.combos(picks, k);
            for (List<Selection> c : combos) {
                double f = 1;
                for (Selection s : c) {
                    f *= s.odds;
                }
                o += f;
            }
            Map<String, Object> t = map("rst", "", "sa", 0, "sas", "", "bs", limits(false), "ipw", false, "dp", 0,
                    "noc", combos.size(), "s", 0, "o", Math.round(o * 1000) / 1000.0, "wt", k + "串1", "wn", 0);
            types.add(t);
            bs.add(t);
        }
        Map<String, Object> out = map("cc", "RMB", "rst", 0, "ot", 1, "oat", 0, "usc", "", "bln", State.rmb(a.sport()),
                "aew", false, "ss", ss, "bs", bs);
        if (amounts == null) {
            return out;
        }
        // placing: check the amounts per size, then file one bet per size with an amount
        String error = picks.size() < 2 ? "串关至少选择两场赛事" : legErrors;
        double total = 0;
        boolean any = false;
        double[] ams = new double[types.size()];
        for (int i = 0; i < types.size() && error.isEmpty(); i++) {
            double am = i < amounts.size() ? State.round(amounts.get(i)) : 0;
            if (am <= 0) {
                continue;
            }
            any = true;
            ams[i] = am;
            int noc = (Integer) types.get(i).get("noc");
            double o = (Double) types.get(i).get("o");
            error = stakeError(am, false, am * o, a);
            total += am * noc;
            types.get(i).put("sa", am);
            types.get(i).put("sas", State.money(am));
        }
        if (error.isEmpty() && !any) {
            error = "请输入投注金额";
        }
        if (error.isEmpty() && total > a.sport()) {
            error = "余额不足";
        }
        if (!error.isEmpty()) {
            if (!types.isEmpty()) {
                types.get(0).put("rst", error);
            } else {
                bs.add(map("rst", error, "wn", 0, "noc", 0, "o", 0, "wt", "", "sa", 0, "sas", ""));
            }
            return out;
        }
        for (int i = 0; i < types.size(); i++) {
            if (ams[i] > 0) {
                int k = picks.size() - i;
                Bet b = newBet(a, k + "串1", k, (Integer) types.get(i).get("noc"), ams[i], q.getAsJsonArray("ep"));
                types.get(i).put("wn", b.wn);
            }
        }
        out.put("rst", 8888);
        out.put("bln", State.rmb(a.sport()));
        return out;
    }

    private Map<String, Object> parlaySlip(JsonObject q, Account a) {
        return parlay(q, a, null);
    }

    private Map<String, Object> placeParlay(JsonObject q, Account a) {
        return parlay(q, a, amounts(q));
    }

    private static List<Double> amounts(JsonObject q) {
        List<Double> out = new ArrayList<>();
        if (q.has("am") && q.get("am").isJsonArray()) {
            for (JsonElement x : q.getAsJsonArray("am")) {
                out.add(parseDouble(x.getAsString()));
            }
        }
        return out;
    }

    /** The member's bets: aul the open ones, sl those settled in the last seven days; newest first. */
    private Map<String, Object> bets(Account a) {
        List<Object> open = new ArrayList<>(), settled = new ArrayList<>();
        long weekAgo = State.millis() - 7 * 86400000L;
        for (int i = st.bets.size() - 1; i >= 0; i--) {
            Bet b = st.bets.get(i);
            if (!b.account.equals(a.name) || "void".equals(b.status)) {
                continue;
            }
            if (!"settled".equals(b.status)) {
                open.add(betRow(b));
            } else if (b.settled >= weekAgo) {
                settled.add(betRow(b));
            }
        }
        return map("aul", open, "sl", settled);
    }

    private static Map<String, Object> betRow(Bet b) {
        List<Object> legs = new ArrayList<>();
        for (Leg l : b.legs) {
            legs.add(map("ln", l.league, "hn", l.home, "an", l.away, "s", l.score, "bn", l.market, "sln", l.selName,
                    "hp", l.hdp, "o", odds(b, l), "sn", l.sportName));
        }
        String pdt = java.time.Instant.ofEpochMilli(b.placed).atZone(State.ZONE).toLocalDateTime()
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
        return map("wn", String.valueOf(b.wn), "pdt", pdt, "t", "体育", "wt", b.type, "sa", State.money(b.stake),
                "ep", State.money(potential(b)), "wl", State.money("settled".equals(b.status) ? b.winLose() : 0),
                "dst", "pending".equals(b.status) ? "等待确认" : "确认", "l", legs);
    }

    static double potential(Bet b) {
        double total = 0;
        for (List<Leg> c : State.combos(b.legs, b.size)) {
            double f = 1;
            for (Leg l : c) {
                f *= l.odds;
            }
            total += b.perCombo * f;
        }
        return State.round(total);
    }

    // ---------------------------------------------------------------- request helpers

    static int num(JsonObject q, String key, int dflt) {
        try {
            return q.has(key) && !q.get(key).isJsonNull() ? (int) Double.parseDouble(q.get(key).getAsString()) : dflt;
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    static boolean bool(JsonObject q, String key) {
        return q.has(key) && !q.get(key).isJsonNull() && "true".equals(q.get(key).getAsString());
    }

    static Set<Integer> ints(JsonObject q, String key) {
        Set<Integer> out = new HashSet<>();
        if (q.has(key) && q.get(key).isJsonArray()) {
            for (JsonElement x : q.getAsJsonArray(key)) {
                try {
                    out.add((int) Double.parseDouble(x.getAsString()));
                } catch (RuntimeException ignored) {
                }
            }
        }
        return out;
    }

    static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    static double parseDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }
}

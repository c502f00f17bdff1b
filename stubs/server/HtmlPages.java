// Stand-in of the app's site server and sportsbook feed: the pages (sport login redirect, bet statements, announcements, promotion, pay and live pages, images).
package server;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Base64;

import server.StandInServer.Req;
import server.StandInServer.Resp;
import server.State.Account;
import server.State.Bet;
import server.State.Leg;
import server.State.Notice;
import server.State.Record;
import server.State.Session;

import static server.StandInServer.html;
import static server.StandInServer.json;
import static server.StandInServer.map;

/**
 * The HTML the app scrapes with Jsoup: the statement pages that PaymentListRequest reads (an
 * iframe page, then an ASP.NET-style form page whose hidden fields it posts back, then the table
 * after the "已结算注单" link) and the announcement table (first table, date in cell 1, text in
 * cell 2). The other pages are what the app opens in a WebView.
 */
class HtmlPages {

    static final String VIEWSTATE = "dDwtMTI3OTMzNDM4NDs7Pg==", GENERATOR = "C2EE9ABB", VALIDATION = "wEWAgKx0d3UBwK";
    static final String TOP_KEY = "statement";
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    private final StandInServer server;
    private final State st;

    HtmlPages(StandInServer server) {
        this.server = server;
        this.st = server.state;
    }

    Resp handle(Req r) {
        String p = r.path, base = server.url();
        if (p.startsWith("/img/")) {
            Resp img = html("");
            img.type = "image/png";
            img.body = PNG;
            return img;
        }
        if (p.startsWith("/live/")) {
            State.Event e = st.events.get(Feed.parseLong(p.substring(6)));
            return e == null ? null : page("直播", esc(e.league) + "<h2>" + esc(e.home) + " " + e.hs + " : " + e.as + " "
                    + esc(e.away) + "</h2><p>" + esc(e.period) + " " + esc(e.clock) + "</p>");
        }
        switch (p) {
            case "/sports/login":
                return sportLogin(r, base);
            case "/zh-cn/sports":
            case "/zh-cn/sports/":
                return page("体育", "<p>体育投注</p>");
            case "/zh-cn/sports/announcements":
                return announcements();
            case "/zh-cn/sports/statement/settled":
            case "/zh-cn/sports/statement/unsettled":
                if (st.sportSession(r.cookies.get(Feed.SPORT_COOKIE)) == null) {
                    return json(map("syscode", 300));
                }
                return page("注单", "<iframe src=\"//" + base.substring(7) + p + "/list?lang=zh-cn&amp;tz=480\"></iframe>");
            case "/zh-cn/sports/statement/settled/list":
            case "/zh-cn/sports/statement/unsettled/list":
                Session s = st.sportSession(r.cookies.get(Feed.SPORT_COOKIE));
                if (s == null) {
                    return json(map("syscode", 300));
                }
                return statement(r, st.account(s.account), p.contains("/settled/"));
            case "/page/promo":
                for (State.Promo pr : st.promos) {
                    if (String.valueOf(pr.id).equals(r.p("id"))) {
                        return page(pr.title, "<h2>" + esc(pr.title) + "</h2><p>" + esc(pr.content) + "</p><p>活动时间："
                                + pr.begin + " 至 " + pr.end + "</p>");
                    }
                }
                return null;
            case "/page/hongbao":
                return page("红包", "<p>每日红包活动进行中，详情请查看优惠活动。</p>");
            case "/page/kefu":
                return page("在线客服", "<p>在线客服 " + esc(r.p("line")) + " 号线，7x24小时为您服务。</p>");
            case "/page/download":
                return page("下载", "<p>最新版本 " + esc(st.latestVersion) + "</p>");
            case "/page/game":
                return page("游戏", "<p>游戏 " + esc(r.p("code")) + "</p>");
            case "/pay/online":
                return onlinePay(r);
            case "/pay/iframe":
                return iframePay(r);
            default:
                return null;
        }
    }

    private Resp sportLogin(Req r, String base) {
        for (Session s : st.sportSessions) {
            if (s.token.equals(r.p("token"))) {
                st.sportSessions.remove(s);
                st.sportSessions.add(s);
                Resp out = StandInServer.status(302).header("Location", base + "/zh-cn/sports");
                return out.cookie(Feed.SPORT_COOKIE, s.token);
            }
        }
        return StandInServer.status(401);
    }

    private Resp announcements() {
        StringBuilder rows = new StringBuilder("<table><tr><th>序号</th><th>时间</th><th>公告内容</th></tr>");
        int n = 0;
        for (int i = st.announcements.size() - 1; i >= 0; i--) {
            Notice a = st.announcements.get(i);
            rows.append("<tr><td>").append(++n).append("</td><td>").append(State.time(a.time)).append("</td><td>")
                    .append(esc(a.content)).append("</td></tr>");
        }
        return page("公告", rows.append("</table>").toString());
    }

    /**
     * daysInput 0 is the day of ctl00$Content$Todaydate0 (today by default), 1 the day before it,
     * and n of 2 or more the n days up to it (at most 31).
     */
    private Resp statement(Req r, Account a, boolean settled) {
        LocalDate day = State.now().toLocalDate();
        try {
            if (!r.p("ctl00$Content$Todaydate0").isEmpty()) {
                day = LocalDate.parse(r.p("ctl00$Content$Todaydate0"), DateTimeFormatter.ofPattern("dd/MM/yyyy"));
            }
        } catch (RuntimeException ignored) {
        }
        int days = Math.max(0, SiteApi.toInt(r.p("daysInput"), 0));
        LocalDate from = days <= 1 ? day.minusDays(days) : day.minusDays(Math.min(days, 31) - 1);
        LocalDate to = days == 1 ? from : day;

        StringBuilder t = new StringBuilder("<table class=\"statement\"><tr><th>#</th><th>时间/注单号</th><th>类型</th>"
                + "<th>详情</th><th>投注额</th><th>输赢</th><th>状态</th></tr>");
        double stakes = 0, result = 0;
        int n = 0;
        for (int i = st.bets.size() - 1; i >= 0; i--) {
            Bet b = st.bets.get(i);
            boolean isSettled = "settled".equals(b.status);
            if (!b.account.equals(a.name) || "void".equals(b.status) || isSettled != settled) {
                continue;
            }
            LocalDate d = State.day(settled ? b.settled : b.placed);
            if (settled && (d.isBefore(from) || d.isAfter(to))) {
                continue;
            }
            stakes += b.stake;
            result += settled ? b.winLose() : 0;
            t.append(row(++n, b, settled));
        }
        t.append("<tr><th class=\"tar\">合计</th><th class=\"tar\">").append(State.money(stakes))
                .append("</th><th class=\"tar\">").append(settled ? State.money(result) : "--").append("</th></tr></table>");
        String form = "<form method=\"post\" id=\"aspnetForm\">"
                + hidden("__EVENTTARGET", "") + hidden("__EVENTARGUMENT", "") + hidden("__VIEWSTATE", VIEWSTATE)
                + hidden("__VIEWSTATEGENERATOR", GENERATOR) + hidden("__EVENTVALIDATION", VALIDATION)
                + "<input type=\"hidden\" name=\"ctl00$Content$TopKey\" id=\"ctl00_Content_TopKey\" value=\"" + TOP_KEY + "\"/>"
                + "<input type=\"text\" name=\"ctl00$Content$Todaydate0\" value=\"" + day.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + "\"/>"
                + "</form>";
        String tab = "<div class=\"tabs\"><a href=\"#\">" + (settled ? "已结算注单" : "未结算注单") + "</a></div>";
        return page("注单", form + tab + t);
    }

    private static String hidden(String name, String value) {
        return "<input type=\"hidden\" name=\"" + name + "\" id=\"" + name + "\" value=\"" + value + "\"/>";
    }

    private static String row(int n, Bet b, boolean settled) {
        StringBuilder legs = new StringBuilder();
        for (Leg l : b.legs) {
            String mark = l.result == null ? "" : "win".equals(l.result) ? "赢" : "lose".equals(l.result) ? "输" : "和";
            legs.append("<div class=\"tt\" ttp2=\"").append(esc(l.league)).append("&lt;br/&gt;").append(esc(l.start))
                    .append("\"><div class=\"event\">").append(esc(l.league)).append("</div>")
                    .append("<span class=\"participant\">").append(esc(l.home)).append(" v ").append(esc(l.away)).append("</span>")
                    .append("<span class=\"eventname\">").append(esc(l.market)).append("</span>")
                    .append("<span class=\"bettype\">").append(esc(l.selName)).append("</span>")
                    .append("<span class=\"hd\">").append(esc(l.hdp)).append("</span> @ ")
                    .append("<span class=\"o-v\">").append(Feed.odds(b, l)).append("</span>")
                    .append("<span class=\"FinalResult\">").append(l.finalScore.isEmpty() ? "" : "全场&nbsp;" + l.finalScore.replace(":", "&nbsp;:&nbsp;")).append("</span>")
                    .append("<span class=\"danger-green\">").append(mark).append("</span></div>");
        }
        String status = !settled ? ("pending".equals(b.status) ? "等待确认" : "确认")
                : b.payout > b.stake ? "赢" : b.payout < b.stake ? "输" : "和";
        return "<tr><td class=\"tac\">" + n + "</td><td><div>" + State.time(b.placed) + "</div><div>" + b.wn + "</div></td>"
                + "<td class=\"bet-type\">" + b.type + " " + b.oddsType + "</td><td>" + legs + "</td>"
                + "<td class=\"tac\">" + State.money(b.stake) + "</td>"
                + "<td class=\"tac\">" + (settled ? State.money(b.winLose()) : State.money(Feed.potential(b))) + "</td>"
                + "<td class=\"tac\">" + status + "</td></tr>";
    }

    /** The online gateway's page: GET shows the order, POST pays it. */
    private Resp onlinePay(Req r) {
        Record order = null;
        for (Record x : st.records) {
            if ("deposit".equals(x.type) && r.p("orderId").equals(x.orderId)) {
                order = x;
            }
        }
        if (order == null) {
            return null;
        }
        if ("POST".equals(r.method) && "处理中".equals(order.status)) {
            st.confirmDeposit(order.orderId);
        }
        return page("在线支付", "<p>订单号：" + order.orderId + "</p><p>金额：" + State.money(order.cash) + "</p><p>状态："
                + order.status + "</p><form method=\"post\"><button type=\"submit\">确认支付</button></form>");
    }

    /** The quick-pay page of the "Iframe" method: POST cash pays at once (needs the site login). */
    private Resp iframePay(Req r) {
        String[] t = SiteApi.payType(r.p("payId"));
        if (t == null) {
            return null;
        }
        String msg = "";
        if ("POST".equals(r.method)) {
            Session s = st.sessions.get(r.cookies.get(SiteApi.SESSION));
            double cash = SiteApi.toMoney(r.p("cash"));
            if (s == null || s.kicked) {
                msg = "请先登录";
            } else if (cash < Double.parseDouble(t[3]) || cash > Double.parseDouble(t[4])) {
                msg = "存款金额须在" + t[3] + "~" + t[4] + "元之间";
            } else {
                Record rec = st.record(st.account(s.account), "deposit", t[1], cash, "处理中");
                rec.orderId = st.newOrderId();
                rec.payId = Integer.parseInt(t[0]);
                st.confirmDeposit(rec.orderId);
                msg = "支付成功，订单号：" + rec.orderId;
            }
        }
        return page(t[1], "<p>" + esc(msg) + "</p><form method=\"post\"><input name=\"cash\" placeholder=\"金额（" + t[3] + "~" + t[4]
                + "）\"/><button type=\"submit\">支付</button></form>");
    }

    private static Resp page(String title, String body) {
        return html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body>"
                + body + "</body></html>");
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}

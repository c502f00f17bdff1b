// Stand-in of the app's site server and sportsbook feed: the site's /api/... and wap/... endpoints.
package server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import server.StandInServer.Req;
import server.StandInServer.Resp;
import server.State.Account;
import server.State.Card;
import server.State.Msg;
import server.State.Notice;
import server.State.Promo;
import server.State.Record;
import server.State.Session;

import static server.StandInServer.json;
import static server.StandInServer.map;

/**
 * Answers in the envelope the app's callbacks check: {code, info, data}, "0000" for success, "0001"
 * with the reason in info for refused input, "9000" (no or expired session) and "9001" (the
 * account logged in elsewhere) for calls that need a login. Calls the app reads through
 * BaseCallback with a String body answer without data (the callback would cast it).
 */
class SiteApi {

    static final String SESSION = "SESSION", SMS_CHECK = "SMSCHECK";
    static final String[][] SYS_BANKS = {{"1", "中国工商银行"}, {"2", "中国建设银行"}, {"3", "中国农业银行"},
            {"4", "中国银行"}, {"5", "招商银行"}};
    /** payId, payName, payType, cashMin, cashMax, explain. */
    static final String[][] PAY_TYPES = {
            {"1", "公司入款", "Bank", "100", "50000", "请转账到以下账户后提交存款信息"},
            {"2", "支付宝转卡", "AlipayToBank", "50", "20000", "使用支付宝转账到银行卡"},
            {"3", "支付宝扫码", "Alipay", "10", "5000", "扫码后填写支付宝账号"},
            {"4", "在线支付", "Online", "10", "10000", "在线支付即时到账"},
            {"5", "快捷支付", "Iframe", "10", "10000", "网页快捷支付"},
            {"6", "微信支付", "Weixin", "10", "5000", "扫码后填写微信账号"}};

    private final StandInServer server;
    private final State st;

    SiteApi(StandInServer server) {
        this.server = server;
        this.st = server.state;
    }

    static Resp ok(Object data) {
        return json(map("code", "0000", "info", "成功", "data", data));
    }

    static Resp done(String info) {
        return json(map("code", "0000", "info", info));
    }

    static Resp fail(String info) {
        return json(map("code", "0001", "info", info));
    }

    Session session(Req r) {
        Session s = st.sessions.get(r.cookies.get(SESSION));
        return s == null || s.kicked ? null : s;
    }

    private Resp loggedOut(Req r) {
        Session s = st.sessions.get(r.cookies.get(SESSION));
        return s != null && s.kicked ? json(map("code", "9001", "info", "您的账号已在其他地方登录"))
                : json(map("code", "9000", "info", "登录已过期，请重新登录"));
    }

    Resp handle(Req r) {
        String p = r.path;
        if (p.startsWith("/wap/")) {
            return wap(r, p.substring(5));
        }
        String base = server.url();
        switch (p) {
            case "/api/website/login":
                return login(r);
            case "/api/website/logout":
                Session out = session(r);
                if (out != null) {
                    st.logout(out);
                }
                return done("退出成功");
            case "/api/website/register":
                return register(r);
            case "/api/website/sendsms":
                return sendSms(r);
            case "/api/website/checksms":
                return checkSms(r);
            case "/api/website/password/edit":
                return editPassword(r);
            case "/api/website/banner/list":
                return ok(list(map("image", base + "/img/banner1.png"), map("image", base + "/img/banner2.png")));
            case "/api/website/home/list":
                return ok(homeMenu(base));
            case "/api/website/notice/list":
                List<Object> notices = new ArrayList<>();
                for (int i = st.notices.size() - 1; i >= 0; i--) {
                    Notice n = st.notices.get(i);
                    notices.add(map("title", n.title, "content", n.content, "addTime", State.time(n.time)));
                }
                return ok(notices);
            case "/api/website/discount/type":
                // The app puts its own all-promotions tab (typeId 0) first; typeId 1 is all too.
                return ok(list(map("typeId", 2, "name", "体育优惠"), map("typeId", 3, "name", "日常优惠")));
            case "/api/website/discount/list":
                List<Object> promos = new ArrayList<>();
                for (Promo pr : st.promos) {
                    if ("0".equals(r.p("typeId")) || "1".equals(r.p("typeId")) || String.valueOf(pr.typeId).equals(r.p("typeId"))) {
                        promos.add(map("id", pr.id, "title", pr.title, "imageUrl", base + "/img/promo" + pr.id + ".png",
                                "beginTime", pr.begin, "endTime", pr.end));
                    }
                }
                return ok(promos);
            case "/api/website/discount/get":
                Promo pr = promo(r.p("id"));
                return pr == null ? fail("优惠不存在") : ok(map("bonusTypeId", pr.bonusTypeId,
                        "url", base + "/page/promo?id=" + pr.id + "&type=" + r.p("type")));
            case "/api/website/cache/key":
                return ok("promo-" + st.promos.size());
            case "/api/website/url/list":
                return ok(map("hongbao", base + "/page/hongbao"));
            case "/api/website/appversion":
                if (!newer(st.latestVersion, r.p("versionNumber"))) {
                    return done("已是最新版本");
                }
                return ok(map("id", 1, "webInfoId", 1, "phoneType", r.p("phoneType"), "versionNumber", st.latestVersion,
                        "downloadAddress", base + "/page/download", "autoUpdate", false, "appName", r.p("appName")));
            case "/api/website/setting":
                return ok(map("helpNo", st.helpNo));
            case "/api/website/log/app":
                return done("成功");
            case "/api/v1/Static/getPreInfo":
                return StandInServer.status(304);
            default:
        }
        if (!p.startsWith("/api/member/") && !p.startsWith("/api/center/") && !p.startsWith("/api/game/")
                && !p.startsWith("/api/history/")) {
            return null;
        }
        Session s = session(r);
        if (s == null) {
            return loggedOut(r);
        }
        return member(r, s, st.account(s.account), base);
    }

    private Resp member(Req r, Session s, Account a, String base) {
        switch (r.path) {
            case "/api/member/info":
                return ok(userInfo(a));
            case "/api/member/info/edit":
                return editInfo(r, a);
            case "/api/member/cashpassword/edit":
                return cashPassword(r, s, a);
            case "/api/member/phone/edit":
                if (!s.phoneChecked) {
                    return fail("请先验证原手机号");
                }
                if (!r.p("phone").matches("1\\d{10}")) {
                    return fail("手机号码格式不正确");
                }
                State.Sms code = st.validSms(r.p("phone"), "edit", r.p("vcode"));
                if (code == null) {
                    return fail("验证码错误或已过期");
                }
                code.used = true;
                a.phone = r.p("phone");
                s.phoneChecked = false;
                return done("修改成功");
            case "/api/member/bank/list":
                List<Object> cards = new ArrayList<>();
                for (Card c : a.cards) {
                    String last4 = c.cardNumber.substring(c.cardNumber.length() - 4);
                    cards.add(map("bankName", c.bankName, "memberBankId", c.id, "cardNumber", "**** **** **** " + last4,
                            "shortCarNumber", last4, "status", true));
                }
                return ok(cards);
            case "/api/member/bank/add":
                return addCard(r, a);
            case "/api/member/bank/del":
                boolean removed = a.cards.removeIf(c -> String.valueOf(c.id).equals(r.p("bankId")));
                return removed ? done("删除成功") : fail("银行卡不存在");
            case "/api/center/sysbank/list":
                List<Object> banks = new ArrayList<>();
                for (String[] b : SYS_BANKS) {
                    banks.add(map("sysBankId", Integer.parseInt(b[0]), "bankName", b[1], "bankImage", base + "/img/bank" + b[0] + ".png"));
                }
                return ok(banks);
            case "/api/center/withdraw/get":
                List<Object> bankList = new ArrayList<>();
                for (Card c : a.cards) {
                    bankList.add(map("memberBankId", c.id, "memberCard", c.bankName + " 尾号" + c.cardNumber.substring(c.cardNumber.length() - 4)));
                }
                return ok(map("haveCashPass", a.cashPassword != null, "maxCash", String.valueOf((int) State.WITHDRAW_MAX),
                        "minCash", String.valueOf((int) State.WITHDRAW_MIN), "bankList", bankList));
            case "/api/center/withdraw":
                return withdraw(r, a);
            case "/api/history/withdrawInfoTime":
                return withdrawInfoTime(a);
            case "/api/center/deposit/list":
                List<Object> types = new ArrayList<>();
                for (String[] t : PAY_TYPES) {
                    types.add(map("payId", Integer.parseInt(t[0]), "payName", t[1], "payType", t[2],
                            "payImage", base + "/img/pay" + t[0] + ".png",
                            "payUrl", "Iframe".equals(t[2]) ? base + "/pay/iframe?payId=" + t[0] : "",
                            "cashMin", Double.parseDouble(t[3]), "cashMax", Double.parseDouble(t[4]), "explain", t[5]));
                }
                return ok(types);
            case "/api/center/deposit/bank/list":
                List<Object> accounts = new ArrayList<>();
                for (String[] b : st.bankAccounts) {
                    accounts.add(map("bankId", Integer.parseInt(b[0]), "bankName", b[1], "cardNumber", b[2], "realName", b[3], "address", b[4]));
                }
                return ok(accounts);
            case "/api/center/deposit/bank":
                return deposit(r, a, "公司入款", known(st.bankAccounts, r.p("bankId")), false);
            case "/api/center/deposit/alitransfer":
                return deposit(r, a, "支付宝转卡", known(st.bankAccounts, r.p("bankId")), true);
            case "/api/center/deposit/alipay/list":
                List<Object> alipays = new ArrayList<>();
                for (String[] x : st.alipayAccounts) {
                    alipays.add(map("alipayId", x[0], "alipayName", x[1], "alipayAccount", x[2],
                            "alipayImage", base + "/img/qr/alipay" + x[0] + ".png"));
                }
                return ok(alipays);
            case "/api/center/deposit/alipay":
                return deposit(r, a, "支付宝", known(st.alipayAccounts, r.p("alipayId")), false);
            case "/api/center/deposit/weixin/list":
                List<Object> weixins = new ArrayList<>();
                for (String[] x : st.weixinAccounts) {
                    weixins.add(map("weixinAccount", x[2], "weixinId", Integer.parseInt(x[0]),
                            "weixinImage", base + "/img/qr/weixin" + x[0] + ".png", "weixinName", x[1]));
                }
                return ok(weixins);
            case "/api/center/deposit/weixin":
                return deposit(r, a, "微信支付", known(st.weixinAccounts, r.p("weixinId")), false);
            case "/api/center/deposit/online/get":
                String[] t = payType(r.p("payId"));
                if (t == null || !"Online".equals(t[2])) {
                    return fail("支付方式不存在");
                }
                return ok(map("payName", t[1], "cashMin", t[3], "cashMax", t[4], "cashType", 2,
                        "explain", "请输入整数金额\\n支付成功后自动到账", "bankList", true,
                        "payList", map("bankList", list(map("bankCode", "ICBC", "bankName", "中国工商银行"),
                                map("bankCode", "CCB", "bankName", "中国建设银行")),
                                "cashList", list(map("cash", "100"), map("cash", "500"), map("cash", "1000")))));
            case "/api/center/deposit/online":
                return onlineDeposit(r, a, base);
            case "/api/center/deposit/member":
                return memberTransfer(r, a);
            case "/api/center/discount/postBonus":
                return claimBonus(r, a);
            case "/api/center/message/inbox":
            case "/api/center/message/outbox":
                List<Object> msgs = new ArrayList<>();
                boolean inbox = r.path.endsWith("inbox");
                for (int i = st.messages.size() - 1; i >= 0; i--) {
                    Msg m = st.messages.get(i);
                    if (m.account.equals(a.name) && m.inbox == inbox) {
                        msgs.add(message(m));
                    }
                }
                return ok(msgs);
            case "/api/center/message/findMessage":
                for (Msg m : st.messages) {
                    if (m.account.equals(a.name) && String.valueOf(m.id).equals(r.p("id"))) {
                        m.read = true;
                        return ok(message(m));
                    }
                }
                return fail("信息不存在");
            case "/api/center/message/addMessage":
                if (r.p("title").isEmpty() || r.p("messageInfo").isEmpty()) {
                    return fail("请输入标题和内容");
                }
                st.message(a, false, r.p("title"), r.p("messageInfo"));
                return done("发送成功");
            case "/api/center/message/messageSum":
                int unread = 0;
                for (Msg m : st.messages) {
                    if (m.account.equals(a.name) && m.inbox && !m.read) {
                        unread++;
                    }
                }
                return ok(unread);
            case "/api/game/list":
                List<Object> games = new ArrayList<>();
                for (String[] g : State.GAMES) {
                    games.add(map("gameId", Integer.parseInt(g[0]), "gameName", g[1], "gameType", g[2]));
                }
                return ok(games);
            case "/api/game/balance":
                int gameId = toInt(r.p("gameId"), -1);
                return State.gameName(gameId).equals(String.valueOf(gameId)) ? fail("游戏不存在") : ok(State.money(a.wallet(gameId)));
            case "/api/game/deposit":
                int to = toInt(r.p("gameId"), -1);
                if (to == State.GAME_ALL || !a.wallets.containsKey(to)) {
                    return fail("游戏不存在");
                }
                if (a.centre <= 0) {
                    return fail("中心钱包余额不足");
                }
                st.transfer(a, State.GAME_ALL, to, a.centre);
                return done("转账成功");
            case "/api/game/withdraw/all":
                for (Map.Entry<Integer, Double> w : new ArrayList<>(a.wallets.entrySet())) {
                    if (w.getValue() > 0) {
                        st.transfer(a, w.getKey(), State.GAME_ALL, w.getValue());
                    }
                }
                return done("转账成功");
            case "/api/game/xjty/play":
                Session sport = st.openSport(a.name);
                return ok(base + "/sports/login?token=" + sport.token);
            case "/api/game/xjty/balance":
                return ok(map("gameCash", a.sport(), "localCash", a.centre));
            case "/api/game/getSportLive":
                State.Event e = st.events.get((long) toInt(r.p("sid"), -1));
                if (e == null || !e.live) {
                    return fail("暂无直播");
                }
                return ok(map("MliveUrl", base + "/live/" + e.id, "VideoUrl", "", "isM3u8", false));
            case "/api/game/menu":
                List<Object> list = new ArrayList<>();
                for (String[] g : st.hallGames.getOrDefault(r.p("gameId"), new ArrayList<>())) {
                    list.add(map("name", g[1], "imageUrl", base + "/img/" + g[0] + ".png",
                            "gameUrl", base + "/api/game/url?gameId=" + r.p("gameId") + "&code=" + g[0], "openType", 1));
                }
                return ok(map("gameList", list, "totalNumber", list.size(), "totalPage", 1, "list", list,
                        "totalSize", list.size()));
            case "/api/game/url":
                return ok(base + "/page/game?gameId=" + r.p("gameId") + "&code=" + r.p("code"));
            case "/api/history/transferRecord/deposit":
                return records(r, a, "deposit", x -> map("actionType", x.title, "cash", State.money(x.cash),
                        "addTime", State.time(x.time), "status", x.status));
            case "/api/history/transferRecord/withdraw":
                return records(r, a, "withdraw", x -> map("card", x.title, "cash", State.money(x.cash),
                        "addTime", State.time(x.time), "status", x.status, "showType", x.showType, "info", x.info));
            case "/api/history/transferRecord/moneychange":
                return records(r, a, "transfer", x -> map("change", x.title, "cash", State.money(x.cash),
                        "addTime", State.time(x.time)));
            case "/api/history/transferRecord/bonus":
                return records(r, a, "bonus", x -> map("bonusName", x.title, "cash", State.money(x.cash),
                        "addTime", State.time(x.time), "status", x.status));
            case "/api/history/betting":
                return betting(r, a);
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- login, register, SMS

    /**
     * Both login clients post the same form here: the login screens read code and info, the
     * wap data source status_code and data, so the answer carries both.
     */
    private Resp login(Req r) {
        String error = r.p("loginName").isEmpty() || r.p("password").isEmpty() ? "请输入用户名和密码" : null;
        Account a = st.account(r.p("loginName"));
        if (error == null && (a == null || !a.password.equals(r.p("password")))) {
            error = "用户名或密码错误";
        }
        if (error != null) {
            return json(map("code", "0001", "info", error, "status_code", 400, "status", "error", "message", error));
        }
        Session s = st.login(a);
        return json(map("code", "0000", "info", "登录成功", "status_code", 200, "status", "success", "message", "",
                "data", wapUser(a, s))).cookie(SESSION, s.token);
    }

    private Resp register(Req r) {
        String name = r.p("loginName"), pwd = r.p("password"), real = r.p("realName"), phone = r.p("phone");
        if (!name.matches("[a-zA-Z0-9]{4,16}")) {
            return fail("用户名须为4-16位字母或数字");
        }
        if (st.account(name) != null) {
            return fail("该用户名已被注册");
        }
        if (!pwd.matches("[a-zA-Z0-9]{6,16}")) {
            return fail("密码须为6-16位字母或数字");
        }
        if (!real.matches("[\\u4e00-\\u9fa5·]{2,15}")) {
            return fail("请输入正确的真实姓名");
        }
        if (!phone.matches("1\\d{10}")) {
            return fail("手机号码格式不正确");
        }
        if (st.accountByPhone(phone) != null) {
            return fail("该手机号已被注册");
        }
        State.Sms code = st.validSms(phone, "register", r.p("vcode"));
        if (code == null) {
            return fail("验证码错误或已过期");
        }
        code.used = true;
        Account a = st.addAccount(name, pwd, real, phone);
        a.agent = r.p("agentName");
        st.message(a, true, "欢迎加入", "尊敬的会员，欢迎您加入本站，祝您游戏愉快！");
        return done("注册成功");
    }

    private Resp sendSms(Req r) {
        String phone = r.p("phone"), type = r.p("type");
        if (!phone.matches("1\\d{10}")) {
            return fail("手机号码格式不正确");
        }
        Account owner = st.accountByPhone(phone);
        Session s = session(r);
        switch (type) {
            case "register":
                if (owner != null) {
                    return fail("该手机号已被注册");
                }
                break;
            case "forget":
                if (owner == null) {
                    return fail("该手机号未绑定账号");
                }
                break;
            case "cash":
            case "check":
                if (s == null) {
                    return loggedOut(r);
                }
                if (owner == null || !owner.name.equals(s.account)) {
                    return fail("手机号与账号绑定的手机号不一致");
                }
                break;
            case "edit":
                if (s == null) {
                    return loggedOut(r);
                }
                if (owner != null) {
                    return fail("该手机号已被绑定");
                }
                break;
            default:
                return fail("验证码类型错误");
        }
        for (State.Sms sent : st.smsSent) {
            if (sent.phone.equals(phone) && sent.type.equals(type) && State.millis() - sent.time < 60000) {
                return fail("验证码发送过于频繁，请稍后再试");
            }
        }
        st.sendSms(phone, type);
        return done("发送成功");
    }

    private Resp checkSms(Req r) {
        State.Sms code = st.validSms(r.p("phone"), r.p("type"), r.p("vcode"));
        if (code == null) {
            return fail("验证码错误或已过期");
        }
        Resp out = done("验证成功");
        if ("cash".equals(r.p("type")) || "check".equals(r.p("type"))) {
            Session s = session(r);
            if (s == null) {
                return loggedOut(r);
            }
            s.cashSmsChecked |= "cash".equals(r.p("type"));
            s.phoneChecked |= "check".equals(r.p("type"));
        } else if ("forget".equals(r.p("type"))) {
            String token = java.util.UUID.randomUUID().toString().replace("-", "");
            st.smsChecks.put(token, code);
            out.cookie(SMS_CHECK, token);
        }
        code.used = true;
        return out;
    }

    private Resp editPassword(Req r) {
        String pwd = r.p("newPassword");
        if (!pwd.equals(r.p("vailPassword"))) {
            return fail("两次密码不一致");
        }
        if (!pwd.matches("[a-zA-Z0-9]{6,16}")) {
            return fail("密码须为6-16位字母或数字");
        }
        if ("forget".equals(r.p("type"))) {
            State.Sms checked = st.smsChecks.remove(r.cookies.get(SMS_CHECK));
            Account a = checked == null ? null : st.accountByPhone(checked.phone);
            if (a == null) {
                return fail("请先验证手机号");
            }
            a.password = pwd;
            return done("修改成功");
        }
        Session s = session(r);
        if (s == null) {
            return loggedOut(r);
        }
        Account a = st.account(s.account);
        if (!a.password.equals(r.p("oldPassword"))) {
            return fail("原密码错误");
        }
        a.password = pwd;
        return done("修改成功");
    }

    // ---------------------------------------------------------------- profile and cards

    private Map<String, Object> userInfo(Account a) {
        String phone = a.phone == null ? "" : a.phone.substring(0, 3) + "****" + a.phone.substring(7);
        return map("phone", phone, "createTime", a.createTime, "loginName", a.name, "jifen", "0",
                "loginIp", a.loginIp, "cash", State.money(a.centre), "weixin", a.weixin, "alipay", "", "qq", a.qq,
                "realName", a.realName, "groupId", a.groupId, "groupName", a.group, "emcail", a.email,
                "birthData", a.birthDate, "gender", "", "loginTime", a.loginTime, "hour", State.now().getHour(),
                "haveCashPass", a.cashPassword != null);
    }

    private Resp editInfo(Req r, Account a) {
        String qq = r.params.get("qq"), weixin = r.params.get("weixin"), birth = r.params.get("birthDate");
        if (qq != null && !qq.trim().matches("\\d{5,12}")) {
            return fail("QQ号码格式不正确");
        }
        if (weixin != null && !weixin.trim().matches("[a-zA-Z0-9_-]{5,20}")) {
            return fail("微信号格式不正确");
        }
        if (birth != null) {
            try {
                LocalDate.parse(birth.trim());
            } catch (RuntimeException e) {
                return fail("出生日期格式不正确");
            }
        }
        if (qq == null && weixin == null && birth == null) {
            return fail("没有需要修改的资料");
        }
        if (qq != null) {
            a.qq = qq.trim();
        }
        if (weixin != null) {
            a.weixin = weixin.trim();
        }
        if (birth != null) {
            a.birthDate = birth.trim();
        }
        return done("修改成功");
    }

    private Resp cashPassword(Req r, Session s, Account a) {
        if (!r.p("password").equals(r.p("qpassword"))) {
            return fail("两次密码不一致");
        }
        if (!r.p("password").matches("\\d{6}")) {
            return fail("资金密码须为6位数字");
        }
        if (a.cashPassword != null && !s.cashSmsChecked) {
            return fail("请先验证手机号");
        }
        a.cashPassword = r.p("password");
        s.cashSmsChecked = false;
        return done("设置成功");
    }

    private Resp addCard(Req r, Account a) {
        String bank = null;
        for (String[] b : SYS_BANKS) {
            if (b[0].equals(r.p("sysBankId"))) {
                bank = b[1];
            }
        }
        String number = r.p("cardNumber").replace(" ", "");
        if (bank == null) {
            return fail("请选择银行");
        }
        if (!number.matches("\\d{16,19}")) {
            return fail("银行卡号格式不正确");
        }
        if (!r.p("realName").equals(a.realName)) {
            return fail("持卡人姓名须与真实姓名一致");
        }
        if (r.p("province").isEmpty() || r.p("city").isEmpty()) {
            return fail("请选择开户省市");
        }
        for (Card c : a.cards) {
            if (c.cardNumber.equals(number)) {
                return fail("该银行卡已绑定");
            }
        }
        if (a.cards.size() >= 5) {
            return fail("最多绑定5张银行卡");
        }
        Card c = new Card();
        c.id = st.newId();
        c.bankName = bank;
        c.cardNumber = number;
        c.province = r.p("province");
        c.city = r.p("city");
        c.address = r.p("bankAddress");
        c.realName = a.realName;
        a.cards.add(c);
        return done("添加成功");
    }

    // ---------------------------------------------------------------- money

    private Resp withdraw(Req r, Account a) {
        if (a.cashPassword == null) {
            return fail("请先设置资金密码");
        }
        Card card = null;
        for (Card c : a.cards) {
            if (String.valueOf(c.id).equals(r.p("memberBankId"))) {
                card = c;
            }
        }
        if (card == null) {
            return fail("请选择提款银行卡");
        }
        double cash = toMoney(r.p("cash"));
        if (cash <= 0) {
            return fail("请输入正确的提款金额");
        }
        if (cash < State.WITHDRAW_MIN || cash > State.WITHDRAW_MAX) {
            return fail("单笔提款金额须在" + (int) State.WITHDRAW_MIN + "~" + (int) State.WITHDRAW_MAX + "元之间");
        }
        if (!a.cashPassword.equals(r.p("cashPassword"))) {
            return fail("资金密码错误");
        }
        if (cash > a.centre) {
            return fail("中心钱包余额不足");
        }
        a.centre = State.round(a.centre - cash);
        Record rec = st.record(a, "withdraw", card.cardNumber.substring(card.cardNumber.length() - 4), cash, "处理中");
        rec.showType = 1;
        rec.info = "出款处理中";
        rec.doneAt = State.millis() + st.withdrawSeconds * 1000;
        return done("提款申请已提交");
    }

    private Resp withdrawInfoTime(Account a) {
        long left = 0;
        for (Record x : st.records) {
            if (x.account.equals(a.name) && "withdraw".equals(x.type) && "处理中".equals(x.status)) {
                left = Math.max(left, (x.doneAt - State.millis() + 999) / 1000);
            }
        }
        return ok(map("seconds", (int) left, "info", left > 0 ? "您的提款正在处理中\\n预计到账剩余时间（秒）" : ""));
    }

    static String[] payType(String payId) {
        for (String[] t : PAY_TYPES) {
            if (t[0].equals(payId)) {
                return t;
            }
        }
        return null;
    }

    /** Checks the amount against the method's limits and files a pending order. */
    private Record depositOrder(Req r, Account a, String title) {
        Record rec = st.record(a, "deposit", title, toMoney(r.p("cash")), "处理中");
        rec.orderId = st.newOrderId();
        rec.payId = toInt(r.p("payId"), 0);
        rec.info = r.p("markInfo");
        return rec;
    }

    private String depositError(Req r, boolean targetKnown) {
        String[] t = payType(r.p("payId"));
        if (t == null) {
            return "支付方式不存在";
        }
        if (!targetKnown) {
            return "请选择收款账户";
        }
        double cash = toMoney(r.p("cash"));
        if (cash < Double.parseDouble(t[3]) || cash > Double.parseDouble(t[4])) {
            return "存款金额须在" + t[3] + "~" + t[4] + "元之间";
        }
        return null;
    }

    /** Whether the chosen id is one of the receiving accounts. */
    private static boolean known(List<String[]> accounts, String id) {
        for (String[] b : accounts) {
            if (b[0].equals(id)) {
                return true;
            }
        }
        return false;
    }

    private Resp deposit(Req r, Account a, String title, boolean targetKnown, boolean qrData) {
        String error = depositError(r, targetKnown);
        if (error == null && r.p("realName").isEmpty()) {
            error = "请输入存款人姓名";
        }
        if (error != null) {
            return fail(error);
        }
        Record rec = depositOrder(r, a, title);
        return qrData ? ok(server.url() + "/img/qr/" + rec.orderId + ".png") : done("提交成功，请等待审核");
    }

    private Resp onlineDeposit(Req r, Account a, String base) {
        String[] t = payType(r.p("payId"));
        String error = t == null || !"Online".equals(t[2]) ? "支付方式不存在" : depositError(r, true);
        if (error == null && toMoney(r.p("cash")) != Math.floor(toMoney(r.p("cash")))) {
            error = "充值金额必须是整数";
        }
        if (error != null) {
            return fail(error);
        }
        Record rec = depositOrder(r, a, "在线支付");
        return ok(map("orderId", rec.orderId, "orderTime", State.time(rec.time), "type", "qrcode",
                "url", base + "/pay/online?orderId=" + rec.orderId));
    }

    private Resp memberTransfer(Req r, Account a) {
        Account to = st.account(r.p("loginName"));
        double cash = toMoney(r.p("cash"));
        if (to == null || to == a) {
            return fail("收款会员不存在");
        }
        if (cash <= 0) {
            return fail("请输入正确的金额");
        }
        if (a.cashPassword == null || !a.cashPassword.equals(r.p("cashPassword"))) {
            return fail("资金密码错误");
        }
        if (cash > a.centre) {
            return fail("中心钱包余额不足");
        }
        a.centre = State.round(a.centre - cash);
        to.centre = State.round(to.centre + cash);
        // Filed among the sender's withdrawals, the records tab the app opens after a member transfer.
        Record out = st.record(a, "withdraw", to.name, cash, "完成");
        out.showType = 1;
        out.info = "转给会员 " + to.name;
        st.record(to, "transfer", "会员 " + a.name + " 转入", cash, "完成");
        return done("转账成功");
    }

    private Resp claimBonus(Req r, Account a) {
        int id = toInt(r.p("bonusTypeId"), 0);
        Promo promo = null;
        for (Promo p : st.promos) {
            if (id > 0 && p.bonusTypeId == id) {
                promo = p;
            }
        }
        if (promo == null) {
            return fail("该优惠无需申请");
        }
        if (!a.claimedBonus.add(id)) {
            return fail("您已领取过该优惠");
        }
        a.centre = State.round(a.centre + promo.bonus);
        st.record(a, "bonus", promo.title, promo.bonus, "已发放");
        return done("领取成功");
    }

    /** Pages of 10, newest first, limited to the last timeType days (today counts as one). */
    private Resp records(Req r, Account a, String type, Function<Record, Map<String, Object>> row) {
        int page = Math.max(1, toInt(r.p("pageNumber"), 1));
        int days = Math.max(1, toInt(r.p("timeType"), 1));
        LocalDate from = State.now().toLocalDate().minusDays(days - 1);
        List<Record> found = new ArrayList<>();
        for (Record x : st.records) {
            if (x.account.equals(a.name) && x.type.equals(type) && !State.day(x.time).isBefore(from)) {
                found.add(x);
            }
        }
        found.sort(Comparator.comparingLong((Record x) -> x.time).reversed());
        List<Object> rows = new ArrayList<>();
        for (int i = (page - 1) * 10; i < Math.min(found.size(), page * 10); i++) {
            rows.add(row.apply(found.get(i)));
        }
        return ok(map("list", rows, "totalPage", (found.size() + 9) / 10, "totalSize", found.size()));
    }

    private Resp betting(Req r, Account a) {
        LocalDate to = State.now().toLocalDate(), from;
        try {
            from = r.p("beginTime").isEmpty() ? to.minusDays(Math.max(1, toInt(r.p("timeType"), 1)) - 1)
                    : LocalDate.parse(r.p("beginTime").substring(0, 10));
            if (!r.p("endTime").isEmpty()) {
                to = LocalDate.parse(r.p("endTime").substring(0, 10));
            }
        } catch (RuntimeException e) {
            return fail("日期格式不正确");
        }
        double bet = 0, net = 0;
        for (State.Bet b : st.bets) {
            LocalDate d = State.day(b.placed);
            if (b.account.equals(a.name) && !d.isBefore(from) && !d.isAfter(to) && !"void".equals(b.status)) {
                bet += b.stake;
                net += "settled".equals(b.status) ? b.winLose() : 0;
            }
        }
        Map<String, Object> zero = map("betMoney", "0.00", "netMoney", "0.00", "validMoney", "0.00",
                "validBonusMoney", "0.00", "sendMoney", "0.00", "platformMoney", "0.00");
        Map<String, Object> sports = map("gameName", "体育", "betMoney", State.money(bet), "netMoney", State.money(net),
                "validMoney", State.money(bet), "validBonusMoney", "0.00", "sendMoney", "0.00", "platformMoney", "0.00");
        return ok(map("lottery", zero, "slot", zero, "live", zero, "sports", sports));
    }

    private List<Object> homeMenu(String base) {
        List<Object> out = new ArrayList<>();
        for (String[] h : State.GAMES) {
            List<Object> menu;
            if (h[0].equals(String.valueOf(State.GAME_SPORT))) {
                // SportEnterDialog reads entry 1 (the web version) and entry 2 (the app's download link).
                menu = list(map("name", h[1], "type", "api", "url", base + "/api/game/xjty/play?gameId=2", "mobileModel", 1),
                        map("name", h[1] + "网页版", "type", "api", "url", base + "/api/game/xjty/play?gameId=2", "mobileModel", 1),
                        map("name", h[1] + "APP", "type", "browser", "url", base + "/page/download"));
            } else if (st.hallGames.containsKey(h[0])) {
                // The menu types the app opens: "api" (asks for a launch URL), "list" (a game list).
                menu = list(map("name", h[1] + "大厅", "type", "api", "url", base + "/api/game/url?gameId=" + h[0]
                        + "&code=lobby", "mobileModel", 1),
                        map("name", h[1] + "列表", "type", "list", "url", base + "/api/game/menu?gameId=" + h[0],
                                "mobileModel", 1));
            } else {
                continue;
            }
            out.add(map("name", h[1], "childList", list(map("gameId", Integer.parseInt(h[0]), "name", h[1],
                    "imageUrl", base + "/img/hall" + h[0] + ".png", "menu", menu))));
        }
        // HomePresenter.getRedBag finds the red-bag page as this category's first child's first entry.
        out.add(map("name", "优惠活动", "childList", list(map("gameId", State.GAME_ALL, "name", "进球红包",
                "imageUrl", base + "/img/hongbao.png", "menu", list(map("name", "进球红包", "type", "iframe",
                        "url", base + "/page/hongbao"))))));
        return out;
    }

    /** Whether version a is newer than b, part by part ("2.10.0" is newer than "2.9.1"). */
    static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? toInt(x[i], 0) : 0, i < y.length ? toInt(y[i], 0) : 0);
            if (d != 0) {
                return d > 0;
            }
        }
        return false;
    }

    private Promo promo(String id) {
        for (Promo p : st.promos) {
            if (String.valueOf(p.id).equals(id)) {
                return p;
            }
        }
        return null;
    }

    private static Map<String, Object> message(Msg m) {
        return map("id", m.id, "title", m.title, "messageInfo", m.text, "addTime", State.time(m.time),
                "messageStatus", m.read ? "1" : "0");
    }

    // ---------------------------------------------------------------- wap/... (ResponseInfo envelope)

    static Resp info(Object data) {
        return json(map("status_code", 200, "status", "success", "message", "", "data", data));
    }

    static Resp infoFail(int code, String message) {
        return json(map("status_code", code, "status", "error", "message", message));
    }

    private Resp wapLogin(String name, String password) {
        Account a = st.account(name);
        if (a == null || !a.password.equals(password)) {
            return infoFail(400, "用户名或密码错误");
        }
        Session s = st.login(a);
        return info(wapUser(a, s)).cookie(SESSION, s.token);
    }

    private static Map<String, Object> wapUser(Account a, Session s) {
        return map("name", a.name, "id", a.name.hashCode() & 0xffff, "is_dail", false, "real_name", a.realName,
                "token", s.token, "game_html", "", "session", s.token);
    }

    /**
     * The wap client shares the feed's cookie jar, which holds no site cookie; calls naming a
     * member are answered for the member of the current sportsbook session.
     */
    private Resp wap(Req r, String path) {
        String base = server.url();
        String[] seg = path.split("/");
        switch (seg[0]) {
            case "h5_url":
                return info(list(map("name", "customer_service_main", "url", base + "/page/kefu?line=1"),
                        map("name", "customer_service_2", "url", base + "/page/kefu?line=2")));
            case "sport_login":
                return wapLogin(r.p("name"), r.p("password"));
            case "systime":
                return info(map("en_date_time", State.now().format(State.TIME), "cn_date_time", State.now().format(State.TIME)));
            case "location":
                return info(map("result", "allow", "ip", "127.0.0.1", "in_banlist", false, "information", "",
                        "location", map("country", "中国", "province", "广东", "city", "深圳")));
            case "api_status":
                return info(map("id", 1, "information", "", "api_name", seg.length > 1 ? seg[1] : "",
                        "cn_beg_maintenance_time", "", "cn_end_maintenance_time", "", "time_desc", "", "on_line", "1"));
            case "download_url":
                return info(map("yabo_url", base + "/page/download", "sport_url", base + "/page/download"));
            case "upload_crash_info":
                return info(map());
            default:
        }
        Session s = st.sportSession(null);
        String name = seg.length > 1 ? seg[1] : r.p("name");
        Account a = s == null || !s.account.equalsIgnoreCase(name) ? null : st.account(s.account);
        if (a == null) {
            return infoFail(401, "请先登录");
        }
        switch (seg[0]) {
            case "userinfo":
                int unread = 0;
                for (Msg m : st.messages) {
                    unread += m.account.equals(a.name) && m.inbox && !m.read ? 1 : 0;
                }
                return info(map("id", a.name.hashCode() & 0xffff, "name", a.name, "is_daili", false,
                        "money", State.money(a.centre), "fs_money", "0.00", "real_name", a.realName,
                        "has_bank", !a.cards.isEmpty(), "has_qk_pwd", a.cashPassword != null, "phone", a.phone,
                        "email", a.email, "birth", a.birthDate, "gender", 0, "verify_type", 0,
                        "created_at", a.createTime, "not_read_message_count", unread));
            case "apibalance":
                int api = seg.length > 2 ? toInt(seg[2], State.GAME_SPORT) : State.GAME_SPORT;
                return info(map("api_id", api, "balance", State.money(a.wallet(api))));
            case "launchgame":
                return info(map("html", base + "/zh-cn/sports"));
            case "sportmessage":
                List<Object> notes = new ArrayList<>();
                for (Notice n : st.announcements) {
                    notes.add(map("id", notes.size() + 1, "title", n.title, "content", n.content, "url", "",
                            "created_at", State.time(n.time)));
                }
                return info(page(notes));
            case "feedback":
                if (r.p("title").isEmpty() || r.p("content").isEmpty()) {
                    return infoFail(422, "请输入标题和内容");
                }
                st.message(a, false, r.p("title"), r.p("content"));
                return info(page(feedback(a)));
            case "feedback_list":
                return info(page(feedback(a)));
            case "message_read":
            case "message":
                Msg found = null;
                for (Msg m : st.messages) {
                    if (m.account.equals(a.name) && String.valueOf(m.id).equals(r.p("message_id"))) {
                        found = m;
                    }
                }
                if (found == null) {
                    return infoFail(404, "信息不存在");
                }
                if ("DELETE".equals(r.method)) {
                    st.messages.remove(found);
                } else {
                    found.read = true;
                }
                return info(page(feedback(a)));
            default:
                return null;
        }
    }

    private List<Object> feedback(Account a) {
        List<Object> out = new ArrayList<>();
        for (Msg m : st.messages) {
            if (m.account.equals(a.name)) {
                out.add(map("id", m.id, "title", m.title, "content", m.text, "url", "", "created_at", State.time(m.time),
                        "pivot", map("member_id", 1, "message_id", m.id, "is_read", m.read ? 1 : 0)));
            }
        }
        return out;
    }

    private static Map<String, Object> page(List<Object> data) {
        return map("current_page", 1, "from", 1, "last_page", 1, "per_page", Math.max(15, data.size()),
                "to", data.size(), "total", data.size(), "data", data);
    }

    // ---------------------------------------------------------------- helpers

    static List<Object> list(Object... items) {
        List<Object> l = new ArrayList<>();
        java.util.Collections.addAll(l, items);
        return l;
    }

    static int toInt(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    static double toMoney(String s) {
        try {
            double v = Double.parseDouble(s.trim());
            return Double.isNaN(v) || Double.isInfinite(v) ? -1 : State.round(v);
        } catch (RuntimeException e) {
            return -1;
        }
    }
}

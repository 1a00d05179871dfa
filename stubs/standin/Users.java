/*
 * Each handler is registered in the shared route map under a key of method and path. A handler
 * reads request fields through Req and the signed-in user q.u, changes Store state, and either
 * returns a value or throws fail() with a message. Sign-in needs an SMS code stored earlier for
 * that phone. A deposit is submitted first and later looked up by its id for payment. Ad awards
 * count only when the MD5 sign over token, ts and v matches.
 */
package standin;

import static standin.AppServer.fail;
import static standin.AppServer.m;
import static standin.AppServer.md5;
import static standin.AppServer.page;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import standin.AppServer.Api;
import standin.AppServer.Req;
import standin.Store.User;

/**
 * The stand-in server's user side: SMS code and sign-in, WeChat OAuth, profile, team, star levels,
 * welfare, wallet, deposits, ad awards, contents and the upload.
 */
final class Users {

    private static final String SIGN_KEY = "SIGN_KEY_PLACEHOLDER";
    private static final BigDecimal[] WITHDRAW_AMOUNTS = {new BigDecimal(1), new BigDecimal(5), new BigDecimal(10),
            new BigDecimal(20), new BigDecimal(50), new BigDecimal(100)};
    private static final String[] NAMES = {"快乐的", "悠闲的", "勤劳的", "机灵的", "幸运的", "安静的"};
    private static final String[] FISH = {"锦鲤", "金鱼", "鲫鱼", "草鱼", "鲤鱼", "小丑鱼"};
    private static final String[] CONTENTS = {"12", "邀请规则", "21", "玩法说明", "33", "钻石说明", "42", "合伙人计划",
            "43", "支付宝授权", "51", "用户协议", "52", "隐私政策", "61", "养鱼心得"};

    static void routes(Map<String, Api> r) {
        r.put("POST common/sms/code", Users::sms);
        r.put("POST users/login", Users::login);
        r.put("GET users/info", Users::info);
        r.put("GET users/my", Users::my);
        r.put("GET users/bindnewrecommend", Users::bindRecommend);
        r.put("GET users/inviteinfo", q -> {
            User u = Store.byInvite(q.s("code"));
            if (u == null) throw fail("邀请码不存在");
            return m("nickname", u.nickname);
        });
        r.put("GET users/nickname", q -> NAMES[Store.RND.nextInt(NAMES.length)] + FISH[Store.RND.nextInt(FISH.length)]);
        r.put("POST users/update", Users::update);
        r.put("GET users/poster", q -> {
            String share = q.base + "h5/share?code=" + q.u.inviteCode;
            return m("poster", q.base + "img/poster" + q.u.inviteCode + ".png", "share", share,
                    "text", "我在鱼塘养鱼赚钱，邀请码" + q.u.inviteCode + "，注册就送鱼苗：" + share);
        });
        r.put("POST users/socialaccount", q -> {
            q.u.wechatId = q.s("wechatId");
            q.u.qq = q.s("qq");
            return "保存成功";
        });
        r.put("GET users/my/invited", Users::invited);
        r.put("GET userteam/level", q -> level(q.u, Store.upgradeDue(q.u)));
        r.put("POST userteam/level", q -> {
            if (!Store.upgradeDue(q.u)) throw fail("未达到升级条件");
            Store.levelUp(q.u);
            return level(q.u, false);
        });
        r.put("POST users/welfare", q -> {
            if (q.u.welfareUsed) throw fail("福利已领取");
            q.u.welfareUsed = true;
            q.u.fish += 2;
            q.u.feed += 100;
            q.u.kbf += 10;
            return "领取成功";
        });
        r.put("GET config/star", q -> {
            List<Object> list = new ArrayList<>();
            for (int i = 1; i < Store.STAR_NEED.length; i++) {
                list.add(m("invitedCount", Store.STAR_NEED[i], "kbf", Integer.toString(i * 10), "starLevel", i,
                        "starDesc", "推广" + Store.STAR_NEED[i] + "位有效用户，奖励" + i * 100 + "钻石",
                        "rightsDesc", "算力+" + i * 10 + "，交易手续费减免" + i + "%"));
            }
            return list;
        });
        r.put("GET config/content/single/*", q -> content(q.s("id"), ""));
        r.put("GET config/content/*", q -> {
            List<Object> list = new ArrayList<>();
            for (int i = 1; i <= 3; i++) list.add(content(q.s("id"), "-" + i));
            return list;
        });
        r.put("GET version", q -> m("downloadUrl", q.base + "h5/download", "isMandatory", false, "remark",
                "当前已是最新版本", "updateTime", Store.day(0), "versionCode", "1"));
        r.put("POST common/image/upload", Users::upload);
        r.put("GET wallet/amount/withdraworder/config", q -> m("serviceAmount", "0", "config", WITHDRAW_AMOUNTS));
        r.put("GET wallet/amount/withdraworder", q -> page(q.u.withdrawals, q));
        r.put("POST wallet/amount/withdraworder", Users::withdraw);
        r.put("GET wallet/amount/bill", q -> bills(q, true));
        r.put("GET bonus/score/bill", q -> bills(q, false));
        r.put("GET scoredepositorder/deposit/score/config", q -> {
            List<Object> list = new ArrayList<>();
            int[] money = {6, 30, 68, 128, 328, 648};
            for (int i = 0; i < money.length; i++) {
                list.add(m("id", i + 1, "money", money[i], "score", money[i] * 100, "isClick", i == 0));
            }
            return m("plat", q.s("deviceType"), "showType", 1, "chargeDetail", list);
        });
        r.put("POST scoredepositorder/submit", q -> {
            long id = Store.id();
            Store.DEPOSITS.put(id, new Object[]{q.u, q.dec("DepositAmount"), q.dec("DepositScore")});
            return m("depositOrderId", id);
        });
        r.put("GET scoredepositorder/wechat/payment", Users::payment);
        r.put("POST ad/award", q -> award(q, 10 + 2 * q.u.star, Store.AD));
        r.put("POST ad/extraincome", q -> award(q, 5, Store.OTHER));
    }

    private static Object sms(Req q) {
        String phone = q.s("phone");
        if (!phone.matches("1\\d{10}")) throw fail("请输入正确的电话号码");
        if (q.s("rid").isEmpty()) throw fail("请先完成验证");
        String code = String.format("%06d", Store.RND.nextInt(1000000));
        Store.CODES.put(phone, code);
        System.out.println("[sms] " + phone + " " + code);
        return "发送成功";
    }

    private static Object login(Req q) {
        String phone = q.s("Mobile");
        String code = Store.CODES.get(phone);
        if (code == null || !code.equals(q.s("VerificationCode"))) throw fail("验证码错误");
        User u = Store.USERS.get(phone);
        boolean second = u != null;
        if (u == null) u = Store.newUser(phone, Store.byInvite(q.s("InviteCode")));
        u.offline = 1 + u.fish * 1.5;
        u.kbf += u.offline;
        u.offlineDoubled = false;
        return m("nickname", u.nickname, "avatar", Store.avatar(u, q.base), "token", Store.token(u), "second", second);
    }

    private static Object info(Req q) {
        User u = q.u;
        return m("userId", u.id, "userName", u.phone, "nickname", u.nickname, "avatar", Store.avatar(u, q.base),
                "amount", Store.yuan(u.cents), "score", u.score, "inviteCode", u.inviteCode);
    }

    private static Object my(Req q) {
        User u = q.u;
        int valid = 0;
        List<User> team = Store.invited(u);
        for (User t : team) valid += t.welfareUsed ? 1 : 0;
        long[] y = u.ledger.get(Store.day(-1));
        long totalScore = 0;
        for (long[] row : u.ledger.values()) for (int i = 0; i < Store.AD_CASH; i++) totalScore += row[i];
        return m("avatar", Store.avatar(u, q.base), "inviter", u.inviter == null ? "无" : u.inviter.nickname,
                "nickname", u.nickname, "score", u.score, "agentLevel", u.star, "amount", Store.yuan(u.cents),
                "bannerUrl", q.base + "img/mybanner.png", "invitedCount", team.size(), "totalScore", totalScore,
                "totalAmount", Store.yuan(u.totalCents), "starLevel", u.star, "sa", true, "validInvitedCount", valid,
                "userName", u.phone, "wechatId", u.wechatId, "qq", u.qq, "upgradeIntroUrl", q.base + "h5/upgrade",
                "serviceWechatId", "客服微信：" + Fish.SERVICE_WX,
                "yesterdayAmount", Store.yuan(y == null ? 0 : y[Store.AD_CASH] + y[Store.BONUS_CASH]));
    }

    private static Object bindRecommend(Req q) {
        User inv = Store.byInvite(q.s("phone"));
        if (inv == null) inv = Store.USERS.get(q.s("phone"));
        if (inv == null) throw fail("推荐人不存在");
        if (inv == q.u) throw fail("不能绑定自己");
        if (q.u.inviter != null) throw fail("已绑定推荐人");
        q.u.inviter = inv;
        Store.score(inv, Store.INVITER, 50);
        return inv.nickname;
    }

    private static Object update(Req q) {
        if (!q.s("Avatar").isEmpty()) q.u.avatar = q.s("Avatar");
        if (!q.s("Nickname").isEmpty()) q.u.nickname = q.s("Nickname");
        if (!q.s("wxOpenId").isEmpty()) q.u.wxOpenId = q.s("wxOpenId");
        if (!q.s("wxUnionId").isEmpty()) q.u.wxUnionId = q.s("wxUnionId");
        return "保存成功";
    }

    private static Object invited(Req q) {
        List<Object> list = new ArrayList<>();
        for (User t : Store.invited(q.u)) {
            list.add(m("nickname", t.nickname, "avatar", Store.avatar(t, q.base), "createTime", t.created,
                    "fishLevel", t.fishLevel, "isValid", t.welfareUsed, "starLevel", t.star));
        }
        return page(list, q);
    }

    /** The next level when an upgrade is due, else the current one. */
    private static Object level(User u, boolean due) {
        int lv = due ? u.star + 1 : u.star;
        return m("agentlevel", u.star, "score", Integer.toString(lv * 100), "starLevel", lv, "kbfHashrate", lv * 10,
                "upgrade", due);
    }

    static Object content(String id, String part) {
        String name = "内容";
        for (int i = 0; i < CONTENTS.length; i += 2) if (CONTENTS[i].equals(id)) name = CONTENTS[i + 1];
        return m("title", "内容 " + id + part, "content", name + "（内容 " + id + part + "）的正文。", "createTime",
                Store.day(0) + " 08:00:00", "intro", name);
    }

    /** Keeps the first file of the multipart body and answers the URL that serves it back. */
    private static Object upload(Req q) {
        String text = new String(q.body, StandardCharsets.ISO_8859_1);
        int b = q.type.indexOf("boundary="), head = text.indexOf("filename="), start = text.indexOf("\r\n\r\n", head);
        int end = b < 0 || head < 0 ? -1 : text.indexOf("\r\n--" + q.type.substring(b + 9).replace("\"", ""), start);
        if (end < 0) throw fail("请选择图片");
        String type = text.substring(head, start).toLowerCase().contains("image/png") ? "image/png" : "image/jpeg";
        String name = "u" + Store.id() + (type.endsWith("png") ? ".png" : ".jpg");
        Store.FILES.put(name, new Object[]{type, Arrays.copyOfRange(q.body, start + 4, end)});
        return q.base + "upload/" + name;
    }

    private static Object withdraw(Req q) {
        BigDecimal amount = q.dec("amount");
        boolean known = false;
        for (BigDecimal w : WITHDRAW_AMOUNTS) known |= w.compareTo(amount) == 0;
        if (!known) throw fail("提现金额不正确");
        long cents = amount.movePointRight(2).longValue();
        if (cents > q.u.cents) throw fail("余额不足");
        Store.money(q.u, Store.WITHDRAW, cents);
        long id = Store.id();
        q.u.withdrawals.add(0, m("orderId", Long.toString(id), "amount", Store.yuan(cents), "state", "审核中",
                "createTime", Store.now(), "finishTime", "", "serviceAmount", Store.yuan(0), "auditTime", "",
                "withdrawType", "微信"));
        return m("amount", Store.yuan(q.u.cents), "orderId", id);
    }

    /** Daily rows of the ledger, newest first: money (income) or diamonds (score). */
    private static Object bills(Req q, boolean money) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, long[]> e : q.u.ledger.descendingMap().entrySet()) {
            long[] v = e.getValue();
            if (money) {
                long total = v[Store.AD_CASH] + v[Store.BONUS_CASH];
                if (total == 0 && v[Store.WITHDRAW] == 0) continue;
                list.add(m("date", e.getKey(), "adAmount", Store.yuan(v[Store.AD_CASH]), "bonusFishAmount",
                        Store.yuan(v[Store.BONUS_CASH]), "total", Store.yuan(total), "withdrawAmount", Store.yuan(v[Store.WITHDRAW])));
            } else {
                long total = 0;
                for (int i = 0; i < Store.AD_CASH; i++) total += v[i];
                if (total == 0) continue;
                list.add(m("total", total, "activityScore", v[Store.ACTIVITY], "adScore", v[Store.AD], "bonusFishScore",
                        v[Store.BONUS], "date", e.getKey(), "exchangeScore", v[Store.EXCHANGE], "fishPropScore", v[Store.PROP],
                        "inviterScore", v[Store.INVITER], "otherScore", v[Store.OTHER], "partnerScore", v[Store.PARTNER]));
            }
        }
        return page(list, q);
    }

    private static Object payment(Req q) {
        Object[] order = Store.DEPOSITS.get((long) q.i("orderId", 0));
        if (order == null || order[0] != q.u) throw fail("订单不存在");
        String id = q.s("orderId"), nonce = md5("nonce" + id).substring(0, 16), ts = Long.toString(System.currentTimeMillis() / 1000);
        // Unlike WeChat Pay, whose sign is computed over the sorted payment fields and the
        // merchant key, this sign is only an MD5 of order id, nonce and timestamp.
        return m("appId", "wxstandin", "nonceStr", nonce, "packAge", "Sign=WXPay", "partnerId", "1900000109",
                "prePayId", "wx" + id, "sign", md5(id + nonce + ts).toUpperCase(), "signType", "MD5", "timeStamp", ts,
                "wechatMerchantApiKey", "");
    }

    private static Object award(Req q, int award, int kind) {
        String sign = md5("key=" + SIGN_KEY + "&token=" + q.s("token") + "&ts=" + q.s("ts") + "&v=" + q.s("v"));
        if (!sign.equals(q.s("sign"))) throw fail("签名错误");
        Store.score(q.u, kind, award);
        if (kind == Store.AD) Store.money(q.u, Store.AD_CASH, 10);
        Store.feed(q.u, "看视频奖励" + award + "钻石");
        return m("award", award, "score", q.u.score);
    }

    /** WeChat's OAuth answers, in WeChat's own shape; the openid is made from the login code. */
    static Object wechat(Req q, String name) {
        // Unlike WeChat's endpoint, this accepts any non-empty code any number of times, ignores
        // appid and secret, and the same code always gives the same openid and token.
        if (name.equals("access_token")) {
            if (q.s("code").isEmpty()) return m("errcode", 40029, "errmsg", "invalid code");
            String openid = "o" + md5("wx" + q.s("code")).substring(0, 27);
            String token = "AT" + md5("at" + q.s("code"));
            // Tokens are never removed here, so they keep working past the stated 7200 seconds,
            // whereas WeChat's tokens expire after that time.
            Store.WX_TOKENS.put(token, openid);
            return m("access_token", token, "expires_in", 7200, "refresh_token", "RT" + md5("rt" + q.s("code")),
                    "openid", openid, "scope", "snsapi_userinfo", "unionid", "u" + md5("un" + openid).substring(0, 27));
        }
        if (!name.equals("userinfo")) return m("errcode", 40066, "errmsg", "invalid url");
        String openid = Store.WX_TOKENS.get(q.s("access_token"));
        if (openid == null || !openid.equals(q.s("openid"))) return m("errcode", 40001, "errmsg", "invalid credential");
        // WeChat's userinfo answer also carries province, city, country and privilege, which this
        // one leaves out.
        return m("openid", openid, "nickname", "微信用户" + openid.substring(openid.length() - 4), "sex", 0,
                "headimgurl", q.base + "img/wx" + openid.substring(1, 9) + ".png", "unionid",
                "u" + md5("un" + openid).substring(0, 27));
    }
}

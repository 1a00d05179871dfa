package standin;

import static standin.AppServer.fail;
import static standin.AppServer.m;
import static standin.AppServer.page;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import standin.AppServer.Api;
import standin.AppServer.Req;
import standin.Store.Order;
import standin.Store.Pledge;
import standin.Store.User;

/**
 * The stand-in server's pond side: home page, fish market, share-out bonus and pledges, mining,
 * the treasure draw, experts, games, the earn page, offline earnings and ad channels.
 */
final class Fish {

    static final String SERVICE_WX = "fishkefu01";
    private static final String STAR_TIP = "成为1级推广大使后才能出售鱼";
    private static final String[] STATES = {"待抢单", "过户中", "已完成", "已放回鱼塘"};
    private static final String[] CHANNELS = {"baidu", "chuanshanjia", "julianghui"};
    private static final int MATCH_SIZE = 10, MATCH_SCORE = 1000, MINING_POOL = 100000;

    static void routes(Map<String, Api> r) {
        r.put("GET index", Fish::home);
        r.put("GET fishtrade/index", q -> m("isStar", q.u.star >= 1, "countDownTip", "距本场交易结束", "countDown",
                secondsLeft(), "isJumpGame", true, "dialogStarTip", STAR_TIP, "dialogSocialTip", "请先在个人中心填写微信号",
                "userID", q.u.id, "grabRemind", "确定抢购这条鱼吗？", "tradeRule", "当日未成交的鱼即流单；抢单后请加承接商微信过户。",
                "adImg", q.base + "img/tradead.png", "isUndertaker", q.u.undertaker));
        r.put("GET fishtrade/selllist", Fish::sellList);
        r.put("POST fishtrade/grabsellorder", Fish::sell);
        r.put("GET fishtrade/tradelist", q -> orders(q, false));
        r.put("GET fishtrade/mytradelist", q -> orders(q, true));
        r.put("GET fishtrade/grabbuyorder", Fish::grab);
        r.put("GET fishtrade/findorder", q -> order(undertaker(q)));
        r.put("GET fishtrade/confrimorder", q -> {
            Order o = undertaker(q);
            if (o.state != 1) throw fail("订单状态不正确");
            arrive(o);
            return m("success", true, "message", "确认成功");
        });
        r.put("GET fishtrade/puttofishpond", Fish::putToPond);
        r.put("GET bonus/index", Fish::bonusIndex);
        r.put("GET bonus/fish", q -> page(Store.FEED, q));
        r.put("POST bonus/pledge", Fish::pledge);
        r.put("GET bonus/pledge/list", q -> {
            List<Object> list = new ArrayList<>();
            for (Pledge p : q.u.pledges) {
                int days = days(p);
                list.add(m("pawnOrderId", p.id, "userId", q.u.id, "beginTime", Store.time(p.begin),
                        "endTime", Store.time(p.begin + 30 * 86400000L), "dateCount", days,
                        "releaseScore", p.amount * 0.01 * days, "pawnAmount", p.amount, "serviceAmount", p.amount * 0.05,
                        "state", p.state));
            }
            return m("total", list.size(), "pledgeList", page(list, q));
        });
        r.put("POST bonus/draw", Fish::draw);
        r.put("GET bonus/data/first", Fish::bonusData);
        r.put("GET bonus/dig/explain", q -> {
            double mined = pledged(Store.USERS.values())[1];
            for (User u : Store.USERS.values()) mined += u.kbf;
            double ratio = mined * 100 / MINING_POOL;
            return m("digDesc", "<p>本期总量" + MINING_POOL + "KBF，已挖出" + String.format("%.2f", mined) + "KBF。</p>", "kbfSurplus", MINING_POOL - mined, "periods", 1,
                    "progress", (int) ratio, "progress_string", String.format("%.2f%%", ratio), "ratio", ratio / 100, "round", 1);
        });
        r.put("GET bonus/match/index", q -> {
            Map<User, String> match = Store.match();
            String code = match.get(q.u);
            return m("banner", q.base + "img/matchbanner.png", "title", "每日夺宝", "intro",
                    "每期" + MATCH_SIZE + "人，满员开奖，中奖得" + MATCH_SCORE + "钻石。", "current",
                    m("applied", code != null, "applyCount", match.size(), "matchCode", code == null ? "" : code,
                            "matchId", Store.matchDay.replace("-", ""), "percent", match.size() * 100 / MATCH_SIZE,
                            "remainCount", MATCH_SIZE - match.size(), "score", Integer.toString(MATCH_SCORE)));
        });
        r.put("POST bonus/match/join", Fish::join);
        r.put("POST bonus/match/join/ad", Fish::join);
        r.put("GET bonus/match/history", q -> {
            List<Object> list = new ArrayList<>();
            for (Object[] w : Store.WINNERS) {
                User u = (User) w[0];
                list.add(m("avatar", Store.avatar(u, q.base), "lotteryTime", w[1], "matchId", w[2], "nickname", u.nickname,
                        "userName", Store.masked(u), "winnerCode", w[3]));
            }
            return page(list, q);
        });
        r.put("GET fish/expert", Fish::experts);
        r.put("POST fish/kbf/offline", q -> {
            if (q.u.offlineDoubled) throw fail("离线收益已翻倍");
            q.u.offlineDoubled = true;
            q.u.kbf += q.u.offline;
            return m("kbf", q.u.kbf, "kbfDisplay", q.u.offline * 2, "kbfDisplayUnit", "KBF");
        });
        r.put("GET platapp/gamecenter", q -> {
            List<Object> latest = new ArrayList<>();
            for (int id : q.u.games) latest.add(game(q, id));
            return m("bannerLeft", banner(q, 4), "bannerTop", banners(q), "bannerRight", banner(q, 5),
                    "hotGame", hot(q), "myLatestGame", latest);
        });
        r.put("GET platapp/index", q -> page(games(q), q));
        r.put("GET home/plat/apps", Fish::games);
        r.put("GET home/banners", Fish::banners);
        r.put("GET home/plat/app/gateway/*", q -> {
            int id = q.i("id", 0);
            if (id < 1 || id > Store.GAME_USERS.length) throw fail("游戏不存在");
            Store.GAME_USERS[id - 1]++;
            q.u.games.remove(Integer.valueOf(id));
            q.u.games.add(0, id);
            return m("url", q.base + "h5/game?id=" + id);
        });
        r.put("GET reward/index", Fish::reward);
        r.put("GET ad/adunionprofit", q -> {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < 10; i++) list.add(CHANNELS[Store.RND.nextInt(CHANNELS.length)]);
            return list;
        });
    }

    private static Object home(Req q) {
        User u = q.u;
        List<User> team = Store.invited(u);
        int today = 0, coming = 0;
        for (User t : team) today += t.created.startsWith(Store.day(0)) ? 1 : 0;
        for (Order o : Store.ORDERS) coming += o.buyer == u && o.state == 1 ? 1 : 0;
        int earned = (int) (u.totalCents / 100);
        return m("userID", u.id,
                "noticle", m("articleID", 1, "intro", "欢迎来到鱼塘！每日0点前可挂单卖鱼，看视频可得钻石。",
                        "content", "notice-1"),
                "myFish", m("total", u.fish, "arrived", u.arrived, "distance", coming, "hungry", u.feed > 0 ? 0 : u.fish),
                "welfare", m("fishFry", 2, "fishFeed", 100, "used", u.welfareUsed, "kbf", 10),
                "ambassador", m("total", team.size(), "invitedCount", Math.max(0, Store.need(u) - team.size()), "todayCount", today,
                        "score", Long.toString(u.score), "averageProfit", team.isEmpty() ? 0 : earned / team.size(),
                        "starLevel", u.star, "content", "邀请好友一起养鱼，\\n好友的收益你也有分红。"),
                "userMoment", Store.MOMENTS.subList(0, Math.min(10, Store.MOMENTS.size())),
                "banner", banners(q),
                "fishpondUrl", q.base + "h5/fishpond");
    }

    private static long secondsLeft() {
        Calendar c = Calendar.getInstance();
        return 86400 - (c.get(Calendar.HOUR_OF_DAY) * 3600 + c.get(Calendar.MINUTE) * 60 + c.get(Calendar.SECOND));
    }

    private static boolean past(Order o) {
        return o.sellTime.compareTo(Store.day(0)) < 0;
    }

    /** An order still on sale after its day is a flow order. */
    private static boolean flow(Order o) {
        return o.state == 0 && past(o);
    }

    static Object order(Order o) {
        boolean flow = flow(o);
        User b = o.buyer;
        return m("orderID", o.id, "sellUserID", o.seller.id, "sellNickName", o.seller.nickname, "sellMobile", o.seller.phone,
                "sellWeiXin", o.seller.wechatId, "sellTime", o.sellTime, "price", o.price, "undertaker", Store.UNDERTAKER_WX,
                "tradeOver", past(o), "isFlowOrder", flow,
                "folwOrderTip", flow ? "该订单未成交，可放回鱼塘" : "", "buyUserID", b == null ? 0 : b.id,
                "buyNickName", b == null ? "" : b.nickname, "buyMobile", b == null ? "" : b.phone,
                "buyWeiXin", b == null ? "" : b.wechatId, "buyTime", o.buyTime, "state", o.state,
                "stateName", flow ? "流单" : STATES[o.state], "confirmTime", o.confirmTime, "fishGrade", o.grade,
                "isPaymented", o.state >= 1, "isTransfering", o.state == 1);
    }

    private static Order find(Req q) {
        for (Order o : Store.ORDERS) if (Long.toString(o.id).equals(q.s("orderid"))) return o;
        throw fail("订单不存在");
    }

    private static Order undertaker(Req q) {
        if (!q.u.undertaker) throw fail("仅承接商可操作");
        return find(q);
    }

    private static Object sellList(Req q) {
        List<Object> list = new ArrayList<>();
        for (int g = 1; g <= 6; g++) {
            boolean open = g <= q.u.fishLevel;
            list.add(m("isSell", open && q.u.fish > 0, "fishGrade", g, "sellTime", "00:00-24:00",
                    "buttonName", !open ? "未解锁" : q.u.fish < 1 ? "无鱼可售" : "出售", "limitCount", 7 - g));
        }
        return list;
    }

    private static Object sell(Req q) {
        User u = q.u;
        int g = q.i("fishgrade", 0);
        String why = u.star < 1 ? STAR_TIP : q.dec("price").signum() <= 0 ? "请输入售价"
                : g < 1 || g > u.fishLevel ? "该级别的鱼未解锁" : u.fish < 1 ? "鱼塘里没有可出售的鱼" : null;
        if (why != null) return m("success", false, "message", why);
        u.fish--;
        Store.order(u, g, q.dec("price"), Store.now());
        return m("success", true, "message", "挂单成功");
    }

    private static Object orders(Req q, boolean mine) {
        List<Object> list = new ArrayList<>();
        for (Order o : Store.ORDERS) {
            if (mine ? o.seller == q.u || o.buyer == q.u : o.seller != q.u && !past(o)) {
                list.add(order(o));
            }
        }
        return page(list, q);
    }

    private static Object grab(Req q) {
        Order o = find(q);
        if (o.seller == q.u) throw fail("不能抢自己的订单");
        if (flow(o)) throw fail("该订单已流单");
        if (o.state != 0) throw fail("该订单已被抢");
        o.buyer = q.u;
        o.state = 1;
        o.buyTime = Store.now();
        Store.feed(q.u, "抢到一条LV." + o.grade + "的鱼");
        return order(o);
    }

    /** Completes a transfer: the fish joins the buyer's pond. */
    private static void arrive(Order o) {
        o.state = 2;
        o.confirmTime = Store.now();
        o.buyer.fish++;
        o.buyer.arrived++;
        o.buyer.fishLevel = Math.max(o.buyer.fishLevel, o.grade);
    }

    private static Object putToPond(Req q) {
        Order o = find(q);
        if (o.seller == q.u && flow(o)) {
            o.state = 3;
            q.u.fish++;
        } else if (o.buyer == q.u && o.state == 1) {
            arrive(o);
        } else {
            throw fail("该订单不能放入鱼塘");
        }
        return m("success", true, "message", "状态：" + STATES[o.state]);
    }

    private static Object bonusIndex(Req q) {
        User u = q.u, inv = u.inviter;
        long ad = 0, bonus = 0;
        for (long[] row : u.ledger.values()) {
            ad += row[Store.AD_CASH];
            bonus += row[Store.BONUS_CASH];
        }
        return m("invited", inv != null, "invitorNickname", inv == null ? "" : inv.nickname,
                "invitorAvatar", inv == null ? "" : Store.avatar(inv, q.base), "myAdAmount", Store.yuan(ad),
                "myBonusFishAmount", Store.yuan(bonus), "myTotalAmount", Store.yuan(u.totalCents),
                "myInvitedCount", Store.invited(u).size(), "bonusFishTotalCount", u.fish);
    }

    private static int days(Pledge p) {
        return (int) ((System.currentTimeMillis() - p.begin) / 86400000L) + 1;
    }

    private static Object pledge(Req q) {
        double amount = q.dec("PawnAmount").doubleValue();
        if (amount < 10) throw fail("最低质押10KBF");
        if (amount > q.u.kbf) throw fail("KBF不足");
        q.u.kbf -= amount;
        Pledge p = new Pledge();
        p.id = Store.id();
        p.amount = amount;
        p.begin = System.currentTimeMillis();
        q.u.pledges.add(0, p);
        return "质押成功";
    }

    private static Object draw(Req q) {
        for (Pledge p : q.u.pledges) {
            if (Long.toString(p.id).equals(q.s("userId"))) {
                if (p.state == 1) throw fail("已领取");
                p.state = 1;
                q.u.kbf += p.amount * 0.95;
                Store.score(q.u, Store.BONUS, Math.round(p.amount * 0.01 * days(p)));
                return "领取成功";
            }
        }
        throw fail("质押不存在");
    }

    private static Object bonusData(Req q) {
        double[] mine = pledged(Collections.singletonList(q.u)), all = pledged(Store.USERS.values());
        return m("config", m("freedCycle", 30, "lowestMortgage", 10, "serviceProportion", 0.05, "settlementCycle", 1),
                "drawTotal", mine[0], "Kbf_Amount", q.u.kbf, "Kbf_ReleaseScore", mine[2], "Kbf_TotalPawnAmount", mine[1],
                "totalGiveKbf", all[2], "totalPledgeKbf", all[1], "totalDestroyKbf", all[0] * 0.05);
    }

    /** KBF drawn, KBF still pledged and what the running pledges have released, over the users' pledges. */
    private static double[] pledged(Collection<User> users) {
        double[] t = new double[3];
        for (User u : users) {
            for (Pledge p : u.pledges) {
                t[0] += p.state == 1 ? p.amount : 0;
                t[1] += p.state == 0 ? p.amount : 0;
                t[2] += p.state == 0 ? p.amount * 0.01 * days(p) : 0;
            }
        }
        return t;
    }

    private static Object join(Req q) {
        Map<User, String> match = Store.match();
        if (match.containsKey(q.u)) throw fail("您已参与本期夺宝");
        if (match.size() >= MATCH_SIZE) throw fail("本期已结束，明日再来!");
        String code = Integer.toString(100001 + match.size());
        match.put(q.u, code);
        if (match.size() == MATCH_SIZE) {
            List<User> in = new ArrayList<>(match.keySet());
            User w = in.get(Store.RND.nextInt(in.size()));
            Store.WINNERS.add(0, new Object[]{w, Store.now(), Store.matchDay.replace("-", ""), match.get(w)});
            Store.score(w, Store.ACTIVITY, MATCH_SCORE);
            Store.feed(w, "夺宝中奖" + MATCH_SCORE + "钻石");
        }
        return m("applyUserCount", match.size(), "matchCode", code, "percent", match.size() * 100 / MATCH_SIZE,
                "remainCount", MATCH_SIZE - match.size(), "userCount", MATCH_SIZE);
    }

    private static Object experts(Req q) {
        List<User> users = new ArrayList<>(Store.USERS.values());
        users.sort((a, b) -> Long.compare(b.score, a.score));
        List<Object> rank = new ArrayList<>(), content = new ArrayList<>();
        for (int i = 0; i < Math.min(10, users.size()); i++) {
            User u = users.get(i);
            rank.add(m("avatar", Store.avatar(u, q.base), "jetton", (10 - i) * 50, "nickname", u.nickname, "rank", i + 1,
                    "score", (int) u.score));
        }
        for (int i = 1; i <= 3; i++) content.add(Users.content("61", "-" + i));
        return m("first", rank.get(0), "second", rank.get(1), "third", rank.get(2), "expertContent", content, "rank", rank);
    }

    private static Object game(Req q, int id) {
        return m("platAppId", id, "sort", id, "userCount", Store.GAME_USERS[id - 1], "description", "边玩边赚钻石",
                "icon", q.base + "img/game" + id + ".png", "title", "小游戏" + id, "url", q.base + "h5/game?id=" + id);
    }

    /** The four games with the most players. */
    private static List<Object> hot(Req q) {
        List<Integer> ids = new ArrayList<>();
        for (int id = 1; id <= Store.GAME_USERS.length; id++) ids.add(id);
        ids.sort((a, b) -> Store.GAME_USERS[b - 1] - Store.GAME_USERS[a - 1]);
        List<Object> list = new ArrayList<>();
        for (int id : ids.subList(0, 4)) list.add(game(q, id));
        return list;
    }

    private static List<Object> games(Req q) {
        List<Object> list = new ArrayList<>();
        for (int id = 1; id <= Store.GAME_USERS.length; id++) list.add(game(q, id));
        return list;
    }

    private static Object banner(Req q, int i) {
        return m("href", q.base + "h5/banner?id=" + i, "imgUrl", q.base + "img/banner" + i + ".png", "openType", 1, "sortId", i);
    }

    private static List<Object> banners(Req q) {
        List<Object> list = new ArrayList<>();
        for (int i = 1; i <= 3; i++) list.add(banner(q, i));
        return list;
    }

    private static Object reward(Req q) {
        List<Object> shop = new ArrayList<>(), games = new ArrayList<>(), tasks = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            shop.add(m("imgUrl", q.base + "img/shop" + i + ".png", "title", "购物返现" + i, "intro", "下单返钻石",
                    "r1", "返" + i * 5 + "%", "r2", "包邮", "r3", "秒到账"));
            games.add(m("imgUrl", q.base + "img/game" + i + ".png", "title", "小游戏" + i, "intro", "试玩得钻石"));
            tasks.add(m("imgUrl", q.base + "img/task" + i + ".png", "title", "任务" + i, "intro", "完成任务领奖励",
                    "r1", "+" + i * 20 + "钻石", "r2", "简单", "r3", "每日可做"));
        }
        return m("buyDownLoadUrl", q.base + "h5/download", "enabledGame", true, "enabledShop", true, "enabledTask", true,
                "serviceWX", "客服微信：" + SERVICE_WX, "userID", q.u.id, "bannerTop", banners(q), "gameList", games,
                "shopList", shop, "taskList", tasks);
    }
}

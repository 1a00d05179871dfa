/*
 * Holds the shared state that the route handlers read and change: users keyed by phone, tokens,
 * SMS codes, orders, deposits, uploads and the rest. Diamonds and cents are changed through
 * score() and money(), which update the user's running totals and also add to today's ledger row;
 * that row is created on first use as eleven zeroed columns. match() clears the draw map whenever
 * it sees a new day. seed() builds sample users, orders, winners and draw entries through the same
 * calls.
 */
package standin;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;

/**
 * State of the server stand-in, kept in memory: users by phone, tokens, SMS codes, trade orders,
 * pledges, deposits, the day's treasure draw, the reward feed and uploaded files. Callers hold the
 * class lock.
 */
final class Store {

    /** Ledger columns: diamonds by source (0-7), then money in cents (8 ad, 9 bonus fish, 10 withdrawn). */
    static final int ACTIVITY = 0, AD = 1, BONUS = 2, EXCHANGE = 3, PROP = 4, INVITER = 5, OTHER = 6, PARTNER = 7,
            AD_CASH = 8, BONUS_CASH = 9, WITHDRAW = 10;
    /** Invited users needed for each star level (index = level). */
    static final int[] STAR_NEED = {0, 0, 3, 8, 15, 30, 50, 80, 120, 200};
    static final String UNDERTAKER_WX = "cjs_8888";
    static final Random RND = new Random();

    static final Map<String, User> USERS = new LinkedHashMap<>();
    static final Map<String, User> TOKENS = new HashMap<>();
    static final Map<String, String> CODES = new HashMap<>();
    static final List<Order> ORDERS = new ArrayList<>();
    static final List<Map<String, Object>> FEED = new ArrayList<>();
    static final List<Map<String, Object>> MOMENTS = new ArrayList<>();
    static final List<Object[]> WINNERS = new ArrayList<>();
    static final Map<User, String> MATCH = new LinkedHashMap<>();
    static final Map<Long, Object[]> DEPOSITS = new HashMap<>();
    static final Map<String, Object[]> FILES = new HashMap<>();
    static final Map<String, String> WX_TOKENS = new HashMap<>();
    static final int[] GAME_USERS = new int[12];
    static String matchDay = "";
    static long nextId = 1000;

    /** A user of the app. Money is held in cents. */
    static final class User {
        int id, star, fish = 1, fishLevel = 1, arrived;
        String phone, nickname, avatar = "", inviteCode, created;
        String wxOpenId = "", wxUnionId = "", wechatId = "", qq = "";
        User inviter;
        long score, cents, totalCents;
        double kbf, feed, offline;
        boolean welfareUsed, offlineDoubled, undertaker;
        final TreeMap<String, long[]> ledger = new TreeMap<>();
        final List<Map<String, Object>> withdrawals = new ArrayList<>();
        final List<Pledge> pledges = new ArrayList<>();
        final List<Integer> games = new ArrayList<>();
    }

    /** A sell order; state 0 on sale, 1 transferring, 2 done, 3 put back into the pond. */
    static final class Order {
        long id;
        User seller, buyer;
        int grade, state;
        BigDecimal price;
        String sellTime, buyTime = "", confirmTime = "";
    }

    /** KBF pledged for a share-out; state 0 running, 1 drawn. */
    static final class Pledge {
        long id, begin;
        double amount;
        int state;
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    static String day(int offset) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + offset * 86400000L));
    }

    static long id() {
        return ++nextId;
    }

    static String masked(User u) {
        return u.phone.substring(0, 3) + "****" + u.phone.substring(7);
    }

    static String avatar(User u, String base) {
        return u.avatar.isEmpty() ? base + "img/avatar" + u.id + ".png" : u.avatar;
    }

    static BigDecimal yuan(long cents) {
        return BigDecimal.valueOf(cents, 2);
    }

    static User byInvite(String code) {
        for (User u : USERS.values()) {
            if (u.inviteCode.equals(code)) return u;
        }
        return null;
    }

    static List<User> invited(User inviter) {
        List<User> list = new ArrayList<>();
        for (User u : USERS.values()) {
            if (u.inviter == inviter) list.add(0, u);
        }
        return list;
    }

    static User newUser(String phone, User inviter) {
        User u = new User();
        u.id = USERS.size() + 1;
        u.phone = phone;
        u.nickname = "鱼友" + phone.substring(7);
        u.inviteCode = Integer.toString(800000 + u.id * 17);
        u.created = now();
        u.offline = 1 + u.fish * 1.5;
        USERS.put(phone, u);
        if (inviter != null && inviter != u) {
            u.inviter = inviter;
            score(inviter, INVITER, 50);
            feed(inviter, "邀请好友奖励50钻石");
        }
        return u;
    }

    static String token(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        TOKENS.put(t, u);
        return t;
    }

    static long[] ledger(User u, String day) {
        long[] row = u.ledger.get(day);
        if (row == null) u.ledger.put(day, row = new long[11]);
        return row;
    }

    static void score(User u, int kind, long n) {
        u.score += n;
        ledger(u, day(0))[kind] += n;
    }

    static void money(User u, int kind, long cents) {
        u.cents += kind == WITHDRAW ? -cents : cents;
        if (kind != WITHDRAW) u.totalCents += cents;
        ledger(u, day(0))[kind] += cents;
    }

    static void feed(User u, String source) {
        Map<String, Object> m = AppServer.m("userName", masked(u), "nickname", u.nickname, "source", source);
        String t = now();
        m.put("date", t.substring(0, 10));
        m.put("time", t.substring(11));
        FEED.add(0, m);
    }

    /** Raises the user one star level, paying the level's diamonds. */
    static void levelUp(User u) {
        u.star++;
        score(u, ACTIVITY, u.star * 100L);
        String t = now();
        MOMENTS.add(0, AppServer.m("date", t.substring(0, 10), "time", t.substring(11), "userName", masked(u),
                "nickName", u.nickname, "starLevel", u.star, "invitedCount", invited(u).size()));
        feed(u, "升级" + u.star + "级推广大使，奖励" + u.star * 100 + "钻石");
    }

    /** Invited users needed for the next star level. */
    static int need(User u) {
        return STAR_NEED[Math.min(u.star + 1, STAR_NEED.length - 1)];
    }

    static boolean upgradeDue(User u) {
        return u.star + 1 < STAR_NEED.length && invited(u).size() >= need(u);
    }

    static Order order(User seller, int grade, BigDecimal price, String sellTime) {
        Order o = new Order();
        o.id = id();
        o.seller = seller;
        o.grade = grade;
        o.price = price;
        o.sellTime = sellTime;
        ORDERS.add(0, o);
        return o;
    }

    /** Today's treasure draw; a new day starts an empty one. */
    static Map<User, String> match() {
        if (!matchDay.equals(day(0))) {
            matchDay = day(0);
            MATCH.clear();
        }
        return MATCH;
    }

    private static User seedUser(String phone, String nickname, User inviter) {
        User u = newUser(phone, inviter);
        u.nickname = nickname;
        return u;
    }

    /** A few users, orders, winners and moments, so that lists are not empty. */
    static void seed() {
        User wang = seedUser("13800000001", "承接商小王", null), li = seedUser("13800000002", "渔夫老李", null);
        wang.wechatId = UNDERTAKER_WX;
        wang.undertaker = true;
        li.fish = 6;
        li.fishLevel = 4;
        money(li, AD_CASH, 1500);
        money(li, BONUS_CASH, 1000);
        User[] team = {seedUser("13800000003", "小鱼儿", li), seedUser("13800000004", "海钓达人", li),
                seedUser("13800000005", "锦鲤", li)};
        levelUp(li);
        levelUp(li);
        team[0].welfareUsed = true;
        score(team[0], AD, 320);
        score(team[1], AD, 180);
        order(li, 2, new BigDecimal("36.00"), day(-1) + " 10:20:00");
        order(team[0], 1, new BigDecimal("12.50"), day(0) + " 09:00:00");
        order(li, 3, new BigDecimal("88.00"), day(0) + " 09:30:00");
        for (int i = 3; i >= 1; i--) {
            User w = i == 2 ? team[1] : li;
            WINNERS.add(0, new Object[]{w, day(-i) + " 20:00:00", day(-i).replace("-", ""), Integer.toString(100000 + i * 7)});
        }
        for (int i = 0; i < GAME_USERS.length; i++) GAME_USERS[i] = 50 + i * 13;
        match();
        for (User u : team) MATCH.put(u, Integer.toString(100001 + MATCH.size()));
    }
}

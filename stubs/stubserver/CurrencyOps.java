package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;

/*
 * Stand-in server (see StubServer): the currency SDK's operations 101000-101027 (gold, sign-in,
 * tasks, store and exchange, lucky wheel, phone login). Red-packet codes are CashOps'. Recharge
 * (101022-101024, 101027) is a billing service: nothing is ever paid. 101002 sends a new 4-digit
 * verify code for a phone (StubServer.sendCode), which login and bind check. The double (101015,
 * 101034) is granted once per sign, task and lucky prize; a lucky gold prize 3 to 20 times.
 */
final class CurrencyOps {

    static final int DAILY_DRAWS = 5;
    static final int DAILY_VIDEOS = 3;
    static final int[] SIGN_REWARDS = {10, 20, 30, 40, 50, 60, 100};
    /** The names of a lucky record's states (sn): 0 waits for a claim, 1 is received. */
    static final String[] LUCKY_STATES = {"待领取", "已领取"};

    /** The currency part of a user's state. */
    static final class Currency {
        int signStreak;
        String signDay = "";
        boolean signDoubled;
        final Set<Integer> tasksDone = new HashSet<>();
        final Set<Integer> tasksDoubled = new HashSet<>();
        String day = "";
        int drawsLeft;
        int videosLeft;
        int draws;
        int fragments;
        /** The gold of the last draw's prize while it may still be doubled. */
        int luckyGold;
        final List<Map<String, Object>> goldRecords = new ArrayList<>();
        final List<Map<String, Object>> exchangeRecords = new ArrayList<>();
        final List<Map<String, Object>> luckyRecords = new ArrayList<>();
    }

    /** Phones that were sent a verify code. */
    private static final Map<String, String> CODES = new HashMap<>();
    private static int nextRecordId = 1;

    private CurrencyOps() {
    }

    static Currency currency(State.User user) {
        Currency c = user.area("currency", Currency::new);
        String today = today();
        if (!today.equals(c.day)) {
            c.day = today;
            c.drawsLeft = DAILY_DRAWS;
            c.videosLeft = DAILY_VIDEOS;
            c.tasksDone.clear();
            c.tasksDoubled.clear();
        }
        return c;
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(StubServer.now()));
    }

    /** Days signed in a row before today: 0 after a missed day or a full week. */
    static int currentStreak(Currency c) {
        String yesterday = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                .format(new Date(StubServer.now() - 24L * 3600 * 1000));
        return yesterday.equals(c.signDay) && c.signStreak < 7 ? c.signStreak : 0;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(StubServer.now()));
    }

    /** Adds gold (negative to spend) and keeps a gold record. */
    static void addGold(State.User user, int gold, String title, String desc) {
        user.gold += gold;
        currency(user).goldRecords.add(0, map("ct", now(), "desc", desc, "gd", gold, "tn", title));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static Answer profile(State.User u) {
        Currency c = currency(u);
        return Answer.ok().with("uid", u.uid).with("nn", u.nickname).with("wnn", u.nickname).with("hiu", "")
                .with("gd", 0).with("bd", "").with("phone", u.phone).with("oi", "")
                .with("gn", (int) u.gold).with("type", u.phone.isEmpty() ? 0 : 1)
                .with("ts", today().equals(c.signDay) ? 1 : 0).with("vip", 0).with("ed", "")
                .with("orp", 0).with("rga", 0.0).with("sg", "").with("sgn", "").with("isgn", 0)
                .with("ylcs", "").with("ww", 0);
    }

    // ---- store and lucky wheel data ----

    /** gid, name, type (1 phone, 2 address, 3 remark), gold, tab. */
    private static final Object[][] GOODS = {
            {1, "10元话费", 1, 1000, 1}, {2, "蓝牙耳机", 2, 3000, 2}, {3, "视频会员月卡", 3, 1500, 1},
            {4, "充电宝", 2, 2000, 2}, {5, "30元话费", 1, 2800, 1},
    };

    /** pid, name, value, type (1 phone, 2 goods, 3 gold, 4 fragment, 5 free text). */
    private static final Object[][] PRIZES = {
            {1, "100金币", 100, 3}, {2, "10元话费", 10, 1}, {3, "蓝牙耳机", 1, 2},
            {4, "蓝牙耳机", 1, 4}, {5, "视频会员", 1, 5}, {6, "50金币", 50, 3},
    };
    static final int FRAGMENTS_NEEDED = 5;

    private static Object[] goods(int gid) {
        for (Object[] g : GOODS) {
            if ((int) g[0] == gid) {
                return g;
            }
        }
        return null;
    }

    private static Object[] prize(int pid) {
        for (Object[] p : PRIZES) {
            if ((int) p[0] == pid) {
                return p;
            }
        }
        return null;
    }

    private static List<Map<String, Object>> winners() {
        List<Map<String, Object>> wl = new ArrayList<>();
        for (State.User u : State.users()) {
            for (Map<String, Object> r : currency(u).luckyRecords) {
                String ui = u.uid.length() > 2 ? u.uid.substring(0, 2) + "***" : u.uid + "***";
                wl.add(map("ui", ui, "pn", r.get("pn"), "ct", r.get("ct")));
            }
        }
        return wl;
    }

    private static Map<String, Object> luckyRecord(Currency c, int rid) {
        for (Map<String, Object> r : c.luckyRecords) {
            if ((int) r.get("rid") == rid) {
                return r;
            }
        }
        return null;
    }

    private static boolean isPhone(String s) {
        return s.matches("1\\d{10}");
    }

    static void register() {
        StubServer.op(101000, r -> profile(r.user("uid")));

        StubServer.op(101002, r -> {
            String phone = r.str("phone");
            if (!isPhone(phone)) {
                return Answer.error(1, "手机号码格式错误");
            }
            CODES.put(phone, StubServer.sendCode(phone, 4));
            return Answer.ok();
        });

        StubServer.op(101003, r -> {
            Currency c = currency(r.user("uid"));
            boolean signedToday = today().equals(c.signDay);
            int ts = !signedToday ? 0 : (c.signDoubled ? 2 : 1);
            int streak = signedToday ? c.signStreak : currentStreak(c);
            List<Map<String, Object>> sl = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                sl.add(map("days", i + 1, "sr", SIGN_REWARDS[i], "st", i < streak ? 1 : 0));
            }
            return Answer.ok().with("ts", ts).with("cd", streak).with("sl", sl);
        });

        StubServer.op(101004, r -> {
            State.User u = r.user("uid");
            Currency c = currency(u);
            if (today().equals(c.signDay)) {
                return Answer.error(1, "今日已签到");
            }
            c.signStreak = currentStreak(c) + 1;
            c.signDay = today();
            c.signDoubled = false;
            int reward = SIGN_REWARDS[c.signStreak - 1];
            addGold(u, reward, "签到", "第" + c.signStreak + "天签到");
            return Answer.ok().with("gn", (int) u.gold).with("rg", reward);
        });

        StubServer.op(101005, r -> {
            Currency c = currency(r.user("uid"));
            Object[][] tasks = {{1, "签到", 1, 20, "每日签到一次"}, {2, "商城", 1, 20, "逛逛兑换商城"},
                    {3, "观看广告", 5, 100, "观看5次视频广告"}};
            List<Map<String, Object>> tl = new ArrayList<>();
            for (Object[] t : tasks) {
                tl.add(map("tid", t[0], "tt", t[1], "tcn", t[2], "tu", "", "tr", t[3], "td", t[4],
                        "ts", c.tasksDoubled.contains((int) t[0]) ? 2 : c.tasksDone.contains((int) t[0]) ? 1 : 0));
            }
            return Answer.ok().with("ttl", Arrays.asList(map("type", 2, "tn", "每日任务", "tl", tl)));
        });

        StubServer.op(101006, r -> {
            State.User u = r.user("uid");
            Currency c = currency(u);
            int tid = r.integer("tid");
            if (tid < 1 || tid > 3) {
                return Answer.error(1, "任务不存在");
            }
            if (!c.tasksDone.add(tid)) {
                return Answer.error(2, "任务已完成");
            }
            addGold(u, r.integer("rg"), "任务", "完成任务" + tid);
            return Answer.ok().with("gn", (int) u.gold);
        });

        StubServer.op(101007, r -> {
            List<Map<String, Object>> gtl = new ArrayList<>();
            String[] tabs = {"话费会员", "实物好礼"};
            for (int tab = 1; tab <= tabs.length; tab++) {
                List<Map<String, Object>> gl = new ArrayList<>();
                for (Object[] g : GOODS) {
                    if ((int) g[4] == tab) {
                        gl.add(map("gid", g[0], "gn", g[1], "gt", g[2], "eg", g[3], "giu", null,
                                "gd", g[1] + "，兑换后7个工作日内发放", "gr", "需" + g[3] + "金币", "hot", (int) g[0] == 1 ? 1 : 0));
                    }
                }
                gtl.add(map("type", tab, "tn", tabs[tab - 1], "gl", gl));
            }
            return Answer.ok().with("gtl", gtl);
        });

        StubServer.op(101008, r -> {
            State.User u = r.user("uid");
            Object[] g = goods(r.integer("gid"));
            if (g == null) {
                return Answer.error(1, "商品不存在");
            }
            int type = (int) g[2];
            if ((type == 1 && !isPhone(r.str("cp")))
                    || (type == 2 && (r.str("cn").isEmpty() || !isPhone(r.str("cp")) || r.str("ca").isEmpty()))
                    || (type == 3 && r.str("cr").isEmpty())) {
                return Answer.error(2, "兑换信息不完整");
            }
            int cost = (int) g[3];
            if (u.gold < cost) {
                return Answer.error(3, "金币不足");
            }
            addGold(u, -cost, "兑换", "兑换" + g[1]);
            currency(u).exchangeRecords.add(0, map("cp", r.str("cp"), "ca", r.str("ca"), "cr", r.str("cr"),
                    "eg", cost, "gn", g[1], "gt", type, "state", 0, "sn", "审核中", "rk", "", "ct", now()));
            return Answer.ok().with("gn", (int) u.gold);
        });

        StubServer.op(101009, r -> Answer.ok().with("rl", currency(r.user("uid")).exchangeRecords));

        StubServer.op(101010, r -> {
            Currency c = currency(r.user("uid"));
            List<Map<String, Object>> pl = new ArrayList<>();
            for (Object[] p : PRIZES) {
                pl.add(map("pid", p[0], "pn", p[1], "pi", null, "pv", p[2]));
            }
            Map<String, Object> fragment = map("cfn", FRAGMENTS_NEEDED, "fnl", Arrays.asList(c.fragments, FRAGMENTS_NEEDED),
                    "ofn", c.fragments, "pi", null, "pid", 3, "pn", "蓝牙耳机", "pt", 2, "pv", 1);
            return Answer.ok().with("scg", 0).with("djn", DAILY_DRAWS).with("djrn", c.drawsLeft)
                    .with("dwrn", c.videosLeft)
                    .with("pr", "<p>每天可免费抽奖" + DAILY_DRAWS + "次，观看视频可增加抽奖次数（每天" + DAILY_VIDEOS + "次）。</p>"
                            + "<p>集齐" + FRAGMENTS_NEEDED + "个耳机碎片可兑换蓝牙耳机。</p>")
                    .with("pl", pl).with("fl", Arrays.asList(fragment)).with("wl", winners());
        });

        StubServer.op(101011, r -> {
            State.User u = r.user("uid");
            Currency c = currency(u);
            if (c.drawsLeft <= 0) {
                return Answer.error(1, "今日抽奖次数已用完");
            }
            c.drawsLeft--;
            // the prizes come in turn, so each draw's prize follows from the draws before it
            Object[] p = PRIZES[c.draws++ % PRIZES.length];
            int pt = (int) p[3];
            int fn = 0;
            c.luckyGold = pt == 3 ? (int) p[2] : 0;
            if (pt == 3) {
                addGold(u, (int) p[2], "抽奖", "抽中" + p[1]);
            } else if (pt == 4) {
                c.fragments++;
                fn = 1;
            }
            int rid = nextRecordId++;
            // gold and fragments are received at once; the other prizes wait for a claim
            int state = pt == 3 || pt == 4 ? 1 : 0;
            c.luckyRecords.add(0, map("cfn", pt == 4 ? c.fragments : 0, "ct", now(), "ex", state,
                    "mt", "", "pn", p[1], "pt", pt, "rid", rid, "rk", "", "sn", LUCKY_STATES[state], "state", state));
            return Answer.ok().with("gn", (int) u.gold).with("pid", p[0]).with("rid", rid).with("pt", pt)
                    .with("pi", null).with("cfn", c.fragments).with("fn", fn);
        });

        StubServer.op(101012, r -> {
            Currency c = currency(r.user("uid"));
            int rid = r.integer("rid");
            if (rid > 0) {
                Map<String, Object> rec = luckyRecord(c, rid);
                if (rec == null) {
                    return Answer.error(1, "记录不存在");
                }
                if ((int) rec.get("state") != 0) {
                    return Answer.error(2, "奖品已领取");
                }
                rec.put("state", 1);
                rec.put("sn", LUCKY_STATES[1]);
                rec.put("ex", 1);
                rec.put("rk", (r.str("cn") + " " + r.str("cp") + " " + r.str("ca") + " " + r.str("cr")).trim());
                return Answer.ok();
            }
            Object[] p = prize(r.integer("pid"));
            if (p == null) {
                return Answer.error(1, "奖品不存在");
            }
            if (c.fragments < FRAGMENTS_NEEDED) {
                return Answer.error(3, "碎片不足");
            }
            c.fragments -= FRAGMENTS_NEEDED;
            int newRid = nextRecordId++;
            c.luckyRecords.add(0, map("cfn", FRAGMENTS_NEEDED, "ct", now(), "ex", 1, "mt", "", "pn", p[1], "pt", p[3],
                    "rid", newRid, "rk", (r.str("cn") + " " + r.str("cp") + " " + r.str("ca") + " " + r.str("cr")).trim(),
                    "sn", LUCKY_STATES[1], "state", 1));
            return Answer.ok();
        });

        StubServer.op(101013, r -> Answer.ok().with("rl", currency(r.user("uid")).luckyRecords));

        StubServer.op(101014, r -> Answer.ok().with("wl", winners()));

        StubServer.Operation doubleReward = r -> {
            State.User u = r.user("uid");
            Currency c = currency(u);
            int gold = r.integer("gd");
            if (gold <= 0) {
                return Answer.error(1, "没有可翻倍的奖励");
            }
            if (r.integer("sc") == 1) {
                if (!today().equals(c.signDay) || c.signDoubled) {
                    return Answer.error(2, "签到奖励不可翻倍");
                }
                c.signDoubled = true;
            } else if (r.integer("sc") == 2 || r.integer("sc") == 3) {
                if (!c.tasksDoubled.add(r.integer("tid"))) {
                    return Answer.error(2, "任务奖励已翻倍");
                }
            } else if (r.integer("sc") == 5) {
                // the last draw's gold prize, 3 to 20 times, once
                if (c.luckyGold <= 0) {
                    return Answer.error(2, "奖励已翻倍");
                }
                gold = c.luckyGold * ThreadLocalRandom.current().nextInt(3, 21);
                c.luckyGold = 0;
            }
            addGold(u, gold, "翻倍", "奖励翻倍");
            return Answer.ok().with("dg", gold).with("gn", (int) u.gold).with("fn", 0);
        };
        StubServer.op(101015, doubleReward);
        StubServer.op(101034, doubleReward);

        StubServer.op(101016, r -> {
            Currency c = currency(r.user("uid"));
            if (c.videosLeft <= 0) {
                return Answer.error(1, "今日可观看视频次数不足");
            }
            c.videosLeft--;
            c.drawsLeft++;
            return Answer.ok().with("wrn", c.videosLeft);
        });

        StubServer.op(101017, r -> {
            State.User u = r.user("uid");
            int gold = r.integer("gd");
            if (gold <= 0) {
                return Answer.error(1, "金币数错误");
            }
            addGold(u, gold, r.integer("tp") == 1 ? "游戏" : "看视频", "获得金币");
            return Answer.ok().with("gn", (int) u.gold);
        });

        StubServer.op(101018, r -> Answer.ok().with("rl", currency(r.user("uid")).goldRecords));

        StubServer.op(101019, r -> {
            String phone = r.str("mb");
            if (r.integer("lt") == 1 || !phone.isEmpty()) {
                if (!r.str("code").equals(CODES.get(phone))) {
                    return Answer.error(1, "验证码错误");
                }
                CODES.remove(phone);
            }
            State.User u = r.user("uid");
            if (!phone.isEmpty()) {
                u.phone = phone;
            }
            return profile(u);
        });

        StubServer.op(101020, r -> {
            State.User u = r.user("uid");
            String phone = r.str("mb");
            if (!phone.isEmpty()) {
                if (!r.str("code").equals(CODES.remove(phone))) {
                    return Answer.error(1, "验证码错误");
                }
                u.phone = phone;
            }
            return profile(u);
        });

        StubServer.op(101021, r -> {
            State.User u = r.user("uid");
            u.phone = "";
            return profile(u);
        });

        StubServer.op(101025, r -> Answer.ok());

        StubServer.op(101026, r -> {
            State.User u = r.user("uid");
            if (r.has("wnn")) {
                u.nickname = r.str("wnn");
            }
            return profile(u);
        });

        // billing: no plan is sold, no order is ever paid, no VIP is granted
        StubServer.op(101022, r -> Answer.ok().with("rl", new ArrayList<>()));
        StubServer.op(101023, r -> Answer.error(1, "支付未完成"));
        StubServer.op(101024, r -> Answer.ok().with("rl", new ArrayList<>()));
        StubServer.op(101027, r -> Answer.error(1, "订单未支付").with("vip", 0).with("ed", ""));
    }
}

package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/*
 * Stand-in server (see StubServer): the red-packet (cash tab) operations of the currency SDK on a
 * per-user round: 101028 open, 101033 rounds, 101031 watch video, 101036 / 101030 draw, 101034
 * double of a draw (scene 6; other scenes go on to CurrencyOps' double), 101029 withdraw, 101032
 * withdrawal records. Each draw is also kept as a lucky record of type 7 (101013 lists them).
 * A round: opening gives 90% of its target; each draw (after a watched video) gives half of what
 * is left, all of it once 1 yuan or less is left; withdrawing needs the target, an account and a
 * name, and the next open starts the next round. A round runs for ROUND_SECONDS; an open after
 * that starts it again.
 */
final class CashOps {

    static final double[] ROUND_TARGETS = {100, 200, 300};
    static final long ROUND_SECONDS = 3 * 24 * 3600;
    static final int DAILY_DRAWS = 10;

    /** The cash part of a user's state. */
    static final class Cash {
        boolean opened;
        int rs;
        int rid;
        double rga;
        long start;
        int st;
        int ws;
        String wd = "";
        String wad = "";
        String wm = "";
        String day = "";
        int drawsLeft;
        int videos;
        double lastDraw;
        final List<Map<String, Object>> records = new ArrayList<>();
    }

    private static int nextId = 1;

    private CashOps() {
    }

    static Cash cash(State.User user) {
        Cash c = user.area("cash", Cash::new);
        String today = CurrencyOps.today();
        if (!today.equals(c.day)) {
            c.day = today;
            c.drawsLeft = DAILY_DRAWS;
        }
        return c;
    }

    static double target(int rs) {
        return ROUND_TARGETS[Math.min(Math.max(rs, 1), ROUND_TARGETS.length) - 1];
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** Seconds left in the round (the whole round before it is opened). */
    static long adt(Cash c) {
        if (!c.opened) {
            return ROUND_SECONDS;
        }
        return Math.max(0, (c.start + ROUND_SECONDS * 1000 - StubServer.now()) / 1000);
    }

    private static void newRound(Cash c, int rs) {
        c.opened = true;
        c.rs = rs;
        c.rid = nextId++;
        c.rga = round2(target(rs) * 0.9);
        c.start = StubServer.now();
        c.st = 0;
        c.ws = 0;
        c.wd = "";
        c.wad = "";
        c.wm = "";
        c.videos = 0;
        c.lastDraw = 0;
    }

    private static Map<String, Object> rpr(Cash c) {
        return CurrencyOps.map("rid", c.rid, "rs", Math.max(c.rs, 1), "ta", target(c.rs), "adt", adt(c),
                "rga", c.opened ? c.rga : 0.0, "st", c.st, "ws", c.ws, "wd", c.wd, "wad", c.wad, "wm", c.wm);
    }

    /** The round a draw or a withdrawal works on: opened and still running. */
    private static boolean running(Cash c) {
        return c.opened && c.ws == 0 && adt(c) > 0;
    }

    private static Answer draw(State.User u) {
        Cash c = cash(u);
        if (!running(c)) {
            return Answer.error(1, "请先开启红包");
        }
        if (c.videos <= 0) {
            return Answer.error(2, "请先观看视频");
        }
        if (c.drawsLeft <= 0) {
            return Answer.error(3, "今日剩余次数不足");
        }
        double left = round2(target(c.rs) - c.rga);
        if (left <= 0) {
            return Answer.error(4, "本轮红包已集满，请前往提现");
        }
        double ca = left <= 1 ? left : round2(left / 2);
        c.rga = round2(c.rga + ca);
        c.videos--;
        c.drawsLeft--;
        c.lastDraw = ca;
        int id = nextId++;
        CurrencyOps.currency(u).luckyRecords.add(0, CurrencyOps.map("cfn", 0, "ct", CurrencyOps.now(), "ex", 1,
                "mt", "", "pn", "现金红包" + ca + "元", "pt", 7, "rid", id, "rk", "", "sn", CurrencyOps.LUCKY_STATES[1], "state", 1));
        return Answer.ok().with("ca", ca).with("gn", (int) u.gold).with("pid", 0).with("rid", c.rid)
                .with("ppid", 0).with("pt", 7).with("pi", "").with("cfn", 0).with("fn", 0);
    }

    static void register() {
        StubServer.op(101028, r -> {
            Cash c = cash(r.user("uid"));
            if (!c.opened) {
                newRound(c, 1);
            } else if (c.ws != 0) {
                newRound(c, c.rs + 1);
            } else if (adt(c) <= 0) {
                newRound(c, c.rs);
            }
            return Answer.ok().with("rpr", rpr(c));
        });

        StubServer.op(101033, r -> {
            Cash c = cash(r.user("uid"));
            List<Map<String, Object>> rpdl = new ArrayList<>();
            for (int i = 0; i < ROUND_TARGETS.length; i++) {
                rpdl.add(CurrencyOps.map("rs", i + 1, "ta", ROUND_TARGETS[i], "st", i + 1 < c.rs ? 1 : 0));
            }
            return Answer.ok().with("rpr", rpr(c)).with("rpdl", rpdl).with("ptr", c.drawsLeft);
        });

        StubServer.op(101031, r -> {
            Cash c = cash(r.user("uid"));
            if (!running(c)) {
                return Answer.error(1, "请先开启红包");
            }
            if (c.drawsLeft <= 0) {
                return Answer.error(3, "今日剩余次数不足");
            }
            c.videos++;
            return Answer.ok();
        });

        StubServer.op(101036, r -> draw(r.user("uid")));
        StubServer.op(101030, r -> draw(r.user("uid")));

        StubServer.Operation otherDouble = StubServer.operation(101034);
        StubServer.op(101034, r -> {
            if (r.integer("sc") != 6) {
                return otherDouble != null ? otherDouble.answer(r) : Answer.error(1, "没有可翻倍的奖励");
            }
            State.User u = r.user("uid");
            Cash c = cash(u);
            double ca = r.num("ca");
            if (!running(c) || c.lastDraw <= 0 || ca <= 0 || ca > c.lastDraw + 0.001) {
                return Answer.error(1, "没有可翻倍的红包");
            }
            c.lastDraw = 0;
            c.rga = round2(Math.min(target(c.rs), c.rga + ca));
            if (c.drawsLeft > 0) {
                c.drawsLeft--;
            }
            return Answer.ok().with("dg", 0).with("gn", (int) u.gold).with("fn", 0);
        });

        StubServer.op(101029, r -> {
            Cash c = cash(r.user("uid"));
            if (!c.opened || r.integer("rid") != c.rid) {
                return Answer.error(1, "红包不存在");
            }
            if (c.ws != 0) {
                return Answer.error(2, "本轮已申请提现");
            }
            if (c.rga + 0.005 < target(c.rs)) {
                return Answer.error(3, "未达到提现金额");
            }
            if (r.str("ia").isEmpty() || r.str("iun").isEmpty()) {
                return Answer.error(4, "请填写提现账号和姓名");
            }
            c.st = 1;
            c.ws = 1;
            c.wd = CurrencyOps.now();
            c.wm = "提现到支付宝：" + r.str("ia") + "（" + r.str("iun") + "）";
            c.records.add(0, CurrencyOps.map("adt", c.wd, "rs", c.rs, "rid", c.rid, "st", c.st, "ta", target(c.rs),
                    "rga", c.rga, "wm", c.wm, "wd", c.wd, "wad", "", "ws", 1));
            return Answer.ok();
        });

        StubServer.op(101032, r -> Answer.ok().with("rl", cash(r.user("uid")).records));
    }
}

package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/*
 * Stand-in server (see StubServer): the mini-game hub's operations (codes 102000-102024, sent by
 * com.qq.e.o.minigame.data.HXGameHttpUtil) and the game pages (GET /gamepage/<id>, a tiny HTML
 * page that calls the "HXADH5" bridge). Gold is the user's shared gold (State.User.gold); the
 * rest of the hub's state (sign-in, tasks, draws, records) is a GameState per user. Each verify
 * code request sends a new 6-digit code (StubServer.sendCode). Each game log (102023: open,
 * close, an ad in a game) and data report (102010) is printed in one line ("[stubserver] game ...").
 */
public final class GameOps {

    private static final String[][] GAMES = {
            // id, name, type, players, description
            {"1", "消消乐", "休闲", "52000", "三个一样的连起来就消掉"},
            {"2", "跑酷达人", "动作", "31000", "一路向前跑"},
            {"3", "五子棋", "棋牌", "18000", "五子连珠即胜"},
            {"4", "贪吃蛇", "休闲", "26000", "越吃越长"},
            {"5", "飞机大战", "射击", "40000", "击落敌机"},
            {"6", "俄罗斯方块", "益智", "22000", "填满一行就消除"},
    };
    private static final String[] MODULES = {"热门推荐", "排行榜", "精品推荐", "分类", "大家都在玩"};
    private static final String[][] GOODS = {
            // id, name, type, gold
            {"1", "10元话费", "1", "1000"},
            {"2", "蓝牙耳机", "2", "5000"},
            {"3", "视频会员体验卡", "3", "10"},
    };
    private static final String[][] PRIZES = {
            // id, name, type, value
            {"1", "5元话费", "1", "5"},
            {"2", "充电宝", "2", "60"},
            {"3", "再抽一次", "3", "0"},
            {"4", "手机碎片", "4", "0"},
            {"5", "视频会员", "5", "20"},
            {"6", "100金币", "3", "0"},
    };
    private static final int LUCKY_GOLD = 100;
    private static final int LUCKY_DAILY = 5;
    private static final int FRAGMENT_COUNT = 9;

    /** The hub's part of one user's state. */
    static final class GameState {
        int continuousDays;
        boolean signedToday;
        int watchVideoNumber;
        int playSeconds;
        int luckyRemain = LUCKY_DAILY;
        int luckyDraws;
        final Map<Integer, Integer> ruleStates = new HashMap<>();
        final Map<Integer, int[]> gameProgress = new HashMap<>(); // gameId -> level, seconds
        final Map<Integer, Double> gameScores = new HashMap<>();
        final List<Integer> fragments = new ArrayList<>();
        final List<Map<String, Object>> luckyRecords = new ArrayList<>();
        final List<Map<String, Object>> exchangeRecords = new ArrayList<>();
        final List<Map<String, Object>> coinRecords = new ArrayList<>();
        final Map<Integer, Integer> missionStates = new HashMap<>();
    }

    /** Every game log received (act 1 open, 2 close), for tests. */
    public static final List<Map<String, Object>> GAME_LOGS = new ArrayList<>();
    private static final Map<String, String> CODES = new HashMap<>();
    private static final List<Map<String, Object>> WINNERS = new ArrayList<>();

    private GameOps() {
    }

    static void register() {
        StubServer.path("/gamepage/", exchange -> {
            String id = exchange.getRequestURI().getPath().substring("/gamepage/".length());
            String html = "<html><body><h1>game " + id + "</h1><script>"
                    + "if (window.HXADH5) { HXADH5.reportScore(1, 10); }</script></body></html>";
            StubServer.send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
        // the app a download mission offers (build/android-prepare.sh makes it with aapt)
        StubServer.path("/apps/mission-app.apk", exchange -> StubServer.send(exchange, 200,
                "application/vnd.android.package-archive", StubServer.readAll(GameOps.class.getResourceAsStream("mission-app.apk"))));
        StubServer.op(102000, GameOps::init);
        StubServer.op(102001, r -> Answer.ok().with("gameList", search(r.str("keywords"))));
        StubServer.op(102002, GameOps::verifyCode);
        StubServer.op(102003, GameOps::bindPhone);
        StubServer.op(102004, r -> signConfig(r.user("userId")));
        StubServer.op(102005, GameOps::sign);
        StubServer.op(102006, GameOps::missions);
        StubServer.op(102007, GameOps::missionComplete);
        StubServer.op(102008, GameOps::dailyTasks);
        StubServer.op(102009, r -> claimRule(r, r.integer("ruleId"), r.num("rewardGold"), "每日任务"));
        StubServer.op(102010, GameOps::dataReport);
        StubServer.op(102011, r -> Answer.ok().with("taskGameList", challenges(state(r.user("userId")))));
        StubServer.op(102012, GameOps::challengeDetails);
        StubServer.op(102013, r -> claimRule(r, r.integer("ruleId"), r.num("rewardGold"), "闯关挑战"));
        StubServer.op(102014, r -> Answer.ok().with("goodsList", goods()));
        StubServer.op(102015, GameOps::exchange);
        StubServer.op(102016, GameOps::luckyConfig);
        StubServer.op(102017, GameOps::lucky);
        StubServer.op(102018, GameOps::luckyExchange);
        StubServer.op(102019, r -> Answer.ok().with("recordList", state(r.user("userId")).luckyRecords));
        StubServer.op(102020, r -> Answer.ok().with("winningList", WINNERS));
        StubServer.op(102021, r -> Answer.ok().with("recordList", state(r.user("userId")).coinRecords));
        StubServer.op(102022, GameOps::doubleReward);
        StubServer.op(102023, GameOps::gameLog);
        StubServer.op(102024, r -> Answer.ok().with("recordList", state(r.user("userId")).exchangeRecords));
    }

    private static GameState state(State.User user) {
        return user.area("game", GameState::new);
    }

    private static String now() {
        return CurrencyOps.now();
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static void addGold(State.User user, double gold, String type, String description) {
        user.gold += gold;
        state(user).coinRecords.add(0, map("typeName", type, "description", description, "gold", gold, "createTime", now()));
    }

    private static Map<String, Object> game(String[] g) {
        String base = StubServer.url();
        return map("gd", Integer.parseInt(g[0]), "gn", g[1], "gt", g[2], "gun", Integer.parseInt(g[3]),
                "description", g[4], "gu", base + "/gamepage/" + g[0], "gjs", "",
                "bigIcon", null, "middleIcon", null, "smallIcon", null, "gifIcon", null);
    }

    private static List<Map<String, Object>> games() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] g : GAMES) {
            list.add(game(g));
        }
        return list;
    }

    private static List<Map<String, Object>> search(String keywords) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] g : GAMES) {
            if (!keywords.isEmpty() && (g[1].contains(keywords) || g[2].contains(keywords))) {
                list.add(game(g));
            }
        }
        return list;
    }

    private static Object init(Request r) {
        State.User user = r.user("userId");
        List<Map<String, Object>> modules = new ArrayList<>();
        for (int i = 0; i < MODULES.length; i++) {
            modules.add(map("mn", MODULES[i], "style", i + 1, "gs", games()));
        }
        return Answer.ok().with("userId", user.uid).with("phone", user.phone.isEmpty() ? null : user.phone)
                .with("goldNumber", user.gold).with("todayState", state(user).signedToday ? 1 : 0)
                .with("moduleList", modules).with("recentGameList", new ArrayList<>())
                .with("hotSearchList", games().subList(0, 4)).with("exitGameList", games().subList(0, 3))
                .with("adPosTypes", Map.of(2, 2, 3, 7, 4, 1)); // home interstitial, game full-screen, game banner
    }

    private static Object verifyCode(Request r) {
        String mobile = r.str("mobile");
        if (!mobile.matches("1\\d{10}")) {
            return Answer.error(1, "手机号码有误");
        }
        CODES.put(mobile, StubServer.sendCode(mobile, 6));
        return Answer.ok();
    }

    private static Object bindPhone(Request r) {
        String mobile = r.str("mobile");
        if (!r.str("code").equals(CODES.get(mobile))) {
            return Answer.error(2, "验证码错误");
        }
        State.User user = r.user("userId");
        user.phone = mobile;
        return Answer.ok().with("userId", user.uid).with("goldNumber", user.gold);
    }

    private static Object signConfig(State.User user) {
        GameState s = state(user);
        List<Map<String, Object>> days = new ArrayList<>();
        for (int d = 1; d <= 7; d++) {
            days.add(map("days", d, "signReward", 10.0 * d, "state", d <= s.continuousDays ? 1 : 0));
        }
        return Answer.ok().with("continuousDays", s.continuousDays).with("todayState", s.signedToday ? 1 : 0)
                .with("signList", days);
    }

    private static Object sign(Request r) {
        State.User user = r.user("userId");
        GameState s = state(user);
        if (s.signedToday) {
            return Answer.error(3, "今日已签到");
        }
        s.signedToday = true;
        s.continuousDays = s.continuousDays % 7 + 1;
        double reward = 10.0 * s.continuousDays;
        addGold(user, reward, "签到", "第" + s.continuousDays + "天签到");
        s.ruleStates.put(0, 2); // the sign reward is rule 0: claimed, can double
        return Answer.ok().with("goldNumber", user.gold).with("rewardGold", reward);
    }

    private static Object missions(Request r) {
        GameState s = state(r.user("userId"));
        List<Map<String, Object>> missions = new ArrayList<>();
        for (int id = 1; id <= 2; id++) {
            missions.add(map("id", id, "missionTitle", "新手任务" + id, "missionDesc", "下载安装应用得金币",
                    "content", StubServer.url() + "/apps/mission-app.apk", "imgUrl", "", "missionReward", 20 * id,
                    "missionState", s.missionStates.getOrDefault(id, 0), "isDownload", 1));
        }
        List<Map<String, Object>> types = new ArrayList<>();
        types.add(map("type", 1, "typeName", "新手任务", "missionList", missions));
        return Answer.ok().with("missionTypeList", types);
    }

    private static Object missionComplete(Request r) {
        State.User user = r.user("userId");
        GameState s = state(user);
        int id = r.integer("missionId");
        // the app reports a download mission done once its app is installed
        if (s.missionStates.getOrDefault(id, 0) != 0) {
            return Answer.error(4, "任务已领取");
        }
        s.missionStates.put(id, 2);
        addGold(user, r.integer("missionReward"), "任务", "新手任务" + id);
        return Answer.ok().with("goldNumber", user.gold);
    }

    /** A rule's state: 0 not reached, 1 claimable, 2 claimed (can double), 3 done. */
    private static int ruleState(GameState s, int ruleId, boolean reached) {
        Integer st = s.ruleStates.get(ruleId);
        return st != null ? st : (reached ? 1 : 0);
    }

    private static Object dailyTasks(Request r) {
        GameState s = state(r.user("userId"));
        List<Map<String, Object>> rules = new ArrayList<>();
        rules.add(map("ruleId", 11, "ruleReward", 30.0, "ruleConditionType", 1, "ruleConditionNumber", 1.0,
                "state", ruleState(s, 11, s.playSeconds >= 1)));
        rules.add(map("ruleId", 12, "ruleReward", 50.0, "ruleConditionType", 5, "ruleConditionNumber", 1.0,
                "state", ruleState(s, 12, s.watchVideoNumber >= 1)));
        List<Map<String, Object>> tasks = new ArrayList<>();
        tasks.add(map("type", 1, "taskName", "每日任务", "ruleList", rules));
        return Answer.ok().with("todayDuration", s.playSeconds).with("todayWatchVideoNumber", s.watchVideoNumber)
                .with("taskList", tasks);
    }

    private static Object claimRule(Request r, int ruleId, double reward, String type) {
        State.User user = r.user("userId");
        GameState s = state(user);
        Integer st = s.ruleStates.get(ruleId);
        if (st != null && st >= 2) {
            return Answer.error(5, "奖励已领取");
        }
        s.ruleStates.put(ruleId, 2);
        addGold(user, reward, type, type + "奖励");
        return Answer.ok().with("goldNumber", user.gold);
    }

    private static Object dataReport(Request r) {
        GameState s = state(r.user("userId"));
        s.watchVideoNumber += r.integer("watchVideoNumber");
        s.playSeconds += r.integer("playDuration");
        System.out.println("[stubserver] game report: game " + r.integer("gameId") + " level " + r.integer("gameLevel") + " score "
                + r.num("gameScore") + ", played " + r.integer("playDuration") + " s, videos " + r.integer("watchVideoNumber"));
        int gameId = r.integer("gameId");
        if (gameId > 0) {
            int[] p = s.gameProgress.computeIfAbsent(gameId, k -> new int[2]);
            p[0] = Math.max(p[0], r.integer("gameLevel"));
            p[1] += r.integer("playDuration");
            s.gameScores.put(gameId, Math.max(s.gameScores.getOrDefault(gameId, 0.0), r.num("gameScore")));
        }
        return Answer.ok();
    }

    private static List<Map<String, Object>> challenges(GameState s) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            Map<String, Object> g = game(GAMES[i]);
            list.add(map("taskId", 100 + i, "gameId", g.get("gd"), "gameName", g.get("gn"), "gameUrl", g.get("gu"),
                    "gameBigIcon", g.get("bigIcon"), "gameMiddleIcon", g.get("middleIcon"), "gameGifIcon", g.get("gifIcon"),
                    "description", g.get("description"), "playNumber", g.get("gun"), "taskRewardCount", 60.0,
                    "passNumber", s.gameProgress.getOrDefault(g.get("gd"), new int[2])[0])); // the level reached
        }
        return list;
    }

    private static Object challengeDetails(Request r) {
        GameState s = state(r.user("userId"));
        int gameId = r.integer("gameId");
        int base = r.integer("taskId") * 10;
        int[] p = s.gameProgress.getOrDefault(gameId, new int[2]);
        List<Map<String, Object>> rules = new ArrayList<>();
        rules.add(map("ruleId", base + 1, "ruleReward", 20.0, "ruleConditionType", 2, "ruleConditionNumber", 1.0,
                "state", ruleState(s, base + 1, p[0] >= 1)));
        rules.add(map("ruleId", base + 2, "ruleReward", 40.0, "ruleConditionType", 2, "ruleConditionNumber", 3.0,
                "state", ruleState(s, base + 2, p[0] >= 3)));
        return Answer.ok().with("ruleList", rules);
    }

    private static List<Map<String, Object>> goods() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] g : GOODS) {
            list.add(map("goodsId", Integer.parseInt(g[0]), "goodsName", g[1], "goodsType", Integer.parseInt(g[2]),
                    "exchangeGold", Double.parseDouble(g[3]), "goodsIcon", "", "goodsDescription", g[1],
                    "goodsRequire", "兑换需" + g[3] + "金币"));
        }
        return list;
    }

    private static Object exchange(Request r) {
        State.User user = r.user("userId");
        String[] g = null;
        for (String[] x : GOODS) {
            if (Integer.parseInt(x[0]) == r.integer("goodsId")) {
                g = x;
            }
        }
        if (g == null) {
            return Answer.error(6, "商品不存在");
        }
        double price = Double.parseDouble(g[3]);
        if (user.gold < price) {
            return Answer.error(7, "金币不足");
        }
        addGold(user, -price, "兑换", "兑换" + g[1]);
        state(user).exchangeRecords.add(0, map("goodsName", g[1], "goodsType", Integer.parseInt(g[2]),
                "exchangeGold", price, "state", 1, "stateName", "处理中", "contactPhone", r.str("contactPhone"),
                "contactAddress", r.str("contactAddress"), "contactRemark", r.str("contactRemark"),
                "remark", "", "createTime", now()));
        return Answer.ok().with("goldNumber", user.gold);
    }

    private static List<Map<String, Object>> prizes() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] p : PRIZES) {
            list.add(map("prizeId", Integer.parseInt(p[0]), "prizeName", p[1], "prizeIcon", null,
                    "prizeType", Integer.parseInt(p[2]), "prizeValue", Double.parseDouble(p[3])));
        }
        return list;
    }

    private static Object luckyConfig(Request r) {
        GameState s = state(r.user("userId"));
        List<Map<String, Object>> fragments = new ArrayList<>();
        fragments.add(map("prizeId", 4, "prizeName", "手机碎片", "prizeIcon", "", "prizeType", 1,
                "ownFragmentNumber", s.fragments.size(), "countFragmentNumber", FRAGMENT_COUNT,
                "fragmentNoList", s.fragments));
        return Answer.ok().with("singleConsumeGold", LUCKY_GOLD).with("dailyJoinNumber", LUCKY_DAILY)
                .with("dailyJoinRemainNumber", s.luckyRemain).with("prizeRule", "每次抽奖消耗" + LUCKY_GOLD + "金币")
                .with("prizeList", prizes()).with("fragmentList", fragments).with("winningList", WINNERS);
    }

    /** The prizes come round in turn, one per draw. */
    private static Object lucky(Request r) {
        State.User user = r.user("userId");
        GameState s = state(user);
        if (s.luckyRemain <= 0) {
            return Answer.error(8, "今日抽奖次数已用完");
        }
        // the day's first draw is free; later ones cost gold unless they are an extra chance
        boolean free = s.luckyRemain == LUCKY_DAILY || !r.str("extraChance").isEmpty();
        if (!free) {
            if (user.gold < LUCKY_GOLD) {
                return Answer.error(7, "金币不足");
            }
            addGold(user, -LUCKY_GOLD, "抽奖", "幸运抽奖");
        }
        s.luckyRemain--;
        String[] p = PRIZES[s.luckyDraws++ % PRIZES.length];
        int type = Integer.parseInt(p[2]);
        int recordId = 1000 + s.luckyDraws;
        int fragmentNo = 0;
        if (type == 4) {
            fragmentNo = s.fragments.size() + 1;
            s.fragments.add(fragmentNo);
        }
        s.luckyRecords.add(0, map("recordId", recordId, "prizeName", p[1], "prizeType", type,
                "consumeFragmentNumber", 0, "state", 0, "stateName", "待兑奖", "remark", "",
                "createTime", now(), "modifyTime", now()));
        WINNERS.add(0, map("userInfo", "用户" + user.uid, "prizeName", p[1], "createTime", now()));
        return Answer.ok().with("goldNumber", user.gold).with("prizeId", Integer.parseInt(p[0])).with("prizeIcon", null)
                .with("prizeType", type).with("recordId", recordId).with("fragmentNo", fragmentNo)
                .with("countFragmentNumber", FRAGMENT_COUNT);
    }

    private static Object luckyExchange(Request r) {
        GameState s = state(r.user("userId"));
        int recordId = r.integer("recordId");
        for (Map<String, Object> rec : s.luckyRecords) {
            if (((Number) rec.get("recordId")).intValue() == recordId) {
                if (((Number) rec.get("state")).intValue() != 0) {
                    return Answer.error(9, "奖品已领取");
                }
                rec.put("state", 1);
                rec.put("stateName", "审核中");
                rec.put("remark", r.str("contactPhone") + " " + r.str("contactName") + " " + r.str("contactAddress") + " " + r.str("contactRemark"));
                rec.put("modifyTime", now());
                return Answer.ok();
            }
        }
        if (r.integer("prizeId") == 4 && s.fragments.size() >= FRAGMENT_COUNT) {
            s.fragments.clear();
            s.luckyRecords.add(0, map("recordId", 5000 + s.luckyRecords.size(), "prizeName", "手机", "prizeType", 1,
                    "consumeFragmentNumber", FRAGMENT_COUNT, "state", 1, "stateName", "审核中", "remark", r.str("contactPhone"),
                    "createTime", now(), "modifyTime", now()));
            return Answer.ok();
        }
        return Answer.error(10, "没有可领取的奖品");
    }

    /** Doubles a claimed reward once (scene 1 sign-in, rule 0; 2 task; 3 challenge; 4 mission); the rule or mission is then done. */
    private static Object doubleReward(Request r) {
        State.User user = r.user("userId");
        GameState s = state(user);
        int ruleId = r.integer("ruleId");
        Map<Integer, Integer> states = r.integer("scene") == 4 ? s.missionStates : s.ruleStates;
        if (states.getOrDefault(ruleId, 0) != 2) {
            return Answer.error(11, "不能翻倍");
        }
        states.put(ruleId, 3);
        double gold = r.num("gold");
        addGold(user, gold, "翻倍", "奖励翻倍");
        return Answer.ok().with("goldNumber", user.gold).with("doubleGold", gold);
    }

    private static Object gameLog(Request r) {
        GAME_LOGS.add(map("gid", r.integer("gid"), "act", r.integer("act"), "dur", r.integer("dur"), "pt", r.integer("pt")));
        int act = r.integer("act");
        System.out.println("[stubserver] game log: game " + r.integer("gid") + (r.integer("pt") == 0
                ? (act == 1 ? " open" : " close, played " + r.integer("dur") + " s")
                : " ad position " + r.integer("pt") + " " + AdOps.act(act)));
        return Answer.ok();
    }
}

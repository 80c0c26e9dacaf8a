package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/*
 * Stand-in server (see StubServer): the ad SDK's operations (com.qq.e.o.data.HXADHttpUtil).
 * 100100 slot config: the app's (aid) slots, keyed "<slot id>-<ad type>", each with its iat and its
 * sources in tiers (sdt network, ai app id, adpi position id, ak app key), and ao 1 (ads on).
 * 100101 ad event log: every event is kept in order (act 1 request, 8 request success, 2 show,
 * 3 click, 4 error, 5 cached, 6 complete, 7 reward) for a test to read: AdOps.log(), and printed
 * one line each ("[stubserver] ad event: ...").
 */
public final class AdOps {

    public static final int CONFIG = 100100;
    public static final int LOG = 100101;

    private static final Map<String, Object> SLOTS = new LinkedHashMap<>();
    private static final List<JsonObject> EVENTS = new ArrayList<>();
    private static final String[] ACTS = {"?", "request", "show", "click", "error", "cached", "complete", "reward", "loaded"};

    private AdOps() {
    }

    /** An event's name by its act, as printed. */
    static String act(int act) {
        return ACTS[act > 0 && act < ACTS.length ? act : 0];
    }

    static void register() {
        reset();
        StubServer.op(CONFIG, AdOps::config);
        StubServer.op(LOG, AdOps::log);
    }

    private static Object config(Request request) {
        if (request.str("aid").isEmpty()) {
            return Answer.error(1, "缺少应用ID");
        }
        synchronized (AdOps.class) {
            Map<String, Object> slots = new LinkedHashMap<>(SLOTS);
            // the same slots serve the app's own ads and the mini-game's
            return Answer.ok().with("ao", 1).with("aics", slots).with("nads", new LinkedHashMap<>()).with("gads", slots);
        }
    }

    private static Object log(Request request) {
        synchronized (AdOps.class) {
            EVENTS.add(request.data.deepCopy());
        }
        int act = request.integer("act");
        System.out.println("[stubserver] ad event: " + act(act) + " " + request.str("apid")
                + " network " + request.integer("sdt") + (request.str("errc").isEmpty() ? "" : " error " + request.str("errc")));
        return Answer.ok();
    }

    /** One source of a slot. */
    public static Map<String, Object> source(int sdt, String ai, String adpi) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("sdt", sdt);
        s.put("ai", ai);
        s.put("adpi", adpi);
        s.put("ak", "key" + ai);
        return s;
    }

    /** Sets a slot: its key "<slot id>-<ad type>", its iat and its sources, one list per tier. */
    @SafeVarargs
    public static synchronized void slot(String key, int iat, List<Map<String, Object>>... tiers) {
        Map<String, Object> aics = new LinkedHashMap<>();
        aics.put("iat", iat);
        List<List<Map<String, Object>>> acls = new ArrayList<>();
        for (List<Map<String, Object>> tier : tiers) {
            acls.add(new ArrayList<>(tier));
        }
        aics.put("acls", acls);
        SLOTS.put(key, aics);
    }

    /** The events logged so far, in order (each the request's fields: act, apid, sdt, ads, oid, errc...). */
    public static synchronized List<JsonObject> log() {
        return new ArrayList<>(EVENTS);
    }

    /** The default slots again (TT first, KS or OneWay as the second tier) and an empty log. */
    public static synchronized void reset() {
        EVENTS.clear();
        SLOTS.clear();
        slot("hx_banner-1", 1, List.of(source(3, "5001001", "887001")), List.of(source(16, "6001", "7001001")));
        slot("hx_interstitial-2", 2, List.of(source(3, "5001001", "887002")), List.of(source(16, "6001", "7001002")));
        slot("hx_splash-3", 3, List.of(source(3, "5001001", "887003")), List.of(source(16, "6001", "7001003")));
        slot("hx_native-40", 0, List.of(source(3, "5001001", "887040")), List.of(source(16, "6001", "7001040")));
        slot("hx_native-45", 5, List.of(source(3, "5001001", "887045")), List.of(source(16, "6001", "7001045")));
        slot("hx_reward-5", 5, List.of(source(3, "5001001", "887005")), List.of(source(16, "6001", "7001005")));
        slot("hx_fullscreen-7", 7, List.of(source(16, "6001", "7001007")), List.of(source(5, "ow001", "ow007")));
    }
}

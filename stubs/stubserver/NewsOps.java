package stubserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/*
 * Stand-in server (see StubServer): the news list API the clean result screen reads
 * (GET /news/get?channel=&num=&start= -> {status, msg, result {channel, num, list [title, time,
 * src, pic, url]}}, paged by start/num) and the article pages at those URLs
 * (GET /news/article/<n>.html, in the markup NewsDetailsActivity's jsoup selectors read). The
 * articles are the small list below.
 */
public final class NewsOps {

    private static final String[][] ARTICLES = {
            // title, source, paragraph
            {"家用路由器怎么摆放信号最好", "科技日报", "路由器放在房屋中央、离地一米以上，远离金属和水，信号覆盖最均匀。"},
            {"5GHz和2.4GHz WiFi有什么区别", "数码周刊", "5GHz速度快、干扰少但穿墙弱，2.4GHz覆盖广但容易拥挤。"},
            {"手机发热的几个常见原因", "生活科技", "后台程序过多、边充边玩和信号弱时都会让手机发热。"},
            {"如何判断WiFi被蹭网", "网络安全", "在路由器管理页查看已连接设备，陌生设备可拉黑并修改密码。"},
            {"清理手机缓存会删掉聊天记录吗", "数码周刊", "缓存只是临时文件，清理不会删除聊天记录和照片。"},
            {"测网速时要注意什么", "科技日报", "测速前关闭下载任务，靠近路由器，多测几次取平均值。"},
            {"公共WiFi安全使用指南", "网络安全", "连接公共WiFi时不要登录网银，尽量使用加密网站。"},
            {"省电模式到底省了什么", "生活科技", "省电模式会降低屏幕亮度、限制后台刷新和同步。"},
            {"路由器多久需要重启一次", "数码周刊", "长时间运行的路由器偶尔重启可释放内存，让网络更稳定。"},
            {"WiFi信号满格却上不了网怎么办", "科技日报", "检查宽带是否欠费、光猫指示灯是否正常，再重启路由器。"},
    };

    /** How many list items the API serves (the articles above, repeated). */
    static final int TOTAL = 90;

    private static final Gson GSON = new Gson();

    private NewsOps() {
    }

    static void register() {
        StubServer.path("/news/get", exchange -> {
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            int num = parse(query.get("num"), 10);
            int start = parse(query.get("start"), 0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = Math.max(start, 0); i < Math.min(start + num, TOTAL); i++) {
                String[] article = ARTICLES[i % ARTICLES.length];
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("title", title(i));
                item.put("time", String.format("2026-12-%02d 08:%02d:00", 1 + i % 28, i % 60));
                item.put("src", article[1]);
                item.put("pic", "");
                item.put("url", StubServer.url() + "/news/article/" + i + ".html");
                list.add(item);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("channel", query.getOrDefault("channel", ""));
            result.put("num", list.size());
            result.put("list", list);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("status", 0);
            answer.put("msg", "ok");
            answer.put("result", result);
            StubServer.sendJson(exchange, GSON.toJson(answer));
        });
        StubServer.path("/news/article/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/news/article/".length());
            int i = parse(name.replace(".html", ""), -1);
            if (i < 0 || i >= TOTAL) {
                StubServer.send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String[] article = ARTICLES[i % ARTICLES.length];
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title(i) + "</title></head><body>"
                    + "<main class=\"page_main\"><section class=\"j_main_art\"><section class=\"s_card\">"
                    + "<article class=\"art_box\"><h1 class=\"art_tit_h1\">" + title(i) + "</h1>"
                    + "<section class=\"art_pic_card\"><p>" + article[2] + "</p><p>来源：" + article[1] + "</p></section>"
                    + "</article></section></section></main></body></html>";
            StubServer.send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
    }

    public static String title(int i) {
        return ARTICLES[i % ARTICLES.length][0] + (i < ARTICLES.length ? "" : "（" + (i / ARTICLES.length + 1) + "）");
    }

    private static int parse(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return map;
    }
}

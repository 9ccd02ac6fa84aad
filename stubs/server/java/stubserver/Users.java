/*
 * Stand-in for the app's servers: what the API host keeps per device (OneSignal player id, sent as
 * player_id or uuid): product alarms, keyword alarms, program subscriptions, lucky-alarm entries,
 * app versions, Q&A, purchase-event entries, likes and tracking pings. All of it lives in memory
 * for as long as the server runs, and each change also moves the counts the catalog shows
 * (alarm_cnt, subscription_cnt, ilike_cnt).
 */
package stubserver;

import stubserver.Catalog.Air;
import stubserver.StubServer.Handler;
import stubserver.StubServer.Req;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stubserver.Api.fail;
import static stubserver.Api.ok;

/**
 * Keeps per-device records in in-memory maps and answers the routes that register binds to its
 * handler methods. Each handler reads request parameters, checks them, and returns either fail
 * with a status code and message or ok with result fields, writing into the maps on success.
 * Adding or removing a product alarm or a program subscription, a lucky-alarm click and a review
 * like also move counters kept in the Catalog under the prefixes alarm:, sub:, click: and like:. A
 * single nextId counter, first giving 1001, supplies keyword ids, subscription ids, question ids
 * and the number in lucky-alarm partner codes, so no two of these repeat while the object lives.
 */
final class Users {
    private final Catalog c;
    private int nextId = 1000;
    /** player id → product id → alarm row. */
    private final Map<String, Map<String, Map<String, String>>> alarms = new LinkedHashMap<>();
    /** player id → keyword alarm id → row {id, keyword, end_at, insert_at}. */
    private final Map<String, Map<String, Map<String, String>>> keywords = new LinkedHashMap<>();
    /** player id → subscription id → row {id, program_id, title, end_at, insert_at, update_at}. */
    private final Map<String, Map<String, Map<String, String>>> programs = new LinkedHashMap<>();
    /** player id + lucky-alarm id → entry row. */
    private final Map<String, Map<String, String>> luckyEntries = new LinkedHashMap<>();
    private final Map<String, String> versions = new LinkedHashMap<>();
    private final List<Map<String, String>> questions = new ArrayList<>();
    private final Map<String, Map<String, String>> buyEvents = new LinkedHashMap<>();
    private final List<Map<String, String>> tracking = new ArrayList<>();

    Users(Catalog catalog) {
        this.c = catalog;
    }

    void register(Map<String, Handler> r, Map<String, Handler> patterns) {
        r.put("/check/alarm", this::checkAlarm);
        r.put("/check/existAlarmProduct", this::alarmList);
        r.put("/event/luckyalarm/insert_user", this::luckyEntry);
        r.put("/event/luckyalarm/click_user", this::luckyClick);
        r.put("/event/buy_event_user/action", this::buyEvent);
        r.put("/v2/user_subscription/index", this::subscriptions);
        r.put("/v4/user_keyword/update_version", this::updateVersion);
        r.put("/user/keyword", req -> ok("list", rows(keywords, req.get("player_id"))));
        r.put("/v4/user_keyword/insert", this::keywordInsert);
        r.put("/v4/user_keyword/delete", req -> delete(keywords, req, "keyword"));
        r.put("/user/program", req -> ok("list", rows(programs, req.get("player_id"))));
        r.put("/user/program/insert", this::programInsert);
        r.put("/user/program/delete", req -> delete(programs, req, "program_id"));
        r.put("/v4/user_qna/insert", this::question);
        r.put("/v4/user_qna/index", req -> ok("list", questions.stream()
                .filter(q -> q.get("player_id").equals(req.get("player_id"))).collect(Collectors.toList())));
        patterns.put("/board/reviews/ilike/", this::like);
        r.put("/rat/tag/custom", this::track);
        r.put("/track/impression", this::track);
    }

    private String newId() {
        return String.valueOf(++nextId);
    }

    private String stamp() {
        return c.dateTime(c.now());
    }

    private static List<Map<String, String>> rows(Map<String, Map<String, Map<String, String>>> store, String player) {
        return new ArrayList<>(store.getOrDefault(player, Map.of()).values());
    }

    /** action insert or delete of one product alarm; insert also tells about the site's lucky alarm. */
    private Object checkAlarm(Req req) {
        String player = req.get("uuid"), action = req.get("action");
        Air a = c.air(req.get("product_id"));
        if (player.isEmpty()) return fail("400", "기기 정보가 없습니다.");
        if (a == null) return fail("404", "방송 정보를 찾을 수 없습니다.");
        Map<String, Map<String, String>> mine = alarms.computeIfAbsent(player, k -> new LinkedHashMap<>());
        if (action.equals("insert")) {
            if (c.state(a) == 0) return fail("400", "이미 종료된 방송입니다.");
            if (mine.put(a.id, Map.of("product_id", a.id, "site_id", a.site.get("site_id"), "insert_at", stamp())) == null) {
                c.add("alarm:" + a.id, 1);
            }
        } else if (action.equals("delete")) {
            if (mine.remove(a.id) != null) c.add("alarm:" + a.id, -1);
        } else {
            return fail("400", "알 수 없는 action 입니다: " + action);
        }
        Map<String, Object> out = ok("product_id", a.id, "alarm_cnt", c.alarmCount(a));
        Map<String, String> lucky = c.find("luckyalarm", "site_id", a.site.get("site_id"));
        if (action.equals("insert") && lucky != null && "y".equals(c.row(a).get("luckyalarm_yn"))) {
            Map<String, String> entry = luckyEntries.get(player + "/" + lucky.get("id"));
            out.put("luckyalarm", Api.map("id", lucky.get("id"), "site_id", lucky.get("site_id"), "title", lucky.get("title"),
                    "partner_code", entry == null ? "" : entry.get("partner_code")));
        }
        return out;
    }

    /** The player's product alarms, and whether product_id is among them. */
    private Object alarmList(Req req) {
        Map<String, Map<String, String>> mine = alarms.getOrDefault(req.get("uuid"), Map.of());
        return ok("exist", mine.containsKey(req.get("product_id")) ? "y" : "n", "list", new ArrayList<>(mine.values()));
    }

    private Object luckyEntry(Req req) {
        Map<String, String> lucky = c.find("luckyalarm", "id", req.get("luckyalarm_id"));
        String player = req.get("player_id"), phone = req.get("cellphone").replaceAll("[^0-9]", "");
        if (lucky == null) return fail("404", "진행 중인 럭키알림이 아닙니다.");
        if (player.isEmpty()) return fail("400", "기기 정보가 없습니다.");
        if (!phone.matches("01\\d{8,9}")) return fail("400", "휴대폰 번호를 확인해 주세요.");
        String key = player + "/" + lucky.get("id");
        if (luckyEntries.containsKey(key)) return fail("409", "이미 응모하셨습니다.");
        String code = "LA" + newId();
        luckyEntries.put(key, Map.of("luckyalarm_id", lucky.get("id"), "product_id", req.get("product_id"),
                "cellphone", phone, "player_id", player, "partner_code", code, "insert_at", stamp()));
        return ok("partner_code", code);
    }

    private Object luckyClick(Req req) {
        String productId = req.get("product_id");
        Map<String, String> lucky = c.find("luckyalarm", "site_id", req.get("site_id"));
        c.add("click:" + productId, 1);
        String url = lucky == null ? req.get("url") : lucky.get("partner_url") + "?product_id=" + productId;
        return ok("luckyalarm", Api.map("product_id", productId, "url", url,
                "click_cnt", String.valueOf(c.count("click:" + productId))));
    }

    private Object buyEvent(Req req) {
        String order = req.get("order_id");
        if (!req.get("method").equals("register")) return fail("400", "알 수 없는 요청입니다.");
        if (order.isEmpty() || req.get("buy_event_id").isEmpty()) return fail("400", "주문번호를 입력해 주세요.");
        if (!req.get("cellphone").replaceAll("[^0-9]", "").matches("01\\d{8,9}")) return fail("400", "휴대폰 번호를 확인해 주세요.");
        if (buyEvents.containsKey(order)) return fail("409", "이미 등록된 주문번호입니다.");
        buyEvents.put(order, new LinkedHashMap<>(req.params));
        return ok();
    }

    /** Here "result" holds the lists, as UserSubscriptionHttp reads it. */
    private Object subscriptions(Req req) {
        String player = req.get("player_id");
        return Api.map("result", Api.map("keyword_list", rows(keywords, player), "program_list", rows(programs, player)));
    }

    private Object updateVersion(Req req) {
        if (req.get("player_id").isEmpty()) return fail("400", "기기 정보가 없습니다.");
        String before = versions.put(req.get("player_id"), req.get("version"));
        return ok("version", req.get("version"), "previous", before == null ? "" : before);
    }

    private Object keywordInsert(Req req) {
        String player = req.get("player_id"), keyword = req.get("keyword");
        if (player.isEmpty()) return fail("400", "기기 정보가 없습니다.");
        if (keyword.isEmpty()) return fail("400", "키워드를 입력해 주세요.");
        Map<String, Map<String, String>> mine = keywords.computeIfAbsent(player, k -> new LinkedHashMap<>());
        for (Map<String, String> k : mine.values()) {
            if (k.get("keyword").equals(keyword)) return ok("id", k.get("id"));
        }
        if (mine.size() >= 100) return fail("400", "키워드 알림은 100개까지 등록할 수 있습니다.");
        String id = newId();
        mine.put(id, Map.of("id", id, "keyword", keyword, "end_at", req.get("end_at"), "insert_at", stamp()));
        return ok("id", id);
    }

    private Object programInsert(Req req) {
        String player = req.get("player_id");
        Map<String, String> program = c.find("programs", "id", req.get("program_id"));
        if (player.isEmpty()) return fail("400", "기기 정보가 없습니다.");
        if (program == null) return fail("404", "프로그램을 찾을 수 없습니다.");
        Map<String, Map<String, String>> mine = programs.computeIfAbsent(player, k -> new LinkedHashMap<>());
        for (Map<String, String> p : mine.values()) {
            if (p.get("program_id").equals(program.get("id"))) return ok("id", p.get("id"));
        }
        String id = newId(), now = stamp();
        mine.put(id, Map.of("id", id, "program_id", program.get("id"), "title", program.get("title"),
                "end_at", req.get("end_at"), "insert_at", now, "update_at", now));
        c.add("sub:" + program.get("id"), 1);
        return ok("id", id);
    }

    /** Deletes the player's row by id (or, when id is empty, by the other key). */
    private Object delete(Map<String, Map<String, Map<String, String>>> store, Req req, String otherKey) {
        Map<String, Map<String, String>> mine = store.getOrDefault(req.get("player_id"), new LinkedHashMap<>());
        String id = req.get("id");
        if (id.isEmpty()) {
            for (Map<String, String> row : mine.values()) {
                if (row.get(otherKey).equals(req.get(otherKey))) id = row.get("id");
            }
        }
        Map<String, String> gone = mine.remove(id);
        if (gone == null) return fail("404", "등록된 알림이 아닙니다.");
        if (gone.containsKey("program_id")) c.add("sub:" + gone.get("program_id"), -1);
        return ok("id", id);
    }

    private Object question(Req req) {
        String type = req.get("type"), email = req.get("email"), text = req.get("question");
        if (!List.of("q", "s", "e").contains(type)) return fail("400", "문의 유형을 선택해 주세요.");
        if (text.isEmpty()) return fail("400", "내용을 입력해 주세요.");
        if (!Members.isEmail(email)) return fail("400", "이메일 형식이 올바르지 않습니다.");
        String id = newId();
        questions.add(Map.of("qna_id", id, "id", req.get("id"), "player_id", req.get("player_id"), "type", type,
                "email", email, "question", text, "insert_at", stamp()));
        return ok("qna_id", id);
    }

    /** POST /board/reviews/ilike/<id>: one more like for the board review. */
    private Object like(Req req) {
        String id = req.path.substring(req.path.lastIndexOf('/') + 1);
        Map<String, String> review = c.find("board_reviews", "id", id);
        if (review == null) return fail("404", "후기를 찾을 수 없습니다.");
        c.add("like:" + id, 1);
        return ok("ilike_cnt", String.valueOf(Catalog.num(review.get("ilike_cnt")) + c.count("like:" + id)));
    }

    private Object track(Req req) {
        Map<String, String> row = new LinkedHashMap<>(req.params);
        row.put("path", req.path);
        tracking.add(row);
        return ok("count", String.valueOf(tracking.size()));
    }
}

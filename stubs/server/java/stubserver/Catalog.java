/*
 * Stand-in for the app's servers: the data of data.json and the broadcast schedule made from it.
 * Each scheduled site's day is cut into slots of slot_minutes starting offset_minutes after
 * midnight; a slot belongs to the site's program that names it for that weekday, and shows one to
 * three of that program's (or else the site's) products. The schedule covers two days back to
 * seven days ahead of today in the JVM's default time zone and is made again when the day changes.
 * Row fields that change with time or requests (state, alarm_cnt, subscription_cnt) are worked out
 * when a row is built.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Catalog {
    private static final Type TYPE = new TypeToken<Map<String, List<Map<String, String>>>>() {}.getType();
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** One product in one broadcast slot. */
    static final class Air {
        final String id;
        final Map<String, String> product, site, program;
        final long start, end;
        final int siteOrder, item, items;
        final String show;

        Air(String id, Map<String, String> product, Map<String, String> site, Map<String, String> program,
            long start, long end, int siteOrder, int item, int items, String show) {
            this.id = id;
            this.product = product;
            this.site = site;
            this.program = program;
            this.start = start;
            this.end = end;
            this.siteOrder = siteOrder;
            this.item = item;
            this.items = items;
            this.show = show;
        }

        String original() {
            return product.get("id");
        }
    }

    static final Comparator<Air> BY_TIME =
            Comparator.<Air>comparingLong(a -> a.start).thenComparingInt(a -> a.siteOrder).thenComparingInt(a -> a.item);

    final ZoneId zone = ZoneId.systemDefault();
    private final Map<String, List<Map<String, String>>> data;
    /** Counts changed by requests: "alarm:<product_id>", "sub:<program_id>", "search:<q>", "like:<id>". */
    private final Map<String, Integer> counts = new HashMap<>();
    private long madeFor = Long.MIN_VALUE;
    private List<Air> airs = new ArrayList<>();
    private final Map<String, Air> byId = new HashMap<>();

    private Catalog(Reader json) {
        data = new Gson().fromJson(json, TYPE);
    }

    static Catalog load(String file) throws IOException {
        if (file != null) {
            try (Reader r = Files.newBufferedReader(Path.of(file), StandardCharsets.UTF_8)) {
                return new Catalog(r);
            }
        }
        InputStream in = Catalog.class.getResourceAsStream("/data.json");
        if (in == null) throw new IOException("data.json is not on the class path; give its path");
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Catalog(r);
        }
    }

    // ---- tables ----

    List<Map<String, String>> table(String name) {
        return data.getOrDefault(name, List.of());
    }

    Map<String, String> find(String table, String key, String value) {
        for (Map<String, String> row : table(table)) {
            if (value != null && value.equals(row.get(key))) return row;
        }
        return null;
    }

    List<Map<String, String>> where(String table, String key, String value) {
        return table(table).stream().filter(r -> value.equals(r.getOrDefault(key, ""))).collect(Collectors.toList());
    }

    String setting(String key) {
        return table("settings").get(0).get(key);
    }

    int settingNum(String key) {
        return Integer.parseInt(setting(key));
    }

    static String or(Map<String, String> row, String key, String otherwise) {
        String v = row == null ? null : row.get(key);
        return v == null || v.isEmpty() ? otherwise : v;
    }

    static int num(String s) {
        try {
            return Integer.parseInt(s.replaceAll("[^0-9-]", ""));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    int count(String key) {
        return counts.getOrDefault(key, 0);
    }

    void add(String key, int delta) {
        counts.merge(key, delta, Integer::sum);
    }

    // ---- time ----

    long now() {
        return System.currentTimeMillis() / 1000;
    }

    long today() {
        return LocalDate.now(zone).toEpochDay();
    }

    long dayStart(long epochDay) {
        return LocalDate.ofEpochDay(epochDay).atStartOfDay(zone).toEpochSecond();
    }

    long dayOf(long epochSecond) {
        return Instant.ofEpochSecond(epochSecond).atZone(zone).toLocalDate().toEpochDay();
    }

    String format(long epochSecond, String pattern) {
        return Instant.ofEpochSecond(epochSecond).atZone(zone).format(DateTimeFormatter.ofPattern(pattern));
    }

    String dateTime(long epochSecond) {
        return format(epochSecond, "yyyy-MM-dd HH:mm:ss");
    }

    /** Reads "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd" (also with . or /), "yyyyMMdd" or epoch seconds; else fallback. */
    long parseTime(String s, long fallback) {
        s = s.trim().replaceAll("^(\\d{4})[./](\\d{2})[./](\\d{2})", "$1-$2-$3");
        try {
            if (s.matches("\\d{9,}")) return Long.parseLong(s);
            if (s.matches("\\d{8}")) s = s.substring(0, 4) + "-" + s.substring(4, 6) + "-" + s.substring(6);
            if (s.matches("\\d{4}-\\d{2}-\\d{2}")) s += " 00:00:00";
            return LocalDateTime.parse(s, DATE_TIME).atZone(zone).toEpochSecond();
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** 0 ended, 1 on air, 2 coming (define/types/ProductState). */
    int state(Air a) {
        long now = now();
        return now < a.start ? 2 : now < a.end ? 1 : 0;
    }

    // ---- schedule ----

    List<Map<String, String>> scheduledSites() {
        return table("sites").stream().filter(s -> or(s, "schedule_yn", "y").equals("y")).collect(Collectors.toList());
    }

    synchronized List<Air> airs() {
        long today = today();
        if (today != madeFor) make(today);
        return airs;
    }

    Air air(String productId) {
        airs();
        return byId.get(productId);
    }

    List<Air> airs(Predicate<Air> test) {
        return airs().stream().filter(test).collect(Collectors.toList());
    }

    List<Air> onAir() {
        long now = now();
        List<Air> list = airs(a -> a.start <= now && now < a.end);
        list.sort(Comparator.<Air>comparingInt(a -> a.siteOrder).thenComparingInt(a -> a.item));
        return list;
    }

    /** The next broadcast of each product that passes the test (or its last one if none is coming). */
    List<Air> nextAirs(Predicate<Map<String, String>> productTest) {
        long now = now();
        Map<String, Air> next = new LinkedHashMap<>();
        for (Air a : airs()) {
            if (!productTest.test(a.product)) continue;
            Air had = next.get(a.original());
            boolean coming = a.end > now, hadComing = had != null && had.end > now;
            if (had == null || (coming && !hadComing) || (!coming && !hadComing && a.start > had.start)) {
                next.put(a.original(), a);
            }
        }
        return new ArrayList<>(next.values());
    }

    private void make(long today) {
        List<Air> list = new ArrayList<>();
        List<Map<String, String>> sites = scheduledSites();
        for (long day = today - 2; day <= today + 7; day++) {
            LocalDate date = LocalDate.ofEpochDay(day);
            String weekday = String.valueOf(date.getDayOfWeek().getValue() % 7 + 1);
            String ymd = date.format(DateTimeFormatter.ofPattern("yyMMdd"));
            long midnight = dayStart(day);
            for (int si = 0; si < sites.size(); si++) {
                Map<String, String> site = sites.get(si);
                String siteId = site.get("site_id");
                int len = num(site.get("slot_minutes")), offset = num(site.get("offset_minutes"));
                List<Map<String, String>> own = where("products", "site_id", siteId);
                if (own.isEmpty() || len <= 0) continue;
                for (int slot = 0; slot * len < 24 * 60; slot++) {
                    Map<String, String> program = programAt(siteId, weekday, slot);
                    List<Map<String, String>> pool = where("products", "site_id", siteId).stream()
                            .filter(p -> or(p, "program_id", "").equals(program == null ? "" : program.get("id")))
                            .collect(Collectors.toList());
                    if (pool.isEmpty()) pool = own;
                    int seed = (int) Math.floorMod(day * 31 + slot * 7L + si * 3L, 997L);
                    int items = Math.min(pool.size(), 1 + seed % 3);
                    long start = midnight + (offset + (long) slot * len) * 60;
                    for (int i = 0; i < items; i++) {
                        String id = siteId + ymd + String.format("%02d", slot) + i;
                        String show = i == 0 || (seed + i) % 2 == 0 ? "y" : "n";
                        list.add(new Air(id, pool.get((seed + i) % pool.size()), site, program,
                                start, start + len * 60L, si, i, items, show));
                    }
                }
            }
        }
        list.sort(BY_TIME);
        airs = list;
        byId.clear();
        for (Air a : list) byId.put(a.id, a);
        madeFor = today;
    }

    private Map<String, String> programAt(String siteId, String weekday, int slot) {
        for (Map<String, String> p : where("programs", "site_id", siteId)) {
            if (p.get("days").contains(weekday) && List.of(p.get("slots").split(",")).contains(String.valueOf(slot))) {
                return p;
            }
        }
        return null;
    }

    // ---- rows ----

    /** One broadcast as the flat product row the app's lists read (every value a string). */
    Map<String, String> row(Air a) {
        Map<String, String> p = a.product, site = a.site, prog = a.program;
        String orig = a.original(), siteId = site.get("site_id");
        int state = state(a);
        Map<String, String> r = new LinkedHashMap<>();
        r.put("product_id", a.id);
        r.put("product_original_id", orig);
        r.put("site_id", siteId);
        r.put("site_name", site.get("site_name"));
        r.put("category_code", p.get("category_code"));
        r.put("title", p.get("title"));
        r.put("image1", "/img/p/" + orig + "_1.png");
        r.put("image2", "/img/p/" + orig + "_2.png");
        r.put("image_wide", "/img/p/" + orig + "_w.png");
        r.put("price", p.get("price"));
        r.put("discount_price", p.get("discount_price"));
        r.put("state", String.valueOf(state));
        r.put("start_at", String.valueOf(a.start));
        r.put("end_at", String.valueOf(a.end));
        r.put("url", "/pages/product/" + orig + ".html");
        String ids = "?site_id=" + siteId + "&product_original_id=" + orig + "&product_id=" + a.id;
        r.put("description_url", "/pages/description.html" + ids);
        r.put("reviews_url", "/v6/products/reviews" + ids);
        r.put("reviews_cnt_url", "/v6/products/reviews_cnt" + ids);
        r.put("badge", or(p, "badge", ""));
        r.put("card", or(p, "card", ""));
        r.put("coupon", or(p, "coupon", ""));
        r.put("promotion_card", or(site, "promotion_card", ""));
        r.put("review_score", or(p, "review_score", "0"));
        r.put("review_count", or(p, "review_count", "0"));
        r.put("program_id", prog == null ? "" : prog.get("id"));
        r.put("program_name", prog == null ? "" : prog.get("title"));
        r.put("program_date", prog == null ? "" : programDate(prog));
        r.put("program_image2", prog == null ? "" : "/img/program/" + prog.get("id") + "_2.png");
        r.put("program_subscription_cnt", prog == null ? "0" : subscriptions(prog));
        boolean lucky = "y".equals(p.get("luckyalarm_yn")) && find("luckyalarm", "site_id", siteId) != null;
        r.put("luckyalarm_yn", lucky ? "y" : "n");
        r.put("luckyalarm_ad_yn", or(p, "luckyalarm_ad_yn", "n"));
        r.put("is_live_sale_yn", or(p, "is_live_sale_yn", "n"));
        r.put("soldout_yn", or(p, "soldout_yn", "n"));
        r.put("is_live", state == 1 ? "y" : "n");
        r.put("is_show", a.show);
        r.put("priority", or(p, "priority", "0"));
        r.put("video_url", "");
        r.put("alarm_cnt", alarmCount(a));
        r.put("relation_cnt", String.valueOf(a.items));
        r.put("homeshopping_android_url", liveUrl(site));
        Map<String, String> banner = detailBanner(siteId);
        r.put("detail_banner", banner == null ? "n" : "y");
        r.put("detail_banner_image", banner == null ? "" : banner.get("image"));
        r.put("detail_banner_title", banner == null ? "" : banner.get("title"));
        r.put("detail_banner_url", banner == null ? "" : banner.get("url"));
        return r;
    }

    List<Map<String, String>> rows(List<Air> list) {
        return list.stream().map(this::row).collect(Collectors.toList());
    }

    String alarmCount(Air a) {
        int n = num(or(a.product, "alarm_cnt", "0")) + count("alarm:" + a.id);
        return n > 999 ? "999+" : String.valueOf(n);
    }

    String subscriptions(Map<String, String> program) {
        return String.valueOf(num(or(program, "subscription_cnt", "0")) + count("sub:" + program.get("id")));
    }

    Map<String, String> detailBanner(String siteId) {
        for (Map<String, String> b : where("banners", "place", "detail")) {
            if (siteId.equals(b.get("site_id"))) return b;
        }
        return null;
    }

    static String liveUrl(Map<String, String> site) {
        return or(site, "site_type", "h").equals("h") ? "/live/" + site.get("site_id") + ".m3u8" : "";
    }

    /** A site as the app's site cache keeps it (the schedule-only fields left out). */
    Map<String, String> siteRow(Map<String, String> site) {
        String id = site.get("site_id");
        Map<String, String> r = new LinkedHashMap<>(site);
        r.remove("slot_minutes");
        r.remove("offset_minutes");
        r.putIfAbsent("site_type", "h");
        r.putIfAbsent("schedule_yn", "y");
        r.putIfAbsent("view_chk", "y");
        r.putIfAbsent("external_search_yn", "n");
        r.put("site_url", "/pages/site/" + id + ".html");
        r.put("service_url", "/pages/site/" + id + "-delivery.html");
        r.put("service_board_url", "/pages/site/" + id + "-notice.html");
        r.put("homeshopping_android_url", liveUrl(site));
        r.put("logo", "/img/logo/" + id + ".png");
        r.put("event_icon_url", "/img/event/" + id + ".png");
        r.put("promotion_save_url", or(site, "promotion_save_txt", "").isEmpty() ? "" : "/img/save/" + id + ".png");
        return r;
    }

    Map<String, String> programRow(Map<String, String> prog) {
        String id = prog.get("id");
        Map<String, String> site = find("sites", "site_id", prog.get("site_id"));
        Map<String, String> r = new LinkedHashMap<>();
        r.put("id", id);
        r.put("site_id", prog.get("site_id"));
        r.put("site_name", or(site, "site_name", ""));
        r.put("title", prog.get("title"));
        r.put("date", programDate(prog));
        r.put("show_host", or(prog, "show_host", ""));
        r.put("url", "/pages/program/" + id + ".html");
        r.put("image1", "/img/program/" + id + "_1.png");
        r.put("image2", "/img/program/" + id + "_2.png");
        r.put("rank", or(prog, "rank", "0"));
        r.put("subscription_cnt", subscriptions(prog));
        return r;
    }

    /** "매일 09:00, 19:00", "월~금 11:00", "화·목·토 08:00" from the program's days and slots. */
    String programDate(Map<String, String> prog) {
        String days = prog.get("days");
        String names = "일월화수목금토";
        String when = days.equals("1234567") ? "매일" : days.equals("23456") ? "월~금" : days.equals("17") ? "주말"
                : days.chars().mapToObj(c -> String.valueOf(names.charAt(c - '1'))).collect(Collectors.joining("·"));
        Map<String, String> site = find("sites", "site_id", prog.get("site_id"));
        int len = num(or(site, "slot_minutes", "60")), offset = num(or(site, "offset_minutes", "0"));
        List<String> times = new ArrayList<>();
        for (String slot : prog.get("slots").split(",")) {
            int m = offset + num(slot) * len;
            times.add(String.format("%02d:%02d", m / 60 % 24, m % 60));
        }
        return when + " " + String.join(", ", times);
    }
}

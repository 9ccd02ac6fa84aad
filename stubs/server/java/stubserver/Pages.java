/*
 * Stand-in for the app's servers: the config host's app-info files (JSON, though named .html), its
 * privacy pages and review scripts, the member host's terms pages, and the pages, images and live
 * playlists that the data's URLs point at. Pages are plain HTML made from the data (product,
 * program, news, review and web-shop pages show that row); images are small generated PNGs.
 */
package stubserver;

import stubserver.StubServer.Handler;
import stubserver.StubServer.Raw;
import stubserver.StubServer.Req;

import java.util.List;
import java.util.Map;

import static stubserver.Api.ok;

final class Pages {
    private final Catalog c;

    Pages(Catalog catalog) {
        this.c = catalog;
    }

    void register(Map<String, Handler> r, Map<String, Handler> patterns) {
        for (String market : List.of("", "_naver", "_onestore")) {
            r.put("/app/conf/checkAppInfo" + market + "_v2.html", this::appInfo);
        }
        r.put("/Member/agree.do", req -> html("이용약관", text("이용약관", "서비스 이용에 관한 기본 사항을 정합니다.")));
        r.put("/Member/agree2.do", req -> html("개인정보 수집 및 이용 동의", text("개인정보", "아이디, 이메일, 출생연도, 성별을 회원 관리에 사용합니다.")));
        r.put("/Member/recommend.do", req -> html("친구 추천", text("친구 추천", "가입할 때 추천인 아이디를 적으면 추천한 친구에게 포인트를 드립니다.")));
        r.put("/Member/review.do", req -> html("리뷰 이벤트", "<p>앱 리뷰를 남기고 구글플레이 닉네임을 적어 주세요.</p>"
                + "<button onclick=\"window.javascriptInterface.callReview()\">리뷰 쓰러 가기</button>"
                + "<input id=\"nick\" placeholder=\"닉네임\"><button onclick=\"window.javascriptInterface.eventRequest("
                + "document.getElementById('nick').value)\">참여하기</button>"));
        r.put("/app/privacy_luckyalarm.html", req -> html("럭키알림 개인정보 수집 동의", text("개인정보", "휴대폰 번호를 경품 안내에만 사용하고 이벤트 종료 후 파기합니다.")));
        r.put("/app/privacy_suggest.html", req -> html("문의 개인정보 수집 동의", text("개인정보", "이메일 주소를 답변 안내에만 사용합니다.")));
        r.put("/pages/description.html", this::description);
        patterns.put("/app/details/", req -> Raw.text("application/javascript",
                "javascript:(function(){if(window.javascriptInterface){window.javascriptInterface.complete();}})()"));
        patterns.put("/live/", this::playlist);
        patterns.put("/img/", req -> StubServer.png(req.path));
        for (String ending : List.of(".png", ".jpg", ".jpeg", ".gif")) patterns.put(ending, req -> StubServer.png(req.path));
        patterns.put("/pages/", this::page);
        patterns.put(".html", this::page);
        patterns.put(".do", this::page);
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String text(String heading, String body) {
        return "<h2>" + esc(heading) + "</h2><p>" + esc(body) + "</p>";
    }

    /** A plain page; init() is there for the pages the app calls init(...) on after loading. */
    static Raw html(String title, String body) {
        return Raw.text("text/html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + esc(title)
                + "</title></head><body><h1>" + esc(title) + "</h1>" + body
                + "<script>function init(){}</script></body></html>");
    }

    /** The app-info file: result, list [{version, url, url2}], maintenance fields, popups, schedule banners. */
    private Object appInfo(Req req) {
        Map<String, String> info = c.table("app_info").get(0);
        return ok("list", List.of(Map.of("version", info.get("version"), "url", info.get("url"), "url2", info.get("url2"))),
                "maintenance", info.get("maintenance"),
                "maintenance_title", info.get("maintenance_title"),
                "maintenance_msg", info.get("maintenance_msg"),
                "popup", Api.popups(c),
                "schedule_banner", Api.banners(c, "schedule"));
    }

    private Object playlist(Req req) {
        long seq = c.now() / 6;
        return Raw.text("application/vnd.apple.mpegurl", "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:6\n"
                + "#EXT-X-MEDIA-SEQUENCE:" + seq + "\n");
    }

    private String productBody(Map<String, String> p) {
        return "<p class=\"price\"><del>" + p.get("price") + "원</del> <b>" + p.get("discount_price") + "원</b></p>"
                + "<img src=\"/img/p/" + p.get("id") + "_2.png\" alt=\"\">";
    }

    /** The description page the detail screens load: the product and a link through android.openLink. */
    private Object description(Req req) {
        Map<String, String> p = c.find("products", "id", req.get("product_original_id"));
        if (p == null) return html("상품 정보", "<p>상품 정보를 찾을 수 없습니다.</p>");
        return html(p.get("title"), productBody(p) + "<p>" + esc(p.get("keywords")) + "</p>"
                + "<a href=\"#\" onclick=\"android.openLink(location.origin+'/pages/product/" + p.get("id")
                + ".html');return false;\">구매하러 가기</a>");
    }

    /** Pages named after a data row (/pages/product/P101.html, /pages/news/1.html, ...) show it. */
    private Object page(Req req) {
        if (req.path.startsWith("/Member/member/")) return null; // member calls answer JSON, never a page
        String[] parts = req.path.replaceFirst("\\.(html|do)$", "").split("/");
        String kind = parts.length > 2 ? parts[2] : "", id = parts[parts.length - 1];
        Map<String, String> row;
        switch (kind) {
            case "product":
                row = c.find("products", "id", id);
                return row == null ? null : html(row.get("title"), productBody(row) + "<button>구매하기</button>");
            case "web":
                row = c.find("web_items", "id", id);
                return row == null ? null : html(row.get("title"), "<p><b>" + row.get("discount_price") + "원</b></p>");
            case "program":
                row = c.find("programs", "id", id);
                return row == null ? null : html(row.get("title"), text(c.programDate(row), "진행: " + row.get("show_host")));
            case "news":
                row = c.find("news", "id", id);
                return row == null ? null : html(row.get("title"), text(row.get("site_name"), "관련 키워드: " + row.get("keyword")));
            case "review":
                row = c.find("board_reviews", "id", id);
                return row == null ? null : html(row.get("title"), "<img src=\"" + row.get("image") + "\" alt=\"\">");
            case "site":
                row = c.find("sites", "site_id", id.replaceFirst("-.*", ""));
                return row == null ? null : html(row.get("site_name"), text(id.contains("-") ? id.substring(id.indexOf('-') + 1) : "홈",
                        "고객센터 " + row.get("careline")));
            case "popup":
                row = c.find("popups", "id", id);
                return row == null ? null : html(row.get("title"), "<p>" + esc(row.get("title")) + "</p>");
            case "websearch":
                return html("웹마켓 검색", text("검색어", req.get("q")));
            default:
                return html(id.isEmpty() ? "안내" : id, "<p>" + esc(req.path) + "</p>");
        }
    }
}

/*
 * Stand-in for the app's servers: the member host (paths under /Member) and the API host's
 * withdraw and OK Cashbag page. Members and their point history start from data.json and change
 * in memory: join (with the checks a member server makes), login, find id / password, member
 * info and update, withdraw, points and point history, point refund giving a one-time token that
 * the OK Cashbag page takes, and the review event.
 */
package stubserver;

import stubserver.StubServer.Handler;
import stubserver.StubServer.Req;

import java.time.Year;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static stubserver.Api.fail;
import static stubserver.Api.ok;

final class Members {
    private final Catalog c;
    private final Map<String, Map<String, String>> members = new LinkedHashMap<>();
    /** member id → history rows {date, content, point}, point negative for exchanges. */
    private final Map<String, List<Map<String, String>>> points = new LinkedHashMap<>();
    /** refund token → {point_id, token, usn, point}. */
    private final Map<String, Map<String, String>> refunds = new LinkedHashMap<>();
    private final Random random = new Random();
    private int nextRefund = 1;

    Members(Catalog catalog) {
        this.c = catalog;
        for (Map<String, String> m : catalog.table("members")) {
            members.put(m.get("id"), new LinkedHashMap<>(m));
            points.put(m.get("id"), new ArrayList<>());
        }
        long today = catalog.today();
        for (Map<String, String> p : catalog.table("point_history")) {
            String when = catalog.dateTime(catalog.dayStart(today + Catalog.num(p.get("day"))) + 10 * 3600);
            points.get(p.get("member")).add(row(when, p.get("content"), p.get("point")));
        }
    }

    void register(Map<String, Handler> r) {
        r.put("/Member/member/userJoin.do", this::join);
        r.put("/Member/member/userLogin.do", this::login);
        r.put("/Member/member/checkId.do", this::findId);
        r.put("/Member/member/checkPassword.do", this::findPassword);
        r.put("/Member/member/userInfoDt.do", this::info);
        r.put("/Member/member/userInfoUpdt.do", this::update);
        r.put("/Member/member/userPoint.do", this::point);
        r.put("/Member/member/userPointDt.do", this::history);
        r.put("/Member/member/pointRefund.do", this::refund);
        r.put("/Member/member/joinReview.do", this::reviewEvent);
        r.put("/member/withdraw", this::withdraw);
        r.put("/okcashbag", this::okCashbag);
    }

    static boolean isEmail(String s) {
        return s.matches("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");
    }

    private Map<String, String> row(String date, String content, String point) {
        Map<String, String> r = new LinkedHashMap<>();
        r.put("date", date);
        r.put("content", content);
        r.put("point", point);
        return r;
    }

    private void give(String id, String content, int point) {
        points.get(id).add(row(c.dateTime(c.now()), content, String.valueOf(point)));
    }

    private int sum(String id, boolean earnedOnly) {
        int n = 0;
        for (Map<String, String> p : points.getOrDefault(id, List.of())) {
            int v = Catalog.num(p.get("point"));
            if (!earnedOnly || v > 0) n += v;
        }
        return n;
    }

    private boolean exchangedToday(String id) {
        String today = c.format(c.now(), "yyyy-MM-dd");
        return points.getOrDefault(id, List.of()).stream()
                .anyMatch(p -> Catalog.num(p.get("point")) < 0 && p.get("date").startsWith(today));
    }

    /** "tester01@example.com" → "te******@example.com", "ab@x.com" → "a*@x.com". */
    private static String mask(String email) {
        int at = email.indexOf('@'), keep = at > 2 ? 2 : 1;
        return at < 1 ? email : email.substring(0, keep) + "*".repeat(at - keep) + email.substring(at);
    }

    private Object join(Req req) {
        String id = req.get("id"), pw = req.get("pw"), email = req.get("email"), friend = req.get("recommend");
        String birth = req.get("birth").replaceAll("[^0-9]", ""), sex = req.get("sex");
        if (!id.matches("[A-Za-z0-9_]{5,20}")) return fail("400", "아이디는 영문, 숫자 5~20자로 입력해 주세요.");
        if (members.containsKey(id)) return fail("409", "이미 사용 중인 아이디입니다.");
        if (pw.length() < 6) return fail("400", "비밀번호는 6자 이상 입력해 주세요.");
        if (!isEmail(email)) return fail("400", "이메일 형식이 올바르지 않습니다.");
        if (members.values().stream().anyMatch(m -> m.get("email").equalsIgnoreCase(email))) {
            return fail("409", "이미 가입된 이메일입니다.");
        }
        if (!friend.isEmpty() && !members.containsKey(friend)) return fail("404", "추천인 아이디를 찾을 수 없습니다.");
        int year = birth.isEmpty() ? 0 : Integer.parseInt(birth);
        if (year < 1900 || year > Year.now(c.zone).getValue()) return fail("400", "출생연도를 확인해 주세요.");
        if (!sex.equals("M") && !sex.equals("F")) return fail("400", "성별을 선택해 주세요.");
        Map<String, String> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("pw", pw);
        m.put("email", email);
        m.put("birth", String.valueOf(year));
        m.put("sex", sex);
        m.put("deviceID", req.get("deviceID"));
        m.put("recommend", friend);
        m.put("account", req.get("account"));
        members.put(id, m);
        points.put(id, new ArrayList<>());
        give(id, "회원가입 축하 포인트", c.settingNum("join_point"));
        if (!friend.isEmpty()) give(friend, "친구 추천 포인트 (" + id + ")", c.settingNum("recommend_point"));
        return ok("id", id);
    }

    private Object login(Req req) {
        Map<String, String> m = members.get(req.get("id"));
        if (m == null || !m.get("pw").equals(req.get("pw"))) return fail("401", "아이디 또는 비밀번호가 일치하지 않습니다.");
        return ok("id", m.get("id"), "email", m.get("email"));
    }

    /** The id joined last from this device is (said to be) mailed to its address. */
    private Object findId(Req req) {
        Map<String, String> found = null;
        for (Map<String, String> m : members.values()) {
            if (!req.get("deviceID").isEmpty() && req.get("deviceID").equals(m.get("deviceID"))) found = m;
        }
        if (found == null) return fail("404", "이 기기로 가입된 아이디가 없습니다.");
        return ok("email", mask(found.get("email")));
    }

    /** Sets a temporary password and (says it) mails it; the member logs in with it afterwards. */
    private Object findPassword(Req req) {
        Map<String, String> m = members.get(req.get("id"));
        if (m == null) return fail("404", "가입된 아이디가 아닙니다.");
        m.put("pw", "tmp" + (100000 + random.nextInt(900000)));
        return ok("email", mask(m.get("email")));
    }

    private Object info(Req req) {
        Map<String, String> m = members.get(req.get("id"));
        if (m == null) return fail("404", "가입된 아이디가 아닙니다.");
        return ok("list", List.of(Map.of("id", m.get("id"), "email", m.get("email"), "birth", m.get("birth"),
                "sex", m.get("sex"), "recommend", m.get("recommend"))));
    }

    /** Needs the current pw; changes email, birth, sex and (with new_pw) the password. */
    private Object update(Req req) {
        Map<String, String> m = members.get(req.get("id"));
        if (m == null || !m.get("pw").equals(req.get("pw"))) return fail("401", "비밀번호가 일치하지 않습니다.");
        String email = req.get("email"), birth = req.get("birth").replaceAll("[^0-9]", ""), sex = req.get("sex");
        String newPw = req.get("new_pw");
        if (!email.isEmpty() && !isEmail(email)) return fail("400", "이메일 형식이 올바르지 않습니다.");
        if (!sex.isEmpty() && !sex.equals("M") && !sex.equals("F")) return fail("400", "성별을 선택해 주세요.");
        if (!newPw.isEmpty() && newPw.length() < 6) return fail("400", "비밀번호는 6자 이상 입력해 주세요.");
        if (!email.isEmpty()) m.put("email", email);
        if (!birth.isEmpty()) m.put("birth", birth);
        if (!sex.isEmpty()) m.put("sex", sex);
        if (!newPw.isEmpty()) m.put("pw", newPw);
        return ok("id", m.get("id"));
    }

    /** list holds one row {nowPoint, totalPoint, isExchanged}; an unknown id gets an error and zeros. */
    private Object point(Req req) {
        String id = req.get("id");
        Map<String, Object> out = members.containsKey(id) ? ok() : fail("404", "가입된 아이디가 아닙니다.");
        out.put("list", List.of(Map.of("nowPoint", String.valueOf(sum(id, false)),
                "totalPoint", String.valueOf(sum(id, true)), "isExchanged", exchangedToday(id) ? "Y" : "N")));
        return out;
    }

    /** type T: points earned, C: points exchanged; newest first, page_size rows from offset. */
    private Object history(Req req) {
        String id = req.get("id");
        if (!members.containsKey(id)) return fail("404", "가입된 아이디가 아닙니다.");
        boolean exchanged = req.get("type").equals("C");
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> p : points.get(id)) {
            int v = Catalog.num(p.get("point"));
            if (exchanged == v < 0) list.add(row(p.get("date"), p.get("content"), String.valueOf(Math.abs(v))));
        }
        list.sort((a, b) -> b.get("date").compareTo(a.get("date")));
        return ok("list", Api.page(list, req.num("offset", 0), c.settingNum("page_size")));
    }

    /** Checks the amount and makes a one-time token; the points go when the OK Cashbag page takes it. */
    private Object refund(Req req) {
        String id = req.get("usn");
        int point = req.num("point", 0);
        if (!members.containsKey(id)) return fail("404", "가입된 아이디가 아닙니다.");
        if (point <= 0) return fail("400", "전환할 포인트를 선택해 주세요.");
        if (point > sum(id, false)) return fail("400", "보유 포인트가 부족합니다.");
        if (exchangedToday(id)) return fail("400", "OK캐시백 전환은 하루에 한 번만 가능합니다.");
        String token = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        Map<String, String> r = Map.of("point_id", "R" + nextRefund++, "token", token, "usn", id, "point", String.valueOf(point));
        refunds.put(token, r);
        return ok("list", List.of(r));
    }

    /** The OK Cashbag page: takes point_id, token, usn and point (query or form) once. */
    private Object okCashbag(Req req) {
        Map<String, String> r = refunds.get(req.get("token"));
        boolean valid = r != null && r.get("point_id").equals(req.get("point_id")) && r.get("usn").equals(req.get("usn"))
                && r.get("point").equals(req.get("point"));
        if (!valid) return Pages.html("OK캐시백 전환", "<p id=\"result\" data-result=\"fail\">유효하지 않은 전환 요청입니다.</p>");
        refunds.remove(req.get("token"));
        String id = r.get("usn");
        int point = Catalog.num(r.get("point"));
        if (point > sum(id, false)) return Pages.html("OK캐시백 전환", "<p id=\"result\" data-result=\"fail\">보유 포인트가 부족합니다.</p>");
        give(id, "OK캐시백 전환", -point);
        return Pages.html("OK캐시백 전환", "<p id=\"result\" data-result=\"ok\">" + point + " 포인트를 OK캐시백으로 전환했습니다.</p>"
                + "<p>남은 포인트: " + sum(id, false) + "</p>");
    }

    private Object reviewEvent(Req req) {
        String id = req.get("id"), nick = req.get("googleId");
        if (!members.containsKey(id)) return fail("401", "로그인 후 참여해 주세요.");
        if (nick.isEmpty() || !nick.matches("[\\p{L}\\p{N} _.-]+")) return fail("400", "구글플레이 닉네임을 확인해 주세요.");
        Map<String, String> m = members.get(id);
        if (m.containsKey("review_nick")) return fail("409", "이미 리뷰 이벤트에 참여하셨습니다.");
        m.put("review_nick", nick);
        give(id, "리뷰 이벤트 참여", c.settingNum("review_point"));
        return ok();
    }

    private Object withdraw(Req req) {
        Map<String, String> m = members.get(req.get("id"));
        if (m == null || !m.get("pw").equals(req.get("pw"))) return fail("401", "비밀번호가 일치하지 않습니다.");
        members.remove(m.get("id"));
        points.remove(m.get("id"));
        return ok();
    }
}

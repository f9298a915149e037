// Stand-in for the app's server: helpers shared by the route files (envelopes, paging, lookups, the JSON views the beans read).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import net.sourceforge.pinyin4j.PinyinHelper;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Shared base for route handlers that read and change tables held by the Db from the StubServer.
 * Each subclass adds its routes through register(Router), and Router.dispatch picks, among routes
 * with the same method and segment count, the one with the most literal segments, binds its {name}
 * segments into Req.vars and runs its handler. Handlers read input through Req.s, which checks
 * path variables, form fields, the JSON body and then the query. They build answers from deep
 * copies of stored records with derived fields added, or refuse by throwing Fail with an HTTP
 * status. Replies are wrapped as {success, msg, data}, and page() adds totals and optional paging.
 */
abstract class Api {
    static final long H = 3600_000L;
    static final String OK = "报名成功", PENDING = "审核中", REJECTED = "报名驳回";
    static final String CANCEL_BEFORE = "取消报名-审核前", CANCEL_AFTER = "取消报名-审核后";
    final StubServer srv;
    final Db db;

    Api(StubServer srv) {
        this.srv = srv;
        this.db = srv.db;
    }

    abstract void register(Router r);

    // ---------- envelopes ----------
    static JsonObject env(boolean ok, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", ok);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", data);
        return o;
    }

    static JsonObject ok(JsonElement data) {
        return env(true, "成功", data);
    }

    static JsonObject done(String msg) {
        return env(true, msg, null);
    }

    /** Refusal answered with HTTP 400. */
    static Fail fail(String msg) {
        return new Fail(400, msg);
    }

    /** Refusal answered with HTTP 200 and success:false, for callers that only look at isSuccess(). */
    static JsonObject soft(String msg) {
        return env(false, msg, null);
    }

    static JsonArray arr(Collection<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(o);
        return a;
    }

    /** Whole list, or one page of it when the caller sends page (0-based) [+ pageSize, default 10]. */
    static JsonObject page(Req r, List<JsonObject> l) {
        if (!r.has("page")) {
            JsonObject o = ok(arr(l));
            o.addProperty("total", l.size());
            return o;
        }
        int p = Math.max(0, num(r.s("page"), 0)), size = Math.max(1, num(r.s("pageSize"), 10));
        List<JsonObject> part = l.subList(Math.min(l.size(), p * size), Math.min(l.size(), p * size + size));
        JsonObject o = ok(arr(part));
        o.addProperty("total", l.size());
        o.addProperty("page", p);
        o.addProperty("pageSize", size);
        return o;
    }

    // ---------- values ----------
    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean b(JsonObject o, String k) {
        return truthy(s(o, k));
    }

    static long l(JsonObject o, String k) {
        try {
            return (long) Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double d(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (Exception e) {
            return Double.NaN;
        }
    }

    static int num(String v, int def) {
        double x = d(v);
        return Double.isNaN(x) ? def : (int) x;
    }

    static boolean truthy(String v) {
        return "true".equalsIgnoreCase(v) || "1".equals(v) || "是".equals(v) || "需要审核".equals(v) || "开启".equals(v);
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static List<String> strList(JsonElement e, String s) {
        List<String> out = new ArrayList<>();
        if (e == null || !e.isJsonArray()) {
            if (s == null || s.isEmpty()) return out;
            if (s.startsWith("[")) {
                try {
                    e = JsonParser.parseString(s);
                } catch (Exception x) {
                    e = null;
                }
                if (e == null || !e.isJsonArray()) s = s.substring(1, s.length() - (s.endsWith("]") ? 1 : 0));
            }
            if (e == null || !e.isJsonArray()) {
                for (String p : s.split(",")) if (!p.trim().isEmpty()) out.add(p.trim());
                return out;
            }
        }
        for (JsonElement x : e.getAsJsonArray())
            if (!x.isJsonNull()) out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
        return out;
    }

    static JsonArray strs(Collection<String> l) {
        JsonArray a = new JsonArray();
        for (String x : l) a.add(x);
        return a;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static String fmt(long t, String p) {
        return t <= 0 ? "" : new SimpleDateFormat(p, Locale.CHINA).format(new Date(t));
    }

    static String time(long t) {
        return fmt(t, "yyyy-MM-dd HH:mm");
    }

    /** Millis from epoch millis/seconds or a date text; -1 when empty or unreadable. */
    static long parseTime(String v) {
        if (v == null || v.isEmpty()) return -1;
        if (v.matches("\\d+(\\.\\d+)?")) {
            long n = (long) Double.parseDouble(v);
            return n < 100_000_000_000L ? n * 1000 : n;
        }
        for (String p : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm",
                "yyyy.MM.dd HH:mm", "yyyy年MM月dd日 HH:mm", "yyyy年M月d日 HH:mm", "yyyy-MM-dd", "yyyy/MM/dd", "yyyy年MM月dd日"}) {
            SimpleDateFormat f = new SimpleDateFormat(p, Locale.CHINA);
            f.setLenient(false);
            try {
                return f.parse(v).getTime();
            } catch (Exception ignored) {
            }
        }
        return -1;
    }

    /** A PNG image of the QR code that encodes text. */
    static Raw qr(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++)
            for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Raw(out.toByteArray(), "image/png");
    }

    // ---------- lookups ----------
    JsonObject user(String id) {
        return db.get("users", id);
    }

    JsonObject me(Req r) {
        return user(r.uid);
    }

    JsonObject need(Req r) {
        JsonObject u = me(r);
        if (u == null) throw fail("请先登录");
        return u;
    }

    JsonObject must(String table, String id, String msg) {
        JsonObject o = db.get(table, id);
        if (o == null || b(o, "is_delete")) throw fail(msg);
        return o;
    }

    JsonObject membership(String gid, String uid) {
        JsonObject last = null;
        for (JsonObject m : db.t("members").values())
            if (s(m, "group_id").equals(gid) && s(m, "user_id").equals(uid)) last = m;
        return last;
    }

    boolean isMember(String gid, String uid) {
        return OK.equals(s(membership(gid, uid), "status"));
    }

    List<JsonObject> members(String gid) {
        return db.find("members", m -> s(m, "group_id").equals(gid) && OK.equals(s(m, "status")));
    }

    List<JsonObject> groupsOf(String uid) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : db.t("groups").values()) if (isMember(s(g, "_id"), uid)) l.add(g);
        return l;
    }

    boolean follows(String a, String b) {
        return a != null && db.t("follows").containsKey(a + "|" + b);
    }

    boolean liked(String obj, String uid) {
        return uid != null && db.t("likes").containsKey(obj + "|" + uid);
    }

    int likes(String obj) {
        return db.find("likes", o -> s(o, "object_id").equals(obj)).size();
    }

    /** A second like by the same user takes the first back; answers msg 已点赞 / 已取消. */
    JsonObject toggleLike(String obj, String uid) {
        String k = obj + "|" + uid;
        boolean on = db.t("likes").remove(k) == null;
        if (on) db.t("likes").put(k, Db.obj("object_id", obj, "user_id", uid));
        JsonObject o = done(on ? "已点赞" : "已取消");
        o.add("data", Db.obj("liked", on, "count", likes(obj)));
        return o;
    }

    /** Changes a balance and records the bill. */
    void pay(String uid, double amount, String title) {
        JsonObject u = user(uid);
        if (u == null || amount == 0) return;
        u.addProperty("current_balance", Double.parseDouble(money(d(s(u, "current_balance")) + amount)));
        db.add("bills", "b", Db.obj("user_id", uid, "title", title, "amount", (amount > 0 ? "+" : "") + money(amount)));
    }

    List<JsonObject> els(String aid, String status) {
        return db.find("els", e -> s(e, "activity_id").equals(aid) && (status == null || status.equals(s(e, "status"))));
    }

    JsonObject latestEl(String aid, String uid) {
        JsonObject last = null;
        for (JsonObject e : db.t("els").values())
            if (s(e, "activity_id").equals(aid) && s(e, "user_id").equals(uid)) last = e;
        return last;
    }

    static double cost(JsonObject a) {
        double c = d(s(a, "cost"));
        return Double.isNaN(c) ? 0 : c;
    }

    static boolean paid(JsonObject a) {
        return cost(a) > 0 && !"免费".equals(s(a, "payment_method"));
    }

    static boolean cancelled(JsonObject a) {
        return "已取消".equals(s(a, "status"));
    }

    /** Distance in metres from the caller's x (longitude) / y (latitude) to a place_text, or -1. */
    static double dist(Req r, JsonObject place) {
        double x = d(r.s("x")), y = d(r.s("y"));
        JsonObject loc = place != null && place.has("location") && place.get("location").isJsonObject() ? place.getAsJsonObject("location") : null;
        if (Double.isNaN(x) || Double.isNaN(y) || (x == 0 && y == 0) || loc == null) return -1;
        double lat = d(s(loc, "latitude")), lng = d(s(loc, "longitude"));
        if (Double.isNaN(lat) || Double.isNaN(lng)) return -1;
        double p1 = Math.toRadians(y), p2 = Math.toRadians(lat), dp = p2 - p1, dl = Math.toRadians(lng - x);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    static String distText(double m) {
        return m < 0 ? "" : m < 1000 ? Math.round(m) + "m" : String.format(Locale.US, "%.1fkm", m / 1000);
    }

    /** Sorts by distance (nearest first) when the caller sent x/y. */
    static void byDistance(Req r, List<JsonObject> l, java.util.function.Function<JsonObject, JsonObject> place) {
        if (dist(r, Db.obj("location", Db.obj("latitude", 0, "longitude", 0))) < 0) return;
        l.sort(Comparator.comparingDouble(o -> {
            double m = dist(r, place.apply(o));
            return m < 0 ? Double.MAX_VALUE : m;
        }));
    }

    static JsonObject place(JsonObject o) {
        return o != null && o.has("place_text") && o.get("place_text").isJsonObject() ? o.getAsJsonObject("place_text") : null;
    }

    /** A place sent as a JSON object or JSON text; anything else becomes {name: text}. */
    static JsonObject placeOf(String v) {
        if (v.isEmpty()) return null;
        try {
            JsonElement e = JsonParser.parseString(v);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (Exception ignored) {
        }
        return Db.obj("name", v, "address", v);
    }

    // ---------- views (field names are the bean field names) ----------
    String avatar(JsonObject u) {
        return s(u, "images");
    }

    JsonObject brief(JsonObject u, String viewer) {
        return Db.obj("_id", s(u, "_id"), "user_id", s(u, "_id"), "nick_name", s(u, "nick_name"), "images", avatar(u),
                "has_follow", follows(viewer, s(u, "_id")));
    }

    JsonObject userView(JsonObject u, String viewer) {
        JsonObject v = u.deepCopy();
        String id = s(u, "_id");
        for (String k : new String[]{"password", "wx_openid", "wx_bind"}) v.remove(k);
        v.addProperty("wx_bound", !s(u, "wx_bind").isEmpty());
        if (!id.equals(viewer)) {
            v.remove("phone");
            v.remove("current_balance");
            v.remove("id_card");
        }
        int year = num(s(u, "birthday").replaceAll("^(\\d{4}).*", "$1"), 0);
        v.addProperty("age", year > 1900 ? String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - year) : "");
        v.addProperty("self_create_group_count", String.valueOf(db.find("groups", g -> s(g, "group_owner").equals(id)).size()));
        v.addProperty("activity_create_count", String.valueOf(db.find("activities", a -> s(a, "planner").equals(id) && !cancelled(a)).size()));
        v.addProperty("activity_join_count", String.valueOf(db.find("els", e -> s(e, "user_id").equals(id) && OK.equals(s(e, "status"))).size()));
        List<String> friends = new ArrayList<>(), fans = new ArrayList<>();
        for (JsonObject f : db.t("follows").values()) {
            if (s(f, "to").equals(id)) fans.add(s(f, "from"));
            if (s(f, "from").equals(id) && follows(s(f, "to"), id)) friends.add(s(f, "to"));
        }
        v.add("friend", strs(friends));
        v.addProperty("fans_count", String.valueOf(fans.size()));
        v.addProperty("follow_count", String.valueOf(db.find("follows", f -> s(f, "from").equals(id)).size()));
        v.addProperty("has_follow", follows(viewer, id));
        v.addProperty("both_follow", follows(viewer, id) && follows(id, viewer));
        return v;
    }

    JsonObject interest(String id) {
        JsonObject i = db.get("interests", id);
        if (i == null) return null;
        return Db.obj("_id", id, "name", s(i, "name"), "images", s(i, "images"));
    }

    List<JsonObject> upcoming(String gid) {
        List<JsonObject> l = db.find("activities", a -> s(a, "user_group_id").equals(gid) && !cancelled(a) && l(a, "start_time") > now());
        l.sort(Comparator.comparingLong(a -> l(a, "start_time")));
        return l;
    }

    JsonObject groupView(JsonObject g, String viewer, Req r) {
        JsonObject v = g.deepCopy();
        String gid = s(g, "_id");
        v.remove("strongholds");
        v.remove("place_text");
        JsonObject owner = user(s(g, "group_owner"));
        v.addProperty("user_id", s(g, "group_owner"));
        v.addProperty("user_name", s(owner, "nick_name"));
        v.addProperty("user_images", avatar(owner));
        List<JsonObject> ms = members(gid);
        v.addProperty("already_join_number", String.valueOf(ms.size()));
        List<String> faces = new ArrayList<>();
        JsonArray first = new JsonArray();
        for (JsonObject m : ms) {
            if (faces.size() == 5) break;
            faces.add(avatar(user(s(m, "user_id"))));
            first.add(Db.obj("images", faces.get(faces.size() - 1)));
        }
        v.add("images2", strs(faces));
        v.add("user_5_first", first);
        JsonObject mine = viewer == null ? null : membership(gid, viewer);
        v.addProperty("already_join", OK.equals(s(mine, "status")));
        v.addProperty("has_apply", PENDING.equals(s(mine, "status")));
        v.addProperty("identity", OK.equals(s(mine, "status")) ? s(mine, "role") : "");
        v.addProperty("new_activity_notice", mine == null || !mine.has("new_activity_notice") || b(mine, "new_activity_notice"));
        JsonObject in = interest(s(g, "interest_new"));
        if (in != null) v.add("interest_new", in);
        else v.remove("interest_new");
        v.addProperty("activity_count", String.valueOf(db.find("activities", a -> s(a, "user_group_id").equals(gid) && !cancelled(a)).size()));
        v.addProperty("article_count", String.valueOf(db.find("articles", a -> s(a, "group_id").equals(gid) && !b(a, "is_delete")).size()));
        List<JsonObject> up = upcoming(gid);
        JsonArray acts = new JsonArray();
        int canJoin = 0;
        for (JsonObject a : up) {
            JsonObject av = activityView(a, viewer, r, null);
            if (acts.size() < 3) acts.add(av);
            if ("报名中".equals(s(av, "errollment_ios")) && !s(a, "planner").equals(viewer)) canJoin++;
        }
        v.add("activitys", acts);
        v.addProperty("can_join_activity_count", canJoin);
        v.addProperty("distance", distText(dist(r, place(g))));
        v.addProperty("wx_id", "");
        v.addProperty("wx_share_text", "邀请你加入圈子「" + s(g, "group_name") + "」");
        v.addProperty("wx_share_url", r.base + "share/group/" + gid);
        v.addProperty("UM_wxFriends_url", r.base + "share/group/" + gid);
        return v;
    }

    /** Sign-up state of the activity itself: 停止报名, 满员 or 报名中. */
    String signState(JsonObject a) {
        if (b(a, "stop_signup")) return "停止报名";
        return els(s(a, "_id"), OK).size() >= num(s(a, "limit_number"), Integer.MAX_VALUE) ? "满员" : "报名中";
    }

    JsonObject activityView(JsonObject a, String viewer, Req r, JsonObject el) {
        JsonObject v = a.deepCopy();
        String aid = s(a, "_id"), planner = s(a, "planner");
        long st = l(a, "start_time"), en = l(a, "end_time"), now = now();
        JsonObject pu = user(planner), g = db.get("groups", s(a, "user_group_id"));
        v.addProperty("start_time", time(st));
        v.addProperty("end_time", time(en));
        v.addProperty("start_end_time", fmt(st, "MM月dd日 HH:mm") + "-" + fmt(en, fmt(st, "yyyyMMdd").equals(fmt(en, "yyyyMMdd")) ? "HH:mm" : "MM月dd日 HH:mm"));
        v.addProperty("start_month_day", fmt(st, "MM月dd日"));
        v.addProperty("start_year", fmt(st, "yyyy"));
        v.addProperty("detail_time", fmt(st, "yyyy年MM月dd日 EEEE HH:mm"));
        v.addProperty("create_time", time(l(a, "created")));
        v.addProperty("user_id", planner);
        v.addProperty("user_nick_name", s(pu, "nick_name"));
        v.addProperty("user_images", avatar(pu));
        v.add("user_autograph", strs(java.util.Collections.singletonList(s(pu, "autograph_str"))));
        v.add("user_label", new JsonArray());
        v.addProperty("group_id", s(a, "user_group_id"));
        v.addProperty("group_name", s(g, "group_name"));
        v.addProperty("user_group_name", s(g, "group_name"));
        v.addProperty("group_autograph", s(g, "autograph"));
        List<String> gi = strList(g == null ? null : g.get("images"), "");
        if (gi.isEmpty()) gi.add(s(a, "cover"));
        v.add("group_images", strs(gi));
        v.addProperty("group_need_audit", b(g, "need_audit"));
        v.addProperty("has_join_user_group", viewer != null && isMember(s(a, "user_group_id"), viewer));
        List<JsonObject> signed = els(aid, OK);
        v.addProperty("has_join_number", String.valueOf(signed.size()));
        v.addProperty("surplus_number", String.valueOf(Math.max(0, num(s(a, "limit_number"), 0) - signed.size())));
        JsonArray e5 = new JsonArray();
        e5.add(Db.obj("img", avatar(pu), "user_id", planner));
        for (JsonObject e : signed) if (e5.size() < 5) e5.add(Db.obj("img", avatar(user(s(e, "user_id"))), "user_id", s(e, "user_id")));
        v.add("earliest5img", e5);
        v.addProperty("intention_count", String.valueOf(db.find("intentions", i -> s(i, "activity_id").equals(aid)).size()));
        v.addProperty("intention", viewer != null && db.t("intentions").containsKey(aid + "|" + viewer));
        v.addProperty("auditing_count", els(aid, PENDING).size());
        v.addProperty("location", distText(dist(r, place(a))));
        v.addProperty("less24hours", now > st - 24 * H);
        v.addProperty("end24hour", now > en + 24 * H);
        v.addProperty("wx_share_text", s(a, "title"));
        v.addProperty("wx_share_url", r.base + "share/activity/" + aid);
        if (el == null && viewer != null) el = latestEl(aid, viewer);
        String es = s(el, "status"), state;
        if (cancelled(a)) state = "聚会已取消";
        else if (now >= en) state = "聚会结束";
        else if (now >= st) state = "聚会中";
        else if (planner.equals(viewer)) state = signState(a);
        else if (PENDING.equals(es)) state = "报名申请中";
        else if (REJECTED.equals(es)) state = "审核未通过";
        else if (es.startsWith("取消报名")) state = es;
        else state = signState(a);
        v.addProperty("errollment_ios", state);
        v.addProperty("errollment_status", es);
        v.addProperty("user_identity", OK.equals(es) ? "已报名用户" : planner.equals(viewer) ? "发起人" : "未报名用户");
        v.addProperty("el_id", s(el, "_id"));
        if (!cancelled(a) && el != null) v.addProperty("cancel_reason", s(el, "cancel_reason"));
        if (el != null && !s(el, "qr_code").isEmpty()) {
            String url = r.base + "ticket/" + s(el, "_id");
            v.addProperty("qr_code", s(el, "qr_code"));
            v.addProperty("qr_code_url", url);
            v.addProperty("qr_code_url_old", url);
            v.addProperty("qr_code_state", b(el, "used") ? "已使用" : now > en ? "已过期" : "未使用");
        } else v.addProperty("qr_code_state", "");
        return v;
    }

    /** Users as the app's letter-grouped contact lists (MemberBean / UsermaillistuserBean). */
    JsonArray letterGroups(List<JsonObject> items) {
        TreeMap<String, JsonArray> groups = new TreeMap<>((x, y) -> x.equals("#") ? (y.equals("#") ? 0 : 1) : y.equals("#") ? -1 : x.compareTo(y));
        for (JsonObject it : items) {
            String n = s(it, "name");
            String[] py = n.isEmpty() ? null : PinyinHelper.toHanyuPinyinStringArray(n.charAt(0));
            if (py != null && py.length > 0) n = py[0];
            String z = !n.isEmpty() && Character.isLetter(n.charAt(0)) && n.charAt(0) < 128 ? n.substring(0, 1).toUpperCase() : "#";
            groups.computeIfAbsent(z, k -> new JsonArray()).add(it);
        }
        JsonArray out = new JsonArray();
        for (String z : groups.keySet()) out.add(Db.obj("zimu", z, "user_list", groups.get(z)));
        return out;
    }

    JsonObject memberItem(JsonObject u, String viewer) {
        JsonObject b = brief(u, viewer);
        return Db.obj("user_id", s(u, "_id"), "object_id", s(u, "_id"), "has_follow", b(b, "has_follow"), "images", avatar(u),
                "nick_name", s(u, "nick_name"), "name", s(u, "nick_name"), "type", "用户", "user", b);
    }

    /** One request: path variables, query, form and multipart fields, a JSON body, uploaded files, the caller. */
    static class Req {
        String method, path, uid, base;
        final Map<String, String> vars = new HashMap<>(), q = new HashMap<>(), form = new HashMap<>();
        JsonObject json;
        final List<Part> files = new ArrayList<>();

        /** First non-empty value among the keys, looked up in path, form, JSON body, then query. */
        String s(String... keys) {
            for (String k : keys) {
                String v = vars.get(k);
                if (v == null) v = form.get(k);
                if (v == null && json != null && json.has(k) && !json.get(k).isJsonNull())
                    v = json.get(k).isJsonPrimitive() ? json.get(k).getAsString() : json.get(k).toString();
                if (v == null) v = q.get(k);
                if (v != null && !v.trim().isEmpty()) return v.trim();
            }
            return "";
        }

        boolean has(String k) {
            return !s(k).isEmpty();
        }

        List<String> list(String k) {
            return Api.strList(json != null && json.has(k) ? json.get(k) : null, s(k));
        }
    }

    static class Part {
        String name, filename, type;
        byte[] data;
    }

    static class Raw {
        final byte[] data;
        final String type;

        Raw(byte[] data, String type) {
            this.data = data;
            this.type = type;
        }
    }

    /** A refusal: answered with this HTTP status and {success:false,msg}. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Matches method + path against patterns whose {name} segments bind path variables. */
    static class Router {
        interface H {
            Object run(Req r) throws Exception;
        }

        private final List<Object[]> routes = new ArrayList<>();

        void on(String method, String path, H h) {
            routes.add(new Object[]{method, path.split("/"), h});
        }

        void get(String path, H h) {
            on("GET", path, h);
        }

        void post(String path, H h) {
            on("POST", path, h);
        }

        Object dispatch(Req r) throws Exception {
            String[] seg = r.path.split("/");
            Object[] best = null;
            int bestLit = -1;
            for (Object[] rt : routes) {
                String[] p = (String[]) rt[1];
                if (!rt[0].equals(r.method) || p.length != seg.length) continue;
                int lit = 0;
                boolean ok = true;
                for (int i = 0; i < p.length && ok; i++) {
                    if (p[i].startsWith("{")) continue;
                    ok = p[i].equals(seg[i]);
                    lit++;
                }
                if (ok && lit > bestLit) {
                    best = rt;
                    bestLit = lit;
                }
            }
            if (best == null) throw new Fail(404, "接口不存在: " + r.method + " " + r.path);
            String[] p = (String[]) best[1];
            for (int i = 0; i < p.length; i++)
                if (p[i].startsWith("{")) r.vars.put(p[i].substring(1, p[i].length() - 1), seg[i]);
            return ((H) best[2]).run(r);
        }
    }
}

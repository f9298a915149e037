// Stand-in for the app's server: activities (聚会), sign-up and audit, orders and payment requests, e-tickets, want-to-go marks, comments.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

class ActivityApi extends Api {
    ActivityApi(StubServer s) {
        super(s);
    }

    @Override
    void register(Router r) {
        r.post("activity/upload", this::upload);
        r.get("activity/detail/{id}", q -> {
            JsonObject a = db.get("activities", q.vars.get("id"));
            return a == null ? soft("聚会不存在") : ok(activityView(a, q.uid, q, null));
        });
        r.get("activity/detail/from_temporary_ug/{id}", q -> {
            String t = q.vars.get("id").replaceAll("activity$", "");
            JsonObject a = db.one("activities", x -> s(x, "temporary_user_group_id").equals(t) || s(x, "_id").equals(t));
            return a == null ? soft("聚会不存在") : ok(activityView(a, q.uid, q, null));
        });
        r.get("activity/detail", this::order);
        r.get("activity/all", q -> list(q, a -> !cancelled(a) && l(a, "start_time") > now(), true));
        r.get("activity/good_choice/all", q -> {
            List<JsonObject> l = views(q, db.find("activities", a -> !cancelled(a) && l(a, "start_time") > now()));
            l.sort(Comparator.comparingInt((JsonObject v) -> num(s(v, "has_join_number"), 0)).reversed());
            return ok(Db.obj("activitys", arr(l)));
        });
        r.get("activity/all/by/user_group/{group_id}", q -> {
            String gid = q.vars.get("group_id");
            List<JsonObject> l = db.find("activities", a -> s(a, "user_group_id").equals(gid) && !cancelled(a));
            l.sort(Comparator.comparingLong((JsonObject a) -> l(a, "start_time") > now() ? l(a, "start_time") : Long.MAX_VALUE - l(a, "start_time")));
            return page(q, views(q, l));
        });
        r.get("activity/not_begin_by_group", q -> {
            String me = q.uid;
            List<String> gs = new ArrayList<>();
            if (me != null) for (JsonObject g : groupsOf(me)) gs.add(s(g, "_id"));
            return list(q, a -> !cancelled(a) && l(a, "start_time") > now() && (me == null || gs.contains(s(a, "user_group_id"))), true);
        });
        r.get("activity/search", this::search);
        r.get("activity/all/my/planned", q -> mine(q, true, false, false));
        r.get("activity/all/my/joined", q -> mine(q, false, true, false));
        r.get("activity/all/my/planned_joined", q -> mine(q, true, true, false));
        r.get("activity/all/my/comment", q -> mine(q, false, true, true));
        r.get("activity/my_in_not_begin", q -> {
            String me = s(need(q), "_id");
            return list(q, a -> !cancelled(a) && l(a, "start_time") > now()
                    && (s(a, "planner").equals(me) || OK.equals(s(latestEl(s(a, "_id"), me), "status"))), false);
        });
        r.get("activity/all/planned/{id}", q -> people(q, els(act(q.vars.get("id")).get("_id").getAsString(), OK), "user_id"));
        r.get("intention/all", q -> {
            String aid = s(act(q.s("activity_id")), "_id");
            return people(q, db.find("intentions", i -> s(i, "activity_id").equals(aid)), "user_id");
        });
        r.get("intention/all/activity", q -> {
            String me = s(need(q), "_id");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject i : db.find("intentions", i -> s(i, "user_id").equals(me)))
                if (db.get("activities", s(i, "activity_id")) != null) l.add(db.get("activities", s(i, "activity_id")));
            return page(q, views(q, l));
        });
        r.post("intention/add", q -> {
            String me = s(need(q), "_id"), aid = s(act(q.s("activity_id")), "_id");
            if (db.t("intentions").containsKey(aid + "|" + me)) return soft("已经标记想去");
            db.t("intentions").put(aid + "|" + me, Db.obj("activity_id", aid, "user_id", me, "created", now()));
            return done("已标记想去");
        });
        r.post("intention/delete", q -> {
            String me = s(need(q), "_id"), aid = q.s("activity_id");
            if (db.t("intentions").remove(aid + "|" + me) == null) return soft("还未标记想去");
            return done("已取消想去");
        });
        r.post("activity/signup", this::signup);
        r.post("activity/cancel/signup", this::cancelSignup);
        r.post("activity/cancel_sign_up_apply", this::cancelApply);
        r.post("activity/auditing", this::auditing);
        r.post("activity/close/signup", q -> organiser(q, a -> a.addProperty("stop_signup", true), "已停止报名"));
        r.post("activity/open/signup", q -> organiser(q, a -> a.addProperty("stop_signup", false), "已开启报名"));
        r.post("activity/close/activity", q -> organiser(q, a -> close(a, q.s("cancel_reason")), "聚会已取消"));
        r.post("order/create", this::orderCreate);
        r.post("pay/alipay", q -> payRequest(q, true));
        r.post("pay/wechat_pay", q -> payRequest(q, false));
        r.post("activity/check/ticket", this::checkTicket);
        r.get("ticket/{id}", q -> qr(s(must("els", q.vars.get("id"), "电子票不存在"), "qr_code")));
        r.get("activity/wxacode/{id}", q -> qr(q.base + "share/activity/" + s(act(q.vars.get("id")), "_id")));
        r.post("activity_comment/add", this::comment);
        r.get("activity_comment/activity/all/{id}", q -> comments(q, "activity_id", s(act(q.vars.get("id")), "_id")));
        r.get("activity_comment/activity/{id}", q -> comments(q, "activity_id", s(act(q.vars.get("id")), "_id")));
        r.get("activity_comment/activity_moment/all/{id}", q -> comments(q, "moment_id", s(must("moments", q.vars.get("id"), "动态不存在"), "_id")));
        r.get("activity_comment/comment/all/{id}", q -> comments(q, "comment_id", s(must("comments", q.vars.get("id"), "评论不存在"), "_id")));
        r.post("activity_comment/delete", this::deleteComment);
        r.post("activity_comment/good", q -> toggleLike(s(must("comments", q.s("object_id"), "评论不存在"), "_id"), s(need(q), "_id")));
    }

    JsonObject act(String id) {
        return must("activities", id, "聚会不存在");
    }

    private List<JsonObject> views(Req r, List<JsonObject> acts) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : acts) l.add(activityView(a, r.uid, r, null));
        return l;
    }

    /** Activities matching p: soonest first, or nearest first when x/y are sent and byPlace. */
    private JsonObject list(Req r, Predicate<JsonObject> p, boolean byPlace) {
        List<JsonObject> l = db.find("activities", p);
        l.sort(Comparator.comparingLong(a -> l(a, "start_time")));
        if (byPlace) byDistance(r, l, Api::place);
        return page(r, views(r, l));
    }

    private JsonObject upload(Req r) {
        JsonObject u = need(r);
        String me = s(u, "_id"), gid = r.s("user_group_id", "group_id", "group");
        JsonObject g = must("groups", gid, "请选择圈子");
        if (!isMember(gid, me)) throw fail("请先加入圈子");
        String title = r.s("title");
        if (title.isEmpty()) throw fail("请输入聚会标题");
        long st = parseTime(r.s("start_time")), en = parseTime(r.s("end_time"));
        if (st < 0) throw fail("请选择开始时间");
        if (en < 0) en = st + 2 * H;
        if (en <= st) throw fail("结束时间需晚于开始时间");
        if (st <= now()) throw fail("开始时间需晚于当前时间");
        int limit = num(r.s("limit_number"), 0);
        if (limit <= 0) throw fail("请输入参加人数");
        JsonObject place = placeOf(r.s("place_text"));
        String hid = r.s("stronghold");
        if (db.get("strongholds", hid) != null && place == null) place = place(db.get("strongholds", hid));
        if (place == null && r.has("location_name")) place = Db.obj("name", r.s("location_name"), "address", r.s("location_name"));
        if (place == null) throw fail("请选择聚会地点");
        if (b(g, "strongholds_customized") && !s(g, "group_owner").equals(me) && !strList(g.get("strongholds"), "").contains(hid))
            throw fail("圈子已锁定聚点，请选择圈子的聚点");
        double cost = d(r.s("cost"));
        if (Double.isNaN(cost) || cost < 0) cost = 0;
        List<String> pictures = r.list("pictures"), info = r.list("info_pictures");
        List<String> types = r.list("type_array"), contents = r.list("content_array");
        if (contents.isEmpty()) {
            for (String k : new String[]{"rich_introduce", "introduce", "introduction", "content"})
                if (r.has(k)) {
                    contents.add(r.s(k));
                    types.add("文字");
                }
            for (String p : info) {
                contents.add(p);
                types.add("图片");
            }
        }
        String cover = r.has("cover") ? r.s("cover") : pictures.isEmpty() ? "" : pictures.get(0);
        JsonObject a = db.add("activities", "a", Db.obj("title", title, "cover", cover, "images", pictures, "user_group_id", gid,
                "planner", me, "start_time", st, "end_time", en, "limit_number", String.valueOf(limit), "cost", money(cost),
                "payment_method", cost > 0 ? (r.has("payment_method") && !"免费".equals(r.s("payment_method")) ? r.s("payment_method") : "线上支付") : "免费",
                "need_audit", truthy(r.s("need_audit")), "stop_signup", false, "status", "正常", "place_text", place,
                "location_name", r.has("location_name") ? r.s("location_name") : s(place, "name"), "place_city", r.s("place_city"),
                "door_number", r.s("door_number"), "stronghold", hid, "content_array", contents, "type_array", types,
                "rich_introduce", r.s("rich_introduce", "introduce"), "partner_paylist", r.list("partner_paylist"),
                "info_pictures", info, "page_view", "0"));
        String id = s(a, "_id");
        a.addProperty("group_id", gid);
        a.addProperty("product_id", "p" + id);
        a.addProperty("good_id", "s" + id);
        a.addProperty("temporary_user_group_id", "t" + id);
        JsonObject o = ok(activityView(a, me, r, null));
        o.addProperty("msg", "发布成功");
        return o;
    }

    private JsonObject order(Req r) {
        JsonObject a = db.get("activities", r.s("activity_id", "id")), el = db.get("els", r.s("el_id"));
        if (a == null) return soft("聚会不存在");
        if (el != null && !s(el, "user_id").equals(r.uid) && !s(a, "planner").equals(r.uid)) return soft("无权查看该订单");
        return ok(activityView(a, r.uid, r, el));
    }

    /** select: 0 all, 1 today, 2 tomorrow, 3 within 7 days, 4 this weekend, 5 free, 6 nearest. */
    private JsonObject search(Req r) {
        String kw = r.s("keywords", "keyword"), sel = r.s("select");
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        long day0 = c.getTimeInMillis(), day = 24 * H;
        int dow = c.get(Calendar.DAY_OF_WEEK);
        long sat = day0 + ((Calendar.SATURDAY - dow + 7) % 7) * day;
        List<JsonObject> l = db.find("activities", a -> {
            long st = l(a, "start_time");
            if (cancelled(a) || st <= now() || !(s(a, "title") + s(a, "location_name") + s(a, "rich_introduce")).contains(kw)) return false;
            switch (sel) {
                case "1": return st < day0 + day;
                case "2": return st >= day0 + day && st < day0 + 2 * day;
                case "3": return st < day0 + 7 * day;
                case "4": return dow == Calendar.SUNDAY ? st < day0 + day : st >= sat && st < sat + 2 * day;
                case "5": return !paid(a);
                default: return true;
            }
        });
        l.sort(Comparator.comparingLong(a -> l(a, "start_time")));
        if ("6".equals(sel)) byDistance(r, l, Api::place);
        return page(r, views(r, l));
    }

    /** The caller's activities: planned and/or signed up (latest sign-up of any state), or ended ones joined (to comment). */
    private JsonObject mine(Req r, boolean planned, boolean joined, boolean ended) {
        String me = s(need(r), "_id");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : db.t("activities").values()) {
            JsonObject el = latestEl(s(a, "_id"), me);
            boolean j = el != null && (!ended || OK.equals(s(el, "status")) && l(a, "end_time") < now());
            if (planned && s(a, "planner").equals(me) || joined && j) l.add(a);
        }
        l.sort(Comparator.comparingLong((JsonObject a) -> l(a, "start_time")).reversed());
        return page(r, views(r, l));
    }

    private JsonObject people(Req r, List<JsonObject> rows, String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : rows) {
            JsonObject u = user(s(x, key));
            if (u == null) continue;
            JsonObject b = brief(u, r.uid);
            b.add("user_autograph", strs(java.util.Collections.singletonList(s(u, "autograph_str"))));
            l.add(b);
        }
        return page(r, l);
    }

    private JsonObject signup(Req r) {
        JsonObject u = need(r), a = act(r.s("activity_id"));
        String me = s(u, "_id"), aid = s(a, "_id");
        long st = l(a, "start_time");
        if (cancelled(a)) throw fail("聚会已取消");
        if (st <= now()) throw fail("聚会已开始，无法报名");
        if (s(a, "planner").equals(me)) throw fail("不能报名自己发起的聚会");
        if (!isMember(s(a, "user_group_id"), me)) throw fail("请先加入圈子");
        String es = s(latestEl(aid, me), "status");
        if (OK.equals(es)) throw fail("你已报名该聚会");
        if (PENDING.equals(es)) throw fail("报名申请审核中");
        String state = signState(a);
        if (!"报名中".equals(state)) throw fail("满员".equals(state) ? "名额已满" : "已停止报名");
        if (st - now() < 24 * H && !r.has("know24")) throw fail("距离聚会开始时间小于24小时");
        JsonObject order = null;
        if (paid(a)) {
            if (!"支付成功".equals(r.s("status"))) throw fail("去付款");
            for (JsonObject o : db.find("orders", o -> s(o, "activity_id").equals(aid) && s(o, "user_id").equals(me) && "已支付".equals(s(o, "status"))
                    && db.one("els", e -> s(e, "order_id").equals(s(o, "_id"))) == null))
                order = o;
            if (order == null) throw fail("去付款");
        }
        boolean audit = b(a, "need_audit");
        JsonObject el = db.add("els", "e", Db.obj("activity_id", aid, "user_id", me, "status", audit ? PENDING : OK, "audit", audit,
                "paid", order != null ? cost(a) : 0, "order_id", s(order, "_id"), "used", false));
        el.addProperty("qr_code", "YAOFUN-TICKET:" + s(el, "_id") + ":" + UUID.randomUUID().toString().substring(0, 8));
        if (!audit) credit(a, el);
        JsonObject o = done(audit ? "报名申请已提交，等待审核" : "报名成功");
        o.add("data", Db.obj("el_id", s(el, "_id"), "qr_code", s(el, "qr_code"), "enrollment_status", s(el, "status")));
        return o;
    }

    /** A paid sign-up that takes effect credits the organiser. */
    private void credit(JsonObject a, JsonObject el) {
        if (!(d(s(el, "paid")) > 0)) return;
        pay(s(a, "planner"), d(s(el, "paid")), "聚会收入：" + s(a, "title"));
        el.addProperty("credited", true);
    }

    /** Money back to the member for a paid sign-up that ends; the organiser gives back what was credited. */
    private void refund(JsonObject a, JsonObject el, String why) {
        double paid = d(s(el, "paid"));
        if (!(paid > 0) || b(el, "refunded")) return;
        if (b(el, "credited")) pay(s(a, "planner"), -paid, "聚会退款：" + s(a, "title"));
        pay(s(el, "user_id"), paid, why + "：" + s(a, "title"));
        el.addProperty("refunded", true);
    }

    private JsonObject cancelSignup(Req r) {
        JsonObject u = need(r), a = act(r.s("activity_id"));
        JsonObject el = latestEl(s(a, "_id"), s(u, "_id"));
        if (el == null || !OK.equals(s(el, "status"))) throw fail("你还未报名该聚会");
        if (l(a, "start_time") - now() < 24 * H) throw fail("距离聚会开始时间小于24小时，无法取消报名");
        refund(a, el, "取消报名退款");
        el.addProperty("status", CANCEL_AFTER);
        el.addProperty("cancel_reason", r.s("cancel_reason"));
        return done("已取消报名");
    }

    private JsonObject cancelApply(Req r) {
        JsonObject u = need(r), a = act(r.s("activity_id"));
        JsonObject el = r.has("el_id") ? db.get("els", r.s("el_id")) : latestEl(s(a, "_id"), s(u, "_id"));
        if (el == null || !s(el, "user_id").equals(s(u, "_id")) || !PENDING.equals(s(el, "status"))) throw fail("没有待审核的报名申请");
        refund(a, el, "取消报名退款");
        el.addProperty("status", CANCEL_BEFORE);
        el.addProperty("cancel_reason", r.s("cancel_reason"));
        return done("已取消报名申请");
    }

    private JsonObject auditing(Req r) {
        JsonObject u = need(r), el = must("els", r.s("el_id"), "报名不存在"), a = act(s(el, "activity_id"));
        if (!s(a, "planner").equals(s(u, "_id"))) throw fail("只有发起人可以审核");
        if (!PENDING.equals(s(el, "status"))) throw fail("该申请已处理");
        if (cancelled(a)) throw fail("聚会已取消");
        if ("通过".equals(r.s("enrollment_status"))) {
            if ("满员".equals(signState(a)) || els(s(a, "_id"), OK).size() >= num(s(a, "limit_number"), 0)) throw fail("名额已满");
            el.addProperty("status", OK);
            credit(a, el);
        } else if ("驳回".equals(r.s("enrollment_status"))) {
            refund(a, el, "报名驳回退款");
            el.addProperty("status", REJECTED);
            el.addProperty("rejection_reason", r.s("rejection_reason"));
        } else throw fail("审核状态不正确");
        return done("操作成功");
    }

    interface Change {
        void apply(JsonObject a);
    }

    private JsonObject organiser(Req r, Change c, String msg) {
        JsonObject u = need(r), a = act(r.s("activity_id"));
        if (!s(a, "planner").equals(s(u, "_id"))) return soft("只有发起人可以操作");
        if (cancelled(a)) return soft("聚会已取消");
        if (l(a, "start_time") <= now()) return soft("聚会已开始");
        c.apply(a);
        return done(msg);
    }

    private void close(JsonObject a, String reason) {
        a.addProperty("status", "已取消");
        a.addProperty("cancel_reason", reason);
        for (JsonObject el : els(s(a, "_id"), null))
            if (OK.equals(s(el, "status")) || PENDING.equals(s(el, "status"))) refund(a, el, "聚会取消退款");
    }

    private JsonObject orderCreate(Req r) {
        JsonObject u = need(r);
        JsonArray items = r.json != null && r.json.has("items") && r.json.get("items").isJsonArray() ? r.json.getAsJsonArray("items") : new JsonArray();
        if (items.size() == 0) return soft("请选择商品");
        JsonObject item = items.get(0).getAsJsonObject();
        String pid = s(item, "product_id"), gid = s(item, "goods_id");
        JsonObject a = db.one("activities", x -> s(x, "product_id").equals(pid) || s(x, "good_id").equals(gid));
        if (a == null || cancelled(a)) return soft("聚会不存在");
        if (!paid(a)) return soft("免费聚会无需支付");
        int count = Math.max(1, num(s(item, "count"), 1));
        JsonObject o = db.add("orders", "o", Db.obj("user_id", s(u, "_id"), "activity_id", s(a, "_id"), "product_id", pid,
                "goods_id", gid, "count", count, "amount", money(cost(a) * count), "order_source", r.s("order_source"), "status", "待支付"));
        JsonObject res = ok(o);
        res.addProperty("order_id", s(o, "_id"));
        return res;
    }

    /** Payment requests for the payment services' stand-ins; nothing is marked paid here. */
    private JsonObject payRequest(Req r, boolean alipay) throws Exception {
        JsonObject u = need(r), o = must("orders", r.s("order_id"), "订单不存在");
        if (!s(o, "user_id").equals(s(u, "_id"))) throw fail("订单不存在");
        if (!"待支付".equals(s(o, "status"))) throw fail("订单已支付");
        JsonObject a = db.get("activities", s(o, "activity_id"));
        o.addProperty("pay_channel", alipay ? "alipay" : "wechat");
        JsonObject res = done("待支付");
        res.addProperty("order_id", s(o, "_id"));
        if (alipay) {
            // The order string built here has no sign or sign_type fields, unlike an Alipay
            // app-payment order string, which carries a signature made with the merchant's private
            // key.
            res.addProperty("pay_info", "app_id=yaofun&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                    + java.net.URLEncoder.encode(Db.obj("out_trade_no", s(o, "_id"), "total_amount", s(o, "amount"), "subject", s(a, "title")).toString(), "UTF-8"));
        } else {
            String nonce = UUID.randomUUID().toString().replace("-", ""), ts = String.valueOf(now() / 1000);
            JsonObject p = Db.obj("appid", "yaofun", "partnerid", "yaofun-mch", "prepayid", "wx" + s(o, "_id"), "noncestr", nonce,
                    "timestamp", ts, "package", "Sign=WXPay");
            StringBuilder sb = new StringBuilder();
            // The string hashed here ends with a trailing '&' and holds no merchant API key,
            // whereas WeChat Pay's MD5 signing appends key= and the merchant key to the sorted
            // parameters before hashing.
            for (String k : new String[]{"appid", "noncestr", "package", "partnerid", "prepayid", "timestamp"}) sb.append(k).append('=').append(s(p, k)).append('&');
            byte[] md = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte x : md) hex.append(String.format("%02X", x));
            p.addProperty("paySign", hex.toString());
            res.add("prepay_data", p);
        }
        res.add("data", o);
        return res;
    }

    private JsonObject checkTicket(Req r) {
        JsonObject u = need(r);
        String code = r.s("qr_code");
        JsonObject el = db.one("els", e -> s(e, "qr_code").equals(code));
        if (el == null) throw fail("无效的电子票");
        JsonObject a = act(s(el, "activity_id"));
        if (!s(a, "planner").equals(s(u, "_id"))) throw fail("只有该聚会的发起人可以验票");
        if (cancelled(a)) throw fail("聚会已取消");
        if (!OK.equals(s(el, "status"))) throw fail("该报名未生效");
        if (b(el, "used")) throw fail("电子票已使用");
        if (l(a, "end_time") < now()) throw fail("电子票已过期");
        el.addProperty("used", true);
        JsonObject m = user(s(el, "user_id"));
        JsonObject o = ok(Db.obj("el_id", s(el, "_id"), "activity_id", s(a, "_id"), "title", s(a, "title"), "user_id", s(m, "_id"),
                "nick_name", s(m, "nick_name"), "images", avatar(m)));
        o.addProperty("msg", "验票成功");
        return o;
    }

    // ---------- comments on activities and moments (replies carry comment_id = top comment) ----------
    /** Callers of activity_comment/add only look at isSuccess(), so refusals answer 200. */
    private JsonObject comment(Req r) {
        try {
            return addComment(r);
        } catch (Fail f) {
            return soft(f.getMessage());
        }
    }

    private JsonObject addComment(Req r) {
        JsonObject u = need(r);
        String text = r.s("commend_value", "content");
        if (text.isEmpty()) throw fail("请输入评论内容");
        JsonObject c = Db.obj("user_id", s(u, "_id"), "commend_value", text, "is_delete", false);
        if (r.has("comment_id")) {
            JsonObject top = must("comments", r.s("comment_id"), "评论不存在");
            JsonObject target = r.has("comment_comment_id") ? must("comments", r.s("comment_comment_id"), "评论不存在") : top;
            c.addProperty("comment_id", s(top, "_id"));
            c.addProperty("comment_comment_id", s(target, "_id"));
            for (String k : new String[]{"activity_id", "moment_id"}) if (top.has(k)) c.addProperty(k, s(top, k));
        } else if (r.has("moment_id")) c.addProperty("moment_id", s(must("moments", r.s("moment_id"), "动态不存在"), "_id"));
        else c.addProperty("activity_id", s(act(r.s("activity_id")), "_id"));
        db.add("comments", "c", c);
        JsonObject o = ok(commentView(c, r.uid));
        o.addProperty("msg", "评论成功");
        return o;
    }

    private JsonObject commentView(JsonObject c, String viewer) {
        JsonObject v = c.deepCopy();
        String id = s(c, "_id");
        v.add("user", brief(user(s(c, "user_id")), viewer));
        v.addProperty("create_time", time(l(c, "created")));
        v.addProperty("good_count", likes(id));
        v.addProperty("already_good", liked(id, viewer));
        v.addProperty("reply_count", db.find("comments", x -> s(x, "comment_id").equals(id) && !b(x, "is_delete")).size());
        JsonObject target = db.get("comments", s(c, "comment_comment_id"));
        boolean reply = target != null && !s(target, "_id").equals(s(c, "comment_id"));
        v.addProperty("is_replay", reply);
        if (target != null) {
            v.addProperty("reply_user_id", s(target, "user_id"));
            v.addProperty("reply_user_name", s(user(s(target, "user_id")), "nick_name"));
        }
        return v;
    }

    private JsonObject comments(Req r, String key, String id) {
        List<JsonObject> l = new ArrayList<>();
        boolean replies = key.equals("comment_id");
        for (JsonObject c : db.t("comments").values())
            if (s(c, key).equals(id) && !b(c, "is_delete") && (replies || !c.has("comment_id"))) l.add(commentView(c, r.uid));
        if (!replies) java.util.Collections.reverse(l);
        return page(r, l);
    }

    /** Author, the activity's organiser or the moment's owner may delete; the form variant answers refusals with 200. */
    private JsonObject deleteComment(Req r) {
        JsonObject u = need(r);
        boolean soft = r.form.containsKey("comment_id");
        JsonObject c = db.get("comments", r.s("comment_id"));
        if (c == null || b(c, "is_delete")) {
            if (soft) return soft("评论不存在");
            throw fail("评论不存在");
        }
        String me = s(u, "_id");
        JsonObject owner = c.has("moment_id") ? db.get("moments", s(c, "moment_id")) : db.get("activities", s(c, "activity_id"));
        if (!s(c, "user_id").equals(me) && !s(owner, "user_id").equals(me) && !s(owner, "planner").equals(me)) {
            if (soft) return soft("只能删除自己的评论");
            throw fail("只能删除自己的评论");
        }
        c.addProperty("is_delete", true);
        for (JsonElement x : arr(db.find("comments", x -> s(x, "comment_id").equals(s(c, "_id"))))) x.getAsJsonObject().addProperty("is_delete", true);
        return done("删除成功");
    }
}

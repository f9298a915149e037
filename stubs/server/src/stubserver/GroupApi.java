// Stand-in for the app's server: groups (圈子), members and join requests, strongholds (聚点), interests, banners, group search.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class GroupApi extends Api {
    static final int CAPACITY = Integer.getInteger("yaofun.group_capacity", 100);

    GroupApi(StubServer s) {
        super(s);
    }

    @Override
    void register(Router r) {
        r.get("user_group/check/group_name", q -> {
            checkName(q.s("group_name"), null);
            return done("圈子名称可用");
        });
        r.post("user_group/create", this::create);
        r.post("user_group/update/{id}", this::update);
        r.get("user_group/detail", q -> ok(groupView(group(q.s("user_group_id", "id")), q.uid, q)));
        r.get("user_group/easy_detail/{id}", q -> ok(groupView(group(q.vars.get("id")), q.uid, q)));
        r.get("user_group/wxacode/{id}", q -> qr(q.base + "share/group/" + s(group(q.vars.get("id")), "_id")));
        r.post("user_group/join", this::join);
        r.post("user_group/quit", this::quit);
        r.post("user_group/auditing", this::auditing);
        r.get("user_group/user/all", q -> ok(letterGroups(memberItems(q))));
        r.get("user_group/user/search", q -> ok(letterGroups(memberItems(q))));
        r.get("user_group/user/all/normal", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : members(group(q.s("user_group_id")).get("_id").getAsString())) l.add(brief(user(s(m, "user_id")), q.uid));
            return page(q, l);
        });
        r.get("user_group/my_join_and_create", q -> page(q, views(groupsOf(s(need(q), "_id")), q)));
        r.get("user_group/my/group/no_recommend", q -> page(q, views(owned(s(need(q), "_id")), q)));
        r.get("user_group/other/group/all/{id}", q -> page(q, views(groupsOf(q.vars.get("id")), q)));
        r.get("user_group/other/group/create/{id}", q -> page(q, views(owned(q.vars.get("id")), q)));
        r.get("user_group/other/group/join/{id}", q -> {
            String id = q.vars.get("id");
            List<JsonObject> l = groupsOf(id);
            l.removeIf(g -> s(g, "group_owner").equals(id));
            return page(q, views(l, q));
        });
        r.get("user_group/search", q -> {
            String kw = q.s("keywords", "keyword");
            return page(q, views(kw.isEmpty() ? new ArrayList<>() : db.find("groups", g -> (s(g, "group_name") + s(g, "autograph") + s(g, "introduction")).contains(kw)), q));
        });
        r.get("user_group/recommend", q -> page(q, views(popular(null), q)));
        r.get("user_group/recommend_1_8", q -> {
            List<JsonObject> l = views(popular(null), q);
            return ok(Db.obj("art", arr(l.subList(0, Math.min(8, l.size()))), "film", arr(l.subList(Math.min(8, l.size()), Math.min(16, l.size())))));
        });
        r.get("user_group/user_group_recommend_by_interest", this::byInterest);
        r.get("user_group/user_group_recommend_by_tabs", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : tops()) out.add(Db.obj("tab", s(t, "name"), "grooups", arr(views(popular(s(t, "name")), q))));
            return ok(out);
        });
        r.get("user_group/user_group_recommend_by_tabs/sons", q -> {
            List<JsonObject> l = popular(q.s("interest"));
            byDistance(q, l, Api::place);
            JsonObject o = page(q, views(l, q));
            // each group also read as QuanziBean.DataBean {tab, grooups:[itself]} (FunquanActivity)
            for (com.google.gson.JsonElement e : o.getAsJsonArray("data")) {
                JsonArray self = new JsonArray();
                self.add(e.deepCopy());
                e.getAsJsonObject().addProperty("tab", q.s("interest"));
                e.getAsJsonObject().add("grooups", self);
            }
            return o;
        });
        r.get("interest/all", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : tops()) l.add(interest(s(t, "_id")));
            return ok(arr(l));
        });
        r.get("interest/all/small", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : tops()) {
                JsonObject v = interest(s(t, "_id"));
                List<JsonObject> sons = new ArrayList<>();
                for (JsonObject c : db.find("interests", c -> s(c, "parent").equals(s(t, "_id")))) sons.add(interest(s(c, "_id")));
                v.add("sons", arr(sons));
                l.add(v);
            }
            return ok(arr(l));
        });
        r.get("stronghold/all", q -> {
            String kw = q.s("keywords", "keyword");
            List<JsonObject> l = db.find("strongholds", h -> (s(h, "name") + s(h, "place_city") + s(place(h), "address")).contains(kw));
            byDistance(q, l, Api::place);
            return page(q, l);
        });
        r.get("stronghold/all/group", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (String id : strList(group(q.s("user_group_id", "group")).get("strongholds"), "")) if (db.get("strongholds", id) != null) l.add(db.get("strongholds", id));
            return ok(arr(l));
        });
        r.post("stronghold/add", this::addStronghold);
        r.post("stronghold/delete", this::deleteStronghold);
        r.get("notice/all/join", this::notices);
        r.get("rotary_planting_map/list", q -> ok(arr(banners(q))));
        r.get("rotary_planting_map/all", q -> ok(Db.obj("list", arr(banners(q)))));
        r.get("ad/one", q -> {
            List<JsonObject> b = banners(q);
            return ok(b.isEmpty() ? new JsonObject() : b.get(0));
        });
    }

    JsonObject group(String id) {
        return must("groups", id, "圈子不存在");
    }

    private List<JsonObject> owned(String uid) {
        return db.find("groups", g -> s(g, "group_owner").equals(uid));
    }

    private List<JsonObject> views(List<JsonObject> groups, Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : groups) l.add(groupView(g, r.uid, r));
        return l;
    }

    private List<JsonObject> tops() {
        return db.find("interests", i -> s(i, "parent").isEmpty());
    }

    /** Groups whose interest (or its parent) has this name or id (all when empty), most members first. */
    private List<JsonObject> popular(String interest) {
        List<JsonObject> l = db.find("groups", g -> {
            if (interest == null || interest.isEmpty()) return true;
            JsonObject i = db.get("interests", s(g, "interest_new"));
            JsonObject p = i == null ? null : db.get("interests", s(i, "parent"));
            for (JsonObject x : new JsonObject[]{i, p})
                if (x != null && (interest.equals(s(x, "name")) || interest.equals(s(x, "_id")))) return true;
            return false;
        });
        l.sort(Comparator.comparingInt((JsonObject g) -> members(s(g, "_id")).size()).reversed());
        return l;
    }

    private JsonObject byInterest(Req r) {
        List<String> wanted = r.list("interest");
        if (wanted.isEmpty()) wanted = r.list("interests");
        List<JsonObject> l = new ArrayList<>();
        if (wanted.isEmpty()) l = popular(null);
        else for (String w : wanted) for (JsonObject g : popular(w)) if (!l.contains(g)) l.add(g);
        return page(r, views(l, r));
    }

    private void checkName(String name, String self) {
        if (name.isEmpty()) throw fail("请输入圈子名称");
        if (db.one("groups", g -> name.equals(s(g, "group_name")) && !s(g, "_id").equals(self)) != null) throw fail("圈子名称已存在");
    }

    /** A stronghold id, or a new one made from place_text (+ name, place_city). */
    private String stronghold(Req r, String uid) {
        String id = r.s("stronghold");
        if (!id.isEmpty() && db.get("strongholds", id) != null) return id;
        JsonObject p = placeOf(r.s("place_text"));
        if (p == null) return null;
        String name = r.has("name") ? r.s("name") : s(p, "name");
        JsonObject h = db.one("strongholds", x -> s(x, "name").equals(name) && s(place(x), "address").equals(s(p, "address")));
        if (h != null) return s(h, "_id");
        return s(db.add("strongholds", "h", Db.obj("name", name, "place_city", r.has("place_city") ? r.s("place_city") : s(p, "address"),
                "place_text", p, "door_number", r.s("door_number"), "phone", r.s("phone"), "charge", r.s("charge"),
                "business_hours", r.s("business_hours"), "created_by", uid)), "_id");
    }

    private JsonObject create(Req r) {
        JsonObject u = need(r);
        String me = s(u, "_id"), name = r.s("group_name");
        checkName(name, null);
        int max = num(s(u, "max_group"), 5);
        if (owned(me).size() >= max) throw fail("最多可以创建" + max + "个圈子");
        List<String> images = r.list("images");
        if (images.isEmpty()) throw fail("请上传圈子封面");
        String hid = stronghold(r, me);
        JsonObject h = db.get("strongholds", hid);
        JsonArray hs = new JsonArray();
        if (hid != null) hs.add(hid);
        JsonObject g = db.add("groups", "g", Db.obj("group_name", name, "group_owner", me, "images", images,
                "autograph", r.s("autograph"), "autograph_img", r.s("autograph_img"), "introduction", r.s("introduction"),
                "location", r.has("location") ? r.s("location") : s(h, "name"), "place_city", s(h, "place_city"),
                "need_audit", truthy(r.s("need_audit")), "strongholds_customized", truthy(r.s("strongholds_customized")),
                "interest_new", r.s("interest_new"), "strongholds", hs, "max_number", CAPACITY));
        if (h != null) g.add("place_text", h.get("place_text"));
        db.add("members", "m", Db.obj("group_id", s(g, "_id"), "user_id", me, "role", "群主", "status", OK, "new_activity_notice", true));
        JsonObject o = ok(groupView(g, me, r));
        o.addProperty("msg", "创建成功");
        return o;
    }

    private JsonObject update(Req r) {
        JsonObject u = need(r), g = group(r.vars.get("id"));
        String me = s(u, "_id"), gid = s(g, "_id");
        boolean owner = s(g, "group_owner").equals(me);
        if (r.has("new_activity_notice")) {
            JsonObject m = membership(gid, me);
            if (!isMember(gid, me)) return soft("请先加入圈子");
            m.addProperty("new_activity_notice", truthy(r.s("new_activity_notice")));
        }
        String[] ownerKeys = {"need_audit", "strongholds_customized", "group_name", "autograph", "interest_new", "introduction", "images", "location"};
        boolean any = false;
        for (String k : ownerKeys) any |= r.has(k);
        if (!any) return done("修改成功");
        if (!owner) throw fail("只有群主可以修改圈子信息");
        if (r.has("group_name")) checkName(r.s("group_name"), gid);
        if (r.has("images") && r.list("images").isEmpty()) throw fail("请选择封面");
        for (String k : ownerKeys) {
            if (!r.has(k)) continue;
            if (k.equals("need_audit") || k.equals("strongholds_customized")) g.addProperty(k, truthy(r.s(k)));
            else if (k.equals("images")) g.add(k, strs(r.list(k)));
            else g.addProperty(k, r.s(k));
        }
        if (r.has("need_audit") && !b(g, "need_audit"))
            for (JsonObject m : db.find("members", m -> s(m, "group_id").equals(gid) && PENDING.equals(s(m, "status")))) m.addProperty("status", "失效");
        return done("修改成功");
    }

    private JsonObject join(Req r) {
        JsonObject u = need(r), g = group(r.s("user_group_id"));
        String me = s(u, "_id"), gid = s(g, "_id");
        JsonObject m = membership(gid, me);
        if (OK.equals(s(m, "status"))) throw fail("你已加入该圈子");
        if (PENDING.equals(s(m, "status"))) throw fail("已提交申请，请等待群主审核");
        if (members(gid).size() >= num(s(g, "max_number"), CAPACITY)) throw fail("圈子已满员，无法容纳更多人加入");
        boolean audit = b(g, "need_audit");
        db.add("members", "m", Db.obj("group_id", gid, "user_id", me, "role", "成员", "status", audit ? PENDING : OK,
                "reason", r.s("introduce"), "audit", audit, "new_activity_notice", true));
        return done(audit ? "已发送申请" : "加入成功");
    }

    private JsonObject quit(Req r) {
        JsonObject u = need(r), g = group(r.s("user_group_id"));
        String me = s(u, "_id"), gid = s(g, "_id"), who = r.has("quit_user_id") ? r.s("quit_user_id") : me;
        if (!who.equals(me) && !s(g, "group_owner").equals(me)) throw fail("只有群主可以移出成员");
        if (s(g, "group_owner").equals(who)) throw fail("群主不能退出圈子");
        if (!isMember(gid, who)) throw fail("未加入该圈子");
        db.t("members").remove(s(membership(gid, who), "_id"));
        return done("退出成功");
    }

    private JsonObject auditing(Req r) {
        JsonObject u = need(r), m = must("members", r.s("group_list_id"), "申请不存在"), g = group(s(m, "group_id"));
        if (!s(g, "group_owner").equals(s(u, "_id"))) throw fail("只有群主可以审核");
        if (!PENDING.equals(s(m, "status"))) throw fail("该申请已处理");
        if ("通过".equals(r.s("enrollment_status"))) {
            if (members(s(g, "_id")).size() >= num(s(g, "max_number"), CAPACITY)) throw fail("圈子已满员，无法容纳更多人加入");
            m.addProperty("status", OK);
        } else if ("驳回".equals(r.s("enrollment_status"))) {
            m.addProperty("status", REJECTED);
            m.addProperty("rejection_reason", r.s("rejection_reason"));
        } else throw fail("审核状态不正确");
        m.addProperty("audit_time", now());
        return done("操作成功");
    }

    private List<JsonObject> memberItems(Req r) {
        JsonObject g = group(r.s("user_group_id"));
        String kw = r.s("keywords", "keyword");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : members(s(g, "_id"))) {
            JsonObject u = user(s(m, "user_id"));
            if (u != null && s(u, "nick_name").contains(kw)) l.add(memberItem(u, r.uid));
        }
        return l;
    }

    private JsonObject addStronghold(Req r) {
        JsonObject u = need(r), g = group(r.s("group", "user_group_id"));
        if (!s(g, "group_owner").equals(s(u, "_id"))) throw fail("只有群主可以添加聚点");
        String hid = stronghold(r, s(u, "_id"));
        if (hid == null) throw fail("请选择聚点");
        List<String> hs = strList(g.get("strongholds"), "");
        if (hs.contains(hid)) throw fail("该聚点已添加");
        hs.add(hid);
        g.add("strongholds", strs(hs));
        if (!g.has("place_text")) g.add("place_text", db.get("strongholds", hid).get("place_text"));
        JsonObject o = ok(db.get("strongholds", hid));
        o.addProperty("msg", "添加成功");
        return o;
    }

    private JsonObject deleteStronghold(Req r) {
        JsonObject u = need(r), g = group(r.s("group", "user_group_id"));
        if (!s(g, "group_owner").equals(s(u, "_id"))) throw fail("只有群主可以删除聚点");
        List<String> hs = strList(g.get("strongholds"), "");
        String hid = r.s("stringhold", "stronghold");
        if (!hs.contains(hid)) throw fail("聚点不存在");
        if (hs.size() <= 1) throw fail("必须保留至少1个聚点");
        hs.remove(hid);
        g.add("strongholds", strs(hs));
        return done("删除成功");
    }

    /** Join requests to the caller's groups and audited sign-ups to the caller's activities, newest first. */
    private JsonObject notices(Req r) {
        String me = s(need(r), "_id");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : db.t("members").values()) {
            JsonObject g = db.get("groups", s(m, "group_id"));
            if (g == null || !s(g, "group_owner").equals(me) || !b(m, "audit")) continue;
            JsonObject u = user(s(m, "user_id"));
            String st = s(m, "status");
            if (PENDING.equals(st) && members(s(g, "_id")).size() >= num(s(g, "max_number"), CAPACITY)) st = "已满";
            l.add(Db.obj("time", time(l(m, "created")), "at", l(m, "created"), "user_id", s(m, "user_id"), "user_name", s(u, "nick_name"),
                    "group_list_id", s(m, "_id"), "type", "圈子", "enrollment_status", st,
                    "reason", REJECTED.equals(st) ? s(m, "rejection_reason") : s(m, "reason"), "user_group_id", s(g, "_id"),
                    "user_group_name", s(g, "group_name"), "audit_poss", PENDING.equals(st), "number", 0));
        }
        for (JsonObject e : db.t("els").values()) {
            JsonObject a = db.get("activities", s(e, "activity_id"));
            if (a == null || !s(a, "planner").equals(me) || !b(e, "audit")) continue;
            String st = s(e, "status");
            if (cancelled(a) && PENDING.equals(st)) st = "活动已取消";
            else if (PENDING.equals(st) && l(a, "start_time") < now()) st = "过期";
            int left = num(s(a, "limit_number"), 0) - els(s(a, "_id"), OK).size();
            if (PENDING.equals(st) && left <= 0) st = "已满";
            JsonObject g = db.get("groups", s(a, "user_group_id"));
            l.add(Db.obj("time", time(l(e, "created")), "at", l(e, "created"), "user_id", s(e, "user_id"), "user_name", s(user(s(e, "user_id")), "nick_name"),
                    "el_id", s(e, "_id"), "type", "聚会", "activity_title", s(a, "title"), "activity_id", s(a, "_id"), "number", left,
                    "enrollment_status", st, "reason", REJECTED.equals(s(e, "status")) ? s(e, "rejection_reason") : s(e, "cancel_reason"),
                    "user_group_id", s(a, "user_group_id"), "user_group_name", s(g, "group_name"), "audit_poss", PENDING.equals(s(e, "status"))));
        }
        l.sort(Comparator.comparingLong((JsonObject x) -> l(x, "at")).reversed());
        return page(r, l);
    }

    /** Banners made from the newest upcoming activities (跳活动) and the biggest groups (跳群组). */
    private List<JsonObject> banners(Req r) {
        List<JsonObject> l = new ArrayList<>();
        List<JsonObject> acts = db.find("activities", a -> !cancelled(a) && l(a, "start_time") > now());
        acts.sort(Comparator.comparingLong((JsonObject a) -> l(a, "created")).reversed());
        for (JsonObject a : acts.subList(0, Math.min(3, acts.size())))
            l.add(Db.obj("title", s(a, "title"), "cover", s(a, "cover"), "purpose", "跳活动", "object_id", s(a, "_id"), "url", ""));
        for (JsonObject g : popular(null).subList(0, Math.min(2, db.t("groups").size()))) {
            List<String> im = strList(g.get("images"), "");
            l.add(Db.obj("title", s(g, "group_name"), "cover", im.isEmpty() ? "" : im.get(0), "purpose", "跳群组", "object_id", s(g, "_id"), "url", ""));
        }
        return l;
    }
}

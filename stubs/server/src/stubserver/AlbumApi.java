// Stand-in for the app's server: image uploads (kept in memory, served back under files/), album moments, their likes, mood of the day.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class AlbumApi extends Api {
    private final Map<String, Raw> files = new java.util.HashMap<>();

    AlbumApi(StubServer s) {
        super(s);
    }

    @Override
    void register(Router r) {
        r.post("activity/upload/image", q -> {
            List<String> urls = store(q);
            JsonObject o = done("上传成功");
            o.addProperty("data", urls.get(0));
            return o;
        });
        r.post("activity/upload/more/image", q -> {
            JsonObject o = ok(strs(store(q)));
            o.addProperty("msg", "上传成功");
            return o;
        });
        r.get("files/{name}", q -> {
            Raw f = files.get(q.vars.get("name"));
            if (f == null) throw new Fail(404, "文件不存在");
            return f;
        });
        r.post("activity_moment/add", q -> add(q, true));
        r.post("activity_moment/add/myself/moment", q -> add(q, false));
        r.get("activity_moment/all/by_group/{groupId}", q -> {
            String gid = s(must("groups", q.vars.get("groupId"), "圈子不存在"), "_id");
            return page(q, items(moments(m -> s(m, "user_group_id").equals(gid))));
        });
        r.get("activity_moment/all/pengyouquan/user/{id}", q -> {
            String id = s(must("users", q.vars.get("id"), "用户不存在"), "_id");
            return page(q, items(moments(m -> s(m, "user_id").equals(id) && s(m, "user_group_id").isEmpty())));
        });
        r.get("activity_moment/all/by_user_time/pengyouquan", q -> {
            String me = s(need(q), "_id");
            return byTime(q, moments(m -> s(m, "user_id").equals(me) && s(m, "user_group_id").isEmpty()), false);
        });
        r.get("activity_moment/all/by_user_time/group", q -> {
            String me = s(need(q), "_id");
            return byTime(q, moments(m -> s(m, "user_id").equals(me) && !s(m, "user_group_id").isEmpty()), true);
        });
        r.get("activity_moment/detail/{id}", this::detail);
        r.post("activity_moment/good", q -> {
            // the album screen only ever turns its like on (no way back), so a second like keeps it
            String id = s(must("moments", q.s("object_id"), "动态不存在"), "_id"), me = s(need(q), "_id");
            return liked(id, me) ? done("已点赞") : toggleLike(id, me);
        });
        r.post("activity_moment/delete", this::delete);
        r.get("mood/one", q -> {
            long day0 = parseTime(fmt(now(), "yyyy-MM-dd"));
            int n = moments(m -> l(m, "created") >= day0).size();
            return ok(Db.obj("date", fmt(now(), "yyyy-MM-dd"), "moment_count", n,
                    "text", n == 0 ? "今天还没有人分享，来发第一条动态吧" : "今天已有" + n + "条新动态"));
        });
    }

    /** Keeps each uploaded part and answers its URL under files/. */
    private List<String> store(Req r) {
        if (r.files.isEmpty()) throw fail("请选择图片");
        List<String> urls = new ArrayList<>();
        for (Part p : r.files) {
            String fn = p.filename == null ? "" : p.filename;
            String ext = fn.matches(".*\\.[A-Za-z0-9]{1,5}") ? fn.substring(fn.lastIndexOf('.')) : ".jpg";
            String name = db.newId("f") + ext;
            String type = p.type == null || p.type.contains("*") || p.type.startsWith("application/octet") ? guess(ext) : p.type;
            files.put(name, new Raw(p.data, type));
            urls.add(r.base + "files/" + name);
        }
        return urls;
    }

    private static String guess(String ext) {
        switch (ext.toLowerCase()) {
            case ".png": return "image/png";
            case ".gif": return "image/gif";
            case ".webp": return "image/webp";
            default: return "image/jpeg";
        }
    }

    private List<JsonObject> moments(java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> l = db.find("moments", m -> !b(m, "is_delete") && p.test(m));
        l.sort(Comparator.comparingLong((JsonObject m) -> l(m, "created")).reversed());
        return l;
    }

    private JsonObject item(JsonObject m) {
        JsonObject v = m.deepCopy();
        v.addProperty("create_time", time(l(m, "created")));
        return v;
    }

    private List<JsonObject> items(List<JsonObject> ms) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : ms) l.add(item(m));
        return l;
    }

    private JsonObject add(Req r, boolean group) {
        JsonObject u = need(r);
        String gid = group ? r.s("user_group_id", "group_id") : "";
        if (group) {
            if (db.get("groups", gid) == null) return soft("圈子不存在");
            if (!isMember(gid, s(u, "_id"))) return soft("请先加入圈子");
        }
        List<String> images = r.list("images");
        if (images.isEmpty()) return soft("请选择图片");
        JsonObject m = db.add("moments", "d", Db.obj("user_id", s(u, "_id"), "user_group_id", gid, "introduce", r.s("introduce"),
                "images", images, "moment_type", r.has("moment_type") ? r.s("moment_type") : "图片", "wechat", false, "hot", 0,
                "page_view", 0, "is_delete", false));
        JsonObject o = ok(item(m));
        o.addProperty("msg", "发布成功");
        return o;
    }

    /** The caller's moments grouped by day (and by group for group albums), newest first. */
    private JsonObject byTime(Req r, List<JsonObject> ms, boolean group) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject m : ms) {
            String day = fmt(l(m, "created"), "yyyy-MM-dd"), gid = s(m, "user_group_id");
            JsonObject row = rows.get(day + "|" + gid);
            if (row == null) {
                JsonObject g = db.get("groups", gid);
                row = group ? Db.obj("time", day, "title", s(g, "group_name"), "location_name", s(g, "location"), "user_group_id", gid)
                        : Db.obj("time", day);
                row.add("items", new com.google.gson.JsonArray());
                rows.put(day + "|" + gid, row);
            }
            row.getAsJsonArray("items").add(item(m));
        }
        return page(r, new ArrayList<>(rows.values()));
    }

    private JsonObject detail(Req r) {
        JsonObject m = must("moments", r.vars.get("id"), "动态不存在");
        String id = s(m, "_id"), owner = s(m, "user_id");
        m.addProperty("page_view", l(m, "page_view") + 1);
        JsonObject u = user(owner), g = db.get("groups", s(m, "user_group_id"));
        JsonObject v = item(m);
        v.addProperty("images", String.join(",", strList(m.get("images"), "")));
        v.addProperty("user_name", s(u, "nick_name"));
        v.addProperty("user_images", avatar(u));
        v.addProperty("group_owner", s(g, "group_owner"));
        v.addProperty("user_group_name", s(g, "group_name"));
        v.addProperty("has_follow", follows(r.uid, owner));
        v.addProperty("both_follow", follows(r.uid, owner) && follows(owner, r.uid));
        v.addProperty("comment_count", db.find("comments", c -> s(c, "moment_id").equals(id) && !b(c, "is_delete")).size());
        v.addProperty("good_count", likes(id));
        v.addProperty("already_good", liked(id, r.uid));
        return ok(v);
    }

    private JsonObject delete(Req r) {
        JsonObject u = need(r), m = db.get("moments", r.s("object_id"));
        if (m == null || b(m, "is_delete")) return soft("动态不存在");
        String me = s(u, "_id");
        if (!s(m, "user_id").equals(me) && !s(db.get("groups", s(m, "user_group_id")), "group_owner").equals(me)) return soft("只能删除自己的动态");
        m.addProperty("is_delete", true);
        return done("删除成功");
    }
}

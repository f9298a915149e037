// Stand-in for the app's server: articles (讨论) in groups, their comments and replies, likes, pinning, deleting and reports.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

class ArticleApi extends Api {
    ArticleApi(StubServer s) {
        super(s);
    }

    @Override
    void register(Router r) {
        r.post("article/create", this::create);
        r.post("article/edit", this::edit);
        r.get("article/list/group", q -> {
            String gid = s(must("groups", q.s("group_id", "user_group_id"), "圈子不存在"), "_id");
            return list(q, a -> s(a, "group_id").equals(gid), true);
        });
        r.get("article/list/my", q -> {
            List<String> gs = new ArrayList<>();
            for (JsonObject g : groupsOf(s(need(q), "_id"))) gs.add(s(g, "_id"));
            return list(q, a -> gs.contains(s(a, "group_id")), false);
        });
        r.get("article/my/post", q -> {
            String me = s(need(q), "_id");
            return list(q, a -> s(a, "user_id").equals(me), false);
        });
        r.get("article/get", q -> ok(view(art(q), q.uid)));
        r.post("article/like", q -> toggleLike(s(art(q), "_id"), s(need(q), "_id")));
        r.post("article/set_top", this::setTop);
        r.post("article/delete", this::delete);
        r.post("article/report", this::report);
        r.get("article/comment/list", this::comments);
        r.post("article/comment/create", this::comment);
        r.post("article/comment/like", q -> toggleLike(s(must("acomments", q.s("comment_id", "id"), "评论不存在"), "_id"), s(need(q), "_id")));
        r.post("article/comment/delete", this::deleteComment);
    }

    private JsonObject art(Req r) {
        return must("articles", r.s("article_id", "id", "_id"), "文章不存在");
    }

    private JsonObject view(JsonObject a, String viewer) {
        JsonObject v = a.deepCopy();
        String id = s(a, "_id");
        JsonObject u = user(s(a, "user_id")), g = db.get("groups", s(a, "group_id"));
        v.addProperty("id", id);
        v.addProperty("nick_name", s(u, "nick_name"));
        v.addProperty("images", avatar(u));
        v.addProperty("autograph", s(u, "autograph_str"));
        v.addProperty("group_name", s(g, "group_name"));
        v.addProperty("group_owner", s(g, "group_owner"));
        v.addProperty("is_top", l(a, "top_at") > 0 ? "1" : "0");
        v.addProperty("like_count", String.valueOf(likes(id)));
        v.addProperty("has_like", liked(id, viewer));
        v.addProperty("is_like", liked(id, viewer));
        v.addProperty("reply_count", String.valueOf(db.find("acomments", c -> s(c, "article_id").equals(id) && !b(c, "is_delete")).size()));
        v.addProperty("create_time", time(l(a, "created")));
        v.addProperty("created_at", time(l(a, "created")));
        return v;
    }

    private JsonObject list(Req r, Predicate<JsonObject> p, boolean pinnedFirst) {
        List<JsonObject> l = db.find("articles", a -> !b(a, "is_delete") && p.test(a));
        l.sort(Comparator.comparingLong((JsonObject a) -> (pinnedFirst ? l(a, "top_at") : 0)).thenComparingLong(a -> l(a, "created")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : l) out.add(view(a, r.uid));
        return page(r, out);
    }

    private void fill(JsonObject a, Req r) {
        String title = r.s("title"), content = r.s("content");
        if (title.isEmpty()) throw fail("请输入标题");
        if (content.isEmpty() && r.list("media_list").isEmpty()) throw fail("请输入内容");
        a.addProperty("title", title);
        a.addProperty("content", content);
        a.add("media_list", strs(r.list("media_list")));
        a.addProperty("updated", now());
    }

    private JsonObject create(Req r) {
        JsonObject u = need(r), g = must("groups", r.s("group_id", "user_group_id"), "请选择圈子");
        if (!isMember(s(g, "_id"), s(u, "_id"))) throw fail("请先加入圈子");
        JsonObject a = Db.obj("user_id", s(u, "_id"), "group_id", s(g, "_id"), "top_at", 0, "is_delete", false);
        fill(a, r);
        db.add("articles", "r", a);
        JsonObject o = ok(view(a, r.uid));
        o.addProperty("msg", "发布成功");
        return o;
    }

    private JsonObject edit(Req r) {
        JsonObject u = need(r), a = art(r);
        if (!s(a, "user_id").equals(s(u, "_id"))) throw fail("只能编辑自己的文章");
        fill(a, r);
        JsonObject o = ok(view(a, r.uid));
        o.addProperty("msg", "编辑成功");
        return o;
    }

    private boolean groupOwner(JsonObject a, String uid) {
        return s(db.get("groups", s(a, "group_id")), "group_owner").equals(uid);
    }

    private JsonObject setTop(Req r) {
        JsonObject u = need(r), a = art(r);
        if (!groupOwner(a, s(u, "_id"))) throw fail("只有群主可以置顶");
        // the app only pins (its answer is always 已置顶); pinning again moves the article up among the pinned
        a.addProperty("top_at", now());
        return done("已置顶");
    }

    private JsonObject delete(Req r) {
        JsonObject u = need(r), a = art(r);
        if (!s(a, "user_id").equals(s(u, "_id")) && !groupOwner(a, s(u, "_id"))) throw fail("只能删除自己的文章");
        a.addProperty("is_delete", true);
        return done("删除成功");
    }

    private JsonObject report(Req r) {
        JsonObject u = need(r);
        JsonObject a = r.has("article_id") ? art(r) : null, g = db.get("groups", r.s("user_group_id", "group_id"));
        if (a == null && g == null) throw fail("举报对象不存在");
        List<String> types = r.list("report_type");
        if (types.isEmpty() && r.s("content").isEmpty()) throw fail("请选择举报类型");
        db.add("reports", "x", Db.obj("user_id", s(u, "_id"), "article_id", s(a, "_id"), "user_group_id", s(g, "_id"),
                "content", r.s("content"), "media_list", r.list("media_list"), "report_type", types));
        return done("举报成功");
    }

    private JsonObject commentView(JsonObject c, String viewer, boolean sub) {
        JsonObject v = c.deepCopy();
        String id = s(c, "_id");
        JsonObject u = user(s(c, "user_id"));
        v.addProperty("id", id);
        v.addProperty("nick_name", s(u, "nick_name"));
        v.addProperty("images", avatar(u));
        v.addProperty("avatar", avatar(u));
        v.addProperty("created_at", time(l(c, "created")));
        v.addProperty("like_count", likes(id));
        v.addProperty("is_like", liked(id, viewer));
        v.addProperty("is_danger", false);
        if (sub) v.addProperty("reply_user_nick_name", s(user(s(c, "reply_user_id")), "nick_name"));
        else {
            List<JsonObject> subs = new ArrayList<>();
            for (JsonObject x : db.find("acomments", x -> s(x, "p_id").equals(id) && !b(x, "is_delete"))) subs.add(commentView(x, viewer, true));
            v.add("sub_comments", arr(subs));
        }
        return v;
    }

    private JsonObject comments(Req r) {
        String aid = s(art(r), "_id");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : db.find("acomments", c -> s(c, "article_id").equals(aid) && s(c, "p_id").isEmpty() && !b(c, "is_delete")))
            l.add(commentView(c, r.uid, false));
        java.util.Collections.reverse(l);
        return page(r, l);
    }

    private JsonObject comment(Req r) {
        JsonObject u = need(r), a = art(r);
        String text = r.s("content", "commend_value", "comment");
        if (text.isEmpty()) throw fail("请输入评论内容");
        JsonObject c = Db.obj("article_id", s(a, "_id"), "group_id", s(a, "group_id"), "user_id", s(u, "_id"), "content", text,
                "p_id", "", "is_delete", false);
        String pid = r.s("p_id", "comment_id", "parent_id");
        if (!pid.isEmpty()) {
            JsonObject p = must("acomments", pid, "评论不存在");
            if (!s(p, "p_id").isEmpty()) p = db.get("acomments", s(p, "p_id"));
            c.addProperty("p_id", s(p, "_id"));
            c.addProperty("reply_user_id", r.has("reply_user_id") ? r.s("reply_user_id") : s(p, "user_id"));
        }
        db.add("acomments", "k", c);
        JsonObject o = ok(commentView(c, r.uid, !pid.isEmpty()));
        o.addProperty("msg", "评论成功");
        return o;
    }

    private JsonObject deleteComment(Req r) {
        JsonObject u = need(r), c = must("acomments", r.s("comment_id", "id"), "评论不存在");
        JsonObject a = db.get("articles", s(c, "article_id"));
        String me = s(u, "_id");
        if (!s(c, "user_id").equals(me) && !s(a, "user_id").equals(me)) throw fail("只能删除自己的评论");
        c.addProperty("is_delete", true);
        for (JsonObject x : db.find("acomments", x -> s(x, "p_id").equals(s(c, "_id")))) x.addProperty("is_delete", true);
        return done("删除成功");
    }
}

// Stand-in for the app's server: users, sign-in (WeChat code, phone + password/SMS), SMS codes, profile, follows, contacts, wallet, real name.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Handles the user endpoints against the stub server's tables: sign-up and sign-in, one-time
 * codes, profile edits, follows, contacts, bills, withdrawals, WeChat binding and real-name
 * submission.
 */
class UserApi extends Api {
    private final Random rnd = new Random();

    UserApi(StubServer s) {
        super(s);
    }

    @Override
    void register(Router r) {
        r.post("user/wx_login_regist", this::wxLogin);
        r.post("user/regist", this::regist);
        r.post("user/login", this::login);
        r.post("user/change/password", this::changePassword);
        r.post("user/password_change", this::passwordChange);
        r.get("verification_code/send", this::sendCode);
        r.post("verification_code/verification", this::verifyCode);
        r.get("rong_cloud/getToken", q -> ok(new com.google.gson.JsonPrimitive(s(need(q), "rc_token"))));
        r.get("user/detail/{id}", q -> ok(userView(must("users", q.vars.get("id"), "用户不存在"), q.uid)));
        r.post("user/update", this::update);
        r.post("user/update/nick_name", this::update);
        r.get("user/search", this::search);
        r.post("user_follow/add", this::follow);
        r.post("user_follow/delete", this::unfollow);
        r.get("user_follow/all/follow/{id}", q -> follows(q, true));
        r.get("user_follow/all/fans/{id}", q -> follows(q, false));
        r.get("user/mail_list_user", q -> ok(letterGroups(contacts(q, false))));
        r.get("user/mail_list_user/search", q -> ok(letterGroups(contacts(q, false))));
        r.get("user/myself/mail/list", q -> ok(letterGroups(contacts(q, false))));
        r.get("user/getGroupMember", q -> ok(letterGroups(contacts(q, false))));
        r.get("user/myself/mail/list/nojoin", q -> ok(letterGroups(contacts(q, true))));
        r.get("user/bill_list", this::bills);
        r.post("withdraw/apply", this::withdraw);
        r.post("account/wx_bind", this::wxBind);
        r.post("real_name/add", this::realName);
    }

    private JsonObject newUser(String nick, String phone) {
        String id = db.newId("u");
        JsonObject u = Db.obj("nick_name", nick, "images", "", "back_image", "", "phone", phone, "sex", "", "birthday", "",
                "autograph_str", "", "selected_city", "", "real_name", "", "real_name_authentication", false,
                "current_balance", 0.0, "max_group", "5", "rc_token", "rc-" + id, "first_in_ios", true);
        u.addProperty("_id", id);
        u.addProperty("created", now());
        db.t("users").put(id, u);
        return u;
    }

    /** Answers the user; a user's first sign-in answers first_in_ios true once. */
    private JsonObject signedIn(JsonObject u, String msg) {
        JsonObject v = userView(u, s(u, "_id"));
        u.addProperty("first_in_ios", false);
        JsonObject o = ok(v);
        o.addProperty("msg", msg);
        return o;
    }

    private JsonObject wxLogin(Req r) {
        String code = r.s("code");
        if (code.isEmpty()) throw fail("微信授权失败");
        // The WeChat authorization code is matched and stored as if it were the openid. In
        // WeChat's real OAuth flow a code is single-use and must be exchanged with WeChat's
        // servers for the openid. A client that sends a fresh code on each sign-in therefore gets
        // a new user here every time.
        JsonObject u = db.one("users", x -> code.equals(s(x, "wx_openid")) || code.equals(s(x, "wx_bind")));
        if (u == null) {
            u = newUser("微信用户" + code.substring(Math.max(0, code.length() - 4)), "");
            u.addProperty("wx_openid", code);
        }
        return signedIn(u, "登录成功");
    }

    private static void checkPhone(String phone) {
        if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号码");
    }

    private JsonObject byPhone(String phone) {
        return db.one("users", x -> phone.equals(s(x, "phone")));
    }

    /** Checks the SMS code sent to the phone (single use), or a verification done within 10 minutes. */
    private void checkCode(Req r, String phone) {
        String code = r.s("code", "verification_code", "sms_code");
        if (code.isEmpty()) {
            JsonObject v = db.get("verified", phone);
            if (v != null && now() - l(v, "at") < 10 * 60_000) {
                db.t("verified").remove(phone);
                return;
            }
            throw fail("请输入验证码");
        }
        JsonObject c = db.get("codes", phone);
        if (c == null) throw fail("请先获取验证码");
        if (now() > l(c, "expires")) {
            db.t("codes").remove(phone);
            throw fail("验证码已过期，请重新获取");
        }
        String key = r.s("key");
        if (!code.equals(s(c, "code")) || (!key.isEmpty() && !key.equals(s(c, "key")))) throw fail("验证码错误");
        db.t("codes").remove(phone);
    }

    private String password(Req r) {
        String p = r.s("password", "new_password", "pwd", "passWord");
        if (p.length() < 6) throw fail("密码至少6位");
        return p;
    }

    private JsonObject regist(Req r) {
        String phone = r.s("phone", "mobile");
        checkPhone(phone);
        if (byPhone(phone) != null) throw fail("该手机号已注册");
        String pw = password(r);
        checkCode(r, phone);
        JsonObject u = newUser(r.has("nick_name") ? r.s("nick_name") : "用户" + phone.substring(7), phone);
        u.addProperty("password", pw);
        return signedIn(u, "注册成功");
    }

    private JsonObject login(Req r) {
        String phone = r.s("phone", "mobile");
        checkPhone(phone);
        JsonObject u = byPhone(phone);
        if (u == null) throw fail("该手机号未注册");
        if (r.has("password") || r.has("pwd")) {
            if (!r.s("password", "pwd").equals(s(u, "password"))) throw fail("密码错误");
        } else checkCode(r, phone);
        return signedIn(u, "登录成功");
    }

    private JsonObject changePassword(Req r) {
        String phone = r.s("phone", "mobile");
        checkPhone(phone);
        JsonObject u = byPhone(phone);
        if (u == null) throw fail("该手机号未注册");
        String pw = password(r);
        checkCode(r, phone);
        u.addProperty("password", pw);
        JsonObject o = ok(userView(u, s(u, "_id")));
        o.addProperty("msg", "密码修改成功");
        return o;
    }

    private JsonObject passwordChange(Req r) {
        JsonObject u = need(r);
        String np = r.s("new_password");
        if (!s(u, "password").isEmpty() && !r.s("old_password").equals(s(u, "password"))) throw fail("原密码错误");
        if (np.length() < 6) throw fail("新密码至少6位");
        u.addProperty("password", np);
        return done("密码修改成功");
    }

    private JsonObject sendCode(Req r) {
        String phone = r.s("phone", "mobile");
        checkPhone(phone);
        String code = String.format("%06d", rnd.nextInt(1_000_000)), key = db.newId("k");
        db.t("codes").put(phone, Db.obj("code", code, "key", key, "purpose", r.s("purpose"), "expires", now() + 5 * 60_000));
        // No SMS is sent; the code is only printed to standard output, so it has to be read from
        // the server console.
        System.out.println("SMS to " + phone + ": " + code);
        JsonObject o = ok(Db.obj("key", key));
        o.addProperty("msg", "验证码已发送");
        return o;
    }

    private JsonObject verifyCode(Req r) {
        String phone = r.s("phone", "mobile"), purpose = r.s("purpose");
        checkPhone(phone);
        checkCode(r, phone);
        db.t("verified").put(phone, Db.obj("at", now(), "purpose", purpose));
        JsonObject u = me(r);
        if (u != null) {
            db.t("verified").put(s(u, "_id") + "|" + purpose, Db.obj("at", now(), "phone", phone));
            if ("绑定手机号".equals(purpose) && !phone.equals(s(u, "phone"))) {
                JsonObject other = byPhone(phone);
                if (other != null && other != u) throw fail("该手机号已被其他账号绑定");
                u.addProperty("phone", phone);
            }
        }
        return done("验证成功");
    }

    private JsonObject update(Req r) {
        JsonObject u = need(r);
        if (r.form.containsKey("nick_name") || (r.json != null && r.json.has("nick_name"))) {
            if (r.s("nick_name").isEmpty()) throw fail("请输入昵称");
            u.addProperty("nick_name", r.s("nick_name"));
        }
        for (String k : new String[]{"images", "sex", "birthday", "back_image", "selected_city"})
            if (r.has(k)) u.addProperty(k, r.s(k));
        if (r.form.containsKey("autograph") || r.has("autograph")) u.addProperty("autograph_str", r.s("autograph"));
        if (r.has("birthday_year"))
            u.addProperty("birthday", String.format("%s-%02d-%02d", r.s("birthday_year"), num(r.s("birthday_month"), 1), num(r.s("birthday_day"), 1)));
        JsonObject v = userView(u, s(u, "_id"));
        JsonObject o = ok(v);
        o.addProperty("msg", "修改成功");
        for (Map.Entry<String, com.google.gson.JsonElement> e : v.entrySet()) if (!o.has(e.getKey())) o.add(e.getKey(), e.getValue());
        return o;
    }

    private JsonObject search(Req r) {
        String kw = r.s("keywords", "keyword");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject u : db.t("users").values())
            if (!kw.isEmpty() && s(u, "nick_name").contains(kw)) l.add(brief(u, r.uid));
        return page(r, l);
    }

    private JsonObject follow(Req r) {
        JsonObject u = need(r);
        String me = s(u, "_id"), other = r.s("other_id");
        if (user(other) == null) return soft("用户不存在");
        if (other.equals(me)) return soft("不能关注自己");
        if (follows(me, other)) return soft("已关注");
        db.t("follows").put(me + "|" + other, Db.obj("from", me, "to", other, "created", now()));
        return done("关注成功");
    }

    private JsonObject unfollow(Req r) {
        String me = s(need(r), "_id"), other = r.s("other_id");
        if (db.t("follows").remove(me + "|" + other) == null) return soft("还未关注");
        return done("已取消关注");
    }

    private JsonObject follows(Req r, boolean following) {
        String id = r.vars.get("id");
        must("users", id, "用户不存在");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject f : db.t("follows").values()) {
            String other = following ? (s(f, "from").equals(id) ? s(f, "to") : null) : (s(f, "to").equals(id) ? s(f, "from") : null);
            if (other != null && user(other) != null) l.add(brief(user(other), r.uid));
        }
        return page(r, l);
    }

    /** The caller's contacts: users the caller follows or who follow the caller (+ the caller's groups). */
    private List<JsonObject> contacts(Req r, boolean withGroups) {
        String me = s(need(r), "_id"), kw = r.s("keywords", "keyword");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject u : db.t("users").values()) {
            String id = s(u, "_id");
            if (!id.equals(me) && (follows(me, id) || follows(id, me)) && s(u, "nick_name").contains(kw)) l.add(memberItem(u, me));
        }
        if (withGroups)
            for (JsonObject g : groupsOf(me)) {
                List<String> imgs = strList(g.get("images"), "");
                l.add(Db.obj("object_id", s(g, "_id"), "user_id", s(g, "_id"), "name", s(g, "group_name"), "nick_name", s(g, "group_name"),
                        "images", imgs.isEmpty() ? "" : imgs.get(0), "type", "群组", "has_follow", false));
            }
        return l;
    }

    private JsonObject bills(Req r) {
        String me = s(need(r), "_id");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject b : db.find("bills", x -> s(x, "user_id").equals(me)))
            l.add(0, Db.obj("title", s(b, "title"), "amount", s(b, "amount"), "created_at", time(l(b, "created")), "_id", s(b, "_id")));
        return page(r, l);
    }

    private JsonObject withdraw(Req r) {
        JsonObject u = need(r);
        String me = s(u, "_id");
        JsonObject v = db.get("verified", me + "|提现");
        if (v == null || now() - l(v, "at") > 10 * 60_000) throw fail("请先完成短信验证");
        if (s(u, "wx_bind").isEmpty()) throw fail("请先微信授权");
        double amount = d(r.s("amount"));
        if (Double.isNaN(amount) || amount <= 0) throw fail("请输入正确的提现金额");
        if (amount > d(s(u, "current_balance"))) throw fail("余额不足");
        String cat = r.s("category");
        if ("ALIPAY_ID".equals(cat) && (r.s("name").isEmpty() || r.s("alipay_id").isEmpty())) throw fail("请填写支付宝账号和姓名");
        db.t("verified").remove(me + "|提现");
        pay(me, -amount, "提现到" + ("ALIPAY_ID".equals(cat) ? "支付宝" : "微信"));
        db.add("withdrawals", "w", Db.obj("user_id", me, "category", cat, "amount", money(amount), "name", r.s("name"),
                "alipay_id", r.s("alipay_id"), "wx", s(u, "wx_bind"), "status", "处理中"));
        return done("提现申请已提交");
    }

    private JsonObject wxBind(Req r) {
        JsonObject u = need(r);
        String code = r.s("code");
        if (code.isEmpty()) throw fail("微信授权失败");
        JsonObject other = db.one("users", x -> x != u && (code.equals(s(x, "wx_openid")) || code.equals(s(x, "wx_bind"))));
        if (other != null) throw fail("该微信已绑定其他账号");
        u.addProperty("wx_bind", code);
        return done("绑定成功");
    }

    /** Complete = a name, an 18/15-character ID number and at least one uploaded photo URL. */
    private JsonObject realName(Req r) {
        JsonObject u = need(r);
        String name = r.s("real_name", "name", "realname");
        String card = r.s("id_card", "id_number", "idcard", "card_number", "id_card_number", "card_no").toUpperCase();
        List<String> photos = new ArrayList<>();
        Map<String, String> all = new java.util.HashMap<>(r.form);
        if (r.json != null) for (String k : r.json.keySet()) all.put(k, r.s(k));
        for (String v : all.values()) for (String p : strList(null, v)) if (p.startsWith("http")) photos.add(p);
        if (name.length() < 2) throw fail("请填写真实姓名");
        // Only the shape of the ID number is checked. The last character of an 18-character number
        // is a check digit under the national standard, and this stub accepts any digit or X
        // there.
        if (!card.matches("\\d{17}[\\dX]|\\d{15}")) throw fail("请填写正确的身份证号");
        if (photos.isEmpty()) throw fail("请上传身份证照片");
        u.addProperty("real_name", name);
        u.addProperty("id_card", card);
        u.add("real_name_images", strs(photos));
        u.addProperty("real_name_authentication", true);
        JsonObject o = ok(userView(u, s(u, "_id")));
        o.addProperty("msg", "实名认证成功");
        return o;
    }
}

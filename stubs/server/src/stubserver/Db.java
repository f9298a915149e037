// Stand-in for the app's server: its in-memory data, one table of Gson JsonObjects per kind, keyed by string id.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Db {
    private final Map<String, Map<String, JsonObject>> tables = new HashMap<>();
    private long seq = 1000;
    /** Fixed-length tag per server run, so ids saved by an app from an earlier run do not match new data. */
    private final String run = Long.toString(1296 + new java.util.Random().nextInt(45000), 36);

    /** Interest catalogue (no route creates interests): top-level tabs with their sub-interests. */
    public Db() {
        String[][] cat = {{"运动", "跑步", "羽毛球", "篮球", "骑行"}, {"户外", "徒步", "露营", "登山"},
                {"美食", "探店", "烘焙"}, {"文艺", "电影", "读书", "音乐", "摄影"}, {"游戏", "桌游", "剧本杀", "电竞"}};
        for (String[] c : cat) {
            JsonObject top = add("interests", "i", obj("name", c[0], "images", "", "parent", ""));
            for (int i = 1; i < c.length; i++) add("interests", "i", obj("name", c[i], "images", "", "parent", Api.s(top, "_id")));
        }
    }

    public Map<String, JsonObject> t(String table) {
        return tables.computeIfAbsent(table, k -> new LinkedHashMap<>());
    }

    public JsonObject get(String table, String id) {
        return id == null ? null : t(table).get(id);
    }

    public String newId(String prefix) {
        return prefix + Long.toString(++seq, 36) + run;
    }

    public JsonObject add(String table, String prefix, JsonObject o) {
        String id = newId(prefix);
        o.addProperty("_id", id);
        if (!o.has("created")) o.addProperty("created", System.currentTimeMillis());
        t(table).put(id, o);
        return o;
    }

    public List<JsonObject> find(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : t(table).values()) if (p.test(o)) out.add(o);
        return out;
    }

    public JsonObject one(String table, Predicate<JsonObject> p) {
        for (JsonObject o : t(table).values()) if (p.test(o)) return o;
        return null;
    }

    /** Builds an object from key/value pairs (values: String, Number, Boolean, JsonElement or null). */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else if (v instanceof com.google.gson.JsonElement) o.add(k, (com.google.gson.JsonElement) v);
            else if (v instanceof List) {
                JsonArray a = new JsonArray();
                for (Object x : (List<?>) v) a.add(String.valueOf(x));
                o.add(k, a);
            } else if (v != null) o.addProperty(k, v.toString());
        }
        return o;
    }
}

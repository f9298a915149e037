// Stand-in for the app's server (the backend that util/MyServer calls): JDK HttpServer + Gson, data kept in memory.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import stubserver.Api.Fail;
import stubserver.Api.Part;
import stubserver.Api.Raw;
import stubserver.Api.Req;
import stubserver.Api.Router;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    public final Db db = new Db();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(8);
    private final Router router = new Router();

    private StubServer(int port) throws IOException {
        new UserApi(this).register(router);
        new GroupApi(this).register(router);
        new ActivityApi(this).register(router);
        new ArticleApi(this).register(router);
        new AlbumApi(this).register(router);
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("yaofun.port", 8686);
        System.out.println("yaofun server stand-in listening on port " + start(port).port());
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object res;
        try {
            Req r = parse(ex);
            synchronized (db) {
                res = router.dispatch(r);
            }
        } catch (Fail f) {
            code = f.code;
            res = Api.env(false, f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            res = Api.env(false, "服务器错误: " + e, null);
        }
        byte[] out;
        String type = "application/json; charset=utf-8";
        if (res instanceof Raw) {
            out = ((Raw) res).data;
            type = ((Raw) res).type;
        } else {
            out = GSON.toJson((JsonElement) res).getBytes(StandardCharsets.UTF_8);
        }
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase();
        r.path = ex.getRequestURI().getPath().trim().replaceAll("^/+|/+$", "");
        r.uid = ex.getRequestHeaders().getFirst("user_id");
        String host = ex.getRequestHeaders().getFirst("Host");
        r.base = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/";
        form(ex.getRequestURI().getRawQuery(), r.q);
        byte[] body = readAll(ex.getRequestBody());
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (ct.contains("multipart/")) {
            String b = ex.getRequestHeaders().getFirst("Content-Type").replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
            multipart(body, b, r);
        } else if (ct.contains("json") || text.startsWith("{")) {
            if (!text.isEmpty()) {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) r.json = e.getAsJsonObject();
            }
        } else if (!text.isEmpty()) {
            form(text, r.form);
        }
        return r;
    }

    static void form(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
            into.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
        return bo.toByteArray();
    }

    static void multipart(byte[] body, String boundary, Req r) {
        byte[] b = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] sep = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int i = indexOf(body, b, 0);
        while (i >= 0) {
            int start = i + b.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            start += 2;
            int next = indexOf(body, b, start), h = indexOf(body, sep, start);
            if (next < 0 || h < 0 || h > next) break;
            String headers = new String(body, start, h - start, StandardCharsets.UTF_8);
            Part p = new Part();
            p.name = headers.replaceAll("(?s).*[; ]name=\"([^\"]*)\".*", "$1");
            p.filename = headers.matches("(?s).*filename=\"[^\"]*\".*") ? headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1") : null;
            p.type = headers.matches("(?is).*content-type:.*") ? headers.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1").trim() : "application/octet-stream";
            p.data = Arrays.copyOfRange(body, h + 4, Math.max(h + 4, next - 2));
            if (p.filename != null) r.files.add(p);
            else r.form.put(p.name, new String(p.data, StandardCharsets.UTF_8));
            i = next;
        }
    }

    static int indexOf(byte[] a, byte[] n, int from) {
        outer:
        for (int i = from; i <= a.length - n.length; i++) {
            for (int j = 0; j < n.length; j++) if (a[i + j] != n[j]) continue outer;
            return i;
        }
        return -1;
    }
}

/*
 * Answers the app's JSON requests on the loopback address from one data file: handle() reads the
 * posted body as a JSON object and answer() picks the action by the URI path. The result goes back
 * under data with code 0, while a Refusal becomes code 1 with its message. answer() is
 * synchronized, so the in-memory shelf, comments and used codes change one request at a time.
 * Rankings keep the items of one type and channel, sort them by the requested rank_type score,
 * highest first, and cut pages of PAGE_SIZE.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's backend, which cannot be had: a small working replacement on the JDK's HTTP
 * server. Every answer is computed from the request, the data file and what was posted while it
 * runs (the shelf, comments and used welfare codes). Its billing is a stand-in too: nothing is
 * ever paid. Start: StubServer PORT DATA_FILE.
 */
public class StubServer {
    private static final int PAGE_SIZE = 2;
    private static final String[] ID_KEYS = {"book_id", "comic_id", "audio_id"};

    private final JsonObject data;
    private final Set<Long> shelf = new HashSet<>();
    private final Map<Long, JsonArray> comments = new HashMap<>();
    private final Set<String> usedCodes = new HashSet<>();

    private static class Refusal extends RuntimeException {
        Refusal(String message) {
            super(message);
        }
    }

    private StubServer(JsonObject data) {
        this.data = data;
        for (JsonElement item : data.getAsJsonArray("items")) {
            JsonObject object = item.getAsJsonObject();
            comments.put(id(object), object.has("comments") ? object.getAsJsonArray("comments") : new JsonArray());
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), args[1]);
        System.out.println("stub server on http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Serves the data file on this machine's port (0: any free port). */
    public static HttpServer start(int port, String dataFile) throws IOException {
        StubServer stub;
        try (FileReader reader = new FileReader(dataFile, StandardCharsets.UTF_8)) {
            stub = new StubServer(JsonParser.parseReader(reader).getAsJsonObject());
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", stub::handle);
        server.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            answer.add("data", answer(exchange.getRequestURI().getPath(), JsonParser.parseReader(reader).getAsJsonObject()));
            answer.addProperty("code", 0);
            answer.addProperty("msg", "");
        } catch (Refusal refusal) {
            answer.addProperty("code", 1);
            answer.addProperty("msg", refusal.getMessage());
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized JsonElement answer(String action, JsonObject params) {
        int type = action.startsWith("/rank/comic") ? 1 : action.startsWith("/audio") ? 2 : 0;
        switch (action) {
            case "/rank/index":
            case "/rank/comic-index":
            case "/audio/top-index":
                JsonArray tabs = data.getAsJsonArray("rank_tab").get(type).getAsJsonArray();
                if (!params.has("rank_type")) params.add("rank_type", tabs.get(0).getAsJsonObject().get("rank_type"));
                JsonObject index = new JsonObject();
                index.add("rank_tab", tabs);
                index.add("list", page(type, params));
                return index;
            case "/rank/book-list":
            case "/rank/comic-list":
            case "/audio/top-list":
                return page(type, params);
            case "/book/info":
                return info(item(params));
            case "/book/add-shelf":
                shelf.add(id(item(params)));
                return new JsonObject();
            case "/chapter/catalog":
                JsonArray titles = new JsonArray();
                for (JsonElement chapter : chapters(params)) titles.add(chapter.getAsJsonObject().get("title"));
                return list(titles);
            case "/chapter/text":
                int chapter = params.get("chapter").getAsInt();
                JsonArray chapters = chapters(params);
                if (chapter < 0 || chapter >= chapters.size()) throw new Refusal("章节不存在");
                return chapters.get(chapter);
            case "/chapter/download":
                return list(chapters(params));
            case "/comment/post":
                String content = params.get("content").getAsString().trim();
                if (content.isEmpty()) throw new Refusal("评论内容不能为空");
                comments.get(id(item(params))).add(content);
                return new JsonObject();
            case "/comment/list":
                return list(newestFirst(id(item(params))));
            case "/welfare/code":
                String code = params.get("code").getAsString();
                if (!data.getAsJsonObject("codes").has(code)) throw new Refusal("兑换码无效");
                if (!usedCodes.add(code)) throw new Refusal("兑换码已使用");
                JsonObject redeemed = new JsonObject();
                redeemed.add("msg", data.getAsJsonObject("codes").get(code));
                return redeemed;
            case "/reward/send":
                item(params);
                if (!paid()) throw new Refusal("余额不足，打赏未完成，请先充值");
                return new JsonObject();
            default:
                throw new Refusal("未知请求 " + action);
        }
    }

    /** The billing stand-in: no payment service can be reached here, so nothing is paid. */
    private static boolean paid() {
        return false;
    }

    private static JsonObject list(JsonArray list) {
        JsonObject object = new JsonObject();
        object.add("list", list);
        return object;
    }

    private static long id(JsonObject item) {
        return item.get("id").getAsLong();
    }

    private JsonObject item(JsonObject params) {
        long id = params.get("id").getAsLong();
        for (JsonElement item : data.getAsJsonArray("items")) {
            if (id(item.getAsJsonObject()) == id) return item.getAsJsonObject();
        }
        throw new Refusal("内容不存在");
    }

    private JsonArray chapters(JsonObject params) {
        return item(params).getAsJsonArray("chapters");
    }

    private JsonArray newestFirst(long id) {
        JsonArray list = new JsonArray();
        JsonArray kept = comments.get(id);
        for (int i = kept.size() - 1; i >= 0; i--) list.add(kept.get(i));
        return list;
    }

    /** One page of the items of a type and channel, in the rank's order, highest score first. */
    private JsonObject page(int type, JsonObject params) {
        String rankType = params.get("rank_type").getAsString();
        int channel = params.get("channel_id").getAsInt(), pageNum = params.get("page_num").getAsInt();
        List<JsonObject> ranked = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            if (item.get("type").getAsInt() == type && item.get("channel").getAsInt() == channel) ranked.add(item);
        }
        ranked.sort(Comparator.comparingInt(item -> -item.getAsJsonObject("score").get(rankType).getAsInt()));
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * PAGE_SIZE; i >= 0 && i < Math.min(ranked.size(), pageNum * PAGE_SIZE); i++) {
            list.add(info(ranked.get(i)));
        }
        JsonObject page = list(list);
        page.addProperty("current_page", pageNum);
        page.addProperty("total_page", (ranked.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        return page;
    }

    /** The item as the app shows it; an item's audio edition is its audio_id. */
    private JsonObject info(JsonObject item) {
        long id = id(item);
        JsonObject info = new JsonObject();
        info.addProperty(ID_KEYS[item.get("type").getAsInt()], id);
        if (item.has("audio")) info.add("audio_id", item.get("audio"));
        for (String key : new String[]{"name", "author", "description", "display_label", "tag"}) info.add(key, item.get(key));
        JsonArray chapters = item.getAsJsonArray("chapters"), newest = newestFirst(id), first = new JsonArray();
        for (int i = 0; i < Math.min(3, newest.size()); i++) first.add(newest.get(i));
        info.addProperty("total_favors", item.get("favors").getAsInt() + (shelf.contains(id) ? 1 : 0));
        info.addProperty("total_comment", newest.size());
        info.add("comment", first);
        info.addProperty("total_chapter", chapters.size());
        info.add("last_chapter", chapters.get(chapters.size() - 1).getAsJsonObject().get("title"));
        info.add("last_chapter_time", item.get("update_time"));
        info.addProperty("in_shelf", shelf.contains(id));
        return info;
    }
}

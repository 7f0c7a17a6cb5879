/*
 * Stub of the app's API server, which is not to be had: a JDK HttpServer on a free loopback port
 * serving the calls the app makes (SNWNWApi), with real logic over the seed data in seed.json and
 * what the users add while it runs. It points the app's base-URL setting ("gallalor.api") at
 * itself. Used by the tests and by the start command (Start).
 */
package com.gallalor.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class StubServer {

    /** A call's logic: the JSON body and the caller's token in, the reply's JSON out. */
    interface Route {
        JsonObject handle(Call call);
    }

    /** A reply with another status than 200, such as 451 for an unknown token. */
    static class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** One request: its body and the token of its Authorization header. */
    class Call {
        final JsonObject body;
        final String token;

        Call(JsonObject body, String token) {
            this.body = body;
            this.token = token;
        }

        /** The caller, or 451 when the token is unknown. */
        JsonObject user() {
            JsonObject user = token == null ? null : users.get(token);
            if (user == null) {
                throw new Refusal(451, "Expired token");
            }
            return user;
        }

        /** The caller, or null for a guest. */
        JsonObject userOrNull() {
            return token == null ? null : users.get(token);
        }

        long number(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : (long) e.getAsDouble();
        }

        String text(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
        }

        /** The text, or 422 when it is empty. */
        String required(String key) {
            String value = text(key);
            if (value.isEmpty()) {
                throw new Refusal(422, key + " is required");
            }
            return value;
        }
    }

    private static StubServer shared;

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    final Gson gson = new Gson();
    /** The seed's lists by name, and what was added to them since. */
    JsonObject data;
    /** Signed-in users by token. */
    final Map<String, JsonObject> users = new HashMap<>();
    /** Each user's favourites, as "kind:id". */
    final Map<Long, Set<String>> favourites = new HashMap<>();
    private long nextId;
    private String lastCode;

    /** The server of this JVM, started on first use. */
    public static synchronized StubServer shared() throws IOException {
        if (shared == null) {
            shared = new StubServer();
        }
        System.setProperty("gallalor.api", shared.url());
        return shared;
    }

    public StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.start();
        reset();
        Places.register(this);
        Content.register(this);
        Offers.register(this);
        Account.register(this);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Back to the seed data, with no users. */
    public synchronized void reset() {
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            String seed = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", url());
            data = new JsonParser().parse(seed).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        users.clear();
        favourites.clear();
        images.clear();
        nextId = 1000;
    }

    /** The last six-digit code handed out (also printed on the console). */
    public synchronized String lastCode() {
        return lastCode;
    }

    /** Adds an active user and gives its token, for tests that need someone signed in. */
    public synchronized String signIn(String name) {
        JsonObject user = new JsonObject();
        user.addProperty("id", newId());
        user.addProperty("first_name", name);
        user.addProperty("email", name + "@example.org");
        user.addProperty("is_active", 1);
        String token = UUID.randomUUID().toString();
        user.addProperty("token", token);
        list("users").add(user);
        users.put(token, user);
        return token;
    }

    void on(String path, Route route) {
        routes.put(path, route);
    }

    synchronized long newId() {
        return ++nextId;
    }

    synchronized String newCode() {
        lastCode = String.format("%06d", random.nextInt(1_000_000));
        System.out.println("stub server: code " + lastCode);
        return lastCode;
    }

    JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The item of the list with this id, or 404. */
    JsonObject find(String name, long id) {
        for (JsonElement e : list(name)) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new Refusal(404, "No " + name + " " + id);
    }

    /** Page of items from "offset", at most "take" of them (all when take is 0). */
    JsonArray page(Iterable<JsonObject> items, Call call) {
        long offset = call.number("offset");
        long take = call.number("take");
        JsonArray out = new JsonArray();
        long i = 0;
        for (JsonObject item : items) {
            if (i++ >= offset && (take == 0 || out.size() < take)) {
                out.add(item);
            }
        }
        return out;
    }

    /** True when the item is of the city, or the call names none (0), or the item is for all (no city_id, or 0). */
    static boolean inCity(JsonObject item, long cityId) {
        return cityId == 0 || !item.has("city_id") || item.get("city_id").getAsLong() == 0
                || item.get("city_id").getAsLong() == cityId;
    }

    /** A copy of the item with its "{key}_id" replaced by the named item's id and name. */
    JsonObject withRef(JsonObject item, String key, String listName) {
        JsonObject copy = item.deepCopy();
        if (item.has(key + "_id") && item.get(key + "_id").getAsLong() != 0) {
            JsonObject target = find(listName, item.get(key + "_id").getAsLong());
            JsonObject ref = new JsonObject();
            ref.add("id", target.get("id"));
            ref.add("name", target.has("name") ? target.get("name") : target.get("title"));
            copy.add(key, ref);
        }
        return copy;
    }

    /** Adds or removes "kind:id" among the user's favourites; the reply's msg tells which. */
    JsonObject toggleFavourite(JsonObject user, String kind, long id) {
        Set<String> mine = favourites.computeIfAbsent(user.get("id").getAsLong(), k -> new HashSet<>());
        String key = kind + ":" + id;
        boolean added = mine.add(key);
        if (!added) {
            mine.remove(key);
        }
        return msg(added ? "Favourite" : "UnFavourite");
    }

    boolean isFavourite(JsonObject user, String kind, long id) {
        return user != null && favourites.getOrDefault(user.get("id").getAsLong(), Set.of()).contains(kind + ":" + id);
    }

    /** Keeps a Base64 picture and gives the address it is served at. */
    synchronized String saveImage(String base64) {
        String name = "upload-" + newId() + ".jpg";
        images.put(name, Base64.getMimeDecoder().decode(base64));
        return url() + "images/" + name;
    }

    static JsonObject msg(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("msg", msg);
        return reply;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        int status = 200;
        byte[] out;
        String type = "application/json";
        try {
            if (path.startsWith("images/")) {
                out = image(path.substring("images/".length()));
                type = path.endsWith(".png") ? "image/png" : "image/jpeg";
            } else {
                Route route = routes.get(path);
                if (route == null) {
                    throw new Refusal(404, "No call " + path);
                }
                JsonElement body = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
                String auth = exchange.getRequestHeaders().getFirst("Authorization");
                String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
                JsonObject reply;
                synchronized (this) {
                    reply = route.handle(new Call(body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(), token));
                }
                out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Refusal r) {
            status = r.status;
            out = gson.toJson(msg(r.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 400;
            out = gson.toJson(msg(String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** An uploaded picture, or for a seed name a small PNG in a colour of its own. */
    private synchronized byte[] image(String name) throws IOException {
        if (images.containsKey(name)) {
            return images.get(name);
        }
        if (name.startsWith("upload-")) {
            throw new Refusal(404, "No image " + name);
        }
        int rgb = name.hashCode() & 0xFFFFFF;
        int w = 64, h = 40;
        ByteArrayOutputStream rows = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            rows.write(0);
            for (int x = 0; x < w; x++) {
                rows.write(rgb >> 16);
                rows.write(rgb >> 8);
                rows.write(rgb);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(rows.toByteArray());
        deflater.finish();
        byte[] buffer = new byte[65536];
        byte[] idat = java.util.Arrays.copyOf(buffer, deflater.deflate(buffer));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", idat);
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] body) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        png.write(new byte[]{(byte) (body.length >> 24), (byte) (body.length >> 16), (byte) (body.length >> 8), (byte) body.length});
        png.write(t);
        png.write(body);
        long c = crc.getValue();
        png.write(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }
}

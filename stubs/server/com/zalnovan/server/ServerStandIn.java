package com.zalnovan.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Stand-in for the app's REST server, which is not part of this repository: it answers the calls of
 * com.zalnovan.rest.ApiService on this machine's loopback address. Products, tips, links, users and
 * notifications come from a JSON file given at start (data.json beside this folder); users, access
 * tokens, activation codes and carts then live in memory. Every answer has the form the app reads
 * (BaseResponse: status, message, data) and is computed from that data and from what the app sent.
 *
 * Run: java com.zalnovan.server.ServerStandIn [data file] [port]
 */
public class ServerStandIn {

    public static final int DEFAULT_PORT = 8089;
    public static final String DATA_FILE = "stubs/server/data.json";

    private final HttpServer server;
    private final JsonObject data;
    private final List<JsonObject> users = new ArrayList<>();
    private final List<JsonObject> carts = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 1;
    private int nextCartId = 1;

    public ServerStandIn(Path dataFile, int port) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement user : data.getAsJsonArray("users")) {
            users.add(user.getAsJsonObject());
            nextUserId = Math.max(nextUserId, user.getAsJsonObject().get("id").getAsInt() + 1);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The user whose access token the app holds, as this server keeps it.
     */
    public synchronized JsonObject userWithToken(String accessToken) {
        return find(users, user -> accessToken.equals(text(user, "access_token")));
    }

    public static void main(String[] args) throws IOException {
        ServerStandIn server = new ServerStandIn(Paths.get(args.length > 0 ? args[0] : DATA_FILE),
                args.length > 1 ? Integer.parseInt(args[1]) : DEFAULT_PORT);
        server.start();
        System.out.println("Server stand-in listening on " + server.server.getAddress());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath().substring("/api/".length());
        JsonObject body = new JsonObject();
        if (exchange.getRequestMethod().equals("POST")) {
            JsonElement sent = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            if (sent.isJsonObject())
                body = sent.getAsJsonObject();
        }
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        JsonObject user = authorization == null ? null : userWithToken(authorization.replaceFirst("^Bearer ", ""));

        JsonObject answer;
        switch (call) {
            case "GET timeline":
                answer = ok(null, data.get("products"));
                break;
            case "GET tips":
                answer = ok(null, data.get("tips"));
                break;
            case "GET links":
                answer = ok(null, data.get("links"));
                break;
            case "POST social":
                answer = social(body);
                break;
            case "POST phone":
                answer = phone(user, body);
                break;
            default:
                if (user == null) {
                    reply(exchange, 401, fail("Unauthenticated"));
                    return;
                }
                answer = userCall(call, user, body);
                if (answer == null) {
                    reply(exchange, 404, fail("Not found: " + call));
                    return;
                }
        }
        reply(exchange, 200, answer);
    }

    /**
     * The calls that act for the signed-in user; null for an unknown call.
     */
    private JsonObject userCall(String call, JsonObject user, JsonObject body) {
        switch (call) {
            case "POST activate":
                if (!text(body, "code").equals(text(user, "code")))
                    return fail("Wrong activation code");
                user.addProperty("status", 1);
                return ok("Your account is activated", null);
            case "POST profile":
                user.addProperty("firebase", text(body, "firebase"));
                return ok("Profile updated", userView(user));
            case "GET notifications":
                JsonArray notifications = new JsonArray();
                for (JsonElement notification : data.getAsJsonArray("notifications")) {
                    String owner = text(notification.getAsJsonObject(), "user_id");
                    if (owner.isEmpty() || owner.equals(text(user, "id")))
                        notifications.add(notification);
                }
                return ok(null, notifications);
            case "GET carts":
                JsonArray rows = new JsonArray();
                for (JsonObject cart : carts)
                    if (cart.get("user_id").equals(user.get("id")))
                        rows.add(cartView(cart));
                return ok(null, rows);
            case "POST carts/add":
                return addToCart(user, body);
            case "POST carts/edit":
                return editCart(user, body);
            default:
                return null;
        }
    }

    private JsonObject social(JsonObject body) {
        String driver = text(body, "driver");
        String token;
        if (driver.equals("facebook"))
            token = text(body, "facebook_token");
        else if (driver.equals("twitter"))
            token = text(body, "twitter_access_token") + ":" + text(body, "twitter_access_secret");
        else
            return fail("Unknown login driver: " + driver);
        if (token.isEmpty() || token.equals(":"))
            return fail("The " + driver + " token is missing");
        String social = driver + ":" + token;
        JsonObject user = find(users, u -> social.equals(text(u, "social")));
        if (user == null) {
            user = newUser();
            user.addProperty("social", social);
        }
        return login(user);
    }

    /**
     * Gives the phone to the signed-in user (one who came through a social login), or to the user
     * who has that phone, or to a new user; each time with a new activation code.
     */
    private JsonObject phone(JsonObject user, JsonObject body) {
        String phone = text(body, "phone");
        if (phone.isEmpty())
            return fail("The phone number is missing");
        if (user == null)
            user = find(users, u -> phone.equals(text(u, "phone")));
        if (user == null)
            user = newUser();
        user.addProperty("phone", phone);
        user.addProperty("code", String.format("%04d", random.nextInt(10000)));
        return login(user);
    }

    private JsonObject addToCart(JsonObject user, JsonObject body) {
        JsonObject product = product(body.get("product_id"));
        if (product == null)
            return fail("No such product");
        int quantity = body.has("quantity") ? body.get("quantity").getAsInt() : 0;
        if (quantity < 1)
            return fail("The quantity must be at least 1");
        JsonObject cart = find(carts, c -> c.get("user_id").equals(user.get("id")) && c.get("product_id").equals(product.get("id")));
        if (cart == null) {
            cart = new JsonObject();
            cart.addProperty("id", nextCartId++);
            cart.add("user_id", user.get("id"));
            cart.add("product_id", product.get("id"));
            cart.addProperty("quantity", 0);
            carts.add(cart);
        }
        cart.addProperty("quantity", cart.get("quantity").getAsInt() + quantity);
        return ok("Added to your cart", cartView(cart));
    }

    /**
     * option "remove" takes the row out; "plus" and "minus" set the row to the quantity sent.
     */
    private JsonObject editCart(JsonObject user, JsonObject body) {
        JsonObject cart = find(carts, c -> c.get("user_id").equals(user.get("id")) && c.get("id").equals(body.get("cart_id")));
        if (cart == null)
            return fail("No such item in your cart");
        String option = text(body, "option");
        if (option.equals("remove")) {
            carts.remove(cart);
            return ok("Removed from your cart", cartView(cart));
        }
        if (!option.equals("plus") && !option.equals("minus"))
            return fail("Unknown option: " + option);
        int quantity = body.has("quantity") ? body.get("quantity").getAsInt() : 0;
        if (quantity < 1)
            return fail("The quantity must be at least 1");
        cart.addProperty("quantity", quantity);
        return ok("Your cart is updated", cartView(cart));
    }

    private JsonObject product(JsonElement id) {
        return find(array(data.getAsJsonArray("products")), p -> p.get("id").equals(id));
    }

    private JsonObject newUser() {
        JsonObject user = new JsonObject();
        user.addProperty("id", nextUserId++);
        user.addProperty("status", 0);
        users.add(user);
        return user;
    }

    /**
     * A login answer (RegisterationResponse): a new access token and the user.
     */
    private JsonObject login(JsonObject user) {
        String token = new BigInteger(128, random).toString(16);
        user.addProperty("access_token", token);
        JsonObject answer = ok("Logged in", userView(user));
        answer.addProperty("access_token", token);
        return answer;
    }

    private JsonObject userView(JsonObject user) {
        JsonObject view = new JsonObject();
        for (String key : new String[]{"id", "phone", "code", "status"})
            if (user.has(key))
                view.add(key, user.get(key));
        return view;
    }

    /**
     * A cart row with its product and its totals: the product's prices times the quantity.
     */
    private JsonObject cartView(JsonObject cart) {
        JsonObject product = product(cart.get("product_id"));
        BigDecimal quantity = BigDecimal.valueOf(cart.get("quantity").getAsInt());
        JsonObject view = new JsonObject();
        view.add("id", cart.get("id"));
        view.add("product", product);
        view.add("quantity", cart.get("quantity"));
        view.addProperty("total_price_riyal", new BigDecimal(text(product, "price_riyal")).multiply(quantity));
        view.addProperty("total_price_dolar", new BigDecimal(text(product, "price_dolar")).multiply(quantity));
        return view;
    }

    private static JsonObject ok(String message, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", true);
        answer.addProperty("message", message);
        answer.add("data", data);
        return answer;
    }

    private static JsonObject fail(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", false);
        answer.addProperty("message", message);
        return answer;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static List<JsonObject> array(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : array)
            list.add(element.getAsJsonObject());
        return list;
    }

    private static JsonObject find(List<JsonObject> list, Predicate<JsonObject> test) {
        for (JsonObject object : list)
            if (test.test(object))
                return object;
        return null;
    }

    private static void reply(HttpExchange exchange, int code, JsonObject answer) throws IOException {
        byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

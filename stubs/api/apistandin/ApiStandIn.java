/*
 * Stand-in for the app's web API server, which can't be reached here. It serves the same calls on
 * loopback: form-encoded POSTs answered with JSON holding status, response_code ("1" on success) and,
 * on failure, message. Accounts live in memory; a password reset's verification code is "mailed" into
 * an in-memory mailbox (mailedCode) and never sent back to the app. The poses, categories, sessions and
 * mudras come from a catalogue file, read at each call (catalogue.json beside this file, or the path in
 * the system property yoga.api.catalogue); an empty list is answered as a failure, a missing one as a
 * server error. Its image names are served as plain placeholder images under /images/.
 */
package apistandin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiStandIn {

    /** The system property that the app reads its API address from. */
    public static final String BASE_URL_PROPERTY = "yoga.api.base_url";
    /** The system property naming the catalogue file. */
    public static final String CATALOGUE_PROPERTY = "yoga.api.catalogue";

    private static final Map<String, String> MAILBOX = new ConcurrentHashMap<>();

    private final String cataloguePath;
    private final HttpServer server;
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final Map<String, String> verifyCodes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    public ApiStandIn(String cataloguePath) throws IOException {
        this.cataloguePath = cataloguePath;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/yogaapi/", this::handleApi);
        server.createContext("/images/", this::handleImage);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "api-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    /**
     * Starts one stand-in for this JVM on a free loopback port, unless the app is already pointed
     * somewhere, and points the app at it.
     */
    public static synchronized void startForApp() throws IOException {
        if (System.getProperty(BASE_URL_PROPERTY) == null) {
            ApiStandIn standIn = new ApiStandIn("stubs/api/catalogue.json");
            System.setProperty(BASE_URL_PROPERTY, standIn.url("yogaapi/"));
        }
    }

    /** The last verification code mailed to this address, as its owner would read it. */
    public static String mailedCode(String email) {
        return MAILBOX.get(email);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + path;
    }

    private void handleApi(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestURI().getPath().substring("/yogaapi/".length());
        Map<String, String> form = readForm(exchange);
        JSONObject reply;
        try {
            JSONObject catalogue = null;
            if (call.startsWith("list_")) {
                catalogue = new JSONObject(new String(Files.readAllBytes(Paths.get(System.getProperty(CATALOGUE_PROPERTY, cataloguePath))), StandardCharsets.UTF_8));
            }
            reply = answer(call, form, catalogue);
        } catch (JSONException | IOException e) {
            send(exchange, 500, "text/plain", ("bad catalogue: " + e.getMessage()).getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (reply == null) {
            send(exchange, 404, "text/plain", ("no call " + call).getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private JSONObject answer(String call, Map<String, String> form, JSONObject catalogue) throws JSONException {
        String email = form.getOrDefault("email", "");
        switch (call) {
            case "register":
                if (email.isEmpty() || form.getOrDefault("password", "").isEmpty()) {
                    return failure("Email and password are required");
                }
                if (passwords.putIfAbsent(email, form.get("password")) != null) {
                    return failure("This email is already registered");
                }
                return success();
            case "login":
                String password = passwords.get(email);
                if (password == null || !password.equals(form.get("password"))) {
                    return failure("Wrong email or password");
                }
                return success();
            case "forgot_password":
                if (!passwords.containsKey(email)) {
                    return failure("No account with this email");
                }
                String code = String.format("%06d", random.nextInt(1000000));
                verifyCodes.put(email, code);
                MAILBOX.put(email, code);
                return success();
            case "reset_password":
                String newPassword = form.getOrDefault("new_password", "");
                if (newPassword.isEmpty() || !verifyCodes.remove(email, form.getOrDefault("verify_code", ""))) {
                    return failure("Wrong verification code");
                }
                passwords.put(email, newPassword);
                return success();
            case "list_yoga":
                return list(poses(catalogue, null, null));
            case "list_category_wise_yoga":
                JSONArray categories = new JSONArray();
                for (JSONObject category : objects(catalogue.getJSONArray("categories"))) {
                    categories.put(new JSONObject()
                            .put("category_id", category.getString("id"))
                            .put("category_name", category.getString("name"))
                            .put("category_image", url("images/" + category.getString("image")))
                            .put("data", poses(catalogue, "categories", category.getString("id"))));
                }
                return list(categories);
            case "list_session_wise_yoga":
                JSONArray sessions = new JSONArray();
                for (JSONObject session : objects(catalogue.getJSONArray("sessions"))) {
                    sessions.put(new JSONObject()
                            .put("session_name", session.getString("name"))
                            .put("session_image", url("images/" + session.getString("image")))
                            .put("session_time", session.getString("time"))
                            .put("session_about", session.getString("about"))
                            .put("data", poses(catalogue, "sessions", session.getString("id"))));
                }
                return list(sessions);
            case "list_mudra":
                JSONArray mudras = new JSONArray();
                for (JSONObject mudra : objects(catalogue.getJSONArray("mudras"))) {
                    mudras.put(new JSONObject(mudra.toString()).put("image", url("images/" + mudra.getString("image"))));
                }
                return list(mudras);
            default:
                return null;
        }
    }

    /**
     * The poses as the app reads them: all of them, or those whose array field (categories or
     * sessions) holds the given id.
     */
    private JSONArray poses(JSONObject catalogue, String field, String id) throws JSONException {
        JSONArray poses = new JSONArray();
        for (JSONObject pose : objects(catalogue.getJSONArray("poses"))) {
            if (field != null && !pose.getJSONArray(field).toString().contains("\"" + id + "\"")) {
                continue;
            }
            JSONObject out = new JSONObject(pose.toString());
            out.remove("categories");
            out.remove("sessions");
            out.remove("images");
            JSONArray images = new JSONArray();
            for (int i = 0; i < pose.getJSONArray("images").length(); i++) {
                images.put(new JSONObject().put("image", url("images/" + pose.getJSONArray("images").getString(i))));
            }
            poses.put(out.put("images_all", images));
        }
        return poses;
    }

    private static JSONObject[] objects(JSONArray array) throws JSONException {
        JSONObject[] objects = new JSONObject[array.length()];
        for (int i = 0; i < objects.length; i++) {
            objects[i] = array.getJSONObject(i);
        }
        return objects;
    }

    private static JSONObject success() throws JSONException {
        return new JSONObject().put("status", true).put("response_code", "1");
    }

    private static JSONObject list(JSONArray data) throws JSONException {
        return data.length() == 0 ? failure("No data found") : success().put("data", data);
    }

    private static JSONObject failure(String message) throws JSONException {
        return new JSONObject().put("status", false).put("response_code", "0").put("message", message);
    }

    /** A plain square placeholder, its colour taken from the image's name. */
    private void handleImage(HttpExchange exchange) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        String name = exchange.getRequestURI().getPath();
        java.awt.Graphics graphics = image.getGraphics();
        graphics.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.8f));
        graphics.fillRect(0, 0, 64, 64);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = exchange.getRequestBody().read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : body.toString("UTF-8").split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

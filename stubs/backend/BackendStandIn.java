/*
 * Stand-in for the app's server: an OkHttp MockWebServer on loopback whose dispatcher answers the
 * endpoints that the screens call, from data kept in memory and from what the app sent.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.api.ApiClient;
import base.ApiConfig;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * The backend stand-in. Every answer is the server's envelope {"success":..,"data":..} and sets
 * the cookie in {@link #setCookie}.
 *
 * <p>Use:
 * <ul>
 * <li>{@link #start()} empties every store below, starts the server on loopback, points
 * {@code ApiConfig.BASE_URL} at it (with a trailing slash) and resets {@code ApiClient.apiInstance}
 * so the next call builds a service for the new URL. {@link #shutdown()} stops it.</li>
 * <li>Fill: {@link #putUser(String, String, boolean)} a device user (GET
 * aiclock/v1/user/location/user/{id} answers AiUserInfo {hardwareCode, atConnect "online" or
 * "offline"}); {@link #putCase(String, Object)} (GET supervise/v1/case/{id}, SuperviseInfo);
 * {@link #putAlert(String, Object)} (GET aiclock/v1/user/alert/{id}, AlertInfo);
 * {@link #setVideoState(String, int)} the device side of a call (GET
 * aiclock/v1/user/location/getVideoStatus answers [{"state":n}], or [] while none is set: 1 hung
 * up, 2 refused, 3 no signal); {@link #refreshedUser} the User that GET org/v1/login/refresh-token
 * answers (fresh token and expiry times are put in). putCase/putAlert take a model object or a
 * JsonObject.</li>
 * <li>Make calls fail: add a path (no leading slash, e.g. "supervise/v1/case/submit"; a prefix
 * matches, so "supervise/v1/case/" covers every case id) to {@link #failing} for an answer
 * {"success":false,"data":null}, or to {@link #broken} for an HTTP 500 (the app's error path).</li>
 * <li>Read what the app sent: {@link #instructions} (POST supervise/v1/instruction/add bodies;
 * GET supervise/v1/instruction/search?caseId&amp;instructionType answers those of that case and
 * type), {@link #applies} (POST supervise/v1/case/apply; answers ApplyCaseResult with the known
 * case ids as successcodes, the unknown as errorcodes), {@link #submits} (POST
 * supervise/v1/case/submit: applied to the stored case, its latestProgress, and on a close
 * (isForceClose 1) its finishTime, then answers true; an unknown case id fails), {@link #messages} (POST
 * aiclock/v1/user/location/sendMessageByUserId), {@link #videoRooms} (GET sendVideo: roomId per
 * hardwareCode), {@link #endVideoMessages} (GET endVideo: message per hardwareCode),
 * {@link #password} (PUT org/v1/user/pwd-modify: the "mm" sent), {@link #uploads} (POST
 * org/v1/user/head-modify: the file part's bytes per answered address; that address serves them
 * back on GET), {@link #requests} (every request, in order; its "Cookie" header shows what the
 * app's cookie jar sent).</li>
 * <li>GET org/v1/juphoon/getToken?userId=n answers AccessToken {"token":"token-n"}.</li>
 * </ul>
 */
public class BackendStandIn {
    private static final Gson gson = new Gson();
    private static MockWebServer server;
    private static final AtomicInteger counter = new AtomicInteger();
    // Held so the level stays set: the server's per-request log lines would drown a run's output.
    private static final Logger serverLog = Logger.getLogger(MockWebServer.class.getName());

    /** The Set-Cookie header of every answer; start() sets a persistent session cookie. */
    public static volatile String setCookie;

    public static final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    public static final Map<String, JsonElement> cases = new ConcurrentHashMap<>();
    public static final Map<String, JsonElement> alerts = new ConcurrentHashMap<>();
    public static final Map<String, Integer> videoStates = new ConcurrentHashMap<>();
    public static final Map<String, String> videoRooms = new ConcurrentHashMap<>();
    public static final Map<String, String> endVideoMessages = new ConcurrentHashMap<>();
    public static final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    public static final List<JsonObject> instructions = Collections.synchronizedList(new ArrayList<>());
    public static final List<JsonObject> applies = Collections.synchronizedList(new ArrayList<>());
    public static final List<JsonObject> submits = Collections.synchronizedList(new ArrayList<>());
    public static final List<JsonObject> messages = Collections.synchronizedList(new ArrayList<>());
    public static final List<RecordedRequest> requests = Collections.synchronizedList(new ArrayList<>());
    public static final Set<String> failing = ConcurrentHashMap.newKeySet();
    public static final Set<String> broken = ConcurrentHashMap.newKeySet();
    public static volatile String password;
    public static volatile JsonObject refreshedUser;

    public static synchronized void start() {
        shutdown();
        users.clear();
        cases.clear();
        alerts.clear();
        videoStates.clear();
        videoRooms.clear();
        endVideoMessages.clear();
        uploads.clear();
        instructions.clear();
        applies.clear();
        submits.clear();
        messages.clear();
        requests.clear();
        failing.clear();
        broken.clear();
        password = null;
        refreshedUser = new JsonObject();
        setCookie = "SESSION=session-" + counter.incrementAndGet() + "; Path=/; Max-Age=86400";
        serverLog.setLevel(Level.WARNING);
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                return answer(request).addHeader("Set-Cookie", setCookie);
            }
        });
        try {
            server.start(InetAddress.getLoopbackAddress(), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ApiConfig.BASE_URL = server.url("/").toString();
        ApiClient.apiInstance.set(null);
    }

    public static synchronized void shutdown() {
        if (server != null) {
            try {
                server.shutdown();
            } catch (IOException ignored) {
            }
            server = null;
        }
    }

    public static void putUser(String userId, String hardwareCode, boolean online) {
        JsonObject user = new JsonObject();
        user.addProperty("hardwareCode", hardwareCode);
        user.addProperty("atConnect", online ? "online" : "offline");
        users.put(userId, user);
    }

    public static void putCase(String id, Object superviseInfo) {
        cases.put(id, gson.toJsonTree(superviseInfo));
    }

    public static void putAlert(String id, Object alertInfo) {
        alerts.put(id, gson.toJsonTree(alertInfo));
    }

    public static void setVideoState(String hardwareCode, int state) {
        videoStates.put(hardwareCode, state);
    }

    private static boolean matches(Set<String> paths, String path) {
        for (String p : paths) {
            if (path.startsWith(p)) {
                return true;
            }
        }
        return false;
    }

    private static MockResponse answer(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath().substring(1);
        String method = request.getMethod();
        if (matches(broken, path)) {
            return new MockResponse().setResponseCode(500);
        }
        if (matches(failing, path)) {
            return envelope(false, JsonNull.INSTANCE);
        }
        byte[] body = request.getBody().readByteArray();
        byte[] upload = uploads.get(server.url(url.encodedPath()).toString());
        if ("GET".equals(method) && upload != null) {
            return new MockResponse().setBody(new Buffer().write(upload));
        }
        String route = method + " " + path;
        if (route.startsWith("GET aiclock/v1/user/location/user/")) {
            return found(users.get(lastSegment(path)));
        } else if (route.startsWith("GET supervise/v1/case/")) {
            return found(cases.get(lastSegment(path)));
        } else if (route.startsWith("GET aiclock/v1/user/alert/")) {
            return found(alerts.get(lastSegment(path)));
        }
        switch (route) {
            case "GET supervise/v1/instruction/search": {
                JsonArray list = new JsonArray();
                synchronized (instructions) {
                    for (JsonObject i : instructions) {
                        if (same(i, "caseId", url.queryParameter("caseId"))
                                && same(i, "instructionType", url.queryParameter("instructionType"))) {
                            list.add(i);
                        }
                    }
                }
                return envelope(true, list);
            }
            case "POST supervise/v1/instruction/add":
                instructions.add(json(body));
                return envelope(true, gson.toJsonTree(true));
            case "POST supervise/v1/case/apply": {
                JsonObject apply = json(body);
                applies.add(apply);
                JsonArray success = new JsonArray();
                JsonArray error = new JsonArray();
                if (apply.has("caseIds") && apply.get("caseIds").isJsonArray()) {
                    for (JsonElement id : apply.getAsJsonArray("caseIds")) {
                        (cases.containsKey(id.getAsString()) ? success : error).add(id);
                    }
                }
                JsonObject result = new JsonObject();
                result.add("successcodes", success);
                result.add("errorcodes", error);
                return envelope(true, result);
            }
            case "POST supervise/v1/case/submit": {
                JsonObject submit = json(body);
                submits.add(submit);
                JsonElement id = submit.get("caseId");
                JsonElement stored = id == null || id.isJsonNull() ? null : cases.get(id.getAsString());
                if (stored == null) {
                    return envelope(false, JsonNull.INSTANCE);
                }
                stored.getAsJsonObject().add("latestProgress", submit.get("latestProgress"));
                if (same(submit, "isForceClose", "1")) {
                    stored.getAsJsonObject().addProperty("finishTime", System.currentTimeMillis());
                }
                return envelope(true, gson.toJsonTree(true));
            }
            case "POST aiclock/v1/user/location/sendMessageByUserId":
                messages.add(json(body));
                return envelope(true, JsonNull.INSTANCE);
            case "GET org/v1/juphoon/getToken": {
                JsonObject token = new JsonObject();
                token.addProperty("token", "token-" + url.queryParameter("userId"));
                return envelope(true, token);
            }
            case "GET aiclock/v1/user/location/sendVideo":
                videoRooms.put(url.queryParameter("hardwareCode"), String.valueOf(url.queryParameter("roomId")));
                return envelope(true, JsonNull.INSTANCE);
            case "GET aiclock/v1/user/location/getVideoStatus": {
                JsonArray list = new JsonArray();
                Integer state = videoStates.get(String.valueOf(url.queryParameter("hardwareCode")));
                if (state != null) {
                    JsonObject status = new JsonObject();
                    status.addProperty("state", state);
                    list.add(status);
                }
                return envelope(true, list);
            }
            case "GET aiclock/v1/user/location/endVideo":
                endVideoMessages.put(String.valueOf(url.queryParameter("hardwareCode")), String.valueOf(url.queryParameter("message")));
                return envelope(true, JsonNull.INSTANCE);
            case "PUT org/v1/user/pwd-modify": {
                JsonElement mm = json(body).get("mm");
                password = mm == null || mm.isJsonNull() ? null : mm.getAsString();
                return envelope(true, JsonNull.INSTANCE);
            }
            case "POST org/v1/user/head-modify": {
                byte[] file = filePart(request.getHeader("Content-Type"), body);
                if (file == null) {
                    return envelope(false, JsonNull.INSTANCE);
                }
                String address = server.url("/uploads/head-" + counter.incrementAndGet() + ".jpg").toString();
                uploads.put(address, file);
                return envelope(true, gson.toJsonTree(address));
            }
            case "GET org/v1/login/refresh-token": {
                JsonObject user = refreshedUser.deepCopy();
                long now = System.currentTimeMillis();
                user.addProperty("token", "token-" + counter.incrementAndGet());
                user.addProperty("expirationTime", now + 2 * 3600_000L);
                user.addProperty("jwtExpirationTime", now + 7 * 24 * 3600_000L);
                return envelope(true, user);
            }
            default:
                return new MockResponse().setResponseCode(404);
        }
    }

    private static String lastSegment(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private static boolean same(JsonObject o, String key, String value) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsString().equals(value);
    }

    private static JsonObject json(byte[] body) {
        return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static MockResponse found(JsonElement data) {
        return data == null ? envelope(false, JsonNull.INSTANCE) : envelope(true, data);
    }

    private static MockResponse envelope(boolean success, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.add("data", data);
        return new MockResponse().addHeader("Content-Type", "application/json; charset=utf-8").setBody(o.toString());
    }

    /**
     * The content of the first part of a multipart body, or null when the body is not one.
     */
    private static byte[] filePart(String contentType, byte[] body) {
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) {
            return null;
        }
        String boundary = "--" + contentType.substring(b + "boundary=".length()).replace("\"", "");
        // ISO-8859-1 maps each byte to one char, so indexes in the string are indexes in the bytes.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf(boundary);
        int content = start < 0 ? -1 : text.indexOf("\r\n\r\n", start);
        int end = content < 0 ? -1 : text.indexOf("\r\n" + boundary, content + 4);
        if (end < 0) {
            return null;
        }
        byte[] file = new byte[end - content - 4];
        System.arraycopy(body, content + 4, file, 0, file.length);
        return file;
    }
}

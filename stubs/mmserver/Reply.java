// Part of the plain stand-in for the app's own HTTP API server: one answer to a request.
package mmserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * A JSON answer {"code":..,"message":..,"data":..} or the bytes of a stored file.
 */
final class Reply {

    static final int OK = 200;
    /** What the app's purchase checks and window queries read as "not yet". */
    static final int NOT_YET = 101;
    static final int BAD_REQUEST = 400;
    static final int NOT_LOGGED_IN = 401;
    static final int NOT_FOUND = 404;

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final int status;
    final String contentType;
    final byte[] body;

    private Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    static Reply json(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data);
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    static Reply ok(String message) {
        return json(OK, message, null);
    }

    static Reply ok(String message, JsonElement data) {
        return json(OK, message, data);
    }

    static Reply fail(int code, String message) {
        return json(code, message, null);
    }

    static Reply notLoggedIn() {
        return fail(NOT_LOGGED_IN, "登录已失效，请重新登录");
    }

    /** A path this server does not know: HTTP 404, so the app takes its failure branch. */
    static Reply notFound(String path) {
        JsonObject o = new JsonObject();
        o.addProperty("code", NOT_FOUND);
        o.addProperty("message", "no such path: " + path);
        return new Reply(404, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    static Reply file(byte[] bytes, String contentType) {
        return new Reply(200, contentType, bytes);
    }
}

/*
 * Test helper that sets up accounts by calling the test server's HTTP API on localhost, at the
 * port of the device's server. post sends JSON and parses the JSON reply; register requests an SMS
 * code and signs up with it; registerComplete then adds a profile using the uid and token that
 * registration returned.
 */
package com.example.com.meimeng;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Prepares accounts on the replacement server over its HTTP API, as an earlier session would. */
public class Accounts {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Device device;

    public Accounts(Device device) {
        this.device = device;
    }

    /**
     * The uid and token headers are sent only when uid is non-null; try-with-resources closes the
     * response after its body is parsed as a JSON object.
     */
    public JsonObject post(String path, String uid, String token, String json) throws IOException {
        Request.Builder b = new Request.Builder()
                .url("http://127.0.0.1:" + device.server.getPort() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        if (uid != null) {
            b.header("uid", uid).header("token", token);
        }
        try (Response r = CLIENT.newCall(b.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    /** Registers a phone account and returns its registration data (uid, token). */
    public JsonObject register(String mobile, String pwd) throws IOException {
        post("/auth/customer/sendAuthCode", null, null, "{\"mobile\":\"" + mobile + "\"}");
        // The code is read back from the server for that number, so no real SMS is needed.
        String code = device.server.smsCode(mobile);
        return post("/auth/customer/regist", null, null, "{\"mobile\":\"" + mobile + "\",\"pwd\":\"" + pwd
                + "\",\"authCode\":\"" + code + "\"}").getAsJsonObject("data");
    }

    /** Registers an account with a complete profile (nickname, sex, icon). */
    public JsonObject registerComplete(String mobile, String pwd, String nickname) throws IOException {
        JsonObject data = register(mobile, pwd);
        // The profile update is authorised with the new account's own uid and token.
        post("/pre_data/update", data.get("uid").getAsString(), data.get("token").getAsString(),
                "{\"nickname\":\"" + nickname + "\",\"sex\":\"0\",\"icon\":\"lovemarket/head.png\"}");
        return data;
    }
}

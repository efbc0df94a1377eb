package com.example.com.meimeng;

import static org.junit.Assert.assertTrue;

import com.example.com.meimeng.usercenter.activity.UserInfoActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Shared setup of the card and album job tests: amy is signed in, bob is the other user. */
public abstract class CardAppTest extends AppTest {

    JsonObject amy;
    JsonObject bob;

    /** bob with that many photos, then the other users, then amy signed in on the home screen. */
    void amyAndBob(int photos, String... others) throws Exception {
        bob = accounts.registerComplete("13800000201", "secret1", "bob");
        addPhotos(bob, photos);
        for (String other : others) {
            accounts.registerComplete("1380000021" + other.length(), "secret1", other);
        }
        amy = returningUser("13800000202", "amy");
        device.launch();
        assertTrue(device.waitFor(HomeActivity.class, 5));
        device.settle();
    }

    static String uid(JsonObject user) {
        return user.get("uid").getAsString();
    }

    JsonObject post(JsonObject user, String path, String json) throws Exception {
        return accounts.post(path, uid(user), user.get("token").getAsString(), json);
    }

    /** Uploads n little files and puts them in the user's album. */
    void addPhotos(JsonObject user, int n) throws Exception {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < n; i++) {
            body.addFormDataPart("file", i + ".png", RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2, 3}));
        }
        if (n > 0) {
            Request upload = new Request.Builder().url("http://127.0.0.1:" + device.server.getPort() + "/file/upload")
                    .header("token", user.get("token").getAsString()).post(body.build()).build();
            try (Response r = new OkHttpClient().newCall(upload).execute()) {
                JsonArray pids = JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonArray("data");
                post(user, "/user/album/addbatch", "{\"isOpen\":1,\"pids\":" + pids + "}");
            }
        }
    }

    /** Opens bob's card from the feed. */
    void openBobsCard() {
        device.item("home_card_news_list", 0, "hot_card_frame_item");
        assertTrue(device.current() instanceof UserInfoActivity);
    }

}

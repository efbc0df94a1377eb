package com.example.com.meimeng.core.utils;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.yiqihudong.imageutil.CropOptions;
import com.yiqihudong.imageutil.view.ImageCropCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import pushlish.tang.com.commonutils.others.ToastSafeUtils;

/**
 * Saves an album photo: to the pictures folder (savePicture), or as the source of a new cover
 * image (savePictureCrop: the saved file is the crop, as the image util's crop keeps the image).
 */
public class UserThemeUtil {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Context mContext;

    public UserThemeUtil(Context context) {
        this.mContext = context;
    }

    /**
     * Square crop options; type is not told apart.
     */
    public static CropOptions initHeadOptions(int type) {
        CropOptions options = new CropOptions();
        options.setHideBottomControls(true);
        options.setShowCropGrid(false);
        options.setAspectX(1);
        options.setAspectY(1);
        return options;
    }

    /**
     * Downloads url into the cache folder and hands the file's path to callback, or "" on failure.
     */
    public void savePictureCrop(String fileName, String url, CropOptions options, final ImageCropCallback callback) {
        download(url, new File(mContext.getCacheDir(), safeName(fileName)), new ImageCropCallback() {
            @Override
            public void call(String path) {
                if (callback != null) {
                    callback.call(path);
                }
            }
        });
    }

    /**
     * Downloads url into the pictures folder and tells the user where it went.
     */
    public void savePicture(String fileName, String url) {
        File dir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        download(url, new File(dir == null ? mContext.getFilesDir() : dir, safeName(fileName)), new ImageCropCallback() {
            @Override
            public void call(String path) {
                ToastSafeUtils.showShortToast(mContext, path.isEmpty() ? "保存失败" : "已保存到" + path);
            }
        });
    }

    private static String safeName(String fileName) {
        String name = fileName == null ? "" : fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        return name.endsWith(".jpg") || name.endsWith(".png") ? name : name + ".jpg";
    }

    private static void download(String photoUrl, final File target, final ImageCropCallback done) {
        // The setting "mm.server" replaces the scheme, host and port, as for the app's other requests.
        String server = System.getProperty("mm.server");
        final String url = server == null || server.isEmpty() ? photoUrl
                : server.replaceAll("/+$", "") + photoUrl.replaceFirst("^[a-zA-Z][a-zA-Z0-9+.-]*://[^/?#]*", "");
        new Thread(new Runnable() {
            @Override
            public void run() {
                String path = "";
                try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                    if (response.isSuccessful() && response.body() != null) {
                        target.getParentFile().mkdirs();
                        try (OutputStream out = new FileOutputStream(target)) {
                            out.write(response.body().bytes());
                        }
                        path = target.getAbsolutePath();
                    }
                } catch (IOException | IllegalArgumentException e) {
                    path = "";
                }
                final String result = path;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        done.call(result);
                    }
                });
            }
        }).start();
    }
}

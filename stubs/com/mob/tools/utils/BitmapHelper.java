// Stand-in for MobTools' BitmapHelper (com.mob, shipped with ShareSDK, not served): downloads an
// image to the app's cache over HTTP (pointed at mm.server like every request) and decodes it.
package com.mob.tools.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lzy.okgo.request.BaseRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class BitmapHelper {

    private BitmapHelper() {
    }

    /**
     * Downloads url into the cache dir and returns the file's path. The setting "mm.server"
     * replaces the URL's scheme, host and port, as for the app's other requests.
     */
    public static String downloadBitmap(Context context, String url) throws Throwable {
        String target = BaseRequest.target(url);
        File dir = new File(context.getCacheDir(), "images");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("can't create " + dir);
        }
        File file = new File(dir, Integer.toHexString(url.hashCode()) + "_" + new File(new URL(url).getPath()).getName());
        HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + target);
            }
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                out.close();
                in.close();
            }
        } finally {
            connection.disconnect();
        }
        return file.getAbsolutePath();
    }

    /** The decoded image at path, or null if it can't be decoded. */
    public static Bitmap getBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }
}

/*
 * Process-wide holder for a share image: the first getInstace call keeps the Context and starts a
 * background thread that downloads a fixed image through BitmapHelper, storing the local file path
 * and decoded Bitmap. Readers see null until that thread finishes.
 */
package cn.com.calriro.module.auth.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.mob.tools.utils.BitmapHelper;

public class ResourcesMannager {
    public static volatile String testImage;
    private static ResourcesMannager instance;
    private volatile String imagePath;
    private volatile Bitmap imageBmp;
    private Context mContext;

    public static ResourcesMannager getInstace(Context context) {
        // The whole check runs under the class lock, so concurrent first calls build one instance;
        // later calls keep the first context and ignore theirs.
        synchronized (ResourcesMannager.class) {
            if (instance == null) {
                instance = new ResourcesMannager(context);
            }
        }
        return instance;
    }

    private ResourcesMannager(Context context) {
        mContext = context;
        download();
    }

    private void download() {
        new Thread() {
            @Override
            public void run() {
                try {
                    String urls = "http://files.example/test/user/icon/1567279957653063467.png";
                    testImage = BitmapHelper.downloadBitmap(mContext, urls);
                    imageBmp = BitmapHelper.getBitmap(testImage);
                    imagePath = testImage;
                } catch (Throwable t) {
                    t.printStackTrace();
                    // On failure only testImage is cleared; imagePath and imageBmp keep their
                    // earlier values.
                    testImage = null;
                }
            }
        }.start();


    }

    public Bitmap getImageBmp() {
        return imageBmp;
    }

    public void setImageBmp(Bitmap image) {
        this.imageBmp = image;
    }

    public String getImagePath() {
        if (TextUtils.isEmpty(imagePath)) {
            // The new download runs on its own thread and this returns at once, so the path
            // returned here can still be empty.
            download();
        }
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}

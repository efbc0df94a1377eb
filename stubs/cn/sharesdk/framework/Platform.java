// Stand-in for ShareSDK (cn.sharesdk): share platforms and sign-in services can't be had here;
// each platform subclass says who is signed in on this device.
package cn.sharesdk.framework;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {

    /** Action reported for showUser. */
    public static final int ACTION_USER_INFOR = 8;
    /** Action reported for share. */
    public static final int ACTION_SHARE = 9;

    /** Setting: sharesdk.share.cancel=true makes every share report a cancel. */
    public static final String SHARE_CANCEL_SETTING = "sharesdk.share.cancel";

    private final Context context;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    protected Platform(Context context) {
        this.context = context;
    }

    public abstract String getName();

    /**
     * The account signed in to this platform on this device, as {userId, nickname, icon, gender},
     * or null when the user cancels the sign-in. Share-only platforms have no sign-in.
     */
    protected String[] signIn(Context context) throws Throwable {
        throw new UnsupportedOperationException(getName() + ": no sign-in in this stand-in");
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformDb getDb() {
        return db;
    }

    /**
     * Signs in (account null: whoever is signed in on the device) and reports the user to the
     * listener, later on the main looper.
     */
    public void showUser(String account) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                PlatformActionListener l = listener;
                String[] user;
                try {
                    user = signIn(context);
                } catch (Throwable t) {
                    if (l != null) {
                        l.onError(Platform.this, ACTION_USER_INFOR, t);
                    }
                    return;
                }
                if (user == null) {
                    if (l != null) {
                        l.onCancel(Platform.this, ACTION_USER_INFOR);
                    }
                    return;
                }
                db.fill(user[0], user[1], user[2], user[3]);
                HashMap<String, Object> res = new HashMap<>();
                res.put("userId", user[0]);
                res.put("nickname", user[1]);
                res.put("icon", user[2]);
                res.put("gender", user[3]);
                if (l != null) {
                    l.onComplete(Platform.this, ACTION_USER_INFOR, res);
                }
            }
        });
    }

    /**
     * Shares through the platform's app, which is a host program: the stand-in reports
     * completion (or a cancel with sharesdk.share.cancel=true) to the listener, later on the
     * main looper.
     */
    public void share(final ShareParams params) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                PlatformActionListener l = listener;
                if (l == null) {
                    return;
                }
                if (Boolean.parseBoolean(System.getProperty(SHARE_CANCEL_SETTING))) {
                    l.onCancel(Platform.this, ACTION_SHARE);
                } else {
                    l.onComplete(Platform.this, ACTION_SHARE, new HashMap<String, Object>());
                }
            }
        });
    }

    /**
     * What to share; each platform takes the fields it uses.
     */
    public static class ShareParams {

        private String title;
        private String text;
        private String url;
        private String imageUrl;
        private String imagePath;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public int getShareType() {
            return shareType;
        }
    }
}

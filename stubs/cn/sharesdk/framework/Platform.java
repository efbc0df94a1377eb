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

    private final Context context;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    protected Platform(Context context) {
        this.context = context;
    }

    public abstract String getName();

    /**
     * The account signed in to this platform on this device, as {userId, nickname, icon, gender},
     * or null when the user cancels the sign-in.
     */
    protected abstract String[] signIn(Context context) throws Throwable;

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
}

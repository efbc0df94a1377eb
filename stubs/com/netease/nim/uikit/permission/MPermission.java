// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): plain piece over the platform's
// runtime permissions (Activity.requestPermissions).
package com.netease.nim.uikit.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.netease.nim.uikit.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.permission.annotation.OnMPermissionGranted;
import com.netease.nim.uikit.permission.annotation.OnMPermissionNeverAskAgain;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Asks for runtime permissions and routes the answer to the target's methods annotated
 * with OnMPermissionGranted / OnMPermissionDenied / OnMPermissionNeverAskAgain and the request code.
 */
public class MPermission {

    private static final String TAG = "MPermission";

    private final Activity activity;
    private int requestCode;
    private String[] permissions = new String[0];

    private MPermission(Activity activity) {
        this.activity = activity;
    }

    public static MPermission with(Activity activity) {
        return new MPermission(activity);
    }

    public MPermission setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public MPermission permissions(String... permissions) {
        this.permissions = permissions == null ? new String[0] : permissions;
        return this;
    }

    /**
     * Asks the system for the permissions not yet held; when all are held already the
     * Granted methods are called at once.
     */
    public void request() {
        List<String> denied = findDenied(activity, permissions);
        if (denied.isEmpty()) {
            invoke(activity, OnMPermissionGranted.class, requestCode);
            return;
        }
        activity.requestPermissions(denied.toArray(new String[denied.size()]), requestCode);
    }

    /**
     * To be called from Activity.onRequestPermissionsResult. All granted calls the Granted
     * methods; otherwise NeverAskAgain when the system won't ask again for a denied one (falling
     * back to Denied when the target has no such method), else Denied.
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                                  int[] grantResults) {
        List<String> denied = new ArrayList<>();
        if (permissions != null && grantResults != null) {
            for (int i = 0; i < permissions.length; i++) {
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                }
            }
        }
        if (denied.isEmpty()) {
            invoke(activity, OnMPermissionGranted.class, requestCode);
            return;
        }
        boolean neverAskAgain = false;
        for (String permission : denied) {
            if (!activity.shouldShowRequestPermissionRationale(permission)) {
                neverAskAgain = true;
                break;
            }
        }
        if (!neverAskAgain || !invoke(activity, OnMPermissionNeverAskAgain.class, requestCode)) {
            invoke(activity, OnMPermissionDenied.class, requestCode);
        }
    }

    /**
     * Logs which of the permissions are held, before (preRequest) or after a request.
     */
    public static void printMPermissionResult(boolean preRequest, Activity activity, String[] permissions) {
        Log.i(TAG, "----- MPermission result " + (preRequest ? "before" : "after") + " request:");
        if (permissions == null) {
            return;
        }
        for (String permission : permissions) {
            boolean granted = findDenied(activity, permission).isEmpty();
            Log.i(TAG, permission + (granted ? " granted" : " not granted"));
        }
    }

    private static List<String> findDenied(Activity activity, String... permissions) {
        List<String> denied = new ArrayList<>();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || permissions == null) {
            return denied; // held from install on older systems
        }
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /** Calls each method of target annotated with type for requestCode; false when there is none. */
    private static boolean invoke(Object target, Class<? extends Annotation> type, int requestCode) {
        boolean found = false;
        Set<String> seen = new HashSet<>(); // an override is called once, not once per class
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Annotation annotation = method.getAnnotation(type);
                if (annotation == null || codeOf(annotation) != requestCode
                        || method.getParameterTypes().length != 0 || !seen.add(method.getName())) {
                    continue;
                }
                found = true;
                try {
                    method.setAccessible(true);
                    method.invoke(target);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new IllegalStateException(cause);
                }
            }
        }
        return found;
    }

    private static int codeOf(Annotation annotation) {
        if (annotation instanceof OnMPermissionGranted) {
            return ((OnMPermissionGranted) annotation).value();
        }
        if (annotation instanceof OnMPermissionDenied) {
            return ((OnMPermissionDenied) annotation).value();
        }
        return ((OnMPermissionNeverAskAgain) annotation).value();
    }
}

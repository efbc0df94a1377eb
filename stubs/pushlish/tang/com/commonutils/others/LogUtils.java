// Stand-in for the unpublished utility library pushlish.tang.com.commonutils (class
// others.LogUtils), written from the app's calls.
package pushlish.tang.com.commonutils.others;

import android.util.Log;

public class LogUtils {

    // android.util.Log cuts a line at about 4 KB, so long texts (JSON replies) go in pieces
    private static final int CHUNK = 3000;

    private LogUtils() {
    }

    /** Info log, tagged with the calling class. */
    public static void i(String msg) {
        log(Log.INFO, callerTag(), msg);
    }

    /** Error log, tagged with the calling class. */
    public static void e(String msg) {
        log(Log.ERROR, callerTag(), msg);
    }

    public static void e(String tag, String msg) {
        log(Log.ERROR, tag, msg);
    }

    private static void log(int priority, String tag, String msg) {
        String text = String.valueOf(msg);
        int start = 0;
        do {
            Log.println(priority, tag, text.substring(start, Math.min(text.length(), start + CHUNK)));
            start += CHUNK;
        } while (start < text.length());
    }

    // simple name of the class that called i/e
    private static String callerTag() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        String className = trace.length > 2 ? trace[2].getClassName() : LogUtils.class.getName();
        String simple = className.substring(className.lastIndexOf('.') + 1);
        int inner = simple.indexOf('$');
        return inner > 0 ? simple.substring(0, inner) : simple;
    }
}

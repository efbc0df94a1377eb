// Stand-in for the unpublished utility library pushlish.tang.com.commonutils (class
// others.RegexUtils), written from the app's calls.
package pushlish.tang.com.commonutils.others;

import java.util.regex.Pattern;

public class RegexUtils {

    // 11 digits starting with 1
    private static final Pattern MOBILE_SIMPLE = Pattern.compile("^1\\d{10}$");
    // mainland-China mobile: 11 digits, 1 followed by an allotted carrier prefix
    private static final Pattern MOBILE_EXACT = Pattern.compile(
            "^1(3\\d|4[5-9]|5[0-35-9]|6[2567]|7[0-8]|8\\d|9[0-35-9])\\d{8}$");

    private RegexUtils() {
    }

    public static boolean isMobileSimple(CharSequence input) {
        return input != null && MOBILE_SIMPLE.matcher(input).matches();
    }

    public static boolean isMobileExact(CharSequence input) {
        return input != null && MOBILE_EXACT.matcher(input).matches();
    }
}

// Stand-in for the unpublished utility library pushlish.tang.com.commonutils (class TimeUtil),
// written from the app's calls.
package pushlish.tang.com.commonutils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    private static final String YMD = "yyyy-MM-dd";
    private static final String YMDHMS = "yyyy-MM-dd HH:mm:ss";

    private TimeUtil() {
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" (or a plain "yyyy-MM-dd") to "yyyy-MM-dd". A value of digits only is
     * taken as epoch milliseconds. Null or empty gives ""; text that is no date comes back as it is.
     */
    public static String getYMDTimeFromYMDHMS(String time) {
        if (time == null || time.trim().length() == 0) {
            return "";
        }
        String value = time.trim();
        if (value.matches("\\d{10,}")) {
            try {
                return new SimpleDateFormat(YMD, Locale.CHINA).format(new Date(Long.parseLong(value)));
            } catch (NumberFormatException e) {
                return value;
            }
        }
        Date date = parse(value, YMDHMS);
        if (date == null) {
            date = parse(value, YMD);
        }
        return date == null ? value : new SimpleDateFormat(YMD, Locale.CHINA).format(date);
    }

    private static Date parse(String value, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setLenient(false);
        try {
            return format.parse(value);
        } catch (ParseException e) {
            return null;
        }
    }
}

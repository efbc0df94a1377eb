// Stand-in for the unpublished utility library pushlish.tang.com.commonutils (class Utils),
// written from the app's calls.
package pushlish.tang.com.commonutils;

public class Utils {

    private Utils() {
    }

    /**
     * Text for display: null (or the text "null") becomes "", anything else its string form.
     */
    public static String isNull(Object value) {
        if (value == null) {
            return "";
        }
        String text = String.valueOf(value);
        return "null".equals(text) ? "" : text;
    }

    /**
     * True when the text is null, blank or the text "null".
     */
    public static boolean stringIsNull(String text) {
        return text == null || text.trim().length() == 0 || "null".equals(text.trim());
    }
}

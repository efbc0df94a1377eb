// Stand-in for the unpublished utility library pushlish.tang.com.commonutils (class
// others.KeyboardUtils), written from the app's calls.
package pushlish.tang.com.commonutils.others;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {

    private KeyboardUtils() {
    }

    /**
     * Focuses the field and asks the input method to show the soft keyboard for it.
     */
    public static void showSoftInput(Context context, EditText edit) {
        if (context == null || edit == null) {
            return;
        }
        edit.setFocusable(true);
        edit.setFocusableInTouchMode(true);
        edit.requestFocus();
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}

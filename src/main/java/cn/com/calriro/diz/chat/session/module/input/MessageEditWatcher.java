/*
 * Callback that receives the edited message text plus two integer counts after each change.
 */
package cn.com.calriro.diz.chat.session.module.input;

import android.text.Editable;

public interface MessageEditWatcher {
    void afterTextChanged(Editable s,int length,int count);
}

/*
 * Subclass of UserMarrigeDialog that adds nothing beyond its constructor and declares a one-method
 * interface taking a string value.
 */
package com.example.com.meimeng.usercenter.dialog;

import android.content.Context;
import android.support.annotation.NonNull;

public class UserEduDialog extends UserMarrigeDialog {

    public UserEduDialog(@NonNull Context context) {
        super(context);
    }

    public interface UserEduInterface {
        void updateUser(String value);
    }
}

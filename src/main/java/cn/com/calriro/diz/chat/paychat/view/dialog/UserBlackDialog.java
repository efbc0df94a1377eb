/*
 * Asks for a yes-or-no choice. The sure button reports true and the cancel button reports false to
 * the BlackSwitchChose listener, and both then dismiss the dialog.
 */
package cn.com.calriro.diz.chat.paychat.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import cn.com.calriro.diz.chat.R;

/**
 * 拉黑dialog
 */

public class UserBlackDialog extends BaseDialog {

    private Context context;
    /**
     * Set just before each callback, so it only carries the last answer given.
     */
    private boolean isBlackUser = false;
    private UserBlackDialog.BlackSwitchChose blackSwitchChose;

    public UserBlackDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        // Touches outside do not close the dialog, so it is left through one of its two buttons.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int setContentLayout() {
        return R.layout.mm_dialog_user_black_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.pay_dialog_cancle).setOnClickListener(this.cancelOnClick);
        findViewById(R.id.pay_dialog_sure).setOnClickListener(this.sureOnClick);
    }

    public BlackSwitchChose getBlackSwitchChose() {
        return blackSwitchChose;
    }

    public void setBlackSwitchChose(BlackSwitchChose blackSwitchChose) {
        this.blackSwitchChose = blackSwitchChose;
    }


    public View.OnClickListener cancelOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            isBlackUser = false;
            if(blackSwitchChose!=null){
                blackSwitchChose.blackUser(isBlackUser);
            }
            // Dismisses even when no listener is set.
            dismiss();
        }
    };

    public View.OnClickListener sureOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            isBlackUser = true;
            if(blackSwitchChose!=null){
                blackSwitchChose.blackUser(isBlackUser);
            }
            dismiss();
        }
    };

    public interface BlackSwitchChose{
        void blackUser(boolean isBlackUser);
    }
}

package com.example.com.meimeng.usercenter.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.com.meimeng.R;
import com.example.com.meimeng.core.utils.Utils;
import com.example.com.meimeng.login.view.dialog.BaseDialog;

/**
 * A card dialog whose buttons and behaviour are chosen by a card type code passed to the
 * constructor. onCreate either shows a two-button row with relabelled buttons or shows a single
 * confirm button, then sets the content text. Clicks are routed by view id and then by card type.
 * For the invited type, confirm opens a P2P room with toUid and userName, so callers set both
 * before the user can click. For the other-blacklist type, cancel navigates to the blacklist
 * route.
 */
public class UserCardAddDialog extends BaseDialog {

    /**
     * Card type codes that onCreate and onViewClicked compare cardType against; any other value
     * changes no visibility.
     */
    public static final int DEFAULT_INVITED = 21;
    public static final int DEFAULT_ME_BLACK_LIST = 22;
    public static final int DEFAULT_OTHER_BLACK_LIST = 23;

    private Context context;
    private int cardType;
    private String content;


    @Bind(R.id.user_dialog_com_card_tip_title)   TextView userDialogComCardTipTitle;
    @Bind(R.id.user_dialog_com_tip_content)      TextView userDialogComTipContent;
    @Bind(R.id.user_dialog_com_card_tip_sure)    TextView userDialogComCardTipSure;

    @Bind(R.id.user_dialog_com_card_cancle)      TextView userDialogComCardCancle;
    @Bind(R.id.user_dialog_com_card_sure)        TextView userDialogComCardSure;
    @Bind(R.id.user_dialog_com_lly)              LinearLayout userDialogComLly;

    /**
     * Used only by the invited type's confirm click; it is still null there unless setToUid was
     * called first.
     */
    private String toUid;
    private String userName;

    public UserCardAddDialog(@NonNull Context context, int cardType, String content) {
        super(context);
        this.context = context;
        this.cardType = cardType;
        this.content = content;
    }

    @Override
    public int setContentLayout() {
        return R.layout.dialog_user_com_card_tip_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Invited and other-blacklist show the two-button row with their own labels; me-blacklist
        // shows only the single confirm button.
        switch (cardType) {
            case DEFAULT_INVITED:

                userDialogComLly.setVisibility(View.VISIBLE);
                userDialogComCardSure.setText("去查看");
                userDialogComCardCancle.setText("不看");
                break;
            case DEFAULT_ME_BLACK_LIST:
                userDialogComCardTipSure.setVisibility(View.VISIBLE);
                break;
            case DEFAULT_OTHER_BLACK_LIST:
                userDialogComLly.setVisibility(View.VISIBLE);
                userDialogComCardCancle.setText("放Ta出来");
                userDialogComCardSure.setText("好的");
                break;
            default:
                break;
        }
        // Every card type, including unknown ones, gets the constructor's content text.
        userDialogComTipContent.setText(content);
    }

    @OnClick({R.id.user_dialog_com_card_tip_sure, R.id.user_dialog_com_card_cancle, R.id.user_dialog_com_card_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_dialog_com_card_tip_sure:
                dismiss();
                break;
            // For me-blacklist, cancel and the row's confirm do nothing; that type does not make
            // their row visible.
            case R.id.user_dialog_com_card_cancle:
                if (cardType == DEFAULT_INVITED) {
                    dismiss();
                }
                if (cardType == DEFAULT_OTHER_BLACK_LIST) {
                    // For other-blacklist, cancel opens the blacklist screen by its ARouter path,
                    // then closes the dialog.
                    ARouter.getInstance().build("/user/black/list").navigation();
                    dismiss();
                }
                break;
            case R.id.user_dialog_com_card_sure:
                if (cardType == DEFAULT_INVITED) {
                    // Hands context, toUid and userName to Utils.openP2PRoom, then closes the
                    // dialog.
                    Utils.openP2PRoom(context, toUid, userName);
                    dismiss();
                }
                if (cardType == DEFAULT_OTHER_BLACK_LIST) {
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    public String getToUid() {
        return toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

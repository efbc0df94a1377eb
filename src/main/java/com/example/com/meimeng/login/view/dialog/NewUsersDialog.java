/*
 * A full-width guide dialog in three variants selected by new_code: profile editing, wallet and
 * price setting. onCreate fills the image, tip and button text for the variant once
 * BaseDialog.onCreate has bound the views. The complete button then runs the variant's action,
 * such as routing with ARouter, and dismisses. The editor variant's tip depends on infoPercent and
 * coin, which callers set before the dialog is first shown.
 */
package com.example.com.meimeng.login.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltenia.core.common.eventbus.BusHelper;
import com.example.com.meimeng.R;
import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.login.module.OperateModule;
import com.example.com.meimeng.main.module.UpdateMannager;

import pushlish.tang.com.commonutils.others.EmptyUtils;

public class NewUsersDialog extends BaseDialog {
    /**
     * These codes pick both the content in initView and the action in onClickCompleteGuide. Any
     * other code leaves the layout's defaults and makes the complete button do nothing.
     */
    public final static int DEFAULT_NEW_EDITOR = 1;
    public final static int DEFAULT_NEW_REGIST = 2;
    public final static int DEFAULT_NEW_PRICE = 3;
    @Bind(R.id.new_user_image_show)
    ImageView newUserImageShow;
    @Bind(R.id.new_user_tip_show)
    TextView newUserTipShow;
    @Bind(R.id.new_user_complete_show)
    TextView newUserCompleteShow;
    @Bind(R.id.new_user_close)
    ImageView newUserClose;
    @Bind(R.id.new_user_close_ell)
    RelativeLayout newUserCloseEll;

    /**
     * one of DEFAULT_NEW_EDITOR, DEFAULT_NEW_REGIST, DEFAULT_NEW_PRICE
     */
    int new_code = 0;
    private Context context;
    /**
     * coin and infoPercent are read only by the DEFAULT_NEW_EDITOR branch of initView.
     */
    private String coin;
    private String infoPercent;
    public static final int POP_CODE = 101;

    public void setInfoPercent(String infoPercent) {
        this.infoPercent = infoPercent;
    }

    public NewUsersDialog(@NonNull Context context, int new_code) {
        super(context);
        this.context = context;
        this.new_code = new_code;
    }

    /**
     * Only the editor variant reads isGoTo. The two-argument constructor leaves it false, so that
     * variant then just dismisses.
     */
    boolean isGoTo;

    public NewUsersDialog(@NonNull Context context, int new_code, boolean isGoTo) {
        super(context);
        this.context = context;
        this.new_code = new_code;
        this.isGoTo = isGoTo;
    }

    @Override
    public int setContentLayout() {
        return R.layout.dialog_new_users_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must follow super.onCreate, because the bound views are null until
        // ButterKnife.bind runs there.
        initView(new_code);
    }

    private void initView(int new_code) {
        switch (new_code) {
            case DEFAULT_NEW_EDITOR:
                newUserCompleteShow.setText(context.getResources().getString(R.string.new_user_complete_editor));
                newUserImageShow.setImageResource(R.drawable.icon_new_user_editor);
                // With infoPercent "60" and coin "20", the tip format receives "60%" and "20". If
                // either is empty, the tip text keeps the layout's value.
                if (!EmptyUtils.isEmpty(infoPercent) && !EmptyUtils.isEmpty(coin)) {
                    StringBuilder sp = new StringBuilder();
                    sp.append(infoPercent).append("%");
                    String s = String.format(context.getResources().getString(R.string.new_user_editor_tip), sp.toString(), coin);
                    newUserTipShow.setText(s);
                }
                break;
            case DEFAULT_NEW_REGIST:
                String string = context.getResources().getString(R.string.new_user_complete_walltet);
                int icon_new_user_editor = R.drawable.icon_new_user_wallet;
                String tip = context.getResources().getString(R.string.new_user_wallet_tip);
                initNewUserEditor(string, icon_new_user_editor, tip);
                break;
            case DEFAULT_NEW_PRICE:
                initNewUserEditor(context.getResources().getString(R.string.new_user_complete_price),
                        R.drawable.icon_new_user_price, context.getResources().getString(R.string.new_user_price_tip));
                break;
        }
    }

    /**
     * @param string
     * @param icon_new_user_editor
     * @param tip
     */
    private void initNewUserEditor(String string, int icon_new_user_editor, String tip) {
        newUserCompleteShow.setText(string);
        newUserImageShow.setImageResource(icon_new_user_editor);
        newUserTipShow.setText(tip);
    }

    @OnClick(R.id.new_user_close_ell)
    public void onBack() {
        dismiss();
    }

    @OnClick(R.id.new_user_complete_show)
    public void onClickCompleteGuide() {
        switch (new_code) {
            case DEFAULT_NEW_EDITOR:
                if (isGoTo) {
                    ARouter.getInstance().build("/user/card/editor").navigation();
                }
                dismiss();
                break;
            case DEFAULT_NEW_REGIST:
                ARouter.getInstance().build("/webview/").withString("uid", SharedPreferencesUtil.getUserId()).navigation();
                dismiss();
                break;
            case DEFAULT_NEW_PRICE:
                // The price variant records the fixList window action with no callback, opens the
                // price-setting route and posts an UpdateMannager event on the bus before
                // dismissing.
                OperateModule.postWindowRecord("fixList", null);
                ARouter.getInstance().build("/user/set/price").navigation();
                BusHelper.postEvent(new UpdateMannager());
                dismiss();
                break;
        }
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getInfoPercent() {
        return infoPercent;
    }


    /**
     * Only the image field is cleared here. onCreate does not run again on a later show, so
     * initView does not touch it again.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        newUserImageShow = null;
    }
}

/*
 * Popup with a report entry and a block entry for the user whose ID was given through setToUid.
 * initView registers the popup on the event bus and wires the block entry to a POST of the current
 * user's ID and toUid. The reply comes back as a UserInfoBlackUserEvent to blackUserResult. The
 * report entry gets its handler from the caller through reportUser, and relase takes the popup off
 * the bus again.
 */
package com.example.com.meimeng.usercenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.calriro.diz.chat.config.config.SharedPreferencesUtil;

import com.raltenia.core.common.eventbus.BusHelper;
import com.raltenia.core.common.net.NetManager;
import com.example.com.meimeng.R;
import com.example.com.meimeng.core.network.RequestFactory;
import com.example.com.meimeng.core.network.WrapJSON;
import com.example.com.meimeng.login.bean.BaseBean;
import com.example.com.meimeng.main.realm.RealmManager;
import com.example.com.meimeng.usercenter.event.UserInfoEvent;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.lzy.okgo.request.PostRequest;

import pushlish.tang.com.commonutils.others.ToastSafeUtils;

public class UserInfoOptionPop extends BaseMMPopupWindow {

    private TextView report;
    private TextView black_user;
    protected String toUid;
    /**
     * Created in initView and used after a successful block to update the locally stored record
     * for toUid.
     */
    private RealmManager realmManager;

    public String getToUid() {
        return toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public UserInfoOptionPop(Context context) {
        super(context);

    }

    public UserInfoOptionPop(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void relase() {
        BusHelper.unRegiste(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mm_userinfo_option;
    }

    @Override
    protected void initView() {
        // Registration happens here, and nothing in this class unregisters on dismiss, so each
        // initView needs a matching relase call.
        realmManager = new RealmManager();
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.traparent));
        BusHelper.registe(this);
        report = (TextView) mRootView.findViewById(R.id.report_user);
        black_user = (TextView) mRootView.findViewById(R.id.black_user);
        initClick();

    }

    private void initClick() {
        black_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blackUser();
            }
        });
    }

    private void blackUser() {
        WrapJSON wrapJSON = new WrapJSON();
        wrapJSON.put("uid", SharedPreferencesUtil.getUserId(mContext));
        wrapJSON.put("toUid", getToUid());
        // The token header comes from the app's own SharedPreferencesUtil, while the uid above
        // comes from the chat module's class of the same name.
        PostRequest request = RequestFactory.getInstance().postRequest(":8080/chat/addUserBlack").headers("token", com.example.com.meimeng.config.SharedPreferencesUtil.getUserToken()).
                upJson(wrapJSON.toString());
        NetManager.post(request, false, UserInfoEvent.UserInfoBlackUserEvent.class);
    }

    @Subscribe
    public void blackUserResult(UserInfoEvent.UserInfoBlackUserEvent event) {
        BaseBean baseBean = event.getModel(BaseBean.class);
        // The popup closes once the server has answered, whether it accepted the block or not. A
        // null model only shows the error and leaves the popup open.
        if (baseBean != null) {
            if (baseBean.getCode() == BaseBean.SUCCESS_CODE) {
                ToastSafeUtils.showLongToast(mContext, "拉黑用户成功");
                realmManager.updateOtherPay(toUid, false);
            } else {
                ToastSafeUtils.showLongToast(mContext, baseBean.getMessage().toString());
            }
            dismiss();
        } else {
            ToastSafeUtils.showLongToast(mContext, event.getError().getMessage());
        }
    }


    public void reportUser(View.OnClickListener onClickListener) {
        report.setOnClickListener(onClickListener);
    }
}

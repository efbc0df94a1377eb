/*
 * Popup that lists report reasons fetched from the server and sends a report about the user set
 * through setToUid. The Context constructor registers on the event bus, wires cancel, confirm and
 * dismiss, binds the list adapter to mList and requests the reasons, which arrive as a
 * UserInfoReportListEvent in reportList. Confirm posts the chosen reason, and the reply reaches
 * accuseUser as a UserAccuseUserEvent. Any dismissal unregisters the popup from the bus, so no
 * result arrives after it closes.
 */
package com.example.com.meimeng.usercenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.raltenia.core.common.eventbus.BusHelper;
import com.raltenia.core.common.net.NetManager;
import com.example.com.meimeng.R;
import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.core.network.RequestFactory;
import com.example.com.meimeng.core.network.WrapJSON;
import com.example.com.meimeng.login.bean.BaseBean;
import com.example.com.meimeng.usercenter.adapter.UserReportListAdapter;
import com.example.com.meimeng.usercenter.bean.OptionValue;
import com.example.com.meimeng.usercenter.bean.UserReportBean;
import com.example.com.meimeng.usercenter.event.UserInfoEvent;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import pushlish.tang.com.commonutils.others.ToastSafeUtils;

public class UserInfoReportListPop extends BaseMMPopupWindow {

    private TextView cancle;

    private ListView bindList;
    /**
     * Shared with madapter by reference, so filling it and calling notifyDataSetChanged refreshes
     * the list.
     */
    protected List mList = new ArrayList();
    private UserReportListAdapter madapter;
    protected String toUid;

    public UserInfoReportListPop(Context context) {
        super(context);
        init(context);
    }

    /**
     * Skips init: no bus registration, no listeners and no request.
     */
    public UserInfoReportListPop(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getToUid() {
        return toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mm_userinfo_report_list;
    }

    public void relase() {
        BusHelper.unRegiste(this);
    }

    private void init(Context context) {
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(context.getResources().getDrawable(R.drawable.traparent));
        // Registered before loadReportList sends its request, so the reply finds a subscriber.
        BusHelper.registe(this);
        cancle = (TextView) mRootView.findViewById(R.id.cancle);

        bindList = (ListView) mRootView.findViewById(R.id.listview);
        bindList.setFocusable(true);
        initClick();
        initList();
        loadReportList();
    }

    private void loadReportList() {
        WrapJSON wrapJSON = new WrapJSON();
        wrapJSON.put("language", "zh_CN");
        PostRequest request = RequestFactory.getInstance().postRequest(":8080/chat/getAccuseList").headers("token", com.example.com.meimeng.config.SharedPreferencesUtil.getUserToken()).
                upJson(wrapJSON.toString());
        NetManager.post(request, false, UserInfoEvent.UserInfoReportListEvent.class);
    }

    private void initList() {
        madapter = new UserReportListAdapter(mContext, mList);
        bindList.setAdapter(madapter);

    }

    private void initClick() {
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Tying relase to dismissal covers cancel, a successful report and any other dismissal
        // alike.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                relase();
            }
        });
        mRootView.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportUser();
            }
        });
    }

    private void reportUser() {
        // getLastSelectedValue is null until the user picks a row. In that case a toast asks for a
        // choice and nothing is sent.
        if (madapter.getLastSelectedValue() == null) {
            ToastSafeUtils.showLongToast(mContext, "请选择举报项");
        } else {
            OptionValue value = madapter.getLastSelectedValue();
            // The body is built as accuseEntity wrapping uid, toUid and accuseType, with the
            // reason's dictTypeCode as accuseType.
            JSONObject rootObj = new JSONObject();
            JSONObject contentObj = new JSONObject();
            try {
                contentObj.put("uid", cn.com.calriro.diz.chat.config.config.SharedPreferencesUtil.getUserId(mContext));
                // toUid is whatever setToUid last stored, so it has to be set before confirm is
                // tapped.
                contentObj.put("toUid", toUid);
                contentObj.put("accuseType", value.getDictTypeCode());
                rootObj.put("accuseEntity", contentObj);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Same token header as the list request, while the uid in the body comes from the chat
            // module's SharedPreferencesUtil.
            PostRequest request = RequestFactory.getInstance().postRequest(":8080/chat/accuseUser").headers("token", com.example.com.meimeng.config.SharedPreferencesUtil.getUserToken()).upJson(rootObj.toString());
            NetManager.post(request, false, UserInfoEvent.UserAccuseUserEvent.class);
        }
    }

    @Subscribe
    public void accuseUser(UserInfoEvent.UserAccuseUserEvent event) {
        BaseBean baseBean = event.getModel(BaseBean.class);
        // Here a null model is ignored, unlike in the list reply, so a failed request shows
        // nothing.
        if (baseBean != null) {
            // Only the success code closes the popup; a refusal shows the server's message.
            if (baseBean.getCode() == BaseBean.SUCCESS_CODE) {
                dismiss();
                ToastSafeUtils.showLongToast(mContext, "已成功举报用户");
            } else {
                ToastSafeUtils.showLongToast(mContext, baseBean.getMessage());
            }
        }
    }

    @Subscribe
    public void reportList(UserInfoEvent.UserInfoReportListEvent event) {
        UserReportBean baseBean = event.getModel(UserReportBean.class);
        try {
            if (baseBean != null) {
                // Entries are appended, not replaced. init requests the list once, so each popup
                // fills it once.
                mList.addAll(baseBean.getData().getAccuseDicts());
                madapter.notifyDataSetChanged();
            } else {
                ToastSafeUtils.showLongToast(mContext, event.getError().getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastSafeUtils.showLongToast(mContext, "获取举报项失败");
        }

    }

}

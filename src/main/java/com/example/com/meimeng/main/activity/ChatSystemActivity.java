/*
 * Shows a paged, pull-to-refresh list of system notifications. loadData and a pull-down both
 * request a page from NotificationMoudel after resetting the list's page counter. A pull-up
 * requests the page the list currently reports. Every request shares notificationCallBack, which
 * binds the returned rows into the BindingListView or ends the refresh indicator. The page state
 * and the row list live inside the BindingListView, not in this class.
 */
package com.example.com.meimeng.main.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.com.calriro.diz.chat.paychat.util.BeanUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltenia.core.common.net.callbacks.RequestCallback;
import com.raltenia.core.views.BindingListView;
import com.example.com.meimeng.R;
import com.example.com.meimeng.core.base.BaseActivity;
import com.example.com.meimeng.main.adapter.SystemChatAdapter;
import com.example.com.meimeng.main.bean.ChatSystemBean;
import com.example.com.meimeng.main.module.NotificationMoudel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息
 */
@Route(path = "/home/system/message")
public class ChatSystemActivity extends BaseActivity implements AdapterView.OnItemClickListener {


    @Bind(R.id.base_set_back)
    ImageView baseSetBack;
    @Bind(R.id.set_back_rel)
    RelativeLayout setBackRel;
    @Bind(R.id.base_set_head)
    RelativeLayout baseSetHead;
    /**
     * Wraps a pull-to-refresh list and keeps its own rows and page number; the adapter is built on
     * that internal row list.
     */
    @Bind(R.id.chat_system_listview)
    BindingListView chatSystemListview;

    private SystemChatAdapter chatAdapter;

    private List<ChatSystemBean.DataBean.ListBean> dataList;

    @Override
    protected void initTitleBar() {

    }

    @Override
    public int setContentLayout() {

        return R.layout.act_chat_system_layout;
    }

    @Override
    public void initView() {

        // Reaches through the wrapper to the inner ListView to set a zero divider height.
        chatSystemListview.getRefreshView().getRefreshableView().setDividerHeight(0);

        initAdapter();
    }

    /**
     * 初始化数据适配器
     */
    private void initAdapter() {

        dataList = new ArrayList<>();


        // The adapter is given the list view's own row list from getmList, so the BindingListView
        // owns the rows the adapter shows.
        chatAdapter = new SystemChatAdapter(mContext, chatSystemListview.getmList());

        chatSystemListview.setAdapter(chatAdapter);

        // OnRefreshListener2 reports pull-down and pull-up separately, which lets each direction
        // choose its own page number.
        chatSystemListview.setOnRefreshListener2(onRefreshListener2);


        chatSystemListview.setOnItemClickListener(this);
    }

    @Override
    public void loadData() {


        // resetPage's return value is sent as the page, so the first load starts from the list's
        // reset page instead of whatever page it held before.
        NotificationMoudel.postNotificationMessage(notificationCallBack, chatSystemListview.resetPage(), chatSystemListview.getPageSize());


    }



    /**
     * 返回
     */
    @OnClick(R.id.set_back_rel)
    public void onBack() {

        onBackPressed();

    }


    protected PullToRefreshBase.OnRefreshListener2 onRefreshListener2 = new PullToRefreshBase.OnRefreshListener2() {

        @Override
        public void onPullDownToRefresh(PullToRefreshBase refreshView) {

            //刷新
            NotificationMoudel.postNotificationMessage(notificationCallBack, chatSystemListview.resetPage(), chatSystemListview.getPageSize());
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase refreshView) {

            // Unlike pull-down, the page counter is not reset here. getPageNo supplies the page,
            // and the same callback binds the result.
            NotificationMoudel.postNotificationMessage(notificationCallBack, chatSystemListview.getPageNo(), chatSystemListview.getPageSize());
        }
    };


    /**
     * 消息通知回调上来的数据
     */
    protected RequestCallback<String> notificationCallBack = new RequestCallback<String>() {

        // Rows are bound only when the model is non-null, has SUCCESS_CODE, and has a non-empty
        // list. An empty list only ends the refresh indicator. Other codes change nothing; a
        // failure ends the refresh indicator and shows the reason.
        @Override
        public void onSuccess(String result) {

            ChatSystemBean chatSystemBean = BeanUtils.getModel(result, ChatSystemBean.class);

            if (chatSystemBean !=null && chatSystemBean.getCode() == ChatSystemBean.SUCCESS_CODE) {

                if ((chatSystemBean.getData().getList()!=null) && chatSystemBean.getData().getList().size()>0) {

                    // bindList hands the parsed rows to the list view, and
                    // notifyObserverDataChanged tells the adapter to redraw them.
                    chatSystemListview.bindList(chatSystemBean.getData().getList());

                    chatSystemListview.notifyObserverDataChanged();

                }else {

                    chatSystemListview.onRefreshComplete();
                }

            }
        }

        @Override
        public void onFailed(String reason) {

            // The refresh indicator is ended first, so the list does not stay in its loading state
            // while the toast shows the failure reason.
            chatSystemListview.onRefreshComplete();

            Toast.makeText(mContext, reason, Toast.LENGTH_SHORT).show();
        }

    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}

/*
 * Shows a swipe-to-remove list of the user's chosen friends and opens a peer-to-peer chat when a
 * row is tapped. initView builds dataList, the adapter and a left-swipe menu with one remove item.
 * loadData sets the empty-state texts and asks ChatPeopleModule for the list. Results arrive as
 * bus events: onBackFriendList fills the adapter or shows the empty tip, and onBackUpdateFriedList
 * drops the row the swipe menu picked. The remove flow keeps its target in the listBean field
 * between the request and its reply event.
 */
package com.example.com.meimeng.main.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.com.calriro.diz.chat.paychat.activity.MMP2PMessageActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.example.com.meimeng.R;
import com.example.com.meimeng.core.base.BaseActivity;
import com.example.com.meimeng.login.bean.BaseBean;
import com.example.com.meimeng.main.adapter.ChatSelectionFriendAdapter;
import com.example.com.meimeng.main.bean.ChatSelectFriendBean;
import com.example.com.meimeng.main.event.ChatRemoveSelectionListEvent;
import com.example.com.meimeng.main.event.ChatSelectionListEvent;
import com.example.com.meimeng.main.module.ChatPeopleModule;
import com.example.com.meimeng.main.util.SizeUtils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.netease.nim.uikit.custom.DefalutP2PSessionCustomization;

import java.util.ArrayList;
import java.util.List;

import pushlish.tang.com.commonutils.others.EmptyUtils;
import pushlish.tang.com.commonutils.others.ToastSafeUtils;

/**
 * 精选好友
 */
@Route(path = "/home/selection/friend")
public class ChatSelectionFriendActivity extends BaseActivity implements SwipeMenuListView.OnMenuItemClickListener {


    @Bind(R.id.base_set_back)
    ImageView baseSetBack;
    @Bind(R.id.set_back_rel)
    RelativeLayout setBackRel;
    @Bind(R.id.base_set_head)
    RelativeLayout baseSetHead;


    @Bind(R.id.act_chat_selection_friend_listview)
    SwipeMenuListView actChatSelectionFriendListview;


    /**
     * Empty-state container. It is shown when the list reply has no bean or an empty list, and
     * hidden once rows arrive.
     */
    @Bind(R.id.comment_orl_tip)
    View commentOrlTip;
    @Bind(R.id.emptyBg1)
    ImageView emptyBg1;
    @Bind(R.id.comment_orl_hint)
    TextView commentOrlHint;
    @Bind(R.id.comment_orl_hint_ohter)
    TextView commentOrlHintOhter;
    @Bind(R.id.emptyBg)
    RelativeLayout emptyBg;


    private ChatSelectionFriendAdapter friendAdapter;
    /**
     * Created in initView and handed to the adapter; the row-click listener indexes into it by
     * tapped position.
     */
    private List<ChatSelectFriendBean.DataBean.ListBean> dataList;

    @Override
    protected void initTitleBar() {

    }

    @Override
    public int setContentLayout() {

        return R.layout.act_chat_selection_friend_layout;
    }

    @Override
    public void initView() {

        // Has to exist before initAdapter, which passes it to the adapter.
        dataList = new ArrayList<>();

        initAdapter();

        initSwipeListView();
    }


    /**
     * 初始化适配器
     */
    private void initAdapter() {

        friendAdapter = new ChatSelectionFriendAdapter(mContext, dataList);

        actChatSelectionFriendListview.setAdapter(friendAdapter);


        actChatSelectionFriendListview.setOnMenuItemClickListener(this);

        actChatSelectionFriendListview.setOnItemClickListener(onItemClickListener);
    }

    private void initSwipeListView() {

        // A zero divider height removes the gap drawn between rows.
        actChatSelectionFriendListview.setDividerHeight(0);

        // Only a leftward swipe opens a row's menu.
        actChatSelectionFriendListview.setSwipeDirection(SwipeMenuListView.DIRECTION_LEFT);

        // step 1. create a MenuCreator
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            // Builds the menu for a row. It adds a single item, so the menu index that
            // onMenuItemClick receives is only ever 0.
            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        mContext);
                // set item width
                deleteItem.setWidth(SizeUtils.dp2px(mContext, 80));
                // set background and icon
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0x33, 0x33, 0x33)));
                deleteItem.setIcon(R.drawable.menu_item_remove);

                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        // set creator
        actChatSelectionFriendListview.setMenuCreator(creator);

    }

    @Override
    public void loadData() {

        // The hint texts are set before the request, so the empty-state view already reads
        // correctly if the reply shows it.
        initNullPersonData();

        // The result is not returned here; it arrives later as a ChatSelectionListEvent handled by
        // onBackFriendList.
        ChatPeopleModule.postChoosFriendList();

    }

    private void initNullPersonData() {

        commentOrlHint.setText(mContext.getString(R.string.select_friend_tip));
        commentOrlHintOhter.setText(mContext.getString(R.string.select_friend_other_tip));
    }

    /**
     * Bus subscriber for the friend-list reply. A null model shows the empty tip. Code 200 with a
     * non-empty list adds the rows and hides the tip, while code 200 with an empty list shows it.
     * Any other code only shows a failure toast and leaves the tip as it was.
     */
    @Subscribe
    public void onBackFriendList(ChatSelectionListEvent chatSelectionListEvent) {

        ChatSelectFriendBean friendBean=chatSelectionListEvent.getModel(ChatSelectFriendBean.class);

        if(friendBean==null){

            commentOrlTip.setVisibility(View.VISIBLE);
            return;
        }

        if(friendBean.getCode()==200){

            // getData() is read without a null check, so a 200 reply is expected to carry a data
            // object.
            if (!EmptyUtils.isEmpty(friendBean.getData().getList())) {


                friendAdapter.addItems(friendBean.getData().getList());

                commentOrlTip.setVisibility(View.GONE);

            } else {

                commentOrlTip.setVisibility(View.VISIBLE);
            }
        } else {
            ToastSafeUtils.showShortToast(mContext, "获取好名单失败");
        }

    }


    /**
     * 返回
     */
    @OnClick(R.id.set_back_rel)
    public void onBack() {

        onBackPressed();
    }


    /**
     * A row tap opens a peer-to-peer chat with that friend, passing their uid, their nickname and
     * a default session customization.
     */
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes dataList directly, so this relies on dataList holding the rows
                // the adapter displays.
                String uid = dataList.get(position).getUid();
                // 跳转到P2P聊天界面
                MMP2PMessageActivity.start(mContext, uid,
                        new DefalutP2PSessionCustomization(), null,false, dataList.get(position).getNickname());

        }
    };

    /**
     * The row chosen in the swipe menu. It is held until the removal reply arrives so
     * onBackUpdateFriedList knows which row to drop. A second removal before the first reply
     * overwrites it.
     */
    protected ChatSelectFriendBean.DataBean.ListBean listBean;

    /**
     * Index 0, the only menu item, is the remove action. It records the row in listBean and sends
     * a request with the row's uid and false. Returning false lets the list close the menu after
     * the click.
     */
    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {

        switch (index) {
            case 0:

                listBean = (ChatSelectFriendBean.DataBean.ListBean) friendAdapter.getItem(position);

                listBean.getUid();

                String uid = listBean.getUid();

                ChatPeopleModule.postAddChooseFriendList(uid, false);
                break;
        }
        return false;
    }



    /**
     * Bus subscriber for the removal reply. A null model is ignored. Code 200 drops listBean from
     * the adapter, refreshes the list and shows a success toast. Any other code shows an error
     * toast and keeps the row.
     */
    @Subscribe
    public void onBackUpdateFriedList(ChatRemoveSelectionListEvent chatRemoveSelectionListEvent) {

        BaseBean baseBean = chatRemoveSelectionListEvent.getModel(BaseBean.class);

        if(baseBean == null) {
            return;
        }

        if(baseBean.getCode()==200){

            friendAdapter.removeItem(listBean);
            friendAdapter.notifyDataSetChanged();
            ToastSafeUtils.showShortToast(mContext, "移除成功");

        } else {
            ToastSafeUtils.showShortToast(mContext, "移除错误");
        }
    }
}

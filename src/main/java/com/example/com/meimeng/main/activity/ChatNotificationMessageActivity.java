/*
 * Shows a paged, pull-to-refresh list of notification messages. initView requests the first page
 * through ChatPeopleModule, registers with ReminderManager for unread changes and sets up the
 * adapter. The list is filled when a ChatNotifiMessageListEvent arrives on the RxBus subscriber.
 * Tapping a row sends a read-status update and an item-change request for its id. A successful
 * change reply writes new time and status into that row, marks it read, opens the one-to-one chat
 * and re-sorts the shared list newest first. The back control or any UpdateNewFriendEvent closes
 * the screen, and onDestroy unregisters the unread callback.
 */
package com.example.com.meimeng.main.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import cn.com.calriro.diz.chat.main.ReminderItem;
import cn.com.calriro.diz.chat.main.ReminderManager;
import cn.com.calriro.diz.chat.paychat.activity.MMP2PMessageActivity;
import cn.com.calriro.diz.chat.paychat.event.UpdateNewFriendEvent;
import cn.com.calriro.diz.chat.recent.RecentContactsCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltenia.core.common.net.callbacks.RequestCallback;
import com.raltenia.core.views.BindingListView;
import com.example.com.meimeng.R;
import com.example.com.meimeng.core.base.BaseActivity;
import com.example.com.meimeng.main.adapter.ChatNotificationMessageAdapter;
import com.example.com.meimeng.main.bean.ChatNotifiMessageBean;
import com.example.com.meimeng.main.bean.ChatNotificationDateBean;
import com.example.com.meimeng.main.event.ChatNotifiMessageListEvent;
import com.example.com.meimeng.main.module.ChatPeopleModule;
import com.example.com.meimeng.usercenter.util.BeanUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * ARouter opens this activity by this path.
 */
@Route(path = "/home/notification/message")
  //聊天-消息-通知消息列表
 public class ChatNotificationMessageActivity extends BaseActivity implements ReminderManager.UnreadNumChangedCallback, RecentContactsCallback {

     @Override
     protected void initTitleBar() {

     }

     @Override
     public int setContentLayout() {
         return R.layout.act_chat_notification_message_layout;
     }

     @Bind(R.id.base_set_back)
     ImageView baseSetBack;
     @Bind(R.id.set_back_rel)
     RelativeLayout setBackRel;
     @Bind(R.id.base_set_head)
     RelativeLayout baseSetHead;
     @Bind(R.id.act_notification_message_list)
     BindingListView actNotificationMessageList;

     //网易消息相关数据

     private IMMessage anchor;

     private int unreadCount;

     private ChatNotificationMessageAdapter adapter;




     @Override
     public void initView() {
         // Requests the page number returned by resetPage() with the list's page size.
         ChatPeopleModule.postNotificationMessageList(actNotificationMessageList.resetPage(), actNotificationMessageList.getPageSize());
         // Registered here and unregistered in onDestroy, so the ReminderManager singleton stops
         // calling back into this activity once it is destroyed.
         registerMsgUnreadInfoObserver(true);
         initAdapter();
     }

     private void registerMsgUnreadInfoObserver(boolean register) {
         if (register) {
             ReminderManager.getInstance().registerUnreadNumChangedCallback(this);

         } else {
             ReminderManager.getInstance().unregisterUnreadNumChangedCallback(this);
         }
     }

     /**
      * onItemClickListener and onRefreshListener2 are set by field initializers, which run during
      * construction, so they are already non-null here although they are declared further down.
      */
     private void initAdapter() {
         // A divider height of 0 removes the lines between rows.
         actNotificationMessageList.getRefreshView().getRefreshableView().setDividerHeight(0);
         // The adapter shares getmList() with the list view, which is the same list that the click
         // handler reads and the comparator sorts.
         adapter = new ChatNotificationMessageAdapter(mContext, actNotificationMessageList.getmList());
         actNotificationMessageList.setAdapter(adapter);
         actNotificationMessageList.setOnItemClickListener(onItemClickListener);
         actNotificationMessageList.setOnRefreshListener2(onRefreshListener2);
     }


     @Override
     public void loadData() {

     }

     @Override
     protected void onStart() {
         super.onStart();

     }

     @Override
     protected void onDestroy() {
         registerMsgUnreadInfoObserver(false);
         super.onDestroy();
     }

     /**
      * 聊天列表下拉/上拉刷新
      */
     protected PullToRefreshBase.OnRefreshListener2 onRefreshListener2 = new
             PullToRefreshBase.OnRefreshListener2() {

                 @Override
                 public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                     // Pull-down starts again from the page resetPage() returns; pull-up asks for
                     // getPageNo(), so moving on to the next page depends on the list view's own
                     // paging.
                     ChatPeopleModule.postNotificationMessageList(actNotificationMessageList.resetPage(), actNotificationMessageList.getPageSize());
                 }

                 @Override
                 public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                     ChatPeopleModule.postNotificationMessageList(actNotificationMessageList.getPageNo(), actNotificationMessageList.getPageSize());
                 }
             };

     @Subscribe
     public void onBackNotifiMessageListPeople(ChatNotifiMessageListEvent event) {
         // If the event cannot be read as ChatNotifiMessageBean, model is null and the event is
         // ignored.
         ChatNotifiMessageBean model = event.getModel(ChatNotifiMessageBean.class);
         if (model != null) {
             // Only code 200 is handled; any other code leaves the list and the refresh indicator
             // unchanged.
             switch (model.getCode()) {
                 case 200:
                     if (model.getData() != null) {
                         List<ChatNotifiMessageBean.DataBean.ListBean> meetedContent = model.getData().getList();
                         // A null or empty page only ends the refresh indicator; a non-empty page
                         // is bound and the list is told its data changed.
                         if (meetedContent != null && meetedContent.size() > 0) {
                             actNotificationMessageList.bindList(meetedContent);
                             actNotificationMessageList.notifyObserverDataChanged();
                         } else {
                             actNotificationMessageList.onRefreshComplete();
                         }
                     }
                     break;
                 default:
                     break;
             }
         }
     }

     /**
      * *********************************** 消息监听 ***********************************
      */

     @Override
     public void onRecentContactsLoaded() {

     }

     @Override
     public void onUnreadCountChange(int unreadCount) {
         // The count is only stored here.
         this.unreadCount = unreadCount;
     }

     @Override
     public void onItemClick(RecentContact recent) {

     }

     @Override
     public String getDigestOfAttachment(MsgAttachment attachment) {
         return null;
     }

     @Override
     public String getDigestOfTipMsg(RecentContact recent) {
         return null;
     }


     @Override
     public void onUnreadNumChanged(ReminderItem item) {
         item.getUnread();

     }



     /**
      * *********************************** 列表item点击事件 ***********************************
      */

     private String insertTime; //消息列表时间
     private String updateStatus;   //修改的状态
     /**
      * Stays -1 until the first row is tapped.
      */
     int currentPosition = -1;
     /**
      * Holds the clicked row. Each item-change reply puts its own clicked row back here before
      * updateFlagItemDate writes into it.
      */
     ChatNotifiMessageBean.DataBean.ListBean listBean;
     public AdapterView.OnItemClickListener onItemClickListener = new AdapterView
             .OnItemClickListener() {
         @Override
         public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
             currentPosition = position;
             // The row is fetched from the backing list by the click position.
             listBean = (ChatNotifiMessageBean.DataBean.ListBean) actNotificationMessageList.getmList().get(position);
             // Two requests go out for the same id. This one's callback has empty handlers, so its
             // reply changes nothing on screen.
             ChatPeopleModule.postUpdateInviteReadStatus(listBean.getId(), updateInvitedCallBack);
             // Example: tap row A, then row B before A's reply arrives; listBean is B by then, but
             // A's reply sets it back to A before updateFlagItemDate writes into it.
             final ChatNotifiMessageBean.DataBean.ListBean clickedBean = listBean;
             ChatPeopleModule.postNotificationChangeItem(listBean.getId(), new RequestCallback<String>() {
                 @Override
                 public void onSuccess(String json) {
                     listBean = clickedBean;
                     updateFlagItemDate.onSuccess(json);
                 }

                 @Override
                 public void onFailed(String errMsg) {
                     // updateFlagItemDate.onFailed is empty, so on failure the row stays as it was
                     // and no chat opens.
                     updateFlagItemDate.onFailed(errMsg);
                 }
             });

         }
     };

     private RequestCallback<String> updateInvitedCallBack = new RequestCallback<String>() {

         @Override
         public void onSuccess(String json) {

         }

         @Override
         public void onFailed(String errMsg) {

         }
     };

     private RequestCallback<String> updateFlagItemDate = new RequestCallback<String>() {
         @Override
         public void onSuccess(String json) {
             // The row and the list change only if the reply parses, its code equals SUCCESS_CODE
             // and its data is non-null; otherwise nothing happens.
             ChatNotificationDateBean bean = BeanUtils.getModel(json, ChatNotificationDateBean.class);
             if (bean != null) {
                 if (bean.getCode() == ChatNotificationDateBean.SUCCESS_CODE) {
                     if (bean.getData() != null) {
                         insertTime = bean.getData().getInsertTime();
                         // The reply's time value goes into the row's time field.
                         String thirdStatus = bean.getData().getTime();

                         updateStatus = bean.getData().getStatus();
                         listBean.setInsertTime(insertTime);
                         listBean.setStatus(updateStatus);
                         listBean.setTime(thirdStatus);
                         // The row is marked read only locally; the adapter refresh below redraws
                         // it.
                         listBean.setReadStatus(1);    //数据置为已读
                         // The chat opens with the status just copied from the reply into the row.
                         MMP2PMessageActivity.start(mContext, listBean.getUid(), listBean.getNickname(), listBean.getStatus(), listBean.getFlag(), true);

                         // The shared list is sorted in place, so the tapped row moves to match
                         // its new insert time before the adapter redraws.
                         Collections.sort(actNotificationMessageList.getmList(), new Comparator<ChatNotifiMessageBean.DataBean.ListBean>() {
                             @Override
                             public int compare(ChatNotifiMessageBean.DataBean.ListBean lhs, ChatNotifiMessageBean.DataBean.ListBean rhs) {
                                 Date date1 = stringToDate(lhs.getInsertTime());
                                 Date date2 = stringToDate(rhs.getInsertTime());
                                 // Returning 1 when lhs is earlier puts later times first; for
                                 // example, a row at 10:05 sorts above one at 09:30 on the same
                                 // day. Rows with no readable time parse as new Date(0) and fall
                                 // to the end.
                                 if (date1.before(date2)) {
                                     return 1;
                                 } else if (date1.equals(date2)) {
                                     return 0;
                                 } else {
                                     return -1;
                                 }
                             }
                         });
                         // Runs after the sort so that both the new order and the read state are
                         // redrawn.
                         adapter.notifyDataSetChanged();

                     }


                 }
             }
         }

         @Override
         public void onFailed(String errMsg) {
         }
     };


     /**
      * The binder attaches this method to the back container through a debounced listener.
      */
     @OnClick(R.id.set_back_rel)
     public void onBack() {
         finish();
     }

     /**
      * Any UpdateNewFriendEvent closes this screen, whatever its content.
      */
     @Subscribe
     public void onUpdateNewFrieds(UpdateNewFriendEvent event) {
         finish();
     }


     /**
      * Parses "yyyy-MM-dd HH:mm" from the start of the string. With a ParsePosition, a mismatch
      * returns null instead of throwing, and text after the minutes, such as seconds, is ignored.
      * A missing or unreadable time counts as the oldest, so that row sorts last.
      */
     private Date stringToDate(String insertTime) {
         ParsePosition pos = new ParsePosition(0);
         // A new formatter is built on every call, and the sort calls this twice per comparison.
         SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
         Date dateVaule = insertTime == null ? null : sf.parse(insertTime, pos);
         return dateVaule == null ? new Date(0) : dateVaule;
     }


 }

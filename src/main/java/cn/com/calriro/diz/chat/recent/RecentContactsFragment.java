package cn.com.calriro.diz.chat.recent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.calriro.diz.chat.R;
import cn.com.calriro.diz.chat.core.base.BaseFragment;
import cn.com.calriro.diz.chat.main.ReminderManager;
import cn.com.calriro.diz.chat.paychat.activity.MMP2PMessageActivity;
import cn.com.calriro.diz.chat.paychat.event.TopMessageEvent;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.netease.nim.uikit.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 最近会话列表: 置顶的在前, 其余按最后一条消息时间; 显示未读数, 点击进入单聊
 */
public class RecentContactsFragment extends BaseFragment {

    /** The recent contact's tag bit for a pinned chat. */
    public static final long RECENT_TAG_STICKY = 1;

    private final List<RecentContact> items = new ArrayList<>();
    private RecentContactsCallback callback;
    private RecentAdapter adapter;
    private TextView emptyView;

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    @Override
    public int setContentLayout() {
        return R.layout.mm_recent_contacts_layout;
    }

    @Override
    public void initView() {
        ListView list = (ListView) getView().findViewById(R.id.mm_recent_list);
        emptyView = (TextView) getView().findViewById(R.id.mm_recent_empty);
        adapter = new RecentAdapter();
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RecentContact recent = items.get(position);
                if (callback != null) {
                    callback.onItemClick(recent);
                }
                MMP2PMessageActivity.start(mContext, recent, position, nameOf(recent));
            }
        });
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                if (code == 200 && result != null) {
                    items.clear();
                    items.addAll(result);
                    refresh();
                    if (callback != null) {
                        callback.onRecentContactsLoaded();
                    }
                }
            }
        });
    }

    private final Observer<List<RecentContact>> recentObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> changed) {
            for (RecentContact recent : changed) {
                for (int i = items.size() - 1; i >= 0; i--) {
                    if (items.get(i).getContactId().equals(recent.getContactId())) {
                        items.remove(i);
                    }
                }
                items.add(recent);
            }
            refresh();
        }
    };

    /** From the chat settings: pin or unpin the chat at that place in this list. */
    @Subscribe
    public void onTopMessage(TopMessageEvent event) {
        if (!"recentUpdate".equals(event.getMessage()) || event.getPosition() < 0 || event.getPosition() >= items.size()) {
            return;
        }
        RecentContact recent = items.get(event.getPosition());
        recent.setTag(event.isTop() ? recent.getTag() | RECENT_TAG_STICKY : recent.getTag() & ~RECENT_TAG_STICKY);
        NIMClient.getService(MsgService.class).updateRecent(recent);
        refresh();
    }

    private void refresh() {
        Collections.sort(items, new Comparator<RecentContact>() {
            @Override
            public int compare(RecentContact l, RecentContact r) {
                long top = (r.getTag() & RECENT_TAG_STICKY) - (l.getTag() & RECENT_TAG_STICKY);
                return top != 0 ? (int) top : Long.compare(r.getTime(), l.getTime());
            }
        });
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        int unread = 0;
        for (RecentContact recent : items) {
            unread += recent.getUnreadCount();
        }
        if (callback != null) {
            callback.onUnreadCountChange(unread);
        }
        ReminderManager.getInstance().updateSessionUnreadNum(unread);
    }

    private String nameOf(RecentContact recent) {
        return UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType());
    }

    private String digestOf(RecentContact recent) {
        if (callback != null && recent.getMsgType() == MsgTypeEnum.tip) {
            return callback.getDigestOfTipMsg(recent);
        }
        if (callback != null && recent.getAttachment() != null) {
            return callback.getDigestOfAttachment(recent.getAttachment());
        }
        return recent.getContent();
    }

    @Override
    public void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
        super.onDestroy();
    }

    private class RecentAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public RecentContact getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.mm_recent_contact_item, parent, false);
            RecentContact recent = items.get(position);
            ((TextView) view.findViewById(R.id.mm_recent_name)).setText(nameOf(recent));
            ((TextView) view.findViewById(R.id.mm_recent_content)).setText(digestOf(recent));
            TextView unread = (TextView) view.findViewById(R.id.mm_recent_unread);
            unread.setVisibility(recent.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
            unread.setText(String.valueOf(recent.getUnreadCount()));
            view.findViewById(R.id.mm_recent_top).setVisibility(
                    (recent.getTag() & RECENT_TAG_STICKY) != 0 ? View.VISIBLE : View.GONE);
            return view;
        }
    }
}

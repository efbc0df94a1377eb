package com.example.com.meimeng;

import android.view.View;
import android.widget.TextView;

import cn.com.calriro.diz.chat.main.ReminderItem;
import cn.com.calriro.diz.chat.main.ReminderManager;
import cn.com.calriro.diz.chat.recent.RecentContactsFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.com.meimeng.core.base.BaseActivity;
import com.example.com.meimeng.login.module.LoginModule;
import com.example.com.meimeng.main.bean.HomeClickEventMannager;
import com.example.com.meimeng.main.bean.UnreadNumBean;
import com.example.com.meimeng.main.bean.VersionBean;
import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.core.network.NetConstant;
import com.example.com.meimeng.main.event.CardManagerEvent;
import com.example.com.meimeng.main.fragment.HomeNewCardFragment;
import com.example.com.meimeng.main.fragment.MMBaseWebviewFragment;
import com.example.com.meimeng.main.fragment.UserInfoFragment;
import com.example.com.meimeng.main.module.AppDataModule;
import com.example.com.meimeng.main.module.ChatPeopleModule;
import com.example.com.meimeng.main.module.UnreadMessagerMannager;
import com.example.com.meimeng.main.util.VersionUpdateManager;
import com.example.com.meimeng.usercenter.module.CardShopBridgeHandler;
import com.example.com.meimeng.usercenter.util.BeanUtils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.raltenia.core.common.eventbus.BusHelper;
import com.raltenia.core.common.net.callbacks.RequestCallback;

/**
 * 首页: the bottom tab bar over the feed, the shop, the messages and the profile. Re-tapping the
 * home tab tells the feed (HomeHotEvent). Starts the city/industry data, the version check and the
 * unread counts (the server's message counts plus the chats' unread from ReminderManager).
 */
@Route(path = "/home/")
public class HomeActivity extends BaseActivity implements View.OnClickListener, ReminderManager.UnreadNumChangedCallback {

    private static final int TAB_HOME = 0;
    private static final int TAB_SHOP = 1;
    private static final int TAB_MESSAGE = 2;
    private static final int TAB_ME = 3;

    /** The add-to-cart animation of the feed flies to this tab. */
    public TextView homeBottomTabShop;
    private View[] tabs;
    private View[] pages;
    private TextView unreadTab;
    private TextView unreadVisit;
    private TextView unreadSystem;
    private TextView unreadNotification;
    private int currentTab = -1;
    private int serverUnread;
    private int chatUnread;
    private AppDataModule appDataModule;
    private MMBaseWebviewFragment shopFragment;

    @Override
    protected void initTitleBar() {
    }

    @Override
    public int setContentLayout() {
        return R.layout.act_home_layout;
    }

    @Override
    public void initView() {
        homeBottomTabShop = (TextView) findViewById(R.id.home_bottom_tab_shop);
        tabs = new View[]{findViewById(R.id.home_bottom_tab_home), homeBottomTabShop,
                findViewById(R.id.home_bottom_tab_message), findViewById(R.id.home_bottom_tab_me)};
        pages = new View[]{findViewById(R.id.home_tab_feed), findViewById(R.id.home_tab_shop),
                findViewById(R.id.home_tab_message), findViewById(R.id.home_tab_me)};
        unreadTab = (TextView) findViewById(R.id.home_bottom_tab_unread);
        unreadVisit = (TextView) findViewById(R.id.home_message_visit_unread);
        unreadSystem = (TextView) findViewById(R.id.home_message_system_unread);
        unreadNotification = (TextView) findViewById(R.id.home_message_notification_unread);
        for (View tab : tabs) {
            tab.setOnClickListener(this);
        }
        for (int id : new int[]{R.id.home_message_visit, R.id.home_message_friend, R.id.home_message_system,
                R.id.home_message_notification}) {
            findViewById(id).setOnClickListener(this);
        }
        shopFragment = MMBaseWebviewFragment.createFragment(CardShopBridgeHandler.class,
                NetConstant.BASE_CARD_SHOP_URL + SharedPreferencesUtil.getUserId());
        getSupportFragmentManager().beginTransaction()
                .add(R.id.home_tab_feed, new HomeNewCardFragment())
                .add(R.id.home_message_recent, new RecentContactsFragment())
                .add(R.id.home_tab_shop, shopFragment)
                .add(R.id.home_tab_me, new UserInfoFragment())
                .commitNow();
        selectTab(TAB_HOME);
        ReminderManager.getInstance().registerUnreadNumChangedCallback(this);
    }

    @Override
    public void loadData() {
        appDataModule = new AppDataModule();
        appDataModule.getCityAndOrgData();
        LoginModule.postAppUpdata(versionCallBack);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ChatPeopleModule.postChatUnreadNum(unreadCallBack);
    }

    private void selectTab(int tab) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == tab);
            pages[i].setVisibility(i == tab ? View.VISIBLE : View.GONE);
        }
        currentTab = tab;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_bottom_tab_home:
                if (currentTab == TAB_HOME) {
                    BusHelper.postEvent(new HomeClickEventMannager.HomeHotEvent(false));
                }
                selectTab(TAB_HOME);
                break;
            case R.id.home_bottom_tab_shop:
                selectTab(TAB_SHOP);
                break;
            case R.id.home_bottom_tab_message:
                selectTab(TAB_MESSAGE);
                break;
            case R.id.home_bottom_tab_me:
                selectTab(TAB_ME);
                break;
            case R.id.home_message_visit:
                ARouter.getInstance().build("/home/recent/visit").navigation();
                break;
            case R.id.home_message_friend:
                ARouter.getInstance().build("/home/selection/friend").navigation();
                break;
            case R.id.home_message_system:
                ARouter.getInstance().build("/home/system/message").navigation();
                break;
            case R.id.home_message_notification:
                ARouter.getInstance().build("/home/notification/message").navigation();
                break;
            default:
                break;
        }
    }

    private RequestCallback<String> versionCallBack = new RequestCallback<String>() {
        @Override
        public void onSuccess(String s) {
            VersionBean bean = BeanUtils.getModel(s, VersionBean.class);
            if (bean != null && bean.getCode() == VersionBean.SUCCESS_CODE && bean.getData() != null) {
                new VersionUpdateManager(mContext, bean.getData()).checkAndroidVerNum();
            }
        }

        @Override
        public void onFailed(String message) {
        }
    };

    private RequestCallback<String> unreadCallBack = new RequestCallback<String>() {
        @Override
        public void onSuccess(String s) {
            UnreadNumBean bean = BeanUtils.getModel(s, UnreadNumBean.class);
            if (bean != null && bean.getCode() == UnreadNumBean.SUCCESS_CODE && bean.getData() != null) {
                UnreadNumBean.DataBean data = bean.getData();
                showUnread(unreadVisit, data.getUnReadVisitNum());
                showUnread(unreadSystem, data.getUnReadSysMessageNum());
                showUnread(unreadNotification, data.getUnReadInviteNum());
                serverUnread = data.getUnReadVisitNum() + data.getUnReadSysMessageNum() + data.getUnReadInviteNum();
                BusHelper.postEvent(new UnreadMessagerMannager.UnreadCountEvent(serverUnread + chatUnread));
            }
        }

        @Override
        public void onFailed(String message) {
        }
    };

    @Override
    public void onUnreadNumChanged(ReminderItem item) {
        chatUnread = item.getUnread();
        BusHelper.postEvent(new UnreadMessagerMannager.UnreadCountEvent(serverUnread + chatUnread));
    }

    /** The messages tab's badge shows every unread: messages, visits, invitations and chats. */
    @Subscribe
    public void onUnreadCount(UnreadMessagerMannager.UnreadCountEvent event) {
        showUnread(unreadTab, event.getNumberCount());
    }

    /** The shop page shows the cart: it loads again after a card is added, removed or paid for. */
    @Subscribe
    public void onCardAdded(CardManagerEvent.CardAddH5 event) {
        shopFragment.reload();
    }

    @Subscribe
    public void onCardDeleted(CardManagerEvent.CardDeletH5 event) {
        shopFragment.reload();
    }

    @Subscribe
    public void onPayResultBack(CardManagerEvent.CardResultEventBlack event) {
        shopFragment.reload();
    }

    /** The pay result's "back to the shop". */
    @Subscribe
    public void onPayResultBackShop(CardManagerEvent.CardResultEventBackShop event) {
        selectTab(TAB_SHOP);
        shopFragment.reload();
    }

    private static void showUnread(TextView badge, int count) {
        badge.setText(String.valueOf(count));
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        ReminderManager.getInstance().unregisterUnreadNumChangedCallback(this);
        if (appDataModule != null) {
            appDataModule.release();
        }
        super.onDestroy();
    }
}

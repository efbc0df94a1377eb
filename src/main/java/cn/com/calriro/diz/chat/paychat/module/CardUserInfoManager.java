/*
 * Opens a user's card page when a lookforOhterEvent arrives on the bus, passing the event's
 * account id to the router path as toUid. init creates an instance and registers it on the bus
 * only on its first call, because later calls find instance already set. Repeated init calls
 * therefore never add a second subscriber, which would open the card twice per event.
 */
package cn.com.calriro.diz.chat.paychat.module;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.raltenia.core.common.eventbus.BusHelper;

/**
 * 查看用户卡片: 聊天设置里的 "查看资料" 发出 lookforOhterEvent, 这里打开该用户的卡片
 */
public class CardUserInfoManager {

    private static final String CARD_INFO = "/user/card/info/";
    private static CardUserInfoManager instance;

    /** Puts the manager on the bus once, at the app's start. */
    public static void init() {
        if (instance == null) {
            instance = new CardUserInfoManager();
            BusHelper.registe(instance);
        }
    }

    @Subscribe
    public void onLookforOther(lookforOhterEvent event) {
        ARouter.getInstance().build(CARD_INFO).withString("toUid", event.getAccountId()).navigation();
    }

    public static class lookforOhterEvent {
        private final String accountId;

        public lookforOhterEvent(String accountId) {
            this.accountId = accountId;
        }

        public String getAccountId() {
            return accountId;
        }
    }
}

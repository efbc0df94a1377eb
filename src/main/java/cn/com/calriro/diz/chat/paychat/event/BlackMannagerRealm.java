/*
 * Groups a single event type that carries only the account id of the user to remove from cards;
 * the outer class holds no state.
 */
package cn.com.calriro.diz.chat.paychat.event;

/**
 * 拉黑后通知卡片 (本地数据) 移除该用户
 */
public class BlackMannagerRealm {

    public static class OverCardToRealm {
        private final String accountId;

        public OverCardToRealm(String accountId) {
            this.accountId = accountId;
        }

        public String getAccountId() {
            return accountId;
        }
    }
}

/*
 * Marker subclass of BaseEvent with no members; QueryWalletModule passes its class to
 * NetManager.post.
 */
package cn.com.calriro.diz.chat.paychat.event;

import cn.com.calriro.diz.chat.core.base.BaseEvent;

public class BalanceWalletEvent extends BaseEvent {
}

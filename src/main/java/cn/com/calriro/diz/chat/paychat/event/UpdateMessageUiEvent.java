/*
 * Empty class with no members; unlike most types here, it does not extend BaseEvent.
 */
package cn.com.calriro.diz.chat.paychat.event;

public class UpdateMessageUiEvent {
}

/*
 * Carries one immutable text; the chat screen finishes only when that text equals "cancel".
 */
package cn.com.calriro.diz.chat.paychat.event;

/**
 * 聊天界面的消息: "cancel" 退出当前聊天
 */
public class MessageEvent {

    private final String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

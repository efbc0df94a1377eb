/*
 * Renders an audio or video call record message. bindContentView first places the call icon on the
 * receiver's or sender's side and colours the status text, then refreshContent writes the status
 * text and hides both icons for a completed call. Each state-dependent method casts the bound
 * message's attachment to AVChatAttachment, and the bubble background is the standard left or
 * right selector only when the call state is Success.
 */
package cn.com.calriro.diz.chat.session.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.calriro.diz.chat.R;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;

public class MsgViewHolderAVChat extends com.netease.nim.uikit.session.viewholder.MsgViewHolderBase {

    private ImageView typeImageleft;
    private ImageView typeImageRight;
    private TextView statusLabel;

    public MsgViewHolderAVChat(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_avchat;
    }

    @Override
    protected void inflateContentView() {
        typeImageleft = (ImageView) findViewById(R.id.message_item_avchat_type_img);
        typeImageRight = (ImageView) findViewById(R.id.message_item_avchat_type_img_right);
        statusLabel = (TextView) findViewById(R.id.message_item_avchat_state);
    }

    @Override
    protected void bindContentView() {
        // Messages without an attachment skip both steps, so the icon and text views keep their
        // previous state.
        if (message.getAttachment() == null) {
            return;
        }
        // Order matters: refreshContent runs second, so its hiding of both icons for a Success
        // call overrides the visibility set in layoutDirection.
        layoutDirection();
        refreshContent();
    }


    private void layoutDirection() {
        AVChatAttachment attachment = (AVChatAttachment) message.getAttachment();
        if (isReceivedMessage()) {
            typeImageRight.setVisibility(View.GONE);
            typeImageleft.setVisibility(View.VISIBLE);
            statusLabel.setTextColor(context.getResources().getColor(R.color.color_grey_999999));
        } else {
            typeImageRight.setVisibility(View.VISIBLE);
            typeImageleft.setVisibility(View.GONE);
            // Sent messages get white status text only for a successful call, the one state that
            // also gets a bubble background in rightBackground; every other state uses grey.
            if (attachment.getState().equals(AVChatRecordState.Success))
                statusLabel.setTextColor(Color.WHITE);
            else
                statusLabel.setTextColor(context.getResources().getColor(R.color.color_grey_999999));
        }

    }

    private void refreshContent() {
        AVChatAttachment attachment = (AVChatAttachment) message.getAttachment();
        // Starts empty, so states other than the three handled below set an empty status text.
        String text = "";
        switch (attachment.getState()) {
            case Success:
                typeImageRight.setVisibility(View.GONE);
                typeImageleft.setVisibility(View.GONE);
                // The text is a call-duration label followed by the duration formatted by
                // TimeUtil.secToTime.
                text = "此次通话时间:" + TimeUtil.secToTime(attachment.getDuration());
                break;
            case Missed:
                if (attachment.getType() == AVChatType.AUDIO) {
                    // A char plus a String concatenates as text, so this yields the full
                    // unanswered voice call message; the video branch builds its message the same
                    // way.
                    text = '语' + "音通话未接听";
                } else {
                    text = '视' + "频通话未接听";
                }
                break;
            case Rejected:
                if (attachment.getType() == AVChatType.AUDIO) {
                    // Rejected calls show a cancelled message, again choosing voice or video
                    // wording by call type.
                    text = '语' + "音通话已取消" ;
                } else {
                    text =  '视'+ "频通话已取消";
                }
                break;
            default:
                break;
        }
        statusLabel.setText(text);
    }


    @Override
    protected int leftBackground() {
        AVChatAttachment attachment = (AVChatAttachment) message.getAttachment();
        // Returns 0 instead of a bubble drawable for any state except Success; rightBackground
        // below applies the same rule.
        return attachment.getState().equals(AVChatRecordState.Success) ? com.netease.nim.uikit.R.drawable.nim_message_item_left_selector : 0;
    }

    @Override
    protected int rightBackground() {
        AVChatAttachment attachment = (AVChatAttachment) message.getAttachment();
        return attachment.getState().equals(AVChatRecordState.Success) ? com.netease.nim.uikit.R.drawable.nim_message_item_right_selector : 0;
    }
}

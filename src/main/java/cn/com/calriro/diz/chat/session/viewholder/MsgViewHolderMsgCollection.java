/*
 * Shows a message in one of two forms depending on direction. Received messages use a collection
 * layout with a tip view. Sent messages use the standard text bubble with emoji spans, tappable
 * links and click handlers. The direction test in getContentResId and inflateContentView picks
 * both the layout and which views are looked up, and all text setup happens at inflation.
 */
package cn.com.calriro.diz.chat.session.viewholder;

import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import cn.com.calriro.diz.chat.R;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.session.emoji.MoonUtil;

public class MsgViewHolderMsgCollection extends com.netease.nim.uikit.session.viewholder.MsgViewHolderBase {

    private TextView bodyTextView;
    private TextView collectionTipTv;

    public MsgViewHolderMsgCollection(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return isReceivedMessage() ? R.layout.dialog_msg_colletion_layout : R.layout.nim_message_item_text;
    }

    @Override
    protected void inflateContentView() {
        // Only the view belonging to the chosen layout is looked up; the other field stays null.
        if (isReceivedMessage())
            collectionTipTv = (TextView) findViewById(R.id.dialog_collection_msg_tip);
        else {
            bodyTextView = (TextView) findViewById(R.id.nim_message_item_text_body);
            // This branch runs only for sent messages, so layoutDirection applies the right-hand
            // bubble and the text colour below is white.
            layoutDirection();
            bodyTextView.setTextColor(isReceivedMessage() ? Color.BLACK : Color.WHITE);
            bodyTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick();
                }
            });
            // The message content goes through MoonUtil with ImageSpan.ALIGN_BOTTOM for emoji
            // spans, and LinkMovementMethod below makes links in it respond to taps.
            MoonUtil.identifyFaceExpression(NimUIKit.getContext(), bodyTextView, getDisplayText(), ImageSpan.ALIGN_BOTTOM);
            bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
            bodyTextView.setOnLongClickListener(longClickListener);
        }
    }

    private void layoutDirection() {
        if (isReceivedMessage()) {
            bodyTextView.setBackgroundResource(R.drawable.nim_message_item_left_selector);
            // Received bubbles are padded 15dp on the left and 10dp on the right, and sent bubbles
            // the reverse, with 8dp top and bottom; dip2px converts these to pixels.
            bodyTextView.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(8), ScreenUtil.dip2px(10), ScreenUtil.dip2px(8));
        } else {
            bodyTextView.setBackgroundResource(R.drawable.nim_message_item_right_selector);
            bodyTextView.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(8), ScreenUtil.dip2px(15), ScreenUtil.dip2px(8));
        }
    }

    @Override
    protected void bindContentView() {
        if (message.isTheSame(message)) {

        }
    }

    @Override
    protected boolean isMiddleItem() {
        // Received messages are reported to the base class as middle items.
        return isReceivedMessage();
    }

    protected String getDisplayText() {
        return message.getContent();
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}

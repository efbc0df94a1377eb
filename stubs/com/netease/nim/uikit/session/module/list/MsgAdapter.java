// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): a plain piece that lets the app's code run.
package com.netease.nim.uikit.session.module.list;

import android.view.View;
import android.view.ViewGroup;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderText;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Iterator;
import java.util.List;

/** A chat's message list: each row is built by the view holder registered for its attachment, text otherwise. */
public class MsgAdapter extends BaseMultiItemFetchLoadAdapter {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IMMessage message = getItem(position);
        Class<? extends MsgViewHolderBase> type = NimUIKit.getMsgItemViewHolder(message.getAttachment());
        MsgViewHolderBase holder;
        try {
            holder = type == null ? new MsgViewHolderText(this)
                    : type.getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return holder.bind(parent, message);
    }

    /** Which rows show their time: every row here shows it, so nothing changes. */
    public void updateShowTimeItem(List<IMMessage> items, boolean fromStart, boolean update) {
    }

    public void deleteItem(IMMessage message, boolean isRelocateTime) {
        for (Iterator<IMMessage> it = data.iterator(); it.hasNext(); ) {
            if (it.next().isTheSame(message)) {
                it.remove();
            }
        }
    }
}

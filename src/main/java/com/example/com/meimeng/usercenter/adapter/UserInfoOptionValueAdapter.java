/*
 * Binds OptionValue entries to check box rows and keeps the user's choice in one of two modes. In
 * single mode the chosen entry is held as lastSelectedValue; in multiple mode the chosen positions
 * are held as decimal strings in mutipleChoose, capped at MAX_COUNT. Each getView resets the
 * recycled check box, restores its state from that selection and attaches a new listener. The
 * listener updates the selection, posts UserInfoEvent.UserEditorChange, forwards the position to
 * onItemClickListener and redraws. getSelectIds and getMutipleChoose turn the stored positions
 * back into entries of mList.
 */
package com.example.com.meimeng.usercenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import com.raltenia.core.common.eventbus.BusHelper;
import com.example.com.meimeng.R;
import com.example.com.meimeng.usercenter.bean.OptionValue;
import com.example.com.meimeng.usercenter.event.UserInfoEvent;
import com.example.com.meimeng.usercenter.view.CustomCheckBox;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import pushlish.tang.com.commonutils.others.ToastSafeUtils;

public class UserInfoOptionValueAdapter extends MMBaseAdapter<OptionValue> {
    protected boolean isMutiple;
    protected OptionValue lastSelectedValue;
    /**
     * Positions as strings in insertion order; getMutipleChoose and getSelectIds return entries in
     * this order.
     */
    protected Set<String> mutipleChoose = new LinkedHashSet<>();
    protected AdapterView.OnItemClickListener onItemClickListener;

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Joins the dictTypeCode of each chosen entry with commas, in selection order. Example:
     * choosing positions 2 then 0 gives the code of entry 2, a comma, then the code of entry 0;
     * with nothing chosen the result is an empty string.
     */
    public String getSelectIds() {
        String ret = null;
        if (getMutipleChoose() == null) {

        } else {
            List<OptionValue> mcList = getMutipleChoose();
            ret = "";
            for (int i = 0; i < mcList.size(); i++) {
                OptionValue optionValue = mcList.get(i);
                if (        optionValue != null
                        )
                {
                    if(i == mcList.size() -1)
                    {
                        ret += optionValue.getDictTypeCode();
                    }else{
                        ret += optionValue.getDictTypeCode()+",";
                    }

                }
            }

        }
        return ret;
    }

    /**
     * 上一次选择数据
     * @return
     */
    public List<OptionValue> getMutipleChoose() {
        // Each stored string is parsed back to an index into mList, so every stored position must
        // still be valid for the current list.
        List<OptionValue> ret=null;
        if(mutipleChoose.isEmpty())
        {
            ret=new ArrayList<>();
        }else{
            ret=new ArrayList<>();

            for (String positon: mutipleChoose) {
                Integer index =Integer.valueOf(positon);
                ret.add(mList.get(index));
            }
        }
        return ret;
    }
    public List<String> getMutiplePositions() {
        return new ArrayList<>(mutipleChoose);
    }

    public boolean isMutiple() {
        return isMutiple;
    }

    public void setMutiple(boolean mutiple) {
        isMutiple = mutiple;
    }

    public OptionValue getLastSelectedValue() {
        return lastSelectedValue;
    }

    public void setLastSelectedValue(OptionValue lastSelectedValue) {
        this.lastSelectedValue = lastSelectedValue;
    }

    public UserInfoOptionValueAdapter(Context mContext, List<OptionValue> mList) {
        super(mContext, mList);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.userinfo_optionvalue_item, null);
        }
        CustomCheckBox checkBox = (CustomCheckBox) convertView.findViewById(R.id.check_box);

        // Detached before resetting so that unchecking a recycled box does not fire the listener
        // left over from the row it showed before.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(false);
        final OptionValue optionValue = mList.get(position);
        if (optionValue != null && !TextUtils.isEmpty(optionValue.getDictTypeName())) {
            checkBox.setText(optionValue.getDictTypeName());
        } else {
            checkBox.setText("");
        }

        if (isMutiple()) {
            if (mutipleChoose.contains("" + position)) {
                checkBox.setChecked(true);
            }

        } else {
            if(optionValue!=null&&lastSelectedValue!=null) {
                // Compared by reference, so only the same object that was stored counts as chosen,
                // not an equal copy.
                if (optionValue == lastSelectedValue) {
                    checkBox.setChecked(true);
                }
            }
        }
        CompoundButton.OnCheckedChangeListener changeListener = new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                BusHelper.postEvent(new UserInfoEvent.UserEditorChange());
                if (isChecked) {
                    setLastSelectedValue(optionValue);
                }
                if (isMutiple()) {
                    String positionstr = "" + position;
                    if (isChecked && !mutipleChoose.contains(positionstr)) {
                        // At the limit the position is not added; the redraw below then renders
                        // that row unchecked because the set does not contain it.
                        if (mutipleChoose.size() < MAX_COUNT) {
                            mutipleChoose.add(positionstr);
                        } else {
                            ToastSafeUtils.showLongToast(mContext, "最多只能选择三项");
                        }
                    } else {
                        mutipleChoose.remove(positionstr);
                    }
                }
                if (getOnItemClickListener() != null) {
                    // The listener receives a null parent and view, with the position passed as
                    // both position and id.
                    getOnItemClickListener().onItemClick(null, null, position, position);
                }
                notifyDataSetChanged();
            }
        };

        checkBox.setOnCheckedChangeListener(changeListener);
        // Kept on the view so subclasses can take the listener off and put it back around their
        // own setChecked calls.
        checkBox.setTag(changeListener);
        return convertView;
    }

    private static final int MAX_COUNT = 3;

    /**
     * Beyond MAX_COUNT the position is dropped without notice, and nothing is redrawn here.
     */
    public void addMutiplePosition(String mutiplePosition) {
        if (mutipleChoose.size() < MAX_COUNT) {
            mutipleChoose.add(mutiplePosition);
        }
    }

    /**
     * Shifts every stored position up by one, so the same rows stay chosen after one entry is
     * inserted at index 0. Example: {"0", "2"} becomes {"1", "3"}; strings that fail to parse are
     * dropped.
     */
    public void addPlusOne() {
        if (mutipleChoose != null) {
            Iterator<String> eiterator = mutipleChoose.iterator();
            // Built in a separate set rather than changed during iteration. Because it is a
            // LinkedHashSet, the previous selection order is kept for getSelectIds.
            Set<String> newIndex = new LinkedHashSet<>();
            while (eiterator.hasNext()) {
                String index = eiterator.next();
                if (!TextUtils.isEmpty(index)) {
                    try {
                        int indexInt = Integer.valueOf(index);
                        indexInt = indexInt + 1;
                        newIndex.add("" + indexInt);
                    } catch (Exception e) {
                    }
                }
            }
            mutipleChoose.clear();
            mutipleChoose.addAll(newIndex);
        }
    }
}

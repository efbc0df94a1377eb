/*
 * A multi-select tag editor for one profile template entry. init inflates the layout, binds the
 * views, and sets up a full-width save button, and the options are taken from mTemplateInfoBean. A
 * tag the user types goes through assetCouldAdd and is then posted to the addTag endpoint. Its
 * ModelAddTagEvent result arrives on the bus, and the new option is inserted at the top and
 * registered in the adapter. Save posts the chosen option codes to updateTag, and the
 * UpdateTagModelEvent result writes the selected ids into the bean and hands it to the next-step
 * listener.
 */
package com.example.com.meimeng.usercenter.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.calriro.diz.chat.config.config.SharedPreferencesUtil;

import com.raltenia.core.common.net.NetManager;
import com.example.com.meimeng.R;
import com.example.com.meimeng.core.network.RequestFactory;
import com.example.com.meimeng.core.network.WrapJSON;
import com.example.com.meimeng.core.utils.MMRegexUtils;
import com.example.com.meimeng.usercenter.bean.AddTagSuccess;
import com.example.com.meimeng.usercenter.bean.MMBaseBean;
import com.example.com.meimeng.usercenter.bean.OptionValue;
import com.example.com.meimeng.usercenter.bean.TemplateBaseBean;
import com.example.com.meimeng.usercenter.event.UserInfoEvent;
import com.example.com.meimeng.usercenter.view.gridview.UserOptionGridView;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pushlish.tang.com.commonutils.Utils;
import pushlish.tang.com.commonutils.others.ToastSafeUtils;

public class UserInfoHobbyModelView extends BaseModelView {

    @Bind(R.id.user_editor_single_close)
    ImageView userEditorSingleClose;
    @Bind(R.id.user_editor_single_close_ell)
    RelativeLayout userEditorSingleCloseEll;
    @Bind(R.id.user_editor_freedom_editor)
    EditText userEditorFreedomEditor;
    @Bind(R.id.user_editor_multiple_add)
    ImageView userEditorMultipleAdd;
    @Bind(R.id.user_editor_multiple_gdv)
    UserOptionGridView userEditorMultipleGdv;

    @Bind(R.id.next_layout)
    ViewGroup next_layout;

    /**
     * Set when an add attempt starts. It is cleared when assetCouldAdd rejects the attempt or in
     * the finally block once the add result arrives.
     */
    protected volatile boolean isAdding;
    /**
     * Holds the text checked and possibly truncated by assetCouldAdd; addTag reads it right after.
     */
    String tags;
    /**
     * Copied from the template and sent with both the add and the update request.
     */
    protected int tagGroupId;
    /**
     * Selects the 14-character travel rule or the 5-character like rule, and the editor width set
     * in init.
     */
    protected boolean isLikeOrTravel = false;


    public UserInfoHobbyModelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UserInfoHobbyModelView(Context context, TemplateBaseBean.DataBean.TemplateInfoBean templateInfoBean) {
        // init must run before initData, because initData uses the grid view that ButterKnife
        // binds inside init.
        super(context, templateInfoBean);
        init(context);
        tagGroupId = templateInfoBean.getTagGroupId();
        initData();
    }

    protected void initData() {
        userEditorMultipleGdv.bindList(mTemplateInfoBean.getOptions());
    }

    protected void init(Context context) {
        // Inflates with this view as the root, so the layout's children are attached directly to
        // it.
        View view = LayoutInflater.from(context).inflate(R.layout.model_mutiple_layout, this);
        // Must come before any @Bind field is used, because these fields stay null until the
        // binder has run.
        ButterKnife.bind(this);
        TextView textView = (TextView) view.findViewById(R.id.title);
        textView.setText(Utils.isNull(mTemplateInfoBean.getKeyName()));

        userEditorMultipleGdv.getAdapter().setMutiple(true);

        initHeadView(view);
        setTitle(textView, mTemplateInfoBean.getKeyName());
        //保存的是不固定尺寸的
        TextView next = (TextView) view.findViewById(R.id.next);
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                updateTags();
            }
        });
        // Saving applies to the multi-select list, so the button is stretched to full width and
        // styled red.
        next.setText("保存 (多选)");
        // The cast assumes the button's parent is a FrameLayout; any other parent gives a
        // ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) next.getLayoutParams();
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        next.setLayoutParams(layoutParams);
        next.requestLayout();
        next.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_back_red_radius_10));
        next_layout.setVisibility(VISIBLE);
        // Uses isLikeOrTravel as it stands at this moment, and a later setter call does not resize
        // the editor.
        initEditorInput(isLikeOrTravel);
    }


    /**
     * If nothing is selected, the method returns without sending a request. For example, selected
     * codes "3" and "7" are sent as tags [3, 7].
     */
    protected void updateTags() {
        List tags2 = getTags();
        if (tags2 == null || tags2.isEmpty()) {
            return;
        }
        WrapJSON jsonObject = new WrapJSON();
        jsonObject.put("uid", SharedPreferencesUtil.getUserId(mContext));
        jsonObject.put("tags", tags2);
        jsonObject.put("tagGroupId", tagGroupId);
        PostRequest request =
                RequestFactory.getInstance().postRequest(":8080/" + "pre_data/updateTag")
                        .headers("token", com.example.com.meimeng.config.SharedPreferencesUtil.getUserToken())
                        .upJson(jsonObject.toString());
        // The response is posted back on the bus as an UpdateTagModelEvent and handled by
        // updateTagResult.
        NetManager.post(request, true, UserInfoEvent.UpdateTagModelEvent.class);

    }

    /**
     * Returns null when the adapter has no choice list. A non-numeric code throws
     * NumberFormatException, which is caught, so the list holds only the codes parsed before it.
     */
    protected List getTags() {
        List list = null;
        if (userEditorMultipleGdv.getAdapter().getMutipleChoose() != null) {
            list = new ArrayList();
            try {
                for (OptionValue optionValue : userEditorMultipleGdv.getAdapter().getMutipleChoose()) {
                    if (optionValue != null) {
                        list.add(Integer.valueOf(optionValue.getDictTypeCode()));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }


    @OnClick(R.id.user_editor_multiple_add)
    public void addTag() {
        if (assetCouldAdd()) {
            String tag = tags;
            WrapJSON jsonObject = new WrapJSON();
            jsonObject.put("uid", SharedPreferencesUtil.getUserId(mContext));
            jsonObject.put("tagField", tag);
            jsonObject.put("tagGroupId", tagGroupId);
            PostRequest request =
                    RequestFactory.getInstance().postRequest(":8080/" + "pre_data/addTag")
                            .headers("token", com.example.com.meimeng.config.SharedPreferencesUtil.getUserToken())
                            .upJson(jsonObject.toString());
            // The result comes back as a ModelAddTagEvent and is handled by addTagResult.
            NetManager.post(request, true, UserInfoEvent.ModelAddTagEvent.class);
        }
    }

    @Subscribe
    public void addTagResult(UserInfoEvent.ModelAddTagEvent eventPost) {
        resplveAddResult(eventPost);
    }

    /**
     * The outer finally clears isAdding whatever happens inside, so a failed or odd response still
     * allows the next add.
     */
    protected void resplveAddResult(UserInfoEvent.ModelAddTagEvent eventPost) {
        try {
            AddTagSuccess baseBean = eventPost.getModel(AddTagSuccess.class);
            try {
                if (baseBean != null) {
                    // A model without data changes nothing and shows no message.
                    if (baseBean.getData() != null) {
                        if (mTemplateInfoBean.getOptions() == null) {
                            mTemplateInfoBean.setOptions(new ArrayList<OptionValue>());
                        }
                        // The new option goes to index 0 in both the bean's options and the grid's
                        // list, keeping them aligned with the adapter position "0" registered
                        // below.
                        mTemplateInfoBean.getOptions().add(0, baseBean.getData());
                        userEditorMultipleGdv.getmList().add(0, baseBean.getData());
                        userEditorMultipleGdv.getAdapter().addPlusOne();
                        userEditorMultipleGdv.getAdapter().addMutiplePosition("0");
                        userEditorMultipleGdv.getAdapter().notifyDataSetChanged();
                    }
                } else {
                    // Shows the error message when the response could not be read as a model; a
                    // missing error object throws, and the exception is caught below.
                    ToastSafeUtils.showLongToast(mContext, eventPost.getError().getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            isAdding = false;
        }
    }


    @Subscribe
    public void updateTagResult(UserInfoEvent.UpdateTagModelEvent eventPost) {
        resolveupdateResult(eventPost);
    }

    protected void resolveupdateResult(UserInfoEvent.UpdateTagModelEvent eventPost) {
        MMBaseBean baseBean = eventPost.getModel(MMBaseBean.class);
        try {
            if (baseBean != null) {
                // On success, the adapter's selected ids become the template value before the bean
                // is passed on.
                mTemplateInfoBean.setValue(userEditorMultipleGdv.getAdapter().getSelectIds());
                getNextStepListener().next(mTemplateInfoBean);
            } else {
                ToastSafeUtils.showLongToast(mContext, eventPost.getError().getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected boolean assetCouldAdd() {
        boolean result = false;
        // The flag is claimed first, so a second tap while a request is pending returns false at
        // once.
        if (!isAdding) {
            isAdding = true;
        } else {
            return false;
        }
        tags = userEditorFreedomEditor.getText().toString();
        if (TextUtils.isEmpty(tags)) {
            ToastSafeUtils.showLongToast(mContext, "请输入标签");
            // no request is sent, so allow the next attempt
            isAdding = false;
            return result;
        }
        // Text that fails the rule check is cut rather than rejected. For example, a 20-character
        // travel entry keeps its first 14 characters, and Math.min keeps shorter text intact.
        if (isLikeOrTravel) {
            if (!MMRegexUtils.isUserRuleEditorTravel(tags)) {
                tags = tags.substring(0, Math.min(14, tags.length()));
            }
        } else {
            if (!MMRegexUtils.isUserRuleEditorLike(tags)) {
                tags = tags.substring(0, Math.min(5, tags.length()));
            }
        }

        List<OptionValue> gridData = userEditorMultipleGdv.getmList();

        if (gridData != null) {
            for (OptionValue value : gridData) {
                if (value != null) {
                    // The comparison ignores case, so "Music" counts as a duplicate of an existing
                    // "music".
                    if (value.getDictTypeName().equalsIgnoreCase(tags)) {
                        // duplicate tag, no request is sent
                        isAdding = false;
                        return result;
                    }
                }
            }
        }
        // isAdding stays set here; it is cleared only when the add result is handled.
        return true;
    }

    private void initEditorInput(boolean likeOrTravel) {
        if (likeOrTravel) {
            // setMaxEms limits the editor's width in ems and does not cap the number of characters
            // typed.
            userEditorFreedomEditor.setMaxEms(15);
        } else {
            userEditorFreedomEditor.setMaxEms(5);
        }
    }

    public void setLikeOrTravel(boolean likeOrTravel) {
        // Affects only later calls to assetCouldAdd, because the editor width was already set
        // during init.
        isLikeOrTravel = likeOrTravel;
    }

    public boolean isLikeOrTravel() {
        return isLikeOrTravel;
    }
}

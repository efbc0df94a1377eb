/*
 * Multiple-choice tag picker: the user toggles options in a grid and can type a new tag, which is
 * posted to the addTag endpoint and inserted at the front of both the grid list and the model's
 * options. The model set through setSingleObj holds the options plus a comma-separated string of
 * selected codes, and setSingleObj and addSelectValues mark grid positions by index into those
 * options, so both lists must keep the same order. On dismissal, the comma-separated codes of the
 * current selection are compared with the model's value. If they differ, the listeners are
 * notified and an updateTag request is sent, and a successful reply writes the codes back into the
 * model.
 */
package com.example.com.meimeng.usercenter.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.raltenia.core.common.eventbus.BusHelper;
import com.raltenia.core.common.net.NetManager;
import com.raltenia.core.common.net.callbacks.RequestCallback;
import com.example.com.meimeng.R;
import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.core.network.RequestFactory;
import com.example.com.meimeng.core.network.WrapJSON;
import com.example.com.meimeng.core.utils.MMRegexUtils;
import com.example.com.meimeng.login.bean.BaseBean;
import com.example.com.meimeng.login.view.dialog.BaseDialog;
import com.example.com.meimeng.main.module.UpdateMannager;
import com.example.com.meimeng.usercenter.bean.AddTagSuccess;
import com.example.com.meimeng.usercenter.bean.OptionValue;
import com.example.com.meimeng.usercenter.bean.TemplateBaseBean;
import com.example.com.meimeng.usercenter.event.UserInfoEvent;
import com.example.com.meimeng.usercenter.util.BeanUtils;
import com.example.com.meimeng.usercenter.view.gridview.UserOptionGridView;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import pushlish.tang.com.commonutils.Utils;
import pushlish.tang.com.commonutils.others.ToastSafeUtils;

public class UserCustomOptionDialog extends BaseDialog {

    /**
     * Mode values choose the editor width and the length limit: mode one allows 5 characters, mode
     * two allows 15.
     */
    public static final int DEFAULT_MUTILPE_ONE = 1;
    public static final int DEFAULT_MUTILPE_TWO = 2;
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
    @Bind(R.id.rootLl)
    LinearLayout rootLl;
    /**
     * Starts at -1 until the constructor sets it; any value other than 1 or 2 leaves the editor
     * width unchanged and uses the 5-character rule when adding.
     */
    protected int mutilpe = -1;
    private Context mContext;
    /**
     * Changes at most once, from false to true, when the close icon is swapped for the edit icon
     * after the first added tag or a UserEditorChange event.
     */
    protected boolean isChangeEditor = false;
    /**
     * Allows only one add request in flight: assetCouldAdd sets it, and a failed check or either
     * add callback clears it; volatile makes the callback's write visible to the thread that
     * checks it.
     */
    protected volatile boolean isAdding;
    /**
     * Holds the validated, possibly shortened text from the last assetCouldAdd call, which addTag
     * then sends.
     */
    protected String tags;
    private int tagGroupId;
    TemplateBaseBean.DataBean.TemplateInfoBean model;
    private UserMarrigeDialog.SelectModel selectModel;
    private MutipleSelect mutipleSelect;

    public UserCustomOptionDialog(@NonNull Context context, int mutilpe) {
        super(context);
        mContext = context;
        this.mutilpe = mutilpe;
    }

    public MutipleSelect getMutipleSelect() {
        return mutipleSelect;
    }

    public void setMutipleSelect(MutipleSelect mutipleSelect) {
        this.mutipleSelect = mutipleSelect;
    }

    public UserOptionGridView getUserEditorMultipleGdv() {
        return userEditorMultipleGdv;
    }

    public int getTagGroupId() {
        return tagGroupId;
    }

    public void setTagGroupId(int tagGroupId) {
        this.tagGroupId = tagGroupId;
    }

    public UserMarrigeDialog.SelectModel getSelectModel() {
        return selectModel;
    }

    public void setSelectModel(UserMarrigeDialog.SelectModel selectModel) {
        this.selectModel = selectModel;
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for bus events such as UserEditorChange; the dismiss listener below
        // unregisters it, so each onCreate is paired with one dismissal.
        BusHelper.registe(this);
        userEditorFreedomEditor.setOnEditorActionListener(onEditorActionListener);
        userEditorSingleCloseEll.setVisibility(View.VISIBLE);
        userEditorMultipleGdv.getAdapter().setMutiple(true);
        // A tap on the root layout dismisses the dialog, so it also runs the update check in the
        // dismiss listener.
        rootLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Any dismissal (close area, root tap or a direct dismiss call) passes through here, so
        // the selection is checked and saved once for each dismissal.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                beginUpdate();
                BusHelper.unRegiste(UserCustomOptionDialog.this);
            }
        });
        userEditorFreedomEditor.setVisibility(View.VISIBLE);
        initEditorInput(mutilpe);
    }

    /**
     * Example: if the options with codes 3 and 7 are selected, changeStr is "3,7"; a stored value
     * of "3,7" skips everything, while "3" notifies the listeners and sends the update. A null
     * stored value counts as "", and order matters, so "7,3" counts as changed.
     */
    private void beginUpdate() {
        if (model != null) {
            String changeStr = convertToIDsString();
            if (!changeStr.equalsIgnoreCase(model.getValue() == null ? "" : model.getValue().toString())) {
                if (getSelectModel() != null) {
                    getSelectModel().setValue(userEditorMultipleGdv.getSelectValue());
                }
                if (getMutipleSelect() != null) {
                    getMutipleSelect().select(convertToString());
                }
                // The model's value is left unchanged here; it only changes when the server reply
                // is parsed in updateTagSuccess, so a failed request leaves the next dismissal
                // still seeing a difference.
                updateTags();
            }
        }

    }

    private void updateTags() {
        // A group id of 0 means none was set, and no request is made.
        if (getTagGroupId() != 0) {
            WrapJSON wrap = new WrapJSON();
            wrap.put("uid", SharedPreferencesUtil.getUserId());
            wrap.put("tags", getTags());
            wrap.put("tagGroupId", getTagGroupId());
            // The body carries the user id, the selected codes as an integer list and the group
            // id, with the stored token as a header.
            PostRequest request = RequestFactory.getInstance().postRequest(":8080/pre_data/updateTag").headers("token", SharedPreferencesUtil.getUserToken()).upJson(wrap.toString());
            NetManager.postWithCallback(request, true, createCallback());

        }
    }

    private RequestCallback<String> createCallback() {
        return new RequestCallback<String>() {
            @Override
            public void onSuccess(String s) {
                updateTagSuccess(s);
            }

            @Override
            public void onFailed(String s) {
                // On failure the server's message string is shown as a toast.
                ToastSafeUtils.showShortToast(mContext, s);
            }
        };
    }

    private void updateTagSuccess(String data) {
        BaseBean baseBean = BeanUtils.getModel(data, BaseBean.class);
        // Only a reply that cannot be parsed, giving null, is ignored; no status field inside the
        // parsed bean is checked.
        if (baseBean != null) {
            List<OptionValue> ids = userEditorMultipleGdv.getAdapter().getMutipleChoose();
            String temp = getIdsStr(ids);
            // Saves the codes just accepted, in the same format that beginUpdate compares, then
            // posts events so other screens reload their tags.
            model.setValue(temp);
            BusHelper.postEvent(new UserInfoEvent.ReloadTagEvent());
            BusHelper.postEvent(new UpdateMannager());
        }
    }

    /**
     * Returns null when the adapter's choice list is null. A code that is not numeric throws,
     * which is caught, so the list keeps only the codes parsed before it; for example, codes "4",
     * "x", "9" give [4].
     */
    private List getTags() {
        List<Integer> temp;
        if (userEditorMultipleGdv.getAdapter().getMutipleChoose() == null) {
            temp = null;
        } else {
            temp = new ArrayList<>();
            try {
                for (OptionValue value : userEditorMultipleGdv.getAdapter().getMutipleChoose()) {
                    if (value != null) {
                        temp.add(Integer.valueOf(value.getDictTypeCode()));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return temp;
    }


    /**
     * Joins the display names of the selected options with commas, for example "Reading,Travel",
     * and passes the result to the MutipleSelect listener.
     */
    private String convertToString() {
        List<OptionValue> selectObjs = userEditorMultipleGdv.getAdapter().getMutipleChoose();
        String temp = "";
        if (selectObjs != null && !selectObjs.isEmpty()) {
            for (int i = 0; i < selectObjs.size(); i++) {
                OptionValue value = selectObjs.get(i);
                if (value != null) {
                    temp = temp + Utils.isNull(value.getDictTypeName()) + (i == selectObjs.size() - 1 ? "" : ",");
                }
            }
        }
        return temp;
    }

    /**
     * Builds the code string that beginUpdate compares with the model's value, for example codes 3
     * and 7 give "3,7".
     */
    private String convertToIDsString() {
        List<OptionValue> selectObjs = userEditorMultipleGdv.getAdapter().getMutipleChoose();
        String temp = "";
        if (selectObjs != null && !selectObjs.isEmpty()) {
            for (int i = 0; i < selectObjs.size(); i++) {
                OptionValue value = selectObjs.get(i);
                if (value != null) {
                    temp = temp + Utils.isNull(value.getDictTypeCode()) + (i == selectObjs.size() - 1 ? "" : ",");
                }
            }
        }
        return temp;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public int setContentLayout() {
        return R.layout.dialog_user_multiple_layout;
    }


    @OnClick(R.id.user_editor_single_close_ell)
    public void onClickClose() {
        dismiss();
    }

    @OnClick(R.id.user_editor_multiple_add)
    public void addTag() {
        /**
         * 添加标签
         * 必须进行添加动作，添加动作完成之前不能进行添加
         * 添加之前先判断 内容规律
         **/
        if (assetCouldAdd()) {
            final String tagString = tags;
            WrapJSON wrap = new WrapJSON();
            wrap.put("uid", SharedPreferencesUtil.getUserId());
            wrap.put("tagField", tagString);
            wrap.put("tagGroupId", getTagGroupId());
            PostRequest request = RequestFactory.getInstance().postRequest(":8080/pre_data/addTag").headers("token", SharedPreferencesUtil.getUserToken()).upJson(wrap.toString());
            NetManager.postWithCallback(request, true, createAddCallBack());
        }
    }

    /**
     * Sets the editor's width in ems to match the mode's length limit; other modes keep the
     * layout's width.
     */
    private void initEditorInput(int mutilpe) {
        switch (mutilpe) {
            case DEFAULT_MUTILPE_ONE:
                userEditorFreedomEditor.setMaxEms(5);
                break;
            case DEFAULT_MUTILPE_TWO:
                userEditorFreedomEditor.setMaxEms(15);
                break;
        }
    }

    /**
     * Consumes the keyboard's send action and the Enter key so they do nothing; they do not add a
     * tag, because only the add icon calls addTag.
     */
    public TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                return true;
            }
            return false;
        }
    };

    /**
     * The finally block clears isAdding even if parsing or inserting throws, and the icon is
     * swapped whether or not the reply parsed.
     */
    private RequestCallback<String> createAddCallBack() {
        return new RequestCallback<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    AddTagSuccess success = BeanUtils.getModel(s, AddTagSuccess.class);
                    if (success != null) {
                        addTagAfterSuccess(success);
                    }
                    if (!isChangeEditor) {
                        userEditorSingleClose.setImageResource(R.drawable.icon_editor);
                        isChangeEditor = true;
                    }
                } finally {
                    isAdding = false;
                }


            }

            @Override
            public void onFailed(String s) {
                isAdding = false;
            }
        };
    }

    /**
     * Checks isAdding and sets it in one step. Every failed check resets it before returning
     * false; a true result leaves it set until the add callback clears it.
     */
    private boolean assetCouldAdd() {
        boolean couldAdd = false;
        if (!isAdding) {
            isAdding = true;
            tags = userEditorFreedomEditor.getText().toString();
            if (TextUtils.isEmpty(tags)) {
                isAdding = false;
                ToastSafeUtils.showLongToast(mContext, "请输入标签");
            } else {
                // Text that fails the mode's pattern is shortened, not rejected: in mode one,
                // "abcdefgh" becomes "abcde"; in mode two it is cut to at most 15 characters.
                switch (mutilpe) {
                    case DEFAULT_MUTILPE_ONE:
                        if (!MMRegexUtils.isUserRuleEditorLike(tags)) {
                            tags = tags.substring(0, Math.min(5, tags.length()));
                        }
                        break;
                    case DEFAULT_MUTILPE_TWO:
                        if (!MMRegexUtils.isUserRuleEditorTravel(tags)) {
                            tags = tags.substring(0, Math.min(15, tags.length()));
                        }
                        break;
                    default:
                        if (!MMRegexUtils.isUserRuleEditorLike(tags)) {
                            tags = tags.substring(0, Math.min(5, tags.length()));
                        }
                        break;
                }
                // Checks for duplicates using the shortened text, ignoring case, against every
                // option name already in the grid.
                List<OptionValue> tempList = userEditorMultipleGdv.getmList();
                if (tempList != null) {
                    for (OptionValue value : tempList) {
                        if (value != null) {
                            if (value.getDictTypeName().equalsIgnoreCase(tags)) {
                                isAdding = false;
                                ToastSafeUtils.showShortToast(mContext, "标签已存在");
                                return couldAdd;
                            }
                        }
                    }
                }
                couldAdd = true;
            }
        }
        return couldAdd;
    }

    /**
     * Requires the model to have been set through setSingleObj. An option already in the model's
     * list (by equals) is not added again. Otherwise it goes in at index 0 in both the grid list
     * and the model options so their indices stay aligned, and position "0" is recorded in the
     * adapter the same way preselected positions are.
     */
    private void addTagAfterSuccess(AddTagSuccess data) {
        if (model.getOptions() == null || !model.getOptions().contains(data.getData())) {
            userEditorMultipleGdv.getmList().add(0, data.getData());
            if (model.getOptions() == null) {
                model.setOptions(new ArrayList<OptionValue>());
            }
            userEditorMultipleGdv.getAdapter().addPlusOne();
            userEditorMultipleGdv.getAdapter().addMutiplePosition("0");
            model.getOptions().add(0, data.getData());
            userEditorMultipleGdv.getAdapter().notifyDataSetChanged();
        }

    }


    /**
     * Joins option codes with commas like convertToIDsString, but without passing them through
     * Utils.isNull.
     */
    private String getIdsStr(List<OptionValue> ids) {
        String temp = "";
        for (int i = 0; i < ids.size(); i++) {
            OptionValue value = ids.get(i);
            if (value != null) {
                if (i != ids.size() - 1) {
                    temp = temp + value.getDictTypeCode() + ",";
                } else {
                    temp = temp + value.getDictTypeCode();
                }
            }
        }
        return temp;
    }


    private boolean isRulesSure() {
        return !TextUtils.isEmpty(userEditorFreedomEditor.getText());
    }


    /**
     * A null list is ignored, and the grid keeps its current items.
     */
    public void bindList(List list) {
        if (list != null) {
            userEditorMultipleGdv.bindList(list);
        }
    }

    public interface MutipleSelect {
        void select(String result);
    }

    /**
     * Stores the model and marks its saved selection in the grid, so the grid should already hold
     * the model's options in the same order.
     */
    public void setSingleObj(TemplateBaseBean.DataBean.TemplateInfoBean model) {
        this.model = model;
        lookForSelectObj(model);
    }

    /**
     * Example: value "2,5" and option codes [1, 2, 5] mark positions "1" and "2". Matching is
     * exact, so " 5" with a space would not match.
     */
    private void lookForSelectObj(TemplateBaseBean.DataBean.TemplateInfoBean model) {
        if (model != null) {
            List<OptionValue> values = model.getOptions();
            if (values != null && model.getValue() != null && !TextUtils.isEmpty(model.getValue().toString())) {
                String[] sourceList = model.getValue().toString().split(",");
                if (sourceList != null && sourceList.length != 0) {
                    List<String> temp = Arrays.asList(sourceList);
                    for (int i = 0; i < values.size(); i++) {
                        OptionValue value = values.get(i);
                        if (value != null && !TextUtils.isEmpty(value.getDictTypeCode())) {
                            if (temp.contains(value.getDictTypeCode())) {
                                userEditorMultipleGdv.getAdapter().addMutiplePosition("" + i);
                            }
                        }
                    }
                    userEditorMultipleGdv.getAdapter().notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Works like lookForSelectObj but takes the codes from the argument. It does nothing without a
     * model or with an empty options list, and indexOf gives the first equal option, so duplicates
     * map to one position.
     */
    public void addSelectValues(String source) {
        if (!TextUtils.isEmpty(source)) {
            String[] sourceList = source.split(",");
            if (sourceList != null && sourceList.length != 0) {
                List<String> temp = Arrays.asList(sourceList);
                if (model != null && model.getOptions() != null && model.getOptions().size() > 0) {
                    for (OptionValue value : model.getOptions()) {
                        if (value != null && temp.contains(value.getDictTypeCode())) {
                            userEditorMultipleGdv.getAdapter().addMutiplePosition("" + model.getOptions().indexOf(value));
                        }
                    }
                    userEditorMultipleGdv.getAdapter().notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Runs when the bus delivers a UserEditorChange while the dialog is registered, and swaps the
     * close icon at most once.
     */
    @Subscribe
    public void onEdtiorChangeListenner(UserInfoEvent.UserEditorChange change) {
        if (!isChangeEditor) {
            isChangeEditor = true;
            userEditorSingleClose.setImageResource(R.drawable.icon_editor);
        }
    }
}

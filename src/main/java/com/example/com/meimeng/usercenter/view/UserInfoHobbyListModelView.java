/*
 * A hobby tag view that shows its options as a one-column list backed by UserHobbyListAdapter in
 * multi-select mode. It also declares its own bus subscribers for add-tag and update-tag results,
 * which reuse the parent's handling.
 */
package com.example.com.meimeng.usercenter.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.example.com.meimeng.usercenter.adapter.UserHobbyListAdapter;
import com.example.com.meimeng.usercenter.bean.TemplateBaseBean;
import com.example.com.meimeng.usercenter.event.UserInfoEvent;
import com.hwangjr.rxbus.annotation.Subscribe;

public class UserInfoHobbyListModelView extends UserInfoHobbyModelView {
    public UserInfoHobbyListModelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UserInfoHobbyListModelView(Context context, TemplateBaseBean.DataBean.TemplateInfoBean templateInfoBean,boolean isLikeOrTravel) {
        super(context, templateInfoBean);
        // Runs after the parent constructor has already called init, so initEditorInput saw false;
        // this flag only affects later calls to assetCouldAdd.
        setLikeOrTravel(isLikeOrTravel);
    }

    /**
     *  改为列表
     */
    @Override
    protected void init(Context context) {
        super.init(context);
        // A single column makes the grid lay out as a vertical list.
        userEditorMultipleGdv.setNumColumns(1);
    }

    @Override
    protected void initData() {
        // The parent constructor calls this override, so this adapter replaces the default one
        // before the options are bound. It is built over the grid's own item list.
        UserHobbyListAdapter listAdapter = new UserHobbyListAdapter(mContext, userEditorMultipleGdv.getmList());
        listAdapter.setMutiple(true);
        userEditorMultipleGdv.setCustomAdapter(listAdapter);
        userEditorMultipleGdv.bindList(mTemplateInfoBean.getOptions());
    }


    @Override
    @Subscribe
    public void addTagResult(UserInfoEvent.ModelAddTagEvent eventPost) {
        resplveAddResult(eventPost);
    }

    @Override
    @Subscribe
    public void updateTagResult(UserInfoEvent.UpdateTagModelEvent eventPost) {
        resolveupdateResult(eventPost);
    }
}

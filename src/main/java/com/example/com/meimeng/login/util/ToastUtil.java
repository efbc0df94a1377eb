/*
 * Schedules a one-shot, delayed check of whether the price-setting dialog should appear. When the
 * timer fires on the main thread, the handler posts to OperateModule.postWindowFunction, and the
 * server's response code decides whether a NewUsersDialog of type DEFAULT_NEW_PRICE is shown. If
 * an IPopWindow listener is present, it is told the outcome through getIsShow. The returned
 * Subscription lets the caller cancel the pending check before the timer fires.
 */
package com.example.com.meimeng.login.util;

import android.content.Context;

import cn.com.calriro.diz.chat.paychat.util.BeanUtils;

import com.raltenia.core.common.net.callbacks.RequestCallback;
import com.example.com.meimeng.login.bean.BaseBean;
import com.example.com.meimeng.login.iterface.IPopWindow;
import com.example.com.meimeng.login.module.OperateModule;
import com.example.com.meimeng.login.view.dialog.NewUsersDialog;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ToastUtil {
    /**
     * After the delay, asks the server whether the price dialog should pop up.
     *
     * @param context
     * @param period delay in seconds
     * @param iPopWindow
     * @return
     */
    public static final Subscription subscriptionPrice(final Context context, int period, final IPopWindow iPopWindow){
        // Observable.timer emits once after period seconds, and observeOn moves the callback to
        // the Android main thread, where the dialog is shown.
        return  Observable.timer(period, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    // The dialog is built when this action is created, which happens during the
                    // subscriptionPrice call and not when the timer fires.
                    NewUsersDialog newUsersDialog = new NewUsersDialog(context,NewUsersDialog.DEFAULT_NEW_PRICE);
                    boolean isShow = false;
                    @Override
                    public void call(Long aLong) {
                        OperateModule.postWindowFunction("ZWDJ", new RequestCallback<String>() {
                            @Override
                            public void onSuccess(String success) {
                                BaseBean time = BeanUtils.getModel(success, BaseBean.class);
                                if (time != null) {
                                    // A success code means no popup, and false is reported. Any
                                    // other code reports true and shows the dialog. A response
                                    // that parses to null reports nothing at all.
                                    if (time.getCode() == BaseBean.SUCCESS_CODE) {
                                        isShow = false;
                                        if (iPopWindow != null) {
                                            iPopWindow.getIsShow(isShow);
                                        }
                                    } else {
                                        isShow = true;
                                        if (iPopWindow != null) {
                                            iPopWindow.getIsShow(isShow);
                                        }
                                        newUsersDialog.show();
                                    }
                                }
                            }

                            @Override
                            public void onFailed(String error) {
                                // On failure the listener gets the current isShow, which is still
                                // false because each call creates a fresh action.
                                if (iPopWindow != null) {
                                    iPopWindow.getIsShow(isShow);
                                }
                            }
                        });
                    }
                });
    }
}

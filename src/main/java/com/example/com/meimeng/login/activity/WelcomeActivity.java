/*
 * Splash screen that waits about two seconds, then either opens the guide or posts an automatic
 * login, depending on a stored flag. A Handler ticks once per second and calls loginGuide when the
 * countdown reaches zero. The login reply arrives asynchronously as an AutoLoginEvent, which
 * stores the Qiniu prefix and user info. It then picks the nickname, home or login route.
 */
package com.example.com.meimeng.login.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.com.calriro.diz.chat.paychat.factory.MMChatFactory;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.com.meimeng.MMApplication;
import com.example.com.meimeng.R;
import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.core.base.BaseActivity;
import com.example.com.meimeng.core.network.NetConstant;
import com.example.com.meimeng.core.utils.LoginUtil;
import com.example.com.meimeng.login.bean.LoginBean;
import com.example.com.meimeng.login.event.AutoLoginEvent;
import com.example.com.meimeng.login.module.LoginModule;
import com.hwangjr.rxbus.annotation.Subscribe;

import pushlish.tang.com.commonutils.others.EmptyUtils;

public class WelcomeActivity extends BaseActivity {

    public static final int MAX_TIMEER = 1000;

    private int count = MAX_TIMEER / 500;


    @Bind(R.id.weclome_cancle)
    ImageView weclomeCancle;

    private int commentStatus;

    @Override
    public int setContentLayout() {
        return R.layout.act_weclome_layout;
    }

    @Override
    public void initView() {
        handler.sendEmptyMessageDelayed(0, MAX_TIMEER);
    }

    @Override
    public void loadData() {

    }

    @Override
    protected void initTitleBar() {
    }

    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each what == 0 message decrements the count, then schedules the next tick while the
            // count is still above zero.
            if (msg.what == 0) {
                // count starts at 1000 / 500 = 2. The tick at 1 s makes it 1 and reschedules. The
                // tick at 2 s makes it 0, runs loginGuide and stops rescheduling, since zero is
                // not above zero.
                if (getCount() > 0) {
                    handler.sendEmptyMessageDelayed(0, MAX_TIMEER);
                }
            }
        }

    };


    /**
     * Decrements the shared count and calls loginGuide only when it lands exactly on zero, so any
     * later decrement cannot repeat the navigation. It returns the new value for the reschedule
     * check.
     */
    private int getCount() {
        count--;
        if (count == 0) {
            loginGuide();
        }
        return count;
    }

    @OnClick(R.id.weclome_cancle)
    public void onFinsh() {
    }


    public void postAutoLogin() {
        LoginModule.postAutoLoginNew();
    }


    /**
     * 判断是否登录
     */
    public void loginGuide() {
        // A false flag sends the channel post, opens the guide and finishes here. A true flag
        // stays on this screen until the auto-login reply arrives.
        boolean isNewDevice = SharedPreferencesUtil.getFirstNewUser();
        if (!isNewDevice) {
            //如果是新设备
            LoginModule.postTirhedChannel();
            ARouter.getInstance().build("/login/guide").navigation();
            finish();
        } else {
            postAutoLogin();
        }

    }


    @Subscribe
    public void onBackPostAutoLogin(AutoLoginEvent event) {
        try {
            LoginBean bean = event.getModel(LoginBean.class);

            // A null model and any non-200 code both open the login route, but only the non-200
            // path finishes this screen.
            if (bean == null) {
                //自动登录失败
                ARouter.getInstance().build("/login/").navigation();
            } else {
                if (bean.getCode() == 200) {
                    LoginBean.DataBean.UserBean userBean = null;
                    if (!EmptyUtils.isEmpty(bean.getData())) {
                        //给七牛sdk 设置前缀
                        MMApplication.mQiniuUrlPrefix = bean.getData().getQiniuUrlPrefix();
                        MMChatFactory.getInstance().setmQiniuUrlPrefix(MMApplication.mQiniuUrlPrefix);
                        //判断用户信息是否填写完整
                        commentStatus = bean.getData().getIntegrityStatus();
                        userBean = bean.getData().getUser();
                        if (userBean != null) {
                            // The icon URL is built by prefixing
                            // NetConstant.QINIU_URLPREFIX_HEADER. The mobile, icon and nickname
                            // are saved before the completeness check.
                            StringBuffer sb = new StringBuffer();
                            sb.append(NetConstant.QINIU_URLPREFIX_HEADER).append(userBean.getIcon()).append("");
                            LoginUtil.saveUserLoginBaseInfo(userBean.getMobile(), sb.toString(), userBean.getNickname());
                        }
                        // An incomplete profile opens the nickname route and returns early,
                        // without calling finish.
                        if (userBean != null && commentStatus == LogingActivity.COMMENT_STATUS_UNCOMPLETE) {
                            LoginUtil.initBaseLogin(mContext, userBean);
                            ARouter.getInstance().build("/user//nick").navigation();
                            return;
                        }
                    }
                    // Otherwise, non-null data opens home, calling initBaseLogin first when a user
                    // is present. With null data no route is opened, but the activity still
                    // finishes.
                    if (bean.getData() != null) {
                        if (bean.getData().getUser() != null) {
                            //不是第一次进入
                            LoginUtil.initBaseLogin(mContext, userBean);
                            finish();
                        }
                        ARouter.getInstance().build("/home/").navigation();
                    }
                    finish();
                } else {
                    ARouter.getInstance().build("/login/").navigation();
                    finish();
                }
            }
        } catch (Exception E) {

        }
    }

}

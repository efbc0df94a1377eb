/*
 * Shows the membership card payment screen, which behaves by fromVaule: from registration (0) both
 * close and skip are shown and closing or pressing back opens a cancel dialog, from the user
 * center (1) skip is hidden and close simply finishes. loadData renders zero prices and requests
 * the card product; the IdentityShopEvent reply stores skuid and the prices and re-renders them.
 * Pay, or confirming the skip dialog, builds a one-line order at needPrice, posts it, and opens
 * PayMoneyDialog with the returned order id. On paySuccess the membership update is posted, and
 * its IdentityIDCardUpdateEvent reply opens /user/card. A separate auto-login reply handler routes
 * to /home/ or /login/ and stores the returned session data.
 */
package com.example.com.meimeng.login.activity;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.com.calriro.diz.chat.paychat.bean.OrderBean;
import cn.com.calriro.diz.chat.paychat.factory.MMChatFactory;
import cn.com.calriro.diz.chat.paychat.module.QueryWalletModule;
import cn.com.calriro.module.auth.pay.model.UserOrderModel;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltenia.core.common.eventbus.BusHelper;
import com.raltenia.core.common.net.callbacks.RequestCallback;
import com.example.com.meimeng.MMApplication;
import com.example.com.meimeng.R;
import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.core.base.BaseActivity;
import com.example.com.meimeng.core.network.NetConstant;
import com.example.com.meimeng.core.utils.LoginUtil;
import com.example.com.meimeng.login.bean.BaseBean;
import com.example.com.meimeng.login.bean.LoginBean;
import com.example.com.meimeng.login.event.AutoLoginEvent;
import com.example.com.meimeng.login.module.LoginModule;
import com.example.com.meimeng.login.view.dialog.PayCancleDialog;
import com.example.com.meimeng.login.view.dialog.PayMoneyDialog;
import com.example.com.meimeng.login.view.dialog.PayMoneySkipDialog;
import com.example.com.meimeng.login.view.dialog.PayPopWindow;
import com.example.com.meimeng.main.module.UpdateMannager;
import com.example.com.meimeng.usercenter.bean.UserIdentityShopBean;
import com.example.com.meimeng.usercenter.event.IdentityIDCardUpdateEvent;
import com.example.com.meimeng.usercenter.event.IdentityShopEvent;
import com.example.com.meimeng.usercenter.event.UserInfoEvent;
import com.example.com.meimeng.usercenter.module.IdentityModule;
import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.ArrayList;
import java.util.List;

import pushlish.tang.com.commonutils.others.EmptyUtils;
import pushlish.tang.com.commonutils.others.ToastSafeUtils;

/**
 * description： 支付页面跳转（登录前页面）
 * 出现场景：
 * 1、注册过程中的设置，如果不设置，强制要求到支付页面
 * *2、用户中心的修身卡跳转
 */
@Route(path = "/user//pay")
public class PayMoneyActivity extends BaseActivity implements PayMoneyDialog
        .onPayResultPay, PayMoneySkipDialog.onInitPaySkipClick {
    //判断是否弹出弹窗的关键字
    //0 注册页面 1 用户中心
    @Autowired(name = "isFrom")
    int fromVaule;
    //注册页面之后的弹出
    public static final int REGIEST = 0x000;
    //用户中心的非注册跳转页面
    public static final int USER = 0x001;


    /**
     * Created in initOrderCallBack once an order id arrives; it is registered as the listener
     * source for paySuccess, payFailed and payCancel.
     */
    private PayMoneyDialog payMoneyDialog;
    private PayMoneySkipDialog skipDialog;
    private PayCancleDialog cancleDialog;

    @Bind(R.id.base_card_cancel)
    ImageView baseCardCancel;
    @Bind(R.id.base_card_skip)
    TextView baseCardSkip;
    @Bind(R.id.base_card_toast)
    TextView baseCardToast;
    @Bind(R.id.base_card_sure)
    TextView baseCardSure;


    @Bind(R.id.base_orl_price)
    TextView baseOrlPrice;
    @Bind(R.id.base_need_price)
    TextView baseNeedPrice;
    @Bind(R.id.base_orl_free_price)
    TextView baseOrlFreePrice;


    /**
     * Rebuilt by initOrderAccept on every pay attempt, then read by initLocationOrder.
     */
    private List<UserOrderModel.OrderBean.OrderSubListBean> mSubListBeanList;//物品的集合
    private PayPopWindow popWindow;
    /**
     * Number of line items getTestOrderList builds; with 1 the order has exactly one line.
     */
    private final int num_x = 1;

    private String orderId;
    /**
     * Both prices are doubles, so String.valueOf renders them with a decimal, e.g. 0 shows as
     * "0.0"; needPrice is also the unit amount of the order line and the amount handed to
     * PayMoneyDialog.
     */
    private double orlPrice = 0;
    private double needPrice = 0;
    /**
     * An int, so it renders without a decimal, e.g. "0".
     */
    private int freePrice = 0;

    /**
     * Stays 0 until onBackPostIdentityShop stores the product id; it becomes the skuId of the
     * order line.
     */
    private int skuid;

    @Override
    protected void initTitleBar() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.act_pay_money_layout;
    }

    @Override
    public void initView() {
        // A fromVaule other than 0 or 1 leaves both buttons at their layout visibility.
        if (fromVaule == USER) {
            // 用户中心请求
            displayUserView();
        } else if (fromVaule == REGIEST) {
            displayRegiestView();
        }
    }

    /**
     * 注册页面显示的控件
     */
    private void displayRegiestView() {
        baseCardCancel.setVisibility(View.VISIBLE);
        baseCardSkip.setVisibility(View.VISIBLE);
    }

    /**
     * 用户中心显示控件
     */
    private void displayUserView() {
        baseCardSkip.setVisibility(View.GONE);
        baseCardCancel.setVisibility(View.VISIBLE);

    }

    @Override
    public void loadData() {
        // Placeholders from the zero initial values; the shop reply re-renders all three views
        // with real numbers.
        initTextTip(String.valueOf(orlPrice), R.string.user_identity_orl_price, baseOrlPrice);
        initTextTip(String.valueOf(needPrice), R.string.user_identity_need_price, baseNeedPrice);
        initTextTip(String.valueOf(freePrice), R.string.user_identity_free_price, baseOrlFreePrice);

        // The result arrives asynchronously as an IdentityShopEvent handled by
        // onBackPostIdentityShop.
        IdentityModule.postUserShopIndentity();
    }

    @Subscribe
    public void onBackPostIdentityShop(IdentityShopEvent event) {
        UserIdentityShopBean userIdentityShopBean = event.getModel(UserIdentityShopBean.class);
        // A null model does nothing, a non-200 code shows a toast, and a 200 reply with empty data
        // silently keeps the placeholder prices.
        if (userIdentityShopBean != null) {

            if (userIdentityShopBean.getCode() == 200) {
                //数据获取成功
                if (!EmptyUtils.isEmpty(userIdentityShopBean.getData())) {
                    skuid = userIdentityShopBean.getData().getId();
                    orlPrice = userIdentityShopBean.getData().getOriginalPrice();
                    needPrice = userIdentityShopBean.getData().getMarketPrice();
                    freePrice = userIdentityShopBean.getData().getFavourCount();
                    initTextTip(String.valueOf(orlPrice), R.string.user_identity_orl_price, baseOrlPrice);
                    initTextTip(String.valueOf(needPrice), R.string.user_identity_need_price, baseNeedPrice);
                    initTextTip(String.valueOf(freePrice), R.string.user_identity_free_price, baseOrlFreePrice);
                }

            } else {
                ToastSafeUtils.showShortToast(mContext, "加载失败");
            }
        }
    }

    /**
     * 退出支付页面
     */
    @OnClick(R.id.base_card_cancel)
    public void onClose() {
        // During registration closing opens the cancel dialog rather than leaving; the from type
        // is set on it after show.
        if (fromVaule == REGIEST) {
            cancleDialog = new PayCancleDialog(mContext, this);
            cancleDialog.show();
            cancleDialog.setFromType(fromVaule);

        } else if (fromVaule == USER) {
            finish();
        }
    }

    /**
     * 弹出弹窗
     */
    @OnClick(R.id.base_card_skip)
    public void onSkipClick() {
        // The listener set here makes confirming the skip dialog call onInitPaySkip, which starts
        // the same order flow as the pay button.
        skipDialog = new PayMoneySkipDialog(mContext, this);
        skipDialog.setOnInitPaySkipClick(this);
        skipDialog.show();
    }

    /**
     * 自动登录
     */
    private void initAuotLoign() {
        // The auto-login request is sent only when both token and uid are stored, but navigation
        // to /home/ happens in every case, immediately and without waiting for the reply.
        String token = SharedPreferencesUtil.getUserToken();
        String uid = SharedPreferencesUtil.getUserId();

        if (!EmptyUtils.isEmpty(token) && !EmptyUtils.isEmpty(uid)) {
            LoginModule.postAutoLoginNew();
        }
        ARouter.getInstance().build("/home/").navigation();
    }

    @Subscribe
    public void onBackPostAutoLogin(AutoLoginEvent event) {
       try{
           LoginBean loginBean = event.getModel(LoginBean.class);
           // No parsable model routes to login; a 200 code routes home and saves session data; any
           // other code routes to login and finishes.
           if (loginBean == null) {
               ARouter.getInstance().build("/login/").navigation();
           } else {
               if (loginBean.getCode() == 200) {
                   //正常跳转
                   ARouter.getInstance().build("/home/").navigation();
                   if (loginBean.getData() != null) {
                       // The image URL prefix is stored both on the application and in the chat
                       // factory so both use the same value.
                       MMApplication.mQiniuUrlPrefix = loginBean.getData().getQiniuUrlPrefix();
                       MMChatFactory.getInstance().setmQiniuUrlPrefix(MMApplication.mQiniuUrlPrefix);
                   }

                   // IM login, saved uid/token and saved profile need the user object; without it
                   // only the home navigation and finish take place.
                   if (loginBean.getData() != null && loginBean.getData().getUser() != null) {
                       //IM登录
                       LoginUtil.initNimLoginMin(mContext, loginBean.getData().getUser().getUid(), loginBean.getData().getUser().getToken());
                       //保存相关信息
                       SharedPreferencesUtil.saveUserId(loginBean.getData().getUser().getUid());
                       SharedPreferencesUtil.saveUserToken(loginBean.getData().getUser().getToken());

                       //保存用户信息
                       StringBuffer userIcon = new StringBuffer();
                       // The stored icon is the fixed URL header followed by the server icon path.
                       userIcon.append(NetConstant.QINIU_URLPREFIX_HEADER).append(loginBean.getData().getUser().getIcon())
                               .append("");
                       LoginUtil.saveUserLoginBaseInfo
                               (loginBean.getData().getUser().getMobile(), userIcon.toString(), loginBean.getData().getUser().getNickname
                                       ());

                       finish();
                   }
                   finish();
               } else {
                   //跳转到登录页面
                   ARouter.getInstance().build("/login/").navigation();
                   finish();
               }
           }
       }catch (Exception  e){

       }


    }

    /**
     * 隐藏的支付提示
     */
    @OnClick(R.id.base_card_toast)
    public void onToastPayIndex() {
        // A new popup is created on each tap and positioned relative to the tip text view.
        popWindow = new PayPopWindow(mContext);
        popWindow.initViewTop(baseCardToast);
    }

    /**
     * 支付
     */
    @OnClick(R.id.base_card_sure)
    public void onClickSure() {
        // Same path as onInitPaySkip: build the order line, then create the order.
        initOrderAccept();

    }

    /**
     * 获取order bean
     */
    private UserOrderModel.OrderBean getOrderBean(List<UserOrderModel.OrderBean.OrderSubListBean> mSubListBeanList) {
        // The total is the sum of count × amount over all lines; with the single line from
        // getTestOrderList (count 1, amount 199.0) allMoney and realPayMoney are both 199.0. A
        // null list returns a bean with none of these fields set.
        UserOrderModel.OrderBean orderBean = new UserOrderModel.OrderBean();
        if (mSubListBeanList != null) {
            double allPrice = 0;
            for (int i = 0; i < mSubListBeanList.size(); i++) {
                double price = mSubListBeanList.get(i).getAmount();
                allPrice += mSubListBeanList.get(i).getCount() * price;
            }
            orderBean.setAllMoney(allPrice);
            orderBean.setRealPayMoney(allPrice);
            orderBean.setUid(SharedPreferencesUtil.getUserId());
            orderBean.setOrderSubList(mSubListBeanList);
        }
        return orderBean;
    }

    /**
     * C端创建线下订单
     */
    private void initLocationOrder() {
        //赋予创建订单的基本bean
        UserOrderModel.OrderBean orderBean = getOrderBean(mSubListBeanList);
        if (orderBean != null) {
            UserOrderModel mUserOrderModel = new UserOrderModel();
            mUserOrderModel.setOrder(orderBean);
            // On success the raw response string goes to initOrderCallBack; on failure the server
            // message is shown as a toast and no dialog opens.
            QueryWalletModule.postCreateLocationPay(mContext, mUserOrderModel, new RequestCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    initOrderCallBack(s);
                }

                @Override
                public void onFailed(String message) {
                    ToastSafeUtils.showShortToast(mContext, message);
                }
            });
        }
    }

    /**
     * 获取测试order data
     */
    private List<UserOrderModel.OrderBean.OrderSubListBean> getTestOrderList() {
        // Each line carries the current skuid and needPrice, so paying before the shop reply
        // arrives produces a line with skuId 0 and amount 0.
        List<UserOrderModel.OrderBean.OrderSubListBean> mRealList = new ArrayList<>();
        for (int i = 0; i < num_x; i++) {
            UserOrderModel.OrderBean.OrderSubListBean data = new UserOrderModel.OrderBean.OrderSubListBean();
            data.setSkuId(skuid);
            data.setCount(1);
            data.setAmount(needPrice);

            mRealList.add(data);
        }
        return mRealList;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back during registration is consumed and opens the cancel dialog; every other key, and
        // back from the user center, gets the default handling.
        boolean dealtwith = false;
        //退出 登录
        if (keyCode == KeyEvent.KEYCODE_BACK && fromVaule == REGIEST) {
            cancleDialog = new PayCancleDialog(mContext, this);
            cancleDialog.show();
            dealtwith = true;
        } else {
            dealtwith = super.onKeyDown(keyCode, event);
        }
        return dealtwith;
    }


    /**
     * 提示文本配置
     */
    private void initTextTip(String totalNum, int testipnum, TextView baseView) {
        // The resource string is formatted with totalNum, then the first occurrence of totalNum in
        // the result is colored; for totalNum "199.0" the span covers five characters starting
        // where "199.0" first appears.
        String text = String.format(getResources().getString(testipnum), totalNum);
        String num = totalNum;
        int start[] = {text.indexOf(num)};

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);

        // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted right after the number take the color,
        // while text inserted before it does not.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.comment_red)), start[0], start[0]
                + num.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        baseView.setText(spannableStringBuilder);

    }


    /**
     * 付款成功
     */
    @Override
    public void paySuccess() {
        // The membership update request is sent with the string "1"; its reply is handled by
        // onBackUpadteIndentity.
        payMoneyDialog.dismiss();
        //请求成为会员的接口
        IdentityModule.postUserIndentityMoneyUpdate(1 + "");

    }

    @Subscribe
    public void onBackUpadteIndentity(IdentityIDCardUpdateEvent event) {
        // Only a 200 reply announces PayMoneySuccessEvent, opens /user/card with fromVaule as
        // isHomeSkip and finishes; any non-null reply, success or not, still posts the
        // IdentityUpdate refresh.
        BaseBean baseBean = event.getModel(BaseBean.class);
        if (baseBean != null) {
            if (baseBean.getCode() == 200) {
                //支付修身卡成功
                BusHelper.postEvent(new UserInfoEvent.PayMoneySuccessEvent());
                ARouter.getInstance().build("/user/card").withInt("isHomeSkip", fromVaule).navigation();
                finish();
            }
            //刷新信息
            BusHelper.postEvent(new UpdateMannager.IdentityUpdate());
        }

    }

    @Override
    public void payFailed() {
        payMoneyDialog.dismiss();
    }

    @Override
    public void payCancel() {
        // Guarded because the cancel callback can be handled when no payment dialog has been
        // created.
        if (payMoneyDialog != null)
            payMoneyDialog.dismiss();
    }


    /**
     * 接收回调并于处理
     */
    private void initOrderCallBack(String s) {
        Gson gson = new Gson();
        // Gson returns null for an empty response string, which the null check below covers.
        OrderBean orderBean = gson.fromJson(s, OrderBean.class);
        if (orderBean != null) {
            // The order id is the data string of a 200 reply; a non-200 code or empty data ends
            // silently with no dialog.
            if (orderBean.getCode() == 200) {
                if (!EmptyUtils.isEmpty(orderBean.getData())) {
                    orderId = orderBean.getData();
                    // The dialog is given needPrice, the same amount used for the order line.
                    payMoneyDialog = new PayMoneyDialog(mContext, orderId, needPrice);
                    payMoneyDialog.setOnPayResultPay(this);
                    payMoneyDialog.show();

                }
            }
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



    @Override
    public void onInitPaySkip() {
        initOrderAccept();
    }

    /**
     * The line list is rebuilt before every order so the current skuid and needPrice from the
     * latest shop reply are used.
     */
    private void initOrderAccept(){
        mSubListBeanList = getTestOrderList();
        initLocationOrder();
    }
}

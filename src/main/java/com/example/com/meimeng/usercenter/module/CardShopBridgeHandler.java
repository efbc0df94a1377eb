/*
 * Registers JavaScript bridge handlers on a BridgeWebView so a shop web page can reload its home,
 * open a user's card, start a purchase or a top-up, and signal card deletion. A purchase with a
 * positive amount shows an H5 confirm dialog first. Otherwise it goes straight to
 * initPayMoneyDialog, which routes by channel either to ThirdPayManager or to a chain of three
 * requests: certificationCallBack, then postPayLocationCallBack, then postInvitationCallBack. All
 * three requests share orderIds. The isPay flag is set by the purchase handler and cleared by the
 * top-up handler, and it decides whether third-party results open the pay-result page or only show
 * a toast. Many outcomes post CardManagerEvent.CardDeletH5 on the bus.
 */
package com.example.com.meimeng.usercenter.module;

import android.content.Context;

import cn.com.calriro.diz.chat.paychat.bean.BaseBean;
import cn.com.calriro.diz.chat.paychat.bean.ChanelBean;
import cn.com.calriro.diz.chat.paychat.module.ChatUserInvitationModuel;
import cn.com.calriro.diz.chat.paychat.module.QueryWalletModule;
import cn.com.calriro.diz.chat.paychat.util.ClickFilter;
import cn.com.calriro.diz.chat.paychat.view.dialog.MMNewReChargeDialog;
import cn.com.calriro.module.auth.pay.ThirdPayManager;
import cn.com.calriro.module.auth.pay.interfaces.OnPayResultListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltenia.core.common.eventbus.BusHelper;
import com.raltenia.core.common.net.callbacks.RequestCallback;
import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.login.view.dialog.PayMoneyDialog;
import com.example.com.meimeng.login.view.dialog.PayMoneyH5Dialog;
import com.example.com.meimeng.main.event.CardManagerEvent;
import com.example.com.meimeng.main.module.JsShopModel;
import com.example.com.meimeng.usercenter.view.dialog.RechargeSuccessDialog;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;

import pushlish.tang.com.commonutils.others.EmptyUtils;
import pushlish.tang.com.commonutils.others.ToastSafeUtils;

/***
 *  H5支付的 处理
 */

public class CardShopBridgeHandler extends MMBaseWebviewHanlder implements OnPayResultListener, PayMoneyH5Dialog.onClickH5Pay {
  /**
   * True after a purchase request and false after a top-up request. The third-party result methods
   * read it to choose between the pay-result page and a toast.
   */
  private boolean isPay = false;
  //迈棚余额的
  private PayMoneyDialog payMoneyDialog;
  /**
   * Third-party payment client, bound to the current user in init and reporting back through this
   * class's paySuccess, payFailed and payCancel.
   */
  private ThirdPayManager thirdPay;
  /**
   * Order code of the latest purchase request; buyH5OnClick pays this order once the H5 dialog is
   * confirmed.
   */
  private String orderId;
  private PayMoneyH5Dialog payMoneyH5Dialog;


  public CardShopBridgeHandler(Context mContext, BridgeWebView bridgeWebView) {
    super(mContext, bridgeWebView);
    // init uses mContext and mBridgeWebView from the base class, so it runs only after super.
    init();
  }

  @Override
  protected void init() {
    thirdPay = new ThirdPayManager(mContext);
    // The user id is read once here, so a later account change is not picked up by this instance.
    thirdPay.bindUerId(SharedPreferencesUtil.getUserId());
    thirdPay.setOnPayResultListener(this);

    mBridgeWebView.registerHandler("destroy", new BridgeHandler() {
      @Override
      public void handler(String data, CallBackFunction function) {
        if (mBridgeWebView != null && mBridgeWebView.canGoBack()) {
        }
      }
    });

    //返回商铺中的 内容
    mBridgeWebView.registerHandler("backCarFn", new BridgeHandler() {
      @Override
      public void handler(String data, CallBackFunction function) {
        // The shop home reloads only when the view has history. The address carries the current
        // uid and token as query parameters plus a fixed iap value.
        if (mBridgeWebView != null && mBridgeWebView.canGoBack()) {
          StringBuffer sb = new StringBuffer();
          sb.append("http://interface.example:8080/dist/#/HOME?uid=")
                  .append(SharedPreferencesUtil.getUserId()).append("&token=" + SharedPreferencesUtil.getUserToken()).append("&iap=NO");
          mBridgeWebView.loadUrl(sb.toString());
        }

      }
    });
    //查看用户名片详情
    mBridgeWebView.registerHandler("otherDetail", new BridgeHandler() {
      @Override
      public void handler(String data, CallBackFunction function) {
        String toUid = "";
        Gson gson = new Gson();
        // If parsing yields an empty model, toUid stays an empty string and the card page still
        // opens with that value.
        JsShopModel jsShopModel = gson.fromJson(data.toString(), JsShopModel.class);
        if (!EmptyUtils.isEmpty(jsShopModel)) {
          toUid = jsShopModel.getItem();
        }

        ARouter.getInstance().build("/user/card/info/")
                .withString("toUid", toUid)
                .navigation();
      }
    });

    //发现商场页的购买
    mBridgeWebView.registerHandler("meimengPay", new BridgeHandler() {
      @Override
      public void handler(String data, CallBackFunction function) {
        // Marks the flow as a purchase before any dialog opens, so a later third-party result goes
        // to the pay-result page.
        isPay = true;
        Gson gson = new Gson();
        JsShopModel jsShopModel = gson.fromJson(data.toString(), JsShopModel.class);
        // Kept in a field because the H5 confirm dialog calls back later through buyH5OnClick.
        orderId = jsShopModel.getOrderCode();
        // Example: money 30.7 shows the H5 dialog with "30", since the int cast truncates. Money
        // 0, or an empty money, skips the dialog and pays directly through the channel the page
        // sent.
        if (!EmptyUtils.isEmpty(jsShopModel.getMoney())) {
          //显示的 H5的下单
          if (jsShopModel.getMoney() > 0) {
            // When ClickFilter.filter() returns true, nothing is shown for this call.
            if (!ClickFilter.filter()) {
              String money = String.valueOf((int) jsShopModel.getMoney());
              payMoneyH5Dialog = new PayMoneyH5Dialog(mContext, money);
              payMoneyH5Dialog.setOnClickH5Pay(CardShopBridgeHandler.this);
              payMoneyH5Dialog.show();
            }
          } else {
            //跳转 支付方式去支付
            initPayMoneyDialog(orderId, jsShopModel.getPayChanel());
          }
        } else {
          //跳转 支付方式去支付
          initPayMoneyDialog(orderId, jsShopModel.getPayChanel());
        }

      }
    });

    //发现商场中的充值
    mBridgeWebView.registerHandler("chongzhi", new BridgeHandler() {
      @Override
      public void handler(String data, CallBackFunction function) {
        // A top-up switches third-party results back to plain toast messages.
        isPay = false;
        if (!EmptyUtils.isEmpty(data)) {
          Gson gson = new Gson();
          JsShopModel jsShopModel = gson.fromJson(data.toString(), JsShopModel.class);
          if (!EmptyUtils.isEmpty(jsShopModel)) {
            //显示支付对话框
            if (!ClickFilter.filter()) {
              payMoneyDialog = new PayMoneyDialog(mContext, jsShopModel.getOrderCode(), jsShopModel.getMoney());
              // Results from this dialog go to onPayResultPay, not to this class's own
              // OnPayResultListener methods.
              payMoneyDialog.setOnPayResultPay(onPayResultPay);
              payMoneyDialog.show();
            }
          }
        }
      }
    });
    //删除卡片
    mBridgeWebView.registerHandler("deleteByIndex", new BridgeHandler() {
      @Override
      public void handler(String data, CallBackFunction function) {
        // Both deletion handlers ignore their data and post the same bus event, leaving any
        // refresh to its listeners.
        BusHelper.postEvent(new CardManagerEvent.CardDeletH5());

      }
    });
    //删除卡片
    mBridgeWebView.registerHandler("deletClick", new BridgeHandler() {
      @Override
      public void handler(String data, CallBackFunction function) {
        BusHelper.postEvent(new CardManagerEvent.CardDeletH5());

      }
    });

  }


  //H5下单支付，
  private String orderIds;

  /**
   * First step of the chain. Code 200 with empty data places the payment, and code 200 with data
   * only shows the message. Any other code closes the H5 dialog and opens a recharge dialog. A
   * null parse result does nothing.
   */
  public RequestCallback<String> certificationCallBack = new RequestCallback<String>() {
    @Override
    public void onSuccess(String response) {
      Gson gson = new Gson();
      ChanelBean chanelBean = gson.fromJson(response, ChanelBean.class);
      if (chanelBean != null) {
        if (chanelBean.getCode() == 200) {
          //data 为空时直接下单支付，否则提示返回的消息
          if (EmptyUtils.isEmpty(chanelBean.getData())) {
            // Reads orderIds, so initPayMoneyDialog must have stored it before the certification
            // request was sent.
            QueryWalletModule.postPayLocation(mContext, orderIds, postPayLocationCallBack);
          } else {
            try {
              ToastSafeUtils.showShortToast(mContext, chanelBean.getMessage().toString());
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        } else {
          if (payMoneyH5Dialog != null) {
            payMoneyH5Dialog.dismiss();
          }
          //请求未成功时显示充值对话框
          mmNewReChargeDialog = new MMNewReChargeDialog(mContext);
          mmNewReChargeDialog.show();
        }
      }
    }

    @Override
    public void onFailed(String message) {
      ToastSafeUtils.showShortToast(mContext, message.toString());
    }
  };

  /**
   * Second step. On code 200 it posts the refresh event, opens the result page with 1, closes the
   * H5 dialog and sends the invitation for the order. Any other code opens the result page with 2
   * and toasts the message. A null parse result still posts the refresh event.
   */
  public RequestCallback<String> postPayLocationCallBack = new RequestCallback<String>() {
    @Override
    public void onSuccess(String response) {
      Gson gson = new Gson();
      BaseBean baseBean = gson.fromJson(response, BaseBean.class);
      if (baseBean != null) {

        if (baseBean.getCode() == 200) {
          BusHelper.postEvent(new CardManagerEvent.CardDeletH5());
          ARouter.getInstance().build("/home/pay/result").withInt("payResult", 1).navigation();
          if (payMoneyH5Dialog != null) {
            payMoneyH5Dialog.dismiss();
          }
          ChatUserInvitationModuel.postInvationToPerson(mContext, orderIds, SharedPreferencesUtil.getUserId(), postInvitationCallBack);
        } else {
          ARouter.getInstance().build("/home/pay/result").withInt("payResult", 2).navigation();
          ToastSafeUtils.showShortToast(mContext, baseBean.getMessage().toString());
        }
      } else {
        BusHelper.postEvent(new CardManagerEvent.CardDeletH5());
      }

    }

    @Override
    public void onFailed(String message) {

    }
  };

  /**
   * Last step; only a non-200 code is shown to the user, and success stays silent.
   */
  public RequestCallback<String> postInvitationCallBack = new RequestCallback<String>() {
    @Override
    public void onSuccess(String response) {
      Gson gson = new Gson();
      BaseBean baseBean = gson.fromJson(response, BaseBean.class);
      if (baseBean != null && baseBean.getCode() != 200) {
        ToastSafeUtils.showShortToast(mContext, baseBean.getMessage());
      }
    }

    @Override
    public void onFailed(String message) {
      ToastSafeUtils.showShortToast(mContext, message.toString());
    }
  };

  private RechargeSuccessDialog successDialog;
  /**
   * Handles results from the top-up PayMoneyDialog. Each outcome closes that dialog first, and
   * success also opens the recharge success dialog.
   */
  public PayMoneyDialog.onPayResultPay onPayResultPay = new PayMoneyDialog.onPayResultPay() {
    @Override
    public void paySuccess() {
      if (payMoneyDialog != null) {
        payMoneyDialog.dismiss();
      }
      initRechargeSuccessDialog();
      ToastSafeUtils.showShortToast(mContext, "充值成功");

    }

    @Override
    public void payFailed() {
      if (payMoneyDialog != null) {
        payMoneyDialog.dismiss();
      }
      ToastSafeUtils.showShortToast(mContext, "充值失败");
    }

    @Override
    public void payCancel() {
      if (payMoneyDialog != null) {
        payMoneyDialog.dismiss();
      }
      ToastSafeUtils.showShortToast(mContext, "充值取消");
    }
  };
  private MMNewReChargeDialog mmNewReChargeDialog;


  /**
   * A purchase opens the result page with 1 and sends the order invitation, while a top-up only
   * shows a toast. In both cases the refresh event is posted.
   */
  @Override
  public void paySuccess() {
    if (isPay) {
      ARouter.getInstance().build("/home/pay/result").withInt("payResult", 1).navigation();
      ChatUserInvitationModuel.postInvationToPerson(mContext, orderIds, SharedPreferencesUtil.getUserId(), postInvitationCallBack);
    } else {
      ToastSafeUtils.showShortToast(mContext, "充值成功");
    }
    BusHelper.postEvent(new CardManagerEvent.CardDeletH5());
  }

  /**
   * A purchase opens the result page with 2 and posts the refresh event; a top-up only shows a
   * toast.
   */
  @Override
  public void payFailed() {
    if (isPay) {
      ARouter.getInstance().build("/home/pay/result").withInt("payResult", 2).navigation();
      BusHelper.postEvent(new CardManagerEvent.CardDeletH5());
    } else {
      ToastSafeUtils.showShortToast(mContext, "充值失败");
    }
  }

  @Override
  public void payCancel() {
    // Same branching as payFailed, differing only in the toast text.
    if (isPay) {
      ARouter.getInstance().build("/home/pay/result").withInt("payResult", 2).navigation();
      BusHelper.postEvent(new CardManagerEvent.CardDeletH5());
    } else {
      ToastSafeUtils.showShortToast(mContext, "充值取消");
    }
  }


  //按支付渠道 strType 发起支付
  private void initPayMoneyDialog(String ordId, String strType) {
    // Example: strType "2" stores the order and calls thirdPay.pay(0, ordId), and "3" calls pay(1,
    // ordId). "1" or any other number goes through the certification chain. An empty type or order
    // only shows a toast, and a non-numeric strType makes Integer.valueOf throw.
    if (!ClickFilter.filter()) {
      if (EmptyUtils.isEmpty(strType) || EmptyUtils.isEmpty(ordId)) {
        ToastSafeUtils.showShortToast(mContext, "请选择支付方式");
        return;
      }
      // Stored before dispatch because the chain callbacks and paySuccess read orderIds later.
      orderIds = ordId;
      int type = Integer.valueOf(strType).intValue();
      switch (type) {
        case 1:
          QueryWalletModule.postCertification(mContext, ordId, 5, certificationCallBack);
          break;
        case 2:
          thirdPay.pay(0, ordId);
          break;
        case 3:
          thirdPay.pay(1, ordId);
          break;
        default:
          QueryWalletModule.postCertification(mContext, ordId, 5, certificationCallBack);
          break;
      }
    }

  }

  private void initRechargeSuccessDialog() {
    // A new success dialog is created on every call rather than reused.
    successDialog = new RechargeSuccessDialog(mContext);
    successDialog.show();
  }

  @Override
  public void buyH5OnClick() {
    // Confirming the H5 dialog always pays the stored orderId through channel "1", the
    // certification chain.
    initPayMoneyDialog(orderId, "1");
  }
}

/*
 * Confirms a payment. It shows the order total computed from the sub-order list, queries the
 * wallet balance for display, and keeps a chosen pay code that the confirm button hands to
 * OnWalletPayClick. Tapping any of the three method rows opens a MMReChargeDialog with this dialog
 * as its onChoosePay listener. The code it reports comes back through chooseTrid, which stores it
 * and shows only the matching row. The code starts at 5, the local wallet, so confirming without
 * choosing reports the wallet.
 */
package cn.com.calriro.diz.chat.paychat.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calriro.diz.chat.R;
import cn.com.calriro.diz.chat.paychat.bean.QueryWallterBean;
import cn.com.calriro.diz.chat.paychat.event.BalanceWalletEvent;
import cn.com.calriro.diz.chat.paychat.module.QueryWalletModule;
import cn.com.calriro.module.auth.pay.model.UserOrderModel;

import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.List;

import pushlish.tang.com.commonutils.others.EmptyUtils;
import pushlish.tang.com.commonutils.others.ToastSafeUtils;

public class MMWalletDialog extends BaseDialog implements MMReChargeDialog.onChoosePay, View.OnClickListener{

    private Context mContext;
    private TextView surplusTv;//余额
    private LinearLayout commentPaylly;//本地支付布局
    private double flotMoney=0.0;
    private LinearLayout zfbPaylly;//支付宝支付布局
    private LinearLayout wxPaylly;//微信支付布局
    private double payMoney=0;
    /**
     * Order lines used for the displayed total; they must be set before the dialog is first shown,
     * because the total is computed only in initView during onCreate.
     */
    private List<UserOrderModel.OrderBean.OrderSubListBean> mSubListBeanList;
    private OnWalletPayClick onWalletPayClick;
    private TextView payMoneyTitleTv;
    private MMReChargeDialog mmReChargeDialog;
    /**
     * Holds 0, 1 or 5 as reported by MMReChargeDialog; any other code is stored as given but
     * displayed as the wallet row.
     */
    private int choosePayCode=5;//默认支付方式 本地钱包
    private TextView closePayTv;
    private TextView surePayTv;
    private LinearLayout chosePayItem;
    public void setSubListBeanList(List<UserOrderModel.OrderBean.OrderSubListBean> subListBeanList){
        this.mSubListBeanList = subListBeanList;
    }

    public void setOnWalletPayClick(OnWalletPayClick onWalletPayClick){
        this.onWalletPayClick = onWalletPayClick;
    }

    public MMWalletDialog(@NonNull Context context,double payMoney) {
        super(context);
        this.mContext = context;
        this.payMoney = payMoney;
    }

    @Override
    public int setContentLayout() {
        return R.layout.dialog_msg_pay_money_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // The balance query is posted after initView so surplusTv is assigned before
        // onBackQueryWallet writes to it.
        QueryWalletModule.postQueryWalletMoney(mContext);
        initData();
    }

    private void initData() {

    }

    private void initView(){
        commentPaylly = (LinearLayout)findViewById(R.id.mm_pay_dialog_item);
        zfbPaylly = (LinearLayout)findViewById(R.id.pay_dialog_cb_zfb_lly);
        wxPaylly = (LinearLayout)findViewById(R.id.pay_dialog_cb_wx_lly);
        commentPaylly.setOnClickListener(this);
        zfbPaylly.setOnClickListener(this);
        wxPaylly.setOnClickListener(this);
        payMoneyTitleTv = (TextView) findViewById(R.id.mm_pay_dialog_money);
        surplusTv = (TextView)findViewById(R.id.mm_pay_dialog_surplus);
        findViewById(R.id.pay_dialog_sure).setOnClickListener(onSurePayClick);
        findViewById(R.id.pay_dialog_close).setOnClickListener(onCloseClick);
        // With no list set, the title keeps the text from the layout.
        if(mSubListBeanList!=null){
            double realPayMoney=0.0;
              // The total is the sum of count times amount. For lines (amount 2.5, count 2) and
              // (1.0, 3) it is 5.0 + 3.0 = 8.0, shown as "￥8.0".
              for(int i=0 ; i<mSubListBeanList.size();i++){
                 double amount = mSubListBeanList.get(i).getAmount();
                 int count = mSubListBeanList.get(i).getCount();
                 realPayMoney+=count*amount;
              }
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("￥").append(realPayMoney);
            payMoneyTitleTv.setText(stringBuffer.toString());
        }
    }

    /**
     * 按钮选择点击事件
     */
    @Override
    public void chooseTrid(int code) {
        choosePayCode = code;
       // Exactly one of the three rows is left visible; an unknown code falls back to the wallet
       // row, the same as 5.
       switch (code){
           //0是支付宝支付，1是微信支付  5本地钱包
           case 0:
               commentPaylly.setVisibility(View.GONE);
               zfbPaylly.setVisibility(View.VISIBLE);
               wxPaylly.setVisibility(View.GONE);
               break;
           case 1:
               commentPaylly.setVisibility(View.GONE);
               zfbPaylly.setVisibility(View.GONE);
               wxPaylly.setVisibility(View.VISIBLE);
               break;
           case 5:
               commentPaylly.setVisibility(View.VISIBLE);
               zfbPaylly.setVisibility(View.GONE);
               wxPaylly.setVisibility(View.GONE);
               break;
           default:
               commentPaylly.setVisibility(View.VISIBLE);
               zfbPaylly.setVisibility(View.GONE);
               wxPaylly.setVisibility(View.GONE);
               break;
       }
    }

    @Override
    public void onClick(View v) {
        // The same handler serves all three rows. The chooser opens only when an OnWalletPayClick
        // is set, and a new MMReChargeDialog is built on each tap.
        if(onWalletPayClick!=null){
            mmReChargeDialog = new MMReChargeDialog(mContext,payMoney);
            mmReChargeDialog.setOnChoosePay(MMWalletDialog.this);
            mmReChargeDialog.show();
        }
    }

    public View.OnClickListener onCloseClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    public View.OnClickListener onSurePayClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Passes the current code without dismissing; closing is left to the close button or
            // to the caller.
            if(onWalletPayClick!=null){
                onWalletPayClick.isOnWalletPay(choosePayCode);
            }
        }
    };

    @Subscribe
    public void onBackQueryWallet(BalanceWalletEvent balanceWalletEvent){
        // A null model or a code other than 200 shows the failure toast; an empty data part leaves
        // the balance text unchanged.
        QueryWallterBean walletModel = balanceWalletEvent.getModel(QueryWallterBean.class);
        if(walletModel==null){
            ToastSafeUtils.showShortToast(mContext,"查询失败");
        }else {
            int code = walletModel.getCode();
            if(code==200){
                if(!EmptyUtils.isEmpty(walletModel.getData())){
                    flotMoney = walletModel.getData().getMoney();
                    // Double concatenation, so a balance of 15 shows as "15.0".
                    surplusTv.setText(""+flotMoney);
                }
            }else {
                ToastSafeUtils.showShortToast(mContext,"查询失败");
            }
        }
    }

    /**
     * 校验余额是否足够
     */
    private boolean isRuleMoney(double priceMoney,double meMoney){
        boolean rule = false;
        // If EmptyUtils judges either amount empty, the check fails without a toast.
        if(EmptyUtils.isEmpty(priceMoney)) return rule;
        if(EmptyUtils.isEmpty(meMoney)) return rule;
        // Equal amounts pass: price 10 with balance 10 gives true, while balance 9.5 gives false
        // and the shortage toast.
        if(meMoney>priceMoney || meMoney==priceMoney){
            rule = true;
        }else{
            ToastSafeUtils.showShortToast(mContext,"余额不足");
        }
        return rule;
    }
    //==============================================支付回调接口===========================================
    public interface OnWalletPayClick{
        /**
         * Receives the stored pay code: 0, 1 or 5, unless chooseTrid was given another value.
         */
        void isOnWalletPay(int payType);
    }
}

/*
 * Shows a payment-method chooser with the wallet balance. On creation it wires the click targets
 * and asks QueryWalletModule for the balance. onBackQueryWallet later fills in the balance and
 * decides whether the recharge button or the wallet check icon is shown. Tapping the wx, zfb or
 * wallet row reports a code (1, 0 or PAY_LOCATION = 5) to the onChoosePay listener and dismisses
 * the dialog, while the recharge button posts a CardRechargeEvent on the bus instead. The zfb and
 * wx selection flags are kept mutually exclusive and mirrored in the two check icons.
 */
package cn.com.calriro.diz.chat.paychat.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.calriro.diz.chat.R;
import cn.com.calriro.diz.chat.paychat.bean.QueryWallterBean;
import cn.com.calriro.diz.chat.paychat.event.BalanceWalletEvent;
import cn.com.calriro.diz.chat.paychat.module.CardPayEventMananger;
import cn.com.calriro.diz.chat.paychat.module.QueryWalletModule;
import cn.com.calriro.diz.chat.paychat.util.ClickFilter;

import com.raltenia.core.common.eventbus.BusHelper;
import com.hwangjr.rxbus.annotation.Subscribe;

import pushlish.tang.com.commonutils.others.EmptyUtils;
import pushlish.tang.com.commonutils.others.ToastSafeUtils;

public class MMReChargeDialog extends BaseDialog implements View.OnClickListener {

    private TextView rechargeTv;
    private Context mContext;
    protected ImageView zfbImgView;
    protected ImageView wxImgView;
    private TextView balanceMoneyTv;
    private TextView balanceTipTv;
    /**
     * Amount to be paid, compared against the queried balance to choose between showing the
     * recharge button and the wallet check icon.
     */
    private double payMoney;
    /**
     * Last balance read from a successful wallet query; stays 0.0 until one arrives.
     */
    private double flotMoney=0.0;
    private ImageView locationCb;
    /**
     * At most one of isZfbCloose and isWeiXinCloose is true: selecting one clears the other, and
     * tapping a selected one clears it.
     */
    private boolean isZfbCloose = false;
    private boolean isWeiXinCloose = false;
    private MMReChargeDialog.onChoosePay onChoosePay;
    /**
     * Callback for the chosen method; chooseTrid receives 0 for zfb, 1 for wx and PAY_LOCATION for
     * the local wallet.
     */
    public interface onChoosePay{
        void chooseTrid(int code);
    }

    public void setOnChoosePay(MMReChargeDialog.onChoosePay onChoosePay){
        this.onChoosePay = onChoosePay;
    }

    public MMReChargeDialog(@NonNull Context context,double payMoney) {
        super(context);
        this.mContext = context;
        this.payMoney = payMoney;
    }

    @Override
    public int setContentLayout() {
        return R.layout.dialog_msg_pay_blank_money_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // The query is posted after initView so the balance views are assigned before
        // onBackQueryWallet writes to them.
        QueryWalletModule.postQueryWalletMoney(mContext);
    }

    private void initView(){
        findViewById(R.id.pay_dialog_close).setOnClickListener(this);
        findViewById(R.id.pay_dialog_black).setOnClickListener(this);
        findViewById(R.id.pay_dialog_cb_wx_lly).setOnClickListener(this);
        findViewById(R.id.pay_dialog_cb_zfb_lly).setOnClickListener(this);
        rechargeTv = (TextView) findViewById(R.id.pay_dialog_recharge);
        rechargeTv.setOnClickListener(this);
        findViewById(R.id.pay_dialog_user_money).setOnClickListener(this);
        balanceMoneyTv = (TextView) findViewById(R.id.pay_dialog_balance_money);
        balanceTipTv = (TextView) findViewById(R.id.pay_dialog_money_tip);

        zfbImgView = (ImageView)findViewById(R.id.pay_dialog_cb_zfb);
        wxImgView = (ImageView)findViewById(R.id.pay_dialog_cb_wx);
        locationCb = (ImageView)findViewById(R.id.pay_dialog_cb_location);
    }

    @Override
    public void onClick(View v) {
        // Each id is checked by its own if; since a view has one id, one click runs at most one
        // branch.
        if(v.getId()==R.id.pay_dialog_close){//关闭
            dismiss();
        }
        if(v.getId()==R.id.pay_dialog_black){//背景
            dismiss();
        }
        if(v.getId()==R.id.pay_dialog_cb_wx_lly){//微信
            onClickWx();
        }
        if(v.getId()==R.id.pay_dialog_cb_zfb_lly){//支付宝
            onClickZfb();
        }
        if(v.getId()==R.id.pay_dialog_user_money){//用户钱包
           locationPay();
        }
        if(v.getId()==R.id.pay_dialog_recharge){//充值
           // The recharge event is posted only when ClickFilter.filter() returns false.
           if(!ClickFilter.filter()){
               onRechare();
           }
        }
    }

    private void onRechare() {
        BusHelper.postEvent(new CardPayEventMananger.CardRechargeEvent());
    }

    /**
     *
     * 本地钱包
     */
    public static final int PAY_LOCATION = 5;
    /**
     * Reports PAY_LOCATION and closes; with no listener set the tap does nothing and the dialog
     * stays open.
     */
    public void locationPay(){
        if(onChoosePay!=null){
            onChoosePay.chooseTrid(PAY_LOCATION);
            dismiss();
        }
    }

    /**
     * 微信
     */
    public void onClickWx() {
        // The icons are toggled first, then the listener gets code 1 whether this tap selected or
        // cleared wx, and the dialog closes; the toggled icons only stay on screen when no
        // listener is set.
        if(isWeiXinCloose){
            isWeiXinCloose = false;
            wxImgView.setImageResource(R.drawable.shoppingcart_icon_choose_normal);
        }else{
            isWeiXinCloose = true;
            isZfbCloose = false;
            wxImgView.setImageResource(R.drawable.shoppingcart_icon_choose_selected);
            zfbImgView.setImageResource(R.drawable.shoppingcart_icon_choose_normal);
        }
        if(onChoosePay!=null){
            onChoosePay.chooseTrid(1);
            dismiss();
        }
    }

    /*** 支付宝*/
    public void onClickZfb() {
        // Same toggle as onClickWx for the zfb row, reporting code 0 to the listener.
        if(isZfbCloose){
            isZfbCloose=false;
            zfbImgView.setImageResource(R.drawable.shoppingcart_icon_choose_normal);
        }else{
            isZfbCloose = true;
            isWeiXinCloose = false;
            wxImgView.setImageResource(R.drawable.shoppingcart_icon_choose_normal);
            zfbImgView.setImageResource(R.drawable.shoppingcart_icon_choose_selected);
        }
        if(onChoosePay!=null){
            onChoosePay.chooseTrid(0);
            dismiss();
        }
    }

    @Subscribe
    public void onBackQueryWallet(BalanceWalletEvent balanceWalletEvent){
        // A null model and any code other than 200 both show the failure toast; a 200 reply with
        // empty data changes nothing on screen.
        QueryWallterBean walletModel = balanceWalletEvent.getModel(QueryWallterBean.class);
        if(walletModel==null){
            ToastSafeUtils.showShortToast(mContext,"查询失败");
        }else {
            int code = walletModel.getCode();
            if(code==200){
                if(!EmptyUtils.isEmpty(walletModel.getData())){
                    flotMoney = walletModel.getData().getMoney();
                    // String concatenation of a double, so a balance of 20 shows as "20.0".
                    balanceMoneyTv.setText(""+flotMoney);
                    // Example: payMoney 30 with balance 20 shows the recharge button and hides the
                    // wallet check; balance 30 or more does the reverse, since an equal amount
                    // counts as enough.
                    if(payMoney>flotMoney){
                        rechargeTv.setVisibility(View.VISIBLE);
                        locationCb.setVisibility(View.GONE);
                    }else{
                        rechargeTv.setVisibility(View.GONE);
                        locationCb.setVisibility(View.VISIBLE);
                    }
                }
            }else {
                ToastSafeUtils.showShortToast(mContext,"查询失败");
            }
        }
    }
}

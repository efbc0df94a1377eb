/*
 * Lets the user pick one, two or three times a base price and hands the choice back through an
 * initMMWalletOnclick listener. The constructor stores the price and a picture key. onCreate then
 * sizes the window, inflates the layout, finds the views, loads the pay_money format string and
 * applies the x1 default. Radio changes rewrite the shown amount and the multiplier, and the pay
 * button reports totalPayMoney with the multiplier before dismissing. The context passed in must
 * be an Activity, because setParam casts it.
 */
package cn.com.calriro.diz.chat.paychat.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.com.calriro.diz.chat.R;
import cn.com.calriro.diz.chat.core.network.ImageUtils;
import cn.com.calriro.diz.chat.paychat.factory.MMChatFactory;

public class MMMsgPayDialog extends Dialog implements View.OnClickListener {

  private Context mContext;
  private RadioButton onePayBtn;
  private RadioButton twoPayBtn;
  private RadioButton threePayBtn;
  private RadioButton selfPayBtn;
  private RadioGroup selecRadioGroup;
  private TextView payShowTv;
  private String pay_money;
  private TextView payCard;
  private float priceFromat;
  private float price;
  private String pic;
  private ImageView mmPriceIcon;
  private MMChatFactory factory;

  /**
   * Optional; when it is unset, the pay button only dismisses the dialog.
   */
  private initMMWalletOnclick initMMWalletOnclick;

  public interface initMMWalletOnclick {
    void initMMWallte(Double money, int multiple);
  }

  public void setInitMMWalletOnclick(MMMsgPayDialog.initMMWalletOnclick initMMWalletOnclick) {
    this.initMMWalletOnclick = initMMWalletOnclick;
  }

  public MMMsgPayDialog(@NonNull Context context, float price, String pic) {
    super(context, R.style.BlankDialog);
    mContext = context;
    this.price = price;
    this.pic = pic;
  }

  /**
   * initWindow runs before super.onCreate and setParam after it, and setContentView follows both.
   * initData must run before initDefaultChoose, because that method formats with pay_money, which
   * stays null until initData loads it.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    factory = MMChatFactory.getInstance();
    // Every amount shown is a multiple of this price, cents included.
    priceFromat = price;
    Window win = getWindow();
    initWindow(win);
    super.onCreate(savedInstanceState);
    setParam(win);
    setContentView(R.layout.dialog_pay_msg_money_layout);
    initView();
    initData();
    initDefaultChoose();
  }

  private void setParam(Window window) {
    window.setWindowAnimations(R.style.base_ios_anim);
    WindowManager.LayoutParams wl = window.getAttributes();
    wl.x = 0;
    wl.y = ((Activity) mContext).getWindowManager().getDefaultDisplay().getHeight();
    wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
    wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    onWindowAttributesChanged(wl);
    setCanceledOnTouchOutside(true);
  }

  private void initWindow(Window window) {
    window.getDecorView().setPadding(0, 0, 0, 0);
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    window.setAttributes(lp);
  }

  private void initView() {
    onePayBtn = (RadioButton) findViewById(R.id.mm_pay_one);
    // The one-times button is checked before the group listener is attached, so this does not fire
    // initDefaultChoose while pay_money is still null.
    onePayBtn.setChecked(true);
    twoPayBtn = (RadioButton) findViewById(R.id.mm_pay_double);
    threePayBtn = (RadioButton) findViewById(R.id.mm_pay_three);
    selfPayBtn = (RadioButton) findViewById(R.id.mm_pay_self);
    mmPriceIcon = (ImageView) findViewById(R.id.mm_pricture_icon);

    selecRadioGroup = (RadioGroup) findViewById(R.id.mm_pay_radiogroup);
    payCard = (TextView) findViewById(R.id.mm_pay_card);
    payShowTv = (TextView) findViewById(R.id.mm_pay_show);
    findViewById(R.id.mm_pay_go).setOnClickListener(this);

    selecRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        if (checkedId == R.id.mm_pay_one) {
          initDefaultChoose();
        }

        if (checkedId == R.id.mm_pay_double) {
          // With priceFromat 9.5 this shows 19.0 in the pay_money format. Only mutiple changes here;
          // totalPayMoney stays at the base price.
          payCard.setText(String.format(pay_money, priceFromat * 2));
          payShowTv.setText("X2");
          mutiple = 2;
        }

        if (checkedId == R.id.mm_pay_three) {
          payCard.setText(String.format(pay_money, priceFromat * 3));
          payShowTv.setText("X3");
          mutiple = 3;
        }

        // Choosing the self-defined option changes nothing; the amount, label, multiplier and
        // total keep whatever the previous choice set.
        if (checkedId == R.id.mm_pay_self) {

        }
      }
    });
    // The image URL is the factory prefix followed directly by pic, with no separator added
    // between them.
    if (mmPriceIcon != null) {
      StringBuffer buffer = new StringBuffer();
      buffer.append(factory.getmQiniuUrlPrefix()).append(pic);
      ImageUtils.setImageViewUrl(buffer.toString(), 0, mmPriceIcon);
    }
  }

  private double totalPayMoney;
  private int mutiple;
  private static final int DEFAULT_MUTIPLE = 1;

  /**
   * Resets to the base price. With priceFromat 9.5, the card shows 9.5 through pay_money, the
   * label reads X1, the total becomes 9.5 and the multiplier becomes 1. The method also runs
   * whenever the one-times button is checked again.
   */
  private void initDefaultChoose() {
    payCard.setText(String.format(pay_money, priceFromat));
    payShowTv.setText("X1");
    totalPayMoney = priceFromat;
    mutiple = DEFAULT_MUTIPLE;
  }

  /**
   * Only the pay button registers this listener. totalPayMoney is boxed into the Double parameter
   * of the callback.
   */
  @Override public void onClick(View v) {
    if (initMMWalletOnclick != null) {
      initMMWalletOnclick.initMMWallte(totalPayMoney, mutiple);
    }
    dismiss();
  }

  /**
   * Loads the format string from resources and shows the base price once; initDefaultChoose writes
   * the same text again right after.
   */
  private void initData() {
    pay_money = mContext.getString(R.string.msg_pay_change_money);
    String.format(pay_money, priceFromat);
    payCard.setText(String.format(pay_money, priceFromat));
  }
}

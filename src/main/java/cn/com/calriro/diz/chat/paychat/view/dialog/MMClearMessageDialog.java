/*
 * Shows a confirmation with a clear button and a cancel button, inflated from the layout that
 * setContentLayout returns. onCreate runs the base class setup first, then styles the window and
 * wires both buttons to onClick. Cancel dismisses the dialog. Clear only calls the listener
 * registered through setOnClearMessage, so the dialog stays open unless that listener closes it.
 */
package cn.com.calriro.diz.chat.paychat.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.com.calriro.diz.chat.R;

public class MMClearMessageDialog extends BaseDialog implements View.OnClickListener {
  private Context mContext;

  public interface onClickClearMessage {
    void onClickClearMessage();
  }

  private onClickClearMessage onClearMessage;

  public MMClearMessageDialog(@NonNull Context context) {
    super(context);
    mContext=context;
  }

  @Override
  public int setContentLayout() {
    return R.layout.dialog_set_clear_message_layout;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // 拿到Dialog的Window, 修改Window的属性
    setParam(window);
    initView();
  }

  private void initView() {
    findViewById(R.id.dialog_set_clear).setOnClickListener(this);
    findViewById(R.id.dialog_set_cancel).setOnClickListener(this);
  }

  /**
   * The cast requires the dialog to be built with an Activity context; any other Context throws
   * ClassCastException here. The vertical offset is set to the full display height, and a tap
   * outside the window closes the dialog.
   */
  private void setParam(Window window){
    window.setWindowAnimations(R.style.base_ios_anim);
    WindowManager.LayoutParams wl=window.getAttributes();
    wl.x=0;
    wl.y=((Activity) mContext).getWindowManager().getDefaultDisplay().getHeight();
    wl.width= ViewGroup.LayoutParams.MATCH_PARENT;
    wl.height= ViewGroup.LayoutParams.WRAP_CONTENT;
    onWindowAttributesChanged(wl);
    setCanceledOnTouchOutside(true);
  }

  @Override public void onClick(View v) {
    if (v.getId()==R.id.dialog_set_cancel){
      dismiss();
    }

    if (v.getId()==R.id.dialog_set_clear){
      if (onClearMessage!=null){
        onClearMessage.onClickClearMessage();
      }

    }
  }

  public void setOnClearMessage(onClickClearMessage onClearMessage) {
    this.onClearMessage = onClearMessage;
  }
}

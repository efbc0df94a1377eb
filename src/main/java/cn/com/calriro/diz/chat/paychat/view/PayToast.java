/*
 * Shows a payment result message in the mm_toast_pay_result text view of the toast's layout.
 */
package cn.com.calriro.diz.chat.paychat.view;

import android.content.Context;
import android.widget.TextView;

import cn.com.calriro.diz.chat.R;

import pushlish.tang.com.commonutils.others.EmptyUtils;

public class PayToast extends BaseToast {

    private Context context;

    private String resultString;

    public PayToast(Context context,String resultString) {
        super(context);
        this.context = context;
        this.resultString = resultString;
        // Runs after super() has inflated rootView and after resultString is assigned, since it
        // needs both.
        initView();
    }

    private void initView(){
        TextView payResultTv = (TextView) rootView.findViewById(R.id.mm_toast_pay_result);
        // If EmptyUtils treats the result as empty, the text view keeps the layout's own text.
        if (!EmptyUtils.isEmpty(resultString)){
            payResultTv.setText(resultString);
        }
    }

    @Override
    public int setContentLayout() {
        return R.layout.mm_pay_toast_layout;
    }
}

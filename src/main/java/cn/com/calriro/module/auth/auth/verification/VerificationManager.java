package cn.com.calriro.module.auth.auth.verification;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮的倒计时：计时中不可再点
 */
public class VerificationManager {

    private static final long COUNT_MILLIS = 60 * 1000;

    private Context mContext;
    private TextView mView;
    private CharSequence mText;
    private CountDownTimer mTimer;

    public VerificationManager(Context context) {
        this.mContext = context;
    }

    public void setView(TextView view) {
        this.mView = view;
        this.mText = view.getText();
    }

    public void startTimerCount() {
        stopTimerCount();
        mView.setEnabled(false);
        mTimer = new CountDownTimer(COUNT_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mView.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                stopTimerCount();
            }
        };
        mTimer.start();
    }

    public void stopTimerCount() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mView != null) {
            mView.setEnabled(true);
            mView.setText(mText);
        }
    }
}

package com.evrabex.commonlib.base;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

/**
 * Event helpers shared by screens.
 */
public class BaseEventHandler {

    private static final int CODE_SECONDS = 60;

    /**
     * After an SMS code is sent, the button counts down "Ns" and takes no taps; at the end it reads
     * 重新获取 again and its tap sends a new code.
     */
    public void codeTime(TextView button, View.OnClickListener onResend) {
        button.setOnClickListener(null);
        new CountDownTimer(CODE_SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                button.setText("重新获取");
                button.setOnClickListener(onResend);
            }
        }.start();
    }
}

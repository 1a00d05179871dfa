/*
 * Keeps a total in seconds, set and shown by setTime. start turns that total into a CountDownTimer
 * that rewrites the text on each tick.
 */
package com.alpha.ysy.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import com.alpha.ysy.utils.TimeUtils;

/**
 * Shows the time left as "HH:mm:ss"; after start() it counts down once a second to 00:00:00.
 */
public class SnapUpCountDownTimerView extends TextView {

    private long seconds;
    private CountDownTimer timer;

    public SnapUpCountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTime(int hours, int minutes, int seconds) {
        // hours * 3600L makes the sum a long. For example, 1 h 2 min 3 s gives 3723.
        this.seconds = hours * 3600L + minutes * 60 + seconds;
        setText(TimeUtils.formatTime(this.seconds));
    }

    public void start() {
        // Only one timer runs, since a new start cancels the old one. The count never changes the
        // seconds field, so a restart begins again from the last setTime value, not from the time
        // left.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 2500 ms left shows 3 seconds rather than 2.
                setText(TimeUtils.formatTime((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                setText(TimeUtils.formatTime(0));
            }
        }.start();
    }
}

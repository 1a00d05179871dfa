/*
 * Drives the first page's timers and text views: it fills a countdown view from milliseconds,
 * pushes a once-per-second countdown into three text fields, toggles and fills text views, and
 * opens the share-bonus screen for a user. Only one countdown runs at a time, because the latest
 * subscription is kept in a shared field and disposed before a new one starts. When a countdown
 * reaches its last tick, the listener given at construction is asked to reload with the caller's
 * type code.
 */
package com.alpha.ysy.eventhandler;

import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.alpha.ysy.ui.ShareBonusDynamicsActivity;
import com.alpha.ysy.utils.TimeUtils;
import com.alpha.ysy.view.SnapUpCountDownTimerView;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

public class FirstPageHandler extends AppBaseEventHandler {
    public FirstPageListener listener;

    public interface FirstPageListener {
        void refreshData(int type);
    }

    public FirstPageHandler(FirstPageListener listener) {
        this.listener = listener;
    }
    /**
     * 处理时间
     */
    public static void setTimer(SnapUpCountDownTimerView mTimer, long mm) {
        // A negative span counts the same as its magnitude; for 3725000 ms the view gets 1 hour, 2
        // minutes and 5 seconds.
        if (mm < 0) {
            mm = -mm;
        }
        long second = mm / 1000;
        mTimer.setTime((int) (second / 3600)
                , (int) (second / 60 % 60)
                , (int) (second % 60));
        mTimer.start();
    }


    public Disposable disposable;
    public final int ISNOTSHOW = 0;
    public final int ISWECHAT = 1;
    public final int ISSHOW = 2;
    /**
     * 监听时间
     */
    public void countDown(long data, TextView hoursText, TextView minutesText,
                         TextView secondsText, int type) {
        Observable<Long> interval = Observable.interval(1, TimeUnit.SECONDS);
        // cancel a countdown that is still running
        if (disposable != null) {
            disposable.dispose();
        }
        // Ticks 0, 1, 2… become data, data-1, … down to 1, so with data 3 the fields show 3, 2,
        // then 1, a second apart; data 0 emits nothing and never calls the listener.
        disposable = interval
                .take(data)
                .map(t -> data - t)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {

                    // Text is only written when all three fields are given; otherwise the ticks
                    // still run so the listener is called.
                    if (hoursText!=null&&(minutesText!=null&secondsText!=null)) {
                        hoursText.setText(TimeUtils.formatHours(aLong));
                        minutesText.setText(TimeUtils.formatMinutes(aLong));
                        secondsText.setText(TimeUtils.formatSeconds(aLong));
                    }

                    // A value of 1 is the final tick, so the fields (when given) are zeroed and the
                    // listener reloads.
                    if (aLong==1){
                        if (hoursText!=null&&(minutesText!=null&secondsText!=null)) {
                            hoursText.setText("00");
                            minutesText.setText("00");
                            secondsText.setText("00");
                        }
                        listener.refreshData(type);
                    }
                });
    }

    public void showButton(int count,TextView textView){
      // Any count other than ISNOTSHOW, including ISWECHAT and ISSHOW, makes the view visible.
      if (count==ISNOTSHOW){
          textView.setVisibility(View.GONE);
      }else{
          textView.setVisibility(View.VISIBLE);
      }
    }

    public void showText(String content,TextView textView){
        // The flag-taking overload exists only from API 24; older devices fall back to the
        // one-argument form.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml( content,Html.FROM_HTML_MODE_LEGACY));
        } else {
            textView.setText(Html.fromHtml(content));
        }
    }

    public void toShareBonusDynamicsActivity(View view,String id){
        Intent intent = new Intent(view.getContext(), ShareBonusDynamicsActivity.class);
        intent.putExtra("userId", id);
        view.getContext().startActivity(intent);
    }
}

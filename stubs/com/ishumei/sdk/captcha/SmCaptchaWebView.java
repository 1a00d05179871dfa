package com.ishumei.sdk.captcha;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.webkit.WebView;

import java.util.UUID;

/**
 * Stand-in for the Ishumei captcha view: initWithOption shows the tip text and reports ready; a tap
 * on the view passes the captcha with a new random rid.
 */
public class SmCaptchaWebView extends WebView {

    public static final int SMCAPTCHA_SUCCESS = 0;
    public static final String MODE_SLIDE = "slide";

    public interface ResultListener {

        void onError(int code);

        void onReady();

        void onSuccess(CharSequence rid, boolean pass);
    }

    public static class SmOption {

        private String appId;
        private String organization;
        private String mode;
        private String tipMessage;
        private String channel;
        private String deviceId;

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setTipMessage(String tipMessage) {
            this.tipMessage = tipMessage;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String tip;

    public SmCaptchaWebView(Context context) {
        super(context);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public int initWithOption(SmOption option, ResultListener listener) {
        tip = option.tipMessage;
        setOnClickListener(v -> listener.onSuccess(UUID.randomUUID().toString().replace("-", ""), true));
        invalidate();
        listener.onReady();
        return SMCAPTCHA_SUCCESS;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tip != null) {
            canvas.drawText(tip, getWidth() / 2f, getHeight() / 2f, paint);
        }
    }
}

/*
 * Handles JPush broadcasts by switching on the intent action. A registration stores the device's
 * registration id in a static field, and a custom message becomes a local notification. Opening a
 * notification launches the login screen when no token is stored, and otherwise the WebView with a
 * title and a url read from the push extras. The remaining actions only build log text. Any
 * exception during handling is caught and printed.
 */
package com.alpha.ysy.receive;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.alpha.ysy.ui.LoginActivity;
import com.alpha.ysy.ui.WebViewActivity;
import com.alpha.ysy.utils.ShareUtils;
import com.soldador.fish.R;

import org.json.JSONObject;

public class MyJPushReceiver extends BroadcastReceiver {
    public static final String TAG = "MyJPushReceiver";
    /**
     * Latest id from a REGISTRATION broadcast. It is null until one arrives, replaced by each
     * later one, and shared process-wide because it is static.
     */
    public static String regId;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // Each branch calls equals on the constant, so a null action matches no branch and
            // reaches the final else without throwing.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                String log = "[MyJPushReceiver] 接收Registration Id : " + regId;
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                String log = "[MyJPushReceiver] 接收到推送下来的自定义消息(内容为): " + bundle.getString("cn.jpush.android.MESSAGE");
                processCustomMessage(context, bundle);
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                String extrasJson = bundle.getString("cn.jpush.android.EXTRA");
                if (!TextUtils.isEmpty(extrasJson)) {
                    String log = "[MyJPushReceiver] 接收到推送下来的通知附加字段" + extrasJson;
                }

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                // TextUtils.isEmpty treats a null token and an empty token alike, so both send the
                // user to LoginActivity with the push extras.
                if (TextUtils.isEmpty(ShareUtils.getToken())) {
                    Intent i = new Intent(context, LoginActivity.class);
                    i.putExtras(bundle);
                    // A receiver's context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is
                    // required to start one. CLEAR_TOP finishes any activities above an existing
                    // instance of the target.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(i);
                } else {
                    Intent i = new Intent(context, WebViewActivity.class);
                    i.putExtras(bundle);
                    // These keys are set after putExtras, so they override any same-named entries
                    // from the push bundle.
                    i.putExtra("title", bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE")).putExtra("url", url(bundle));
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(i);
                }
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {//RICH PUSH CALLBACK API
                String log = "[MyJPushReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA");

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                String log = "[MyJPushReceiver]" + intent.getAction() + " connected state change to " + connected;
            } else {
                String log = "[MyJPushReceiver] Unhandled intent - " + intent.getAction();
            }
        } catch (Exception e) {
            // This also catches the NullPointerException thrown when the intent has no extras and
            // bundle is null, so such a broadcast is dropped.
            e.printStackTrace();
        }
    }

    /**
     * Posts a local notification for a custom message. Tapping it opens the WebView with the push
     * bundle. The id passed to notify, and the PendingIntent's request code, is the current time in
     * seconds, so messages in different seconds stack, each opening its own push, while two in the
     * same second replace each other.
     */
    private void processCustomMessage(Context context, Bundle bundle) {
        Intent intent = new Intent(context, WebViewActivity.class);
        //设置Bundle传递内容
        intent.putExtras(bundle);
        intent.putExtra("title", bundle.getString("cn.jpush.android.TITLE")).putExtra("url", url(bundle));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int id = (int) (System.currentTimeMillis() / 1000);
        PendingIntent contentIntent = PendingIntent.getActivity(context, id, intent, 0);
        String message = bundle.getString("cn.jpush.android.MESSAGE");
        String title = bundle.getString("cn.jpush.android.TITLE");

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

// 创建NotificationChannel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channel id "1" must match the builder's id below, because on Android O and later a
            // notification without a registered channel is not shown. Creating an existing channel
            // again on each message leaves it in place.
            NotificationChannel channel = new NotificationChannel("1", "developer-default", NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, "1");

        notification.setAutoCancel(true)//自动消失
//设置推送内容
                .setContentText(message)
//设置推送标题
                .setContentTitle(title)
                .setSmallIcon(R.mipmap.logo2)
                .setDefaults(Notification.DEFAULT_ALL)
//设置推送开启第三方的PendingIntent
                .setContentIntent(contentIntent);
        // The same PendingIntent also becomes the full-screen intent, so the system may show the
        // notification as a heads-up or launch it directly.
        notification.setFullScreenIntent(contentIntent, true);

// 发送Notification
        manager.notify(id, notification.build());
    }

    /**
     * The page WebViewActivity opens: the "url" field of the push's extras JSON, "" without one.
     */
    private static String url(Bundle bundle) {
        try {
            // A missing or malformed extras string makes JSONObject throw, which yields "".
            // optString returns "" for a missing key, so the extras {"id":3} also yield "".
            return new JSONObject(bundle.getString("cn.jpush.android.EXTRA")).optString("url");
        } catch (Exception e) {
            return "";
        }
    }
}

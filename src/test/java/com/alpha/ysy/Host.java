package com.alpha.ysy;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alpha.ysy.network.RetrofitClient;
import com.alpha.ysy.utils.ShareUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import standin.AppServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part under Robolectric: the server stand-in, the main looper, and launching the
 * activities the app starts.
 */
public final class Host {

    private Host() {
    }

    /**
     * Starts the server stand-in and points the app at it.
     */
    public static String server() {
        String url = AppServer.start();
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, url);
        return url;
    }

    /**
     * Signs the phone in at the server stand-in, as the login screen would, and stores the token.
     */
    public static String signIn(String phone) throws Exception {
        call("common/sms/code", "phone=" + phone + "&rid=test", null);
        String token = call("users/login", "Mobile=" + phone + "&VerificationCode=" + AppServer.smsCode(phone), null)
                .getAsJsonObject().get("token").getAsString();
        ShareUtils.putToken(token);
        ShareUtils.putString("phone", phone);
        return token;
    }

    /**
     * The data of a stand-in answer, as the given token: GET without a form, else POST.
     */
    public static JsonElement call(String path, String form, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server() + path).openConnection();
        if (token != null) {
            connection.setRequestProperty("token", token);
        }
        if (form != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
            return new JsonParser().parse(in.useDelimiter("\\A").next()).getAsJsonObject().get("data");
        }
    }

    /**
     * Runs the main looper until the condition holds; fails after the timeout.
     */
    public static void waitFor(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Waits for the app to start an activity; fails after the timeout.
     */
    public static Intent nextStarted(long timeoutMillis) {
        Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = nextStarted()) != null, timeoutMillis);
        return intent[0];
    }

    /**
     * The activity's fragment of the given type.
     */
    public static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getName());
    }

    /**
     * The text on the clipboard.
     */
    public static String clip() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * The first text the latest dialog shows, or null with no dialog.
     */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : firstText(dialog.getWindow().getDecorView());
    }

    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        String found = null;
        for (int i = 0; view instanceof ViewGroup && found == null && i < ((ViewGroup) view).getChildCount(); i++) {
            found = firstText(((ViewGroup) view).getChildAt(i));
        }
        return found;
    }

    /**
     * Waits for the app to start an activity and launches it as the system would.
     */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A launchNext(long timeoutMillis) throws ClassNotFoundException {
        Intent intent = nextStarted(timeoutMillis);
        Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The first clickable view under root, depth first, that shows the given text.
     */
    public static View findByText(View root, String text) {
        if (root instanceof TextView && root.isClickable() && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findByText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Saves what the activity shows as a PNG.
     */
    public static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

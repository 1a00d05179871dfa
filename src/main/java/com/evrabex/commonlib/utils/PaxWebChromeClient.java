/*
 * Bridges a page's file input to an activity chooser. The pending WebView callback is kept between
 * onShowFileChooser and the host's forwarded onActivityResult, and it is answered and cleared
 * there.
 */
package com.evrabex.commonlib.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Lets a page's file input pick a file: the chooser's answer comes back through the host's
 * onActivityResult, which hands it here.
 */
public class PaxWebChromeClient extends WebChromeClient {

    /**
     * The host must not use this request code for anything else, or its results would be taken as
     * a file pick.
     */
    public static final int FILE_CHOOSER_REQUEST = 0x7f01;

    private final Activity activity;
    private ValueCallback<Uri[]> filePathCallback;

    public PaxWebChromeClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
        // The callback is kept until the result returns. Returning true tells WebView that the app
        // will answer it.
        filePathCallback = callback;
        activity.startActivityForResult(params.createIntent(), FILE_CHOOSER_REQUEST);
        return true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The host's onActivityResult must forward here. Other request codes, or results with no
        // chooser pending, are ignored.
        if (requestCode == FILE_CHOOSER_REQUEST && filePathCallback != null) {
            // A cancel or an empty result passes null, which ends the chooser with no file. Only
            // getData is read, so at most one Uri goes back.
            Uri data = resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
            filePathCallback.onReceiveValue(data == null ? null : new Uri[]{data});
            // Cleared so that this callback is never answered twice and the next chooser starts
            // fresh.
            filePathCallback = null;
        }
    }
}

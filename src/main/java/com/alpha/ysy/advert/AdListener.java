/*
 * Each ad channel implements showAdListener, which plays an ad and reports its end or failure
 * through AdCloseListener.
 */
package com.alpha.ysy.advert;

import android.app.Activity;

public interface AdListener {


    void showAdListener(Activity activity, String userId, AdCloseListener adClose);

    public interface AdCloseListener {

        void onClose();

        void onError(String msg);
    }
}

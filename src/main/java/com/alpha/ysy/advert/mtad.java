/*
 * Stores the close listener and passes the activity and user id to initMTGAd, whose body is empty,
 * so the shown code never calls adClose.
 */
package com.alpha.ysy.advert;

import android.app.Activity;

public class mtad implements AdListener {


    public AdListener.AdCloseListener adClose;

    public String PLACEMENTID = "194759";
    public String UNITID = "242405";

    public String logKey = "mtad";

    @Override
    public void showAdListener(Activity activity, String userId, AdCloseListener adClose) {
        this.adClose = adClose;
        try {
            initMTGAd(activity, userId);
        } catch (Exception e) {
            e.getMessage();
        }

    }


    private void initMTGAd(Activity activity, String userId) {

    }

    public void loadAD() {
    }

}

/*
 * Loads a rewarded video through the com.qq.e RewardVideoAD SDK, shows it as soon as it loads, and
 * reports to the stored AdCloseListener: finishing the video counts as closing, and SDK errors
 * become onError.
 */
package com.alpha.ysy.advert;

import android.app.Activity;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Date;

public class julianghui implements RewardVideoADListener, AdListener {


    public RewardVideoAD rewardVideoAD;
    public String TAG = "tengxun";
    public AdListener.AdCloseListener adClose;

    @Override
    public void showAdListener(Activity activity, String userId, AdCloseListener adClose) {
        this.adClose = adClose;
        try {
            loadRewardVideoAd(activity, userId);
        } catch (Exception e) {
            // A synchronous exception is swallowed here, so adClose receives no callback in that
            // case.
            e.getMessage();
        }

    }

    public void loadRewardVideoAd(Activity activity, String userId) {

        rewardVideoAD = new RewardVideoAD(activity, "3021101958821629", this, true);
        rewardVideoAD.loadAD();

    }

    @Override
    public void onADLoad() {
        // Shows immediately on load without waiting for onVideoCached.
        rewardVideoAD.showAD();
        String msg = "load ad success ! expireTime = " + new Date(rewardVideoAD.getExpireTimestamp());
    }

    @Override
    public void onVideoCached() {
    }

    @Override
    public void onADShow() {
    }


    @Override
    public void onADExpose() {
    }

    @Override
    public void onReward() {


    }

    @Override
    public void onADClick() {
    }


    @Override
    public void onVideoComplete() {
        // onClose fires at video end, so onADClose below has nothing left to report.
        adClose.onClose();
    }


    @Override
    public void onError(AdError error) {
        adClose.onError("\u5e7f\u544a\u52a0\u8f7d\u5931\u8d25");
    }

    @Override
    public void onADClose() {
    }


}

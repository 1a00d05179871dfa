/*
 * Loads a Baidu rewarded video for the given activity and shows it once it is downloaded and
 * ready, forwarding completion and failures to the stored AdCloseListener. showAdListener must run
 * first, since it sets the activity and listener used by the load and by every callback.
 */
package com.alpha.ysy.advert;

import android.app.Activity;

import com.baidu.mobads.rewardvideo.RewardVideoAd;

public class baidu implements AdListener, RewardVideoAd.RewardVideoAdListener {

    public static final String AD_PLACE_ID = "7096205";
    public RewardVideoAd mRewardVideoAd;
    public Activity activity;
    public static final String TAG = "RewardVideoActivit2y";
    public AdCloseListener adClose;
    public int adtimes = 0;

    public void loadRewardVideoAd() {

        //创建激励视频广告实例，提供广告位ID和广告互动监听器
        mRewardVideoAd = new RewardVideoAd(activity, AD_PLACE_ID, this, true);

        //加载广告
        mRewardVideoAd.load();

    }

    @Override
    public void showAdListener(Activity activity, String userId, AdCloseListener adClose) {
        this.adClose = adClose;

        try {

            this.activity = activity;

            loadRewardVideoAd();
        } catch (Exception e) {
            adClose.onError("\u89c6\u9891\u52a0\u8f7d\u5931\u8d25");
        }

    }


    @Override
    public void onAdClose(float v) {
    }

    @Override
    public void onAdFailed(String s) {

        // 加载失败时重试，超过 100 次才通知失败
        if (adtimes < 100) {
            // adtimes starts at 0, so one initial load plus 100 retries run before the 101st
            // failure reports an error.
            adtimes++;
            loadRewardVideoAd();
        } else {
            adClose.onError("\u89c6\u9891\u52a0\u8f7d\u5931\u8d25");
        }
    }

    @Override
    public void onVideoDownloadSuccess() {
        if (mRewardVideoAd.isReady()) {
            // Resetting here gives the next failure sequence a fresh 100 retries.
            adtimes = 0;
            //展示激励视频广告
            mRewardVideoAd.show();
        }
    }

    @Override
    public void onAdClick() {
    }
    @Override
    public void onVideoDownloadFailed() {
        // Unlike onAdFailed, a download failure is reported at once with no retry.
        adClose.onError("\u89c6\u9891\u52a0\u8f7d\u5931\u8d25");
    }

    @Override
    public void onAdShow() {

    }




    @Override
    public void playCompletion() {
        adClose.onClose();
    }

}

/*
 * Requests a rewarded video from the ByteDance ad SDK and shows it as soon as it loads, forwarding
 * close and failure events to the stored AdCloseListener. showAdListener saves the listener and
 * starts the request; a synchronous exception during setup is reported as an error instead of
 * being thrown. Load and playback then run through nested anonymous callbacks, which read the
 * adClose field and the captured activity.
 */
package com.alpha.ysy.advert;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class chuanshanjia implements AdListener {

    public TTRewardVideoAd mttRewardVideoAd;
    public AdCloseListener adClose;
    public TTAdNative mTTAdNative;

    @Override
    public void showAdListener(Activity activity, String userId, AdCloseListener adClose) {
        // Stored before the request because every callback below reads this field.
        this.adClose = adClose;

        try {

            initOceanengineAd(activity, userId);
        } catch (Exception e) {
            adClose.onError("\u89c6\u9891\u52a0\u8f7d\u5931\u8d25");
        }

    }


    /**
     * Builds the slot description, creates a TTAdNative bound to the activity and issues an
     * asynchronous load; nothing is shown until onRewardVideoAdLoad fires.
     */
    public void initOceanengineAd(Activity activity,String userId) {

        //创建AdSlot，用于说明请求的广告类型。必须参数！
        AdSlot adSlot =
                new AdSlot.Builder().setCodeId("945153872")
                        .setSupportDeepLink(true)
                        .setAdCount(100)
                        .setImageAcceptedSize(1080, 1920)
                        .setRewardName("\u94bb\u77f3") //奖励的名称
                        .setRewardAmount(100)   //奖励的数量
                        .setUserID(userId)//用户id,必传参数
                        .setOrientation(1)//设置期望视频播放的方向
                        .build();

        //加载广告
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // The listener is an anonymous class, so it captures activity for the later show call.
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                mttRewardVideoAd = ad;

                // Listeners are attached before showRewardVideoAd so that no close or error event
                // is missed.
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        // Closing the ad, not finishing the video, is what reports completion
                        // here.
                        adClose.onClose();
                    }


                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError() {
                        // Playback errors report through the same onError path as load failures.
                        adClose.onError("\u89c6\u9891\u52a0\u8f7d\u5931\u8d25");
                    }


                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                // App-download events are received but ignored.
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {

                    @Override
                    public void onIdle() {
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                    }
                });
                // Shown straight away on load; onRewardVideoCached is not waited for.
                mttRewardVideoAd.showRewardVideoAd(activity);
            }

            // Load errors discard the SDK code and message and report a fixed error text.
            @Override
            public void onError(int code, String message) {
                // 视频加载错误
                adClose.onError("\u89c6\u9891\u52a0\u8f7d\u5931\u8d25");
            }

            @Override
            public void onRewardVideoCached() {

            }
        });
    }

}

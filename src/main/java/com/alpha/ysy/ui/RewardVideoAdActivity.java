/*
 * Plays one rewarded video ad and reports to the caller whether the reward was earned. onCreate
 * keeps the screen on, reads the "ad.source.type" extra and requests the ad, which is shown as
 * soon as its material loads. onRewardVerify records the verdict in rewardVerified, and onAdClose
 * reads it later. A verified reward finishes with RESULT_OK and the source echoed in the "source"
 * extra. A failed load or a close without a verified reward finishes without setting a result, so
 * the caller needs startActivityForResult and should treat RESULT_CANCELED as no reward.
 */
package com.alpha.ysy.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.soldador.fish.R;

public class RewardVideoAdActivity extends AppCompatActivity {

    public TTAdNative mTTAdNative;
    public TTRewardVideoAd mttRewardVideoAd;

    /**
     * Returned unchanged in the result's "source" extra, so the caller can match the result to its
     * request.
     */
    public String adSource;

    /**
     * Set by onRewardVerify before the ad closes. It stays false if verification never arrives or
     * reports failure.
     */
    private boolean rewardVerified = false;


    /**
     * This is the only path that finishes with RESULT_OK.
     */
    private void AdComplete() {
        Intent intent = new Intent();
        intent.putExtra("source", adSource);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on for the whole time the ad plays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_reward_video_ad);

        adSource = getIntent().getStringExtra("ad.source.type");

        initOceanengineAd();
    }

    private void initOceanengineAd() {
        // Asks for one ad at 1080x1920 with a reward named "钻石" and an amount of 100; these values
        // go to the SDK with the request.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_REWARD_VIDEO_CODE_ID")
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("钻石")
                .setRewardAmount(100)
                .setOrientation(1)
                .build();


        //创建TTAdNative对象,用于调用广告请求接口
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);

        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // No ad to show: the caller gets RESULT_CANCELED, as for a close without reward.
                finish();
            }

            //视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，流畅不阻塞。
            @Override
            public void onRewardVideoCached() {

            }

            //视频广告的素材加载完毕，比如视频url等，在此回调后，可以播放在线视频，网络不好可能出现加载缓冲，影响体验。
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // The ad is kept in a field so its listeners stay attached while it plays.
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                        // The result is decided at close time, so a verified reward counts even if
                        // the user closes right after verification.
                        if (rewardVerified) {
                            AdComplete();
                        } else {
                            finish();
                        }
                    }

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError() {
                    }

                    //视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        // Only the boolean is kept; the close handler decides the result from it.
                        rewardVerified = rewardVerify;
                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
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
                // The ad is shown as soon as its material loads, without waiting for
                // onRewardVideoCached.
                mttRewardVideoAd.showRewardVideoAd(RewardVideoAdActivity.this);
            }
        });
    }

}

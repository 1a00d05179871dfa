/*
 * Chooses a rewarded-video ad channel at random from a shared, weighted list of names and builds
 * its AdListener; two checks also share one static timestamp to throttle ads.
 */
package com.alpha.ysy.advert;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public  class AdFactory {

    public static AdListener getNewListener() {
        if (adChannelList.size() == 0) {
            setDefaultAd();
        }
        // With the default ten names, index 0 is baidu, 1–4 chuanshanjia and 5–9 julianghui, so
        // the odds are 1, 4 and 5 in ten.
        int i = getrandom(0, 9);
        switch (adChannelList.get(i)) {
            case "baidu":
                return new baidu();
            case "chuanshanjia":
                return new chuanshanjia();
            case "tengxun":
                return new julianghui();
            default:
                return new julianghui();

        }
    }

    public static AdListener getBaiDuListener() {
        return new baidu();
    }

    /**
     * 返回 [a, b] 区间内的随机整数
     */
    public static int getrandom(int a, int b) {
        //a是最小数，b是最大数
        double i = Math.random() * (b - a + 1) + a;

        // For a=0, b=9 the value lies in [0, 10), so truncating gives 0 to 9; 0.73 becomes 7.3,
        // then 7.
        return (int) i;
    }

    public static Date now = new Date(5000);

    /**
     * Returns false and resets now once over 5 s have passed since the last reset; now starts near
     * the epoch, so the first call returns false.
     */
    public static boolean isPlayAd() {
        Date date = new Date();
        long distanceTime = date.getTime() - now.getTime();
        if (distanceTime > 5 * 1000) {
            now = new Date();
            return false;
        } else {
            return true;
        }
    }

    public static boolean isPlayAdLong() {
        Date date = new Date();
        long distanceTime = date.getTime() - now.getTime();
        if (distanceTime > 20L * 1000) {
            now = new Date();
            return false;
        } else {
            return true;
        }
    }

    public static List<String> adChannelList = new ArrayList<String>();

    public static void setDefaultAd() {
        adChannelList.add("baidu");
        adChannelList.add("chuanshanjia");
        adChannelList.add("chuanshanjia");
        adChannelList.add("chuanshanjia");
        adChannelList.add("chuanshanjia");
        adChannelList.add("julianghui");
        adChannelList.add("julianghui");
        adChannelList.add("julianghui");
        adChannelList.add("julianghui");
        adChannelList.add("julianghui");

    }

}

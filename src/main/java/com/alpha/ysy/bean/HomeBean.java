/*
 * Aggregates the home screen in one object: the user id, a notice, the user's fish progress,
 * welfare and ambassador sections, user moments, banners and a subscription URL. Sections are
 * nested beans that the getters return by reference. A change made to a returned object therefore
 * shows up in this one too.
 */
package com.alpha.ysy.bean;

import java.util.List;

public class HomeBean {
    /**
     * An int id that defaults to 0 when unset, so 0 cannot tell a missing user from a real id of
     * 0.
     */
    public int userID;
    /**
     * The field is spelled noticle, and its accessors getnoticle and setnoticle follow that
     * spelling.
     */
    public NoticeBean noticle;
    public MyFishBean myFish;//我的鱼属性
    public WelfareBean welfare;
    public AmbassadorBean ambassador;
    public List<UserMomentBean> userMoment;
    public List<BannerAdBean> banner;
    public String fishpondUrl;//订阅专栏


    public AmbassadorBean getambassador() {
        return ambassador;
    }

    public List<BannerAdBean> getbanner() {
        return banner;
    }

    public String getfishpondUrl() {
        return fishpondUrl;
    }

    public MyFishBean getmyFish() {
        return myFish;
    }

    public NoticeBean getnoticle() {
        return noticle;
    }

    public int getuserID() {
        return userID;
    }

    public List<UserMomentBean> getuserMoment() {
        return userMoment;
    }

    public WelfareBean getwelfare() {
        return welfare;
    }

    public void setambassador(AmbassadorBean ambassador) {
        this.ambassador = ambassador;
    }

    public void setbanner(List<BannerAdBean> banner) {
        this.banner = banner;
    }

    public void setfishpondUrl(String fishpondUrl) {
        this.fishpondUrl = fishpondUrl;
    }

    public void setmyFish(MyFishBean myFish) {
        this.myFish = myFish;
    }

    public void setnoticle(NoticeBean noticle) {
        this.noticle = noticle;
    }

    public void setuserID(int userID) {
        this.userID = userID;
    }

    public void setuserMoment(List<UserMomentBean> userMoment) {
        this.userMoment = userMoment;
    }

    public void setwelfare(WelfareBean welfare) {
        this.welfare = welfare;
    }
}

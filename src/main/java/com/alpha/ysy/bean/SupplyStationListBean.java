/*
 * Describes one group of charge options: plat and showType, plus a list of ChargeDetailBean
 * entries that each hold an id, money, a score and a click flag. Both classes implement
 * Serializable so the whole structure can be written with Java serialization.
 */
package com.alpha.ysy.bean;

import java.io.Serializable;
import java.util.List;

public class SupplyStationListBean implements Serializable {

    public String plat;
    public int showType;
    /**
     * Serialization succeeds only if the list assigned here is itself serializable, such as an
     * ArrayList. The List type alone does not require that.
     */
    public List<ChargeDetailBean> chargeDetail;

    public List<ChargeDetailBean> getChargeDetail() {
        return chargeDetail;
    }

    public String getPlat() {
        return plat;
    }

    public int getShowType() {
        return showType;
    }

    public void setChargeDetail(List<ChargeDetailBean> chargeDetail) {
        this.chargeDetail = chargeDetail;
    }

    public void setPlat(String plat) {
        this.plat = plat;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public static class ChargeDetailBean implements Serializable {
        public int id;
        /**
         * money is a double and score is an int, and nothing here ties one to the other.
         */
        public double money;
        public int score;
        public boolean isClick;//是否被点击

        public int getId() {
            return id;
        }

        public double getMoney() {
            return money;
        }

        public int getScore() {
            return score;
        }

        /**
         * The is/set pair drops the is prefix, so bean-style property tools call this property
         * click while the field is isClick.
         */
        public boolean isClick() {
            return isClick;
        }

        public void setClick(boolean click) {
            isClick = click;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }
}

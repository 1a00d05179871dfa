/*
 * Holds an invite listing: a total count plus a list of entries, each a nested ListBean with an
 * avatar, join time, nickname and user id.
 */
package com.alpha.ysy.bean;

import java.util.List;

public class InviteBean {
    /**
     * The total is separate from the list and may differ from list.size(); nothing here keeps the
     * two in step.
     */
    public int total;
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested, so entries can be created without an enclosing InviteBean instance.
     */
    public static class ListBean {
        public String avatar;
        public String createTime;
        public String nickname;
        public int userId;

        public String getAvatar() {
            return avatar;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getNickname() {
            return nickname;
        }

        public int getUserId() {
            return userId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}

/*
 * Holds twenty-six views of the my fragment, found once by id under root, and shows one bean value
 * itself. Most fields are public, so callers write their texts and attach handling to the layout
 * rows and buttons. Only tvTotalAmount is private; setBean is its only writer and also keeps the
 * bean for getBean.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alpha.ysy.bean.UserMyBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.soldador.fish.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binding of fragment_my.
 */
public class FragmentMyBinding extends ViewDataBinding {

    public final CommonTitleBar titleBar;
    public final SmartRefreshLayout refreshLayout;
    public final View layoutUserInfo;
    public final ImageView ivAvatar;
    public final TextView tvNickname;
    public final TextView tvStarLevel;
    public final TextView tvUserName;
    public final View layoutEditInfo;
    public final View layoutWallet;
    public final TextView tvAmount;
    public final TextView tvYesterdayAmount;
    public final TextView tvInvitedCount;
    public final View btnInvest;
    public final View btnPromote;
    public final View btnShare;
    public final View layoutUnderling;
    public final View layoutMessage;
    public final View layoutSocial;
    public final View layoutAliPayAuth;
    public final View layoutPartner;
    public final View layoutFishOrder;
    public final View layoutIncome;
    public final View layoutService;
    public final View btnLogout;
    public final TextView tvVersion;
    /**
     * Private and written only in setBean, so this total text changes only when a new non-null
     * bean arrives.
     */
    private final TextView tvTotalAmount;
    /**
     * Last value given to setBean, null included; getBean returns it as stored.
     */
    private UserMyBean bean;

    public FragmentMyBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Each lookup runs once here, and the fields are final, so a different view tree needs a
        // new binding.
        titleBar = root.findViewById(R.id.title_bar);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        layoutUserInfo = root.findViewById(R.id.layout_user_info);
        ivAvatar = root.findViewById(R.id.iv_avatar);
        tvNickname = root.findViewById(R.id.tv_nickname);
        tvStarLevel = root.findViewById(R.id.tv_star_level);
        tvUserName = root.findViewById(R.id.tv_user_name);
        layoutEditInfo = root.findViewById(R.id.layout_edit_info);
        layoutWallet = root.findViewById(R.id.layout_wallet);
        tvAmount = root.findViewById(R.id.tv_amount);
        tvYesterdayAmount = root.findViewById(R.id.tv_yesterday_amount);
        tvInvitedCount = root.findViewById(R.id.tv_invited_count);
        btnInvest = root.findViewById(R.id.btn_invest);
        btnPromote = root.findViewById(R.id.btn_promote);
        btnShare = root.findViewById(R.id.btn_share);
        layoutUnderling = root.findViewById(R.id.layout_underling);
        layoutMessage = root.findViewById(R.id.layout_message);
        layoutSocial = root.findViewById(R.id.layout_social);
        layoutAliPayAuth = root.findViewById(R.id.layout_ali_pay_auth);
        layoutPartner = root.findViewById(R.id.layout_partner);
        layoutFishOrder = root.findViewById(R.id.layout_fish_order);
        layoutIncome = root.findViewById(R.id.layout_income);
        layoutService = root.findViewById(R.id.layout_service);
        btnLogout = root.findViewById(R.id.btn_logout);
        tvVersion = root.findViewById(R.id.tv_version);
        tvTotalAmount = root.findViewById(R.id.tv_total_amount);
    }

    public UserMyBean getBean() {
        return bean;
    }

    /**
     * Stores the bean and shows its values.
     */
    public void setBean(UserMyBean bean) {
        this.bean = bean;
        // On null the bean is still stored, but tvTotalAmount keeps its earlier text because the
        // method returns first.
        if (bean == null) {
            return;
        }
        // Wraps the amount in a fixed prefix and a 元 suffix, so gettotalAmount of 12.5 shows
        // 累计收益：12.5元.
        tvTotalAmount.setText("累计收益：" + bean.gettotalAmount() + "元");
    }
}

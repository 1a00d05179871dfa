/*
 * Builds the main screen's tab bar. onCreate registers eight tabs through addTab, which pairs each
 * fragment with a text view in the bar. It then selects the first tab and starts listening for the
 * login-invalid local broadcast. selectTab adds a fragment the first time it is chosen and
 * afterwards only shows or hides it, so a hidden tab keeps its state. tabs and tabViews share
 * indices, and addTab keeps them aligned. onActivityResult passes results to every attached
 * fragment, and onDestroy unregisters the receiver.
 */
package com.alpha.ysy.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alpha.ysy.AppConfig;
import com.alpha.ysy.app.MVVMActivity;
import com.alpha.ysy.ui.LoginActivity;
import com.alpha.ysy.utils.ShareUtils;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.soldador.fish.R;

import java.util.ArrayList;
import java.util.List;

import com.soldador.fish.databinding.ActivityHomeBinding;

/**
 * The main screen: a bottom tab bar over the home tabs. A tab's fragment is added when it is first
 * chosen. An expired login announced by a web page (AppConfig.LoginInvalid) clears the token and
 * goes back to LoginActivity.
 */
public class HomeActivity extends MVVMActivity<ActivityHomeBinding, HomeActivityViewModel> {

    private final List<Fragment> tabs = new ArrayList<>();
    private final List<TextView> tabViews = new ArrayList<>();

    /**
     * Clears the token before opening LoginActivity, so the login screen and later requests find
     * no stored token.
     */
    private final BroadcastReceiver loginInvalidReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ShareUtils.clearToken();
            startActivity(new Intent(HomeActivity.this, LoginActivity.class));
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        showContentView();
        addTab("首页", new HomeFragment_zhongyu());
        addTab("交易", new TradeFragment());
        addTab("分红", new ShareOutBonusFragment());
        addTab("挖矿", new MiningFragment());
        addTab("游戏", new HomeFragment());
        addTab("赚钱", new RewardFragment());
        addTab("用户", new UserInfoFragment().setTitleUrl("用户信息", AppConfig.UserInfoUrl));
        addTab("我的", new MyFragment());
        selectTab(0);
        LocalBroadcastManager.getInstance(this).registerReceiver(loginInvalidReceiver, new IntentFilter(AppConfig.LoginInvalid));
    }

    private void addTab(String title, Fragment fragment) {
        // Taken before the add, so it is this tab's position in both lists, and the click listener
        // keeps it; for example, the third call gets index 2.
        int index = tabs.size();
        tabs.add(fragment);
        TextView tab = new TextView(this);
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setOnClickListener(v -> selectTab(index));
        // Width 0 with weight 1 splits the bar evenly, so each of the eight tabs takes an eighth
        // of it.
        bindingView.tabBar.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        tabViews.add(tab);
    }

    public void selectTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.size(); i++) {
            Fragment fragment = tabs.get(i);
            boolean selected = i == index;
            // Every tab's colour is set again on each call, so only the selected tab keeps the
            // highlight.
            tabViews.get(i).setTextColor(getResources().getColor(selected ? R.color.color_228FE7 : R.color.fontGrey));
            // Three cases: a tab chosen for the first time is added into R.id.container, a tab
            // chosen again is shown, and other added tabs are hidden. A tab never chosen is left
            // alone, so its fragment creates no view until it is chosen.
            if (selected && !fragment.isAdded()) {
                transaction.add(R.id.container, fragment);
            } else if (selected) {
                transaction.show(fragment);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        // commitNow applies the change at once, so the next selectTab already sees isAdded() true;
        // with a deferred commit, a quick second tap could still see false and add the same
        // fragment again.
        transaction.commitNow();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every fragment the manager holds, hidden ones included, gets each result, so each
        // fragment has to ignore request codes that are not its own.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the finished activity no longer receives the
        // broadcast.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(loginInvalidReceiver);
    }
}

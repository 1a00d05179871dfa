/*
 * Shows a fish-expert screen filled by a single view model request: a ranking list, a content
 * list, and three named slots for the first, second and third places. onCreate sets up the two
 * adapters and calls loadData. The result arrives through onSuccess or onFailed. onSuccess fills
 * each section only when its part of the bean is non-null, so a missing part keeps whatever that
 * section showed before. onRefresh runs the same single request again.
 */
package com.alpha.ysy.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alpha.ysy.adapter.ContentListAdapter;
import com.alpha.ysy.adapter.WiseManListAdapter;
import com.alpha.ysy.app.MVVMActivity;
import com.alpha.ysy.bean.FishExpertBean;
import com.alpha.ysy.listener.onResponseListener;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.soldador.fish.R;
import com.evrabex.commonlib.utils.DialogUtils;

import java.util.ArrayList;

import com.soldador.fish.databinding.ActivityFishWiseManBinding;
import android.arch.lifecycle.ViewModelProviders;
import com.bumptech.glide.Glide;

public class FishWiseManActivity extends MVVMActivity<ActivityFishWiseManBinding, HomeActivityViewModel> implements onResponseListener<FishExpertBean> {

    public WiseManListAdapter wiseManListAdapter;
    public ContentListAdapter contentListAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fish_wise_man);
        getWindow();

        bindingView.titleBar.setPadding(0, getStateBarHeight(), 0, 0);
        bindingView.titleBar.getLeftImageButton().setOnClickListener(view -> finish());

        // Both adapters start empty and receive whole lists through setData in onSuccess.
        wiseManListAdapter = new WiseManListAdapter(this, new ArrayList<>(), R.layout.item_wiseman_list);
        bindingView.wiseManRecyclerView.setAdapter(wiseManListAdapter);

        contentListAdapter = new ContentListAdapter(this, new ArrayList<>(), R.layout.item_content_list);
        bindingView.contentRecyclerView.setAdapter(contentListAdapter);

        bindingView.titleBar.getLeftImageButton().setOnClickListener(view -> finish());

        // ViewModelProviders returns the HomeActivityViewModel held for this activity, so the same
        // instance lasts across configuration changes; it has to be set before loadData uses it.
        mViewModel = ViewModelProviders.of(this).get(HomeActivityViewModel.class);

        loadData();
    }

    public void loadData() {
        this.mViewModel.getFishExper(this);
    }

    @Override
    public void onSuccess(FishExpertBean fishExpertBean) {
        this.showContentView();

        // Each section is checked on its own, so a reply with only some parts present still fills
        // those parts.
        if (fishExpertBean.getrank() != null) {
            wiseManListAdapter.setData(fishExpertBean.getrank());
        }

        if (fishExpertBean.getexpertContent() != null) {
            contentListAdapter.setData(fishExpertBean.getexpertContent());
        }

        if (fishExpertBean.getfirst() != null) {
            // Each place shows its jetton value and nickname as text, and its score inside a fixed
            // prefix and suffix; for example, a score of 50 becomes 奖50个钻石.
            bindingView.firstJetton.setText(String.valueOf(fishExpertBean.getfirst().getjetton()));
            bindingView.firstScore.setText("奖" + fishExpertBean.getfirst().getscore() + "个钻石");
            bindingView.firstNickname.setText(String.valueOf(fishExpertBean.getfirst().getnickname()));
            // Glide loads the avatar URL into the image view, and the request is bound to this
            // activity's lifecycle.
            Glide.with(this)
                    .load(fishExpertBean.getfirst().getavatar())
                    .into(bindingView.firstAvatar);
        }

        if (fishExpertBean.getsecond() != null) {
            // The second and third places follow the same steps as the first, each with its own
            // set of views.
            bindingView.secondJetton.setText(String.valueOf(fishExpertBean.getsecond().getjetton()));
            bindingView.secondScore.setText("奖" + fishExpertBean.getsecond().getscore() + "个钻石");
            bindingView.secondNickname.setText(String.valueOf(fishExpertBean.getsecond().getnickname()));
            Glide.with(this)
                    .load(fishExpertBean.getsecond().getavatar())
                    .into(bindingView.secondAvatar);
        }

        if (fishExpertBean.getthird() != null) {
            bindingView.thirdJetton.setText(String.valueOf(fishExpertBean.getthird().getjetton()));
            bindingView.thirdScore.setText("奖" + fishExpertBean.getthird().getscore() + "个钻石");
            bindingView.thirdNickname.setText(String.valueOf(fishExpertBean.getthird().getnickname()));
            Glide.with(this)
                    .load(fishExpertBean.getthird().getavatar())
                    .into(bindingView.thirdAvatar);
        }
    }


    @Override
    public void onFailed(Throwable e) {
        // Failures show the error state, whose tap loads again, and the message.
        e.printStackTrace();
        showError();
        // The failure dialog is anchored on the first-place avatar view.
        DialogUtils.showFailedDialog(this, bindingView.firstAvatar, e.getMessage());
    }

    @Override
    public void onRefresh() {
        // Runs the whole request again, refilling every section present in the new reply.
        loadData();
    }
}

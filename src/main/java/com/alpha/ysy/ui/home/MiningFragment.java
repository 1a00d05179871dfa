/*
 * Shows mining progress. The view model's getMiningInfo reports back to this fragment, which acts
 * as its own listener. Data is loaded when the activity is created, on every resume and on
 * pull-to-refresh. On success the fragment binds the data, positions the progress label over the
 * bar and renders the HTML description. On a failure whose message is "token", it clears the token
 * and switches to login.
 */
package com.alpha.ysy.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.alpha.ysy.app.BaseFragment;
import com.alpha.ysy.bean.MiningInfoBean;
import com.alpha.ysy.listener.onResponseListener;
import com.alpha.ysy.ui.LoginActivity;
import com.alpha.ysy.utils.ShareUtils;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.soldador.fish.R;

import com.soldador.fish.databinding.FragmentMiningBinding;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import android.arch.lifecycle.ViewModelProviders;

public class MiningFragment extends BaseFragment<FragmentMiningBinding> implements onResponseListener<MiningInfoBean>, OnRefreshListener{
    public HomeActivityViewModel viewModel;

    @Override
    public void loadData() {
        super.loadData();
        viewModel.getMiningInfo(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(HomeActivityViewModel.class);
        bindingView.topBar.setPadding(0, getStateBarHeight(), 0, 0);
        bindingView.refreshLayout.setOnRefreshListener(this);
        loadData();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_mining;
    }

    @Override
    public void onSuccess(MiningInfoBean data) {
        showContentView();
        bindingView.refreshLayout.finishRefresh();
        // The ratio is cut to an int for the bar, so 37.8 becomes 37.
        data.setProgress((int)data.getRatio());
        bindingView.setMiningInfo(data);

        // Place the progress label over the bar, pulled left near the end so it stays visible
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bindingView.progressLabel.getLayoutParams();
        // The margin is the bar width times progress, over 100, plus an offset. With a 600 px bar,
        // progress 50 gives 320, while progress 96 gives 546. If the bar is not laid out yet,
        // getWidth is 0 and only the offset applies.
        if(data.getProgress() >= 95)
            params.leftMargin = (bindingView.progressBar.getWidth() * data.getProgress() / (100))-30;
        else
            params.leftMargin = (bindingView.progressBar.getWidth() * data.getProgress() / (100))+20;
        bindingView.progressLabel.setLayoutParams(params);
        bindingView.digDescWebView.loadDataWithBaseURL(null, data.getDigDesc(), "text/html", "utf-8",null);
        // A ratio below 0.01 hides the label. A ratio from 0.01 through 1.00 sets the bar to 1
        // directly, so a value that cuts to 0 still shows a sliver.
        if(data.getRatio() < 0.01)
        {
            bindingView.progressLabel.setVisibility(View.GONE);

        }
        else{
            bindingView.progressLabel.setVisibility(View.VISIBLE);
            if(data.getRatio() >= 0.01 && data.getRatio() <= 1.00)
                bindingView.progressBar.setProgress(1);
        }
    }

    /**
     * The refresh always ends here. Only the "token" message logs the user out; any other failure
     * leaves the screen as it was.
     */
    @Override
    public void onFailed(Throwable e) {
        bindingView.refreshLayout.finishRefresh();
        if("token".equals(e.getMessage())){
            ShareUtils.clearToken();
            startActivity(new Intent(getActivity(), LoginActivity.class));
            getActivity().finish();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    /**
     * Reloads whenever the fragment resumes, so returning to this screen shows current data.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }
}

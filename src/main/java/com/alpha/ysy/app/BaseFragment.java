/*
 * Builds each tab's view as the tab's own data-bound layout placed inside the shared fragment_base
 * frame. The frame switches between loading, error and content through SwipeBackActivity.showOnly.
 * Tapping the error view returns to loading and calls loadData again, so a tab that overrides
 * loadData retries by itself. Subclasses call showContentView or showError when their load ends.
 */
package com.alpha.ysy.app;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.databinding.DataBindingUtil;
import com.evrabex.commonlib.databinding.FragmentBaseBindingImpl;
import com.soldador.fish.R;

/**
 * Base of the home tabs. The tab's layout (setContent()) is bound into fragment_base, behind a
 * loading state until showContentView or showError. Tabs load their own data (loadData).
 */
public abstract class BaseFragment<SV extends ViewDataBinding> extends Fragment {

    public SV bindingView;
    private FragmentBaseBindingImpl baseBinding;

    public abstract int setContent();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        baseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base, container, false);
        // Inflated with no parent, so it has no layout params; the next line gives it match-parent
        // params before it is added to the container.
        bindingView = DataBindingUtil.inflate(inflater, setContent(), null, false);
        bindingView.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        baseBinding.containerLayout.addView(bindingView.getRoot());
        baseBinding.llErrorRefresh.setOnClickListener(v -> {
            SwipeBackActivity.showOnly(baseBinding.llProgressBar, baseBinding.llErrorRefresh, baseBinding.containerLayout);
            loadData();
        });
        // Returns the frame's root, not bindingView's root; subclasses reach their own views
        // through bindingView.
        return baseBinding.getRoot();
    }

    /**
     * Empty by default, so on a tab that does not override it, tapping the error view only shows
     * loading.
     */
    public void loadData() {
    }

    public void showContentView() {
        SwipeBackActivity.showOnly(baseBinding.containerLayout, baseBinding.llProgressBar, baseBinding.llErrorRefresh);
    }

    public void showError() {
        SwipeBackActivity.showOnly(baseBinding.llErrorRefresh, baseBinding.llProgressBar, baseBinding.containerLayout);
    }

    public int getStateBarHeight() {
        return SwipeBackActivity.stateBarHeight(getResources());
    }
}

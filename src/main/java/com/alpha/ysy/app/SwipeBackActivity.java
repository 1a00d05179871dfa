package com.alpha.ysy.app;

import android.app.Activity;
import android.content.res.Resources;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.soldador.fish.R;

import com.evrabex.commonlib.databinding.ActivityBaseBindingImpl;
import android.databinding.DataBindingUtil;

/**
 * Base of the app's screens. setContentView binds the screen's layout into activity_base, behind a
 * loading state until showContentView (or showError, whose tap calls onRefresh). A fling to the
 * right from the left edge closes the screen while swipe-back is on.
 */
public abstract class SwipeBackActivity<SV extends ViewDataBinding> extends AppCompatActivity {

    public SV bindingView;
    private ActivityBaseBindingImpl baseBinding;
    private boolean swipeBack = true;
    private GestureDetector swipeDetector;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swipeDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                if (swipeBack && down != null && down.getX() < getResources().getDisplayMetrics().widthPixels / 10f
                        && velocityX > Math.abs(velocityY)) {
                    finish();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void setContentView(int layoutResID) {
        baseBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_base, null, false);
        bindingView = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
        bindingView.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        baseBinding.containerLayout.addView(bindingView.getRoot());
        baseBinding.llErrorRefresh.setOnClickListener(v -> {
            showLoading();
            onRefresh();
        });
        super.setContentView(baseBinding.getRoot());
        if (isChangeStateBar()) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.color_228FE7));
        }
    }

    /**
     * Shows one of the base layout's states (loading, error, content) and hides the others.
     */
    static void showOnly(View shown, View... others) {
        for (View other : others) {
            other.setVisibility(View.GONE);
        }
        shown.setVisibility(View.VISIBLE);
    }

    private void showLoading() {
        showOnly(baseBinding.llProgressBar, baseBinding.llErrorRefresh, baseBinding.containerLayout);
    }

    public void showContentView() {
        showOnly(baseBinding.containerLayout, baseBinding.llProgressBar, baseBinding.llErrorRefresh);
    }

    public void showError() {
        showOnly(baseBinding.llErrorRefresh, baseBinding.llProgressBar, baseBinding.containerLayout);
    }

    /**
     * Called when the error state is tapped; screens that can load again override it.
     */
    public void onRefresh() {
    }

    /**
     * Draws the content under a transparent status bar; callers pad their title bar by
     * getStateBarHeight().
     */
    public void initWindow(Activity activity) {
        Window window = activity.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public int getStateBarHeight() {
        return stateBarHeight(getResources());
    }

    static int stateBarHeight(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * Whether setContentView tints the status bar in the app colour.
     */
    public boolean isChangeStateBar() {
        return true;
    }

    public boolean isSwipeBackEnable() {
        return true;
    }

    /**
     * Applies isSwipeBackEnable() to this screen's swipe-back.
     */
    public void changeBackMode() {
        swipeBack = isSwipeBackEnable();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return swipeDetector.onTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }
}

/*
 * Keeps a view's bottom padding equal to the navigation bar height. The constructor registers a
 * global-layout listener on the view. On each layout pass, resetLayoutByUsableHeight compares the
 * display height with the last one seen and, if it changed, recomputes the padding through
 * getNavigationBarHeight. Because usableHeightPrevious starts at 0, the first pass applies the
 * padding.
 */
package com.alpha.ysy.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class AndroidBottomSoftBar {
    public int usableHeightPrevious;
    public ViewGroup.LayoutParams frameLayoutParams;
    public View mViewObserved;

    public AndroidBottomSoftBar(View viewObserved, final Activity activity) {
        mViewObserved = viewObserved;

        // The listener holds a reference to this instance, which keeps it alive after
        // assistActivity discards it.
        mViewObserved.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                AndroidBottomSoftBar.this.resetLayoutByUsableHeight(activity);
            }
        });
        this.frameLayoutParams = this.mViewObserved.getLayoutParams();
    }

    /**
     * 根据虚拟按键的高度为界面根View设置底部内边距
     * @param content 界面根View
     */
    public static void assistActivity(View content,Activity activity) {
        new AndroidBottomSoftBar(content,activity);
    }


    /**
     * Real screen height from getRealMetrics, called by reflection, minus Display.getHeight(); for
     * example, 2340 - 2214 = 126 pixels. If the reflective call throws, realHeight stays 0 and the
     * result is negative.
     */
    public static int getNavigationBarHeight(Activity activity){
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        int realHeight = 0;
        try {
            Class c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            realHeight = dm.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return realHeight - activity.getWindowManager().getDefaultDisplay().getHeight();
    }

    private void resetLayoutByUsableHeight(Activity activity) {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int screenHeight = wm.getDefaultDisplay().getHeight();

        if(screenHeight != this.usableHeightPrevious){
            // Left, top and right padding are set to 0. The layout pass this triggers sees an
            // unchanged height, so the padding is not set again.
            this.mViewObserved.setPadding(0,0,0,AndroidBottomSoftBar.getNavigationBarHeight(activity));
            this.mViewObserved.requestLayout();
            this.usableHeightPrevious = screenHeight;
        }

    }
}

package com.wuhenzhizao.titlebar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soldador.fish.R;

/**
 * Stand-in for the CommonTitleBar library: a bar with a back button on the left, a title in the
 * middle and an action text on the right, set from the layout's centerText/rightText.
 */
public class CommonTitleBar extends RelativeLayout {

    private final ImageButton leftImageButton;
    private final TextView centerTextView;
    private final TextView rightTextView;

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        String center = a.getString(R.styleable.CommonTitleBar_centerText);
        String right = a.getString(R.styleable.CommonTitleBar_rightText);
        a.recycle();
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        setMinimumHeight(height);

        leftImageButton = new ImageButton(context);
        leftImageButton.setImageResource(android.R.drawable.ic_media_previous);
        leftImageButton.setBackgroundColor(Color.TRANSPARENT);
        LayoutParams lp = new LayoutParams(height, height);
        lp.addRule(ALIGN_PARENT_LEFT);
        lp.addRule(CENTER_VERTICAL);
        addView(leftImageButton, lp);

        centerTextView = new TextView(context);
        centerTextView.setTextSize(18);
        centerTextView.setTextColor(Color.BLACK);
        centerTextView.setText(center);
        LayoutParams cp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        cp.addRule(CENTER_IN_PARENT);
        addView(centerTextView, cp);

        rightTextView = new TextView(context);
        rightTextView.setTextSize(14);
        rightTextView.setTextColor(Color.BLACK);
        rightTextView.setGravity(Gravity.CENTER);
        rightTextView.setPadding(height / 4, 0, height / 4, 0);
        rightTextView.setText(right);
        LayoutParams rp = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        rp.addRule(ALIGN_PARENT_RIGHT);
        rp.addRule(CENTER_VERTICAL);
        addView(rightTextView, rp);
    }

    public ImageButton getLeftImageButton() {
        return leftImageButton;
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }
}

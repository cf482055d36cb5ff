/*
 * Builds its children in code as a vertical, centred stack: an icon that stays hidden until a
 * drawable is set, a line of grey 14sp tips, and a retry button with a fixed label that starts
 * hidden. Margins and padding are given in dp and turned into pixels with the screen density.
 * Callers change only the icon, the tips and the retry state through the setters; everything else
 * is fixed at construction.
 */
package com.evteria.live.view;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evteria.live.main.R;

/**
 * The placeholder shown where a list has nothing to show (loading, empty, failed): an icon over
 * a line of tips, and an optional retry button.
 */
public class EmptyView extends LinearLayout {
    private ImageView emptyIcon;
    private TextView emptyTips;
    private TextView retryButton;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Converts the dp sizes below into pixels; at density 3.0, for example, the 12 dp margins
        // become 36 px.
        float density = context.getResources().getDisplayMetrics().density;

        emptyIcon = new ImageView(context);
        emptyIcon.setVisibility(View.GONE);
        addView(emptyIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        emptyTips = new TextView(context);
        emptyTips.setGravity(Gravity.CENTER);
        emptyTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // An opaque grey in ARGB form, used until setEmptyTipsColor changes it.
        emptyTips.setTextColor(0xff999999);
        LayoutParams tipsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tipsParams.topMargin = (int) (12 * density);
        addView(emptyTips, tipsParams);

        retryButton = new TextView(context);
        retryButton.setGravity(Gravity.CENTER);
        retryButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        retryButton.setText(R.string.please_retry);
        int pad = (int) (8 * density);
        // Gives 16 dp of padding on the sides and 8 dp on the top and bottom; at density 2.0 that
        // is 32 and 16 px.
        retryButton.setPadding(pad * 2, pad, pad * 2, pad);
        retryButton.setVisibility(View.GONE);
        LayoutParams retryParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        retryParams.topMargin = (int) (12 * density);
        addView(retryButton, retryParams);
    }

    public void setEmptyDrawable(@DrawableRes int resId) {
        // A resource id of 0 hides the icon instead of trying to load it.
        if (resId == 0) {
            emptyIcon.setVisibility(View.GONE);
            return;
        }
        emptyIcon.setImageResource(resId);
        emptyIcon.setVisibility(View.VISIBLE);
    }

    public void setEmptyTips(@StringRes int resId) {
        emptyTips.setText(resId);
    }

    public void setEmptyTips(String tips) {
        emptyTips.setText(tips);
    }

    public void setEmptyTipsColor(int color) {
        emptyTips.setTextColor(color);
    }

    /**
     * Shows the retry button with the given listener, or hides it.
     */
    public void setRetry(boolean show, View.OnClickListener listener) {
        // The listener is set even when show is false, so it is already in place when the button
        // is shown again.
        retryButton.setOnClickListener(listener);
        retryButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}

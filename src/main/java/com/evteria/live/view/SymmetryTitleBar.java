/*
 * Builds the bar entirely in code: every constructor runs initView, which adds five children in a
 * fixed order on a 48 dp row. The order is left image, left text, title, right text and bottom
 * line. The left image and the left text both align to the left edge, so callers fill the one they
 * want through the getters and leave the other empty. The title is held between equal 80 dp
 * margins and cut with an ellipsis when longer. setTitle only forwards to the title view.
 */
package com.evteria.live.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A title bar whose title sits in the middle, between a left button (text, or an image such as a
 * back arrow) and a right text button of the same width allowance, so the title stays centred
 * whatever the buttons hold.
 */
public class SymmetryTitleBar extends RelativeLayout {
    private static final int DEFAULT_TEXT_COLOR = Color.BLACK;
    private static final int DEFAULT_BACKGROUND = Color.WHITE;
    private static final int DEFAULT_LINE_COLOR = 0xFFE5E5E5;

    private TextView leftTextBtn;
    private ImageView leftImageBtn;
    private TextView titleTv;
    private TextView rightTextBtn;
    private View bottomLine;

    public SymmetryTitleBar(Context context) {
        super(context);
        initView();
    }

    public SymmetryTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SymmetryTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Converts dp to pixels with the screen density, and the int cast truncates: at density 1.0,
     * dp(0.5f) is 0, and at density 2.0 it is 1.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void initView() {
        // Keeps the bar at least as tall as the 48 dp row that every child is sized against.
        setMinimumHeight(dp(48));
        setBackgroundColor(DEFAULT_BACKGROUND);

        leftImageBtn = new ImageView(getContext());
        leftImageBtn.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        leftImageBtn.setPadding(dp(12), dp(12), dp(12), dp(12));
        // A 48 dp square with 12 dp padding on each side leaves 24 dp for the image, and
        // CENTER_INSIDE only scales an image down to fit that space.
        LayoutParams leftImageParams = new LayoutParams(dp(48), dp(48));
        leftImageParams.addRule(ALIGN_PARENT_LEFT);
        leftImageParams.addRule(CENTER_VERTICAL);
        addView(leftImageBtn, leftImageParams);

        // Shares the left edge with the image button; because it is added later, its text draws
        // over the image when both have content.
        leftTextBtn = new TextView(getContext());
        leftTextBtn.setGravity(Gravity.CENTER);
        leftTextBtn.setPadding(dp(12), 0, dp(12), 0);
        leftTextBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        leftTextBtn.setTextColor(DEFAULT_TEXT_COLOR);
        LayoutParams leftTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
        leftTextParams.addRule(ALIGN_PARENT_LEFT);
        leftTextParams.addRule(CENTER_VERTICAL);
        addView(leftTextBtn, leftTextParams);

        titleTv = new TextView(getContext());
        titleTv.setGravity(Gravity.CENTER);
        titleTv.setSingleLine(true);
        titleTv.setEllipsize(TextUtils.TruncateAt.END);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleTv.setTextColor(DEFAULT_TEXT_COLOR);
        titleTv.setTypeface(Typeface.DEFAULT_BOLD);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
        // CENTER_IN_PARENT centres the title both across and down the bar.
        titleParams.addRule(CENTER_IN_PARENT);
        // The same margin on both sides keeps the title in the middle of the bar.
        titleParams.leftMargin = dp(80);
        // On a 360 dp wide bar the title gets at most 200 dp; longer text stays on one line and is
        // cut at the end.
        titleParams.rightMargin = dp(80);
        addView(titleTv, titleParams);

        rightTextBtn = new TextView(getContext());
        rightTextBtn.setGravity(Gravity.CENTER);
        rightTextBtn.setPadding(dp(12), 0, dp(12), 0);
        rightTextBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightTextBtn.setTextColor(DEFAULT_TEXT_COLOR);
        LayoutParams rightTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
        rightTextParams.addRule(ALIGN_PARENT_RIGHT);
        rightTextParams.addRule(CENTER_VERTICAL);
        addView(rightTextBtn, rightTextParams);

        bottomLine = new View(getContext());
        bottomLine.setBackgroundColor(DEFAULT_LINE_COLOR);
        // The max keeps the line at least one pixel high on low-density screens, where dp(0.5f)
        // truncates to 0.
        LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f)));
        // Under the 48 dp row (a line pinned to the parent's bottom would stretch a bar of
        // wrap_content height over its whole parent).
        lineParams.topMargin = dp(48) - lineParams.height;
        // Added last, so the line draws above every other child.
        addView(bottomLine, lineParams);
    }

    /**
     * The bar sets no text, image or click handling on its buttons; callers do all of that through
     * these getters.
     */
    public TextView getLeftTextBtn() {
        return leftTextBtn;
    }

    public ImageView getLeftImageBtn() {
        return leftImageBtn;
    }

    public TextView getTitleTv() {
        return titleTv;
    }

    public TextView getRightTextBtn() {
        return rightTextBtn;
    }

    public void setTitle(CharSequence title) {
        titleTv.setText(title);
    }

    /**
     * Resolves the resource through TextView.setText(int), which throws
     * Resources.NotFoundException for an unknown id.
     */
    public void setTitle(@StringRes int titleRes) {
        titleTv.setText(titleRes);
    }
}

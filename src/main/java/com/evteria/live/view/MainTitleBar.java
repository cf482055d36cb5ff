/*
 * A title bar that inflates a layout with a title, two right image buttons and a bottom line, and
 * sizes itself for profile mode. When both the global profile mode and the view's is_profile_mode
 * attribute (default true) are set, the bar is the title bar height plus the status bar height,
 * and the inner root is pushed down by the status bar height. Otherwise a separate fixed height is
 * used. The right buttons become visible as soon as their getters are called.
 */
package com.evteria.live.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;

/**
 * 带有标题和右边两个按钮的标题栏
 */
public class MainTitleBar extends RelativeLayout {
    private boolean profileMode;
    private RelativeLayout rootView;
    private TextView titleTv;
    private ImageView rightFirstImageBtn;
    private ImageView rightSecondImageBtn;
    private View bottomLine;

    public MainTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.main_title_bar, this);

        // profileMode is read here in the constructor, before onFinishInflate runs, because that
        // method depends on it.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        profileMode = a.getBoolean(R.styleable.TitleBar_is_profile_mode, true);
        a.recycle();
        setBackgroundColor(context.getResources().getColor(R.color.color_title_bar));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Super measures the children first; only the bar's own height is then overridden, with
        // the width taken from the spec.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = getContext().getResources().getDimensionPixelSize(R.dimen.title_bar_height);
        // With a 48px bar and a 24px status bar in profile mode, the bar measures 72px tall.
        setMeasuredDimension(width, BaseAppActivity.isProfileMode() && profileMode ? height + ServiceLocator.getDisplayInfo().getStatusBarHeight() : getContext().getResources().getDimensionPixelSize(R.dimen.title_bar_height_not_miui));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        rootView = (RelativeLayout) findViewById(R.id.root_view);
        // The inner root's layout params are changed in place: in profile mode a top margin leaves
        // room for the status bar, otherwise the height is fixed.
        RelativeLayout.LayoutParams params = (LayoutParams) rootView.getLayoutParams();

        if (profileMode && BaseAppActivity.isProfileMode()) {
            params.topMargin = ServiceLocator.getDisplayInfo().getStatusBarHeight();
        } else {
            params.height = getResources().getDimensionPixelSize(R.dimen.title_bar_height_not_miui);
        }

        titleTv = (TextView) findViewById(R.id.title_tv);
        rightFirstImageBtn = (ImageView) findViewById(R.id.right_first_image_btn);
        rightSecondImageBtn = (ImageView) findViewById(R.id.right_second_image_btn);
        bottomLine = findViewById(R.id.bottom_line);
    }

    public TextView getTitleTv() {
        return titleTv;
    }

    public void setTitle(int resId) {
        titleTv.setText(resId);
    }

    public void setTitle(String s) {
        titleTv.setText(s);
    }

    /**
     * Calling a getter shows its button, so callers should fetch only the buttons they use.
     */
    public ImageView getRightFirstImageBtn() {
        rightFirstImageBtn.setVisibility(View.VISIBLE);
        return rightFirstImageBtn;
    }

    public ImageView getRightSecondImageBtn() {
        rightSecondImageBtn.setVisibility(View.VISIBLE);
        return rightSecondImageBtn;
    }
}

/*
 * The main window's top bar. It inflates its own layout of left, middle and right buttons and
 * texts, and makes room for the status bar in profile mode. Unlike the title bar, it depends only
 * on the global profile mode: the status bar height is added to its measured height and set as the
 * inner root's top margin, so the content sits below the status bar. View references are looked up
 * after inflation, and most getters make their view visible before returning it.
 */
package com.evteria.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;

/**
 * 主窗口要显示的标题栏
 */
public class MainTopBar extends RelativeLayout {

    private RelativeLayout rootView;
    private ImageView leftBtn;
    private TextView leftTvBtn;
    private TextView leftTvTitle;
    private TextView rightBtn;
    private TextView rightTvBtn;
    private TextView middleText;
    private View titleLine;

    public MainTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.main_top_bar, this);

        setBackgroundColor(context.getResources().getColor(R.color.color_title_bar));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = getContext().getResources().getDimensionPixelSize(R.dimen.title_bar_height);
        // With a 48px bar and a 24px status bar, the bar is 72px tall in profile mode and 48px
        // otherwise.
        setMeasuredDimension(width, BaseAppActivity.isProfileMode() ? height + ServiceLocator.getDisplayInfo().getStatusBarHeight() : height);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        rootView = (RelativeLayout) findViewById(R.id.root_view);
        // Outside profile mode the root keeps its layout params unchanged.
        if (BaseAppActivity.isProfileMode()) {
            LayoutParams params = (LayoutParams) rootView.getLayoutParams();
            params.topMargin = ServiceLocator.getDisplayInfo().getStatusBarHeight();
        }

        leftBtn = (ImageView) findViewById(R.id.left_btn);
        leftTvBtn = (TextView) findViewById(R.id.left_tv_btn);
        middleText = (TextView) findViewById(R.id.middle_text);
        rightBtn = (TextView) findViewById(R.id.right_btn);
        titleLine = findViewById(R.id.title_line);
        leftTvTitle = (TextView) findViewById(R.id.left_tv_title);
        rightTvBtn = (TextView) findViewById(R.id.right_tv_btn);
    }

    public void setTitle(String title) {
        // If the view has not been found, the call has no effect.
        if (middleText != null) {
            middleText.setText(title);
        }
    }

    public void setLeftTitle(String leftTitle) {
        if (leftTvTitle != null) {
            // Setting the left title also shows it.
            leftTvTitle.setVisibility(View.VISIBLE);
            leftTvTitle.setText(leftTitle);
        }
    }

    /**
     * Returns the view without changing its visibility, unlike the other getters.
     */
    public TextView getmLeftTvTitle() {
        return leftTvTitle;
    }

    /**
     * Also makes the middle text visible, so fetching it shows the title.
     */
    public TextView getTitle() {
        middleText.setVisibility(View.VISIBLE);
        return middleText;
    }

    public ImageView getLeftBtn() {
        leftBtn.setVisibility(View.VISIBLE);
        return leftBtn;
    }

    public TextView getLeftTvBtn() {
        leftTvBtn.setVisibility(View.VISIBLE);
        return leftTvBtn;
    }

    public TextView getmRightTvBtn() {
        rightTvBtn.setVisibility(View.VISIBLE);
        return rightTvBtn;
    }

    public TextView getRightBtn() {
        rightBtn.setVisibility(View.VISIBLE);
        return rightBtn;
    }

    public View getBottomLine() {
        // The line is shown only when the layout provides it; otherwise null is returned.
        if (titleLine != null) {
            titleLine.setVisibility(VISIBLE);
        }
        return titleLine;
    }

}

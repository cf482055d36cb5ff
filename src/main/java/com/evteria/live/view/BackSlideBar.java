/*
 * Title bar holding a back/title TextView and a SlidingTabLayout inflated from layout_back_slide.
 * In profile mode it grows by the status-bar height and pushes its content below the status bar.
 * onMeasure adds the extra height and onFinishInflate adds the matching top margin to root_view,
 * so both use the same condition. The child lookups happen in onFinishInflate, so the accessors
 * and setters see null until the bar has been inflated from XML.
 */
package com.evteria.live.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

/**
 * 标题栏
 */
public class BackSlideBar extends RelativeLayout {

    private TextView titleTv;

    private RelativeLayout rootView;
    private boolean statusBarPadding = true;
    private SlidingTabLayout slidingTabLayout;

    public BackSlideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_back_slide, this);
        setBackgroundColor(context.getResources().getColor(R.color.color_title_bar));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = getContext().getResources().getDimensionPixelSize(R.dimen.slide_bar_height);
        // Height ignores heightMeasureSpec: with a 48px bar and a 24px status bar it measures 72px
        // in profile mode and 48px otherwise.
        setMeasuredDimension(width,
                BaseActivity.isProfileMode() && statusBarPadding ? height + ServiceLocator.getDisplayInfo().getStatusBarHeight() : height);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        rootView = (RelativeLayout) findViewById(R.id.root_view);
        if(statusBarPadding && BaseActivity.isProfileMode()){
            LayoutParams layoutParams = (LayoutParams) rootView.getLayoutParams();
            layoutParams.topMargin = ServiceLocator.getDisplayInfo().getStatusBarHeight();
        }
        slidingTabLayout = (SlidingTabLayout) findViewById(R.id.level_sliding_tab);
        // The back button and the title are the same TextView, so getTitleTv and getBackBtn return
        // one object.
        titleTv = (TextView) findViewById(R.id.back_iv);
    }


    public SlidingTabLayout getSlidingTabLayout() {
        return slidingTabLayout;
    }



    public void setBackImg(int back) {
        Drawable drawable = getResources().getDrawable(back);
        // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
        // minimum size here.
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        titleTv.setCompoundDrawables(drawable, null, null, null);
    }

    public TextView getTitleTv() {
        return titleTv;
    }

    public void setTitle(int resId) {
        titleTv.setText(resId);
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }

    public void setTitleColor(int color) {
        titleTv.setTextColor(color);
    }

    public TextView getBackBtn() {
        return titleTv;
    }


    public int getTitleBarHeight() {
        // Adds the status-bar height whether or not profile mode is on, so outside profile mode
        // this exceeds the height onMeasure sets.
        return getResources().getDimensionPixelOffset(R.dimen.slide_bar_height)
                + ServiceLocator.getDisplayInfo().getStatusBarHeight();
    }
}

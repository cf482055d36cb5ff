package com.evteria.live.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 跟SlidingTabLayout差不多
 */
public class MySlidingTabLayout extends HorizontalScrollView {

    /**
     * Horizontally scrolling tab bar; tab titles come from setTabContentList and clicks are
     * reported as the selected index.
     */
    private static final String logTag = "MySlidingTabLayout";

    private final SlidingTabStrip tabStrip;
    private int tabLayoutRes;
    private int tabTitleId;
    private boolean distributeEvenly;
    private int selectedIndex;
    private ResultCallback clickCallback;
    private List<String> tabTitles = new ArrayList<>();
    private SparseArray<String> contentDescriptions = new SparseArray<>();
    private int tabPadding;

    public MySlidingTabLayout(Context context) {
        this(context, null);
    }

    public MySlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MySlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Disable the Scroll Bar
        setHorizontalScrollBarEnabled(false);
        // Make sure that the Tab Strips fills this View
        setFillViewport(true);
        // 24dp converted to pixels, for example 72px at density 3.0.
        tabPadding = (int) (24 * getResources().getDisplayMetrics().density);
        tabStrip = new SlidingTabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Set the custom {@link SlidingTabLayout.TabColorizer} to be used.
     * <p/>
     * If you only require simple custmisation then you can use
     * {@link #setSelectedIndicatorColors(int...)} to achieve
     * similar effects.
     */
    public void setCustomTabColorizer(SlidingTabLayout.TabColorizer tabColorizer) {
        tabStrip.setCustomTabColorizer(tabColorizer);
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    /**
     * Sets the colors to be used for indicating the selected tab. These colors are treated as a
     * circular array. Providing one color will mean that all tabs are indicated with the same color.
     */
    public void setSelectedIndicatorColors(int... colors) {
        tabStrip.setSelectedIndicatorColors(colors);
    }

    /**
     * Create a default view to be used for tabs. This is called if no custom tab layout is set.
     */
    protected TextView createTabView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        TypedValue outValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        textView.setBackgroundResource(outValue.resourceId);
        textView.setAllCaps(true);

        // 16dp on every side of a default tab, for example 48px at density 3.0.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);

        return textView;
    }

    /**
     * Old tabs are always removed, but an empty or null list leaves tabTitles and selectedIndex
     * unchanged and the strip empty.
     */
    public void setTabContentList(List<String> tabList) {
        tabStrip.removeAllViews();
        if (tabList != null && tabList.size() > 0) {
            // Holds the caller's list itself, so later changes to that list show up on the next
            // populateTabs.
            tabTitles = tabList;
            populateTabs();
        }

    }

    public void setClickCallBack(ResultCallback clickCallBack) {
        this.clickCallback = clickCallBack;
    }

    private void populateTabs() {
        TabClickListener listener = new TabClickListener();
        for (int i = 0; i < tabTitles.size(); i++) {
            View tabView = null;
            TextView tabTitleView = null;

            // tabLayoutRes and tabTitleId are never set in this class, so the default TextView tab
            // is always used here.
            if (tabLayoutRes != 0) {
                // If there is a custom tab view layout Id set, try and inflate it
                tabView = LayoutInflater.from(getContext()).inflate(tabLayoutRes, tabStrip, false);
                tabTitleView = (TextView) tabView.findViewById(tabTitleId);
            }

            if (tabView == null) {
                tabView = createTabView(getContext());
            }

            // A custom tab must be a TextView or contain tabTitleId, otherwise setText below gets
            // a null view.
            if (tabTitleView == null && TextView.class.isInstance(tabView)) {
                tabTitleView = (TextView) tabView;
            }

            // Weight 1 with width 0 splits the width equally between tabs; only the LinearLayout
            // params from the inflater or createTabView allow this cast.
            if (distributeEvenly) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                lp.width = 0;
                lp.weight = 1;
            }

            tabTitleView.setText(tabTitles.get(i));
            tabView.setOnClickListener(listener);
            String desc = contentDescriptions.get(i, null);
            if (desc != null) {
                tabView.setContentDescription(desc);
            }
            tabStrip.addView(tabView);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    private class TabClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                if (v == tabStrip.getChildAt(i)) {
                    // Clicking the selected tab does not call the callback but still redraws the
                    // indicator below.
                    if (selectedIndex == i) {
                        break;
                    }

                    // selectedIndex starts at 0 and is never reset when tabs are rebuilt, so it
                    // may point past the new tab count.
                    View previousTab = tabStrip.getChildAt(selectedIndex);
                    if (previousTab != null) {
                        previousTab.setSelected(false);
                    }
                    selectedIndex = i;
                    tabStrip.getChildAt(selectedIndex).setSelected(true);

                    if (clickCallback != null) {
                        Logger.logWarnTagged(logTag, "TabClickListener mSelectIndex = " + selectedIndex);
                        clickCallback.onResult(selectedIndex);
                    }
                    break;
                }
            }

            // Offset 0 puts the indicator exactly on the selected tab.
            tabStrip.updateIndicatorPosition(selectedIndex, 0);//tab变化时重新计算指示器位置
        }
    }
}

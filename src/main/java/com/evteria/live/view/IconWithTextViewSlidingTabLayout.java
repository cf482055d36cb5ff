/*
 * A horizontally scrolling tab bar bound to a ViewPager. setViewPager clears the strip, installs
 * an internal page-change listener and builds one tab per adapter page from the adapter's title
 * and icon id. Page scroll and selection events move the strip's indicator, scroll the bar so the
 * current tab stays in view, update the selected state, and are then passed on to the listener
 * given to setOnPageChangeListener; tab clicks switch the pager page. In distribute mode 2,
 * weighted spacer views sit before the first and after the last tab, so strip child indices are
 * page indices plus one. Title size, title colour and the tab-created listener are read only while
 * tabs are built, so they must be set before setViewPager.
 */
package com.evteria.live.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.support.annotation.ColorInt;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.adapter.picker.ViewPagerAdapter;

public class IconWithTextViewSlidingTabLayout extends HorizontalScrollView {

    /**
     * Adds no methods to SlidingTabLayout.TabColorizer; it is the type setCustomTabColorizer
     * accepts.
     */
    public static interface CustomTabColorizer extends SlidingTabLayout.TabColorizer {
    }

    public static interface CustomTabViewListener {
        /**
         * Called once per tab before its title, icon, sizing and click listener are applied and
         * before it joins the strip, so text set here is replaced by the page title; index is the
         * page index, not the strip index.
         */
        void onTabViewCreated(View view, int index);
    }

    private final SlidingTabStrip tabStrip;

    public SlidingTabStrip getTabStrip() {
        return tabStrip;
    }

    /**
     * Pixels left visible before the selected tab when scrolling; 24dp, e.g. 72 px at density 3.
     */
    private int tabScrollOffset;

    // 0:不平分，1:全平分，2:平分并在两端加占位
    private int distributeMode = 0;

    // 0:不设定。
    private float titleSize = 0;

    private ViewPager viewPager;

    private SparseArray<String> tabContentDescriptions = new SparseArray<String>();

    private ViewPager.OnPageChangeListener pageChangeListener;

    private CustomTabViewListener tabViewListener;

    /**
     * When nonzero, each tab is inflated from this layout and titleResId and iconResId locate its
     * title TextView and icon ImageView.
     */
    private int tabLayoutResId;

    private int titleResId;

    private int iconResId;

    public IconWithTextViewSlidingTabLayout(Context context) {
        this(context, null);
    }

    public IconWithTextViewSlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconWithTextViewSlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);

        tabScrollOffset = (int) (24 * getResources().getDisplayMetrics().density);
        tabStrip = new SlidingTabStrip(context);
        tabStrip.setGravity(Gravity.CENTER_HORIZONTAL);
        // With setFillViewport(true) the strip is stretched to at least the visible width, which
        // lets weighted tabs and spacers share that width.
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * @see SlidingTabStrip#setCustomTabColorizer(SlidingTabLayout.TabColorizer)
     */
    public void setCustomTabColorizer(CustomTabColorizer tabColorizer) {
        tabStrip.setCustomTabColorizer(tabColorizer);
    }

    /**
     * @see SlidingTabStrip#setSelectedIndicatorColors(int...)
     */
    public void setSelectedIndicatorColors(@ColorInt int... colors) {
        tabStrip.setSelectedIndicatorColors(colors);
    }

    /**
     * Applied to every tab title; a ColorStateList lets the colour follow the selected state set
     * on the tab views.
     */
    ColorStateList selectedTitleColor = null;

    public void setSelectedTitleColor(ColorStateList selectedTitleColor) {
        this.selectedTitleColor = selectedTitleColor;
    }

    public void setTitleSize(float titleSize) {
        this.titleSize = titleSize;
    }


    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeMode = distributeEvenly ? 1 : 0;
    }

    public void setDistributeMode(int value) {
        this.distributeMode = value;
        // The strip's divider mode follows whether spacer views are used, i.e. mode 2.
        tabStrip.setTabAsDividerMode(hasSpacerTabs());
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    public void setViewPager(ViewPager viewPager) {
        // Clearing first keeps repeated calls from duplicating tabs; with a null pager the strip
        // stays empty.
        tabStrip.removeAllViews();

        this.viewPager = viewPager;
        if (viewPager != null) {
            // Replaces any listener already on the pager; outside listeners receive events through
            // setOnPageChangeListener instead.
            viewPager.setOnPageChangeListener(new InternalPageChangeListener());
            populateTabStrip();
        }
    }

    public void setCustomUiListener(CustomTabViewListener listener) {
        this.tabViewListener = listener;
    }

    /**
     * Fallback tab when no custom layout is set: centred, bold, all-caps 12sp text with 16dp
     * padding and the theme's selectable background; it has no icon.
     */
    protected TextView createDefaultTabView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        TypedValue outValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground,
                outValue, true);
        textView.setBackgroundResource(outValue.resourceId);
        textView.setAllCaps(true);

        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);

        return textView;
    }

    private void populateTabStrip() {
        //确保ViewPagerAdapter 是 IconWithTextViewTabPagerAdapter
        if (!(viewPager.getAdapter() instanceof ViewPagerAdapter)) {
            Logger.logError("IconWithTextViewSlidingTabLayout adpater must be IconWithTextViewTabPagerAdapter,but now is not ");
            return;
        }
        ViewPagerAdapter adapter = (ViewPagerAdapter) viewPager.getAdapter();
        // One listener serves all tabs; it finds the clicked tab by identity in the strip.
        IconWithTextViewSlidingTabLayout.TabClickListener tabClickListener = new IconWithTextViewSlidingTabLayout.TabClickListener();


        for (int i = 0; i < adapter.getCount(); i++) {
            // Leading spacer, added only when there is at least one page.
            if (hasSpacerTabs() && i == 0) {
                addTabSpacer();
            }

            View tabView = null;
            TextView tabTitleView = null;
            ImageView tabIconView = null;

            // Inflated against tabStrip without attaching, so the view gets layout params from
            // that parent while addView below still controls insertion order.
            if (tabLayoutResId != 0) {
                // If there is a custom tab view layout id set, try and inflate it
                tabView = LayoutInflater.from(getContext()).inflate(tabLayoutResId, tabStrip,
                        false);
                tabTitleView = (TextView) tabView.findViewById(titleResId);
                tabIconView = (ImageView) tabView.findViewById(iconResId);
            }

            if (tabView == null) {
                tabView = createDefaultTabView(getContext());
            }

            if (tabView != null && tabViewListener != null) {
                tabViewListener.onTabViewCreated(tabView, i);
            }

            // A default TextView tab acts as its own title view.
            if (tabTitleView == null && TextView.class.isInstance(tabView)) {
                tabTitleView = (TextView) tabView;
            }


            // Params are changed in place before addView, so the tab is laid out with the
            // distributed width and weight.
            if (distributeMode > 0) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                applyDistributeParams(lp);
            }

            if (titleSize > 0) {
                tabTitleView.setTextSize(titleSize);
            }

            if (selectedTitleColor != null) {
                tabTitleView.setTextColor(selectedTitleColor);
            }

            tabTitleView.setText(adapter.getPageTitle(i));
            // The default tab view has no icon view
            if (tabIconView != null) {
                // The adapter's page id is used as a drawable resource id.
                tabIconView.setImageResource(adapter.getPageId(i));
            }
            tabView.setOnClickListener(tabClickListener);
            // Descriptions are keyed by page index; a missing entry leaves the view's description
            // unchanged.
            String desc = tabContentDescriptions.get(i, null);
            if (desc != null) {
                tabView.setContentDescription(desc);
            }

            tabStrip.addView(tabView);

            // Make sure one of the tabs is marked as selected
            if (i == viewPager.getCurrentItem()) {
                tabView.setSelected(true);
            }

            // Trailing spacer; with 3 pages in mode 2 the strip holds spacer, tab0, tab1, tab2,
            // spacer, i.e. 5 children.
            if (hasSpacerTabs() && i == adapter.getCount() - 1) {
                addTabSpacer();
            }
        }
    }

    private void addTabSpacer() {
        View spacer = new View(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.MATCH_PARENT);
        lp.weight = 1;
        tabStrip.addView(spacer, lp);
    }

    /**
     * Mode 1 gives each tab weight 1. Mode 2 gives tabs weight 2 against the spacers' weight 1:
     * with 3 tabs the total is 8, so each tab gets 2/8 of the width and each spacer 1/8.
     */
    private void applyDistributeParams(LinearLayout.LayoutParams lp) {
        switch (distributeMode) {
            case 1:
                /**
                 * Even distribution
                 */
                lp.width = 0;
                lp.weight = 1.0f;
                break;
            case 2:
                /**
                 * Even distribution, weighted against the spacer tabs
                 */
                lp.width = 0;
                lp.weight = 2.0f;
                break;
            default:
                //no op
                break;
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (viewPager != null) {
            // Brings the current page's tab into view once the bar is attached.
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
    }

    /**
     * Target is the tab's left edge plus positionOffset, minus tabScrollOffset unless it is the
     * first tab at rest. Example: left 300, offset 50, tabScrollOffset 72 gives 278.
     * HorizontalScrollView clamps the value to its scroll range.
     */
    private void scrollToTab(int tabIndex, int positionOffset) {
        final int tabStripChildCount = getTabStripTabCount();
        // tabIndex is a page index and is checked against the tab count, which excludes spacers.
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }

        View selectedChild = tabStrip.getChildAt(toStripIndex(tabIndex));
        if (selectedChild != null) {
            int targetScrollX = selectedChild.getLeft() + positionOffset;

            if (tabIndex > 0 || positionOffset > 0) {
                // If we're not at the first child and are mid-scroll, make sure we obey the offset
                targetScrollX -= tabScrollOffset;
            }

            scrollTo(targetScrollX, 0);
        }
    }

    public void setIndicatorBottomMargin(int margin) {
        tabStrip.setIndicatorBottomMargin(margin);
    }

    public void setIndicatorWidth(int width) {
        tabStrip.setIndicatorWidth(width);
    }

    private class InternalPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Last state reported by the pager, read by onPageSelected to tell whether a drag or
         * settle is in progress.
         */
        private int scrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int tabStripChildCount = getTabStripTabCount();
            if (tabStripChildCount == 0 || position < 0 || position >= tabStripChildCount) {
                return;
            }

            // The indicator follows the drag fraction between this page and the next.
            tabStrip.updateIndicatorPosition(position, positionOffset);

            View selectedTitle = tabStrip.getChildAt(toStripIndex(position));
            // Scroll progress in pixels across the current tab: a 0.5 fraction on a 200 px tab
            // gives 100.
            int extraOffset = (selectedTitle != null)
                    ? (int) (positionOffset * selectedTitle.getWidth())
                    : 0;
            scrollToTab(position, extraOffset);

            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;

            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Only when idle, such as a jump with no scroll callbacks, is the indicator moved
            // here; during scrolling onPageScrolled has already placed it.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabStrip.updateIndicatorPosition(position, 0);
                scrollToTab(position, 0);
            }

            int selectedPosition = toStripIndex(position);
            final int tabCount = tabStrip.getChildCount();
            // Walks every strip child, spacers included; spacers never match the mapped index, so
            // they always end unselected.
            for (int i = 0, z = tabCount; i < z; i++) {
                View child = tabStrip.getChildAt(i);
                child.setSelected(selectedPosition == i);
            }

            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
        }

    }

    private class TabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Clicks that come too quickly after the previous one are dropped.
            if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
                return;
            }
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                if (v == tabStrip.getChildAt(i)) {
                    // The strip index is mapped back to a page index before switching pages.
                    viewPager.setCurrentItem(toTabIndex(i));
                    return;
                }
            }
        }
    }

    private int getTabStripTabCount() {
        int childCount = tabStrip.getChildCount();
        // In mode 2 the two spacer children are not counted as tabs.
        return hasSpacerTabs() ? childCount - 2 : childCount;
    }

    private int toStripIndex(int tabIndex) {
        return hasSpacerTabs() ? tabIndex + 1 : tabIndex;
    }

    private int toTabIndex(int stripIndex) {
        return hasSpacerTabs() ? stripIndex - 1 : stripIndex;
    }

    private boolean hasSpacerTabs() {
        return distributeMode == 2;
    }


    public void setIndicatorAnimationMode(int animationMode) {
        tabStrip.setIndicatorAnimationMode(animationMode);
    }
}

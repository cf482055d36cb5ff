/*
 * A horizontally scrolling tab bar bound to a ViewPager. setViewPager builds one tab view per
 * adapter page inside a SlidingTabStrip child, routes tab clicks back to the pager, and registers
 * a page-change listener that moves the strip's indicator and scrolls the bar to keep the current
 * tab centred. Tab looks come from an optional layout resource and title view id, title size and
 * colour, a customizer callback and special backgrounds in video chat mode; these are read only
 * when tabs are built by setViewPager or refreshTabs. A distribute mode controls widths, and in
 * weight mode two spacer views bracket the tabs, so toStripIndex and toTabIndex shift indices by
 * one between pages and strip children. Page events are forwarded to an optional external listener
 * after the bar's own handling.
 */
package com.evteria.live.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;

public class SlidingTabLayout extends HorizontalScrollView {
    /**
     * In dp; the constructor converts it to pixels for minTabWidth.
     */
    private static final int TITLE_OFFSET_DIPS = 24;

    /**
     * Values for setDistributeMode. Every mode above NONE passes through applyDistributeParams,
     * but only EVENLY and WEIGHT change params there; ADJUST is applied after all tabs are
     * measured.
     */
    private static final int DISTRIBUTE_MODE_NONE = 0;
    private static final int DISTRIBUTE_MODE_EVENLY = 1;
    private static final int DISTRIBUTE_MODE_WEIGHT = 2;
    private static final int DISTRIBUTE_MODE_ADJUST = 3;

    /**
     * Layout inflated for each tab; 0 means the default TextView outside video chat mode.
     */
    private int tabLayoutResId;

    /**
     * Id of the title TextView inside tabLayoutResId, also used by getTabView.
     */
    private int tabTextViewId;

    /**
     * 标题的分布模式
     */
    private int distributeMode = DISTRIBUTE_MODE_NONE;

    private int minTabWidth;

    /**
     * 0 or less keeps each title's own size; a positive value goes to setTextSize(float), which is
     * in sp.
     */
    private float titleSize = 0;

    private final SlidingTabStrip tabStrip;

    private ViewPager viewPager;

    /**
     * Looked up by page position while tabs are built; positions with no entry get no description.
     */
    private SparseArray<String> tabContentDescriptions = new SparseArray<>();

    /**
     * External listener that receives each ViewPager callback after this layout has handled it.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    private TabCustomizer tabCustomizer;

    /**
     * When true, tabs are built only from tabLayoutResId and the first tab gets videoChatLeftBg
     * while the others get videoChatRightBg.
     */
    private boolean isVideoChat;

    /**
     * Only in video chat mode with a nonzero background: the first title becomes 20dp and the
     * others 16dp.
     */
    private boolean needTextSize = false;

    private int videoChatLeftBg = 0;

    private int videoChatRightBg = 0;

    /**
     * Set as a colour state list on every title, so the colour can follow each tab's selected
     * state.
     */
    ColorStateList selectedTitleColor = null;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * fillViewport stretches the strip to the bar's width when the tabs are narrower, which the
     * weight-based modes need to have space to share. At density 2, minTabWidth becomes 48 px.
     */
    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);

        final float density = getResources().getDisplayMetrics().density;
        minTabWidth = (int) (TITLE_OFFSET_DIPS * density);

        tabStrip = new SlidingTabStrip(context);
        tabStrip.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(tabStrip, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public SlidingTabStrip getTabStrip() {
        return tabStrip;
    }

    public void setNeedTextSize(boolean sizeType) {
        needTextSize = sizeType;
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        tabStrip.setCustomTabColorizer(tabColorizer);
    }

    public void setSelectedIndicatorColors(@ColorInt int... colors) {
        tabStrip.setSelectedIndicatorColors(colors);
    }

    public void setSelectedTitleColor(ColorStateList titleColor) {
        selectedTitleColor = titleColor;
    }

    public void setTitleSize(float titleSize) {
        this.titleSize = titleSize;
    }

    public void setIsVideoChat(boolean isVideoChatTag) {
        isVideoChat = isVideoChatTag;
    }

    public void setVideoChatLeftBg(int leftbg) {
        videoChatLeftBg = leftbg;
    }

    public void setVideoChatRightBg(int rightbg) {
        videoChatRightBg = rightbg;
    }

    /**
     * @param distributeEvenly 标签平分布
     */
    public void setDistributeEvenly(boolean distributeEvenly) {
        distributeMode = distributeEvenly ? DISTRIBUTE_MODE_EVENLY : DISTRIBUTE_MODE_NONE;
    }

    /**
     * 设置tab标签的分布模式
     *
     * @param distributeMode 分布模式
     */
    public void setDistributeMode(int distributeMode) {
        this.distributeMode = distributeMode;

        // Keeps the strip's divider-mode flag in step with WEIGHT mode; tabs already built keep
        // their layout params until the next rebuild.
        tabStrip.setTabAsDividerMode(isTabDividerMode());
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    public void setTabLayoutIds(int tabLayoutResId, int tabTextViewId) {
        this.tabLayoutResId = tabLayoutResId;
        this.tabTextViewId = tabTextViewId;
    }

    public void setViewPager(ViewPager viewPager) {
        // Existing tabs are removed first, so a repeat call does not duplicate them; a null pager
        // leaves the strip empty.
        tabStrip.removeAllViews();

        this.viewPager = viewPager;
        if (viewPager != null) {
            // This replaces the pager's single listener, so outside code gets page events through
            // setOnPageChangeListener on this layout.
            viewPager.setOnPageChangeListener(new PageChangeListener());
            populateTabStrip();
        }
    }

    public void setCustomUiListener(final TabCustomizer l) {
        tabCustomizer = l;
    }

    /**
     * Used when no tab layout is set: centred 12sp bold all-caps text, the theme's selectable
     * background, and 16dp padding on every side (32 px at density 2).
     */
    protected TextView createDefaultTabView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setLayoutParams(
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
        );

        TypedValue outValue = new TypedValue();
        getContext().getTheme().resolveAttribute(
                android.R.attr.selectableItemBackground, outValue, true
        );
        textView.setBackgroundResource(outValue.resourceId);
        textView.setAllCaps(true);

        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);

        return textView;
    }

    /**
     * Needs a pager with an adapter. For each page it builds a view, applies the customizer, finds
     * the title, sets width params, title text, size, colour, click listener and description, adds
     * it to the strip, and marks it selected if it is the current page.
     */
    private void populateTabStrip() {
        final PagerAdapter adapter = viewPager.getAdapter();
        final TabClickListener tabClickListener = new TabClickListener();
        int totalTabWidth = 0;

        for (int i = 0; i < adapter.getCount(); i++) {
            // In weight mode the tabs sit between two spacers; with 3 pages the strip holds 5
            // children: spacer, three tabs, spacer.
            if (isTabDividerMode() && i == 0) {
                addSpacerView();
            }
            View tabView = null;
            TextView tabTitleView = null;
            if (!isVideoChat) {
                if (tabLayoutResId != 0) {
                    // If there is a custom tab view layout id set, try and inflate it
                    tabView = LayoutInflater.from(getContext()).inflate(tabLayoutResId, tabStrip,
                            false);
                    tabTitleView = (TextView) tabView.findViewById(tabTextViewId);
                }

                if (tabView == null) {
                    tabView = createDefaultTabView(getContext());
                }

            } else {
                if (tabLayoutResId != 0) {
                    // If there is a custom tab view layout id set, try and inflate it
                    tabView = LayoutInflater.from(getContext()).inflate(tabLayoutResId, tabStrip,
                            false);
                    tabTitleView = (TextView) tabView.findViewById(tabTextViewId);
                }

                // The first page uses the left background and every other page the right one, each
                // only when its resource is nonzero.
                if (i == 0) {
                    if (videoChatLeftBg != 0) {
                        tabView.setBackgroundResource(videoChatLeftBg);
                        if (needTextSize) {
                            tabTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                        }
                    }
                } else {
                    if (videoChatRightBg != 0) {
                        tabView.setBackgroundResource(videoChatRightBg);
                        if (needTextSize) {
                            tabTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                        }
                    }
                }
            }
            // Runs before the title text, size, colour and click listener are set, so those later
            // steps override the same properties set by the customizer.
            if (tabView != null && tabCustomizer != null) {
                tabCustomizer.onTabViewCreated(tabView, i);
            }

            // With no separate title view found, a tab that is itself a TextView, such as the
            // default tab, serves as its title.
            if (tabTitleView == null && TextView.class.isInstance(tabView)) {
                tabTitleView = (TextView) tabView;
            }

            // EVENLY gives every tab width 0 and weight 1, so tabs share the width equally. WEIGHT
            // gives each tab weight 2 against the spacers' weight 1; with 2 tabs the total weight
            // is 6, so each tab gets a third and each spacer a sixth.
            if (distributeMode > DISTRIBUTE_MODE_NONE) {
                applyDistributeParams((LinearLayout.LayoutParams) tabView.getLayoutParams());
            }

            // setTextSize(float) interprets the value as sp.
            if (titleSize > 0) {
                tabTitleView.setTextSize(titleSize);
            }
            if (selectedTitleColor != null) {
                tabTitleView.setTextColor(selectedTitleColor);
            }
            // 设置当前tab的标题
            tabTitleView.setText(adapter.getPageTitle(i));
            tabView.setOnClickListener(tabClickListener);

            String desc = tabContentDescriptions.get(i, null);
            if (desc != null) {
                tabView.setContentDescription(desc);
            }

            // Measured with no limits so each tab contributes its natural width to the total used
            // for the ADJUST gap.
            if (distributeMode == DISTRIBUTE_MODE_ADJUST) {
                tabView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                totalTabWidth += tabView.getMeasuredWidth();
            }

            tabStrip.addView(tabView);
            // Marks the pager's current page right away, so selected-state styling shows before
            // any page event.
            if (i == viewPager.getCurrentItem()) {
                tabView.setSelected(true);
            }

            if (isTabDividerMode() && i == adapter.getCount() - 1) {
                addSpacerView();
            }
        }
        // ADJUST spreads the leftover width as equal gaps: screen width minus this view's own
        // horizontal margins (for the three param types checked), minus the total tab width,
        // divided by the number of gaps. For example screen 1080, margins 20 and 20, tabs
        // totalling 700 px, 4 tabs: (1040 - 700) / 3 = 113 px, with the integer remainder dropped.
        if (distributeMode == DISTRIBUTE_MODE_ADJUST && adapter.getCount() > 1) {
            int freeWidth = ServiceLocator.getDisplayInfo().getScreenWidth();
            if (getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
                freeWidth = freeWidth - params.leftMargin - params.rightMargin;
            } else if (getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
                freeWidth = freeWidth - params.leftMargin - params.rightMargin;
            } else if (getLayoutParams() instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
                freeWidth = freeWidth - params.leftMargin - params.rightMargin;
            }
            int gap = (freeWidth - totalTabWidth) / (adapter.getCount() - 1);
            // Every tab except the first gets the gap as its left margin, so the first tab starts
            // at the left edge; no spacers exist in this mode, so strip children are exactly the
            // tabs.
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                if (i > 0) {
                    View tabView = tabStrip.getChildAt(i);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                    params.leftMargin = gap;
                    tabView.setLayoutParams(params);
                }
            }
        }
    }

    /**
     * A zero-width, full-height child with weight 1 that takes a share of the free width in weight
     * mode.
     */
    private void addSpacerView() {
        View spacerView = new View(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.weight = 1;
        tabStrip.addView(spacerView, lp);
    }

    private void applyDistributeParams(LinearLayout.LayoutParams lp) {
        // Other modes leave the params as inflated or created.
        switch (distributeMode) {
            case DISTRIBUTE_MODE_EVENLY:
                lp.width = 0;
                lp.weight = 1;
                break;
            case DISTRIBUTE_MODE_WEIGHT:
                lp.width = 0;
                lp.weight = 2;
                break;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager != null) {
            // Centres the pager's current tab once the bar is in a window.
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
    }

    /**
     * 滚动标签栏，使指定的标签居中显示
     */
    private void scrollToTab(int tabIndex, int positionOffset) {
        // Returns early when the strip has no tabs or the index is outside the tab range.
        final int tabStripChildCount = getTabStripTabCount();
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }

        View selectedChild = tabStrip.getChildAt(toStripIndex(tabIndex));
        if (selectedChild != null) {
            // left + right - width, halved, puts the tab's centre at the bar's centre: a tab from
            // 300 to 500 in a 400 px bar gives (800 - 400) / 2 = 200. The page offset is added
            // after halving, and HorizontalScrollView clamps the result to the scrollable range.
            int targetScrollX = selectedChild.getLeft() + selectedChild.getRight() - getWidth();
            scrollTo((targetScrollX) / 2 + positionOffset, 0);
        }
    }

    /**
     * 设置滑块下面的margin值
     */
    public void setIndicatorBottomMargin(int bottomMargin) {
        tabStrip.setIndicatorBottomMargin(bottomMargin);
    }

    public void setIndicatorWidth(int width) {
        tabStrip.setIndicatorWidth(width);
    }

    public void setSelectedIndicatorThickness(float height) {
        tabStrip.setSelectedIndicatorThickness(height);
    }

    public void refreshTabs() {
        tabStrip.removeAllViews();
        populateTabStrip();
    }

    public int getTabStripTabCount() {
        int childCount = tabStrip.getChildCount();
        // Leaves out the two spacers in weight mode: 5 strip children mean 3 tabs.
        return isTabDividerMode() ? childCount - 2 : childCount;
    }

    private int toStripIndex(int tabIndex) {
        // Shifts past the leading spacer in weight mode; toTabIndex below does the reverse.
        return isTabDividerMode() ? tabIndex + 1 : tabIndex;
    }

    private int toTabIndex(int stripIndex) {
        return isTabDividerMode() ? stripIndex - 1 : stripIndex;
    }

    /**
     * 是否支持<strong>设置tab分隔号模式</strong>.(目前仅仅支持填充父亲的模式)
     *
     * @return true 开启分隔模式；false 不开启分隔模式
     */
    private boolean isTabDividerMode() {
        return distributeMode == DISTRIBUTE_MODE_WEIGHT;
    }

    public void setIndicatorAnimationMode(int indicatorAnimationMode) {
        tabStrip.setIndicatorAnimationMode(indicatorAnimationMode);
    }

    @Nullable
    public TextView getTabView(int index) {
        View tab = tabStrip.getChildAt(toStripIndex(index));
        if (tab instanceof TextView) {
            return (TextView) tab;
        } else if (tab != null) {
            return (TextView) tab.findViewById(tabTextViewId);
        } else {
            return null;
        }
    }

    /**
     * Called once per built tab with its page position, before the tab is styled and added.
     */
    public interface TabCustomizer {
        void onTabViewCreated(View tabView, int position);
    }

    public interface TabIndexer {
        int getTabIndex(@Nullable View tabView);
    }

    /**
     * Supplies the indicator colour for a given position; passed straight to the strip.
     */
    public interface TabColorizer {
        @ColorInt
        int getIndicatorColor(int position);
    }

    private class TabClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // Taps that the shared click utility reports as fast double clicks are ignored.
            if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
                return;
            }
            // The clicked view is found by identity among the strip children and converted to a
            // page index; spacers have no click listener, so only tabs reach this point.
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                if (v == tabStrip.getChildAt(i)) {
                    viewPager.setCurrentItem(toTabIndex(i));
                    return;
                }
            }
        }
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Latest scroll state, read by onPageSelected to tell whether scrolling is in progress.
         */
        private int pageScrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int tabStripChildCount = getTabStripTabCount();
            if (tabStripChildCount == 0 || position < 0 || position >= tabStripChildCount) {
                return;
            }

            // Moves the indicator by the fraction of the way from this page toward the next.
            tabStrip.onPageOffsetChanged(position, positionOffset);

            View selectedTitle = tabStrip.getChildAt(toStripIndex(position));
            // Adds that fraction of the tab's width to the centring scroll, e.g. offset 0.5 on a
            // 200 px tab adds 100 px, so the bar slides along with the page.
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
            pageScrollState = state;

            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Only with no scroll in progress are the indicator and scroll set here; during drags
            // and settling, onPageScrolled keeps them updated.
            if (pageScrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabStrip.onPageOffsetChanged(position, 0f);
                scrollToTab(position, 0);
            }
            int stripPosition = toStripIndex(position);
            // Clears or sets the selected flag on every strip child, spacers included, so only the
            // tab for this page is marked selected.
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                View tabView = tabStrip.getChildAt(i);
                tabView.setSelected(stripPosition == i);
            }
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
        }
    }
}

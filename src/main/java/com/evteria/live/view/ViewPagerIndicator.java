/*
 * A tab strip for a ViewPager, built as a horizontal row of TextView tabs, each one screen width
 * divided by visibleTabCount wide. Tabs come either from setTabItemTitles or from children
 * inflated in XML, and both paths end with bindTabClickListeners so a click moves the pager.
 * bindViewPager installs a page listener that is built from this indicator. Colours change through
 * resetTabColors and then setSelectedTab, and updateScroll shifts the row as pages slide. When
 * canChange is false, clicks do nothing and only the first generated tab is a normal tab.
 */
package com.evteria.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

import java.util.List;

public class ViewPagerIndicator extends LinearLayout {
    public ViewPager viewPager;
    /**
     * 可见的tab的数量
     */
    private int visibleTabCount = 2;
    /**
     * tab设置标题的列表
     */
    private List<String> titles;
    /**
     * tab的字体默认颜色
     */
    private int normalColor = 0xE5000000;
    /**
     * tab的字体选中颜色
     */
    private int selectedColor = 0xFFFF2966;

    /**
     * 随ViewPager滑动计算出的位置
     */
    private float indicatorX;
    /**
     * 是否可点击切换
     */
    private boolean canChange = true;
    PageChangeListener pageChangeListener;

    public interface PageChangeListener {

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        visibleTabCount = 2;
    }

    /**
     * 设置tab的可见数量
     */

    public void setTabVisibleCount(int tabVisibleCount) {
        visibleTabCount = tabVisibleCount;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    public void setIsCanChange(boolean isChange) {
        canChange = isChange;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * 设置可见tab数量
     */
    public void setVisibleTabCount(int count) {
        visibleTabCount = count;
    }

    /**
     * 设置tab的标题内容，并按标题生成对应的tab
     */
    public void setTabItemTitles(List<String> tabTitles) {
        // null or empty input leaves the current tabs untouched.
        if (tabTitles != null && tabTitles.size() > 0) {
            removeAllViews();
            titles = tabTitles;
            for (int i = 0; i < titles.size(); i++) {
                // With switching disabled, tab 0 is a normal tab and every later one is a grey
                // plain tab.
                if (canChange) {
                    addView(createTab(titles.get(i)));
                } else if (i == 0) {
                    addView(createTab(titles.get(i)));
                } else {
                    addView(createPlainTab(titles.get(i)));

                }
            }
            bindTabClickListeners();
        }
    }

    public void setOnPageChangeListener(PageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    /**
     * 绑定指示器和viewpager的关联
     */
    public void bindViewPager(ViewPager viewPager, int pos) {
        this.viewPager = viewPager;
        // This replaces any listener the pager already had, since setOnPageChangeListener keeps
        // only one.
        this.viewPager.setOnPageChangeListener(new ViewPagerIndicatorPageListener(this));
        this.viewPager.setCurrentItem(pos);
        setSelectedTab(pos);
    }

    /**
     * 设置要被选中的tab
     */
    public void setSelectedTab(int pos) {
        // Recolours only this tab; the others keep their colour until resetTabColors runs, and an
        // index with no TextView child is ignored.
        View view = getChildAt(pos);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(selectedColor);
        }
    }

    /**
     * 重置tab颜色，即没选中时候的颜色
     */
    final void resetTabColors() {
        View view = null;
        for (int i = 0; i < getChildCount(); i++) {
            view = getChildAt(i);
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(normalColor);
            }
        }
    }

    /**
     * 设置tab的点击触发的滑动
     */
    public void bindTabClickListeners() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View childT = getChildAt(i);
            final int finalI = i;
            // canChange and viewPager are read at click time, so later changes to either take
            // effect without rebinding.
            childT.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (canChange && viewPager != null) {
                        viewPager.setCurrentItem(finalI);
                    }
                }
            });
        }
    }

    /**
     * 创建带颜色变换的tab
     *
     * @param title 标题
     */
    private TextView createTab(String title) {
        TextView tabText = new TextView(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // For example, a 1080 px screen with 2 visible tabs gives 540 px per tab, whatever the
        // indicator's own width.
        layoutParams.width = getScreenWidth() / visibleTabCount;
        tabText.setGravity(Gravity.CENTER);
        tabText.setTextColor(getContext().getResources().getColor(R.color.color_black_trans_80));
        tabText.setText(title);
        // The size comes from ssp2px in pixels; plain tabs use 14 dp directly instead.
        tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ServiceLocator.getDisplayInfo().ssp2px(14.67f));
        tabText.setLayoutParams(layoutParams);
        return tabText;
    }

    /**
     * 创建未有颜色轨道的文本元素
     *
     * @param title 标题
     */
    private TextView createPlainTab(String title) {
        TextView tabText = new TextView(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.width = getScreenWidth() / visibleTabCount;
        tabText.setGravity(Gravity.CENTER);
        tabText.setTextColor(getContext().getResources().getColor(R.color.gray_primary_bg));
        tabText.setText(title);
        tabText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        tabText.setLayoutParams(layoutParams);
        return tabText;
    }

    /**
     * 根据滑动位置滚动tab
     */

    public void updateScroll(int position, float offset) {
        // The width is divided among the tabs in integers before it is multiplied by the
        // fractional page position: width 1080, 2 tabs, position 1 and offset 0.5 give 540 × 1.5 =
        // 810.
        indicatorX = getWidth() / visibleTabCount * (position + offset);
        int containerWidth = getScreenWidth() / visibleTabCount;
        // visibleTabCount - visibleTabCount is 0, so the row scrolls whenever a page is mid-slide
        // and there are more tabs than visible slots.
        if (offset > 0 && position >= visibleTabCount - visibleTabCount
                && getChildCount() > visibleTabCount) {
            if (visibleTabCount != 1) {
                // Both branches compute position × tab width plus the slid fraction: with 540 px
                // tabs, position 1 and offset 0.5, the row scrolls to 810.
                this.scrollTo((position - (visibleTabCount - visibleTabCount)) * containerWidth
                        + (int) (containerWidth * offset), 0);
            } else {
                this.scrollTo(position * containerWidth
                        + (int) (containerWidth * offset), 0);
            }
        }
        // Redraws after each call, even when no scroll took place.
        invalidate();
    }

    @Override
    protected void onFinishInflate() {
        Log.e("TAG", "onFinishInflate");
        super.onFinishInflate();
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            // Assumes LinearLayout params, which the children of this layout receive; the weight
            // is zeroed so the fixed width controls the size.
            LinearLayout.LayoutParams lp = (LayoutParams) view.getLayoutParams();
            lp.weight = 0;
            lp.width = getScreenWidth() / visibleTabCount;
            view.setLayoutParams(lp);
        }
        bindTabClickListeners();
    }

    /**
     * Uses the whole display width, not this view's width, so the tab sizes assume the strip spans
     * the screen.
     */
    public int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * For a two-tab strip, tab 0 is pushed right and tab 1 left, each with 30 px of padding on the
     * inner side, which draws both titles toward the middle.
     */
    public void alignEdgeTabs() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            if (i == 0) {
                View view = getChildAt(i);
                if (view instanceof TextView) {
                    TextView v = (TextView) view;
                    v.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                    v.setPadding(0, 0, 30, 0);
                }
            }
            if(i==1){
                View view = getChildAt(i);
                if (view instanceof TextView) {
                    TextView v = (TextView) view;
                    v.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    v.setPadding(30, 0, 0, 0);
                }
            }
        }
    }
    /**
     * Clears the padding and sets a three-tab arrangement: tab 0 right, tab 1 centred and tab 2
     * left; higher indices are left alone.
     */
    public void resetTabAlignment() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            if (i == 0) {
                View view = getChildAt(i);
                if (view instanceof TextView) {
                    TextView v = (TextView) view;
                    v.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                    v.setPadding(0, 0, 0, 0);
                }
            }
            if(i==1){
                View view = getChildAt(i);
                if (view instanceof TextView) {
                    TextView v = (TextView) view;
                    v.setGravity(Gravity.CENTER);
                    v.setPadding(0, 0, 0, 0);
                }
            }
            if(i==2){
                View view = getChildAt(i);
                if (view instanceof TextView) {
                    TextView v = (TextView) view;
                    v.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    v.setPadding(0, 0, 0, 0);
                }
            }
        }
    }
}

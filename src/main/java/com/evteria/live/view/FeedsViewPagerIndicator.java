/*
 * Builds a horizontal tab strip with one TextView per title and draws a 36-pixel line under the
 * tabs as the selection marker. Each tab's width is a share of the screen width minus a 190dp
 * margin, split by visibleTabCount. Clicking a tab moves the public viewPager to that index, but
 * only while isCanChange is true. The marker's x position is offsetX, set in onSizeChanged to
 * centre it in the first slot, plus positionOffset. Call setVisibleTabCount before
 * setTabItemTitles, because tab widths are fixed when the tabs are created.
 */
package com.evteria.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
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

import java.util.List;

/**
 * Feeds流Tab指示器
 */
public class FeedsViewPagerIndicator extends LinearLayout {
    private float positionOffset;
    private List<String> tabTitles;
    private int visibleTabCount = 2;
    /**
     * Derived once, when the object is created: on a 1080-pixel-wide screen this is 540 *
     * 0.16666667, which truncates to 90.
     */
    private final int initialTabWidth = (int) (getScreenWidth() / 2 * 0.16666667f);
    private int indicatorWidth;
    private int offsetX;
    private int normalTextColor = 0xFF90711E;
    private int selectedTextColor = 0xFF382308;
    private Paint indicatorPaint;

    private OnPageChangeListener pageChangeListener;

    public ViewPager viewPager;

    private boolean isCanChange=true;

    public FeedsViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        visibleTabCount = 2;

        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStrokeWidth(4.0f);
        indicatorPaint.setColor(Color.parseColor("#E5AA1E"));
        indicatorPaint.setStyle(Paint.Style.FILL);
        indicatorPaint.setPathEffect(new android.graphics.CornerPathEffect(3));
    }

    public FeedsViewPagerIndicator(Context context) {
        this(context, null);
    }


    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        // Draws a horizontal stroke 20 pixels above the bottom edge, 36 pixels long and 4 pixels
        // thick. Its start is offsetX shifted by positionOffset.
        canvas.drawLine(offsetX + positionOffset, getHeight() - 20, offsetX + positionOffset + 36,
                getHeight() - 20, indicatorPaint);
        canvas.restore();
        // The line is drawn before the children, so the tab text paints over it.
        super.dispatchDraw(canvas);
    }

    public void setIsCanChange(boolean canChange) {
        isCanChange = canChange;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        indicatorWidth = 36;
        initIndicator();
        // Centres the marker in the first slot. For a 720-pixel view with 2 tabs this gives
        // 720/2/2 - 36/2 = 162. A visibleTabCount of 0 throws ArithmeticException here.
        offsetX = (getWidth() / visibleTabCount / 2) - indicatorWidth / 2;
    }


    public void setVisibleTabCount(int count) {
        visibleTabCount = count;
    }

    public void setTabItemTitles(List<String> titles) {
        // A null or empty list leaves the existing tabs untouched.
        if (titles != null && titles.size() > 0) {
            // Existing tabs are cleared, so calling this again replaces them rather than
            // appending.
            this.removeAllViews();
            tabTitles = titles;
            for (int i = 0; i < tabTitles.size(); i++) {
                // When tabs cannot change, every tab after the first is built by createTabView.
                // That method sets the same width, colour, text and size as createTabViewAt.
                if (isCanChange) {
                    addView(createTabViewAt(tabTitles.get(i), i));
                } else {
                    if (i == 0) {
                        addView(createTabViewAt(tabTitles.get(i), i));
                    } else {
                        addView(createTabView(tabTitles.get(i)));
                    }
                }

            }
            // Runs after all children are added, because it wires only the children present at the
            // time of the call.
            setTabClickListeners();
        }
    }

    public void setOnPageChangeListener(OnPageChangeListener pageListener) {
        this.pageChangeListener = pageListener;
    }

    public void setTabClickListeners() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            final int j = i;
            View view = getChildAt(i);
            view.setOnClickListener((v) -> {
                // The flag and the pager are read at click time, so a later setIsCanChange also
                // affects existing tabs. A null viewPager makes the click do nothing.
                if (isCanChange && viewPager != null) {
                    viewPager.setCurrentItem(j);
                }
            });
        }
    }

    private TextView createTabViewAt(String title, int position) {
        TextView textView = new TextView(getContext());
        LayoutParams textViewLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // On a 1080-pixel screen at density 3, 190dp is 570 pixels, giving (1080 - 570) / 2 = 255
        // pixels per tab. The text size of 40 is in raw pixels, so it does not scale with density.
        textViewLp.width = (getScreenWidth() - ServiceLocator.getDisplayInfo().dpToPx(190.0f)) / visibleTabCount;
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40);
        textView.setTextColor(normalTextColor);
        textView.setText(title);
        textView.setLayoutParams(textViewLp);
        return textView;
    }

    private TextView createTabView(String title) {
        TextView textView = new TextView(getContext());
        LayoutParams textViewLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        textViewLp.width = (getScreenWidth() - ServiceLocator.getDisplayInfo().dpToPx(190.0f)) / visibleTabCount;
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(normalTextColor);
        textView.setText(title);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40);
        textView.setLayoutParams(textViewLp);
        return textView;
    }

    @Override
    protected void onFinishInflate() {
        Log.e("TAG", "onFinishInflate");
        super.onFinishInflate();

        int cCount = this.getChildCount();
        if (cCount == 0) {
            return;
        } else {
            for (int i = 0; i < cCount; i++) {
                View view = this.getChildAt(i);
                // The cast holds for children inflated inside a LinearLayout, which receive
                // LinearLayout.LayoutParams.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
                // A weight of zero stops the layout from sharing out spare space, so the fixed
                // width below decides the size.
                lp.weight = 0;
                lp.width = (getScreenWidth() - ServiceLocator.getDisplayInfo().dpToPx(190.0f)) / visibleTabCount;
                view.setLayoutParams(lp);
            }
        }
        // Children declared in XML get the same click-to-page behaviour as tabs added through
        // setTabItemTitles.
        setTabClickListeners();
    }

    public interface OnPageChangeListener {

    }

    private void initIndicator() {

    }

    /**
     * Returns the full display width in pixels, not this view's width.
     */
    public int getScreenWidth() {
        WindowManager wm = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }
}

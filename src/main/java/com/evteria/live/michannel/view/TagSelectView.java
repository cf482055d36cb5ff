/*
 * Lays out tags as a wrapping flow of TextViews. setData builds one fixed-height text view per
 * string. onMeasure works out the height those lines need, and onLayout places the children using
 * the same wrapping rule. The first line must also keep lastLineMinWidth of spare room, so it
 * wraps earlier than the lines after it. One index tracks the selected tag, and each tag gets a
 * TagItemTouchListener that carries its position.
 */
package com.evteria.live.michannel.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

import java.util.List;

/**
 * tagView,可以自动换行,文字垂直居中
 */
public class TagSelectView extends ViewGroup {
    /**
     * These sizes are converted from dp once, when the class loads. Each gap between neighbouring
     * tags is twice this value, so 6.66dp gives about 13.3dp.
     */
    public static final int horizontalSpacing =
            ServiceLocator.getDisplayInfo().dpToPx(6.66f);      // tag的水平间距

    /**
     * Lines are likewise separated by twice this value.
     */
    public static final int verticalSpacing =
            ServiceLocator.getDisplayInfo().dpToPx(6.66f);        // tag的垂直间距

    public static final int horizontalPadding =
            ServiceLocator.getDisplayInfo().dpToPx(10f);        // tag的左右内边距

    public static final int itemMargin =
            ServiceLocator.getDisplayInfo().dpToPx(9f);

    /**
     * Extra room needed on the first line only: a tag that would fit but leave less than this much
     * space moves to the next line.
     */
    public static final int lastLineMinWidth =
            ServiceLocator.getDisplayInfo().dpToPx(32f);

    /**
     * Built by setData in list order, so index i matches the i-th string.
     */
    TextView[] tagViews;

    /**
     * Index into tagViews of the selected tag; it starts at 0 and is left as it is when a request
     * is out of range.
     */
    private int selectedIndex;

    OnTagSelectedListener itemSelectedListener;

    public TagSelectView(Context context) {
        this(context, null);
    }

    public TagSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Rebuilds every tag from scratch. removeAllViewsInLayout drops the old children without
     * requesting a layout, and the addView calls that follow request one.
     */
    public void setData(List<String> strList) {
        this.removeAllViewsInLayout();
        int count = strList.size();
        tagViews = new TextView[count];
        for (int i = 0; i < count; i++) {
            tagViews[i] = new TextView(getContext());
            tagViews[i].setText(strList.get(i));
            tagViews[i].setGravity(Gravity.CENTER_VERTICAL);
            tagViews[i].setPadding(horizontalPadding, 0, horizontalPadding, 0);
            tagViews[i].setBackgroundResource(R.drawable.bg_tag_select);

            // A state-list colour, so toggling setSelected switches the text colour without
            // further code.
            ColorStateList csl = ContextCompat.getColorStateList(getContext(), R.color.color_black60_pressed_ff6699);
            tagViews[i].setTextColor(csl);

            tagViews[i].setSelected(false);

            tagViews[i].setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);

            // Width wraps the text while the height is fixed at 30dp; onMeasure passes these
            // values to getChildMeasureSpec.
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ServiceLocator.getDisplayInfo().dpToPx(30f));
            tagViews[i].setLayoutParams(lp);

            this.addView(tagViews[i]);

            // Each touch listener keeps its own index i, matching the tag's slot in tagViews.
            tagViews[i].setOnTouchListener(new TagItemTouchListener(this, i));
        }
        // With an empty list, tagViews is empty and this call returns without selecting anything.
        setSelectedView(0);
    }


    /**
     * Negative or too-large positions are ignored. With 5 tags, 4 is the last position accepted
     * and 5 is rejected.
     */
    public void setSelectedView(int selectedPosition) {
        if (selectedPosition < 0 || selectedPosition > tagViews.length - 1)
            return;

        // 数据更新后旧的选中位置可能越界
        if (selectedIndex < tagViews.length) {
            tagViews[selectedIndex].setSelected(false);
        }
        tagViews[selectedPosition].setSelected(true);
        selectedIndex = selectedPosition;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = 0;                                //尺寸
        // resolveSize with a desired size of 0 returns the spec size only for EXACTLY; AT_MOST and
        // UNSPECIFIED both give 0, so the width must come from an exact spec for tags to line up.
        int sizeWidth2 = resolveSize(sizeWidth, widthMeasureSpec);
        int sizeHeight = 0;

        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        // viewGroup 包含的 view 数量
        int childCount = getChildCount();
        int lineSizeWidth = paddingLeft;
        int lineSizeHeight = paddingTop;
        int maxLineHeight = 0;
        int line = 1;        //行数
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            //参数lp的作用：获取子view的宽高参数（width，height）
            int childSpecWidth = getChildMeasureSpec(widthMeasureSpec, paddingLeft + paddingRight, lp.width);
            int childSpecHeight = getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom, lp.height);
            //获取子view宽和高的实际尺寸值
            child.measure(childSpecWidth, childSpecHeight);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            maxLineHeight = Math.max(childHeight, maxLineHeight);

            // Example with a width of 300px, no padding, 100px tags, 20px gaps and
            // lastLineMinWidth of 64px. The first tag gives 0+100+64, which is at most 300, so it
            // stays and x becomes 120. The second gives 120+100+64=284, so it stays and x becomes
            // 240. The third gives 240+100=340, which is over 300, so it wraps.
            if (lineSizeWidth + childWidth + paddingRight > sizeWidth2 ||
                    (line == 1
                            && lineSizeWidth + childWidth + paddingRight + lastLineMinWidth
                            > sizeWidth2)) {    //已经放不下了,换到下一行
                line++;

                // A new line adds the finished line's tallest tag plus twice verticalSpacing to
                // the running height.
                lineSizeHeight += maxLineHeight + verticalSpacing * 2;
                maxLineHeight = childHeight;
                lineSizeWidth = paddingLeft;
            }

            lineSizeWidth += childWidth + horizontalSpacing * 2;
        }
        // The last line's height and the bottom padding are added once after the loop, and
        // resolveSize then fits the total to the height spec.
        lineSizeHeight += (maxLineHeight + paddingBottom);
        sizeHeight = lineSizeHeight;
        sizeHeight = resolveSize(sizeHeight, heightMeasureSpec);
        setMeasuredDimension(sizeWidth2, sizeHeight);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Applies the same wrap test as onMeasure to the laid-out width, so lines break at the
        // points the measured height assumed; GONE children take no space here.
        int innerWidth = right - left;
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int lineShowWidth = paddingLeft;
        int lineShowHeight = paddingTop;
        int maxLineHeight = 0;
        int line = 1;        //行数
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();

                maxLineHeight = Math.max(childHeight, maxLineHeight);

                if (lineShowWidth + childWidth + paddingRight > innerWidth ||
                        (line == 1
                                && lineShowWidth + childWidth + paddingRight + lastLineMinWidth > innerWidth)) {
                    line++;
                    lineShowHeight += (maxLineHeight + verticalSpacing * 2);
                    maxLineHeight = childHeight;
                    lineShowWidth = getPaddingLeft();
                }

                // Each tag is placed at its measured size at the running x and y; lines are
                // left-aligned and not centred.
                child.layout(lineShowWidth, lineShowHeight,
                        lineShowWidth + childWidth, lineShowHeight + childHeight);
                // The gap is added after every tag, including the last one on a line; it only
                // affects the next wrap test.
                lineShowWidth += childWidth + horizontalSpacing * 2;
            }
        }

    }

    /**
     * Stored for the per-tag touch listeners; TagSelectLayout registers its TagItemSelectListener
     * here.
     */
    public void setOnItemSelectedListener(OnTagSelectedListener l) {
        this.itemSelectedListener = l;
    }

    interface OnTagSelectedListener {
        void onItemSelected(int position);
    }

}

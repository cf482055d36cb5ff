/*
 * Draws a row of rounded, coloured tags with white centred text, one per item handed to
 * setTagInfosAndWidth, left to right inside a caller-supplied width. setTagInfosAndWidth stores
 * the list and width and invalidates, and onDraw then lays out and paints every tag on each pass.
 * Tags are vertically centred in the measured height, and drawing stops at the first tag that
 * would overflow the width.
 */
package com.evteria.live.game.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.common.log.Logger;
import com.evteria.live.main.R;
import com.evteria.live.tpl.model.ChannelListBanner;

import java.util.ArrayList;

public class TagView extends View {

    private Paint bgPaint;
    private Paint textPaint;
    private Paint.FontMetrics fontMetrics;
    private Rect textBounds;
    private RectF tagRect;

    private int horizontalPadding = 8; //水平padding
    private float verticalPadding = 0; //垂直padding
    /**
     * Stays 0 until setTagInfosAndWidth accepts a positive width, and onDraw draws nothing while
     * it is 0.
     */
    private int maxWidth = 0; //最大可用宽度
    private int tagSpacing = 0;//Tag标签之间的间隔

    /**
     * Holds the caller's list itself, so later changes to that list show on the next draw.
     */
    ArrayList<ChannelListBanner.ChannelItem2> tagInfos;//标签的数据

    public TagView(Context context) {
        super(context);
        initPaints();
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }


    //初始化画笔
    private void initPaints() {
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        // With COMPLEX_UNIT_PX, applyDimension returns the value unchanged, so the text size is
        // the dimension's pixel size.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimensionPixelSize(R.dimen.text_size_30), getResources().getDisplayMetrics()));
        //字体居中放置
        textPaint.setTextAlign(Paint.Align.CENTER);

        textBounds = new Rect();
        tagRect = new RectF();
        tagSpacing = getResources().getDimensionPixelSize(R.dimen.margin_10);
    }

    /**
     * @param resourceIDs 需要绘制的TAG数据
     * @param width       :最大的可用宽度
     */
    public void setTagInfosAndWidth(ArrayList<ChannelListBanner.ChannelItem2> resourceIDs, int width) {
        // A null or empty list, or a width of 0 or less, is ignored and the earlier tags and width
        // stay in place.
        if (resourceIDs == null || resourceIDs.size() == 0) {
            return;
        }
        if (width <= 0) {
            return;
        }
        this.maxWidth = width;
        this.tagInfos = resourceIDs;
        Logger.logError("TagView setTagInfosAndWidth");
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (tagInfos == null || tagInfos.size() == 0) {
            return;
        }
        if (maxWidth <= 0) {
            return;
        }


        int totalRight = 0;
        int totalBottom = 0;

        for (int i = 0; i < tagInfos.size(); i++) {

            ChannelListBanner.ChannelItem2 item = tagInfos.get(i);
            String text = item.getName();
            String color = item.getColor();
            //设置颜色
            try {
                // If the color string is null or cannot be parsed, the paint keeps its previous
                // color, which is that of the last valid tag or the paint default.
                bgPaint.setColor(Color.parseColor(color));
            } catch (IllegalArgumentException | NullPointerException e) {
                Logger.logError("TagView invalid color: " + color);
            }

            textPaint.setColor(getContext().getResources().getColor(R.color.white));
            fontMetrics = textPaint.getFontMetrics();
            textPaint.getTextBounds(text, 0, text.length(), textBounds);

            int textWidth = textBounds.width();
            int textHeight = (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent);

            // Every tag uses the same text paint, so top and height are the same for all tags, and
            // the row is centred in the view's measured height.
            int top = (getMeasuredHeight() - textHeight) / 2;

            // For example, with padding 8 and a text width of 40, the first tag spans x 0 to 56
            // and the next one starts at 56 plus tagSpacing.
            int currentTextRight = totalRight + horizontalPadding * 2 + textWidth;
            if (i == 0) {
                // Only the first tag sets the bottom, and this holds because every tag has the
                // same text height.
                totalBottom = top + (int) (textHeight + (2f * verticalPadding));
            }

            // Returns rather than skipping, so no tag after the first one that overflows is drawn,
            // even if a later one is shorter.
            if (currentTextRight > maxWidth) {
                return;
            }

            tagRect.set(totalRight, top - verticalPadding, currentTextRight, totalBottom - verticalPadding);
            canvas.drawRoundRect(tagRect, 5, 5, bgPaint);

            totalRight = currentTextRight + tagSpacing;

            // The vertical centre of the rectangle plus half the text height, minus descent, puts
            // the text box's middle on that centre; ascent is negative, so descent - ascent is the
            // full text height.
            float baseLineY = (top + totalBottom) / 2 - fontMetrics.descent + (fontMetrics.descent - fontMetrics.ascent)/2 ;
            canvas.drawText(text, tagRect.centerX(), baseLineY, textPaint);

        }

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }


}

/*
 * Overlay for image cropping: dims everything outside a central clip window and outlines the
 * window. With a clip height set, the window has that height; otherwise it is a square as wide as
 * the view minus the side margins.
 */
package com.evteria.live.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

/**
 * Description : 自定义view，显示裁剪边框
 *
 */
public class ClipImageBorderView extends View
{
    /**
     * 水平方向与View的边距
     */
    private int clipBorderWidth;
    /**
     * 垂直方向与View的边距
     */
    private int clipTop;
    /**
     * 边框的颜色，默认为白色
     */
    private int borderColor = 0xFFFFFFFF;
    /**
     * 边框宽度
     */
    private float borderStrokeWidth = 0.3f;

    private Paint paint;

    private int clipHeight;

    private int clipSize;

    public ClipImageBorderView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ClipImageSize);
        // The attribute is read as an integer count of dp and converted to pixels here;
        // setClipHeight, by contrast, takes pixels.
        clipHeight = ServiceLocator.getDisplayInfo().dpToPx(a.getInt
                (R.styleable.ClipImageSize_clip_image_height, 0));
        a.recycle();
        // The cast to int truncates: 0.3 dp at density 3 is 0.9 px, stored as 0, which Paint draws
        // as a hairline.
        borderStrokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                borderStrokeWidth, getResources().getDisplayMetrics());
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public ClipImageBorderView(Context context)
    {
        this(context, null);
    }

    public ClipImageBorderView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        // Examples: height 1000 with clipHeight 600 gives clipTop 200 and a window from 200 to
        // 800; width 720, clipBorderWidth 0 and height 1280 give clipSize 720 and clipTop 280.
        if (clipHeight > 0) {
            clipTop = (getHeight() - clipHeight) / 2;
        } else {
            clipSize = getWidth() - clipBorderWidth * 2;
            clipTop = (getHeight() - clipSize) / 2;
        }
        // 绘制左边1
        paint.setColor(getResources().getColor(R.color.color_black_trans_60));
        paint.setStyle(Paint.Style.FILL);
        // Left and right strips span the full height; top and bottom strips fill the gap between
        // them, so no area is dimmed twice.
        canvas.drawRect(0, 0, clipBorderWidth, getHeight(),
                paint);
        // 绘制右边2
        canvas.drawRect(getWidth() - clipBorderWidth, 0, getWidth(), getHeight(),
                paint);
        // 绘制上边3
        canvas.drawRect(clipBorderWidth, 0, getWidth() - clipBorderWidth,
                clipTop, paint);
        // 绘制下边4
        canvas.drawRect(clipBorderWidth, getHeight() - clipTop, getWidth()
                - clipBorderWidth, getHeight(), paint);

        // The outline is stroked on the window's edges, half inside and half outside.
        paint.setColor(borderColor);
        paint.setStrokeWidth(borderStrokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(clipBorderWidth, clipTop, getWidth() - clipBorderWidth,
                getHeight() - clipTop, paint);
    }

    /**
     * Redraws at once; 0 or less returns to the square window.
     */
    public void setClipHeight(int clipHeight) {
        this.clipHeight = clipHeight;
        invalidate();
    }
}

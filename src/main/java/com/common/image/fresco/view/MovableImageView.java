package com.common.image.fresco.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import com.common.image.fresco.BaseImageView;

/**
 * Image view that shows a window onto a taller image: the image is drawn at the frame height and
 * moves through the window as the view moves through its list, showing its top part when the
 * view is at the top of the list and its bottom part when the view is at the bottom.
 */
public class MovableImageView extends BaseImageView {

    private int frameHeight;
    private int offset;

    public MovableImageView(Context context) {
        super(context);
    }

    public MovableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MovableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Height the image is drawn at, in pixels; no taller than the view means no movement.
     */
    public void setFrameHeight(int frameHeight) {
        this.frameHeight = frameHeight;
        offset = Math.max(0, Math.min(offset, frameHeight - getHeight()));
        invalidate();
    }

    /**
     * Places the image for the view's current position in its list.
     *
     * @param normalHeight   height of the window, the view's own height
     * @param frameHeight    height the image is drawn at
     * @param viewportHeight height of the list the view scrolls in
     */
    public void updateOffsets(int normalHeight, int frameHeight, int viewportHeight) {
        this.frameHeight = frameHeight;
        int travel = frameHeight - normalHeight;
        int room = viewportHeight - normalHeight;
        if (travel <= 0 || room <= 0) {
            offset = 0;
        } else {
            float fraction = Math.max(0f, Math.min(1f, (float) topInList() / room));
            offset = Math.round(travel * fraction);
        }
        invalidate();
    }

    /**
     * Distance from the top of the enclosing list to the top of this view.
     */
    private int topInList() {
        int top = getTop();
        ViewParent parent = getParent();
        while (parent instanceof View && !(parent instanceof RecyclerView)) {
            View view = (View) parent;
            top += view.getTop() - view.getScrollY();
            parent = view.getParent();
        }
        return top;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null || frameHeight <= getHeight()) {
            super.onDraw(canvas);
            return;
        }
        Rect bounds = drawable.copyBounds();
        drawable.setBounds(0, 0, getWidth(), frameHeight);
        int save = canvas.save();
        canvas.clipRect(0, 0, getWidth(), getHeight());
        canvas.translate(0, -offset);
        drawable.draw(canvas);
        canvas.restoreToCount(save);
        drawable.setBounds(bounds);
    }
}

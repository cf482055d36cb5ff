/*
 * A LinearLayout the user can drag with a finger. It moves itself by changing its margin layout
 * params and keeps within bounds that setLandscape sets. A travel of 3 pixels on either axis
 * separates a drag from a tap; after a drag, the release is consumed so children see no click.
 * Screen size is kept in static fields shared by every instance.
 */
package com.evteria.live.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class MoveViewGroup extends LinearLayout {
    public static DisplayMetrics displayMetrics;
    public static int screenWidth;  //屏幕宽度
    public static int screenHeight; //屏幕高度


    private static final String TAG = "MoveViewGroup";
    private int lastRawX;
    private int lastRawY;

    boolean mIsMoved = false;
    private int mMinLeft = 0;
    private int mMinTop = 0;
    private int mMaxRight = 0;
    private int mMaxBottom = 0;

    public MoveViewGroup(Context context) {
        this(context, null);
    }

    public MoveViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoveViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //获取屏幕信息
        displayMetrics = context.getResources().getDisplayMetrics();
        // These two values are overwritten on the next two lines.
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        // The sizes are normalised to portrait: width is the short side, height the long side. A
        // 1920x1080 display gives screenWidth 1080 and screenHeight 1920.
        screenWidth = displayMetrics.widthPixels > displayMetrics.heightPixels ? displayMetrics.heightPixels : displayMetrics.widthPixels;
        screenHeight = displayMetrics.widthPixels > displayMetrics.heightPixels ? displayMetrics.widthPixels : displayMetrics.heightPixels;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = (int) event.getRawX();
                lastRawY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) event.getRawX() - lastRawX;
                int dy = (int) event.getRawY() - lastRawY;

                if (!mIsMoved) {
                    // The threshold is per axis: dx 2, dy 2 is still a tap, while dx 3 marks a
                    // drag. Once set, the flag stays true until ACTION_UP.
                    if (Math.abs(dx) < 3 && Math.abs(dy) < 3) {
                        mIsMoved = false;
                    } else {
                        mIsMoved = true;
                    }
                }

                // The parent must give this view MarginLayoutParams, or the cast throws.
                MarginLayoutParams layoutParams = (MarginLayoutParams) getLayoutParams();
                // Each axis is tested on its own, and a step that would cross a bound is rejected
                // whole rather than clamped. With leftMargin 100, width 200, dx 50 and mMaxRight
                // 1080: 350 < 1080 and 150 > 0, so the margin becomes 150. The maximum bounds
                // start at 0, so nothing moves until setLandscape has been called.
                if (layoutParams.leftMargin + dx + getWidth() < mMaxRight && layoutParams.leftMargin + dx > mMinLeft) {
                    layoutParams.leftMargin += dx;
                }
                if (layoutParams.topMargin + dy + getHeight() < mMaxBottom && layoutParams.topMargin + dy > mMinTop) {
                    layoutParams.topMargin += dy;
                }
                setLayoutParams(layoutParams);
                // The anchor advances even when a step was rejected, so the refused distance is
                // dropped, not saved up for the next event.
                lastRawX = (int) event.getRawX();
                lastRawY = (int) event.getRawY();
                postInvalidate();
                break;
            case MotionEvent.ACTION_UP:
                // 此时如果mIsMoved仍然为true，说明该次事件是滑动事件，
                // 表示不想让子控件处理该事件
                if (mIsMoved) {
                    mIsMoved = false;
                    int n = getChildCount();
                    // Clears any pressed state a child took on ACTION_DOWN, so no child stays
                    // highlighted after a drag.
                    for (int i = 0; i < n; ++i) {
                        getChildAt(i).setPressed(false);
                    }
                    return true;
                }
                break;
        }

        return super.dispatchTouchEvent(event);
    }

    public void setLandscape(boolean is_landscape) {
        // In landscape the long side (screenHeight) lies horizontally, so it becomes the right
        // bound, and the short side the bottom bound.
        if (is_landscape) {
            mMaxRight = this.screenHeight;
            mMaxBottom = this.screenWidth;
        } else {
            mMaxRight = this.screenWidth;
            mMaxBottom = this.screenHeight;
        }
    }
}

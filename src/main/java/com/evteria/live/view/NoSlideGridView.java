/*
 * A GridView that cannot be scrolled by dragging but still lets taps through.
 */
package com.evteria.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class NoSlideGridView extends GridView {

    public NoSlideGridView(Context context) {

        super(context);
    }

    public NoSlideGridView(Context context, AttributeSet attrs) {

        super(context, attrs);

    }

    public NoSlideGridView(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);

    }

    @Override

    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Move events are reported as consumed before the grid sees them, so it never scrolls;
        // down and up events still reach it, so item clicks keep working.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {

            return true;//禁止Grid滑动

        }

        return super.dispatchTouchEvent(ev);

    }
}

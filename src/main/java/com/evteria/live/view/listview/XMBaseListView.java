/*
 * A ListView base that turns off overscroll on API 14 and later and absorbs index-out-of-bounds
 * errors thrown while dispatching touches, reporting such an event as not handled.
 */
package com.evteria.live.view.listview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

public class XMBaseListView extends ListView {

    public XMBaseListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Each constructor repeats this check, so the list starts without overscroll however it is
        // built.
        if (Build.VERSION.SDK_INT >= 14) {
            setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
    }

    public XMBaseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (Build.VERSION.SDK_INT >= 14) {
            setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
    }

    public XMBaseListView(Context context) {
        super(context);
        if (Build.VERSION.SDK_INT >= 14) {
            setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
    }

    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            return super.dispatchTouchEvent(ev);
        } catch (ArrayIndexOutOfBoundsException e) {
            return false;
        } catch (IndexOutOfBoundsException e) {
            return false;
        }
    }
}

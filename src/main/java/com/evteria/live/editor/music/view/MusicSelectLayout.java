/*
 * A RelativeLayout that can take touches away from its children. onInterceptTouchEvent returns the
 * interceptTouch flag, so after enableIntercept each new gesture goes to this layout's own
 * handling instead of its children, until disableIntercept clears the flag. The flag is false by
 * default.
 */
package com.evteria.live.editor.music.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class MusicSelectLayout extends RelativeLayout {

    public MusicSelectLayout(Context context) {
        super(context);
    }

    public MusicSelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MusicSelectLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    boolean interceptTouch = false;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return interceptTouch;
    }

    public void enableIntercept() {
        interceptTouch = true;
    }

    public void disableIntercept() {
        interceptTouch = false;
    }
}

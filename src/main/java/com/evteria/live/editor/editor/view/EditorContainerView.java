/*
 * RelativeLayout that lets an extra touch listener observe every event dispatched to it, after its
 * children and its own handlers have processed the event.
 */
package com.evteria.live.editor.editor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class EditorContainerView extends RelativeLayout {
    public EditorContainerView(Context context) {
        super(context);
    }

    public EditorContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditorContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private OnTouchListener touchListener;

    public void setEditorTouchListener(OnTouchListener listener) {
        touchListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Normal dispatch runs first and its result is returned; the observer's return value is
        // ignored, so the observer can watch events but can never consume them or change the
        // result.
        boolean ret = super.dispatchTouchEvent(event);
        if (touchListener != null) {
            touchListener.onTouch(this, event);
        }

        return ret;
    }
}

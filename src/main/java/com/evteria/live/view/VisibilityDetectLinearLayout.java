/*
 * A linear layout that reports its own visibility changes to a single listener.
 */
package com.evteria.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class VisibilityDetectLinearLayout extends LinearLayout {

    private VisibilityChangeListener visibilityListener;

    public VisibilityDetectLinearLayout(Context context) {
        super(context);
    }

    public VisibilityDetectLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VisibilityDetectLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibilityListener != null) {
            // onVisibilityChanged also fires when an ancestor changes; this check forwards only
            // changes made on views of this class and skips every other ancestor.
            if (changedView instanceof VisibilityDetectLinearLayout) {
                visibilityListener.onVisibilityChanged3(visibility);
            }
        }
    }

    /**
     * Holds one listener at a time; passing null stops the reports.
     */
    public void setOnVisibilityChangeListener(VisibilityChangeListener listener) {
        visibilityListener = listener;
    }

    public interface VisibilityChangeListener {
        void onVisibilityChanged3(int visibility);
    }

}

/*
 * RecyclerView that calls an OnBottomCallback after any scroll that leaves the list at its end.
 */
package com.evteria.live.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class BaseRecyclerView extends RecyclerView {

    public interface OnBottomCallback {
        void onBottom();
    }

    private OnBottomCallback onBottomCallback;

    public void setOnBottomCallback(OnBottomCallback onBottomCallback) {
        this.onBottomCallback = onBottomCallback;
    }

    public BaseRecyclerView(Context context) {
        this(context, null);
    }

    public BaseRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        // Runs on every scroll step while at the bottom, so the callback can fire several times in
        // a row and must tolerate repeats.
        if (onBottomCallback != null && isAtBottom()) {
            onBottomCallback.onBottom();
        }
    }


    public boolean isAtBottom() {
        if (this == null) {
            return false;
        }
        // Example: range 2000, extent 800 and offset 1200 give 2000 ≥ 2000, so the list counts as
        // at the bottom.
        return this.computeVerticalScrollExtent() + this.computeVerticalScrollOffset() >= this.computeVerticalScrollRange();
    }
}

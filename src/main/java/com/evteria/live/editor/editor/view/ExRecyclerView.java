/*
 * RecyclerView with one addition: smooth scrolling to an absolute horizontal offset instead of by
 * a relative amount.
 */
package com.evteria.live.editor.editor.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;

public class ExRecyclerView extends RecyclerView {
    public static final String TAG = ExRecyclerView.class.getSimpleName();

    public ExRecyclerView(Context context) {
        super(context);
    }

    public ExRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ExRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void scrollToOffset(float offset) {
        Log.d(TAG, "computeHorizontalScrollOffset:" + computeHorizontalScrollOffset());
        // Converts the target into a distance from the current offset, truncated to whole pixels.
        // For example, offset 1200 with a current offset of 300 scrolls 900 px right, and offset 0
        // scrolls back to the start.
        int scrollX = (int) (offset - computeHorizontalScrollOffset());
        Log.d(TAG, "scrollX:" + scrollX);
        smoothScrollBy(scrollX, 0);
    }

}

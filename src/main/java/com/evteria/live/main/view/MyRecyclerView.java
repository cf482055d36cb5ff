/*
 * RecyclerView whose layout requests can be turned off with setAllowRequestLayout; its onLayout
 * simply defers to RecyclerView.
 */
package com.evteria.live.main.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class MyRecyclerView extends RecyclerView {

    private boolean allowRequestLayout = true;//这变量决定是否允许重新布局

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * While the flag is off, every call is dropped, including requests passed up from child views.
     * Dropped requests are not queued, and turning the flag back on does not request a layout by
     * itself.
     */
    @Override
    public void requestLayout() {
        if (allowRequestLayout) {
            super.requestLayout();
        }
    }

    public void setAllowRequestLayout(boolean allowRequestLayout){
        this.allowRequestLayout = allowRequestLayout;
    }
}

package com.evteria.live.video.view.bottom.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.evteria.live.video.view.bottom.adapter.BottomAdapter;

/**
 * 加号面板网格的间距: 每行spanCount格, 行与行之间留出间距, 第一行上方不留
 */
public class BottomPanelDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final BottomAdapter adapter;

    public BottomPanelDecoration(int spanCount, BottomAdapter adapter) {
        this.spanCount = spanCount;
        this.adapter = adapter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || adapter.getItem(position) == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, view.getResources().getDisplayMetrics());
        outRect.top = position < spanCount ? 0 : spacing;
        outRect.bottom = 0;
    }
}

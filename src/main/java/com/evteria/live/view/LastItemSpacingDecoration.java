/*
 * Item decoration that gives every row a top offset from view_dimen_52 and gives the last adapter
 * row an extra bottom offset from view_dimen_80.
 */
package com.evteria.live.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

/**
 * 消息最底有一个margin-bottom
 */
public class LastItemSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * Read once, when the decoration is created.
     */
    private final int topSpacing = (int) ServiceLocator.getApplication().getResources().getDimension(R.dimen.view_dimen_52);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 列表最后一条的特殊处理
        if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            // Looked up on each call, and only for the last row; no other row gets a bottom offset
            // from this code.
            outRect.bottom = (int) ServiceLocator.getApplication().getResources().getDimension(R.dimen.view_dimen_80);
        }
        outRect.top = topSpacing;
    }
}

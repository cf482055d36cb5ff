/*
 * Base for channel cards whose content is one horizontally scrolling RecyclerView. bindContent
 * looks up the list, sets a default item animator and fixed size, then calls getTitleHeight, which
 * installs a horizontal SpecialLinearLayoutManager. No adapter is set here.
 */
package com.evteria.live.michannel.holder;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evteria.live.main.R;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

public abstract class HorizontalRecyclerViewHolder extends BaseChannelCard {
    protected RecyclerView.LayoutManager layoutManager;
    protected RecyclerView recyclerView;

    public HorizontalRecyclerViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindContent() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Fixed size tells RecyclerView that adapter changes don't alter its own size, so it can
        // skip re-measuring.
        recyclerView.setHasFixedSize(true);

        getTitleHeight();
    }

    /**
     * Hides what the row shows under the list (its split area).
     */
    protected void hideExtra() {
        // splitArea may be null, so it is checked first.
        if (splitArea != null) {
            splitArea.setVisibility(View.GONE);
        }
    }

    // 设置横向滑动的布局管理器
    protected void getTitleHeight() {
        // Orientation 0 is RecyclerView's HORIZONTAL value, and false means the list is not laid
        // out in reverse.
        layoutManager = new SpecialLinearLayoutManager(itemView.getContext(), 0, false);
        recyclerView.setLayoutManager(layoutManager);
    }
}

/*
 * Wraps a RecyclerView with a 4-column GridLayoutManager and its own GiftDisplayAdapter.
 * GiftMallView makes one of these per pager page and feeds it that page's items.
 */
package com.evteria.live.gift.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evteria.live.gift.adapter.GiftDisplayAdapter;
import com.evteria.live.gift.operation.GiftOperation.GiftItem;
import com.evteria.live.main.R;

import java.util.List;

/**
 * One page of the portrait gift grid: four gifts a row.
 */
public class GiftDisplayView extends FrameLayout {
    private final RecyclerView recyclerView;
    private final GiftDisplayAdapter adapter;

    public GiftDisplayView(Context context, GiftDisplayAdapter.GiftItemListener listener) {
        super(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setId(R.id.gift_display_recycleview);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        // Built with false where the mall's landscape list passes true; the given listener is this
        // page's GiftItemListener.
        adapter = new GiftDisplayAdapter(context, false, listener, null);
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setGiftItems(List<GiftItem> items) {
        adapter.setGiftItems(items);
    }

    public void refresh() {
        // Rebinds every cell without changing the items, for example after the selection moved to
        // a cell on another page.
        adapter.notifyDataSetChanged();
    }
}

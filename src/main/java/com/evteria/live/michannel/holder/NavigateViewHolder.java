/*
 * Shows navigation entries in a horizontal RecyclerView. Each bindNavigate builds a new layout
 * manager, adapter and NavigateItemClickListener for the model, and taps go back to this holder's
 * jumpTo.
 */
package com.evteria.live.michannel.holder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evteria.live.main.R;
import com.evteria.live.michannel.adapter2.NavigateAdapter;
import com.evteria.live.michannel.viewmodel.ChannelNavigateViewModel;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

public class NavigateViewHolder extends BaseChannelHolder {

    private RecyclerView recyclerView;

    private NavigateAdapter adapter;

    public NavigateViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindContent() {
        recyclerView = (RecyclerView) findViewById(R.id.container_rv);
    }

    @Override
    protected void bindNavigate(ChannelNavigateViewModel model) {
        super.bindNavigate(model);
        // A new manager on each bind replaces the one from the previous model.
        LinearLayoutManager lm = new SpecialLinearLayoutManager(recyclerView.getContext());
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(lm);
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip
        // relayout of itself.
        recyclerView.setHasFixedSize(true);

        adapter = new NavigateAdapter();
        adapter.setItems(model.getItemDatas());
        recyclerView.setAdapter(adapter);

        // The listener keeps this model, so taps resolve against the list bound here.
        adapter.setOnItemClickListener(
                new NavigateItemClickListener(this, model)
        );

    }
}

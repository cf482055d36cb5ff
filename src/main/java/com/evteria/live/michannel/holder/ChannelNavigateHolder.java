/*
 * Shows a channel's navigation topics as a three-column grid inside the horizontal recycler
 * holder. bindContent creates the adapter, adds a 5 dp top margin and attaches a three-column
 * divider. getTitleHeight puts a three-column GridLayoutManager on the recycler, and bindData
 * pushes the model's items into the adapter.
 */
package com.evteria.live.michannel.holder;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.common.utils.ServiceLocator;
import com.evteria.live.michannel.adapter2.TopicGridAdapter;
import com.evteria.live.michannel.decoration.GridDividerDecoration;
import com.evteria.live.michannel.viewmodel.ChannelNavigateViewModel;

public class ChannelNavigateHolder extends HorizontalRecyclerViewHolder {
    protected TopicGridAdapter adapter;

    public ChannelNavigateHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindContent() {
        super.bindContent();
        adapter = new TopicGridAdapter();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        params.topMargin = ServiceLocator.getDisplayInfo().dpToPx(5.0f);

        recyclerView.setAdapter(adapter);
        // The 3 here and the span count of 3 in getTitleHeight both describe the same three
        // columns.
        recyclerView.addItemDecoration(new GridDividerDecoration(3));
    }

    @Override
    protected void hideExtra() {
        super.hideExtra();
        // The split line the base class may show is always hidden for this section.
        splitLine.setVisibility(View.GONE);
    }

    @Override
    protected void bindData() {
        super.bindData();
        ChannelNavigateViewModel model = (ChannelNavigateViewModel) this.model.get();
        adapter.setItems(model.getItemDatas());
    }

    @Override
    protected void getTitleHeight() {
        layoutManager = new GridLayoutManager(itemView.getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
    }

}

package com.evteria.live.michannel.holder;

import android.view.View;

import com.evteria.live.michannel.adapter2.UserAdapter;
import com.evteria.live.michannel.viewmodel.ChannelUserViewModel;

/**
 * 未开播主播: a horizontal list of the followed anchors who are not live now, each with the time
 * of the end of its last live (uiType 74).
 */
public class NotLiveAnchorHolder extends HorizontalRecyclerViewHolder {
    protected UserAdapter adapter;

    public NotLiveAnchorHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindContent() {
        super.bindContent();
        adapter = new UserAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void bindData() {
        super.bindData();
        if (model instanceof ChannelUserViewModel) {
            adapter.setUsers(((ChannelUserViewModel) model.get()).getItemDatas());
        }
    }
}

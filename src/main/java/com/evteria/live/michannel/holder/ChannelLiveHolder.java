/*
 * Live-room card row built on AutoPlayViewHolder. It keeps the base view setup and adds to it:
 * each card's title shows the streamer's nickname, and, where an action view exists, a visible
 * live-command badge. hideOptionalViews switches the action view back to the rank background when
 * a card's optional parts are hidden.
 */
package com.evteria.live.michannel.holder;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;

public class ChannelLiveHolder extends AutoPlayViewHolder {

    public ChannelLiveHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initIds() {
        super.initIds();
    }

    @Override
    protected void createViewArrays() {
        super.createViewArrays();
    }

    @Override
    protected void bindCardViews(int index) {
        super.bindCardViews(index);

    }

    @Override
    protected void bindBaseItem(ChannelLiveViewModel.BaseItem itemData, int index) {
        super.bindBaseItem(itemData, index);
        titleViews[index].setVisibility(View.VISIBLE);
        titleViews[index].setText(itemData.getUserNickName());
    }

    @Override
    protected void onBindExtraC(ChannelLiveViewModel.LiveItem model, int index) {
        super.onBindExtraC(model, index);
        // A card layout may have no action view, so the badge is set only when one was found.
        if (actionViews[index] != null) {
            actionViews[index].setVisibility(View.VISIBLE);
            actionViews[index].setBackgroundResource(R.drawable.follow_live_command_bg);
            actionViews[index].setText(ServiceLocator.getApplication().getString(R.string.live_command));
        }
    }

    @Override
    protected void hideOptionalViews(int index) {
        super.hideOptionalViews(index);
        actionViews[index].setBackgroundResource(R.drawable.live_rank_bg);
    }
}

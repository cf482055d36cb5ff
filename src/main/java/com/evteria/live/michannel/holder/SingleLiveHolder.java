/*
 * Shows the first live item in a square card. bindContent sizes the content area and wraps it in a
 * LiveItemViewHolder. bindLive resets and binds that helper, then sets the click and the exposure.
 */
package com.evteria.live.michannel.holder;

import android.view.View;
import android.view.ViewGroup;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;

import java.util.List;

/**
 * 单直播展示的Holder
 */
public class SingleLiveHolder extends BaseChannelHolder {
    private View contentView;
    private LiveItemViewHolder liveHelper;

    public SingleLiveHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindContent() {
        contentView = findViewById(R.id.content_area);
        int width = ServiceLocator.getDisplayInfo().getScreenWidth() - SIDE_MARGIN * 2;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // Height equals the width, which is the screen width less both side margins, so 1000 px of
        // width gives a 1000 px tall area.
        layoutParams.height = width;
        contentView.setLayoutParams(layoutParams);
        liveHelper = new LiveItemViewHolder(contentView);
    }

    @Override
    protected void bindLive(ChannelLiveViewModel model) {
        List<ChannelLiveViewModel.BaseItem> items = model.getItemDatas();

        // A null or empty list, or a null first item, leaves the previous bind's views unchanged.
        if (items == null || items.size() <= 0) {
            return;
        }
        final ChannelLiveViewModel.BaseItem live = items.get(0);
        if (live != null) {
            Logger.logWarnTagged(tag, "bindLiveModel imageUrl : " + live.getImageUrl());
            liveHelper.reset();
            liveHelper.bind(live);
            contentView.setOnClickListener(new SingleLiveClickListener(this, live));
            exposeItem(live);
        }
    }
}

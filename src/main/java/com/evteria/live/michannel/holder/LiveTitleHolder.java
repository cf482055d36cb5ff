/*
 * Shows the first live item in a card with a small title. bindContent sizes the content area and
 * wraps it in a LiveItemViewHolder. bindLive resets and binds that helper, then sets the title,
 * the click and the exposure.
 */
package com.evteria.live.michannel.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.michannel.ChannelImageLoader;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;

import java.util.List;

/**
 * 内部有一个小标题的单直播Holder
 */
public class LiveTitleHolder extends BaseChannelHolder {
    private View contentView;
    private LiveItemViewHolder liveHelper;
    private TextView titleView;

    public LiveTitleHolder(View itemView) {
        super(itemView);
    }


    @Override
    protected void bindContent() {
        contentView = findViewById(R.id.content_area);
        titleView = findViewById(R.id.title_tv);
        // Height is 0.56 of the screen width less both side margins; for example, 1000 px of width
        // gives 560.
        int width = ServiceLocator.getDisplayInfo().getScreenWidth() - SIDE_MARGIN * 2;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.height = (int) (width * 0.56F);
        contentView.setLayoutParams(layoutParams);
        liveHelper = new LiveItemViewHolder(contentView);
    }

    @Override
    protected void bindLive(ChannelLiveViewModel model) {
        List<ChannelLiveViewModel.BaseItem> items = model.getItemDatas();

        // A null or empty list returns early and leaves the previous bind's views as they were.
        if (items == null || items.size() <= 0) {
            return;
        }
        final ChannelLiveViewModel.BaseItem live = items.get(0);
        if (live != null) {
            Logger.logWarnTagged(tag, "bindLiveModel imageUrl : " + live.getImageUrl());
            // reset runs before bind, so nothing from an item shown earlier in this holder carries
            // over.
            liveHelper.reset();
            liveHelper.bind(live);
            // The title is hidden first, so an item that is not live keeps it hidden; only live
            // items pass their title to bindText.
            titleView.setVisibility(View.GONE);
            if (live instanceof ChannelLiveViewModel.BaseLiveItem) {
                ChannelImageLoader.bindText(titleView, ((ChannelLiveViewModel.BaseLiveItem) live).getTitleText());
            }

            contentView.setOnClickListener(new LiveTitleClickListener(this, live));
            exposeItem(live);
        }
    }
}

package com.evteria.live.michannel.holder;

import android.view.View;

import com.evteria.live.michannel.adapter.ItemKey;
import com.evteria.live.michannel.viewmodel.ChannelNavigateViewModel;

/**
 * Base of a channel holder whose layout is fixed (no title area): a subclass finds its views in
 * initContentView and binds navigation items in bindNavigateModel. mChannelData is the channel
 * (id and section) the list belongs to, set with the adapter's detail listener.
 */
public abstract class FixedHolder extends BaseChannelHolder {

    protected ItemKey mChannelData;

    public FixedHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected boolean shouldShowTitle() {
        return false;
    }

    @Override
    protected void bindContent() {
        initContentView();
    }

    /**
     * Runs once, while the holder is created.
     */
    protected abstract void initContentView();

    @Override
    protected void onDetailAttached() {
        mChannelData = detailListener;
    }

    @Override
    protected void bindNavigate(ChannelNavigateViewModel model) {
        bindNavigateModel(model);
    }

    protected void bindNavigateModel(ChannelNavigateViewModel viewModel) {
    }
}

package com.evteria.live.michannel.holder;

import android.view.View;

/**
 * The row at the end of the list that says nothing more follows; its layout shows the text and it
 * binds no model.
 */
public class NoMoreHolder extends GenericChannelViewHolder {
    public NoMoreHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void bindData() {
    }
}

/*
 * Binds a message bar by giving its root view the full width and a fixed height read from a
 * dimension resource.
 */
package com.evteria.live.michannel.holder;

import android.view.View;
import android.view.ViewGroup;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

public class MessageBarViewHolder extends GenericChannelViewHolder{
    public MessageBarViewHolder(View itemView) {
        super(itemView);
    }

    public View rootView;

    @Override
    protected void initViews() {
        rootView = findViewById(R.id.root_view);
    }

    @Override
    protected void bindData() {
        int height = ServiceLocator.getApplication().getResources().getDimensionPixelSize(R.dimen.channel_bar_message_height);
        // A fresh plain ViewGroup.LayoutParams replaces whatever the root view had, including any
        // margins, on every bind.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        rootView.setLayoutParams(params);
    }
}

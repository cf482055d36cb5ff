/*
 * Opens the ranking page for a ranking card. On click it appends a from=1 parameter to the model's
 * scheme URI, parses the result as an intent URI, and starts it from the holder's root view
 * context in a new task.
 */
package com.evteria.live.michannel.holder;

import android.content.Intent;
import android.view.View;

import com.evteria.live.michannel.viewmodel.ChannelRankingViewModel;

import java.net.URISyntaxException;

class RankingClickListener implements View.OnClickListener {
    final RankingViewHolder holder;
    final ChannelRankingViewModel model;

    RankingClickListener(RankingViewHolder RankingViewHolder, ChannelRankingViewModel model) {
        this.holder = RankingViewHolder;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent intent = Intent.parseUri(model.getSchemeUri() + "&from=1", Intent.URI_INTENT_SCHEME);
            // setFlags replaces any flags that parsing put on the intent, leaving only NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            holder.rootView.getContext().startActivity(intent);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }
}

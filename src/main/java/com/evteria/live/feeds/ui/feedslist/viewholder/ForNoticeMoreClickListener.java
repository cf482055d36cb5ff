/*
 * Forwards taps on a forecast holder's "more" area to the listener stored on that holder when the
 * tap happens.
 */
package com.evteria.live.feeds.ui.feedslist.viewholder;

import android.view.View;

class ForNoticeMoreClickListener implements View.OnClickListener {
    final ForNoticeViewHolder owner;

    ForNoticeMoreClickListener(ForNoticeViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.moreListener.onFornoticeClick();
    }
}

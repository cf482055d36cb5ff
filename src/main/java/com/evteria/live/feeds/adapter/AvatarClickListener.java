/*
 * Forwards a tap on a reference row's avatar to the adapter's listener, passing that user's uid
 * and certType.
 */
package com.evteria.live.feeds.adapter;

import android.view.View;

import com.evteria.live.data.LiveShow;

class AvatarClickListener implements View.OnClickListener {
    final LongTextReferenceAdapter adapter;
    final LiveShow.UserShow show;

    AvatarClickListener(LongTextReferenceAdapter adapter_, LiveShow.UserShow show_) {
        adapter = adapter_;
        show = show_;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at tap time, and without one the tap does nothing.
        if (this.adapter.listener != null) {
            this.adapter.listener.onCountChanged(this.show.uid, this.show.certType);
        }
    }
}

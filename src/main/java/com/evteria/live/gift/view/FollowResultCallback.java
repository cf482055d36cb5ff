package com.evteria.live.gift.view;

import android.view.View;

import com.evteria.live.gift.callback.GiftCallbacks;

/**
 * Hides the follow button of the receiver card once the receiver is followed.
 */
class FollowResultCallback implements GiftCallbacks.Callback {
    final GiftReceiverInfoContainer container;

    FollowResultCallback(GiftReceiverInfoContainer container) {
        this.container = container;
    }

    @Override
    public void onComplete() {
        container.followTv.setVisibility(View.GONE);
    }
}

/*
 * Success callback for the zipped first-page load. It receives a Pair whose first element is the
 * anchor list result and whose second is the recommend list result, and passes them to the view's
 * bindListeners as followResult and anchorsResult.
 */
package com.evteria.live.videochat.channel;

import android.util.Pair;

import io.reactivex.functions.Consumer;

class AnchorListLoadConsumer implements Consumer {

    final ChannelVideoChatPresenter presenter;

    AnchorListLoadConsumer(ChannelVideoChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        Pair<AnchorListResult, AnchorListResult> resultPair = (Pair<AnchorListResult, AnchorListResult>) o;
        onLoaded(resultPair);
    }

    public void onLoaded(Pair<AnchorListResult, AnchorListResult> resultPair) throws Exception {
        if (presenter.view != null) {
            presenter.view.bindListeners(resultPair.first, resultPair.second);
        }
    }
}

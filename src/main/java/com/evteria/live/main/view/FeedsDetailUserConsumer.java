/*
 * Receives a loaded User from an Rx stream, stores it and its nickname on the info view, and
 * redraws the feed only when that user's uid equals the record host id.
 */
package com.evteria.live.main.view;

import com.mi.live.data.user.User;

import io.reactivex.functions.Consumer;

class FeedsDetailUserConsumer implements Consumer {

    final FeedsDetailInfoView infoView;

    FeedsDetailUserConsumer(FeedsDetailInfoView infoView) {
        this.infoView = infoView;
    }

    @Override
    public void accept(Object obj) throws Exception {
        onUserLoaded((User)obj);
    }

    public void onUserLoaded(User user) throws Exception {
        // A null user is ignored, so the view keeps its earlier user and name.
        if (user != null) {
            infoView.user = user;
            infoView.recordHostName = user.getNickname();
            if (user.getUid() == infoView.recordHostId) {
                infoView.setData(infoView.feedsInfo);
            }
        }
    }

}

/*
 * Receives rank-user lists for the anchor end-live fragment, showing the fragment's stored bitmap
 * and then passing each list to setTicketList; errors are only logged.
 */
package com.evteria.live.video.endlive;

import com.common.log.Logger;
import com.evteria.live.proto.Rank.RankUser;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class TicketListObserver implements Observer<List<RankUser>> {
    final AnchorEndLiveFragment fragment;

    TicketListObserver(AnchorEndLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(List<RankUser> l) {
        updateTicketList(l);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logErrorTagged(AnchorEndLiveFragment.TAG, "getTicketListResponse error");
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }

    public void updateTicketList(List<RankUser> users) {
        // With no bitmap the image view is left as it is, and the list is still set.
        if (fragment.bitmap != null) {
            fragment.bitmapView.setImageBitmap(fragment.bitmap);
        }
        fragment.setTicketList(users);
    }
}

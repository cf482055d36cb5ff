/*
 * Delivers the loaded top-three member list to the presenter's weakly held view on the main
 * thread.
 */
package com.evteria.live.vfans.moudle.vfaninfo.presenter;

import com.mi.live.data.repository.model.MemberModel;

import io.reactivex.functions.Consumer;

import java.util.List;

class TopThreeConsumer implements Consumer {
    final MemberRankPresenter presenter;

    TopThreeConsumer(MemberRankPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        onTopThreeLoaded((List) o);
    }

    public void onTopThreeLoaded(List<MemberModel> members) {
        // The view may have been collected while the request ran, so it is checked again at
        // delivery.
        if (presenter.viewRef != null && presenter.viewRef.get() != null) {
            presenter.viewRef.get().setTopThreeMember(members);
        }
    }
}

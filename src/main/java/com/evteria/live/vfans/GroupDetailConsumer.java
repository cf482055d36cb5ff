/*
 * Receives the group detail the presenter loaded and, on the main thread, passes it to the
 * presenter's view.
 */
package com.evteria.live.vfans;

import com.mi.live.data.repository.model.GroupDetailModel;

import io.reactivex.functions.Consumer;

class GroupDetailConsumer implements Consumer {
    final VfansFragmentPresenter presenter;

    GroupDetailConsumer(VfansFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        handleGroupDetail((GroupDetailModel) o);
    }

    public void handleGroupDetail(GroupDetailModel model) {
        // A null model, a cleared weak reference or a missing view make this a no-op, so the view
        // keeps its previous detail.
        if (null != model) {
            if (null != presenter.viewRef && null != presenter.viewRef.get()) {
                presenter.viewRef.get().setGroupDetail(model);
            }
        }
    }
}

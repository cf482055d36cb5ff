/*
 * Shows on the view the selected room tag that TitlePresenter.loadSelectedTag restores from
 * storage. A null tag, or a weak view reference that is missing or cleared, makes the call a
 * no-op.
 */
package com.mi.live.presentation.presenters;

import com.evteria.live.video.viewmodel.RoomTag;

import io.reactivex.functions.Consumer;

/**
 * Applies the saved selected tag to the view
 */
class SelectedTagConsumer implements Consumer {
    final TitlePresenter presenter;

    SelectedTagConsumer(TitlePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        applySelectedTag((RoomTag) o);
    }

    public void applySelectedTag(RoomTag roomTag) {
        if (roomTag == null
                || presenter.viewRef == null
                || presenter.viewRef.get() == null) {
            return;
        }

        presenter.viewRef.get().setSelectedTag(roomTag);
    }
}

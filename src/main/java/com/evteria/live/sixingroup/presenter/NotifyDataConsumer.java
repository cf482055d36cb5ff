/*
 * Shows a filtered notification state's pending list in the presenter's adapter, then flags and
 * stores its archived list off the main thread.
 */
package com.evteria.live.sixingroup.presenter;

import com.mi.live.data.event2.GroupNotifyState;
import com.mi.live.data.repository.GroupNotificationRepository;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyBaseModel;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

class NotifyDataConsumer implements Consumer {
    final GroupNotifyPresenter outer;

    NotifyDataConsumer(GroupNotifyPresenter outer) {
        this.outer = outer;
    }

    /**
     * Raw Consumer, so each item is cast to GroupNotifyState, the only type the presenter's stream
     * carries.
     */
    @Override
    public void accept(Object o) throws Exception {
        handleData((GroupNotifyState) o);
    }

    /**
     * Does nothing, not even the save, until setupRecyclerView has created the adapter. The
     * pending list is shown first, and the save then runs on an io thread with no observer of its
     * result.
     */
    public void handleData(GroupNotifyState state) {
        if (this.outer.mAdapter != null) {
            this.outer.mAdapter.setNotifications(state.pending);
            this.outer.mAdapter.notifyDataSetChanged();
            // flag the archived notifications with status 16 and store them
            Observable.just(0).map(new Function<Integer, Object>() {
                @Override
                public Object apply(Integer integer) throws Exception {
                    for (GroupNotifyBaseModel model : state.archived) {
                        model.addStatus(16);
                    }
                    GroupNotificationRepository.saveGroupNotifications(state.archived);
                    return integer;
                }
            }).subscribeOn(Schedulers.io())
                    .subscribe();
        }
    }
}

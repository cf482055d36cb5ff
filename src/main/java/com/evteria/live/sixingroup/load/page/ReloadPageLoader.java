/*
 * Reloads the group's managers in a single request on an I/O thread, orders them by join time,
 * makes them the held list and reports them through onRefreshed on the main thread.
 */
package com.evteria.live.sixingroup.load.page;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.common.log.Logger;
import com.mi.live.data.repository.GroupManagerRepository;
import com.evteria.live.dao.SixinGroup;
import com.evteria.live.sixingroup.comparator.MemberOrderComparator;
import com.evteria.live.sixingroup.load.GroupListener;
import com.evteria.live.sixingroup.load.GroupLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

public class ReloadPageLoader extends GroupLoader {

    public ReloadPageLoader(@NonNull SixinGroup group, @NonNull GroupManagerRepository repository, @NonNull GroupListener listener) {
        super(group, repository, listener);
    }

    /**
     * Takes no notice of the cursor; paging does not apply to the manager list.
     */
    @Override
    protected void loadFrom(long cursor, @Nullable Runnable callback) {
        if (loading) {
            return;
        }
        loading = true;

                Observable.just(group.getGroupId())
                        .map(groupId -> repository.fetchManagers(groupId))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            loading = false;

                            // After a successful reload the cursor is -1, so further load calls
                            // report onEmpty until reset.
                            setCursor(-1L);
                            sortList(result, new MemberOrderComparator());
                            // setItems keeps the fetched list object itself, already sorted, and
                            // getItems hands that same object to the listener.
                            setItems(result);
                            listener.onRefreshed(getItems());

                            if (callback != null) {
                                callback.run();
                            }
                        }, throwable -> {
                            // Errors are logged and clear the busy flag; the cursor and items keep
                            // their values and the callback is not run.
                            Logger.logMiLiveThrowable(throwable);
                            loading = false;
                        });
    }

}

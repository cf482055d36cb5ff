/*
 * Replaces the held list with the group's managers, fetched on an I/O thread, sorted by join time
 * alone and reported through onRefreshed on the main thread.
 */
package com.evteria.live.sixingroup.load.full;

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

public class ReloadSortedLoader extends GroupLoader {

    public ReloadSortedLoader(@NonNull SixinGroup group, @NonNull GroupManagerRepository repository, @NonNull GroupListener listener) {
        super(group, repository, listener);
    }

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

                            // Marks the loader exhausted, so later load calls report onEmpty until
                            // reset.
                            setCursor(-1L);
                            // The fetched list is sorted in place and then kept as the held list,
                            // so the listener receives that same list object.
                            sortList(result, new MemberOrderComparator());
                            setItems(result);

                            listener.onRefreshed(getItems());
                            if (callback != null) {
                                callback.run();
                            }
                        }, throwable -> {
                            // On error the cursor is unchanged, so the next load fetches again;
                            // the callback does not run.
                            Logger.logMiLiveThrowable(throwable);
                            loading = false;
                        });
    }
}

/*
 * Pages through the noise-member query with the flag true, 100 rows at a time, treating the cursor
 * as an offset. Each page is appended to the held list on the worker thread and handed on its own
 * to onMoreLoaded on the main thread.
 */
package com.evteria.live.sixingroup.load.page;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.common.log.Logger;
import com.mi.live.data.repository.GroupManagerRepository;
import com.mi.live.data.sixingroup.model.FansGroupMember;
import com.evteria.live.dao.SixinGroup;
import com.evteria.live.sixingroup.load.GroupListener;
import com.evteria.live.sixingroup.load.GroupLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.List;

public class ForwardPageLoader extends GroupLoader {

    public ForwardPageLoader(@NonNull SixinGroup group, @NonNull GroupManagerRepository repository, @NonNull GroupListener listener) {
        super(group, repository, listener);
    }

    @Override
    protected void loadFrom(long cursor, @Nullable Runnable callback) {
        if (loading) {
            return;
        }
        loading = true;

                Observable.just(cursor)
                        .map(next -> {
                            List<FansGroupMember> loaded = repository.fetchNoiseMembers(group.getGroupId(), true, next, 100);

                            // An empty result marks the end with -1, but the listener is still
                            // called with the empty list.
                            if (loaded.isEmpty()) {
                                setCursor(-1L);
                            } else {
                                addAll(loaded);
                                // E.g. a page fetched at offset 200 moves the cursor to 300.
                                setCursor(next + 100L);
                            }
                            return loaded;
                        })
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(list -> {
                            // The listener runs while loading is still true, so a load it starts
                            // synchronously is ignored by the guard.
                            listener.onMoreLoaded(list);
                            loading = false;
                            if (callback != null) {
                                callback.run();
                            }
                        }, throwable -> {
                            // The cursor is untouched on failure, so the next load retries the
                            // same offset.
                            loading = false;
                            Logger.logMiLiveThrowable(throwable);
                        });
    }
}

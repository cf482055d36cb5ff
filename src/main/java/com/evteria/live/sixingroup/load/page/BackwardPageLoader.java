/*
 * Loads one page per call, requesting 100 members from the noise-member query with the flag false
 * and using the cursor as a row offset. The page is appended to the held list on the I/O thread,
 * and only that page is passed to onMoreBackLoaded on the main thread.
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

public class BackwardPageLoader extends GroupLoader {

    public BackwardPageLoader(@NonNull SixinGroup group, @NonNull GroupManagerRepository repository, @NonNull GroupListener listener) {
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
                            List<FansGroupMember> loaded = repository.fetchNoiseMembers(group.getGroupId(), false, next, 100);
                            // An empty page ends paging: the cursor becomes -1, yet the empty page
                            // is still delivered and the callback still runs; the call after that
                            // gets onEmpty.
                            if (loaded.isEmpty()) {
                                next = -1L;
                            } else {
                                addAll(loaded);
                                // Offsets move in steps of 100 whatever the page size, e.g. 0,
                                // then 100, then 200.
                                next += 100L;
                            }

                            setCursor(next);
                            return loaded;
                        })
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(list -> {
                            loading = false;
                            listener.onMoreBackLoaded(list);

                            if (callback != null) {
                                callback.run();
                            }
                        }, throwable -> {
                            // A failed page leaves the cursor where it was, so the next load
                            // requests the same offset again.
                            loading = false;
                            Logger.logMiLiveThrowable(throwable);
                        });
    }
}

/*
 * Fetches every member through the repository's noise-member query with the flag false, page by
 * page from the current cursor on an I/O thread. It then sorts them by member type with join time
 * breaking ties, stores them as the held list and reports them through onBackwardLoaded on the
 * main thread.
 */
package com.evteria.live.sixingroup.load.full;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.common.log.Logger;
import com.mi.live.data.repository.GroupManagerRepository;
import com.mi.live.data.sixingroup.model.FansGroupMember;
import com.evteria.live.dao.SixinGroup;
import com.evteria.live.sixingroup.comparator.MemberTypeComparator;
import com.evteria.live.sixingroup.load.GroupListener;
import com.evteria.live.sixingroup.load.GroupLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class BackwardFullLoader extends GroupLoader {

    public BackwardFullLoader(@NonNull SixinGroup group, @NonNull GroupManagerRepository repository, @NonNull GroupListener listener) {
        super(group, repository, listener);
    }

    @Override
    protected void loadFrom(long cursor, @Nullable Runnable callback) {
        // A second call while the chain is still running is dropped, and its callback never runs.
        if (loading) {
            return;
        }
        loading = true;

                Observable.just(cursor)
                        .map(next -> {
                            List<FansGroupMember> list = new ArrayList<>();
                            // The offset grows by 100 per non-empty page, e.g. 0, 100, 200, until
                            // a page comes back empty.
                            while (next != -1L) {
                                List<FansGroupMember> loaded = repository.fetchNoiseMembers(group.getGroupId(), false, next, 100);
                                if (loaded.isEmpty()) {//完成
                                    next = -1L;
                                } else {
                                    list.addAll(loaded);
                                    next += 100L;
                                }
                                // The cursor ends at -1, so a later load reports onEmpty until
                                // reset.
                                setCursor(next);
                            }

                            sortList(list, new MemberTypeComparator());

                            // The held list is replaced on the worker thread, before the
                            // main-thread subscriber runs.
                            setItems(list);
                            return list;
                        })
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            loading = false;

                            listener.onBackwardLoaded(getItems());
                            if (callback != null) {
                                callback.run();
                            }
                        }, throwable -> {
                            // On error the collected pages are dropped, the held list and listener
                            // are untouched, the callback does not run, and the cursor keeps the
                            // last offset it reached.
                            loading = false;
                            Logger.logMiLiveThrowable(throwable);
                        });
    }
}

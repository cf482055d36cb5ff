/*
 * Fetches one page of 100 fans-group members per call from the join-time cursor on an I/O thread.
 * Then, on the main thread, it decides the next cursor, appends the page to the held list and
 * reports it through onPageAppended.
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
import com.evteria.live.sixingroup.testdata.MockGroupFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

public class NextPageLoader extends GroupLoader {

    public NextPageLoader(@NonNull SixinGroup group, @NonNull GroupManagerRepository repository, @NonNull GroupListener listener) {
        super(group, repository, listener);
    }

    @Override
    protected void loadFrom(long cursor, @Nullable Runnable callback) {
        if (loading) {
            return;
        }
        loading = true;

                Observable.just(cursor)
                        .map(next -> repository.fetchFansGroupMembers(group.getGroupId(), next, 100))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data -> {
                            loading = false;

                            if (MockGroupFactory.isEnabled()) {
                                // With the mock factory enabled, the real page is replaced by
                                // generated members built from the cursor this call started with.
                                data = MockGroupFactory.createMembers(cursor, 100, 199);
                            }

                            // Null or empty data ends paging without notice: neither the listener
                            // nor the callback is called.
                            if (data == null || data.isEmpty()) {
                                setCursor(-1L);
                            } else {
                                // A short page is the last one; a full page moves the cursor to
                                // its last member's joinTs, e.g. 1700, and a null last element
                                // leaves the cursor unchanged.
                                if (data.size() < 100) {
                                    setCursor(-1L);
                                } else {
                                    FansGroupMember last = data.get(data.size() - 1);
                                    if (last != null) {
                                        setCursor(last.getJoinTs());
                                    }
                                }
                                // The cursor and held list are updated before the listener is
                                // told, so hasMore is already current inside onPageAppended.
                                addAll(data);

                                listener.onPageAppended(data);
                                if (callback != null) {
                                    callback.run();
                                }
                            }
                        }, throwable -> {
                            // On failure nothing is appended and the cursor stays put, so the next
                            // load asks for the same page.
                            loading = false;
                            Logger.logMiLiveThrowable(throwable);
                        });
    }
}

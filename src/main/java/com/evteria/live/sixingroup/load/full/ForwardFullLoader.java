/*
 * Gathers the whole member list from the noise-member query with the flag true, looping on a
 * background thread from the current cursor until a page comes back empty. It then sorts the list
 * by member type with join time breaking ties and publishes it through onForwardLoaded on the main
 * thread.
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

public class ForwardFullLoader extends GroupLoader {

    public ForwardFullLoader(@NonNull SixinGroup group, @NonNull GroupManagerRepository repository, @NonNull GroupListener listener) {
        super(group, repository, listener);
    }

    @Override
    protected void loadFrom(long cursor, @Nullable Runnable callback) {
        // Calls made while an earlier run is still active are ignored, and the callback passed to
        // an ignored call is lost.
        if (loading) {
            return;
        }
        loading = true;

                Observable.just(cursor)
                        .map(next -> {
                            List<FansGroupMember> list = new ArrayList<>();
                            // Each pass asks for 100 rows at offset next; three full pages and
                            // then an empty one mean fetches at 0, 100, 200 and 300, after which
                            // next becomes -1.
                            while (next != -1L) {
                                List<FansGroupMember> loaded = repository.fetchNoiseMembers(group.getGroupId(), true, next, 100);
                                if (loaded.isEmpty()) {//完成
                                    next = -1L;
                                } else {
                                    list.addAll(loaded);
                                    next += 100L;
                                }
                                // Updated on every pass, so hasMore is false once the loop ends.
                                setCursor(next);
                            }

                            // Sorting comes before setItems, so the held list is already ordered
                            // when it becomes visible.
                            sortList(list, new MemberTypeComparator());

                            setItems(list);
                            return list;
                        })
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            loading = false;

                            listener.onForwardLoaded(getItems());
                            if (callback != null) {
                                callback.run();
                            }
                        }, throwable -> {
                            // A failed fetch leaves the previous items and the listener untouched
                            // and skips the callback; apart from logging, it only clears the busy
                            // flag.
                            loading = false;
                            Logger.logMiLiveThrowable(throwable);
                        });
    }
}

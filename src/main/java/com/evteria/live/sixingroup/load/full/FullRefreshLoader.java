/*
 * Loads the complete fans-group member list in one background run, following a join-time cursor
 * from page to page. It then sorts the list by member type and join time and, on the main thread,
 * makes it the held list and reports it through onLoaded.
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
import com.evteria.live.sixingroup.testdata.MockGroupFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class FullRefreshLoader extends GroupLoader {

    public FullRefreshLoader(@NonNull SixinGroup group, @NonNull GroupManagerRepository repository, @NonNull GroupListener listener) {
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
                            List<FansGroupMember> list = new ArrayList<>();
                            boolean loadMore = true;
                            // Stops on an empty page or on a page shorter than 100; e.g. pages of
                            // 100, 100 and 37 members mean three fetches and 237 members
                            // collected.
                            while (loadMore) {
                                List<FansGroupMember> loaded = repository.fetchFansGroupMembers(group.getGroupId(), next, 100);
                                if (loaded.isEmpty()) {//完成
                                    loadMore = false;
                                    continue;
                                }
                                if (loaded.size() < 100) {
                                    loadMore = false;
                                }
                                // The next request starts from the last member's joinTs; a null
                                // last element leaves next unchanged.
                                FansGroupMember last = loaded.get(loaded.size() - 1);
                                if (last != null) {
                                    next = last.getJoinTs();
                                }
                                list.addAll(loaded);
                            }
                            // Set to -1 whatever the loop found, so the next load reports onEmpty
                            // until reset.
                            setCursor(-1L);

                            // test
                            if (MockGroupFactory.isEnabled()) {
                                // When the mock factory is enabled, the fetched members are
                                // discarded and 200 generated ones are sorted and shown instead.
                                list = MockGroupFactory.createMemberList(200);
                            }

                            sortList(list, new MemberTypeComparator());
                            return list;
                        })
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            loading = false;
                            // Unlike the offset-based full loaders, this one replaces the held
                            // list on the main thread, right before the listener receives it.
                            setItems(result);
                            listener.onLoaded(getItems());
                            if (callback != null) {
                                callback.run();
                            }
                        }, throwable -> {
                            // Only this loader reports failure to the listener. The callback is
                            // never run here.
                            loading = false;
                            // The held list keeps its previous contents, and the busy flag is
                            // cleared so a retry can start.
                            listener.onFailed();
                            Logger.logMiLiveThrowable(throwable);
                        });
    }
}

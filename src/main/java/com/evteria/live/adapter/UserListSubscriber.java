/*
 * Receives one page loaded by UserListAdapter2.loadUsers, updates the adapter's paging state from
 * the page offset and the total, and installs or appends the page. After each page it refreshes
 * the loading and empty views and runs any search deferred during the load. Every terminal event
 * clears the loading flag, so a failed load does not block the next one.
 */
package com.evteria.live.adapter;

import com.evteria.live.data.UserListData;
import com.evteria.live.init.KickManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

class UserListSubscriber implements Observer {
    final UserListAdapter2 adapter;
    /**
     * Offset the page was requested at; 0 marks a first page that replaces the whole list.
     */
    final int offset;

    UserListSubscriber(UserListAdapter2 adapter, int offset) {
        this.adapter = adapter;
        this.offset = offset;
    }

    @Override
    public void onNext(Object o) {
        List<Object> list = (List<Object>) o;
        handleResult(list);
    }

    @Override
    public void onComplete() {
        adapter.loading = false;
    }

    @Override
    public void onError(Throwable e) {
        adapter.loading = false;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    public void handleResult(List<Object> list) {
        adapter.loading = false;
        // With the fragment or its activity gone nothing is updated, but loading is already
        // cleared above so later loads still start.
        if (adapter.fragment == null || adapter.fragment.getActivity() == null || adapter.fragment.getActivity().isFinishing()) {
            return;
        }
        if (list != null) {
            // hasMore compares the rows loaded so far with the total. For example, a 300-row first page
            // against a total of 450 leaves hasMore true, and offset is then set to 300.
            adapter.hasMore = (offset + list.size() < adapter.totalCount);
            adapter.loadedCount = offset + list.size();

            // For list type 1, users for whom KickManager reports an anchor are dropped from the
            // page; this runs after loadedCount is set, so the next offset still counts them.
            if (adapter.listType == 1) {
                List<Object> toBeRemovedList = new ArrayList<>();
                for (Object obj : list) {
                    UserListData data = (UserListData) obj;
                    if (KickManager.getInstance().hasAnchor(data.userId)) {
                        toBeRemovedList.add(obj);
                    }
                }
                for (Object anchor : toBeRemovedList) {
                    list.remove(anchor);
                }
            }

            // A first page replaces the list; later pages are appended to it.
            if (offset == 0) {
                adapter.setData(list);
            } else {
                adapter.appendData(list);
            }
        }

        adapter.updateEmptyView();
        // A search asked for during this load runs now, over the rows just installed.
        if (adapter.pendingReload) {
            adapter.pendingReload = false;
            adapter.searchUsers();
        }
    }
}

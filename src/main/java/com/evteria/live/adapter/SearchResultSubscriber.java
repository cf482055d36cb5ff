/*
 * Receives the filtered list built by UserListAdapter2.searchUsers on the main thread and installs
 * it as the search result. Every terminal event clears the adapter's loading flag, so a failed
 * search does not block later loads or searches.
 */
package com.evteria.live.adapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class SearchResultSubscriber implements Observer {
    final UserListAdapter2 adapter;

    SearchResultSubscriber(UserListAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onNext(Object o) {
        handleSearchResult((List<Object>) o);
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

    public void handleSearchResult(List<Object> list) {
        adapter.loading = false;
        // With the fragment or its activity gone nothing is shown, but loading is already cleared
        // above.
        if (adapter.fragment == null || adapter.fragment.getActivity() == null || adapter.fragment.getActivity().isFinishing()) {
            return;
        }
        adapter.loading = false;
        // The keyword changed while this search ran, so this result is stale; it is dropped and
        // the search runs again with the current keyword.
        if (adapter.pendingReload) {
            adapter.pendingReload = false;
            adapter.searchUsers();
        } else {
            adapter.searchResultList = list;
            adapter.notifyDataSetChanged();
        }
    }
}

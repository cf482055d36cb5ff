/*
 * Receives the result of UserListAdapter.loadUsers on the main thread, clearing the adapter's
 * loading flag and refreshing its list and its loading or empty views.
 */
package com.evteria.live.video.adapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class UserListObserver implements Observer {

    final UserListAdapter adapter;

    UserListObserver(UserListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object o) {
        // Each value is the list built by UserListData.parseUserList in loadUsers.
        onDataLoaded((List<Object>) o);
    }

    @Override
    public void onError(Throwable t) {
        adapter.loading = false;
        adapter.updateEmptyState();
    }

    @Override
    public void onComplete() {
        // onNext has already updated the list and views, so only the flag is reset.
        adapter.loading = false;
    }

    public void onDataLoaded(List<Object> list) {
        adapter.loading = false;
        adapter.setItems(list);
        adapter.updateEmptyState();
    }
}

/*
 * Delivers a user search result. The untyped accept casts to a User list, and onUsers hands it to
 * the TaskCallback behind the weak reference under the key "search_user" with code 0.
 */
package com.evteria.live.search.presenter;

import com.mi.live.data.user.User;
import com.evteria.live.task.TaskCallback;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.List;

class SearchUsersConsumer implements Consumer {

    final UserSearchPresenter presenter;
    final WeakReference targetRef;

    SearchUsersConsumer(UserSearchPresenter userSearchPresenter, WeakReference weakReference) {
        presenter = userSearchPresenter;
        targetRef = weakReference;
    }

    @Override
    public void accept(Object obj) throws Exception {

        onUsers((List<User>) obj);
    }

    public void onUsers(List<User> list) throws Exception {
        // Nothing is delivered once the presenter's view is null, even if the callback is still
        // alive.
        if (presenter.view != null) {
            TaskCallback callback = (TaskCallback) targetRef.get();
            // the callback may already have been collected
            if (callback != null) {
                callback.onResult("search_user", 0, list);
            }
        }
    }
}

/*
 * Delivers the loaded two-way user list. The untyped accept casts to a User list, and onUsers
 * hands it to the TaskCallback behind the weak reference under the key "twoway_user" with code 0.
 */
package com.evteria.live.search.presenter;

import com.mi.live.data.user.User;
import com.evteria.live.task.TaskCallback;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.List;

class TwoWayUsersConsumer implements Consumer {
    final UserSearchPresenter presenter;
    final WeakReference targetRef;

    TwoWayUsersConsumer(UserSearchPresenter userSearchPresenter, WeakReference weakReference) {
        presenter = userSearchPresenter;
        targetRef = weakReference;
    }

    @Override
    public void accept(Object obj) throws Exception {

        onUsers((List<User>) obj);
    }

    public void onUsers(List<User> list) throws Exception {
        // A presenter whose view is null delivers nothing, even when the callback is still
        // reachable.
        if (presenter.view != null) {
            TaskCallback callback = (TaskCallback) targetRef.get();
            // the callback may already have been collected
            if (callback != null) {
                callback.onResult("twoway_user", 0, list);
            }
        }
    }
}

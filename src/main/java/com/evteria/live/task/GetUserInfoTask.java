/*
 * Looks up the user behind a room model's uid through UserRepository and reports the outcome to a
 * weakly held callback under the command name zhibo.user.getuserinfobyid. On success it sends code
 * 0 with the model and the user; otherwise it sends -1 with the model.
 */
package com.evteria.live.task;

import com.mi.live.data.account.UserRepository;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.live.data.user.User;

import java.lang.ref.WeakReference;

final class GetUserInfoTask extends BaseAsyncTask {
    final RoomBaseDataModel model;

    final WeakReference callback;

    User user;

    GetUserInfoTask(RoomBaseDataModel roandRoom, WeakReference callback) {
        this.model = roandRoom;
        this.callback = callback;
    }

    @Override
    protected Boolean loadInBackground(Void... params) {
        user = UserRepository.getUserById( this.model.getUid(), true);
        // A null user from the repository is the only failure case.
        return user != null;
    }

    @Override
    protected void deliverResult(Boolean result) {
        // If the callback was cleared, nothing is reported.
        if (callback != null && callback.get() != null) {
            if (result) {
                ((TaskCallback) callback.get()).onResult("zhibo.user.getuserinfobyid", 0, model, user);
            } else {
                ((TaskCallback) callback.get()).onResult("zhibo.user.getuserinfobyid", -1, model);
            }
        }
    }
}

/*
 * Handles the boolean outcome of a follow or unfollow request from FeedsLikePresenter. Success
 * needs no action, so only failures are logged and, in one case, shown to the user.
 */
package com.evteria.live.feeds.presenter;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.relation.RelationManager;

import io.reactivex.functions.Consumer;

class FollowResultConsumer implements Consumer<Boolean> {
    final FeedsLikePresenter presenter;

    FollowResultConsumer(FeedsLikePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Boolean isSuccess) throws Exception {
        handleFollowResult(isSuccess);
    }

    public void handleFollowResult(Boolean isSuccess) throws Exception {
        if (!isSuccess) {
            Logger.logError("FeedsLikeOrUnLikePresenter FollowOrUnFollowUserTask onPostExecute failed");
            // Only RelationManager's last error code 7506 triggers the toast with the
            // setting_black_follow_hint string; other failures are just logged.
            if (RelationManager.errorCode == 7506) {
                ServiceLocator.getToastUtil()
                        .showContextToast(ServiceLocator.getApplication(), ServiceLocator.getApplication().getString(R.string.setting_black_follow_hint));
            }
        }
    }
}

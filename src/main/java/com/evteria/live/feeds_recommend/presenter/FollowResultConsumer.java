/*
 * Receives the result of a follow request on the main thread. Success does nothing here, because
 * the row itself is updated when the follow-state event arrives through EventBus. Failure is
 * logged, and the blacklist hint is shown only for the code described below.
 */
package com.evteria.live.feeds_recommend.presenter;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.relation.RelationManager;

import io.reactivex.functions.Consumer;

class FollowResultConsumer implements Consumer<Boolean> {

    final RecomPresenter presenter;

    FollowResultConsumer(RecomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Boolean isSuccess) throws Exception {
        onResult(isSuccess);
    }

    /**
     * RelationManager.errorCode is read as static state left by the follow call that just ran on
     * the io thread.
     */
    public void onResult(Boolean isSuccess) throws Exception {
        if (!isSuccess) {
            Logger.logError(RecomPresenter.TAG + " FollowOrUnFollowUserTask onPostExecute failed");
            // The blacklist toast is shown only when the follow failed with the blacklist code.
            if (RelationManager.errorCode == RelationManager.BLACK_LIST_CODE) {
                ServiceLocator.getToastUtil().showContextToast(
                        ServiceLocator.getApplication(), ServiceLocator.getApplication().getString(R.string.setting_black_follow_hint)
                );
            }
        }
    }

}

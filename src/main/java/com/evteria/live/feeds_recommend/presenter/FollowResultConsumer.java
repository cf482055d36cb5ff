package com.evteria.live.feeds_recommend.presenter;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.relation.RelationManager;
import com.mi.live.data.event2.NotifyInfo;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

class FollowResultConsumer implements Consumer<Boolean> {

    final RecomPresenter presenter;

    /** The user followed. */
    final long uid;

    FollowResultConsumer(RecomPresenter presenter, long uid) {
        this.presenter = presenter;
        this.uid = uid;
    }

    @Override
    public void accept(Boolean isSuccess) throws Exception {
        onResult(isSuccess);
    }

    public void onResult(Boolean isSuccess) throws Exception {
        // A follow made is told as the follow event (kind 1), which turns the row's button (see
        // RecomPresenter.onEventMainThread) and the other screens showing the user.
        if (isSuccess) {
            EventBus.getDefault().post(new NotifyInfo(1, uid));
        } else {
            Logger.logError(RecomPresenter.TAG + " FollowOrUnFollowUserTask onPostExecute failed");
            // The blacklist toast depends on the BLACK_LIST_CODE constant being 7506, not on this
            // particular result.
            if (RelationManager.BLACK_LIST_CODE == 7506) {
                ServiceLocator.getToastUtil().showContextToast(
                        ServiceLocator.getApplication(), ServiceLocator.getApplication().getString(R.string.setting_black_follow_hint)
                );
            }
        }
    }

}

/*
 * Receives the boolean result of BaseFollowPresenter.checkFollowState on the main thread. Success
 * is ignored. A failure is logged with the presenter TAG.
 */
package com.evteria.live.infomation.personinfo;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.relation.RelationManager;

import io.reactivex.functions.Consumer;

class FollowResultConsumer implements Consumer<Boolean>{
    final BaseFollowPresenter presenter;
    FollowResultConsumer(BaseFollowPresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void accept(Boolean isFollowSuc) throws Exception {
        handleFollowResult(isFollowSuc);
    }
    public void handleFollowResult(Boolean isFollowSuc)throws Exception{
        if (!isFollowSuc) {
            Logger.logError(BaseFollowPresenter.TAG + " FollowOrUnFollowUserTask onPostExecute failed");//关注或取关失败
            // Reads the static error code left by the preceding RelationManager call; only the
            // value 7506 shows the setting_black_follow_hint toast, and any other code gets only
            // the log line.
            if (RelationManager.errorCode == 7506) {
                ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), ServiceLocator.getApplication().getString(R.string.setting_black_follow_hint));
            }
        }
    }
}

/*
 * Handles the Boolean result of a follow or unfollow request. Success does nothing here. A failure
 * is logged and, for two error codes read from RelationManager.lastErrorCode, shows a matching
 * toast.
 */
package com.evteria.live.infomation.module;

import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.relation.RelationManager;

import io.reactivex.functions.Consumer;

class FollowResultConsumer implements Consumer {
    final InformationPresenter presenter;

    FollowResultConsumer(InformationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        onFollowResult((Boolean) o);
    }

    public void onFollowResult(Boolean result) throws Exception {
        if (!result) {
            MyLog.logError("PersonInfomationMainPresenter FollowOrUnFollowUserTask onPostExecute failed");
            // lastErrorCode is shared static state read after the request has finished. Any
            // failure code other than 7506 or 7520 produces only the log line.
            if (RelationManager.lastErrorCode == 7506) {
                ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), ServiceLocator.getApplication().getString(R.string.setting_black_follow_hint));
            } else if (RelationManager.lastErrorCode == 7520) {
                ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), ServiceLocator.getApplication().getString(R.string.setting_follow_shen_mi));
            }
        }
    }
}

/*
 * Fetches an authorization code for LoginPresenter and turns it into a login event. A non-empty
 * code is stored on the presenter and posted on the EventBus as a LiveDetailEvent that carries the
 * login source. An empty code hides the progress and reports a cancelled login. Any exception
 * hides the progress and reports a failed one.
 */
package com.evteria.live.presenter;

import android.text.TextUtils;

import com.common.log.Logger;
import com.mi.live.data.account.NorlaTixConfig;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

/**
 * 获取code的任务
 */
class FetchCodeRunnable implements Runnable {
    final LoginPresenter presenter;

    FetchCodeRunnable(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        try {
            // presenter.code is overwritten even when the fetched value is empty, so a code from
            // an earlier attempt does not survive a cancelled one.
            presenter.code = NorlaTixConfig.fetchCode(presenter.activityRef.get());
            Logger.logVerboseTagged(presenter.tag, "mCode =" + presenter.code);
            if (!TextUtils.isEmpty(presenter.code)) {
                EventClass.LiveDetailEvent event = new EventClass.LiveDetailEvent(presenter.loginSource, 1,
                        null, null, null, presenter.code, null);
                EventBus.getDefault().post(event);
            } else {
                presenter.activityRef.get().hideProgress();
                Logger.logVerboseTagged(presenter.tag, "mCode = null");
                presenter.reportLoginCancel();
            }
        } catch (Exception e) {
            Logger.logErrorTagged(presenter.tag, "e =" + e);
            presenter.activityRef.get().hideProgress();
            presenter.reportLoginFail();
        }
    }
}

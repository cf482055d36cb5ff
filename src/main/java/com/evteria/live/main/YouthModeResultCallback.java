/*
 * Acts on a youth mode config result. When the response is marked blocked, it either opens
 * YouthModeOpenOrCloseActivity at once or schedules HotChannelView.sEmptyTask for
 * TimeUtils.nightStart. Failures are ignored.
 */
package com.evteria.live.main;

import com.common.thread.MainThreadHandler;
import com.common.utils.TimeUtils;
import com.evteria.live.activity.YouthModeOpenOrCloseActivity;
import com.evteria.live.michannel.view.HotChannelView;
import com.evteria.live.presenter.AuthenticationPresenter;
import com.evteria.live.proto.Live.YouthModeConfigResp;

class YouthModeResultCallback implements AuthenticationPresenter.YouthModeCallback {
    final LiveMainActivity activity;

    YouthModeResultCallback(LiveMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onYouthModeSuccess(YouthModeConfigResp youthModeConfigResp) {
        // A null blocked value counts as not blocked.
        if (youthModeConfigResp.blocked != null && youthModeConfigResp.blocked) {
            if (!TimeUtils.isOverdue(System.currentTimeMillis())) {
                YouthModeOpenOrCloseActivity.start(activity, false, false, false);
            } else {
                // Removing any pending copy first keeps only one scheduled instance of the shared
                // task on the main handler.
                MainThreadHandler.getHandler().removeCallbacks(HotChannelView.sEmptyTask);
                MainThreadHandler.getHandler().postDelayed(HotChannelView.sEmptyTask, TimeUtils.millisUntil(TimeUtils.nightStart));
            }
        }
    }

    @Override
    public void onYouthModeFailure(Throwable throwable) {
    }
}

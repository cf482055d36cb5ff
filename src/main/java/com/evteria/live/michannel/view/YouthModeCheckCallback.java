/*
 * Acts on the youth-mode config response for the hot channel view. For a blocked account, if
 * TimeUtils.isOverdue holds now, the shared HotChannelView.sEmptyTask is rescheduled on the main
 * thread for nightStart; otherwise YouthModeOpenOrCloseActivity is opened. For an unblocked
 * account, YouthModeActivity is shown unless the app is in guest mode, the per-account timestamp
 * falls on today, or the launcher's CTA still needs showing. Failures are ignored.
 */
package com.evteria.live.michannel.view;

import android.content.Context;
import android.content.SharedPreferences;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.TimeUtils;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.evteria.live.activity.YouthModeActivity;
import com.evteria.live.activity.YouthModeOpenOrCloseActivity;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.LauncherActivity;
import com.evteria.live.presenter.AuthenticationPresenter;
import com.evteria.live.proto.Live.YouthModeConfigResp;

/**
 * 检测青少年模式的回调封装
 */
class YouthModeCheckCallback implements AuthenticationPresenter.YouthModeCallback {
    final HotChannelView channelView;

    YouthModeCheckCallback(HotChannelView channelView) {
        this.channelView = channelView;
    }

    @Override
    public void onYouthModeSuccess(YouthModeConfigResp rsp) {
        // blocked is a boxed Boolean, so the null check comes first, and a null value counts as
        // not blocked.
        if (rsp.blocked != null && rsp.blocked) {
            if (TimeUtils.isOverdue(System.currentTimeMillis())) {
                // Removing the pending task first keeps at most one delayed copy, so repeated
                // responses do not stack posts.
                MainThreadHandler.getHandler().removeCallbacks(HotChannelView.sEmptyTask);
                MainThreadHandler.getHandler().postDelayed(HotChannelView.sEmptyTask,
                        TimeUtils.millisUntil(TimeUtils.nightStart));
            } else {
                // The view's context is cast to BaseAppActivity, so this view must sit inside such
                // an activity.
                YouthModeOpenOrCloseActivity.start((BaseAppActivity) channelView.getContext(), false, false, false);
            }
        } else {
            SharedPreferences mSharedPreference = channelView.getContext().
                    getSharedPreferences("younth_mode", Context.MODE_PRIVATE);
            int times = mSharedPreference.getInt("times", 0);
            // The key ends with the current account's uuid, so each account on the device has its
            // own last-shown time, which defaults to 0 when it was never written.
            long timestamp = mSharedPreference.getLong("lasttime"
                            + AccountManager2.getInstance().getUuid(),
                    0);
            boolean isShowToday = TimeUtils.isSameDay(System.currentTimeMillis(), timestamp);
            if (!PacketSender.getInstance().isGuestMode() && !isShowToday && !LauncherActivity.shouldShowCta()) {
                YouthModeActivity.start((BaseAppActivity) channelView.getContext());
            } else {
                Logger.logVerboseTagged(channelView.tag,
                        "MiLinkClientAdapter.getInstance().isTouristMode() " +
                                "|| times >= 3 ||isShowToday");
            }
        }
    }

    /**
     * Errors are dropped, so a failed check neither blocks the user nor shows a prompt.
     */
    @Override
    public void onYouthModeFailure(Throwable e) {
        // 失败时不处理
    }
}

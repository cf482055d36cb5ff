/*
 * Handles ChannelFragment's three top bar actions. Search posts a StringLongEvent with an empty
 * string and getChannelId2(). The list button opens MessageActivity from the top activity unless a
 * tourist is sent to login first. The switch button passes a fixed ranking-list scheme URI to
 * SchemeRouter.
 */
package com.evteria.live.main.fragment;

import android.app.Activity;
import android.net.Uri;

import com.common.log.Logger;
import com.evteria.live.activity.MessageActivity;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.view.TopBarController;
import com.evteria.live.scheme.handler.SchemeRouter;
import com.evteria.live.utils.AppCommonUtils;

import org.greenrobot.eventbus.EventBus;

class ChannelTopBarListener implements TopBarController.TopBarListener {
    final ChannelFragment channelFragment;

    ChannelTopBarListener(ChannelFragment fragment) {
        channelFragment = fragment;
    }

    @Override
    public void onSearchClick() {
        Logger.logInfoTagged("ChannelFragment", "onSearchViewClick");
        EventBus.getDefault().post(new EventClass.StringLongEvent("", channelFragment.getChannelId2()));
    }

    @Override
    public void onListClick() {
        Logger.logInfoTagged("ChannelFragment", "onLiveHistoryBtnClick");
        // A true result means login was started instead, so the message screen opens only for
        // non-tourists, and a null top activity skips it.
        if (!AppCommonUtils.startLoginIfTourist(channelFragment.getActivity(), 0)) {
            Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
            if (activity != null) {
                MessageActivity.start(activity);
            }
        }
    }

    @Override
    public void onSwitchClick() {
        Logger.logInfoTagged("ChannelFragment", "onTopbarBtnClick");
        // The top activity is cast to BaseAppActivity, so the current screen must extend it.
        SchemeRouter.handleUri(Uri.parse("walilive://ranklist/global?listid=1&sublistid=1&source=1&recommend=r-0-0-0-203124-103003-8399-1570605612-1-6-1-0-1-6&banner_id=203124"), null, (BaseAppActivity) com.blankj.utilcode.util.ActivityUtils.getTopActivity(),false, null);
    }
}

/*
 * Runs one tick of the slide-guide countdown on ChannelFragment. Each run decrements clickWaitDays
 * and then either schedules the next tick on delayHandler one second later or ends the guide. The
 * countdown continues only while clickCount still equals the fragment's channelId and
 * LiveMainActivity is the top activity. Otherwise the guide is hidden and the counter is reset to
 * 3. When the counter reaches zero, the guide is hidden and a PopupEvent is posted on the
 * EventBus.
 */
package com.evteria.live.main.fragment;

import com.common.log.Logger;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.LiveMainActivity;

import org.greenrobot.eventbus.EventBus;

class ChannelCountdownTask implements Runnable {
    final ChannelFragment channelFragment;

    ChannelCountdownTask(ChannelFragment fragment) {
        channelFragment = fragment;
    }

    @Override
    public void run() {
        channelFragment.clickWaitDays--;
        Logger.logWarnTagged("ChannelFragment","滑动无点击 TimeHandler now count down time = "
                + channelFragment.clickWaitDays);
        Logger.logWarnTagged("ChannelFragment","TimeHandler now top activity is="
                + com.blankj.utilcode.util.ActivityUtils.getTopActivity());
        // Starting from 3, the first two runs leave 2 and then 1 and repost, and the third run
        // reaches 0 and takes the popup branch, about two seconds after the first tick.
        if (channelFragment.clickWaitDays > 0) {
            if ((channelFragment.clickCount == channelFragment.channelId)
                    && (com.blankj.utilcode.util.ActivityUtils.getTopActivity() instanceof LiveMainActivity)){
                channelFragment.delayHandler.postDelayed(channelFragment.slideClickTask,1000);
            } else {
                // Leaving the channel or the main activity aborts the countdown, and the counter
                // is set back to 3 for the next guide.
                channelFragment.clickWaitDays = 3;
                channelFragment.hideSlideGuide();
            }
        } else {
            channelFragment.clickWaitDays = 3;
            channelFragment.hideSlideGuide();
            // The event carries the popup type, clickCount, the title of the page at tabPosition
            // and the popup info of the channel at currentTabIndex. The shown callers only start
            // the guide when popupConfig is non-null.
            EventBus.getDefault().post(new EventClass.PopupEvent(channelFragment.popupConfig.getType().intValue(), channelFragment
                    .clickCount,
                    channelFragment.pagerAdapter.getPageTitle(
                            channelFragment.tabPosition).toString(), channelFragment.channelList.get(channelFragment
                    .currentTabIndex).getPopupInfo()));
        }
    }
}

/*
 * A self-rescheduling refresh tick on ChannelFragment.uiHandler. Each run reloads the channel list
 * without forcing when the fragment is resumed, has a pager, and the current tab's data is at
 * least refreshIntervalMs old. Each run then posts itself again.
 */
package com.evteria.live.main.fragment;

import com.common.log.Logger;

class ChannelRefreshTimer implements Runnable {
    final ChannelFragment channelFragment;

    ChannelRefreshTimer(ChannelFragment fragment) {
        channelFragment = fragment;
    }

    @Override
    public void run() {
        if (channelFragment.isResumed
                && channelFragment.channelPager != null
                && channelFragment.channelPager.getCurrentItem() >= 0
                && (System.currentTimeMillis() - channelFragment.getCurrentTabTime()) >= channelFragment
                .refreshIntervalMs) {
            Logger.logDebugTagged("ChannelFragment", "mRefreshTimer run gotoRefresh");
            channelFragment.loadChannelList(false);
        }
        // The tick reposts even when no refresh happened, so with a 60000 ms interval a check runs
        // every 60.5 s.
        channelFragment.uiHandler.postDelayed(this, channelFragment.refreshIntervalMs + 500);
    }
}

/*
 * Receives the result of a channel-list request made by ChannelFragment. onResult installs the
 * returned channel list and popup configuration and rebuilds the tabs. onProgress is given an
 * error code and hides the tab bar and pager when no list is held. Both methods first return early
 * if the fragment's activity is gone or finishing, and every exit clears isRequestingChannels so
 * another request can start. startTime only feeds a timing log, and forceRefresh is passed on to
 * restoreLocalTabs.
 */
package com.evteria.live.main.fragment;

import android.util.Log;
import android.util.Pair;
import android.view.View;

import com.common.log.Logger;
import com.mi.live.data.settings.LiveSettings;
import com.evteria.live.data.ChannelShow;
import com.evteria.live.proto.LiveShow.PopupConfig;
import com.evteria.live.task.EmptyTaskListener;

import java.util.List;

class ChannelListLoadTask extends EmptyTaskListener {
    final ChannelFragment channelFragment;
    final long startTime;
    final boolean forceRefresh;

    ChannelListLoadTask(ChannelFragment fragment, long startTime, boolean forceRefresh) {
        channelFragment = fragment;
        this.startTime = startTime;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void onResult(Object... params) {
        Log.i("MethodTracer_test", "getChannelListFromServer------------------------------> processWithMore  耗时: " + (System.currentTimeMillis() - startTime) + " thread:" + Thread.currentThread().getId());
        // A result that arrives after the activity is gone is dropped, but the request flag is
        // still cleared.
        if (channelFragment.getActivity() == null
                || channelFragment.getActivity().isFinishing()) {
            channelFragment.isRequestingChannels = false;
            return;
        }
        Logger.logWarnTagged("ChannelFragment", "getChannelListFromServer processWithMore success");
        // A zero clientDefaultChannelId means no default has been loaded yet. The first successful
        // result reads the default for fcId from LiveSettings and applies any pending selection.
        if (channelFragment.clientDefaultChannelId == 0) {
            channelFragment.clientDefaultChannelId = LiveSettings.getDefaultChannelId(channelFragment.fcId);
            channelFragment.selectPendingChannel();
        }
        channelFragment.lastHiddenTime = System.currentTimeMillis();
        // params[0] must be a Pair whose first element is the List<ChannelShow> and whose second
        // element is the PopupConfig. Any other shape fails these casts.
        List<ChannelShow> list = (List<ChannelShow>) ((Pair) params[0]).first;
        list.equals(channelFragment.channelList);
        channelFragment.channelList = list;
        channelFragment.popupConfig = (PopupConfig) ((Pair) params[0]).second;
        Logger.logVerboseTagged("ChannelFragment", "processWithMore show list=" + list.toString());
        // This log calls toString on popupConfig, so it relies on the Pair's second element being
        // non-null.
        Logger.logVerboseTagged("ChannelFragment", "getChannelListObservable popupConfig is=" + channelFragment.popupConfig.toString());
        for (ChannelShow channelShow : channelFragment.channelList) {
            Logger.logVerboseTagged("ChannelFragment", "mChannelList url=" + channelShow.getChannelUrl()
                    + " channelName=" + channelShow.getChannelName() + " channelId="
                    + channelShow.getChannelId() + " liveCnt=" + channelShow.getLiveCnt() + " uiType"
                    + channelShow.getUiType() + "\n");
        }

        Logger.logVerboseTagged("ChannelFragment", "mChannelList =================================================");

        // When neither an outside channel nor a pending channel was requested (both 0), the
        // default channel for fcId becomes the pending target before the tabs are restored.
        if (channelFragment.outsideChannelId == 0 && channelFragment.pendingChannelId == 0) {
            channelFragment.pendingChannelId = LiveSettings.getDefaultChannelId(channelFragment.fcId);
        }
        channelFragment.restoreLocalTabs(forceRefresh);
        // This runs after restoreLocalTabs, so it reports whatever currentTabIndex the rebuild
        // left.
        channelFragment.reportChannelClick(channelFragment.currentTabIndex);
        channelFragment.isRequestingChannels = false;
    }

    @Override
    public void onProgress(int errorCode) {
        if (channelFragment.getActivity() == null
                || channelFragment.getActivity().isFinishing()) {
            channelFragment.isRequestingChannels = false;
            return;
        }
        // A failure blanks the UI only when there is nothing to show; an already loaded list stays
        // visible.
        if (channelFragment.channelList == null || channelFragment.channelList.size() == 0) {
            Logger.logWarnTagged("ChannelFragment", "getChannelListFromServer processWithFailure");

            // The tab bar keeps its layout space (INVISIBLE), while the pager is removed from
            // layout (GONE).
            channelFragment.channelTab.setVisibility(View.INVISIBLE);
            channelFragment.channelPager.setVisibility(View.GONE);
        }
        channelFragment.isRequestingChannels = false;
    }
}

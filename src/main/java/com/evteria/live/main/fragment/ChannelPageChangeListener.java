/*
 * Responds to tab changes in ChannelFragment's ViewPager and keeps the fragment's selection state,
 * statistics and per-channel extras in step. onPageSelected tells the old page it is hidden and
 * stores the new index and view. It then refreshes the new view, reports game or non-game pages
 * and records timings. It also restarts the refresh timer, may start the slide guide, and attaches
 * first-recharge entry views according to the channel's flag bits. onPageScrollStateChanged stores
 * the scroll state, cancels the pending refresh and the slide guide while the pager moves, and
 * posts selection events once the pager settles.
 */
package com.evteria.live.main.fragment;

import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.common.log.Logger;
import com.common.utils.AppConstants;
import com.common.utils.BuildConfigInfo;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.game.statistics.DeviceInfo;
import com.evteria.live.game.statistics.GameStatsHelper;
import com.evteria.live.game.statistics.Report;
import com.evteria.live.homechannel.view.LiveShowView;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.michannel.presenter.ChannelRecommendManager;
import com.evteria.live.michannel.view.AbsChannelView;
import com.evteria.live.michannel.view.HotChannelView;
import com.evteria.live.michannel.view.NewNearbyChannelView;
import com.evteria.live.michannel.view.RefreshListener;
import com.evteria.live.statistics.LiveStatistics;
import com.evteria.live.statistics.PageStatistics;
import com.evteria.live.statistics.StatisticsManager;
import com.evteria.live.utils.StringStore;
import com.evteria.live.video.view.FirstRechargeEntryView;
import com.evteria.live.video.view.FirstRechargeWelfareEntryView;

import org.greenrobot.eventbus.EventBus;

class ChannelPageChangeListener implements ViewPager.OnPageChangeListener {
    final ChannelFragment channelFragment;
    /**
     * Created on first need and then reused, so every page with flag 0x40 receives this same view
     * instance.
     */
    private FirstRechargeEntryView firstRechargeView;
    private FirstRechargeWelfareEntryView firstRechargeWelfareView;

    ChannelPageChangeListener(ChannelFragment fragment) {
        channelFragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // currentTabIndex still holds the page being left here, so this line and the hidden notice
        // below must run before it is reassigned.
        channelFragment.channelTab.getTabView(channelFragment.currentTabIndex).setTypeface(null, Typeface.NORMAL);
        channelFragment.channelTab.getTabView(position).setTypeface(null, Typeface.NORMAL);
        //告知之前选中的频道页已经隐藏
        channelFragment.notifyHotChannelVisibility(channelFragment.currentTabIndex, false);

        // From here on, currentTabIndex means the new page.
        channelFragment.currentTabIndex = position;
        // Pages are found by tag, so each page view must carry its Integer position as its tag. An
        // untagged page yields null and skips every view-specific branch below.
        View view = channelFragment.channelPager.findViewWithTag(position);
        channelFragment.currentChannelView = view;

        Logger.logVerboseTagged("ChannelFragment", "onPageSelected position=" + position
            + ",mChannelId=" + channelFragment.channelId
            + "  curview:" + view
            + " (current instanceof IloadDataView) :" + (view instanceof RefreshListener));


        if (view instanceof RefreshListener) {
            ((RefreshListener) view).onRefresh();
        }
        channelFragment.isGameChannel = false;
        // The code treats uiType 7 as a game channel. It sets isGameChannel, initialises game
        // statistics once (guarded by DeviceInfo.isReported), and sends a game_home report.
        if (view instanceof LiveShowView) {
            LiveShowView channelView = (LiveShowView) view;
            if (channelView.getUiType() == 7) {
                channelFragment.isGameChannel = true;

                if (!DeviceInfo.isReported()) {
                    GameStatsHelper.init(ServiceLocator.getApplication());
                    GameStatsHelper.getInstance().setGameId(AppConstants.GAME_ID);
                    // Statistics run in debug mode for a debug build or when there is no valid
                    // account.
                    GameStatsHelper.getInstance().setDebug(!AccountManager2.getInstance().isAccountValid() || BuildConfigInfo.isDebugBuild());
                    DeviceInfo.reportDeviceInfo();
                }

                Logger.logInfo("ESportReport send");
                new Report.ReportBuilder()
                        .setModule("live_game")
                        .setSource("main")
                        .setPage("game_home")
                        .setChannelId(channelView.getChannelIdAsString())
                        .build()
                        .send();

            } else {
                // Every page that does not take the game branch, whether or not it is a
                // LiveShowView, posts a BooleanHolderEvent with flag true.
                EventClass.BooleanHolderEvent event = new EventClass.BooleanHolderEvent();
                event.flag = true;
                EventBus.getDefault().post(event);
            }
        } else {
            EventClass.BooleanHolderEvent event = new EventClass.BooleanHolderEvent();
            event.flag = true;
            EventBus.getDefault().post(event);
        }
        // Each selection binds a fresh ChannelScrollListener for this position to the hot page and
        // stops that page's own refresh timer.
        if (view instanceof HotChannelView) {
            ((HotChannelView) view).setOnAbsChannelViewScrollListener(new ChannelScrollListener(this,
                    position));
            ((HotChannelView) view).stopRefreshTimer();
        }

        if (view instanceof NewNearbyChannelView) {
            channelFragment.checkLocationPermission((NewNearbyChannelView) view);
        }

        // lastTabIndex still refers to the previously selected page, because it is only updated
        // after updateGuide near the end.
        View lastView = channelFragment.channelPager.findViewWithTag(channelFragment.lastTabIndex);
        if (lastView instanceof AbsChannelView) {
            ((AbsChannelView) lastView).onSelectedChanged(false);
        }
        boolean isAbsChannelView = view instanceof AbsChannelView;
        if (isAbsChannelView) {
            ((AbsChannelView) view).onSelectedChanged(true);
        }

        long now = System.currentTimeMillis();
        if (channelFragment.getActivity() != null) {
            // The time since resumeTime is reported as viewing time, and then resumeTime moves to
            // now so the next switch measures only its own span. For example, resumeTime 10000 and
            // now 25000 report 15000 ms. The host activity must be a LiveMainActivity.
            channelFragment.reportChannelLooking(now - ((LiveMainActivity) channelFragment.getActivity()).resumeTime);
            ((LiveMainActivity) channelFragment.getActivity()).resumeTime = now;
        }
        EventBus.getDefault().post(new EventClass.LongBooleanEvent(channelFragment.channelId, false));

        Logger.logWarnTagged("ChannelFragment", "record on page changed");
        // The elapsed time since pageStartTime is reported for channelId, and then pageStartTime
        // restarts for the page now shown.
        StatisticsManager.reportTabTime(String.valueOf(channelFragment.channelId), String.valueOf(System
                .currentTimeMillis() - channelFragment.pageStartTime));
        channelFragment.pageStartTime = System.currentTimeMillis();
        channelFragment.reportChannelClick(channelFragment.currentTabIndex);
        channelFragment.saveChannelIdForTab(channelFragment.channelId);
        if (channelFragment.fcId == 2) {
            // Only when fcId is 2 is the selected channel's name stored under key_channel_name.
            StringStore.put("key_channel_name", channelFragment.channelList.get(position).getChannelName());

        }
        // A selection made while isUserSwipe is false is not recorded as a channel change. It only
        // sets the flag back, so later selections are recorded.
        if (channelFragment.isUserSwipe) {
            LiveStatistics.getInstance().recordChangeChannel(System.currentTimeMillis(), (int) channelFragment
                    .channelId);
        } else {
            channelFragment.isUserSwipe = true;
        }
        // The page show is reported only when the list has an entry for the new index.
        if (channelFragment.channelList != null && channelFragment.channelList.size() > channelFragment
                .currentTabIndex) {
            PageStatistics.reportPageShow(channelFragment.channelList.get(channelFragment.currentTabIndex)
                    .getPageId(), channelFragment.channelList.get(channelFragment.currentTabIndex)
                    .needRecordToYY());
        }

        if (channelFragment.isFragmentVisible()) {
            Logger.logVerboseTagged("ChannelFragment","onPageSelected post SelectChannelEvent mChannelId=" +
                    channelFragment.channelId);
            // The previous sticky SelectChannelEvent is removed before the new one is posted, so
            // late subscribers see only the latest selection. This happens only while the fragment
            // is visible.
            EventBus.getDefault().removeStickyEvent(EventClass.SelectChannelEvent.class);
            EventBus.getDefault().postSticky(new EventClass.SelectChannelEvent(channelFragment.channelId, channelFragment.gameChannelType));
        }

        if (channelFragment.getCurrentTabTime() == 0) { // flag the tab time if haven't get the data
            channelFragment.recordTabTime(position);
        }
        // Stopping and then starting restarts the periodic refresh from this moment.
        channelFragment.stopRefreshTimer();
        channelFragment.startRefreshTimer();
        channelFragment.updateTabView();
        // Flag bits used below: 0x10 allows the slide guide, 0x40 adds the first-recharge entry,
        // and 0x80 adds the welfare entry; the last two apply only to AbsChannelView pages. For
        // example, flags 0x50 checks the guide and adds the first-recharge entry.
        int flags = channelFragment.channelList.get(position).getFlag();
        // 标志位 0x10：满足条件时开始滑动无点击提示
        if ((flags & 0x10 ) > 0){
            // The guide needs one of the two hint types to be allowed and a loaded popupConfig.
            // clickCount takes channelId as an int so that ChannelCountdownTask can tell whether
            // the user is still on this channel.
            if ((ChannelRecommendManager.canShowHintType1() || ChannelRecommendManager.canShowHintType2())
                    && channelFragment.popupConfig != null) {
                Logger.logWarnTagged("ChannelFragment","滑动无点击 一天不超过两次可以显示"
                        + " channelId=" + channelFragment.channelId);
                channelFragment.clickCount = (int)channelFragment.channelId;
                channelFragment.showSlideGuide();
            } else {
                Logger.logWarnTagged("ChannelFragment","滑动无点击 一天超过两次不可以显示");
            }
        }

        channelFragment.updateGuide();
        // Recorded after updateGuide so the next selection can find and deselect this page.
        channelFragment.lastTabIndex = channelFragment.currentTabIndex;
        if (isAbsChannelView) {
            if ((flags & 0x40) > 0) {
                if (firstRechargeView == null) {
                    firstRechargeView = new FirstRechargeEntryView(channelFragment.getContext());
                }
                ((AbsChannelView) view).addCustomView(firstRechargeView);
            }
            if ((flags & 0x80) > 0) {
                if (firstRechargeWelfareView == null) {
                    firstRechargeWelfareView = new FirstRechargeWelfareEntryView(channelFragment.getContext());
                }
                ((AbsChannelView) view).addCustomView(firstRechargeWelfareView);
            }
        }
        // Mirrors the hidden notice at the top, now sent as visible for the new index.
        channelFragment.notifyHotChannelVisibility(channelFragment.currentTabIndex, true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // The raw scroll state is stored in gameChannelType, which onPageSelected later sends in
        // the sticky SelectChannelEvent.
        channelFragment.gameChannelType = state;
        // While the pager is dragging or settling, a queued refreshCurrentRunnable is cancelled. A
        // shown slide guide is hidden and its counter is reset to 3, so a swipe aborts the
        // countdown.
        if (state != ViewPager.SCROLL_STATE_IDLE) {
            channelFragment.uiHandler.removeCallbacks(channelFragment.refreshCurrentRunnable);
            if (channelFragment.isSlideGuideShown){
                Logger.logWarnTagged("ChannelFragment","滑动无点击 取消倒计时 state=" + state);
                channelFragment.hideSlideGuide();
                channelFragment.clickWaitDays = 3;
            }
        } else {
            Logger.logDebugTagged("ChannelFragment", "onPageScrollStateChanged =" + state);
            // On reaching idle, a non-sticky SelectChannelEvent and a LongBooleanEvent with true
            // are posted. onPageSelected posted the LongBooleanEvent with false.
            EventBus.getDefault().post(new EventClass.SelectChannelEvent(channelFragment.channelId, state));
            EventBus.getDefault().post(new EventClass.LongBooleanEvent(channelFragment.channelId, true));
        }
    }
}

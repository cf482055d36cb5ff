/*
 * A scroll listener bound to one hot channel page that repeats the slide-guide check on every
 * scroll callback. It applies the same rule as onPageSelected: flag bit 0x10 set, one of the two
 * hint types allowed, and popupConfig loaded. When the rule holds, clickCount becomes channelId
 * and showSlideGuide is called.
 */
package com.evteria.live.main.fragment;

import android.support.v7.widget.RecyclerView;

import com.common.log.Logger;
import com.evteria.live.michannel.presenter.ChannelRecommendManager;
import com.evteria.live.michannel.view.AbsChannelView;

class ChannelScrollListener implements AbsChannelView.OnScrollListener {
    final ChannelPageChangeListener pageListener;
    final int position;

    ChannelScrollListener(ChannelPageChangeListener listener, int position) {
        pageListener = listener;
        this.position = position;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // position is fixed when the listener is attached, but it indexes whatever channelList the
        // fragment holds at scroll time.
        int flag = pageListener.channelFragment.channelList.get(position).getFlag();
        if ((flag & 0x10 ) > 0) {
            if ((ChannelRecommendManager.canShowHintType1() || ChannelRecommendManager.canShowHintType2()) && pageListener.channelFragment.popupConfig != null) {
                Logger.logWarnTagged("ChannelFragment","滑动无点击 一天不超过两次可以显示"
                        + " channelId=" + pageListener.channelFragment.channelId);
                pageListener.channelFragment.clickCount = (int)pageListener.channelFragment.channelId;
                pageListener.channelFragment.showSlideGuide();
            } else {
                Logger.logWarnTagged("ChannelFragment","滑动无点击 一天超过两次不可以显示");
            }
        }
    }

    /**
     * Scroll state changes are ignored; only onScrolled runs the check.
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

    }
}

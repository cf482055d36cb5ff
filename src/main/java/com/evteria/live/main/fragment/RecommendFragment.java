/*
 * ChannelFragment variant whose bindView only calls setupViews and whose refresh on connect does
 * nothing. The remaining overrides pass their arguments straight to the parent unchanged.
 */
package com.evteria.live.main.fragment;

/**
 * 直播页
 */
public class RecommendFragment extends ChannelFragment {

    @Override
    protected void bindView() {
        setupViews();
    }

    @Override
    protected void refreshOnConnect() {
        //do nothing
    }

    @Override
    protected void loadChannelList(boolean flag) {
        super.loadChannelList(flag);
    }

    @Override
    protected void updateChannelView(boolean isFirst, boolean reset) {
        super.updateChannelView(isFirst, reset);
    }

    @Override
    protected void reportChannelClick(int tabID) {
        super.reportChannelClick(tabID);
    }
}

/*
 * A follow-page view built on HotChannelView that uses a FollowChannelPresenter and waits until
 * its first refresh to attach the presenter.
 */
package com.evteria.live.michannel.view;

import android.content.Context;

import com.evteria.live.eventbus.EventClass;
import com.evteria.live.michannel.presenter.FollowChannelPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 关注页面
 */
public class FollowLiveFeedView extends HotChannelView implements RefreshListener {

    private boolean hasShown;

    public FollowLiveFeedView(Context context) {
        super(context);
    }

    @Override
    protected void createPresenter() {
        // Overrides the parent's presenter choice by assigning dataPresenter.
        dataPresenter = new FollowChannelPresenter(this);
    }

    @Override
    public void onRefresh() {
        // Only the first onRefresh runs the parent refresh and attachPresenter, so this path
        // attaches the presenter at most once.
        if (hasShown) {
            return;
        }
        hasShown = true;
        super.onRefresh();

        attachPresenter();
    }

    /**
     * An EventBus handler delivered on the main thread that reacts to a SignalEventIp event by
     * calling showLoadingMore.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.SignalEventIp event) {
        showLoadingMore();
    }
}

/*
 * Main-thread receiver for the notification count: only a non-null value above zero goes to the
 * activity through setLiveNotifyCnt, so the -1 failure marker and a count of 0 leave the
 * activity's count unchanged.
 */
package com.evteria.live.focuschannel.presenter;

import com.evteria.live.main.LiveMainActivity;

class NotifyCountConsumer implements io.reactivex.functions.Consumer {
    final FocusFeedPresenter presenter;
    final LiveMainActivity activity;

    NotifyCountConsumer(FocusFeedPresenter presenter, LiveMainActivity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        this.onNotifyCountLoaded((Integer) o);
    }

    public void onNotifyCountLoaded(Integer cnt) {
        if (cnt != null && cnt > 0) {
            activity.setLiveNotifyCnt(cnt);
        }
    }
}

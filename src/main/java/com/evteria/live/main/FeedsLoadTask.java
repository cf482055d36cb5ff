/*
 * Runnable that reports feeds stat info from a StringLongIntEvent. run builds a fresh
 * FeedsStatInfoPresenter, gives it a SetFeedsStatInfoRepository, then passes the event's text, id
 * and type to setFeedsStatInfo.
 */
package com.evteria.live.main;

import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.presenter.FeedsStatInfoPresenter;
import com.evteria.live.feeds.repository.SetFeedsStatInfoRepository;

class FeedsLoadTask implements Runnable {
    final LiveMainActivity activity;
    final EventClass.StringLongIntEvent event;

    FeedsLoadTask(LiveMainActivity activity, EventClass.StringLongIntEvent event) {
        this.activity = activity;
        this.event = event;
    }

    public void run() {
        FeedsStatInfoPresenter setFeedsPresenter = new FeedsStatInfoPresenter();
        setFeedsPresenter.setRepository(new SetFeedsStatInfoRepository());
        setFeedsPresenter.setFeedsStatInfo(this.event.text, this.event.id, this.event.type);
    }
}

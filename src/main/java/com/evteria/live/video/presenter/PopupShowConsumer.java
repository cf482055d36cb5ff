/*
 * Runs on the main thread when the timer from schedulePermitGrant fires. It marks the popup as
 * type 1, reports a pushpop-view statistic with roomId and that type, and shows the permit dialog.
 */
package com.evteria.live.video.presenter;

import com.evteria.live.common.stat.StatisticsManager;

import io.reactivex.functions.Consumer;

class PopupShowConsumer implements Consumer<Object> {
    final NotifyPermitPresenter presenter;

    PopupShowConsumer(NotifyPermitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        // Set before the key is formatted, so the statistic carries type 1.
        presenter.popupType = 1;
        StatisticsManager.getInstance().reportEvent("ml_app",
                new String[]{"key", String.format("pushpop-view-%s-%d", presenter.roomId, presenter.popupType)});
        presenter.showPermitDialog();
    }
}

/*
 * Bridges DisplayInfoView status events to the live display's statusChangerListener, logging each
 * of the first three clicks as a warning under the display view's tag. Every listener call is
 * skipped when no listener is set.
 */
package com.evteria.live.main.view;

import com.common.log.Logger;
import com.evteria.live.statistics.StatisticsManager2;

class LiveDisplayCallback implements DisplayInfoView.InfoStatusListener {

    final LiveDisplayView liveView;

    LiveDisplayCallback(LiveDisplayView liveView) {
        this.liveView = liveView;
    }


    @Override
    public void onClose() {
        Logger.logWarnTagged(LiveDisplayView.TAG, "onCloseClick");
        if (liveView.statusChangerListener != null) {
            liveView.statusChangerListener.onReset();
        }
    }

    @Override
    public void onSwitch() {
        Logger.logWarnTagged(LiveDisplayView.TAG, "onSwitchClick");
        if (liveView.statusChangerListener != null) {
            // Passes whether the first container currently reports itself as big, read at the
            // moment of the switch click.
            liveView.statusChangerListener.onFirstBigChanged(liveView.firstContainer.isFirstBig());
        }
    }

    @Override
    public void onStart() {
        Logger.logWarnTagged(LiveDisplayView.TAG, "onStartClick");
        if (liveView.statusChangerListener != null) {
            liveView.statusChangerListener.onSwitched();
        }
    }

    @Override
    public void onHide() {
        // Records a hide_win statistic and hides the info on the container from
        // getContainer(false) before notifying the listener; the statistic and the hide happen
        // even with no listener.
        StatisticsManager2.getInstance().record("ml_app", "hide_win", 1L);
        liveView.getContainer(false).hideInfo();
        if (liveView.statusChangerListener != null) {
            liveView.statusChangerListener.onSeekBarChanged(true);
        }
    }


}

/*
 * Forwards the plus-control button's waiting value to the watch activity's recording banner as its
 * record hint. The other status callbacks keep the empty defaults.
 */
package com.evteria.live.video;

import com.evteria.live.video.view.bottom.button.PlusControlBtnView;

class PlusControlListener2 extends PlusControlBtnView.EmptyControlStatusListener {
    final WatchActivity.ControlHost owner;

    PlusControlListener2(WatchActivity.ControlHost controlHost) {
        this.owner = controlHost;
    }

    @Override
    public void onWaiting(int i) {
        this.owner.watchActivity.recordingBanner.updateRecordHint(i);
    }
}

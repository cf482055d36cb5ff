/*
 * Panel callbacks that forward anchor actions to the control panel's signalPresenter, but only
 * when it is an AnchorSignalPresenter; with any other presenter, clicks do nothing.
 */
package com.evteria.live.view;

import com.evteria.live.radio.entity.RadioUser;
import com.evteria.live.radio.presenter.AnchorSignalPresenter;
import com.evteria.live.video.view.RadioAnchorControlPanel;

class RadioAnchorPanelListener implements RadioAnchorControlPanel.PanelClickListener {
    final RadioControlPanelView panelView;

    RadioAnchorPanelListener(RadioControlPanelView view) {
        panelView = view;
    }

    @Override
    public void onActionClick(RadioUser user, int actionCode) {
        if ((this.panelView.signalPresenter instanceof AnchorSignalPresenter)) {
            // Action code 1 calls applyForSpeak and code 2 calls approveSpeaker with the user's
            // uid; other codes are ignored.
            if (actionCode == 1) {
                ((AnchorSignalPresenter) this.panelView.signalPresenter).applyForSpeak(user.getUid());
            } else if (actionCode == 2) {
                ((AnchorSignalPresenter) this.panelView.signalPresenter).approveSpeaker(user.getUid());
            }
        }
    }

    @Override
    public void onMuteClick(RadioUser user) {
        // A null user is ignored.
        if (((this.panelView.signalPresenter instanceof AnchorSignalPresenter)) && (user != null)) {
            // A muted user gets quitRadio and an unmuted one gets stopSpeak.
            if (user.isMute()) {
                ((AnchorSignalPresenter) this.panelView.signalPresenter).quitRadio(user.getUid());
            } else {
                ((AnchorSignalPresenter) this.panelView.signalPresenter).stopSpeak(user.getUid());
            }
        }
    }
}

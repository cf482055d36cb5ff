package com.evteria.live.video.view.bottom.button;

/**
 * What the bottom bar's control buttons offer their screen.
 */
public interface ControlContracts {

    /**
     * The plus button, which also shows the state of the anchor's sharing and link mic.
     */
    interface PlusControl {
        void setOnControlStatusListener(PlusControlBtnView.ControlStatusListener listener);

        void switchToIdle();

        void switchToSharing(boolean isSharing);

        void switchToLinkMicWaiting(boolean waiting);

        void switchToLinkMicSpeaking(boolean speaking);

        void showLiveState();

        void showDisconnectState();

        boolean isIdle();
    }

    /**
     * The room's store button.
     */
    interface StoreControl {
    }
}

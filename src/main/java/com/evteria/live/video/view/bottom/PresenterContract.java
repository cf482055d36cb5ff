package com.evteria.live.video.view.bottom;

/**
 * What the bottom panel presenter of a watch screen needs from its room.
 */
public interface PresenterContract {

    interface PresenterCallback extends BottomAreaListeners.BottomAreaCallback {
        /**
         * The room shows its lottery; isLiveStart is true while the live is running.
         */
        void onLotteryShow(boolean isLiveStart);

        void onLotteryHide(boolean isLiveStart);
    }
}

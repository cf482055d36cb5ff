package com.evteria.live.video.bigturntable.contract;

import com.mi.live.data.repository.model.turntable.TurnTableConfigModel;
import com.evteria.live.proto.BigTurnTable.TurntableType;

/**
 * What the big-turntable presenter reports to its screen.
 */
public final class TurntableCallbacks {

    private TurntableCallbacks() {
    }

    public interface TurntableCallback {
        /** The config of the selected turntable type was loaded. */
        void onLoadSuccess(TurnTableConfigModel configModel);

        /** This turntable type is the one running in the room. */
        void onTypeChanged(TurntableType type);

        void onShow();

        /** A request failed: the panel goes away. */
        void onHide();

        /** The turntable of this type was opened. */
        void onModeSwitched(TurntableType type);

        /**
         * The turntable of this type was stopped; while switching, the other type is to be opened
         * next with the given wallet id.
         */
        void onTurntableAction(TurntableType type, String walletId, boolean switching);
    }
}

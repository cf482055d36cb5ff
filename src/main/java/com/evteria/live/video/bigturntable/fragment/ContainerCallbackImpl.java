/*
 * Turns user actions from the turntable container view into presenter calls, reading the
 * presenter, room and anchor from the shared fragment. Opening while switching first closes the
 * other type with the switching flag set. The presenter callback then opens the replacement once
 * the stop succeeds, so the order is close first, then open.
 */
package com.evteria.live.video.bigturntable.fragment;

import com.common.log.Logger;
import com.evteria.live.proto.BigTurnTable.TurntableType;
import com.evteria.live.video.bigturntable.view.BigTurnTableContainerView;

class ContainerCallbackImpl implements BigTurnTableContainerView.OnLiveTurnTableListener {
    final BigTurnTableFragment fragment;

    ContainerCallbackImpl(BigTurnTableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOpen(TurntableType type, String walletId, boolean switching) {
        if (switching) {
            // Switching: stop the other type first; the requested one is opened once it has stopped
            if (type == TurntableType.TYPE_128) {
                fragment.presenter.close(fragment.roomId, fragment.anchorId,
                        TurntableType.TYPE_500, walletId, true);
            } else {
                fragment.presenter.close(fragment.roomId, fragment.anchorId,
                        TurntableType.TYPE_128, walletId, true);
            }
        } else {
            fragment.presenter.open(fragment.roomId, fragment.anchorId,
                    type, walletId);
        }

    }

    /**
     * A plain close passes an empty wallet id and switching false, so a successful stop ends in
     * changeTypeOpen rather than a reopen.
     */
    @Override
    public void close(TurntableType type) {
        fragment.presenter.close(fragment.roomId, fragment.anchorId,
                type, "", false);
    }

    @Override
    public void onTypeSelected(TurntableType type) {
        Logger.logWarnTagged("BigTurnTableFragment", "switchMode");
        fragment.presenter.setType(type);
        fragment.presenter.setMode(type);
    }
}

/*
 * Passes presenter results to the fragment's container view and finishes the switch that the
 * container callback started. A loaded config and type changes update the view. A completed stop
 * either reopens the opposite type during a switch or marks the type open. A finished mode switch
 * updates the open state, hides the keyboard and leaves the fragment after one second.
 */
package com.evteria.live.video.bigturntable.fragment;

import com.common.log.Logger;
import com.mi.live.data.repository.model.turntable.TurnTableConfigModel;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.proto.BigTurnTable.TurntableType;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.bigturntable.contract.TurntableCallbacks;

class PresenterCallbackImpl implements TurntableCallbacks.TurntableCallback {
    final BigTurnTableFragment fragment;

    PresenterCallbackImpl(BigTurnTableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadSuccess(TurnTableConfigModel configModel) {
        Logger.logWarnTagged("BigTurnTableFragment", "loadDataSuccess");
        fragment.containerView.setDatas(configModel);
    }

    @Override
    public void onTypeChanged(TurntableType type) {
        fragment.containerView.applyMode(type);
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {

    }

    @Override
    public void onModeSwitched(TurntableType type) {
        fragment.containerView.updateOpenState(type);
        KeyboardUtils.hideKeyboard(fragment.getActivity());
        // The pop is posted through the container view to run 1000 ms later, so the updated open
        // state stays visible briefly before the screen closes.
        fragment.containerView.postDelayed(() -> {
            FragmentUtils.popBackStack2(fragment.getActivity());
        }, 1000L);

    }

    @Override
    public void onTurntableAction(TurntableType type, String walletId, boolean switching) {
        if (switching) {
            // The other type has stopped during a switch: open the requested one
            if (type == TurntableType.TYPE_128) {
                fragment.presenter.open(fragment.roomId, fragment.anchorId,
                        TurntableType.TYPE_500, walletId);
            } else {
                fragment.presenter.open(fragment.roomId, fragment.anchorId,
                        TurntableType.TYPE_128, walletId);
            }
        } else {
            fragment.containerView.changeTypeOpen(type);
        }
    }
}

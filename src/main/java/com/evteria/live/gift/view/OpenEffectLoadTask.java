package com.evteria.live.gift.view;

import com.evteria.live.effect.EffectResourceManager;
import com.evteria.live.proto.Incentive.BoxInfo;

/**
 * Posted when the open effect of a box was not on disk yet: plays the open animation if the files
 * have arrived meanwhile.
 */
class OpenEffectLoadTask implements Runnable {
    final TreasureBoxAnimationView view;
    final BoxInfo boxInfo;

    OpenEffectLoadTask(TreasureBoxAnimationView view, BoxInfo boxInfo) {
        this.view = view;
        this.boxInfo = boxInfo;
    }

    @Override
    public void run() {
        if (EffectResourceManager.getEffect(boxInfo.getEffectId()) != null) {
            view.playNativeOpenAnimation2(boxInfo);
        }
    }
}

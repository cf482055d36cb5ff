package com.evteria.live.gift.view;

import com.evteria.live.effect.EffectResourceManager;
import com.evteria.live.proto.Incentive.BoxInfo;

/**
 * Posted when the drop effect of a box was not on disk yet: plays the drop animation if the files
 * have arrived meanwhile. Otherwise the EntryEvent for the effect starts it later.
 */
class DropEffectLoadTask implements Runnable {
    final TreasureBoxAnimationView view;
    final BoxInfo boxInfo;

    DropEffectLoadTask(TreasureBoxAnimationView view, BoxInfo boxInfo) {
        this.view = view;
        this.boxInfo = boxInfo;
    }

    @Override
    public void run() {
        if (EffectResourceManager.getEffect(boxInfo.getEffectId()) != null) {
            view.playNativeDropAnimation2(boxInfo);
        }
    }
}

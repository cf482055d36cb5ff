/*
 * Feeds barrages from the AnimationPlayControlTemplate queue into the view group's
 * barrageAnimPlayer. onPrepare passes each item to showFlyBarrage, which checks it against the
 * current room, the shield check and the snatch check before playing it. onPlay only forwards the
 * item to the onBarrageShown hook, which is empty here.
 */
package com.evteria.live.barrage.view;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.evteria.live.barrage.model.BarrageEntity;
import com.evteria.live.gift.play.AnimationPlayControlTemplate;

class FlyBarrageSubscriber extends AnimationPlayControlTemplate {
    final FlyBarrageViewGroup viewGroup;

    FlyBarrageSubscriber(FlyBarrageViewGroup viewGroup, BaseActivity context,
                         boolean dropOldBarrage, int maxConsumerNumber) {
        super(context, dropOldBarrage, maxConsumerNumber);
        this.viewGroup = viewGroup;
    }

    @Override
    protected void onPlay(Object barrage) {
        onBarrageShown((BarrageEntity) barrage);
    }

    /**
     * Empty hook for subclasses, reached from onPlay with the item already cast to BarrageEntity.
     */
    protected void onBarrageShown(BarrageEntity info) {

    }

    @Override
    public void onPrepare(Object obj) {
        BarrageEntity barrage = (BarrageEntity) obj;
        showFlyBarrage(barrage);
    }

    public void showFlyBarrage(BarrageEntity barrage) {
        // badgeUrl holds the barrage's room id (BarrageDispatcher, SetBoardObserver), so a barrage
        // only plays when it equals the room shown now; anything else is logged and dropped.
        if (barrage.getBadgeUrl().equals(viewGroup.currentRoomId)) {
            // Barrages that isShield or isSnatchFile match are dropped without any log, unlike a
            // room mismatch.
            if (viewGroup.isShield(barrage)) {
                return;
            }

            if (viewGroup.isSnatchFile(barrage)) {
                return;
            }

            // The player's listener is cleared before each play, so no earlier listener gets
            // callbacks for this barrage.
            viewGroup.barrageAnimPlayer.setListener(null);
            viewGroup.barrageAnimPlayer.play(barrage, true);
        } else {
            Logger.logVerboseTagged("AnimationPlayControlTemplate", "barrage roomId is not equals currentRoomId,flyBarrage abandon");
        }
    }
}

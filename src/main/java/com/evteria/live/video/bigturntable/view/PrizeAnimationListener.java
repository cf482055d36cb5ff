/*
 * Follows the spin animation of a BigTurnTableView for the prize at index. When the spin starts,
 * the lantern blink stops and the view is marked animating. When it ends, the blink restarts and
 * the chosen PrizeItemModel and prizeName go to resultListener. The animating flag is then
 * cleared, and a toast names the gift if the prize's gift id resolves through GiftManager.
 */
package com.evteria.live.video.bigturntable.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.common.utils.ServiceLocator;
import com.mi.live.data.repository.model.turntable.PrizeItemModel;
import com.evteria.live.dao.Gift;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.main.R;

class PrizeAnimationListener extends AnimatorListenerAdapter {
    final BigTurnTableView turnTableView;
    final int index;
    final String prizeName;

    PrizeAnimationListener(BigTurnTableView turnTableView, int index, String prizeName) {
        this.turnTableView = turnTableView;
        this.index = index;
        this.prizeName = prizeName;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // Removing blinkTask freezes the lantern during the spin; otherwise the task would keep
        // reposting every 200 ms.
        this.turnTableView.handler.removeCallbacks(this.turnTableView.blinkTask);
        this.turnTableView.animating = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (this.turnTableView.handler != null) {
            this.turnTableView.handler.postDelayed(this.turnTableView.blinkTask,200);
        }
        // With no prize list there is nothing to report, so the method stops right after
        // restarting the blink.
        if (this.turnTableView.prizeItems == null) {
            return;
        }
        this.turnTableView.resultListener.onResultSelected(this.turnTableView.prizeItems.get(this.index), this.prizeName);
        this.turnTableView.animating = false;
        Gift gift = GiftManager.getGiftById(this.turnTableView.prizeItems.get(this.index).getGiftId());
        if (gift != null) {
            ServiceLocator.getToastUtil().showToast(this.turnTableView.getContext().getString(R.string.congratulations_win_the_prize) + gift.getName());
        }
    }
}

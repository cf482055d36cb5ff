/*
 * Releases a barrage item once its scroll animation ends or is cancelled. The start callback
 * registers the animator with the group and gives the label a hardware layer. The first end or
 * cancel callback after that drops the layer, recycles the item, frees one slot in its lane count
 * and unregisters the animator. All of this works on the owning GameBarrageViewGroup's shared
 * laneCounts and activeAnimators.
 */
package com.evteria.live.video.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.TextView;

class BarrageAnimatorListener extends AnimatorListenerAdapter {
    final ObjectAnimator animator;
    final TextView label;
    final GameBarrageViewGroup group;
    final GameBarrageViewGroup.GameBarrageMessage item;
    /**
     * Set on the first end or cancel and cleared on start, so the release steps run once per run
     * of the animation.
     */
    private boolean released;

    BarrageAnimatorListener(GameBarrageViewGroup gameBarrageViewGroup, TextView textView, GameBarrageViewGroup.GameBarrageMessage gameBarrageMessage, ObjectAnimator objectAnimator) {
        this.group = gameBarrageViewGroup;
        this.label = textView;
        this.item = gameBarrageMessage;
        this.animator = objectAnimator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android calls onAnimationEnd right after onAnimationCancel when an animator is
        // cancelled. Without this guard, laneCounts for the lane would drop twice and the item
        // would be recycled twice.
        if (this.released) {
            return;
        }
        this.released = true;
        this.label.setLayerType(View.LAYER_TYPE_NONE, null);
        this.group.recycleItem(this.item);
        // The item's lane must be a valid index into laneCounts, or this throws.
        this.group.laneCounts[this.item.lane]--;
        this.group.activeAnimators.remove(this.animator);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (this.released) {
            return;
        }
        this.released = true;
        this.label.setLayerType(View.LAYER_TYPE_NONE, null);
        this.group.recycleItem(this.item);
        this.group.laneCounts[this.item.lane]--;
        this.group.activeAnimators.remove(this.animator);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Cleared here so the same listener can release again if the animator is started again.
        this.released = false;
        this.group.activeAnimators.add(this.animator);
        this.label.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }
}

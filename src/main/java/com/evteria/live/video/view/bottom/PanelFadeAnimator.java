/*
 * Fades a bottom panel in and out by animating the target's alpha over 400 milliseconds. Showing
 * runs from 0 to 1 and hiding from 1 to 0, and each builder fills the showAnimator or hideAnimator
 * field inherited from PanelAnimator.
 */
package com.evteria.live.video.view.bottom;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.annotation.NonNull;

import com.evteria.live.video.view.BottomPanelContainer;

import java.util.ArrayList;
import java.util.List;

public class PanelFadeAnimator extends PanelAnimator {

    public PanelFadeAnimator(@NonNull IPanelAnimatorOperator target, int type, BottomPanelContainer.PanelActionListener listener) {
        super(target, type, listener);
    }

    @Override
    protected void buildShowAnimator() {
        List<Animator> list = new ArrayList<>();
        // ObjectAnimator resolves the "alpha" property to the target's setAlpha setter.
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "alpha", 0.0f, 1.0f);
        animator.setDuration(400L);
        list.add(animator);

        showAnimator = new AnimatorSet();
        // A one-element list played sequentially acts as a single animation.
        showAnimator.playSequentially(list);
    }

    @Override
    protected void buildHideAnimator() {
        List<Animator> list = new ArrayList<>();
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "alpha", 1.0f, 0.0f);
        animator.setDuration(400L);
        list.add(animator);

        hideAnimator = new AnimatorSet();
        hideAnimator.playSequentially(list);
    }

}

/*
 * Ends each hint slide by snapping both views back, moving both texts forward one hint and posting
 * the owner's rotation task again after 3.5 s, which keeps the rotation looping.
 */
package com.evteria.live.homechannel.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.common.utils.ServiceLocator;

import java.util.Set;

class SearchHintAnimatorListener extends AnimatorListenerAdapter {

    final LiveShowView owner;
    final String[] hintTexts;
    final Set hintSet;

    SearchHintAnimatorListener(LiveShowView owner, String[] hintTexts, Set hintSet) {
        this.owner = owner;
        this.hintTexts = hintTexts;
        this.hintSet = hintSet;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The loop stops once the owner's search views have been removed.
        if (owner.searchInputEditText == null || owner.searchInputText2 == null) {
            return;
        }
        owner.searchInputEditText.setTranslationY(0);
        // With hintIndex 1 and three hints, the first view gets hints[1], the second gets
        // hints[2], and hintIndex becomes 2.
        owner.searchInputEditText.setText(hintTexts[owner.hintIndex % hintSet.size()]);
        owner.searchInputText2.setTranslationY(ServiceLocator.getDisplayInfo().dpToPx(30f));
        owner.searchInputText2.setText(hintTexts[++owner.hintIndex % hintSet.size()]);
        owner.handler.postDelayed(owner.hintRotateTask, 3500L);
    }
}

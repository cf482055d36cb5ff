/*
 * Keeps the search hint rotating once each scroll animation ends by working directly on fields of
 * the owning FocusLiveShowView: the two hint text views, the lifecycle event, the shared
 * hintIndex, the handler and the rotation runnable.
 */
package com.evteria.live.focuschannel.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.eventbus.EventClass;

import java.util.Set;

class HintScrollAnimatorListener extends AnimatorListenerAdapter
{

    final FocusLiveShowView view;
    final String texts[];
    final Set textSet;

    HintScrollAnimatorListener(FocusLiveShowView focusLiveShowView, String hints[], Set set)
    {
        view = focusLiveShowView;
        texts = hints;
        textSet = set;
    }

    public void onAnimationEnd(Animator animator)
    {
        if (view.searchInputEditText != null && view.searchInputText2 != null)
        {
            // The next rotation is posted only when both views exist and the owner last recorded
            // RESUME; in every other state the cycle stops here.
            if (view.liveCycleEvent == EventClass.LiveMainActivityLiveCycle.Event.RESUME)
            {
                // reset both views and queue the next hint
                view.searchInputEditText.setTranslationY(0.0F);
                // Indexes are wrapped by the set's size; with 3 hints and hintIndex 4, the edit
                // text shows texts[1] and, after the increment, the second view shows texts[2].
                view.searchInputEditText.setText(texts[view.hintIndex % textSet.size()]);
                view.searchInputText2.setTranslationY(ServiceLocator.getDisplayInfo().dpToPx(30.0F));
                TextView textview = view.searchInputText2;
                String hintTexts[] = texts;
                view.hintIndex++;
                textview.setText(hintTexts[view.hintIndex % textSet.size()]);
                view.handler.postDelayed(view.hintRotateRunnable, 3500L);
                return;
            }
        }
    }


}

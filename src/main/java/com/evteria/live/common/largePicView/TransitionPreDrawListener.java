/*
 * Resumes the activity's postponed enter transition just before the view is first drawn. It
 * removes itself first so it runs only once, and returns true so that draw goes ahead.
 */
package com.evteria.live.common.largePicView;

import android.view.View;
import android.view.ViewTreeObserver;

class TransitionPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final LargePicViewFragment fragment;
    final View view;

    TransitionPreDrawListener(LargePicViewFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        fragment.getActivity().supportStartPostponedEnterTransition();
        return true;
    }
}

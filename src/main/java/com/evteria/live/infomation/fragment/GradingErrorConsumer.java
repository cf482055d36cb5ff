/*
 * When the grading request fails, shows the icon list unchanged, as GradingConsumer does for a bad
 * response, and drops the error.
 */
package com.evteria.live.infomation.fragment;

import java.util.List;

import io.reactivex.functions.Consumer;

class GradingErrorConsumer implements Consumer {
    final FloatPersonInfoFragment fragment;
    final List views;

    GradingErrorConsumer(FloatPersonInfoFragment f, List l) {
        fragment = f;
        views = l;
    }

    public void accept(Object o) throws Exception {
        onGradingError((Throwable) o);
    }

    public void onGradingError(Throwable t) {
        fragment.levelIconsLayout.setIconViews(views);
    }
}

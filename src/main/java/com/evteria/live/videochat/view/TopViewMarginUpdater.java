package com.evteria.live.videochat.view;

import android.view.ViewGroup;

import com.common.utils.ServiceLocator;

import io.reactivex.functions.Consumer;

/**
 * Runs when the top view's layout delay is over: moves the view down below the status bar.
 */
class TopViewMarginUpdater implements Consumer<Long> {
    final DatingChatTopView view;

    TopViewMarginUpdater(DatingChatTopView topView) {
        this.view = topView;
    }

    @Override
    public void accept(Long tick) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.topMargin = ServiceLocator.getDisplayInfo().getStatusBarHeight();
        view.setLayoutParams(lp);
    }
}

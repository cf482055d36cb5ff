/*
 * Sets a view's background back to white when run; changeBackground posts it with a delay to end
 * the highlight.
 */
package com.evteria.live.feeds.ui.holder;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

class BackgroundResetRunnable implements Runnable {
    final CommentViewHolder holder;
    final View view;

    BackgroundResetRunnable(CommentViewHolder holder, View view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public void run() {
        // The background is always set to white, not to the view's previous background.
        view.setBackgroundColor(ServiceLocator.getApplication().getResources().getColor(R.color.white));
    }
}

/*
 * Sets a view's background to the translucent black highlight color when run; changeBackground
 * posts it as the first half of a flash.
 */
package com.evteria.live.feeds.ui.holder;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

class BackgroundHighlightRunnable implements Runnable {
    final CommentViewHolder holder;
    final View view;

    BackgroundHighlightRunnable(CommentViewHolder holder, View view){
        this.holder = holder;
        this.view = view;
    }

    @Override
    public void run() {
        // The color is looked up on every run, so a change to the resource takes effect with no
        // other code change.
        view.setBackgroundColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_black_trans_20));
    }
}

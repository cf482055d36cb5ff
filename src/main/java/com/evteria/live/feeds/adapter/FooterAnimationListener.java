/*
 * Ties the adapter's comment text view to an animation. The view becomes visible when the
 * animation starts and hidden when it ends. At the end, the adapter's barrage text, if not empty,
 * is also set as the view's text.
 */
package com.evteria.live.feeds.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;

class FooterAnimationListener implements Animation.AnimationListener {

    @Override
    public void onAnimationEnd(Animation animation) {
        // The adapter may not have a comment view yet, and then both callbacks do nothing.
        if (this.adapter.commentTextView == null) {
            return;
        }

        this.adapter.commentTextView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(this.adapter.barrageText))
            this.adapter.commentTextView.setText(this.adapter.barrageText);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (this.adapter.commentTextView == null) {
            return;
        }
        this.adapter.commentTextView.setVisibility(View.VISIBLE);
    }

    final FeedsListRecyclerAdapter adapter;

    FooterAnimationListener(FeedsListRecyclerAdapter adapter) {
        this.adapter = adapter;
    }
}

package com.evteria.live.feeds.activity;

import com.evteria.live.main.R;

/**
 * Opens the smiley picker of the detail page's comment input once the keyboard has gone, and
 * turns the smiley button into the keyboard button.
 */
class FeedsDetailCommentLikeRunnable implements Runnable {
    final FeedsDetailActivity activity;

    FeedsDetailCommentLikeRunnable(FeedsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.smileyPicker == null) {
            return;
        }
        activity.smileyPicker.show(0, null);
        activity.showSmileyBtn.setImageDrawable(activity.getResources().getDrawable(R.drawable.chat_bottom_enter_keyboard_btn));
    }
}

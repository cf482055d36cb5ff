/*
 * Puts the smiley toggle back to its keyboard-style icon and hides the smiley picker. Both steps
 * are skipped once the activity is finishing.
 */
package com.evteria.live.feeds.activity;

import com.evteria.live.main.R;

class ResetEmojiButtonRunnable implements Runnable {
    final FeedsDetailActivity activity;

    ResetEmojiButtonRunnable(FeedsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // It may run after the activity has started finishing, and its views are not touched then.
        if (activity == null || activity.isFinishing()) {
            // 页面销毁了啥也不干了
            return;
        }
        //noinspection deprecation
        activity.showSmileyBtn.setImageDrawable(activity.getResources().getDrawable(
                R.drawable.chat_bottom_enter_expression_keyboard_btn));
        activity.smileyPicker.hide(null);
    }
}

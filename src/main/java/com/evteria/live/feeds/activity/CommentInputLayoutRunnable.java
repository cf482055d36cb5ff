/*
 * Sizes the activity's placeholder view to follow the soft keyboard. run() reads the decor view's
 * position on screen and the keyboardVisible flag, then sets placeHolderView's height. While the
 * keyboard shows, the height is the stored keyboard height plus the window's vertical offset. When
 * it is hidden, the placeholder collapses to zero.
 */
package com.evteria.live.feeds.activity;

import android.view.View;
import android.widget.FrameLayout;

class CommentInputLayoutRunnable implements Runnable {
    final CommentInputActivity activity;
    final int height;

    CommentInputLayoutRunnable(CommentInputActivity activity, int height) {
        this.activity = activity;
        this.height = height;
    }

    public void run() {
        // Once the activity is finishing, all work is skipped, so a late run does not resize views
        // of a closing screen.
        if (this.activity != null && !this.activity.isFinishing()) {
            FrameLayout.LayoutParams layoutParams;
            View rootView = this.activity.getWindow().getDecorView();
            int[] loc = new int[2];
            rootView.getLocationOnScreen(loc);
            if (this.activity.keyboardVisible) {
                // Shrink the placeholder by the part of the window pushed above the screen
                if (loc[1] < 0) {
                    layoutParams = (FrameLayout.LayoutParams) this.activity.placeHolderView.getLayoutParams();
                    // Example: height 800 and loc[1] of -120 give a placeholder of 680.
                    layoutParams.height = this.height + loc[1];
                    this.activity.placeHolderView.setLayoutParams(layoutParams);
                    return;
                }
                // A visible keyboard with the window on screen takes the keyboard height plus the
                // window's offset, as in adjustInputHeight.
                layoutParams = (FrameLayout.LayoutParams) this.activity.placeHolderView.getLayoutParams();
                layoutParams.height = this.height + loc[1];
                this.activity.placeHolderView.setLayoutParams(layoutParams);
                return;
            }
            // With the keyboard hidden, the placeholder takes no space at all.
            layoutParams = (FrameLayout.LayoutParams) this.activity.placeHolderView.getLayoutParams();
            layoutParams.height = 0;
            this.activity.placeHolderView.setLayoutParams(layoutParams);
        }
    }
}

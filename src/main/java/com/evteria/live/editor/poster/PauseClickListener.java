/*
 * Starts posting the video when clicked.
 */
package com.evteria.live.editor.poster;

import android.view.View;

class PauseClickListener implements View.OnClickListener {
    final PostVideoFragment postFragment;

    PauseClickListener(PostVideoFragment postFragment) {
        this.postFragment = postFragment;
    }

    @Override
    public void onClick(View v) {
        this.postFragment.postVideo();
        // Disabling the button after postVideo blocks repeat taps.
        // PostMergeCallback.onVideoPathChanged makes it clickable again.
        this.postFragment.postButton.setClickable(false);
    }
}

/*
 * A click listener that starts the preview fragment's exit animation whenever its view is tapped.
 */
package com.evteria.live.feeds.fragment;

import android.view.View;

class PicPreviewClickListener implements View.OnClickListener{
    final PicPreviewFragment fragment;
    PicPreviewClickListener(PicPreviewFragment bean) {this.fragment = bean;}
    @Override
    public void onClick(View view) {
        fragment.startExitAnimation();
    }
}

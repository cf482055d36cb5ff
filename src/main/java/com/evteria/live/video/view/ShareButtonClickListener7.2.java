/*
 * Click listener that hands each click to the share button view's onClick, passing the clicked
 * view.
 */
package com.evteria.live.video.view;

import android.view.View;

class ShareButtonClickListener7 implements View.OnClickListener {
    final ShareButtonView view;

    ShareButtonClickListener7(ShareButtonView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        this.view.onClick(v);
    }
}

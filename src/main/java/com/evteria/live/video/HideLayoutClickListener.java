/*
 * Click handler that hides the given layout with visibility 8 (View.GONE). A null layout is
 * ignored, and the activity reference is not used.
 */
package com.evteria.live.video;

import android.view.View;
import android.widget.RelativeLayout;

class HideLayoutClickListener implements View.OnClickListener {
    final WatchActivity activity;
    final RelativeLayout layout;

    HideLayoutClickListener(WatchActivity watchActivity, RelativeLayout relativeLayout) {
        this.activity = watchActivity;
        this.layout = relativeLayout;
    }

    @Override
    public void onClick(View view) {
        if (this.layout != null) {
            this.layout.setVisibility(8);
        }
    }
}

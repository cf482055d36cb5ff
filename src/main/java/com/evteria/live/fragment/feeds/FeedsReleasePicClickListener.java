/*
 * Forwards every click on the views it is set on to FeedsReleasePicFragment.onClick, so the
 * fragment keeps all click handling.
 */
package com.evteria.live.fragment.feeds;

import android.view.View;

class FeedsReleasePicClickListener implements View.OnClickListener {
    final FeedsReleasePicFragment fragment;

    FeedsReleasePicClickListener(FeedsReleasePicFragment feedsReleasePicFragment) {
        this.fragment = feedsReleasePicFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onClick(view);
    }
}

/*
 * Click listener that hands each click and its source view directly to the picture release
 * fragment's onClick.
 */
package com.evteria.live.fragment.feeds;

import android.view.View;

class ReleasePicClickListener3 implements View.OnClickListener {
    final FeedsReleasePicFragment fragment;

    ReleasePicClickListener3(FeedsReleasePicFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(View v) {
        fragment.onClick(v);
    }
}

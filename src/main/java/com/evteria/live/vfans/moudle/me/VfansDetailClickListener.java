/*
 * Forwards each view click unchanged to the fragment's own onClick, which decides what the click
 * does.
 */
package com.evteria.live.vfans.moudle.me;

import android.view.View;

class VfansDetailClickListener implements View.OnClickListener {

    final OtherVfansDetailFragment fragment;

    VfansDetailClickListener(OtherVfansDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onClick(v);
    }
}

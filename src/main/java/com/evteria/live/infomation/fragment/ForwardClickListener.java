/*
 * Sends every click on to the fragment's own onClick, which must tell views apart itself because
 * nothing is filtered here.
 */
package com.evteria.live.infomation.fragment;

import android.view.View;

class ForwardClickListener implements View.OnClickListener {
    final PersonInfoPGCSubListFragment fragment;

    ForwardClickListener(PersonInfoPGCSubListFragment f) {
        fragment = f;
    }

    public void onClick(View v) {
        fragment.onClick(v);
    }
}

/*
 * Forwards time clicks to the create-notice fragment's onViewClicked, keeping the handling inside
 * the fragment.
 */
package com.evteria.live.fornotice.fragment;

import android.view.View;

class TimeClickListener  implements View.OnClickListener{
    final CreateFornoticeFragment fragment;

    TimeClickListener(CreateFornoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onViewClicked(v);
    }
}

/*
 * Any click on the attached view calls the fragment's toggleManager, whichever view it was.
 */
package com.evteria.live.infomation.fragment;

import android.view.View;

class FloatClickListener implements View.OnClickListener {
    final FloatPersonInfoFragment fragment;

    FloatClickListener(FloatPersonInfoFragment f) {
        fragment = f;
    }

    public void onClick(View v) {
        fragment.toggleManager();
    }
}

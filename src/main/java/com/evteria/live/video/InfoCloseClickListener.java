/*
 * Hides the info tips layout and its close button together, so neither stays on screen after the
 * close button is tapped.
 */
package com.evteria.live.video;

import android.view.View;

import com.evteria.live.main.R;

class InfoCloseClickListener implements View.OnClickListener {
    final LiveActivity activity;

    InfoCloseClickListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.infoTipsLayout.setVisibility(View.GONE);
        activity.findViewById(R.id.info_close_btn).setVisibility(View.GONE);
    }
}

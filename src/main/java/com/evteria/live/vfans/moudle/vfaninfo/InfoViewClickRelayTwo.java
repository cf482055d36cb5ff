package com.evteria.live.vfans.moudle.vfaninfo;

import android.view.View;

/**
 * Passes a click on one area of the fan group info page to the page's own onClick.
 */
class InfoViewClickRelayTwo implements View.OnClickListener {
    final BaseVfansInfoView view;

    InfoViewClickRelayTwo(BaseVfansInfoView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.onClick(v);
    }
}

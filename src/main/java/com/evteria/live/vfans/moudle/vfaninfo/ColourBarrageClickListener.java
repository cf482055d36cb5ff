/*
 * Forwards clicks on the colour barrage area to VfansInfoView.onClick, which picks the privilege
 * page by view id.
 */
package com.evteria.live.vfans.moudle.vfaninfo;

import android.view.View;

class ColourBarrageClickListener implements View.OnClickListener {

    final VfansInfoView infoView;

    ColourBarrageClickListener(VfansInfoView baseInfoView) {
        this.infoView = baseInfoView;
    }

    @Override
    public void onClick(View v) {
        infoView.onClick(v);
    }
}

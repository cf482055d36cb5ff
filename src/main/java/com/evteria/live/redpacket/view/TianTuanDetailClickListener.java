/*
 * Opens the tiantuan detail route, passing the model's getGid() value as "gid", then hides the tip
 * shown for reply code 11811; it reaches the view through the callback's field.
 */
package com.evteria.live.redpacket.view;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class TianTuanDetailClickListener implements View.OnClickListener{
    final GrabResultCallback grabCallback;

    TianTuanDetailClickListener(GrabResultCallback grabCallback) {
        this.grabCallback = grabCallback;
    }

    @Override
    public void onClick(View view) {
        ARouter.getInstance().build("/tiantuan/tiantuandetail").withLong("gid", grabCallback.redPacketView.model.getGid()).navigation();
        grabCallback.redPacketView.tipContainer.setVisibility(View.GONE);
    }
}

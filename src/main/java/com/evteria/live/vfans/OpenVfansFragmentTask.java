/*
 * Captures the values needed to open the fans panel. When run, it packs them into a Bundle and
 * adds a VfansFragment to the activity's main_act_container. The values are fixed at construction,
 * and the fragment is added only when run is called.
 */
package com.evteria.live.vfans;

import android.os.Bundle;

import com.common.base.BaseActivity;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;

final class OpenVfansFragmentTask implements Runnable {
    final long zuid;
    final String roomId;
    final String anchorName;
    final int payMemType;
    final int height;
    final boolean needShadow;
    final int liveType;
    final BaseActivity activity;

    OpenVfansFragmentTask(long zuid, String roomId, String anchorName, int payMemType, int height, boolean needShadow, int liveType, BaseActivity activity) {
        this.zuid = zuid;
        this.roomId = roomId;
        this.anchorName = anchorName;
        this.payMemType = payMemType;
        this.height = height;
        this.needShadow = needShadow;
        this.liveType = liveType;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Each field goes under its own extra_ key. A reader must use the same key and type, for
        // example extra_zuid as a long, or Bundle returns the default value instead.
        Bundle bundle = new Bundle();
        bundle.putLong("extra_zuid", zuid);
        bundle.putString("extra_roomId", roomId);
        bundle.putString("extra_anchor_name", anchorName);
        bundle.putInt("extra_pay_mem_type", payMemType);
        bundle.putInt("extra_height", height);
        bundle.putBoolean("extra_need_shadow", needShadow);
        bundle.putInt("extra_live_type", liveType);

        FragmentUtils.addFragmentWithAnimations(activity, R.id.main_act_container, VfansFragment.class, bundle, true, false, null, true);
    }
}

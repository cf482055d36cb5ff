/*
 * Replaces the bounce curve with a two-phase one; for example v = 0.5 gives 0.552 × 1.5846 ≈
 * 0.875, and v = 1 gives 0.94 + 1.44 × 0.204² ≈ 1.0.
 */
package com.evteria.live.redpacket.view;

import android.view.animation.BounceInterpolator;

public class RedPacketInterpolator extends BounceInterpolator {
    @Override
    public float getInterpolation(final float v){
        // The first phase holds while v is below about 0.555; afterwards the output starts near
        // 1.06, dips to 0.94 at v ≈ 0.815 and rises back to about 1.0.
        float finalV = v * 1.1041f;
        if(finalV < 0.6126f)
            return RedPacketInterpolator.scaleFirstPhase(finalV);
        return 0.94f + RedPacketInterpolator.scaleSecondPhase(finalV - 0.9f);
    }

    private static float scaleFirstPhase(final float v){
        return v * 1.5846f;
    }

    private static float scaleSecondPhase(final float v){
        return v * v * 1.44f;
    }
}

/*
 * Stand-in for the hpplay screen-casting receiver SDK (not served by any registry): the task that
 * hides the mirror screen's tips and watermark once their show time is over.
 */
package com.hpplay.player;

import android.view.View;

class HideTipsTask implements Runnable {
    private final Mirror mirror;

    HideTipsTask(Mirror mirror) {
        this.mirror = mirror;
    }

    @Override
    public void run() {
        if (mirror.tipsView != null) {
            mirror.tipsView.setVisibility(View.INVISIBLE);
        }
        if (mirror.watermarkView != null) {
            mirror.watermarkView.setVisibility(View.INVISIBLE);
        }
    }
}

/*
 * Drives the countdown before a PK starts. For each Long tick from a timer it shows a numbered
 * countdown drawable with the scale-in animation on LinkPKView's countdown image. Once the count
 * runs out, it clears and hides that image and calls startPk.
 */
package com.evteria.live.view;

import android.view.View;

import com.mi.milink.sdk.base.Global;

import io.reactivex.functions.Consumer;

class CountdownConsumer implements Consumer {

    final LinkPKView clubView;
    final int finalCount;

    CountdownConsumer(LinkPKView linkPKView, int i) {
        this.clubView = linkPKView;
        this.finalCount = i;
    }

    @Override
    public void accept(Object o) throws Exception {
        updateCountdown((Long) o);
    }

    public void updateCountdown(Long aLong) throws Exception {
        // Example with finalCount 4: ticks 0, 1 and 2 show frames pk_daojishi_3, _2 and _1, and
        // tick 3 leaves a difference of 1, which takes the else branch and starts the PK.
        if ((finalCount - aLong) > 1) {
            if (clubView.countDownView != null) {
                clubView.countDownView.setImageResource(
                        clubView.getResources().getIdentifier("pk_daojishi_" + (finalCount - aLong - 1),
                                "drawable", Global.getPackageName()));
                clubView.countDownView.startAnimation(clubView.scaleIn);
            }
        } else {
            clubView.countDownView.setImageDrawable(null);
            clubView.countDownView.setVisibility(View.GONE);
            clubView.startPk();
        }
    }
}

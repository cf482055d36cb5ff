/*
 * Hides the PK hint when a timer tick arrives. The hint text is hidden at once, while its
 * background slides out with LinkPKView's slide-left-out animation; the tick value is not used.
 */
package com.evteria.live.view;

import android.view.View;

import io.reactivex.functions.Consumer;

class DismissConsumer2 implements Consumer {
    final LinkPKView mainView;

    DismissConsumer2(LinkPKView linkPKView) {
        this.mainView = linkPKView;
    }

    @Override
    public void accept(Object aLong) throws Exception {
        onDismiss((Long) aLong);
    }

    public void onDismiss(Long aLong) throws Exception {
        mainView.hintText.setVisibility(View.GONE);
        mainView.hintBg.startAnimation(mainView.slideLeftOut);
    }
}

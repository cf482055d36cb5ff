/*
 * RxJava consumer that, on each emitted Long, sets the input container's bottom margin to the base
 * margin plus the decor view's on-screen vertical offset; the emitted value itself is not used.
 */
package com.evteria.live.video.view.bottom;

import android.view.View;
import android.widget.RelativeLayout;

import io.reactivex.functions.Consumer;

class KeyboardMarginConsumer implements Consumer {
    final BottomGameInputView inputView;
    final RelativeLayout.LayoutParams params;
    final int baseMargin;

    KeyboardMarginConsumer(BottomGameInputView view, RelativeLayout.LayoutParams params, int margin) {
        this.inputView = view;
        this.params = params;
        this.baseMargin = margin;
    }

    @Override
    public void accept(Object o) throws Exception {
        adjustMargin((Long) o);
    }

    public void adjustMargin(Long aLong) {
        // Skipped when the activity is null or finishing.
        if (null != inputView.activity && !inputView.activity.isFinishing()) {
            View rootView = inputView.activity.getWindow().getDecorView();
            int[] locationInfo = new int[2];
            rootView.getLocationOnScreen(locationInfo);
            // For example, a base of 20 with the decor top at 80 gives 100. The same params object
            // is applied again with setLayoutParams so the layout picks up the change.
            params.bottomMargin = baseMargin + locationInfo[1];
            inputView.inputContainer.setLayoutParams(params);
        }
    }
}

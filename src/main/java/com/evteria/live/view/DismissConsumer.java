/*
 * Timer callback that closes the view's open-box dialog, then removes the box image and its click
 * listener. It reaches the view through the DurationDoneConsumer that scheduled it.
 */
package com.evteria.live.view;

import android.util.Log;

import io.reactivex.functions.Consumer;

class DismissConsumer implements Consumer {

    final DurationDoneConsumer parent;
    DismissConsumer(DurationDoneConsumer parent) {
        this.parent = parent;
    }

    @Override
    public void accept(Object o) throws Exception {
        onDismiss((Long) o);
    }

    public void onDismiss(Long time) throws Exception {
        Log.e("test", "5 duration done");
        parent.view.openBoxDialog.dismiss();
        parent.view.boxImage.setImageDrawable(null);
        parent.view.boxImage.setOnClickListener(null);
    }
}

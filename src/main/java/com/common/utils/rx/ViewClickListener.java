/*
 * Each click on the view emits an empty string to the owner's current emitter, which subscribe
 * sets.
 */
package com.common.utils.rx;

import android.view.View;

class ViewClickListener implements View.OnClickListener {
    final ViewClickObservable owner;

    ViewClickListener(ViewClickObservable owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.emitter.onNext("");
    }
}

/*
 * Click handler that posts PkAnchorClickEvent with the owner's mAnchorUid. The uid is read at
 * click time, so it is whatever value is current then.
 */
package com.evteria.live.video.presenter;

import android.view.View;

import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

class PkInfoClickListener implements View.OnClickListener {
    final LineAnchorToAnchorCoverPresenter owner;

    PkInfoClickListener(LineAnchorToAnchorCoverPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new EventClass.PkAnchorClickEvent(owner.mAnchorUid));
    }
}

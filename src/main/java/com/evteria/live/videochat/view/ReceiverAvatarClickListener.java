/*
 * A click listener on the avatar of a received message. It opens the user page for the record id
 * of the item the holder last bound.
 */
package com.evteria.live.videochat.view;

import android.app.Activity;
import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.infomation.activity.PersonInfoActivity;

class ReceiverAvatarClickListener implements View.OnClickListener {
    final VideoChatMessageReceiverHolder holder;

    ReceiverAvatarClickListener(VideoChatMessageReceiverHolder receiverHolder) {
        this.holder = receiverHolder;
    }

    @Override
    public void onClick(View v) {
        // Fast repeated taps are dropped, so one burst of taps opens the page only once.
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }

        // The view's context is cast to Activity, so the avatar must sit in an Activity-backed
        // context.
        PersonInfoActivity.openUserPage((Activity) v.getContext(), this.holder.item.getRecordId());
    }
}

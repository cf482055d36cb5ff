/*
 * RxJava consumer run when a guest chat timer fires. It logs the anchor id and, if the call is
 * still speaking and the linked time has reached the session's getDuration2 value, closes the
 * order with the TIMEOUT close type and the elapsed seconds, then calls cancelCall4.
 */
package com.evteria.live.videochat.activity;

import com.common.log.Logger;
import com.mi.live.engine.talker.CallStateManager;
import com.evteria.live.proto.VideoChat.CloseType;

import io.reactivex.functions.Consumer;

class GuestChatTimeoutConsumer implements Consumer {

    final GuestChatActivity activity;

    GuestChatTimeoutConsumer(GuestChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The emitted item is cast to Long, so the source stream must emit Long values.
        onTimeout((Long) o);
    }
    public void onTimeout(Long along) {
        Logger.logVerboseTagged("GuestChatActivity", "timeOut delay 5s, anchor id " + activity.mAnchorUser.getUid());
        if (CallStateManager.getInstance().isSpeaking()
                && activity.mLinkedTime >= GuestChatActivity.sSession.getDuration2()) {
            Logger.logVerboseTagged("GuestChatActivity", "timeOut delay 5s close order, anchor id " + activity.mAnchorUser.getUid());
            activity.mPresenter.closeOrder(CloseType.TIMEOUT.getValue(), activity.getElapsedSeconds(), true);
            activity.cancelCall4();
        }
    }
}

/*
 * Source for an RxJava Observable that, on each subscription, cancels the notification keyed by
 * the chat partner's id, then emits one empty string and completes.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import com.evteria.live.notification.NotificationCenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * cancels the notification of this chat and emits once
 */
class SeekToLatestObservable implements ObservableOnSubscribe<String> {
    final ChatMessageFragment fragment;

    SeekToLatestObservable(ChatMessageFragment chatMessageFragment) {
        this.fragment = chatMessageFragment;
    }
    @Override
    public void subscribe(ObservableEmitter<String> e) throws Exception {
        // The long partner id is cast to int because cancel takes an int id, so ids beyond int
        // range wrap.
        NotificationCenter.getInstance().cancel((int) this.fragment.dataHolder.uuid);
        e.onNext("");
        e.onComplete();
    }
}

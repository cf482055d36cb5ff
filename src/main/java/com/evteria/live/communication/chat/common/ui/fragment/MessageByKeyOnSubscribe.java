/*
 * Looks up one chat message in the local database by its raw id, emits it once and completes. The
 * query runs synchronously inside subscribe, on whatever scheduler the subscriber chooses. If the
 * query returns null, RxJava 2 turns that null onNext into an error.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.db.ChatMessageDBRepository;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class MessageByKeyOnSubscribe implements ObservableOnSubscribe<AbsChatMessageItem> {
    final ChatMessageFragment fragment;
    final String rawId;

    MessageByKeyOnSubscribe(ChatMessageFragment fragment, String rawId) {
        this.fragment = fragment;
        this.rawId = rawId;
    }

    @Override
    public void subscribe(ObservableEmitter<AbsChatMessageItem> e) throws Exception {
        e.onNext(ChatMessageDBRepository.queryChatMessageByRawId(this.rawId));
        e.onComplete();
    }
}

package com.evteria.live.communication.chat.common.ui.fragment;

import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.db.ChatMessageDBRepository;

import io.reactivex.ac;
import io.reactivex.ad;

/**
 * Emits the message row for one raw id once, then completes, so a subscriber sees at most a single
 * item per subscription.
 */
class MessageByKeyOnSubscribe implements ad<AbsChatMessageItem> {
    final ChatMessageFragment fragment;
    final String rawId;

    MessageByKeyOnSubscribe(ChatMessageFragment fragment, String rawId) {
        this.fragment = fragment;
        this.rawId = rawId;
    }

    @Override
    public void a(ac<AbsChatMessageItem> e) throws Exception {
        // The query result is passed straight to onNext.
        e.a(ChatMessageDBRepository.queryChatMessageByRawId(this.rawId));
        e.a();
    }
}

/*
 * Asks the logic presenter for history messages between the current account and the chat target,
 * starting from the adapter's largest message sequence.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import com.mi.live.data.account.AccountManager2;

class LoadOlderRunnable implements Runnable {
    final ChatMessageFragment fragment;

    LoadOlderRunnable(ChatMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Returns early when the fragment is detached or its activity is finishing, so no query is
        // issued for a closing screen.
        if (this.fragment.getActivity() == null || this.fragment.getActivity().isFinishing()) {
            return;
        }
        this.fragment.logicPresenter.queryHistoryMessages(AccountManager2.getInstance().getUuidAsLong(), this.fragment.dataHolder.uuid, this.fragment.dataHolder.targetType, this.fragment.mChatMessageAdapter.getMaxMsgSeq());
    }
}

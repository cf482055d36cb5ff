/*
 * Starts an asynchronous request that turns do-not-disturb on for the chat partner's uuid. The
 * outcome arrives in NoDisturbOnCallback, which posts it on EventBus.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import com.evteria.live.communication.chatthread.common.presenter.ChatThreadSettingPresenter;

class NoDisturbOnRunnable implements Runnable {
    final SingleChatMessageFragment fragment;

    NoDisturbOnRunnable(SingleChatMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ChatThreadSettingPresenter.setNoDisturbAsync(this.fragment.dataHolder.uuid, true, new NoDisturbOnCallback(this));
    }
}

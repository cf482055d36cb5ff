/*
 * Starts an asynchronous request that turns do-not-disturb off for the chat partner's uuid. The
 * outcome arrives in NoDisturbOffCallback, which posts it on EventBus.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import com.evteria.live.communication.chatthread.common.presenter.ChatThreadSettingPresenter;

class NoDisturbOffRunnable implements Runnable {
    final SingleChatMessageFragment fragment;

    NoDisturbOffRunnable(SingleChatMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ChatThreadSettingPresenter.setNoDisturbAsync(this.fragment.dataHolder.uuid, false, new NoDisturbOffCallback(this));
    }
}

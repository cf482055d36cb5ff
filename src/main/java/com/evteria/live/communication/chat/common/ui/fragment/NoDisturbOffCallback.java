/*
 * Receives the result of turning do-not-disturb off. It wraps the boolean in a
 * ChatMessageHolders.FlagHolder and posts it on the default EventBus, so any registered subscriber
 * can react to the outcome.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import org.greenrobot.eventbus.EventBus;

import com.evteria.live.communication.chat.common.payload.ChatMessageHolders;
import com.evteria.live.communication.chatthread.common.presenter.ChatThreadSettingPresenter;

class NoDisturbOffCallback implements ChatThreadSettingPresenter.SettingCallback {
    final NoDisturbOffRunnable task;

    NoDisturbOffCallback(NoDisturbOffRunnable task) {
        this.task = task;
    }

    @Override
    public void onResult(boolean result) {
        ChatMessageHolders.FlagHolder flag = new ChatMessageHolders.FlagHolder(result);
        EventBus.getDefault().post(flag);
    }
}

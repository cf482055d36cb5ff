/*
 * Calls RelationManager.unblockUser with the current account uuid and the chat partner's uuid,
 * emits the boolean outcome once and completes. UnblockUserRunnable subscribes it on the io
 * scheduler, so the call stays off the main thread.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import com.mi.live.data.account.AccountManager2;
import com.evteria.live.relation.RelationManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class UnblockStatusSource implements ObservableOnSubscribe<Boolean> {
    final UnblockUserRunnable task;

    UnblockStatusSource(UnblockUserRunnable task) {
        this.task = task;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
        e.onNext(Boolean.valueOf(RelationManager.unblockUser(AccountManager2.getInstance().getUuidAsLong(), this.task.fragment.dataHolder.uuid)));
        e.onComplete();
    }
}

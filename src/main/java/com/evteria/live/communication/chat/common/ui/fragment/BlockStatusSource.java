/*
 * Calls RelationManager.blockUser with the current account uuid and the chat partner's uuid, emits
 * the boolean outcome once and completes. BlockUserRunnable subscribes it on the io scheduler, so
 * the call runs off the main thread.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import com.mi.live.data.account.AccountManager2;
import com.evteria.live.relation.RelationManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class BlockStatusSource implements ObservableOnSubscribe<Boolean> {
    final BlockUserRunnable task;

    BlockStatusSource(BlockUserRunnable task) {
        this.task = task;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
        e.onNext(Boolean.valueOf(RelationManager.blockUser(AccountManager2.getInstance().getUuidAsLong(), this.task.fragment.dataHolder.uuid)));
        e.onComplete();
    }
}

/*
 * Handles the unblock result on the main thread and shows a toast on both outcomes.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

import io.reactivex.functions.Consumer;

class UnblockResultConsumer implements Consumer {
    final UnblockUserRunnable task;

    UnblockResultConsumer(UnblockUserRunnable task) {
        this.task = task;
    }

    @Override
    public void accept(Object e) throws Exception {
        this.handleResult((Boolean)e);
    }

    /**
     * True shows the success text and sets blocked to false on the cached buddy entry. False shows
     * the failure text and leaves the flag as it was. A null Boolean throws when unboxed.
     */
    public void handleResult(Boolean e) {
        if (e.booleanValue()) {
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.unblock_success);
            this.task.buddyEntry.blocked = false;
        } else {
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.unblock_failed);
        }
    }
}

/*
 * Handles the block result on the main thread. On true it shows the block success toast and marks
 * the cached buddy entry as blocked.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

import io.reactivex.functions.Consumer;

class BlockResultConsumer implements Consumer {
    final BlockUserRunnable task;

    BlockResultConsumer(BlockUserRunnable task) {
        this.task = task;
    }

    @Override
    public void accept(Object e) throws Exception {
        this.handleResult((Boolean)e);
    }

    /**
     * A false result shows nothing and leaves the entry unchanged. A null Boolean would throw when
     * unboxed.
     */
    public void handleResult(Boolean e) {
        if (e.booleanValue()) {
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.block_success);
            this.task.buddyEntry.blocked = true;
        }
    }
}

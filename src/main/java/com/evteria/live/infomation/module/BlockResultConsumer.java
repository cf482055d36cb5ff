/*
 * Receives the Boolean result of a block or unblock request on the main thread. Only on success
 * does it show a toast, and the text depends on whether the request blocked or unblocked.
 */
package com.evteria.live.infomation.module;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

import io.reactivex.functions.Consumer;

class BlockResultConsumer implements Consumer {
    final InformationPresenter presenter;
    final boolean isBlock;

    BlockResultConsumer(InformationPresenter presenter, boolean isBlock){
        this.presenter = presenter;
        this.isBlock = isBlock;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The cast expects a Boolean, which is what the observable in blockOrUnblock emits.
        onBlockResult((Boolean) o);
    }

    public void onBlockResult(Boolean result) throws Exception {
        if (result) {
            if (isBlock) {
                ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.block_success);
            } else {
                ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.unblock_success);
            }
        }
    }
}

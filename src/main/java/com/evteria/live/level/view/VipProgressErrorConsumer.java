/*
 * Error callback for VipLevelPage's progress animation timer; it only logs the throwable as a
 * warning under the page's tag and does not touch the bar.
 */
package com.evteria.live.level.view;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class VipProgressErrorConsumer implements Consumer {
    final VipLevelPage page;

    VipProgressErrorConsumer(VipLevelPage page) {
        this.page = page;
    }
    @Override
    public void accept(Object o) throws Exception {
        onProgressError((Throwable) o);
    }

    public void onProgressError(Throwable e) {
        Logger.logWarnTaggedThrowable(VipLevelPage.TAG, "draw progress fail", e);

    }
}

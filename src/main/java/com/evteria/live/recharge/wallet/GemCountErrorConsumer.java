/*
 * Logs a failed gem-count request. It does not touch the dialog, so the dialog keeps whatever
 * isAmountInRange last showed.
 */
package com.evteria.live.recharge.wallet;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class GemCountErrorConsumer implements Consumer {

    final GemCountQuery query;

    GemCountErrorConsumer(GemCountQuery query) {
        this.query = query;
    }

    @Override
    public void accept(Object o) throws Exception {
        onGemCountError((Throwable) o);
    }

    public void onGemCountError(Throwable throwable) {
        Logger.logInfoTaggedThrowable(AnyAmountRechargeDialog.TAG, "query give silver gem count fail ", throwable);
    }
}

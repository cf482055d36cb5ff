/*
 * Receives the server's gem-count answer on the main thread and passes it to the dialog's
 * showGemCounts.
 */
package com.evteria.live.recharge.wallet;

import com.common.log.Logger;
import com.evteria.live.proto.Pay.CalGemCntResponse;

import io.reactivex.functions.Consumer;

class GemCountResponseConsumer implements Consumer {

    final GemCountQuery query;

    GemCountResponseConsumer(GemCountQuery query) {
        this.query = query;
    }

    @Override
    public void accept(Object o) throws Exception {
        onGemCountResponse((CalGemCntResponse) o);
    }

    public void onGemCountResponse(CalGemCntResponse response) {
        // A null response and a non-zero retCode are both treated as failure. showGemCounts(false,
        // 0, 0) then shows the query-failed text and keeps confirm disabled.
        if (response == null) {
            Logger.logErrorTagged(AnyAmountRechargeDialog.TAG, "CalGemCntResponse is null");
            query.owner.showGemCounts(false, 0, 0);
        } else if (response.getRetCode() != 0) {
            Logger.logErrorTagged(AnyAmountRechargeDialog.TAG, "CalGemCntResponse retCode:" + response.getRetCode());
            query.owner.showGemCounts(false, 0, 0);
        } else {
            Logger.logWarnTagged(AnyAmountRechargeDialog.TAG, "CalGemCntResponse:" + response);
            // Only retCode 0 passes the real counts, and showGemCounts still rejects a gold count
            // of 0 or less.
            query.owner.showGemCounts(true, response.getGemCnt(), response.getGiveGemCnt());
        }
    }
}

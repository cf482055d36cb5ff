/*
 * Rx success callback for the exp fetch: a non-zero ret code is logged as an error and nothing is
 * shown, while ret 0 hands the response to LevelPage.showExpInfo.
 */
package com.evteria.live.level.view;

import com.common.log.Logger;
import com.evteria.live.proto.ExpLevel.GetExpRsp;

import io.reactivex.functions.Consumer;

class ExpRspConsumer implements Consumer {
    final LevelPage page;

    ExpRspConsumer(LevelPage page) {
        this.page = page;
    }
    @Override
    public void accept(Object o) throws Exception {
        handleExpRsp((GetExpRsp) o);
    }

    public void handleExpRsp(GetExpRsp rsp) {
        if (rsp.getRet() != 0) {
            Logger.logErrorTagged(LevelPage.TAG, "get exp fail, code: " + rsp.getRet());
        } else {
            page.showExpInfo(rsp);
        }
    }
}

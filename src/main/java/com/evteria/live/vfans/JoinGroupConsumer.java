/*
 * Turns the join-group response into a boolean pay result for the presenter's view, if that view
 * is still reachable.
 */
package com.evteria.live.vfans;

import com.evteria.live.proto.VFans.YiYuanJoinGroupRsp;

import io.reactivex.functions.Consumer;

class JoinGroupConsumer implements Consumer {
    final VfansFragmentPresenter presenter;

    JoinGroupConsumer(VfansFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        handleJoinResult((YiYuanJoinGroupRsp) o);
    }

    public void handleJoinResult(YiYuanJoinGroupRsp rsp) {
        if (null != presenter.viewRef) {
            VfansFragmentCallback callback = presenter.viewRef.get();
            if (null != callback) {
                // Success needs a non-null response with errCode 0; errCode 3 or a null response
                // both report false.
                callback.onPayResult(rsp != null && rsp.getErrCode() == 0);
            }
        }
    }

}

/*
 * Applies a grading response fetched by requestGrading. On success it sets the rank icon and
 * reports the grading to the listener; on failure it reports onGradingFailed.
 */
package com.evteria.live.video.presenter;

import com.evteria.live.animation.PkUtils;
import com.evteria.live.proto.LivePk.GetAnchorGradingRsp;

import io.reactivex.functions.Consumer;

class GradingRspConsumer implements Consumer {
    final LineAnchorToAnchorCoverPresenter presenter;

    GradingRspConsumer(LineAnchorToAnchorCoverPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object object) throws Exception {
        handleGradingRsp((GetAnchorGradingRsp) object);
    }

    public void handleGradingRsp(GetAnchorGradingRsp rsp) {
        // A return code of 0 counts as success. A null response or any other code takes the
        // failure branch, and the rank image is left untouched.
        if (rsp != null && rsp.getRetCode() == 0) {
            presenter.mRankImage.setBackgroundResource(PkUtils.getRankIconRes(rsp.getGradingInfo().getGradingLevel()));
            if (presenter.mGradingListener != null) {
                presenter.mGradingListener.onGradingLoaded(rsp.getGradingInfo());
            }
        } else {
            if (presenter.mGradingListener != null) {
                presenter.mGradingListener.onGradingFailed();
            }
        }
    }
}

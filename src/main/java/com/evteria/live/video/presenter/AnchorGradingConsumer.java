/*
 * Handles a grading response from RxJava. Only a non-null response with ret code 0 has an effect:
 * it sets the owner's rank image background from the grading level through PkUtils and posts
 * AnchorGradingLoadedEvent(true). Any other response is ignored and posts nothing.
 */
package com.evteria.live.video.presenter;

import com.evteria.live.animation.PkUtils;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.proto.LivePk.GetAnchorGradingRsp;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

class AnchorGradingConsumer implements Consumer {
    final LineAnchorToAnchorCoverPresenter owner;

    AnchorGradingConsumer(LineAnchorToAnchorCoverPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) throws Exception {
        handleGradingRsp((GetAnchorGradingRsp) o);
    }

    public void handleGradingRsp(GetAnchorGradingRsp rsp) {
        if (rsp != null && 0 == rsp.getRetCode()) {
            owner.mRankImage.setBackgroundResource(PkUtils.getRankIconRes(rsp.getGradingInfo().getGradingLevel()));
            EventBus.getDefault().post(new EventClass.AnchorGradingLoadedEvent(true));
        }
    }
}

/*
 * Acts on the guide-flag reply that WxReAuthPresenter.fetchGuideFlag requests. A successful reply
 * takes one of two paths. When isGuideNoMore is set, it clears the local key_wx_re_auth_guid
 * setting on an io thread through ClearReAuthGuideFunction. When isGuide is set with a positive
 * diamond count, it stores the count on the presenter and shows WxGuideFragment.
 * FillUnionIdConsumer later reads that stored count.
 */
package com.evteria.live.presenter;

import com.common.mvp.PresenterEvent;
import com.common.log.Logger;
import com.evteria.live.fragment.WxGuideFragment;
import com.evteria.live.proto.Account.GetGuideFlagRsp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

class GuideFlagConsumer implements Consumer<Object> {
    final WxReAuthPresenter presenter;

    GuideFlagConsumer(WxReAuthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object it) {
        GetGuideFlagRsp rsp;
        if (!(it instanceof GetGuideFlagRsp)) {
            return;
        }
        rsp = (GetGuideFlagRsp) it;
        // Values that are not GetGuideFlagRsp, and replies with a non-zero retCode, are ignored.
        if (rsp == null || rsp.getRetCode() != 0) {
            return;
        }
        boolean isGuideNoMore = rsp.getIsGuideNoMore();
        boolean isGuide = rsp.getIsGuide();
        // isGuideNoMore takes precedence over isGuide: the method returns after scheduling the
        // clear, so no guide is shown and diamondsCount is left unchanged.
        if (isGuideNoMore) {
            Observable.just(0)
                    .map(new ClearReAuthGuideFunction(this))
                    .subscribeOn(Schedulers.io())
                    .compose(presenter.bindUntilEvent(PresenterEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            it1 -> {
                                Logger.logVerboseTagged(WxReAuthPresenter.TAG, "set preference success,keykey_wx_re_auth_guid");
                            }, error2 -> {
                                Logger.logWarnTaggedThrowable(WxReAuthPresenter.TAG, "set preference fail,keykey_wx_re_auth_guid", (Throwable) error2);
                            }
                    );
            return;
        }
        // A diamond count of zero or less skips the guide even when isGuide is true.
        if (isGuide && rsp.getDiamondsCnt() > 0) {
            presenter.diamondsCount = rsp.getDiamondsCnt();
            WxGuideFragment.show(presenter.activity, rsp.getReminderMsg(), presenter.diamondsCount);
        }
    }
}

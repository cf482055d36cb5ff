/*
 * Shows the result of a prize request in GuideWindowPresenter's guide window. A response marks the
 * prize as shown and stores that flag. It then hides the window on a non-success code, or sets the
 * success image from the response's picture URL. An error is logged and, when it carries a
 * message, the busy-network toast is shown.
 */
package com.evteria.live.presenter;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.proto.GuideSet.GetPrizeRsp;
import com.evteria.live.proto.HttpDns.ErrorCode;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 拉取中奖信息的观察者
 */
class PrizeGuideObserver implements Observer {
    final GuideWindowPresenter presenter;

    PrizeGuideObserver(GuideWindowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable e) {
        Logger.logVerboseThrowable(GuideWindowPresenter.TAG, e);
        // Errors with a null or empty message are logged but show no toast.
        if (!TextUtils.isEmpty(e.getMessage())) {
            ServiceLocator.getToastUtil().showToast(presenter.guideWindow.getContext().getString(R.string.net_is_busy_tip));
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(Object o) {
        handleResponse((GetPrizeRsp) o);
    }

    public void handleResponse(GetPrizeRsp rsp) {
        // Returning here also skips storing the flag. A response that arrives after the window or
        // its context is gone leaves prizeShown untouched.
        if (presenter.guideWindow == null || presenter.guideWindow.getContext() == null) {
            return;
        }
        // The shown flag is set and stored before the result code is checked, so a failed prize
        // response also counts as shown.
        presenter.prizeShown = true;
        PreferenceUtils.putBoolean(presenter.guideWindow.getContext(), "setting_guide_window_show", presenter.prizeShown);
        if (rsp.getRet().intValue() != ErrorCode.SUCCESS.getValue()) {
            Logger.logVerboseTagged(GuideWindowPresenter.TAG, "GetPrizeRsp.getRet(): " + rsp.getRet());
            presenter.guideWindow.hide();
        } else {
            presenter.guideWindow.setSuccessImage(rsp.getPicUrl());
        }
    }

}

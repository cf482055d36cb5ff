/*
 * Observer for opening the account. A response with both tokens saves them. A missing token or a
 * stream error clears the stored tokens, toasts the invalid-auth tip and reloads the data with
 * loadData(false).
 */
package com.evteria.live.income.exchange;

import android.text.TextUtils;

import com.common.utils.ServiceLocator;
import com.evteria.live.income.account.AccountTokenStore;
import com.evteria.live.main.R;
import com.evteria.live.proto.MibiTicket.OpenAccountInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class OpenAccountObserver implements Observer {

    final ExchangeMibiActivity activity;

    OpenAccountObserver(ExchangeMibiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // no ops
    }

    @Override
    public void onNext(Object o) {
        handleAccountInfo((OpenAccountInfo) o);
    }

    public void handleAccountInfo(OpenAccountInfo accountInfo) {
        // Both tokens must be non-empty. If one is missing, neither is saved, and onError is
        // called directly rather than by the stream.
        if (!TextUtils.isEmpty(accountInfo.getAccessToken())
                && !TextUtils.isEmpty(accountInfo.getRefreshToken())) {
            AccountTokenStore.saveTokens(accountInfo.getAccessToken(), accountInfo.getRefreshToken());
        } else {
            onError(new Exception("exist empty token"));
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.updateLoadingProgress(1000);
        AccountTokenStore.clearTokens();
        ServiceLocator.getToastUtil().showToast(R.string.mi_account_auth_invalid_tip);
        activity.loadData(false);
    }

    @Override
    public void onComplete() {
        // Completion closes the progress and toasts net_is_busy_tip, whatever the earlier response
        // was.
        activity.updateLoadingProgress(1000);
        ServiceLocator.getToastUtil().showToast(R.string.net_is_busy_tip);
    }
}

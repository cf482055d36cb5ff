/*
 * Shows the wallet tip dialog when WalletTip's check emits and the context can still be reached.
 */
package com.evteria.live.recharge.wallet;

import android.content.Context;

import com.evteria.live.recharge.view2.WalletTipDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

final class WalletTipObserver implements Observer<Object> {

    final WeakReference reference;

    WalletTipObserver(WeakReference reference) {
        this.reference = reference;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object ignored) {
        // If the context has been collected, nothing is shown and the flag stays false, so a later
        // showTip call can try again.
        if (reference != null && reference.get() != null) {
            new WalletTipDialog((Context) reference.get(), 2).show();
            WalletTip.onTipShown();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}

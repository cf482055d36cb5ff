/*
 * Shows the new-wallet tip dialog until a preference flag records that it has been shown. showTip
 * reads the flag on an io thread and emits only while the flag is false. WalletTipObserver then
 * shows the dialog on the main thread and calls onTipShown, which writes the flag as true, so
 * later showTip calls emit nothing.
 */
package com.evteria.live.recharge.wallet;

import android.content.Context;

import com.common.utils.PreferenceUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

public class WalletTip {

    static void onTipShown() {
        markTipShown();
    }

    public static void showTip(WeakReference<Context> reference) {
        Observable.create(emitter -> {
            boolean hasTipShown = PreferenceUtils.getBoolean("key_has_showed_new_wallet_tip", false);
            if (!hasTipShown) {
                emitter.onNext("");
            }
            // Completing without emitting means the observer shows nothing once the flag is set.
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WalletTipObserver(reference));
    }

    private static void markTipShown() {
        Observable.create(emitter -> {
            PreferenceUtils.putBoolean("key_has_showed_new_wallet_tip", true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NoopObserver());
    }
}

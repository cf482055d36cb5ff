/*
 * Debounces amount edits and turns each settled value into a server query for the gem counts. The
 * three Debouncer hooks delegate to helpers that share the amount field. updateGemCount parses and
 * stores the amount, while showAmountState and queryGemCount ignore their argument and use the
 * stored value.
 */
package com.evteria.live.recharge.wallet;

import android.support.annotation.NonNull;

import com.common.base.BaseActivity;
import com.common.utils.debounce.Debouncer;
import com.evteria.live.proto.Pay.CalGemCntResponse;
import com.evteria.live.recharge.request.CalGemCountTask;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

class GemCountQuery extends Debouncer<String> {

    /**
     * Last parsed amount in whole units; only updateGemCount sets it.
     */
    private int amount;

    GemCountQuery(AnyAmountRechargeDialog owner, int delay) {
        super(delay);
        this.owner = owner;
    }

    final AnyAmountRechargeDialog owner;

    @Override
    protected boolean checkInput(@NonNull String key) {
        return updateGemCount(key);
    }

    @Override
    protected boolean checkBeforeRequest(@NonNull String key) {
        return showAmountState(key);
    }

    @Override
    protected Disposable createRequest(@NonNull String key) {
        return queryGemCount(key);
    }

    protected boolean updateGemCount(@NonNull String left) {
        String validNumber = owner.stripLeadingZeros(left);
        // Example: "0025" strips to "25" and parses to 25. "" parses to 0, which isAmountInRange
        // rejects without a hint.
        amount = owner.parseAmount(validNumber);
        // 返回true表示更新
        return owner.isAmountInRange(amount, false);
    }

    protected boolean showAmountState(@NonNull String left) {
        // 返回true表示更新
        return owner.isAmountInRange(amount, true);
    }

    /**
     * The owner's activity must be a BaseActivity for the lifecycle binding, or the cast throws.
     * Results come back on the main thread to GemCountResponseConsumer or GemCountErrorConsumer.
     */
    protected Disposable queryGemCount(@NonNull String left) {
        // amount is read when this lambda runs on the io thread, so it uses the stored value at
        // that moment. Example: 25 becomes 2500 for CalGemCountTask.
        return Observable.create(emitter -> {
            int gemsPrice = amount * 100;
            CalGemCntResponse response = new CalGemCountTask(gemsPrice).syncRequest();
            emitter.onNext(response);
            emitter.onComplete();
        })
                .compose(((BaseActivity) owner.getActivity()).bindUntilEvent())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GemCountResponseConsumer(this),
                        new GemCountErrorConsumer(this));
    }
}

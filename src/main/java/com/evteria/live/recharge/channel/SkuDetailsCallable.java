package com.evteria.live.recharge.channel;

import android.os.Bundle;

import com.common.utils.ServiceLocator;

import java.util.concurrent.Callable;

/**
 * Wraps one getSkuDetails call, with API version 3 and type inapp, using the given ITEM_ID_LIST
 * bundle, so that querySkuDetails can run it on the main thread inside a FutureTask.
 * owner.billingService is read when the call runs, and any exception surfaces through the task's
 * get.
 */
class SkuDetailsCallable implements Callable<Bundle> {

    final GoogleWalletChannel owner;

    final Bundle params;

    SkuDetailsCallable(GoogleWalletChannel channel, Bundle querySkuBundle) {
        owner = channel;
        params = querySkuBundle;
    }

    @Override
    public Bundle call() throws Exception {
        return fetchSkuDetails();
    }

    public Bundle fetchSkuDetails() throws Exception {
        return owner.billingService.getSkuDetails(3, ServiceLocator.getApplication().getPackageName(), "inapp",
                params);
    }
}

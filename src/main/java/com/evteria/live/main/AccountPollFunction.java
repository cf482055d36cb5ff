/*
 * Adapts a retry count into an RxJava value: apply casts its argument to Integer and passes it to
 * pollAccountInfo. pollAccountInfo re-syncs the owner info while it is not yet loaded from the
 * server, then emits the count it reached through Observable.just.
 */
package com.evteria.live.main;

import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.init.SyncManager;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

class AccountPollFunction implements Function {
    final LiveMainActivity activity;

    AccountPollFunction(LiveMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object apply(Object retryCount) throws Exception {
        return pollAccountInfo((Integer) retryCount);
    }

    public Observable<?> pollAccountInfo(Integer retryCount) throws Exception {
        // Retry syncing the user info until it is loaded from the server, at most a few times
        while (!MyUserInfoManager.getInstance().isLoadedFromServer()) {
            Integer nextCount = retryCount.intValue() + 1;
            // Trace from 0: syncs run at counts 0 and 1. At 2 the count becomes 3 and the loop
            // stops without a third sync. If the info loads earlier, the count reached so far is
            // emitted.
            if (retryCount.intValue() >= 2) {
                retryCount = nextCount;
                break;
            }
            SyncManager.getInstance().syncMyOwnerInfo();
            retryCount = nextCount;
        }
        return Observable.just(retryCount);
    }
}

/*
 * Holds a process-wide status that is 0 or 1 once a result arrives, and starts the request that
 * fills it. That request uses platform 2, subscribes on the io scheduler, and never reads its
 * lifecycle argument.
 */
package com.evteria.live.common;

import android.arch.lifecycle.LifecycleOwner;

import com.xiaomi.http.HttpService;

import io.reactivex.schedulers.Schedulers;

public class NobleStatus {

    public static int status = -1;   //-1表示未查询，0表示否，1表示是

    public static void queryNobleStatus(LifecycleOwner lifecycle) {
        HttpService.get().getService(NobleService.class)
                .fetchMysteryChoice(2)
                .subscribeOn(Schedulers.io())
                .subscribe(new NobleQueryObserver());
    }
}

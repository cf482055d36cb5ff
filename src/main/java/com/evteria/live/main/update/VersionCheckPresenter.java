/*
 * Requests upgrade info for "v1" on the IO scheduler and delivers it to the callback on the main
 * thread. An error reaches the callback as a null response, so callbacks must handle null.
 */
package com.evteria.live.main.update;

import com.common.log.Logger;
import com.xiaomi.http.HttpService;
import com.xiaomi.http.NetResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VersionCheckPresenter {
    private Disposable disposable;
    private CheckCallback callback;

    public interface CheckCallback {
        void onResponse(NetResponse<com.evteria.live.main.update.UpgradeInfo> response);
    }

    public VersionCheckPresenter(CheckCallback callback) {
        this.callback = callback;
    }

    public void checkVersion() {
        Logger.logVerboseTagged("VersionCheckPresenter", " startCheck");
        // Disposing an unfinished earlier request keeps its result from reaching the callback
        // after a newer check has started.
        if (this.disposable != null && !this.disposable.isDisposed()) {
            Logger.logVerboseTagged("VersionCheckPresenter", " startCheck unsubscribe");
            this.disposable.dispose();
        }
        this.disposable = HttpService.get().getService(com.evteria.live.main.update.UpgradeApi.class)
                .getUpgradeInfo("v1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> this.callback.onResponse(response),
                        e -> this.callback.onResponse(null));
    }
}

/*
 * Process-wide holder of the group room config, which starts from defaults and is replaced by
 * fetchConfig when the server answers. The request subscribes on the MainThreadHandler executor
 * and delivers on the UI executor. Successful non-null data swaps the config under the instance
 * lock that getConfig also takes; failures are dropped, so the previous config stays.
 */
package com.evteria.live.config;

import android.annotation.SuppressLint;

import com.common.thread.MainThreadHandler;
import com.xiaomi.http.HttpService;
import com.xiaomi.http.UIExecutor;

import io.reactivex.schedulers.Schedulers;

public class GroupRoomConfigManager {
    private GroupRoomConfig config;
    private static GroupRoomConfigManager instance = new GroupRoomConfigManager();

    private GroupRoomConfigManager() {
        this.config = new GroupRoomConfig();
    }

    public static GroupRoomConfigManager getInstance() {
        return instance;
    }

    @SuppressLint("CheckResult")
    public void fetchConfig() {
        HttpService.get().getService(GroupRoomApi.class).getGroupRoomConfig()
                .subscribeOn(Schedulers.from(MainThreadHandler.getExecutor()))
                .observeOn(Schedulers.from(UIExecutor.UI_EXECUTOR))
                .subscribe(result -> {
                    if (result.success()) {
                        GroupRoomConfig config = result.getData();
                        if (config != null) {
                            synchronized (GroupRoomConfigManager.this) {
                                this.config = config;
                            }
                        }
                    }
                }, throwable -> {

                });
    }

    /**
     * Returns the shared object itself, so callers only see a later fetch by calling again.
     */
    public synchronized GroupRoomConfig getConfig() {
        return this.config;
    }
}

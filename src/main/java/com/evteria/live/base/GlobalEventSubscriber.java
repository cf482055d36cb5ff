package com.evteria.live.base;

import com.common.log.Logger;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.utils.AccountLogout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * App-wide event handling that belongs to no screen: when the account has been logged off
 * (deleted) on the server, the local session is logged out.
 */
public class GlobalEventSubscriber {
    private static final String TAG = "GlobalEventSubscriber";
    private static final GlobalEventSubscriber sInstance = new GlobalEventSubscriber();

    public static GlobalEventSubscriber getInstance() {
        return sInstance;
    }

    private GlobalEventSubscriber() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.LogoffSuccessEvent event) {
        Logger.logVerboseTagged(TAG, "account logged off");
        AccountLogout.logout();
    }
}

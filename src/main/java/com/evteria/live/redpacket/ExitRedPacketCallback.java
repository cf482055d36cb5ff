/*
 * Syncs the current user's owner info in the background, then posts a ClearEvent on the default
 * EventBus once that finishes; errors go to the shared default handler.
 */
package com.evteria.live.redpacket;

import com.common.utils.rx.RxDefaultErrorHandler;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.event.ClearEvent;
import com.evteria.live.init.SyncManager;

import org.greenrobot.eventbus.EventBus;

class ExitRedPacketCallback implements RxUtils.RxTaskCallback<Object> {

    final SendRedPacketFragment fragment;

    ExitRedPacketCallback(SendRedPacketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object doInBackground() {
        SyncManager.getInstance().syncMyOwnerInfo();
        // Only the sync's side effect matters, so null is returned and onResult ignores its
        // argument.
        return null;
    }

    @Override
    public void onResult(Object obj) {
        EventBus.getDefault().post(new ClearEvent());
    }

    @Override
    public boolean onError(Throwable throwable) {
        return RxDefaultErrorHandler.handleUnimplementedError(this, throwable);
    }

}

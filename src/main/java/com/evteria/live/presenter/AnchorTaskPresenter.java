/*
 * Queries a user's daily task status over HTTP and hands the reply to AnchorTaskRequestCallback.
 * That callback reports a single finished-or-not flag to the weakly held AnchorTaskCallback.
 */
package com.evteria.live.presenter;

import com.common.log.Logger;
import com.common.mvp.BasePresenter;
import com.common.utils.http.HttpHelper;
import com.evteria.live.data.TaskData;

import java.lang.ref.WeakReference;

public class AnchorTaskPresenter extends BasePresenter {

    /**
     * The caller's callback is held only through a WeakReference, so a pending request does not
     * keep it reachable; if it has been collected, the reply is dropped.
     */
    public void syncAnchorTask(long uid, WeakReference<AnchorTaskCallback> reference) {
        Logger.logWarnTagged("AnchorTaskPresenter", "syncAnchorTask: zuid=" + uid);
        HttpHelper.create(TaskData.class).url("http://act.app.example/dailyGiftService/dailyGift/getUserTaskStatus").get()
                .addParam("zuid", String.valueOf(uid)).build()
                .enqueue(new AnchorTaskRequestCallback(AnchorTaskPresenter.this, reference), false);
    }

    public interface AnchorTaskCallback {
        void onTaskStatus(boolean finshed);
    }
}

/*
 * Receives the task-status HTTP reply and turns it into a boolean for the weakly referenced
 * AnchorTaskCallback. The flag is true only when the reply code is 4, and false on any other code
 * or on a network failure.
 */
package com.evteria.live.presenter;

import com.common.log.Logger;
import com.common.utils.http.HttpHelper;
import com.evteria.live.data.TaskData;

import java.io.IOException;
import java.lang.ref.WeakReference;

class AnchorTaskRequestCallback implements HttpHelper.Callback<TaskData> {

    final AnchorTaskPresenter presenter;
    final WeakReference reference;

    AnchorTaskRequestCallback(AnchorTaskPresenter presenter, WeakReference reference) {
        this.presenter = presenter;
        this.reference = reference;
    }

    @Override
    public void onSuccess(TaskData body) {
        Logger.logWarnTagged("AnchorTaskPresenter", "onSuccess: body=" + body.toString());
        // The reference is a raw type, so a cast is needed; a null result means the caller has
        // been garbage-collected and nothing is reported.
        AnchorTaskPresenter.AnchorTaskCallback callback = (AnchorTaskPresenter.AnchorTaskCallback)reference.get();
        if (callback == null) {
            return;
        }
        // Example: a reply with code 4 gives onTaskStatus(true), and a reply with code 0 gives
        // onTaskStatus(false).
        callback.onTaskStatus(body.code == 4);
    }

    @Override
    public void onFailure(IOException exception) {
        if (reference.get() != null) {
            ((AnchorTaskPresenter.AnchorTaskCallback)reference.get()).onTaskStatus(false);
        }
    }
}

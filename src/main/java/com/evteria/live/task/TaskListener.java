package com.evteria.live.task;

import com.common.utils.callback.ResultCallback;

/**
 * Adds variable-argument results, completion and progress to ResultCallback.
 */
public interface TaskListener extends ResultCallback {
    void onResult(Object... args);

    void onComplete();

    void onProgress(int progress);

    /**
     * Told when the task's action failed; the action code says which one.
     */
    default void onFailure(int action) {
    }
}

/*
 * Receives the outcome of the follow request started by FollowClickListener and keeps a reference
 * to that listener; all four TaskListener callbacks here take no action.
 */
package com.evteria.live.search;

import com.evteria.live.task.TaskListener;

class FollowTaskCallback implements TaskListener {
    final FollowClickListener parent;

    FollowTaskCallback(FollowClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onProgress(int percent) {

    }

    @Override
    public void onResult(Object o) {

    }

    @Override
    public void onResult(Object... objects) {

    }
}

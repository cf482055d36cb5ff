/*
 * Runnable that reruns the recipients search with the fragment's current keyword, offset and page
 * size.
 */
package com.evteria.live.fragment;

class RecipientsSelectRefreshTask implements Runnable {
    final RecipientsSelectFragment fragment;

    RecipientsSelectRefreshTask(RecipientsSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The fragment is passed as the callback through a weak reference, so a pending search
        // does not keep it reachable.
        fragment.recipientsPresenter.searchUsers(new java.lang.ref.WeakReference<com.evteria.live.task.TaskCallback>(fragment), fragment.keyword, fragment.offset, fragment.pageSize, false);
    }
}

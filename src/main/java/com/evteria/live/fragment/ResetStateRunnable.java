/*
 * Calls the identification fragment's Weibo verify result handler with RESULT_OK, as if
 * verification had succeeded.
 */
package com.evteria.live.fragment;

class ResetStateRunnable implements Runnable {
    final IdentificationFragment fragment;

    ResetStateRunnable(IdentificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.handleWeiboVerifyResult(fragment.getActivity().RESULT_OK);
    }
}

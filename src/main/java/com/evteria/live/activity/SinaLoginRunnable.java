/*
 * Creates a new SinaAuthHelper on the find-password activity on each run, replacing any earlier
 * one, and starts its authorization.
 */
package com.evteria.live.activity;

import com.evteria.live.account.sina.SinaAuthHelper;

class SinaLoginRunnable implements Runnable {
    SinaLoginRunnable(FindAccountPwdActivity findAccountPwdActivity) {
        this.activity = findAccountPwdActivity;
    }

    @Override
    public void run() {
        this.activity.sinaAuth = new SinaAuthHelper(this.activity, 200, true);
        this.activity.sinaAuth.authorize();
    }

    final FindAccountPwdActivity activity;
}

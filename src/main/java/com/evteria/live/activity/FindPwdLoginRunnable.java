/*
 * Starts a QQ login for the find-password screen. The activity's TencentShareHelper is created on
 * first use and reused afterwards, and the progress indicator is hidden when loginQQ returns
 * false.
 */
package com.evteria.live.activity;

import com.evteria.live.account.qq.TencentShareHelper;

class FindPwdLoginRunnable implements Runnable {
    FindPwdLoginRunnable(FindAccountPwdActivity findAccountPwdActivity) {
        this.activity = findAccountPwdActivity;
    }

    @Override
    public void run() {
        if (this.activity.weiboAuth == null) {
            this.activity.weiboAuth = new TencentShareHelper(200);
        }
        if (!this.activity.weiboAuth.loginQQ(this.activity)) {
            this.activity.hideProgress();
        }
    }

    final FindAccountPwdActivity activity;
}

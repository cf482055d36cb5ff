/*
 * Creates a new SinaAuthHelper for the referenced activity and login source, keeps it in
 * presenter.weiboAuthHelper in place of any earlier one, and calls authorize on it.
 */
package com.evteria.live.presenter;

import com.evteria.live.account.sina.SinaAuthHelper;

/**
 * 微博授权的任务
 */
class SinaLoginRunnable implements Runnable {
    final LoginPresenter presenter;

    SinaLoginRunnable(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.weiboAuthHelper = new SinaAuthHelper(presenter.activityRef.get(), presenter.loginSource, true);
        presenter.weiboAuthHelper.authorize();
    }
}

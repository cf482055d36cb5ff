/*
 * Starts login through a new TencentShareHelper built with the presenter's login source and kept
 * in presenter.qqAuthHelper. When loginQQ returns false, the activity's progress is hidden. If the
 * referenced activity is null, nothing is hidden.
 */
package com.evteria.live.presenter;

import com.evteria.live.account.qq.TencentShareHelper;
import com.evteria.live.base.BaseAppActivity;

/**
 * 创建授权助手并发起登录，未能发起时隐藏进度
 */
class MiAccountLoginRunnable implements Runnable {
    final LoginPresenter presenter;

    MiAccountLoginRunnable(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.qqAuthHelper = new TencentShareHelper(presenter.loginSource);
        boolean isNotInstalled = !presenter.qqAuthHelper.loginQQ(presenter.activityRef.get());
        if (isNotInstalled) {
            BaseAppActivity activity = presenter.activityRef.get();
            if (activity != null) {
                activity.hideProgress();
            }
        }
    }
}

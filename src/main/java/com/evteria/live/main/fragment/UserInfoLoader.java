/*
 * Background job for MyInfoActivity that syncs the owner's profile through SyncManager.
 * doInBackground sets the activity's infoLoading flag and runs the sync. onResult clears the flag;
 * on success it fetches quick info and posts message 101 so MyInfoHandler refreshes the user info.
 * Errors are passed to IgnoreErrorHandler.
 */
package com.evteria.live.main.fragment;

import com.common.log.MyLog;
import com.common.utils.rx.IgnoreErrorHandler;
import com.common.utils.rx.RxUtils;
import com.evteria.live.init.SyncManager;
import com.evteria.live.videochat.information.QuickInfoFragment;

class UserInfoLoader implements RxUtils.ErrorIgnoringCallback {
    final MyInfoActivity activity;

    UserInfoLoader(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object doInBackground() {
        return this.loadUserInfo();
    }

    @Override
    public void onResult(Object result) {
        this.onUserInfoLoaded((Boolean) result);
    }

    public Boolean loadUserInfo() {
        if (!this.activity.infoLoading) {
            this.activity.infoLoading = true;
        }

        return SyncManager.getInstance().syncMyOwnerInfo();
    }

    /**
     * The result is unboxed, so the sync must return a non-null Boolean.
     */
    public void onUserInfoLoaded(Boolean result) {
        this.activity.infoLoading = false;
        if (result.booleanValue()) {
            QuickInfoFragment.fetchInfo();
            this.activity.handler.sendEmptyMessage(101);
        } else {
            MyLog.d("MyInfoActivity 获取用户资料失败在");
        }

    }

    @Override
    public boolean onError(Throwable e) {
        return IgnoreErrorHandler.handleIgnoredError(this, e);
    }
}

package com.evteria.live.video.fragment;

import com.common.log.Logger;
import com.common.utils.rx.RxUtils;
import com.evteria.live.init.SyncManager;
import com.evteria.live.videochat.information.QuickInfoFragment;

final class UserInfoCallback implements RxUtils.ErrorIgnoringCallback {
    final PersonInfoFragment fragment;

    UserInfoCallback(PersonInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object doInBackground() {
        return loadUserInfo();
    }

    @Override
    public void onResult(Object obj) {
        onUserInfoLoaded((Boolean) obj);
    }

    /**
     * Marks a fetch as in progress; onUserInfoLoaded clears the flag. The sync call blocks, so
     * this runs in the background.
     */
    public Boolean loadUserInfo() {
        if (!fragment.mIsLoading) {
            fragment.mIsLoading = true;
        }
        return SyncManager.getInstance().syncMyOwnerInfo();
    }

    public void onUserInfoLoaded(Boolean syncResult) {
        fragment.mIsLoading = false;
        // On success, message 101 makes the handler refresh the user info views.
        if (syncResult) {
            QuickInfoFragment.fetchInfo();
            fragment.mHandler.sendEmptyMessage(101);
        } else {
            Logger.logInfo("PersonInfoFragment 获取用户资料失败在");
        }
    }
}

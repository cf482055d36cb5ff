/*
 * Task callback that, on a zero result code, stores the phone number passed as the first extra
 * argument into MyUserInfoManager, and logs under SyncManager's tag when no argument was passed.
 */
package com.evteria.live.init;

import com.common.log.Logger;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.task.TaskCallback;

class OwnerInfoCallback implements TaskCallback {
    final SyncManager owner;

    OwnerInfoCallback(SyncManager owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(String message, int code, Object... obj) {
        if (code == 0) {
            if (obj.length > 0) {
                String phoneNum = (String) obj[0];
                MyUserInfoManager.getInstance().setPhoneNum(phoneNum);
            } else {
                Logger.logErrorTagged(SyncManager.TAG, "未拿到手机号");
            }
        }
    }
}

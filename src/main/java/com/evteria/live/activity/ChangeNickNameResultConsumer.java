/*
 * Reacts to the first audit result of a nickname change, and does nothing further once the
 * activity is already finishing.
 */
package com.evteria.live.activity;

import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.utils.AuditUtils;

import io.reactivex.functions.Consumer;

class ChangeNickNameResultConsumer implements Consumer {
    final ChangeNickNameInputActivity activity;

    ChangeNickNameResultConsumer(ChangeNickNameInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        onResult((AuditUtils.FirstAuditResult) o);
    }

    public void onResult(AuditUtils.FirstAuditResult firstAuditResult) throws Exception {
        MyLog.logVerbose("ChangeNickNameInputActivity " + firstAuditResult.toString());
        // Code 0 sends message 205 to the activity's handler3, shows the success toast, sets the
        // changed flag and finishes with a result.
        if (firstAuditResult.resultCode == 0) {
            if (!activity.isFinishing()) {
                activity.handler3.sendEmptyMessage(205);
                ServiceLocator.getToastUtil().showResourceToast(activity, R.string.audit_success);
                activity.changed = true;
                activity.finishWithResult();
            }
        } else if (!activity.isFinishing()) {
            String message = AuditUtils.getAuditErrorMessage(firstAuditResult.resultCode, firstAuditResult.message);
            ServiceLocator.getToastUtil().showContextToast(activity, message);
            activity.setResult(0);
        }
    }
}

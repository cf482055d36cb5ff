/*
 * Acts on the first audit result for the previewed avatar. Code 0 shows a success toast, marks the
 * info as changed and finishes with RESULT_OK and an info_changed extra. Any other code shows the
 * audit error message and sets RESULT_CANCELED without finishing.
 */
package com.evteria.live.activity;

import android.content.Intent;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.utils.AuditUtils;

import io.reactivex.functions.Consumer;

class PreViewAuditResultConsumer implements Consumer {
    final PreViewAvatarActivity activity;

    PreViewAuditResultConsumer(PreViewAvatarActivity activity) {
        this.activity = activity;
    }

    public void accept(Object obj) throws Exception {
        onAuditResult((AuditUtils.FirstAuditResult) obj);
    }

    public void onAuditResult(AuditUtils.FirstAuditResult result) throws Exception {
        Logger.logVerbose("PreViewAvatarActivity " + result.toString());
        if (result.resultCode == 0) {
            // Each branch does nothing once the activity is finishing, so no toast or result is
            // set on a closing screen.
            if (!this.activity.isFinishing()) {
                ServiceLocator.getToastUtil().showContextToast(this.activity, this.activity.getString(R.string.audit_success));
                this.activity.infoChanged = true;
                Intent data = new Intent();
                data.putExtra("info_changed", this.activity.infoChanged);
                // -1 is Activity.RESULT_OK, and the result carries info_changed set to true.
                this.activity.setResult(-1, data);
                this.activity.finish();
                return;
            }
            return;
        }
        if (!this.activity.isFinishing()) {
            ServiceLocator.getToastUtil().showContextToast(this.activity, AuditUtils.getAuditErrorMessage(result.resultCode, result.message));
            // 0 is RESULT_CANCELED, and the screen stays open after the error toast.
            this.activity.setResult(0);
        }
    }
}

/*
 * Handles the result of the verification-code request: shows a toast for the outcome and starts
 * the 60-second resend countdown.
 */
package com.evteria.live.dialog

import com.common.log.MyLog
import com.common.utils.ServiceLocator
import com.evteria.live.main.R
import io.reactivex.functions.Consumer

class VerifyCodeResultConsumer(val dialog: BindPhoneNumberDialog): Consumer<Int> {
    override fun accept(ret: Int?) {
        onGetCodeResult(ret)
    }

    fun onGetCodeResult(ret: Int?) {
        // Skips everything, countdown included, when the dialog is detached or has no activity.
        if (dialog.isDetached || dialog.activity == null) {
            MyLog.logErrorTagged(BindPhoneNumberDialog.tag, "fragment is detached")
            return
        }
        // Result 7046 gets its own toast; any other value, null included, is reported as success.
        if (ret != null && ret == 7046) {
            ServiceLocator.getToastUtil().showToast(R.string.real_name_rsp_block_phone)
        } else {
            ServiceLocator.getToastUtil().showToast(R.string.get_verify_code_success)
        }
        dialog.countdown = 60
        // Sending message 1000 at once makes CountdownHandler run its first tick immediately,
        // which shows 59.
        dialog.timerHandler.sendEmptyMessage(1000)
    }
}

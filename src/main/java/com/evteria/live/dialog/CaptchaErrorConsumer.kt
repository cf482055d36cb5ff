/*
 * Singleton error handler for the captcha request: it shows a failure toast and logs the throwable
 * under the bind-phone dialog's tag.
 */
package com.evteria.live.dialog

import com.common.log.MyLog
import com.common.utils.ServiceLocator
import com.evteria.live.main.R
import io.reactivex.functions.Consumer

object CaptchaErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        onGetCaptchaError(t)
    }

    fun onGetCaptchaError(e: Throwable?) {
        ServiceLocator.getToastUtil().showToast(R.string.get_captcha_fail)
        MyLog.logVerboseThrowable(BindPhoneNumberDialog.tag, e)
    }
}

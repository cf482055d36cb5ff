/*
 * Queries the dialog's repository with the phone number prefixed by the country code, logs the
 * returned code and emits it once. Any exception becomes a generic error.
 */
package com.evteria.live.dialog

import com.common.log.MyLog
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class CaptchaSubscriber(private val mDialog: BindPhoneNumberDialog,
                                 private val mPhoneNum: String) : ObservableOnSubscribe<Int> {

    override fun subscribe(e: ObservableEmitter<Int>) {
        try {
            val resultCode = mDialog.mRepository.queryCount(BindPhoneNumberDialog.countryCodePrefix + mPhoneNum)
            MyLog.v(BindPhoneNumberDialog.TAG, "getCaptcha resultCode: " + resultCode)
            // No onComplete follows, so the stream stays open after this single value.
            e.onNext(resultCode)
        } catch (exception: Exception) {
            e.onError(Exception("error"))
        }

    }

}

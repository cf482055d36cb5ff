/*
 * Observable source that binds the phone number through the dialog's repository and emits the
 * repository's integer result once.
 */
package com.evteria.live.dialog

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class BindPhoneSubscriber(private val dialog: BindPhoneNumberDialog,
                          private val phone: String,
                          private val code: String)
    : ObservableOnSubscribe<Int> {
    override fun subscribe(e: ObservableEmitter<Int>) {
        try {
            // The number sent is BindPhoneNumberDialog.countryCode followed directly by phone,
            // e.g. "+1" and "5550100" give "+15550100".
            val result = dialog.mRepository.bindPhone(
                "${BindPhoneNumberDialog.countryCode}$phone", code,
                2)
            e.onNext(result)
        } catch (e1: Exception) {
            e.onError(Exception("关联失败"))
        }
        e.onComplete()
    }
}

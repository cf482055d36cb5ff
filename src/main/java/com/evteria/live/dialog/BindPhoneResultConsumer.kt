/*
 * Turns the integer result of a phone-binding request into a toast through handleResultCode. Only
 * code 0 changes state: it stores the bound number on the current user and closes the dialog,
 * while every other code leaves the dialog open for another try.
 */
package com.evteria.live.dialog

import com.common.utils.ServiceLocator
import com.common.utils.network.NetworkUtils2
import com.mi.live.data.account.MyUserInfoManager
import com.evteria.live.main.R
import com.evteria.live.proto.User.BindPhoneInfo
import io.reactivex.functions.Consumer

class BindPhoneResultConsumer(private val dialog: BindPhoneNumberDialog,
                      private val phoneNumber: String) : Consumer<Int> {

    override fun accept(t: Int?) {
        handleResultCode(t)
    }

    // 7011: wrong verification code, 7010: invalid phone number
    fun handleResultCode(resultCode: Int?) = when (resultCode) {
        0 -> {
            ServiceLocator.getToastUtil().showToast(R.string.bind_phone_verification_code_success)
            val myInfo = MyUserInfoManager.getInstance().user
            myInfo.setPhoneInfo(BindPhoneInfo(phoneNumber, 1))
            dialog.dismissAllowingStateLoss()
        }
        7011 -> ServiceLocator.getToastUtil().showToast(R.string.bind_phone_verification_code_wrong)
        7010 -> ServiceLocator.getToastUtil().showToast(R.string.invalid_phone_num)
        else -> if (!NetworkUtils2.hasNetwork(ServiceLocator.getApplication())) {
            ServiceLocator.getToastUtil().showToast(R.string.network_cant_connect_server)
        } else {
            ServiceLocator.getToastUtil().showToast(R.string.bind_phone_verification_code_wrong)
        }
    }
}

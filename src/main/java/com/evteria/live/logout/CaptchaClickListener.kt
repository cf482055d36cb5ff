/*
 * Requests a captcha SMS for the signed-in user's phone number on tap. It observes the result,
 * bound to the fragment's lifecycle, with a CaptchaResultObserver.
 */
package com.evteria.live.logout

import android.view.View
import android.widget.TextView
import com.mi.live.data.account.MyUserInfoManager
import com.evteria.live.proto.Live.AuthenticationTypeEnum

class CaptchaClickListener(val captchaView: TextView, val fragment: LogoutByVerifyPhoneCodeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // substring(3) drops the first three characters of the stored number, so a number shorter
        // than three characters throws here.
        fragment.logoutViewModel.getPhoneCode(
                        AuthenticationTypeEnum.OBTAIN_CAPTCHA,
                        MyUserInfoManager.getInstance().user.phoneNum.substring(3))
                .observe(fragment, CaptchaResultObserver(this))
    }
}

/*
 * Maps each state of a captcha request onto the fragment's captcha button. While loading, the
 * button is disabled. A success with code 0 shows a toast and starts the fragment's countdown,
 * which later re-enables the button. Any other result stops the countdown and restores the button
 * at once. It reaches the fragment only through the CaptchaClickListener passed in.
 */
package com.evteria.live.logout

import android.arch.lifecycle.Observer
import android.widget.TextView
import com.common.utils.ServiceLocator
import com.evteria.live.main.R
import com.evteria.live.proto.Live.UserAuthenticationResp
import com.xiaomi.http.Resource

class CaptchaResultObserver(private val clickListener: CaptchaClickListener) : Observer<Resource<UserAuthenticationResp>> {
    override fun onChanged(resource: Resource<UserAuthenticationResp>?) {
        handleResult(resource)
    }

    fun handleResult(resource: Resource<UserAuthenticationResp>?) {
        // A null resource changes nothing.
        if (resource != null) {
            if (resource.loading()) {
                val sendCaptcha = clickListener.fragment.view!!.findViewById<TextView>(R.id.get_captcha)!!
                // While the request is loading, the disabled button keeps taps from sending
                // another request.
                sendCaptcha.isEnabled = false
            } else {
                // Transport success alone is not enough: the reply code must be 0, and null data
                // counts as failure.
                if (resource.success() && resource.data?.code == 0) {
                    ServiceLocator.getToastUtil().showToast(R.string.get_captcha_success)
                    clickListener.fragment.countdown.start()
                } else {
                    ServiceLocator.getToastUtil().showToast(R.string.get_captcha_fail)
                    clickListener.fragment.countdown.stop()
                    val sendCaptcha = clickListener.fragment.view!!.findViewById<TextView>(R.id.get_captcha)!!
                    // The label is read through captchaView's resources, not the fragment's.
                    sendCaptcha.text = clickListener.captchaView.resources.getString(R.string.send_captcha)
                    val sendCaptcha1 = clickListener.fragment.view!!.findViewById<TextView>(R.id.get_captcha)!!
                    sendCaptcha1.isEnabled = true
                }

            }
        }
    }
}

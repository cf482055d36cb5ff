/*
 * Screen where the user confirms logout with a code sent to their phone. bindView shows the
 * signed-in user's phone number with four digits masked, wires the send-code button and a watcher
 * on the code input, and sets up a verify row that starts disabled. The view model is built lazily
 * on first access. The Countdown, created with 60 and this fragment's listener, is stopped in
 * onDestroy.
 */
package com.evteria.live.logout

import android.support.v4.app.FragmentActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mi.live.data.account.MyUserInfoManager
import com.evteria.live.main.R
import com.evteria.live.utils.FragmentUtils
import kotlinx.android.synthetic.main.fragment_logout_verify_phone_code.*
import org.apache.commons.lang.text.StrBuilder

class LogoutByVerifyPhoneCodeFragment : BaseLogoutFragment() {

    internal val logoutViewModel: LogoutViewModel by lazy {
        LogoutViewModelProvider(this).getViewModel()
    }
    internal val countdown = Countdown(60, CaptchaCountdownListener(this))


    override fun createView(inflater: LayoutInflater?, container: ViewGroup?): View? {
        return inflater?.inflate(R.layout.fragment_logout_verify_phone_code, container, false)
    }

    override fun bindView() {
        title_bar.setTitle(getTitleRes())
        title_bar.findViewById<View>(R.id.back_iv)!!.setOnClickListener(BackClickListener(this))
        logout_ll.isEnabled = false
        logout_ll.setOnClickListener(VerifyClickListener(this))
        logout_btn.isEnabled = logout_ll.isEnabled;
        input_captcha.addTextChangedListener(CaptchaTextWatcher(this))
        val myUserInfoManager = MyUserInfoManager.getInstance()
        val user = myUserInfoManager.user
        // phoneNum is read without a null check, so the masking below assumes the signed-in user
        // has a phone number.
        val phoneNum = user.phoneNum
        val sb = StrBuilder()
        var i = 0
        val length = phoneNum.length
        // 第 7 到第 10 位数字以 * 遮挡
        while (i < length) {
            if (i == 6 || i == 7 || i == 8 || i == 9) {
                sb.append('*')
            } else {
                sb.append(phoneNum[i])
            }
            i++
        }
        input_phone.text = sb.toString()
        get_captcha.isEnabled = true
        get_captcha.setOnClickListener(CaptchaClickListener(get_captcha, this))
        get_captcha.text = get_captcha.getResources().getString(R.string.send_captcha)
        get_captcha.isEnabled = true;
    }

    override fun onDestroy() {
        super.onDestroy()
        countdown.stop()
    }

    companion object {
        fun openFragment(activity: FragmentActivity) =
            FragmentUtils.addFragmentSingleTask(activity, android.R.id.content, LogoutByVerifyPhoneCodeFragment::class.java, null, true, true, true)
    }
}

/*
 * Starts logout verification on tap. It sends the user's uid, the constant 1, the phone number
 * without its first three characters and the typed captcha, then observes the result with
 * VerifyResultObserver.
 */
package com.evteria.live.logout

import android.view.View
import android.widget.ProgressBar
import com.common.view.widget.NoLeakEditText
import com.mi.live.data.account.MyUserInfoManager
import com.evteria.live.main.R

class VerifyClickListener(val fragment: LogoutByVerifyPhoneCodeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val progressBar = fragment.view!!.findViewById<ProgressBar>(R.id.progress)!!
        // The visible progress bar serves as the in-flight flag. VerifyResultObserver shows it
        // while loading and hides it afterwards, so repeat taps are dropped until then.
        if (progressBar.visibility == View.VISIBLE) {
            return
        }

        fragment.logoutViewModel.logout(
                MyUserInfoManager.getInstance().user.uid, 1,
                MyUserInfoManager.getInstance().user.phoneNum.substring(3),
                fragment.view!!.findViewById<NoLeakEditText>(R.id.input_captcha)!!.text.toString()
        )
                .observe(fragment, VerifyResultObserver(this))
    }
}

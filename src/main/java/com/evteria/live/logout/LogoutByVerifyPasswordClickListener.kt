/*
 * Starts a password-verified logout when clicked. It hides the keyboard, ignores the click while
 * the progress bar shows, then sends the current uid and typed password and hands the result to an
 * observer that reaches the fragment through this listener.
 */
package com.evteria.live.logout

import android.view.View
import android.widget.ProgressBar

import com.common.view.widget.NoLeakEditText
import com.mi.live.data.account.MyUserInfoManager
import com.evteria.live.common.keyboard.KeyboardUtils
import com.evteria.live.main.R

internal class LogoutByVerifyPasswordClickListener(val fragment: LogoutByVerifyPasswordFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        KeyboardUtils.hideKeyboard(fragment.activity)
        // A visible progress bar means a request is pending, so repeated clicks send nothing.
        if (fragment.view!!.findViewById<ProgressBar>(R.id.progress)!!.visibility == View.VISIBLE) {
            return
        }
        val uid = MyUserInfoManager.getInstance().user.uid

        // The fragment is the lifecycle owner, so updates stop reaching the observer once the
        // fragment's lifecycle is destroyed.
        fragment.logoutViewModel
                .logout(uid, 2, null, fragment.view!!.findViewById<NoLeakEditText>(R.id.input_password)!!.text.toString())
                .observe(fragment, LogoutByVerifyPasswordObserver(this))
    }

}

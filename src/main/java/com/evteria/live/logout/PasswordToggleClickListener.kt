package com.evteria.live.logout

import android.view.View

/**
 * Eye button of the password field: flips between showing and masking the password.
 */
internal class PasswordToggleClickListener(private val fragment: LogoutByVerifyPasswordFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.updateShowRePwdState(!fragment.mShowRePwdState)
    }
}

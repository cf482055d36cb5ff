/*
 * Starts the logout check on click: it asks the fragment's view model about the current user's uid
 * and observes the answer with LogoutCheckObserver.
 */
package com.evteria.live.logout

import android.view.View
import android.widget.ProgressBar
import com.mi.live.data.account.MyUserInfoManager
import com.evteria.live.main.R

internal class LogoutCheckClickListener(val fragment: PrivacyInfoFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val progress = fragment.view!!.findViewById<ProgressBar>(R.id.progress)!!
        // A visible progress bar means a check is still pending, so repeated taps do nothing.
        if (progress.visibility == View.VISIBLE) {
            return
        }
        val myUserInfo = MyUserInfoManager.getInstance().user
        fragment.logoutViewModel.checkCanLogout(myUserInfo.uid).observe(fragment, LogoutCheckObserver(this))
    }
}

package com.evteria.live.logout

import android.content.Intent
import android.view.View

/**
 * Revoke button: goes through the logout pages with the revoke-privacy title.
 */
internal class RevokeClickListener(private val activity: RevokePrivacyActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        BaseLogoutFragment.setLogoutOpt(false)
        activity.startActivity(Intent(activity, LogoutActivity::class.java))
    }
}

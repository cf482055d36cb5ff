/*
 * Handles confirmation of logout from the alert dialog: it removes the current user's account by
 * uid, logs out, syncs a false privacy status for ads and stores false under
 * pref_key_cta_never_show.
 */
package com.evteria.live.logout

import android.os.Handler
import com.common.utils.ServiceLocator
import com.mi.live.data.account.AccountManager2
import com.mi.live.data.account.MyUserInfoManager
import com.mi.live.data.settings.LiveSettings
import com.evteria.live.dialog.CenterAlertDialog
import com.evteria.live.utils.AccountLogout
import com.evteria.live.utils.AdUtils

internal object LogoutConfirmListener : CenterAlertDialog.ConfirmCallback {
    override fun onConfirm() {
        val user = MyUserInfoManager.getInstance().user
        AccountManager2.getInstance().removeAccountById(user.uid)
        AccountLogout.logout()

        AdUtils.syncPrivacyStatus(false)
        LiveSettings.putBoolean(ServiceLocator.getApplication(), "pref_key_cta_never_show", false)
        // Handler() binds to the calling thread's looper, and ConfigReceiverRunnable runs there
        // after 1000 ms.
        Handler().postDelayed(ConfigReceiverRunnable, 1000)
    }
}

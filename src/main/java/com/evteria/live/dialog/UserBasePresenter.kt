package com.evteria.live.dialog

import android.app.Activity
import com.common.base.BaseActivity
import com.common.log.Logger
import com.common.utils.ServiceLocator
import com.evteria.live.fragment.RealNameIdentificationFragment
import com.evteria.live.utils.FragmentUtils

/**
 * Jumps shared by the user's account screens.
 */
object UserBasePresenter {
    private const val TAG = "UserBasePresenter"

    /**
     * Opens the real-name identification screen over the given activity, or over the top activity
     * when none is given. Nothing opens when that activity is gone or cannot host fragments.
     */
    @JvmStatic
    fun gotoRealIdentification(activity: Activity?) {
        val host = activity ?: ServiceLocator.getSharedPrefs().topActivity
        if (host !is BaseActivity || host.isFinishing) {
            Logger.logWarnTagged(TAG, "gotoRealIdentification no activity to open it in")
            return
        }
        FragmentUtils.addFragment(host, RealNameIdentificationFragment::class.java, null)
    }
}

/*
 * Base for the logout screens: subclasses get their title, back-stack removal and the success
 * dialog from here, and one shared flag chooses between two title strings.
 */
package com.evteria.live.logout

import com.evteria.live.dialog.CenterAlertDialog
import com.evteria.live.fragment.BaseFragment
import com.evteria.live.main.R
import com.evteria.live.utils.FragmentUtils

abstract class BaseLogoutFragment : BaseFragment() {

    protected open fun invokeBindViewInOnViewCreated(): Boolean {
        return false
    }

    protected open fun checkContainer(): Boolean {
        return true
    }

    internal fun finishSelf() {
        FragmentUtils.popBackStackSafe(activity)
    }

    internal fun showLogoutSuccessView() {
        val dialog = CenterAlertDialog(context)
        dialog.setMessage(getString(R.string.logout_success_msg))
        dialog.setConfirmButton(getString(R.string.logout_success_ok), LogoutConfirmListener)
        dialog.hideCancelButton()
        dialog.show()
    }

    protected fun getTitleRes(): Int {
        return if (logoutOpt) R.string.cancel_account else R.string.revoke_privacy
    }

    companion object {
        /**
         * Held in the companion, so setLogoutOpt affects every instance created afterwards; it
         * starts as true, so getTitleRes gives cancel_account until it is changed.
         */
        private var logoutOpt = true

        fun setLogoutOpt(opt: Boolean) {
            logoutOpt = opt
        }

    }

}

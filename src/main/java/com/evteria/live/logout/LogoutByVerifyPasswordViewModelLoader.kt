/*
 * Supplies, as a function value, the LogoutViewModel scoped to the fragment. Repeated calls return
 * the same instance while that scope lives.
 */
package com.evteria.live.logout

import android.arch.lifecycle.ViewModelProviders

internal class LogoutByVerifyPasswordViewModelLoader(private val fragment: LogoutByVerifyPasswordFragment) : () -> LogoutViewModel {

    override fun invoke(): LogoutViewModel {
        return getViewModel()
    }

    fun getViewModel(): LogoutViewModel {
        return ViewModelProviders.of(fragment).get(LogoutViewModel::class.java)
    }

}

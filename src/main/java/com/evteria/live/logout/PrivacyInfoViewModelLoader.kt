/*
 * Returns the LogoutViewModel scoped to the fragment, the same instance on each call while the
 * fragment lives.
 */
package com.evteria.live.logout

import android.arch.lifecycle.ViewModelProviders

internal class PrivacyInfoViewModelLoader(private val fragment: PrivacyInfoFragment) : () -> LogoutViewModel {

    override fun invoke(): LogoutViewModel {
        return getViewModel()
    }

    fun getViewModel(): LogoutViewModel {
        return ViewModelProviders.of(fragment).get(LogoutViewModel::class.java)
    }

}

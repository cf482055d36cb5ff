/*
 * Returns the LogoutViewModel scoped to the activity, the same instance on each call while the
 * activity lives.
 */
package com.evteria.live.logout

import android.arch.lifecycle.ViewModelProviders

internal class RevokePrivacyViewModelLoader(private val activity: RevokePrivacyActivity) : () -> LogoutViewModel {
    override fun invoke(): LogoutViewModel {
        return getViewModel()
    }

    fun getViewModel(): LogoutViewModel {
        return ViewModelProviders.of(activity).get(LogoutViewModel::class.java)
    }
}

/*
 * Lets the fragment's LogoutViewModel be fetched as a function value. ViewModelProviders returns
 * the same instance for the same fragment.
 */
package com.evteria.live.logout

import android.arch.lifecycle.ViewModelProviders

class LogoutViewModelProvider(private val fragment: LogoutByVerifyPhoneCodeFragment) : () -> LogoutViewModel {
    override fun invoke() = getViewModel()

    fun getViewModel() = ViewModelProviders.of(fragment).get(LogoutViewModel::class.java)
}

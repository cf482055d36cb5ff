/*
 * A function object that returns the fragment's PrivateSettingsViewModel.
 * ViewModelProviders.of(fragment) returns the same instance for that fragment's scope on each
 * call.
 */
package com.evteria.live.fragment

import android.arch.lifecycle.ViewModelProviders

internal class PrivateSettingsViewModelProvider(val fragment: com.evteria.live.fragment.PrivateSettingsFragment) : () -> PrivateSettingsViewModel {
    override fun invoke(): com.evteria.live.fragment.PrivateSettingsViewModel = ViewModelProviders.of(fragment).get(PrivateSettingsViewModel::class.java)
}

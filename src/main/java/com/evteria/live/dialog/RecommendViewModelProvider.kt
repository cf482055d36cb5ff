/*
 * Gets the RecommendFollowViewModel scoped to the dialog through the application-wide
 * AndroidViewModelFactory.
 */
package com.evteria.live.dialog

import android.arch.lifecycle.ViewModelProvider
import com.common.utils.ServiceLocator

class RecommendViewModelProvider(val dialog: RecommendFollowDialog) : () -> RecommendFollowViewModel {
    override fun invoke() = createViewModel()

    fun createViewModel(): RecommendFollowViewModel {
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(
            ServiceLocator.getApplication())
        // Because the store belongs to the dialog, repeated calls return the same instance while
        // that store lives instead of creating new ones.
        return ViewModelProvider(dialog, factory).get(RecommendFollowViewModel::class.java)
    }
}

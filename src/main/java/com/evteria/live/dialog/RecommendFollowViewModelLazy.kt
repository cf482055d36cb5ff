/*
 * Supplies the RecommendFollowViewModel scoped to the given context, which must be a
 * FragmentActivity. Any other context, or null, makes the cast throw when the function is invoked.
 * As a Function0 it can back a Kotlin lazy delegate, so the model is fetched on first use.
 */
package com.evteria.live.dialog

import android.arch.lifecycle.ViewModelProvider
import android.content.Context
import android.support.v4.app.FragmentActivity
import com.common.utils.ServiceLocator

internal class RecommendFollowViewModelLazy(private val context: Context?) : Function0<RecommendFollowViewModel> {

    override fun invoke(): RecommendFollowViewModel {
        return ViewModelProvider(
                context as FragmentActivity,
                ViewModelProvider.AndroidViewModelFactory.getInstance(ServiceLocator.getApplication())
        ).get(RecommendFollowViewModel::class.java)
    }
}

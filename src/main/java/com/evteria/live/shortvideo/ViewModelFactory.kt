/*
 * Chooses the view model class from the fragment's "pager_type" argument and gets it from
 * ViewModelProviders scoped to the fragment. Repeated calls on the same fragment therefore return
 * the same instance for the same class.
 */
package com.evteria.live.shortvideo

import android.arch.lifecycle.ViewModelProviders
import com.evteria.live.shortvideo.model.FollowVideoVM
import com.evteria.live.shortvideo.model.RecommendVideoVM
import com.evteria.live.shortvideo.model.ShortVideoBaseViewModel
import com.evteria.live.shortvideo.model.ShortVideoDetailVM
import com.evteria.live.shortvideo.model.SingleVideoVM

/**
 * @module 获取viewModel
 **/
class ViewModelFactory(private val fragment: ShortVideoPagerFragment) : () -> ShortVideoBaseViewModel {
    override fun invoke(): ShortVideoBaseViewModel {
        return createViewModel()
    }



    fun createViewModel(): ShortVideoBaseViewModel {
        val vmProvider = ViewModelProviders.of(fragment)
        val arguments = fragment.arguments

        val viewModel: ShortVideoBaseViewModel
        // With no arguments the value is null, which falls to ShortVideoDetailVM. A bundle without
        // pager_type gives 0, which selects RecommendVideoVM. A value of 2, or any other value,
        // also maps to ShortVideoDetailVM.
        when (arguments?.getInt("pager_type")) {
            0 -> {
                viewModel = vmProvider.get(RecommendVideoVM::class.java)
            }
            1 -> {
                viewModel = vmProvider.get(FollowVideoVM::class.java)
            }
            3 -> {
                viewModel = vmProvider.get(SingleVideoVM::class.java)
            }
            else -> {
                viewModel = vmProvider.get(ShortVideoDetailVM::class.java)
            }
        }
        return viewModel
    }
}

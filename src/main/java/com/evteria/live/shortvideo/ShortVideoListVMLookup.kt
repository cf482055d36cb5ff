/*
 * Same lookup as ShortVideoListVMGetter: the ShortVideoListVM scoped to
 * LiveMainActivity.sInstance, also usable as a () -> ShortVideoListVM.
 */
package com.evteria.live.shortvideo

import android.arch.lifecycle.ViewModelProviders
import com.evteria.live.main.LiveMainActivity
import com.evteria.live.shortvideo.model.ShortVideoListVM

object ShortVideoListVMLookup : () -> ShortVideoListVM {
    override fun invoke(): ShortVideoListVM {
        return getViewModel()
    }

    fun getViewModel(): ShortVideoListVM {
        return ViewModelProviders.of(LiveMainActivity.sInstance).get(ShortVideoListVM::class.java)
    }
}

/*
 * Returns the ShortVideoListVM scoped to LiveMainActivity.sInstance, so calls made while that
 * activity lives get the same instance. Because it is a function object, it can be passed wherever
 * a () -> ShortVideoListVM is expected.
 */
package com.evteria.live.shortvideo

import android.arch.lifecycle.ViewModelProviders
import com.evteria.live.main.LiveMainActivity
import com.evteria.live.shortvideo.model.ShortVideoListVM

object ShortVideoListVMGetter : () -> ShortVideoListVM {
    override fun invoke(): ShortVideoListVM {
        return getViewModel()
    }

    fun getViewModel(): ShortVideoListVM {
        return ViewModelProviders.of(LiveMainActivity.sInstance).get(ShortVideoListVM::class.java)
    }
}

/*
 * Returns the ShortVideoListVM scoped to LiveMainActivity.sInstance, so every caller shares one
 * view model with that activity. It requires sInstance to be set and to be a FragmentActivity.
 */
package com.evteria.live.shortvideo.adapter

import android.arch.lifecycle.ViewModelProviders
import android.support.v4.app.FragmentActivity

import com.evteria.live.main.LiveMainActivity
import com.evteria.live.shortvideo.model.ShortVideoListVM

object ShortVideoListVMProvider : () -> ShortVideoListVM {
    override fun invoke() = getViewModel()

    fun getViewModel(): ShortVideoListVM {
        val act = LiveMainActivity.sInstance as FragmentActivity
        return ViewModelProviders.of(act).get(ShortVideoListVM::class.java)
    }
}

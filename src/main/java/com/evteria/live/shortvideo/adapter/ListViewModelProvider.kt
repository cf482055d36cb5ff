/*
 * Supplies the ShortVideoListVM scoped to LiveMainActivity.sInstance, so every call returns the
 * same view model while that activity lives.
 */
package com.evteria.live.shortvideo.adapter

import android.arch.lifecycle.ViewModelProviders
import com.evteria.live.main.LiveMainActivity
import com.evteria.live.shortvideo.model.ShortVideoListVM

object ListViewModelProvider : Function0<ShortVideoListVM> {

    override fun invoke(): ShortVideoListVM {
        return ViewModelProviders.of(LiveMainActivity.sInstance).get(ShortVideoListVM::class.java)
    }
}

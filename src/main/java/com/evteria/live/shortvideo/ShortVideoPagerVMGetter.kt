/*
 * Returns the ShortVideoListVM for a pager fragment. It is scoped to LiveMainActivity.sInstance
 * when that is set, and otherwise to the fragment's own activity. With no instance and a fragment
 * that has no activity, the !! throws.
 */
package com.evteria.live.shortvideo

import android.arch.lifecycle.ViewModelProviders
import com.evteria.live.main.LiveMainActivity
import com.evteria.live.shortvideo.model.ShortVideoListVM

class ShortVideoPagerVMGetter(private val fragment: ShortVideoPagerFragment) : () -> ShortVideoListVM {
    override fun invoke(): ShortVideoListVM {
        return getViewModel()
    }

    fun getViewModel(): ShortVideoListVM {
        return ViewModelProviders.of(LiveMainActivity.sInstance
                ?: fragment.activity!!).get(ShortVideoListVM::class.java)
    }
}

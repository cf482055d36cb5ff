/*
 * Observer for update-count results that only logs on success and ignores a null resource or any
 * non-success state.
 */
package com.evteria.live.shortvideo.adapter

import android.arch.lifecycle.Observer
import com.common.log.Logger
import com.xiaomi.http.Resource

class UpdateCountObserver : Observer<Resource<Void>> {
    override fun onChanged(t: Resource<Void>?) {
        // This delegates so the same handling can also be called directly.
        onUpdateResult(t)
    }
    fun onUpdateResult(t: Resource<Void>?) {
        if (t == null) {
            return
        }
        when {
            t.success() -> {
                Logger.logWarnTagged("ShortVideoVH", "updateCount star and share success")
            }

        }
    }
}

package com.evteria.live.fragment

import android.support.v4.app.FragmentActivity

/**
 * Runs the block that opens a fragment over this activity, unless the activity is finishing or
 * already destroyed.
 */
inline fun <T : FragmentActivity> T.showFragment(block: T.() -> Unit) {
    if (isFinishing || isDestroyed) {
        return
    }
    block()
}

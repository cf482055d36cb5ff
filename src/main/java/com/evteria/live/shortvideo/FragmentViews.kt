package com.evteria.live.shortvideo

import android.support.v4.app.Fragment
import android.view.View

/**
 * Support 28's Fragment has no requireView(): returns the fragment's view, which must have been
 * created by onCreateView() before this is called.
 */
internal fun Fragment.requireView(): View {
    return view ?: throw IllegalStateException("Fragment $this did not return a View from onCreateView() or this was called before onCreateView().")
}

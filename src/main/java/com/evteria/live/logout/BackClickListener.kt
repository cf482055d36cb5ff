package com.evteria.live.logout

import android.view.View

/**
 * Back button of a logout page's title bar: closes that page only.
 */
internal class BackClickListener(private val fragment: BaseLogoutFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.finishSelf()
    }
}

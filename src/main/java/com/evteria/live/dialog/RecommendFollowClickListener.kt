/*
 * On each click, toggles one recommended user's followed flag, reports the adapter's new follow
 * count to its callback, then redraws only that row. The row index is fixed when the listener is
 * created.
 */
package com.evteria.live.dialog

import android.view.View

internal class RecommendFollowClickListener(
        private val userInfo: RecommendFollowUserInfo,
        private val adapter: RecommendFollowAdapter,
        private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        userInfo.followed = !userInfo.followed
        adapter.getCallback().onUserFollowChanged(adapter.getFollowCount())
        adapter.notifyItemChanged(position)
    }
}

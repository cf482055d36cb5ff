/*
 * Factory function returning a new UserListObserver on each call; the observer reaches the dialog
 * through this provider.
 */
package com.evteria.live.dialog

import android.arch.lifecycle.Observer

class UserListProvider(val dialog: RecommendFollowDialog) : () -> Observer<ArrayList<RecommendFollowUserInfo>> {
    override fun invoke() = createUserList()

    fun createUserList(): Observer<ArrayList<RecommendFollowUserInfo>> {
        return UserListObserver(this)
    }
}

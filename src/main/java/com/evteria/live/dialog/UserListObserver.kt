/*
 * LiveData observer that updates the follow-all button whenever the recommended user list changes.
 */
package com.evteria.live.dialog

import android.arch.lifecycle.Observer
import android.widget.ImageView
import com.evteria.live.main.R

class UserListObserver(private val provider: UserListProvider) : Observer<ArrayList<RecommendFollowUserInfo>> {
    override fun onChanged(users: ArrayList<RecommendFollowUserInfo>?) {
        updateFollowAllButton(users)
    }

    fun updateFollowAllButton(data: ArrayList<RecommendFollowUserInfo>?) {
        if (data == null) {
            return
        }
        // The button is enabled at full opacity when isAllSelected returns true and disabled at
        // 0.6 alpha otherwise; a null list leaves it unchanged.
        val enabled = RecommendFollowDialog.isAllSelected(provider.dialog, data)
        val followAll = provider.dialog.findViewById<ImageView>(R.id.iv_recommend_follow_all)!!
        followAll.alpha = if (enabled) 1.0f else 0.6f
        followAll.isEnabled = enabled
    }

}

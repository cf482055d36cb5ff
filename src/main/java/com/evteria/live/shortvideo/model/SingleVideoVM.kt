/*
 * Pager view model for a single video. It marks the owner of each item owned by the signed-in user
 * as followed, then hands the list to the base handling and reports its pager type as "3".
 */
package com.evteria.live.shortvideo.model

import com.mi.live.data.account.AccountManager2

class SingleVideoVM : ShortVideoBaseViewModel() {

    override fun handlerInSubClass(isRefresh: Boolean, pageItems: List<VideoPagerItemModel>?): List<VideoPagerItemModel>? {
        // A null or empty page skips the loop and goes straight to the base handling.
        if (!pageItems.isNullOrEmpty()) {
            pageItems.forEach {
                it.item?.ownerUserInfo?.apply {
                    // the current user always counts as following their own videos
                    if (zuid == AccountManager2.getInstance().uuidAsLong) {
                        isFollowed = true
                    }
                }
            }
        }
        // The items are changed in place, so the base handling already sees the updated isFollowed
        // flags.
        return super.handlerInSubClass(isRefresh, pageItems)
    }

    override fun getPagerType(): String {
        return 3.toString()
    }
}

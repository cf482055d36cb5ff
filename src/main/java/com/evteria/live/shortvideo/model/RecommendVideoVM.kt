/*
 * Before base handling, marks as followed any video whose owner's zuid equals the current
 * account's id; other owners keep their flag.
 */
package com.evteria.live.shortvideo.model

import com.mi.live.data.account.AccountManager2

class RecommendVideoVM : ShortVideoBaseViewModel() {

    override fun handlerInSubClass(isRefresh: Boolean, pageItems: List<VideoPagerItemModel>?): List<VideoPagerItemModel>? {
        pageItems?.forEach {
            it.item?.ownerUserInfo?.let { userInfo ->
                if (userInfo.zuid == AccountManager2.getInstance().uuidAsLong) {
                    userInfo.isFollowed = true
                }
            }
        }
        return super.handlerInSubClass(isRefresh, pageItems)
    }


    /**
     * Pager type is the string "0"; FollowVideoVM uses "1".
     */
    override fun getPagerType(): String = 0.toString()

}

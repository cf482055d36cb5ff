/*
 * Prepares each page of the followed-video feed before the base view model handles it: on refresh,
 * a pending ShortVideoListVM.insertItem goes first, and every page item's owner is marked
 * followed.
 */
package com.evteria.live.shortvideo.model

import java.util.ArrayList

class FollowVideoVM : ShortVideoBaseViewModel() {

    override fun handlerInSubClass(isRefresh: Boolean, pageItems: List<VideoPagerItemModel>?): List<VideoPagerItemModel>? {
        val res = ArrayList<VideoPagerItemModel>()
        if (isRefresh && ShortVideoListVM.insertItem != null) {
            val insert = ShortVideoListVM.insertItem
            insert?.let { it ->
                res.add(VideoPagerItemModel(it.itemType, it.item))
            }
            // Cleared here so the inserted item appears only once.
            ShortVideoListVM.insertItem = null
        }
        pageItems?.forEach {
            it.item?.ownerUserInfo?.isFollowed = true
        }
        pageItems?.let {
            res.addAll(it)
        }
        return super.handlerInSubClass(isRefresh, res)
    }

    override fun getPagerType(): String = 1.toString()

}

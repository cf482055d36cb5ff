/*
 * Converts a recommend-anchor reply into a new mutable list of RecommendFollowUserInfo, one entry
 * per anchor in reply order, copying nickname, zuid and avatar. An empty anchor list yields an
 * empty list.
 */
package com.evteria.live.dialog

import com.evteria.live.proto.Relation.GetRecommendAnchorRsp
import io.reactivex.functions.Function

internal object RecommendAnchorMapper : Function<GetRecommendAnchorRsp, ArrayList<RecommendFollowUserInfo>> {

    override fun apply(rsp: GetRecommendAnchorRsp): ArrayList<RecommendFollowUserInfo> {
        val list = ArrayList<RecommendFollowUserInfo>()
        for (anchor in rsp.getAnchorsList()) {
            val userInfo = RecommendFollowUserInfo(anchor.nickname, anchor.zuid, anchor.avatar)
            list.add(userInfo)
        }
        return list
    }
}

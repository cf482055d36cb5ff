/*
 * Records one view of a feed item in three steps, in this order: it asks the view model for the
 * watch count, then uses viewModel.request to reload the feed's info from the server, then sends a
 * browse stat packet.
 */
package com.evteria.live.shortvideo.model

import com.blankj.utilcode.util.StringUtils
import com.common.log.Logger
import com.mi.live.data.account.MyUserInfoManager
import com.mi.live.data.milink.PacketSender
import com.mi.milink.sdk.aidl.PacketData
import com.evteria.live.feeds.utils.FeedsInfoUtils
import com.evteria.live.proto.Feeds.SetFeedsStatInfoReq

class MarkWatchCountLambda(private val viewModel: ShortVideoListVM, private val feedId: String?, private val ownerId: Long?) {
    suspend operator fun invoke() {
        // A null ownerId is passed on as the string "null".
        viewModel.requestWatchCountOf(feedId, ownerId.toString())
        viewModel.request { FeedsInfoUtils.fetchVideoFeedInfoFromServer(MyUserInfoManager.getInstance().uid, feedId, false, ownerId!!.toLong(), null) }
        viewModel.request {
            // The stat packet goes out only when the feed id is non-null and non-empty and the
            // owner id is non-null and not zero; otherwise nothing is sent.
            if (ownerId != null && feedId != null && !StringUtils.isEmpty(feedId) && ownerId != 0L) {
                val builder = SetFeedsStatInfoReq.Builder()
                builder.setFeedId(feedId)
                // A negative owner id passes the guard but is left out of the request.
                if (ownerId > 0) {
                    builder.setFeedOwnerId(ownerId)
                }
                builder.setType(2)//2 代表浏览
                val req = builder.build()
                Logger.logDebug("CoroutineScopeViewModel setFeedsStatInfo request :" + req)
                val data = PacketData()
                data.command = "zhibo.feeds.set_stat_info"
                data.data = req.toByteArray()
                // Blocks for up to 10000 ms waiting for a reply, which is not read.
                PacketSender.getInstance().sendSync(data, 10000)
            }
        }
    }
}

/*
 * A single shared source that sends an empty GetRecommendAnchorReq under the recommendAnchor
 * command, blocks for the reply and emits the parsed response when its retCode is 0. Other codes
 * and any thrown exception become errors. Because it holds no per-user data, the same object can
 * serve every subscription.
 */
package com.evteria.live.dialog

import com.mi.live.data.milink.PacketSender
import com.mi.milink.sdk.aidl.PacketData
import com.evteria.live.proto.Relation.GetRecommendAnchorReq
import com.evteria.live.proto.Relation.GetRecommendAnchorRsp
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal object RecommendAnchorSubscriber : ObservableOnSubscribe<GetRecommendAnchorRsp> {

    override fun subscribe(subscriber: ObservableEmitter<GetRecommendAnchorRsp>) {
        var rsp: GetRecommendAnchorRsp
        try {
            val req = PacketData()

            req.setCommand("zhibo.relation.recommendAnchor")
            val reqBuilder = GetRecommendAnchorReq.Builder()
            // No fields are set, so the request body is the serialized empty message.
            req.setData(reqBuilder.build().toByteArray())
            val rspData = PacketSender.getInstance().sendSync(req, 10000)
            rsp = GetRecommendAnchorRsp.parseFrom(rspData.data)
            if (rsp != null && rsp.retCode == 0) {
                subscriber.onNext(rsp)
            } else {
                subscriber.onError(Exception("COMMAND_RECOMMEND_ANCHOR 返回异常"))
            }
        } catch (e: Exception) {
            subscriber.onError(Exception(e))
        }

        subscriber.onComplete()
    }
}

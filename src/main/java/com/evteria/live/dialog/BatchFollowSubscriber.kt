/*
 * Sends one blocking batch-follow request for the logged-in account and a list of target ids, then
 * hands the parsed reply to an RxJava emitter. The call blocks the subscribing thread until a
 * reply arrives. A reply counts as success only when its retCode is 0, and any exception thrown
 * along the way is wrapped and reported as an error.
 */
package com.evteria.live.dialog

import com.mi.live.data.account.AccountManager2
import com.mi.live.data.milink.PacketSender
import com.mi.milink.sdk.aidl.PacketData
import com.evteria.live.proto.Relation.BatchFollowReq
import com.evteria.live.proto.Relation.BatchFollowRsp
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class BatchFollowSubscriber(private val userIds: ArrayList<Long>) : ObservableOnSubscribe<BatchFollowRsp> {

    override fun subscribe(subscriber: ObservableEmitter<BatchFollowRsp>) {
        var rsp: BatchFollowRsp
        try {
            val req = PacketData()

            req.setCommand("zhibo.relation.batchFollow")
            val reqBuilder = BatchFollowReq.Builder()
            reqBuilder.setUserId(AccountManager2.getInstance().uuidAsLong)
            // The whole list goes out in a single request, so an empty list still sends a request
            // with no targets.
            reqBuilder.addAllTargetId(userIds)
            req.setData(reqBuilder.build().toByteArray())
            val rspData = PacketSender.getInstance().sendSync(req, 10000)
            rsp = BatchFollowRsp.parseFrom(rspData.data)
            // A non-zero retCode is reported downstream as an error, not as a value.
            if (rsp != null && rsp.retCode == 0) {
                subscriber.onNext(rsp)
            } else {
                subscriber.onError(Exception("COMMAND_BATCH_FOLLOW 返回异常"))
            }
        } catch (e: Exception) {
            subscriber.onError(Exception(e))
        }

        subscriber.onComplete()
    }
}

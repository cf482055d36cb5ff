/*
 * Performs a blocking request for one page of recommend cards and emits the parsed response to the
 * Observable subscriber. The page starts at the given offset and holds at most
 * BalanceListView.PAGE_OFFSET entries. Because sendSync blocks, the Observable built from this
 * should be subscribed on a background scheduler.
 */
package com.evteria.live.pay.view

import com.mi.milink.sdk.aidl.PacketData
import com.mi.live.data.account.AccountManager2
import com.mi.live.data.milink.PacketSender
import com.evteria.live.proto.Gift.GetRecommendCardC2sReq
import com.evteria.live.proto.Gift.GetRecommendCardC2sRsp
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class RecommendCardSingle(private val offset: Int) : ObservableOnSubscribe<GetRecommendCardC2sRsp> {
    override fun subscribe(subscriber: ObservableEmitter<GetRecommendCardC2sRsp>) {
        try {
            val response = PacketSender.getInstance().sendSync(PacketData().apply {
                command = "zhibo.scoremall.getrecommendcardstatus"
                data = GetRecommendCardC2sReq.Builder().setUuid(AccountManager2.getInstance().uuidAsLong)
                        .setOffset(offset).setLimit(BalanceListView.PAGE_OFFSET)
                        .build().toByteArray()
            })
            // A send or parse failure is caught below and reported through onError instead of
            // onNext.
            subscriber.onNext(GetRecommendCardC2sRsp.parseFrom(response.data))
        } catch (e: Exception) {
            e.printStackTrace()
            subscriber.onError(e)
        }
        subscriber.onComplete()
    }
}

/*
 * Fetches the short-video gift list over a synchronous packet call and stores the advertised gift
 * icon and name on the parent's view model. It then maps the returned gift ids onto cached gift
 * definitions. It throws when there is no reply, the return code is non-zero, the id list is
 * empty, or the first gift is missing from the cache; in that last case it starts a gift list
 * refresh first.
 */
package com.evteria.live.shortvideo.model

import com.common.log.MyLog
import com.mi.live.data.account.AccountManager2
import com.mi.live.data.milink.PacketSender
import com.mi.live.data.api.LiveApi
import com.mi.milink.sdk.aidl.PacketData
import com.evteria.live.gift.play.GiftManager
import com.evteria.live.proto.Gift.GetVideoGiftListReq
import com.evteria.live.proto.Gift.GetVideoGiftListRsp

class VideoGiftRequestLambda(val parent: VideoGiftListLambda) : suspend () -> ArrayList<ShortVideoGiftWrapper> {

        override suspend fun invoke(): ArrayList<ShortVideoGiftWrapper> {
            val sender = PacketSender.getInstance()
            val packetData = PacketData()
            val req = GetVideoGiftListReq.Builder()
                .setUuid(AccountManager2.getInstance().uuidAsLong)
                .build()
            MyLog.v("CoroutineScopeViewModel", " getVideoGiftList request ： $req")
            packetData.data = req.toByteArray()
            packetData.command = LiveApi.videoGiftListApi
            // Waits synchronously with a timeout argument of 10 * 1000. A null reply or null
            // payload counts as failure.
            val res = sender.sendSync(packetData, 10 * 1000)
            if (res == null || res.data == null) {
                throw Exception("短视频礼物列表拉取失败")
            }
            val response = GetVideoGiftListRsp.parseFrom(res.data)
            MyLog.v("CoroutineScopeViewModel", "getVideoGiftList ret Code : " + response.retCode)
            MyLog.v("CoroutineScopeViewModel", "getVideoGiftList ret  : " + response.giftIdsList.toString())
            if (response.retCode != 0 || response.giftIds.size == 0) {
                throw Exception("短视频礼物列表拉取失败")
            }
            // The icon and name are stored before the cache check, so they stay set even if the
            // call throws below.
            ShortVideoListVM.setGiftMallIconOf(parent.viewModel, response.showGiftPicUrl)
            ShortVideoListVM.setGiftNameOf(parent.viewModel, response.showGiftName)
            // Only the first id is checked against the cache, and a miss there triggers a refresh
            // and aborts.
            val giftId = response.giftIds[0].giftId
            val gift = GiftManager.findGiftById(giftId)
            if (gift == null) {
                // 更新礼物列表
                GiftManager.refreshGiftList()
                throw Exception("短视频礼物正在更新")
            }
            val giftList = ArrayList<ShortVideoGiftWrapper>()
            // Ids without a cached gift are dropped, and only the first response entry gets the
            // true flag; for example, ids [5, 7] give flags true, false.
            for (list in response.giftIds.withIndex()) {
                val gift = GiftManager.getGiftListCache().firstOrNull {
                    it.getGiftId() == list.value.giftId
                }
                if (gift != null) {
                    giftList.add(ShortVideoGiftWrapper(list.value.giftId, gift, list.value.gear, list.index == 0))
                }
            }
            return giftList
        }
}

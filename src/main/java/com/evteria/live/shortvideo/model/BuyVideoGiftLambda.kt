/*
 * Buys the gift currently selected for a short video and returns the server's reply, as a suspend
 * lambda that takes no arguments. It reads the selection from the view model's gift list and
 * builds a BuyGiftReq with the current account's id and token. It sends the request as a packet
 * with a timeout argument of 10000, records a tracking event, then parses the reply. A non-zero
 * return code becomes a GiftException. On success it updates the user's diamond balances and posts
 * the bought gift item on the default EventBus before returning the reply.
 */
package com.evteria.live.shortvideo.model

import com.mi.live.data.account.AccountManager2
import com.mi.live.data.account.MyUserInfoManager
import com.mi.live.data.api.LiveApi
import com.mi.live.data.milink.PacketSender
import com.common.log.Logger
import com.mi.milink.sdk.aidl.PacketData
import com.evteria.live.gift.exception.GiftException
import com.evteria.live.gift.play.GiftManager
import com.evteria.live.proto.Gift.BuyGiftReq
import com.evteria.live.proto.Gift.BuyGiftRsp
import com.evteria.live.proto.Gift.BuyGiftSource
import com.evteria.live.proto.Gift.Platform
import com.evteria.live.recharge.wallet.ReceiptValidator
import com.evteria.live.statistics.event.params.TrackParams
import com.xiaomi.businesslib.statistic.TrackController
import org.greenrobot.eventbus.EventBus

/**
 * Buys a gift for a short video synchronously and returns the server response.
 */
internal class BuyVideoGiftLambda(private val viewModel: ShortVideoListVM, private val receiverId: Long, private val videoId: String): suspend () -> BuyGiftRsp {
    override suspend fun invoke(): BuyGiftRsp {
        val userAccountManager = AccountManager2.getInstance()
        // The gift bought is the one selected in the gift mall.
        val giftInfo = viewModel.videoGiftList.value?.firstOrNull { it.isSelected } ?: throw GiftException("礼物购买失败")
        // The request carries the video id and an empty room id, and gift cards are never used on
        // this path.
        val req = BuyGiftReq.Builder()
                .setUserId(userAccountManager.uuidAsLong)
                .setReceiverId(receiverId)
                .setTimestamp(System.currentTimeMillis())
                .setGiftCount(giftInfo.count)
                .setUseGiftCard(false)
                .setRoomId("")
                .setGiftId(giftInfo.giftId)
                .setVideoId(videoId)
                .setAccessToken(userAccountManager.passToken)
                .setSource(BuyGiftSource.SMALL_VIDEO.value)
                .setPlatform(Platform.ANDROID)
                .build()
        val packetData = PacketData()
        packetData.command = LiveApi.buyVideoGiftApi
        packetData.data = req.toByteArray()
        packetData.needCached = false

        Logger.logDebugTagged(GiftManager.TAG, "bugGiftSync request:$req")
        // The call passes a timeout of 10000, and the data bytes of its reply are parsed below.
        val data = PacketSender.getInstance().sendSync(packetData, 10000)
        // The event is tracked as soon as the send returns and before the reply is checked, so
        // failed purchases are recorded too.
        TrackController.trackCustom(
                "shortvideo_reward",
                TrackParams()
                        .putString("video_id", videoId)
                        .putString("anchor_id", receiverId.toString())
                        .putString("gift_type", giftInfo.giftId.toString())
                        .putString("amount", giftInfo.count.toString())
        )

        val rsp = BuyGiftRsp.parseFrom(data.data) ?: throw Exception("礼物购买失败")
        // Any code other than 0 is a failure. For example, retCode 11010 is rethrown with code
        // 11014 and its own message. Any other failure keeps its code and uses retMsg, or the
        // generic failure text when retMsg is empty.
        if (rsp.retCode == null || rsp.retCode != 0) {
            if (rsp.retCode != null && rsp.retCode == 11010) {
                throw GiftException(11014, "余额不足")
            }
            throw GiftException(
                    rsp.retCode,
                    if (ReceiptValidator.isEmpty(rsp.retMsg)) "礼物购买失败" else rsp.retMsg)
        }

        Logger.logDebugTagged(GiftManager.TAG, "bugGiftSync response:" + rsp)
        // Both balances come from the reply, so the cached user info shows the server's counts
        // after the purchase.
        MyUserInfoManager.getInstance().setDiamondAndVirtualDiamond(rsp.usableGemCnt, rsp.usableVirtualGemCnt)

        // The gift item is posted only after a successful return code, so subscribers see
        // completed purchases only.
        EventBus.getDefault().post(giftInfo)

        return rsp

    }
}

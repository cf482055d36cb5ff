/*
 * Pulls one page of up to 30 replay messages for a video through a blocking packet call, using the
 * view model's pagerIndex as the offset. A null reply or a nonzero return code throws an
 * exception. After a code error, or when no more pages remain, the view model's pull parameters
 * are reset; otherwise the offset moves forward by 30.
 */
package com.evteria.live.shortvideo.model

import com.common.log.Logger
import com.mi.live.data.account.AccountManager2
import com.mi.live.data.milink.PacketSender
import com.mi.live.data.api.LiveApi
import com.mi.milink.sdk.aidl.PacketData
import com.evteria.live.proto.LiveMessage.Message
import com.evteria.live.proto.LiveMessage.VideoReplayMessageV2Request
import com.evteria.live.proto.LiveMessage.VideoReplayMessageV2Response

class FetchVideoMessagesLambda(private val parent: PullVideoMessageLambda) {

  operator fun invoke():List<Message>{
    val accountManager = AccountManager2.getInstance()
    val service = PacketSender.getInstance()

    val data = PacketData()
    val req = VideoReplayMessageV2Request.Builder()
      .setLimit(30)
      .setOffset(parent.viewModel.pagerIndex)
      .setVideoId(parent.videoId)
      .setUuid(accountManager.uuidAsLong)
      .build()

    Logger.logInfo("CoroutineScopeViewModel pullVideoMessage requeset : ${req.toString()}")
    data.data = req.toByteArray()
    data.command = LiveApi.videoMsgPullApi
    // Blocks the calling thread until a reply arrives or the 10*1000 timeout runs out, which is
    // why PullVideoMessageLambda calls this on the IO dispatcher.
    val packetData = service.sendSync(data, 10*1000)
    if (packetData == null) {
      Logger.logWarnTagged("CoroutineScopeViewModel", "pullVideoMessage failed,packetdata is null")
      throw Exception("短视频弹幕拉取失败")
    }

    val rsp = VideoReplayMessageV2Response.parseFrom(packetData.data)
    Logger.logInfo("CoroutineScopeViewModel pullVideoMessage rsp : ${rsp.toString()}")
    if (0 != rsp.retCode) {
      parent.viewModel.resetPullVideoMessageParams()
      throw Exception(rsp.errorMsg)
    }

    if (rsp.hasMore) {
      // Example: an offset of 0 with more pages becomes 30, so the next call sends offset 30,
      // which matches the limit of 30.
      parent.viewModel.pagerIndex += 30
    } else {
      parent.viewModel.resetPullVideoMessageParams()
    }
    Logger.logWarnTagged("CoroutineScopeViewModel", "pullVideoMessage  is $rsp")

    return rsp.videoMessagesList
  }

}

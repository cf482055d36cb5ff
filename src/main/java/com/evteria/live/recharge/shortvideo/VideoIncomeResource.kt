/*
 * Fetches one page of video income details from the server for the current account, defined by
 * limit, type and offset. The base resource calls fetchDataFromRemote, which builds the request,
 * sends it synchronously and parses the reply. It reads errCode from that reply.
 */
package com.evteria.live.recharge.shortvideo

import com.mi.live.data.account.AccountManager2
import com.mi.live.data.milink.PacketSender
import com.mi.live.data.api.LiveApi
import com.mi.milink.sdk.aidl.PacketData
import com.evteria.live.proto.shortvideos.GetVideoIncomeDetailReq
import com.evteria.live.proto.shortvideos.GetVideoIncomeDetailRsp
import com.xiaomi.http.SimpleNetworkBoundResource

/**
 * <p> 短视频数据 IO操作
 */
class VideoIncomeResource(val limit: Int, val type: Int, val offset: Int) : SimpleNetworkBoundResource<GetVideoIncomeDetailRsp>() {

    override fun fetchDataFromRemote(): GetVideoIncomeDetailRsp? = requestIncomeDetail()

    override fun errCode(responseType: GetVideoIncomeDetailRsp): Int {
        // A missing return code counts as 0.
        return responseType.retCode ?: 0
    }

    private fun requestIncomeDetail(): GetVideoIncomeDetailRsp? {
        val req = GetVideoIncomeDetailReq.Builder()
                .setLimit(limit)
                .setType(type)
                .setOffset(offset)
                .setUuid(AccountManager2.getInstance().uuidAsLong)
                .build()
        val packetData = PacketData()
        packetData.command = LiveApi.videoIncomeDetailApi
        packetData.data = req.toByteArray()
        // This call blocks the calling thread until a reply arrives or the 10000 timeout passes.
        val response = PacketSender.getInstance().sendSync(packetData, 10000)
        return when (response) {
            // A null reply, such as after a timeout, yields a null response and not a parse
            // attempt.
            null -> null
            else -> GetVideoIncomeDetailRsp.parseFrom(response.data)
        }
    }
}

/*
 * Loads the current user's video income records through a blocking packet request. The parsed
 * response goes to the simple bound resource, which reads the result code through errCode.
 */
package com.evteria.live.recharge.shortvideo

import com.mi.live.data.account.AccountManager2
import com.mi.live.data.milink.PacketSender
import com.mi.live.data.api.LiveApi
import com.mi.milink.sdk.aidl.PacketData
import com.evteria.live.proto.shortvideos.QueryVideoIncomeRecordReq
import com.evteria.live.proto.shortvideos.QueryVideoIncomeRecordRsp
import com.xiaomi.http.SimpleNetworkBoundResource

class VideoIncomeNetworkResource : SimpleNetworkBoundResource<QueryVideoIncomeRecordRsp>() {

    override fun errCode(responseType: QueryVideoIncomeRecordRsp): Int = responseType.retCode

    override fun fetchDataFromRemote(): QueryVideoIncomeRecordRsp? =
            this.requestIncomeRecord()

    /**
     * Builds the request from the account's numeric uuid, sends it synchronously with a timeout of
     * 10 * 1000, and parses the reply.
     */
    private fun requestIncomeRecord(): QueryVideoIncomeRecordRsp? {
        val req = QueryVideoIncomeRecordReq.Builder()
                .setUuid(AccountManager2.getInstance().uuidAsLong)
                .build()

        val packetData = PacketData()
        packetData.command = LiveApi.videoIncomeRecordApi
        packetData.data = req.toByteArray()

        val response = PacketSender.getInstance().sendSync(packetData, 10 * 1000)

        var rsp: QueryVideoIncomeRecordRsp? = null
        // If no response arrives, this returns null instead of throwing, while a payload that
        // fails to parse makes parseFrom throw.
        if (response != null) {
            rsp = QueryVideoIncomeRecordRsp.parseFrom(response.data)
        }

        return rsp
    }
}

/*
 * Describes one server call that fetches the logout check list for a uuid. fillPacketData fills
 * the outgoing packet with a command name and the encoded request. parse turns the reply bytes
 * back into a response for AbstractMilinkNetworkBoundResource.
 */
package com.evteria.live.logout

import com.mi.milink.sdk.aidl.PacketData
import com.evteria.live.proto.logout.AccountLogoutCheckListReq
import com.evteria.live.proto.logout.AccountLogoutCheckListRsp
import com.evteria.live.utils.AbstractMilinkNetworkBoundResource

class CheckCanLogoutResource(private val uuid: Long) : AbstractMilinkNetworkBoundResource<AccountLogoutCheckListRsp>() {

    override fun fillPacketData(packetData: PacketData) {

        val req = AccountLogoutCheckListReq.Builder()
                .setUuid(uuid)
                .build()

        // The command string picks the server operation, and the payload is the serialized
        // request.
        packetData.command = "zhibo.account.getaccountlogoutchecklist"
        packetData.data = req.toByteArray()
    }

    override fun parse(datas: ByteArray): AccountLogoutCheckListRsp {
        // The bytes are decoded as-is; the response fields are not checked here.
        val rsp = AccountLogoutCheckListRsp.parseFrom(datas)
        return rsp
    }
}

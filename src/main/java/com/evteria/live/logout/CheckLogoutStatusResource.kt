/*
 * Describes one server call that asks for the logout status of a zuid. fillPacketData fills the
 * outgoing packet with a command name and the encoded request. parse turns the reply bytes back
 * into a response for AbstractMilinkNetworkBoundResource.
 */
package com.evteria.live.logout

import com.mi.milink.sdk.aidl.PacketData
import com.evteria.live.proto.logout.CheckAccountLogoutStatusReq
import com.evteria.live.proto.logout.CheckAccountLogoutStatusRsp
import com.evteria.live.utils.AbstractMilinkNetworkBoundResource

class CheckLogoutStatusResource(private val zuid: Long) : AbstractMilinkNetworkBoundResource<CheckAccountLogoutStatusRsp>() {

    override fun fillPacketData(packetData: PacketData) {

        val req = CheckAccountLogoutStatusReq.Builder()
                .setZuid(zuid)
                .build()

        // The command string picks the server operation, and the payload is the serialized
        // request.
        packetData.command = "zhibo.account.getaccountlogoutstatus"
        packetData.data = req.toByteArray()
    }

    override fun parse(datas: ByteArray): CheckAccountLogoutStatusRsp {
        // The bytes are decoded as-is; the response fields are not checked here.
        val rsp = CheckAccountLogoutStatusRsp.parseFrom(datas)
        return rsp
    }
}

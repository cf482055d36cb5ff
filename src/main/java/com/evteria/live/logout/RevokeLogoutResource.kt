/*
 * Request resource that asks over Milink to revoke an account logout for the given uuid.
 * fillPacketData sets the command and the encoded request, and parse decodes the
 * RevokeAccountLogoutRsp reply.
 */
package com.evteria.live.logout

import com.mi.milink.sdk.aidl.PacketData
import com.evteria.live.proto.logout.RevokeAccountLogoutReq
import com.evteria.live.proto.logout.RevokeAccountLogoutRsp
import com.evteria.live.utils.AbstractMilinkNetworkBoundResource

class RevokeLogoutResource(val uuid: Long)
    : AbstractMilinkNetworkBoundResource<RevokeAccountLogoutRsp>() {

    override fun parse(datas: ByteArray): RevokeAccountLogoutRsp {
        return RevokeAccountLogoutRsp.parseFrom(datas)
    }

    override fun fillPacketData(packetData: PacketData) {
        val data = RevokeAccountLogoutReq.Builder()
                .setUuid(uuid)
                .build().toByteArray()
        packetData.command = "zhibo.account.revokeaccountlogout"
        packetData.data = data
    }
}

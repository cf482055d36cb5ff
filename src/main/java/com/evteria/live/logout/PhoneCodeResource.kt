/*
 * Describes one authentication call carrying the current account's uuid, a phone number and an
 * authentication type. fillPacketData encodes these into the outgoing packet. parse decodes the
 * reply into a UserAuthenticationResp for AbstractMilinkNetworkBoundResource.
 */
package com.evteria.live.logout

import com.mi.live.data.account.AccountManager2
import com.mi.milink.sdk.aidl.PacketData
import com.evteria.live.proto.Live.AuthenticationTypeEnum
import com.evteria.live.proto.Live.UserAuthenticationReq
import com.evteria.live.proto.Live.UserAuthenticationResp
import com.evteria.live.utils.AbstractMilinkNetworkBoundResource

class PhoneCodeResource(private val phoneNumber: String, private val type: AuthenticationTypeEnum) : AbstractMilinkNetworkBoundResource<UserAuthenticationResp>() {

    override fun fillPacketData(packetData: PacketData) {

        val req = UserAuthenticationReq.Builder()
                .setUuid(AccountManager2.getInstance().uuidAsLong)
                .setPhoneNumber(phoneNumber)
                .setType(type)
                .build()

        // The same command serves every authentication type; the type field inside the request
        // tells them apart.
        packetData.command = "zhibo.live.authentication"
        packetData.data = req.toByteArray()
    }

    override fun parse(datas: ByteArray): UserAuthenticationResp {
        val resp = UserAuthenticationResp.parseFrom(datas)
        return resp
    }
}

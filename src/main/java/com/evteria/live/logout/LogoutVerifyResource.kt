/*
 * Builds and parses the final logout-verification request sent over Milink. fillPacketData encodes
 * type, phone, key and uuid with lastStep set to true, and parse decodes the
 * AccountLogoutVerifyRsp bytes.
 */
package com.evteria.live.logout

import com.common.utils.ServiceLocator
import com.mi.milink.sdk.aidl.PacketData
import com.evteria.live.proto.logout.AccountLogoutVerifyReq
import com.evteria.live.proto.logout.AccountLogoutVerifyRsp
import com.evteria.live.utils.AbstractMilinkNetworkBoundResource

class LogoutVerifyResource(val type: Int, val phone: String?, val key: String?, val uuid: Long)
    : AbstractMilinkNetworkBoundResource<AccountLogoutVerifyRsp>() {
    override fun parse(datas: ByteArray): AccountLogoutVerifyRsp {
        return AccountLogoutVerifyRsp.parseFrom(datas)
    }

    override fun fillPacketData(packetData: PacketData) {
        // For type 2 the key is sent as the uppercased hash from the screen utils rather than as
        // given; every other type sends the key unchanged.
        val key = if (type == 2) ServiceLocator.getScreenUtils().hash(key).toUpperCase() else key
        val data = AccountLogoutVerifyReq.Builder()
                .setType(type)
                .setPhone(phone)
                .setKey(key)
                .setLastStep(true)
                .setUuid(uuid)
                .build().toByteArray()
        packetData.command = "zhibo.account.accountlogoutverify"
        packetData.data = data
    }
}

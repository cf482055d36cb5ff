/*
 * Fetches the VIP customer-service bar tabs for the current account with a synchronous, uncached
 * request that passes a 10-second timeout. It returns the tab list from the parsed reply, or null
 * when no usable reply arrives.
 */
package com.evteria.live.message;

import com.mi.live.data.account.AccountManager2;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.LiveMessage.GetVipCustomerServiceBarRequest;
import com.evteria.live.proto.LiveMessage.GetVipCustomerServiceBarResponse;
import com.evteria.live.proto.LiveMessage.VipCustomerServiceTab;

import java.util.List;

public class VipServiceBarFetcher {
    public static List<VipCustomerServiceTab> getVipCustomerServiceTabs() {

        GetVipCustomerServiceBarRequest request = new GetVipCustomerServiceBarRequest.Builder()
                .setFrom(AccountManager2.getInstance().getUuidAsLong()).build();
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.get.vipservicebar");
        packetData.setData(request.toByteArray());
        packetData.setNeedCached(false);
        PacketData responseData = com.mi.live.data.milink.PacketSender.getInstance().sendSync(packetData, 10 * 1000);
        try {
            // A null reply makes getData throw, and that exception, like any parse error, is
            // caught silently. So callers must check for null rather than rely on an empty list.
            GetVipCustomerServiceBarResponse resp = GetVipCustomerServiceBarResponse.parseFrom(responseData.getData());
            return resp.getBar().getTabList();
        } catch (Exception e) {
        }
        return null;
    }
}

/*
 * Builds a ProfitRecordRequest from the user id, year, month, sign state and category, and encodes
 * it into a packet for the profit list command. PacketSender sends it synchronously with a
 * 10-second timeout. The reply is parsed and wrapped in a ProfitRecord only when its retCode is 0;
 * every failure path logs and returns null.
 */
package com.evteria.live.income.records.presenter;

import com.common.log.Logger;
import com.evteria.live.income.records.model.ProfitRecord;
import com.evteria.live.proto.Pay.ProfitRecordRequest;
import com.evteria.live.proto.Pay.ProfitRecordResponse;
import com.mi.live.data.api.LiveApi;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;

/**
 * 月收益明细的数据来源：按年、月向服务端查询收益列表。
 */
public class ProfitRecordRepository {
    private static final String TAG = "ProfitRecordRepository";
    /**
     * 10 seconds, in milliseconds, as sendSync takes it.
     */
    private static final int TIMEOUT = 10 * 1000;

    /**
     * Runs the query synchronously; returns null when there is no response, it cannot be parsed or
     * its retCode is not 0. sign tells whether the user is signed (1) or not (0); category picks
     * the kind of earnings.
     */
    public ProfitRecord getProfitRecord(long uuid, int year, int month, int sign, int category) {
        ProfitRecordRequest request = new ProfitRecordRequest.Builder()
                .setUuid(uuid)
                .setYear(year)
                .setMonth(month)
                .setSign(sign)
                .setCategory(category)
                .build();
        PacketData data = new PacketData();
        data.setCommand(LiveApi.profitListApi);
        data.setData(request.encode());
        PacketData result = PacketSender.getInstance().sendSync(data, TIMEOUT);
        // No packet or no payload means nothing to parse, so the call fails before parsing.
        if (result == null || result.getData() == null) {
            Logger.logWarnTagged(TAG, "getProfitRecord failed, no response");
            return null;
        }
        try {
            ProfitRecordResponse rsp = ProfitRecordResponse.parseFrom(result.getData());
            // retCode is a boxed value and may be absent; an absent code counts as failure, like
            // any nonzero one.
            if (rsp == null || rsp.getRetCode() == null || rsp.getRetCode() != 0) {
                Logger.logWarnTagged(TAG, "getProfitRecord failed, rsp:" + rsp);
                return null;
            }
            return new ProfitRecord(rsp);
        } catch (Exception e) {
            Logger.logThrowable(TAG, e);
            return null;
        }
    }
}

/*
 * Sends the server a report of whether a dialog, identified by its id, is already open, and logs
 * the outcome. The request is encoded as a protobuf packet and sent with sendSync, whose reply
 * comes back as the return value, so the caller waits. Every failure is logged and the method
 * returns normally: null reply, parse error, null message or nonzero return code.
 */
package com.evteria.live.presenter;

import com.common.log.Logger;
import com.common.mvp.BasePresenter;
import com.mi.milink.sdk.aidl.PacketData;
import com.mi.live.data.milink.PacketSender;
import com.evteria.live.proto.LiveMessage.ReportOpenDialogStatusReq;
import com.evteria.live.proto.LiveMessage.ReportOpenDialogStatusRsp;

import java.io.IOException;

public class OpenDialogStatusReporter extends BasePresenter {
    public void reportDialogStatus(long dialogId, boolean alreadyOpen) {

        ReportOpenDialogStatusReq req = new ReportOpenDialogStatusReq.Builder()
                .setDialogId(dialogId)
                .setAlreadyOpen(alreadyOpen)
                .build();

        PacketData data = new PacketData();
        // This command string selects the server-side handler for the packet.
        data.setCommand("zhibo.kefuService.reportOpenDialogStatus");
        data.setData(req.toByteArray());
        PacketData rspData = PacketSender.getInstance().sendSync(data);

        // A null reply is logged and the method returns without parsing.
        if (rspData == null) {
            Logger.logErrorTagged(tag, "rspData==null");
            return;
        }

        try {
            // parseFrom throws IOException on bytes it cannot decode, which the catch below
            // handles.
            ReportOpenDialogStatusRsp rsp = ReportOpenDialogStatusRsp.parseFrom(rspData.getData());

            if (rsp == null) {
                Logger.logErrorTagged(tag, "rsp==null");
                return;
            }

            // A nonzero return code counts as failure and is only logged.
            if (rsp.getRetCode() != 0) {
                Logger.logErrorTagged(tag, "rsp ret code=" + rsp.getRetCode());
                return;
            }

            Logger.logWarnTagged(tag, "report to server result=" + rsp.getMsg());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

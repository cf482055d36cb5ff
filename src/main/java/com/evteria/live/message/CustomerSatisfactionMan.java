/*
 * Singleton push listener for customer-service evaluation requests, registered for one command. It
 * parses the packet into a CustomerSatisfactionMsg and, if the chat screen is active, opens the
 * message's URL in a bottom web view over the top activity. Whether the page opened is reported
 * per dialog through a reporter created on first use.
 */
package com.evteria.live.message;

import android.app.Activity;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.milink.push.PushRegistry;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.activity.BottomWebViewActivity;
import com.evteria.live.communication.chat.common.ui.activity.ChatMessageActivity;
import com.evteria.live.presenter.OpenDialogStatusReporter;
import com.evteria.live.proto.LiveMessage.CustomerSatisfactionMsg;

import java.io.IOException;

public class CustomerSatisfactionMan implements PushRegistry.PacketListener {
    /**
     * Created eagerly when the class loads; the private constructor keeps this the only instance.
     */
    private static CustomerSatisfactionMan instance = new CustomerSatisfactionMan();

    private OpenDialogStatusReporter presenter;

    private CustomerSatisfactionMan() {
    }


    public static CustomerSatisfactionMan getInstance() {
        return instance;
    }

    @Override
    public boolean processPacketData(PacketData data) {
        if (data == null) {
            Logger.logWarnTagged("CustomerSatisfactionMan", "data is null");
            return false;
        }
        String cmd = data.getCommand();
        Logger.logVerboseTagged("CustomerSatisfactionMan", "cmd=" + cmd);
        switch (cmd) {
            case "zhibo.kefu.reqUserEvaluation":
                handleEvaluationRequest(data);
                break;
            default:
                break;
        }
        // Returns true for every non-null packet, including commands with no case here; only a
        // null packet yields false.
        return true;
    }

    @Override
    public String[] getCommands() {
        // Must match the command string in the switch in processPacketData, or registered packets
        // are ignored.
        return new String[]{"zhibo.kefu.reqUserEvaluation"};
    }

    private void handleEvaluationRequest(PacketData data) {
        try {
            CustomerSatisfactionMsg msg = CustomerSatisfactionMsg.parseFrom(data.getData());
            // Created on the first request and reused for later ones.
            if (presenter == null) {
                presenter = new OpenDialogStatusReporter();
            }
            if (msg != null) {
                if (ChatMessageActivity.isChatActive()) {
                    Logger.logWarnTagged("CustomerSatisfactionMan", "open url=" + msg.getUrl());
                    Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
                    // Opening needs both a URL and a top activity; if either is missing, the
                    // dialog is reported as not opened.
                    if (msg.getUrl() != null && activity != null) {
                        Logger.logWarnTagged("CustomerSatisfactionMan", "open web success");
                        BottomWebViewActivity.start(activity, msg.getUrl(), ServiceLocator.getDisplayInfo().getScreenHeight());
                        presenter.reportDialogStatus(msg.getDialogId(),true);
                    } else {
                        Logger.logWarnTagged("CustomerSatisfactionMan", "open web fail");
                        presenter.reportDialogStatus(msg.getDialogId(),false);
                    }
                }else{
                    // When the chat screen is not active, no page is shown and the dialog is
                    // reported as failed.
                    Logger.logWarnTagged("CustomerSatisfactionMan", "chat dialog is shutdown open fail");
                    presenter.reportDialogStatus(msg.getDialogId(),false);
                }

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}

/*
 * Models the notification that a group was disbanded. Its body is parsed from a DisbandGroupNotify
 * message into the common fields, where the handler fills the candidate fields. The summary text
 * is built from the group name. It keeps no fields of its own, so its JSON form is empty.
 */
package com.mi.live.data.sixingroup.model.notification;

import com.common.utils.ServiceLocator;
import com.mi.live.data.R;
import com.evteria.live.proto.GroupNotification.DisbandGroupNotify;

import java.io.IOException;

import org.json.JSONObject;

public class GroupDisbandNotifyModel extends GroupNotifyBaseModel {


    public GroupDisbandNotifyModel() {
    }

    @Override
    protected void fillMsgBrief() {
        // A sence of 1 uses the vfans wording; every other sence uses the regular group wording.
        if (sence != 1) {
            msgBrief = ServiceLocator.getApplication().getResources().getString(R.string.notify_disband_group, groupName);
        } else {
            msgBrief = ServiceLocator.getApplication().getResources().getString(R.string.vfans_notify_disband_group, groupName);
        }
    }

    /**
     * On a parse failure the error is printed and all fields keep their earlier values.
     */
    @Override
    protected void loadNotifyInfoInernal(byte[] body) {
        try {
            DisbandGroupNotify pkt = DisbandGroupNotify.parseFrom(body);
            this.candidate = pkt.getHandler();
            this.candidateName = pkt.getHandlerName();
            this.groupId = pkt.getFgId();
            this.groupOwner = pkt.getFgOwner();
            this.groupName = pkt.getGroupName();
            this.groupIcon = pkt.getGroupIcon();
            this.ts = pkt.getTs();
            this.msg = pkt.getMsg();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an empty object, since every field of this model already has its own column in the
     * stored row.
     */
    @Override
    public JSONObject toJson() {
        return new JSONObject();
    }

    @Override
    public void loadFromJson(JSONObject jsonObj) {

    }
}

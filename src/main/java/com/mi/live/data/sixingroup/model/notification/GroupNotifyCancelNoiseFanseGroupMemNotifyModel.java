/*
 * Models the notification that a member's gag in a group was lifted. It parses a
 * CancelNoiseFansGroupMemNotify body into the common fields plus a handler id and name. Those two
 * handler fields are all it saves to JSON. The summary text depends on whether the viewer is the
 * affected member and whether the handler is the group owner.
 */
package com.mi.live.data.sixingroup.model.notification;

import android.text.TextUtils;

import com.common.utils.ServiceLocator;
import com.mi.live.data.R;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.proto.GroupNotification.CancelNoiseFansGroupMemNotify;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupNotifyCancelNoiseFanseGroupMemNotifyModel extends GroupNotifyBaseModel {
    long handler;         //发起解除禁言的人
    String handlerName;  //发起解除禁言的人的名字

    public GroupNotifyCancelNoiseFanseGroupMemNotifyModel() {
    }

    @Override
    protected void fillMsgBrief() {
        // An empty handler name becomes the handler id as text, for example 123 gives "123". This
        // overwrites the field, so a later toJson saves the id text.
        if (TextUtils.isEmpty(handlerName)) {
            handlerName = String.valueOf(handler);
        }
        // When the viewer is the un-gagged member, the brief names the handler's role. That role
        // is owner when the handler is the group owner and manager otherwise, using vfans wording
        // when sence is 1. Other viewers see the handler's name and the member's name instead.
        if (this.candidate == MyUserInfoManager.getInstance().getUid()) {
            if (handler != groupOwner) {
                String identity = "";
                if (sence == 1) {
                    identity = ServiceLocator.getApplication().getResources().getString(R.string.vfans_admin_or_deput_admin);
                } else {
                    identity = ServiceLocator.getApplication().getResources().getString(R.string.group_manager);
                }
                msgBrief = ServiceLocator.getApplication().getResources().getString(R.string.notify_cancel_gag, identity, groupName);
            } else {
                String identity = "";
                if (sence == 1) {
                    identity = ServiceLocator.getApplication().getResources().getString(R.string.vfans_owner);
                } else {
                    identity = ServiceLocator.getApplication().getResources().getString(R.string.group_owner);
                }
                msgBrief = ServiceLocator.getApplication().getResources().getString(R.string.notify_cancel_gag, identity, groupName);
            }
        } else {
            msgBrief = ServiceLocator.getApplication().getResources().getString(R.string.notify_manager_cancle_gag_someone, handlerName, candidateName);
        }
    }

    @Override
    protected void loadNotifyInfoInernal(byte[] body) {
        try {
            CancelNoiseFansGroupMemNotify pkt = CancelNoiseFansGroupMemNotify.parseFrom(body);
            // The member whose gag was lifted is stored in the common candidate fields.
            this.candidate = pkt.getMember();
            this.candidateName = pkt.getCandiName();
            this.candidateTs = pkt.getCandiHeadTs();
            this.handler = pkt.getHandler();
            this.handlerName = pkt.getHandlerName();
            this.groupId = pkt.getFgId();
            this.groupOwner = pkt.getFgOwner();
            this.groupName = pkt.getGroupName();
            this.groupOwnerTs = pkt.getFgOwnerHeadTs();
            this.groupIcon = pkt.getGroupIcon();
            this.ts = pkt.getTs();
            this.msg = pkt.getMsg();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Missing keys give handler 0 and an empty handlerName; fillMsgBrief later turns that empty
     * name into "0".
     */
    @Override
    public void loadFromJson(JSONObject jsonObj) {
        this.handler = jsonObj.optLong("handler");
        this.handlerName = jsonObj.optString("handlerName");
    }

    @Override
    public JSONObject toJson() {
        JSONObject ret = new JSONObject();
        try {
            ret.put("handler", this.handler);
            ret.put("handlerName", this.handlerName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public long getHandler() {
        return handler;
    }

    public void setHandler(long handler) {
        this.handler = handler;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }
}

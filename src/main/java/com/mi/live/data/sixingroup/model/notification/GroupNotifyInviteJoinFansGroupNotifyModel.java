/*
 * Models an invite-to-fans-group notification. loadNotifyInfoInernal copies the invitee into the
 * inherited candidate fields and keeps the inviter's id and name. fillMsgBrief then builds a fixed
 * Chinese sentence from the two names. Only the inviter pair goes through toJson and loadFromJson.
 */
package com.mi.live.data.sixingroup.model.notification;

import android.text.TextUtils;

import com.evteria.live.proto.GroupNotification.InviteJoinFansGroupNotify;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupNotifyInviteJoinFansGroupNotifyModel extends GroupNotifyBaseModel {
    long inviter;
    String inviterName;

    @Override
    protected void fillMsgBrief() {
        // With no inviter name the id is used instead, so inviter 777 and candidate A give
        // "777将A邀请入群"; candidateName gets no such fallback.
        if (TextUtils.isEmpty(inviterName)) {
            inviterName = String.valueOf(inviter);
        }

        msgBrief = inviterName + "将" + candidateName + "邀请入群";
    }

    @Override
    protected void loadNotifyInfoInernal(byte[] bytes) {
        try {
            // parseFrom runs first, so on a decode failure the IOException is only printed and no
            // field is assigned.
            InviteJoinFansGroupNotify notify = InviteJoinFansGroupNotify.parseFrom(bytes);

            candidate = notify.getInvitee();
            candidateName = notify.getInviteeName();
            candidateTs = notify.getInviteeHeadTs();

            inviter = notify.getInviter();
            inviterName = notify.getInviterName();

            groupId = notify.getFgId();
            groupOwner = notify.getFgOwner();
            groupName = notify.getGroupName();

            ts = notify.getTs();
            msg = notify.getMsg();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadFromJson(JSONObject jsonObject) {
        // Missing keys give 0 and an empty name, which fillMsgBrief then turns into the id text.
        inviter = jsonObject.optLong("inviter");
        inviterName = jsonObject.optString("inviterName");
    }

    @Override
    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("inviter", inviter);
            obj.put("inviterName", inviterName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public long getInviter() {
        return inviter;
    }

    public void setInviter(long inviter) {
        this.inviter = inviter;
    }

    public String getInviterName() {
        return inviterName;
    }

    public void setInviterName(String inviterName) {
        this.inviterName = inviterName;
    }
}

package com.mi.live.data.sixingroup.model.notification;

import android.text.TextUtils;

import com.mi.live.data.account.AccountManager2;
import com.evteria.live.proto.GroupNotification.RemoveFansGroupMemNotify;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Notification that a member was removed from a fans group; the handler is who removed them, the
 * candidate the removed member.
 */
public class GroupNotifyRemoveFansGroupMemNotifyModel extends GroupNotifyBaseModel {
    long handler;
    String handlerName;

    @Override
    protected void fillMsgBrief() {
        // An empty handler name falls back to the numeric id so the brief always names someone.
        if (TextUtils.isEmpty(handlerName)) {
            handlerName = String.valueOf(handler);
        }
        // The brief text is built inline, like the invite brief, so it is not localised.
        if (candidate == AccountManager2.getInstance().getUuidAsLong()) {
            msgBrief = "你已被移出" + groupName;
        } else {
            msgBrief = handlerName + "将" + candidateName + "移出群";
        }
    }

    @Override
    protected void loadNotifyInfoInernal(byte[] bytes) {
        try {
            RemoveFansGroupMemNotify notify = RemoveFansGroupMemNotify.parseFrom(bytes);

            candidate = notify.getCandidate();
            candidateName = notify.getCandiName();
            candidateTs = notify.getCandiHeadTs();

            handler = notify.getHandler();
            handlerName = notify.getHandlerName();

            groupId = notify.getFgId();
            groupOwner = notify.getFgOwner();
            groupName = notify.getGroupName();
            groupIcon = notify.getGroupIcon();
            groupOwnerTs = notify.getFgOwnerHeadTs();

            ts = notify.getTs();
            msg = notify.getMsg();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadFromJson(JSONObject jsonObject) {
        handler = jsonObject.optLong("handler");
        handlerName = jsonObject.optString("handlerName");
    }

    @Override
    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("handler", handler);
            obj.put("handlerName", handlerName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public long getHandler() {
        return handler;
    }

    public String getHandlerName() {
        return handlerName;
    }
}

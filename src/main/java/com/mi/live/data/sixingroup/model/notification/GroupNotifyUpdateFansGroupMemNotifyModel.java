/*
 * Reads a fans-group role-change notification and builds its list brief. loadNotifyInfo parses the
 * wire bytes with the message the scene selects, then fillMsgBrief words the line from handler,
 * candidate and type. The handler and the member's role are this kind's extras: toJson writes them
 * under handler, handlerName, memUuid, memNickname and memType, and loadFromJson reads those keys
 * back. The role object is created with the model, so getVfansGroupMemInfo never returns null,
 * though its role can be null if parsing failed.
 */
package com.mi.live.data.sixingroup.model.notification;

import android.text.TextUtils;

import com.mi.live.data.account.AccountManager2;
import com.evteria.live.proto.VFansComm.GroupMemType;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Notification that a member's role in a fans group changed: 103 made admin, 104 admin role
 * taken away, 106 became a plain member. sence 0 reads the fans-group message, any other sence
 * the vfans one, which also carries the member's new role.
 */
public class GroupNotifyUpdateFansGroupMemNotifyModel extends GroupNotifyBaseModel {
    long handler;
    String handlerName;
    /**
     * Holds the new role; it is only filled from the vfans message, so on sence 0 it keeps its
     * prior values.
     */
    VfansGroupMemInfo vfansGroupMemInfo = new VfansGroupMemInfo();

    @Override
    protected void fillMsgBrief() {
        // This overwrites the field itself, so once the brief is built, the stored and serialised
        // handlerName is the id text, e.g. handler 12345 with no name gives "12345".
        if (TextUtils.isEmpty(handlerName)) {
            handlerName = String.valueOf(handler);
        }
        // The candidate is named as "你" when it is the logged-in user, compared by numeric uuid.
        String who = candidate == AccountManager2.getInstance().getUuidAsLong() ? "你" : candidateName;
        // The brief text is built inline, like the invite brief, so it is not localised.
        switch (notificationType) {
            case 103:
                msgBrief = handlerName + "将" + who + "设为管理员";
                break;
            case 104:
                msgBrief = handlerName + "取消了" + who + "的管理员";
                break;
            // Any type other than 103 and 104 falls here, not only 106.
            default:
                msgBrief = who + "成为" + groupName + "的成员";
                break;
        }
    }

    @Override
    protected void loadNotifyInfoInernal(byte[] bytes) {
        try {
            // A sence other than 0, not just 1, takes the vfans message.
            if (sence == 0) {
                com.evteria.live.proto.GroupNotification.UpdateFansGroupMemNotify notify =
                        com.evteria.live.proto.GroupNotification.UpdateFansGroupMemNotify.parseFrom(bytes);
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
            } else {
                com.evteria.live.proto.VFans.UpdateFansGroupMemNotify notify =
                        com.evteria.live.proto.VFans.UpdateFansGroupMemNotify.parseFrom(bytes);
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
                // The role is copied field by field into the existing object rather than replacing
                // it.
                if (notify.getFgMemInfo() != null) {
                    vfansGroupMemInfo.uuid = notify.getFgMemInfo().getUuid();
                    vfansGroupMemInfo.nickname = notify.getFgMemInfo().getNickname();
                    vfansGroupMemInfo.fansGroupMemType = notify.getFgMemInfo().getMemType();
                }
            }
            // After a sence 0 parse no role is set, so it becomes NONE here. This runs inside the
            // try, so a failed parse skips it and the role stays as it was, null on a fresh model.
            if (vfansGroupMemInfo.fansGroupMemType == null) {
                vfansGroupMemInfo.fansGroupMemType = GroupMemType.NONE;
            }
        } catch (IOException e) {
            // A failed parse is only logged; the fields keep earlier values and loadNotifyInfo
            // still goes on to build the brief.
            e.printStackTrace();
        }
    }

    @Override
    public void loadFromJson(JSONObject jsonObject) {
        handler = jsonObject.optLong("handler");
        handlerName = jsonObject.optString("handlerName");
        // Missing keys read as 0 and "" rather than failing.
        vfansGroupMemInfo.uuid = jsonObject.optLong("memUuid");
        vfansGroupMemInfo.nickname = jsonObject.optString("memNickname");
        try {
            // A missing memType key yields NONE's name and so NONE; a stored name the enum no
            // longer has throws and is caught below.
            vfansGroupMemInfo.fansGroupMemType = GroupMemType.valueOf(jsonObject.optString("memType", GroupMemType.NONE.name()));
        } catch (IllegalArgumentException e) {
            vfansGroupMemInfo.fansGroupMemType = GroupMemType.NONE;
        }
    }

    @Override
    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("handler", handler);
            obj.put("handlerName", handlerName);
            obj.put("memUuid", vfansGroupMemInfo.uuid);
            obj.put("memNickname", vfansGroupMemInfo.nickname);
            // A null role is written as NONE's name so loadFromJson always finds a valid name.
            obj.put("memType", vfansGroupMemInfo.fansGroupMemType == null
                    ? GroupMemType.NONE.name() : vfansGroupMemInfo.fansGroupMemType.name());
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

    public VfansGroupMemInfo getVfansGroupMemInfo() {
        return vfansGroupMemInfo;
    }

    /**
     * The member's new role in the vfans group.
     */
    public static class VfansGroupMemInfo implements java.io.Serializable {
        long uuid;
        String nickname;
        GroupMemType fansGroupMemType;

        public long getUuid() {
            return uuid;
        }

        public String getNickname() {
            return nickname;
        }

        public GroupMemType getFansGroupMemType() {
            return fansGroupMemType;
        }
    }
}

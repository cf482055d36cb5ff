/*
 * Turns a forbid-noise fans-group member notification into display data. loadNotifyInfoInernal
 * decodes the protobuf bytes into the inherited candidate and group fields plus the handler id and
 * name. fillMsgBrief then builds msgBrief from those fields, using a first-person text when the
 * candidate is the logged-in user. toJson and loadFromJson carry only the handler id and name,
 * under the keys handler and handlerName.
 */
package com.mi.live.data.sixingroup.model.notification;

import android.text.TextUtils;

import com.common.utils.ServiceLocator;
import com.mi.live.data.R;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.proto.GroupNotification.ForbidNoiseFansGroupMemNotify;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupNotifyForbidNoiseFanseGroupMemNotifyModel extends GroupNotifyBaseModel {
    /**
     * Id of the member who performed the action; comparing it with groupOwner picks the owner or
     * the admin wording.
     */
    long handler;
    String handlerName;

    @Override
    protected void fillMsgBrief() {
        // An empty name falls back to the numeric id, so handler 12345 with no name shows as
        // "12345"; the field itself is overwritten, so getHandlerName returns that text
        // afterwards.
        if (TextUtils.isEmpty(handlerName)) {
            handlerName = String.valueOf(handler);
        }
        // The current user's id comes from AccountManager2 when it reports a positive uuid,
        // otherwise from MyUserInfoManager, so a zero or negative uuid is never used in the
        // comparison.
        long myUuid;
        if (AccountManager2.getInstance().getUuidAsLong() > 0) {
            myUuid = AccountManager2.getInstance().getUuidAsLong();
        } else {
            myUuid = MyUserInfoManager.getInstance().getUid();
        }
        // When the muted member is the current user, the text names the acting role and the group;
        // otherwise it names both the handler and the muted member.
        if (candidate == myUuid) {
            if (handler != groupOwner) {//是管理员或者副管理员
                String typeName;
                // sence 1 selects the vfans role strings; any other value selects the group role
                // strings.
                if (sence == 1) {
                    typeName = ServiceLocator.getApplication().getResources().getString(R.string.vfans_admin_or_deput_admin);
                } else {
                    typeName = ServiceLocator.getApplication().getResources().getString(R.string.group_manager);
                }
                msgBrief = ServiceLocator.getApplication().getResources().getString(R.string.notify_be_gag, typeName, groupName);
            } else {
                //群主禁言
                String typeName;
                if (sence == 1) {
                    typeName = ServiceLocator.getApplication().getResources().getString(R.string.vfans_owner);
                } else {
                    typeName = ServiceLocator.getApplication().getResources().getString(R.string.group_owner);
                }
                msgBrief = ServiceLocator.getApplication().getResources().getString(R.string.notify_be_gag, typeName, groupName);
            }
        } else {
            //禁言某个人
            msgBrief = ServiceLocator.getApplication().getResources().getString(R.string.notify_manager_gag_someone, handlerName, candidateName);
        }
    }

    @Override
    protected void loadNotifyInfoInernal(byte[] bytes) {
        try {
            // parseFrom runs before any assignment, so on a decode failure the IOException is only
            // printed and every field keeps its earlier value.
            ForbidNoiseFansGroupMemNotify notify = ForbidNoiseFansGroupMemNotify.parseFrom(bytes);

            candidate = notify.getMember();
            candidateName = notify.getCandiName();
            candidateTs = notify.getCandiHeadTs();

            handler = notify.getHandler();
            handlerName = notify.getHandlerName();

            groupId = notify.getFgId();
            groupOwner = notify.getFgOwner();
            groupName = notify.getGroupName();
            groupOwnerTs = notify.getFgOwnerHeadTs();
            groupIcon = notify.getGroupIcon();

            ts = notify.getTs();
            msg = notify.getMsg();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadFromJson(JSONObject jsonObject) {
        // Missing keys give 0 and an empty string through optLong and optString, and fillMsgBrief
        // later replaces the empty name with the id.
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

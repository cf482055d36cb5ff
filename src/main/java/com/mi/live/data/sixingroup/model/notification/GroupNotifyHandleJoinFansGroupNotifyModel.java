/*
 * Models the notification sent when a join request to a fans group is handled, in two message
 * formats chosen by the inherited sence field. With sence 0, loadNotifyInfoInernal decodes
 * HandleJoinFansGroupNotify into the GroupCommon enums; with any other value it decodes
 * HandleJoinVFansGroupNotify into the VFansComm enums. fillMsgBrief then composes msgBrief for
 * notification types 101 and 102 from the handler's role, the candidate name and the group name.
 * Because sence picks the parser, it must be set before loadNotifyInfoInernal runs. toJson writes
 * sence and loadFromJson reads it before the enums, so the same enum set is restored.
 */
package com.mi.live.data.sixingroup.model.notification;

import android.text.TextUtils;

import com.common.utils.ServiceLocator;
import com.mi.live.data.R;
import com.evteria.live.proto.GroupCommon.FansGroupMemType;
import com.evteria.live.proto.GroupCommon.HandleFGResultType;
import com.evteria.live.proto.GroupCommon.JoinFGItentionType;
import com.evteria.live.proto.GroupNotification.HandleJoinFansGroupNotify;
import com.evteria.live.proto.VFans.HandleJoinVFansGroupNotify;
import com.evteria.live.proto.VFansComm.ApplyJoinResult;
import com.evteria.live.proto.VFansComm.GroupMemType;
import com.evteria.live.proto.VFansComm.JoinIntentionType;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupNotifyHandleJoinFansGroupNotifyModel extends GroupNotifyBaseModel {
    /**
     * Id and name of whoever handled the request; a handler equal to groupOwner selects the owner
     * wording.
     */
    long handler;
    String handlerName;
    /**
     * These three enums are assigned only when sence is 0, and the vfans trio below only
     * otherwise, so a decode fills just the set that matches sence.
     */
    HandleFGResultType handleFGResultType;
    FansGroupMemType fansGroupMemType;
    JoinFGItentionType joinFGItentionType;

    /**
     * Referrer id, read from either message format and stored in JSON under the key referrer.
     */
    long referrer;

    ApplyJoinResult vfansJoinResult;
    GroupMemType vfansMemType;
    JoinIntentionType vfansJoinIntentionType;

    @Override
    protected void fillMsgBrief() {
        // Same fallback as in the other notification models: an empty handler name becomes the id
        // as text.
        if (TextUtils.isEmpty(handlerName)) {
            handlerName = String.valueOf(handler);
        }

        // Type 101 uses the agree-join text and type 102 the reject text, each formatted with role
        // name, candidate name and group name; for any other type this method does not assign
        // msgBrief.
        if (notificationType == 101) {
            //同意入群
            if (handler != groupOwner) {//管理员或者副管理员
                String typeName;
                // sence 1 picks the vfans role names and every other value, 0 included, picks the
                // group role names; for example, sence 1 with handler equal to groupOwner gives
                // vfans_owner.
                if (sence == 1) {
                    typeName = ServiceLocator.getApplication().getResources().getString(R.string.vfans_admin_or_deput_admin);
                } else {
                    typeName = ServiceLocator.getApplication().getResources().getString(R.string.group_manager);
                }
                msgBrief = ServiceLocator.getApplication().getResources().getString(R.string.notify_agree_join_group, typeName, candidateName, groupName);
            } else {
                //群主同意
                String typeName;
                if (sence == 1) {
                    typeName = ServiceLocator.getApplication().getResources().getString(R.string.vfans_owner);
                } else {
                    typeName = ServiceLocator.getApplication().getResources().getString(R.string.group_owner);
                }
                msgBrief = ServiceLocator.getApplication().getResources().getString(R.string.notify_agree_join_group, typeName, candidateName, groupName);
            }

        } else if (notificationType == 102) {
            if (handler != groupOwner) {//是管理员或者副管理员
                //拒绝入群
                String typeName;
                if (sence == 1) {
                    typeName = ServiceLocator.getApplication().getResources().getString(R.string.vfans_admin_or_deput_admin);
                } else {
                    typeName = ServiceLocator.getApplication().getResources().getString(R.string.group_manager);
                }
                msgBrief = ServiceLocator.getApplication().getResources().getString(R.string.notify_reject_join_group, typeName, candidateName, groupName);
            } else {
                //群主拒绝
                //拒绝入群
                String typeName;
                if (sence == 1) {
                    typeName = ServiceLocator.getApplication().getResources().getString(R.string.vfans_owner);
                } else {
                    typeName = ServiceLocator.getApplication().getResources().getString(R.string.group_owner);
                }
                msgBrief = ServiceLocator.getApplication().getResources().getString(R.string.notify_reject_join_group, typeName, candidateName, groupName);
            }
        }
    }

    @Override
    protected void loadNotifyInfoInernal(byte[] bytes) {
        try {
            if (sence == 0) {
                HandleJoinFansGroupNotify notify = null;
                // The inner catch returns at once, so the assignments below never run against a
                // null notify; the outer catch covers only the vfans parse.
                try {
                    notify = HandleJoinFansGroupNotify.parseFrom(bytes);
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }

                handler = notify.getHandler();
                handlerName = notify.getHandlerName();

                candidate = notify.getCandidate();
                candidateName = notify.getCandiName();
                candidateTs = notify.getCandiHeadTs();

                msg = notify.getMsg();

                groupId = notify.getFgId();
                groupOwner = notify.getFgOwner();
                groupName = notify.getGroupName();
                groupIcon = notify.getGroupIcon();
                groupOwnerTs = notify.getFgOwnerHeadTs();

                handleFGResultType = notify.getHandleResult();
                fansGroupMemType = notify.getMemType();
                joinFGItentionType = notify.getJoinType();

                referrer = notify.getReferrer();

                // A null enum is replaced with a default (PASS, NOONE, ACTIVE), so toJson can call
                // name() on each of them.
                if (handleFGResultType == null) {
                    handleFGResultType = HandleFGResultType.PASS;
                }

                if (fansGroupMemType == null) {
                    fansGroupMemType = FansGroupMemType.NOONE;
                }
                if (joinFGItentionType == null) {
                    joinFGItentionType = JoinFGItentionType.ACTIVE;
                }
            } else {
                // A decode failure here jumps to the outer catch before any field is assigned, so
                // earlier values stay in place.
                HandleJoinVFansGroupNotify notify = HandleJoinVFansGroupNotify.parseFrom(bytes);

                handler = notify.getHandler();
                handlerName = notify.getHandlerName();

                candidate = notify.getCandidate();
                candidateName = notify.getCandiName();
                candidateTs = notify.getCandiHeadTs();

                msg = notify.getMsg();

                groupId = notify.getFgId();
                groupOwner = notify.getFgOwner();
                groupName = notify.getGroupName();
                groupIcon = notify.getGroupIcon();
                groupOwnerTs = notify.getFgOwnerHeadTs();

                vfansJoinResult = notify.getHandleResult();
                vfansMemType = notify.getMemType();
                vfansJoinIntentionType = notify.getJoinType();
                referrer = notify.getReferrer();

                // Same defaulting for the vfans enums (PASS, NONE, ACTIVE), which keeps name() in
                // toJson working.
                if (vfansJoinResult == null) {
                    vfansJoinResult = ApplyJoinResult.PASS;
                }

                if (vfansMemType == null) {
                    vfansMemType = GroupMemType.NONE;
                }
                if (vfansJoinIntentionType == null) {
                    vfansJoinIntentionType = JoinIntentionType.ACTIVE;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadFromJson(JSONObject jsonObject) {
        handler = jsonObject.optLong("handler");
        handlerName = jsonObject.optString("handlerName");
        // sence is read before the enums because it decides which enum types the stored names are
        // parsed into.
        sence = jsonObject.optInt("sence");
        if (sence == 0) {
            // valueOf needs each stored string to be an exact constant name, as toJson writes with
            // name(); a missing key yields an empty string, which valueOf rejects with
            // IllegalArgumentException.
            handleFGResultType = HandleFGResultType.valueOf(jsonObject.optString("handleFGResultType"));
            fansGroupMemType = FansGroupMemType.valueOf(jsonObject.optString("fansGroupMemType"));
            joinFGItentionType = JoinFGItentionType.valueOf(jsonObject.optString("joinFGItentionType"));
        } else {
            // The vfans values are read from the same three keys as the fans-group ones, so only
            // sence tells the two apart.
            vfansJoinResult = ApplyJoinResult.valueOf(jsonObject.optString("handleFGResultType"));
            vfansMemType = GroupMemType.valueOf(jsonObject.optString("fansGroupMemType"));
            vfansJoinIntentionType = JoinIntentionType.valueOf(jsonObject.optString("joinFGItentionType"));
        }
        referrer = jsonObject.optLong("referrer");
    }

    @Override
    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("handler", handler);
            obj.put("handlerName", handlerName);
            obj.put("sence", sence);

            // Both formats share the keys handleFGResultType, fansGroupMemType and
            // joinFGItentionType; the sence value written above tells loadFromJson which enum set
            // to rebuild.
            if (sence == 0) {
                obj.put("handleFGResultType", handleFGResultType.name());
                obj.put("fansGroupMemType", fansGroupMemType.name());
                obj.put("joinFGItentionType", joinFGItentionType.name());
            } else {
                obj.put("handleFGResultType", vfansJoinResult.name());
                obj.put("fansGroupMemType", vfansMemType.name());
                obj.put("joinFGItentionType", vfansJoinIntentionType.name());
            }
            obj.put("referrer", referrer);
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

    public HandleFGResultType getHandleFGResultType() {
        return handleFGResultType;
    }

    public void setHandleFGResultType(HandleFGResultType handleFGResultType) {
        this.handleFGResultType = handleFGResultType;
    }

    public FansGroupMemType getFansGroupMemType() {
        return fansGroupMemType;
    }

    public void setFansGroupMemType(FansGroupMemType fansGroupMemType) {
        this.fansGroupMemType = fansGroupMemType;
    }

    public JoinFGItentionType getJoinFGItentionType() {
        return joinFGItentionType;
    }

    public void setJoinFGItentionType(JoinFGItentionType joinFGItentionType) {
        this.joinFGItentionType = joinFGItentionType;
    }

    @Override
    public int getSence() {
        return sence;
    }

    @Override
    public void setSence(int sence) {
        this.sence = sence;
    }

    public ApplyJoinResult getVfansJoinResult() {
        return vfansJoinResult;
    }

    public void setVfansJoinResult(ApplyJoinResult vfansJoinResult) {
        this.vfansJoinResult = vfansJoinResult;
    }


    public GroupMemType getVfansMemType() {
        return vfansMemType;
    }

    public void setVfansMemType(GroupMemType vfansMemType) {
        this.vfansMemType = vfansMemType;
    }

    public JoinIntentionType getVfansJoinIntentionType() {
        return vfansJoinIntentionType;
    }

    public void setVfansJoinIntentionType(JoinIntentionType vfansJoinIntentionType) {
        this.vfansJoinIntentionType = vfansJoinIntentionType;
    }

    public long getReferrer() {
        return referrer;
    }

    public void setReferrer(long referrer) {
        this.referrer = referrer;
    }

}

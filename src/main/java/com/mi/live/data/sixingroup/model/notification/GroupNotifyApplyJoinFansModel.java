/*
 * Models a request to join a group. It carries the request message, the requested role and the
 * join intent. Sence picks between two formats: 0 means the regular fans group messages and enums,
 * and any other value means the vfans ones. Each format has its own pair of enum fields. Both
 * formats are stored in JSON under the same key names. The owner's decision turns this model into
 * a handle-join model through toGroupNotifyHandleJoinFansGroupNotifyModel.
 */
package com.mi.live.data.sixingroup.model.notification;

import com.common.utils.ServiceLocator;
import com.mi.live.data.R;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.proto.GroupCommon.FansGroupMemType;
import com.evteria.live.proto.GroupCommon.HandleFGResultType;
import com.evteria.live.proto.GroupCommon.JoinFGItentionType;
import com.evteria.live.proto.GroupNotification.ApplyJoinFansGroupNotify;
import com.evteria.live.proto.VFans.ApplyJoinVFansGroupNotify;
import com.evteria.live.proto.VFansComm.ApplyJoinResult;
import com.evteria.live.proto.VFansComm.GroupMemType;
import com.evteria.live.proto.VFansComm.JoinIntentionType;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupNotifyApplyJoinFansModel extends GroupNotifyBaseModel {

    /**
     * fansGroupMemType and joinFGItentionType are filled only when sence is 0. vfansMemType and
     * joinIntentionType are filled for every other sence.
     */
    FansGroupMemType fansGroupMemType;  /**申请的人想加入家族的身份**/
    String applyMsg;           /**申请消息**/
    JoinFGItentionType joinFGItentionType;

    JoinIntentionType joinIntentionType;  //申请vfans

    GroupMemType vfansMemType;

    public GroupNotifyApplyJoinFansModel() {
    }

    @Override
    protected void fillMsgBrief() {
        this.msgBrief = ServiceLocator.getApplication().getResources().getString(R.string.notify_apply_join_group, candidateName, groupName);
    }

    @Override
    protected void loadNotifyInfoInernal(byte[] body) {
        try {
            // Sence must already be set, because it alone decides which message type the body is
            // parsed as. A parse failure in the sence-0 branch returns early. In the other branch
            // it is caught by the outer catch. Either way, fields set before the failure stay as
            // they were.
            if (sence == 0) {
                ApplyJoinFansGroupNotify pkt = null;
                try {
                    pkt = ApplyJoinFansGroupNotify.parseFrom(body);
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                this.candidate = (pkt.getCandidate());
                this.groupId = (pkt.getFgId());
                this.fansGroupMemType = pkt.getMemType();
                this.groupOwner = (pkt.getFgOwner());
                this.applyMsg = (pkt.getApplyMsg());
                this.ts = (pkt.getTs());
                this.joinFGItentionType = pkt.getJoinType();
                this.msg = pkt.getMsg();
                this.groupName = pkt.getGroupName();
                this.candidateName = pkt.getCandiName();
                this.candidateTs = pkt.getCandiHeadTs();
                // A null enum from the message is replaced with a default: NOONE and ACTIVE here,
                // and NONE and ACTIVE in the vfans branch.
                if (this.fansGroupMemType == null) {
                    this.fansGroupMemType = FansGroupMemType.NOONE;
                }
                if (this.joinFGItentionType == null) {
                    this.joinFGItentionType = JoinFGItentionType.ACTIVE;
                }
            } else {
                ApplyJoinVFansGroupNotify pkt = ApplyJoinVFansGroupNotify.parseFrom(body);
                this.candidate = pkt.getCandidate();
                this.groupId = pkt.getFgId();
                this.vfansMemType = pkt.getMemType();
                this.groupOwner = pkt.getFgOwner();
                this.applyMsg = pkt.getApplyMsg();
                this.ts = pkt.getTs();
                this.joinIntentionType = pkt.getJoinType();
                this.msg = pkt.getMsg();
                this.groupName = pkt.getGroupName();
                this.candidateName = pkt.getCandiName();
                this.candidateTs = pkt.getCandiHeadTs();
                if (this.vfansMemType == null) {
                    this.vfansMemType = GroupMemType.NONE;
                }
                if (this.joinIntentionType == null) {
                    this.joinIntentionType = JoinIntentionType.ACTIVE;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sence comes from the JSON and overwrites any value set earlier. Enum names are read with
     * valueOf. A missing key yields an empty string, and valueOf throws IllegalArgumentException,
     * which this method does not catch.
     */
    @Override
    public void loadFromJson(JSONObject jsonObj) {
        sence = jsonObj.optInt("sence");
        if (sence == 0) {
            this.fansGroupMemType = FansGroupMemType.valueOf(jsonObj.optString("fansGroupMemType"));
            this.applyMsg = jsonObj.optString("applyMsg");
            this.joinFGItentionType = JoinFGItentionType.valueOf(jsonObj.optString("joinFGItentionType"));
        } else {
            // The vfans enums are read from the same keys as the fans enums, so the stored sence
            // is what tells the two apart.
            this.vfansMemType = GroupMemType.valueOf(jsonObj.optString("fansGroupMemType"));
            this.applyMsg = jsonObj.optString("applyMsg");
            this.joinIntentionType = JoinIntentionType.valueOf(jsonObj.optString("joinFGItentionType"));
        }
    }

    /**
     * Writes sence, applyMsg and the two enum names taken from the branch that sence selects. For
     * example, sence 0 writes fansGroupMemType and joinFGItentionType, while sence 1 writes
     * vfansMemType and joinIntentionType under those same keys.
     */
    @Override
    public JSONObject toJson() {
        JSONObject ret = new JSONObject();
        try {
            ret.put("sence", sence);
            if (sence == 0) {
                ret.put("fansGroupMemType", fansGroupMemType.name());
                ret.put("applyMsg", applyMsg);
                ret.put("joinFGItentionType", joinFGItentionType.name());
            } else {
                ret.put("fansGroupMemType", vfansMemType.name());
                ret.put("applyMsg", applyMsg);
                ret.put("joinFGItentionType", joinIntentionType.name());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }


    public FansGroupMemType getFansGroupMemType() {
        return fansGroupMemType;
    }

    public void setFansGroupMemType(FansGroupMemType fansGroupMemType) {
        this.fansGroupMemType = fansGroupMemType;
    }

    public String getApplyMsg() {
        return applyMsg;
    }

    public void setApplyMsg(String applyMsg) {
        this.applyMsg = applyMsg;
    }

    public JoinFGItentionType getJoinFGItentionType() {
        return joinFGItentionType;
    }

    public void setJoinFGItentionType(JoinFGItentionType joinFGItentionType) {
        this.joinFGItentionType = joinFGItentionType;
    }



    /**
     * Builds the follow-up notification for an owner's decision. The type is 101 when
     * handleFGResultType is PASS, and 102 for any other value, including null. The handler is the
     * signed-in user's uuid and nickname. Sence 0 carries the fans enums and handleFGResultType;
     * other sences carry the vfans enums and the result. The new model's msg is this request's
     * applyMsg. fillMsgBrief runs last, after every field it may read is set.
     */
    public GroupNotifyHandleJoinFansGroupNotifyModel toGroupNotifyHandleJoinFansGroupNotifyModel(HandleFGResultType handleFGResultType, ApplyJoinResult result) {
        GroupNotifyHandleJoinFansGroupNotifyModel member = new GroupNotifyHandleJoinFansGroupNotifyModel();
        member.setId(id);
        member.setSence(sence);
        if (handleFGResultType == HandleFGResultType.PASS) {
            member.setNotificationType(101);
        } else {
            member.setNotificationType(102);
        }
        member.setTs(this.ts);
        member.setCandidate(this.candidate);
        member.setCandidateName(this.candidateName);
        member.setCandidateTs(this.candidateTs);
        member.setHandler(AccountManager2.getInstance().getUuidAsLong());
        member.setHandlerName(MyUserInfoManager.getInstance().getNickname());
        member.setGroupIcon(groupIcon);
        member.setGroupName(groupName);
        member.setGroupId(groupId);
        member.setGroupOwner(groupOwner);
        member.setGroupOwnerTs(groupOwnerTs);
        member.setSence(sence);
        member.setStatus(status);
        if (sence == 0) {
            member.setJoinFGItentionType(joinFGItentionType);
            member.setFansGroupMemType(fansGroupMemType);
            member.setHandleFGResultType(handleFGResultType);
        } else {
            member.setVfansJoinIntentionType(joinIntentionType);
            member.setVfansMemType(vfansMemType);
            member.setVfansJoinResult(result);
        }
        member.setMsg(applyMsg);
        member.fillMsgBrief();
        return member;
    }
}

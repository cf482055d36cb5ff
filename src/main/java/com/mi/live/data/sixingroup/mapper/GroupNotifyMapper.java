/*
 * Maps group notifications between three forms: the protobuf GroupNotification received from the
 * server, the GroupNotifyBaseModel subclasses used by the app, and the GroupNotify database row.
 * Both model-building methods choose the subclass from the same numeric type code. They then fill
 * the common fields, and each subclass adds its own extra fields. fromNotification has the
 * subclass parse the raw content bytes. fromDao restores the extra fields from the JSON text that
 * toDao wrote into the row's content column, so toDao and fromDao must agree on that JSON.
 */
package com.mi.live.data.sixingroup.mapper;

import com.common.log.Logger;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.sixingroup.model.notification.GroupDisbandNotifyModel;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyApplyJoinFansModel;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyBaseModel;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyCancelNoiseFanseGroupMemNotifyModel;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyForbidNoiseFanseGroupMemNotifyModel;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyHandleJoinFansGroupNotifyModel;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyInviteJoinFansGroupNotifyModel;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyRemoveFansGroupMemNotifyModel;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyUpdateFansGroupMemNotifyModel;
import com.evteria.live.dao.GroupNotify;
import com.evteria.live.proto.GroupMessage.GroupNotification;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupNotifyMapper {

    /**
     * Returns null for a null source, and also for any type code not listed in the switch, so
     * callers must handle a null model. Sence is set before the content bytes are loaded because
     * the apply-join model reads sence while parsing its body to pick the fans or vfans message
     * format.
     */
    public static GroupNotifyBaseModel fromNotification(GroupNotification src, int sence) {
        if (src == null) {
            return null;
        }
        GroupNotifyBaseModel m = null;
        // Several codes share a model: 101 and 102 both build the handle model, and 103, 104 and
        // 106 all build the update model. Codes 110 and anything above 111 fall through to default
        // and leave m null.
        switch (src.getType()) {
            case 100://申请加入
                m = new GroupNotifyApplyJoinFansModel();
                break;
            case 101://处理
            case 102://处理
                m = new GroupNotifyHandleJoinFansGroupNotifyModel();
                break;
            case 103:
            case 104:
            case 106:
                m = new GroupNotifyUpdateFansGroupMemNotifyModel();
                break;
            case 105://邀请加入
                m = new GroupNotifyInviteJoinFansGroupNotifyModel();
                break;
            case 107://群成员被移除
                m = new GroupNotifyRemoveFansGroupMemNotifyModel();
                break;
            case 108://家族禁言
                m = new GroupNotifyForbidNoiseFanseGroupMemNotifyModel();
                break;
            case 109://家族取消禁言
                m = new GroupNotifyCancelNoiseFanseGroupMemNotifyModel();
                break;
            case 111://家族被解散
                m = new GroupDisbandNotifyModel();
                break;
            default:
        }
        if (m != null) {
            m.setSence(sence);
            m.setNotificationType(src.getType());
            m.setId(src.getId());
            m.setTs(src.getTs());
            m.loadNotifyInfo(src.getContent().toByteArray());
        }
        return m;
    }

    /**
     * Unlike fromNotification, this does not check src for null. The row's columns fill the common
     * fields first. Then the content JSON restores the subclass fields. If that JSON fails to
     * parse, the error is printed and the model is still returned with only its column fields set.
     */
    public static GroupNotifyBaseModel fromDao(GroupNotify src) {
        GroupNotifyBaseModel m = null;
        Logger.logWarnTagged("GroupNotifyMapper", "loadExactGift");
        switch (src.getType()) {
            case 100://申请加入
                m = new GroupNotifyApplyJoinFansModel();
                break;
            case 101://处理
            case 102://处理
                m = new GroupNotifyHandleJoinFansGroupNotifyModel();
                break;
            case 103:
            case 104:
            case 106:
                m = new GroupNotifyUpdateFansGroupMemNotifyModel();
                break;
            case 105://邀请加入
                m = new GroupNotifyInviteJoinFansGroupNotifyModel();
                break;
            case 107://群成员被移除
                m = new GroupNotifyRemoveFansGroupMemNotifyModel();
                break;
            case 108://家族禁言
                m = new GroupNotifyForbidNoiseFanseGroupMemNotifyModel();
                break;
            case 109://家族取消禁言
                m = new GroupNotifyCancelNoiseFanseGroupMemNotifyModel();
                break;
            case 111://家族被解散
                m = new GroupDisbandNotifyModel();
                break;
            default:
        }
        if (m != null) {
            m.setSence(src.getScene());
            m.setId(src.getNotifyId());
            m.setNotificationType(src.getType());
            m.setTs(src.getTime());
            m.setStatus(src.getStatus());
            m.setCandidate(src.getCandidate());
            m.setCandidateName(src.getCandidateName());
            m.setCandidateTs(src.getCandidateTs());
            m.setGroupId(src.getGroupId());
            m.setGroupOwner(src.getGroupOwner());
            m.setMsg(src.getMsg());
            m.setGroupName(src.getGroupName());
            m.setGroupIcon(src.getGroupIcon());
            m.setGroupOwnerTs(src.getGroupOwnerTs());
            m.setMsgBrief(src.getMsgBrief());
            // This text is what toDao stored from the model's toJson, so it holds only the
            // subclass-specific keys.
            String json = src.getContent();
            try {
                m.loadFromJson(new JSONObject(json));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return m;
    }

    /**
     * A null model gives a null row. The subclass's own fields are not spread into columns; they
     * go into the content column as its toJson text, which fromDao feeds back to loadFromJson.
     */
    public static GroupNotify toDao(GroupNotifyBaseModel src) {
        GroupNotify dst = null;
        if (src != null) {
            dst = new GroupNotify();
            dst.setScene(src.getSence());
            dst.setNotifyId(src.getId());
            dst.setType(src.getNotificationType());
            dst.setTime(src.getTs());
            dst.setStatus(src.getStatus());
            dst.setCandidate(src.getCandidate());
            dst.setCandidateName(src.getCandidateName());
            dst.setCandidateTs(src.getCandidateTs());
            dst.setGroupId(src.getGroupId());
            dst.setGroupOwner(src.getGroupOwner());
            dst.setMsg(src.getMsg());
            dst.setGroupName(src.getGroupName());
            dst.setGroupIcon(src.getGroupIcon());
            dst.setGroupOwnerTs(src.getTs());
            dst.setMsgBrief(src.getMsgBrief());
            dst.setContent(src.toJson().toString());
            // Stamps the row with the signed-in account's uuid, tying stored notifications to the
            // account that received them.
            dst.setLocalUserId(AccountManager2.getInstance().getUuidAsLong());
        }

        return dst;
    }

}

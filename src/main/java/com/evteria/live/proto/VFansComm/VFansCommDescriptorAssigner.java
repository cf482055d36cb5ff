/*
 * Receives the built file descriptor for the VFansComm schema and fills VFansCommProto's static
 * slots with it. For each of fifteen message types, it stores the message descriptor and a
 * reflection accessor table. Each message descriptor is picked by its position in the file, and
 * each table is given the message's field names. Everything runs inside the single
 * assignDescriptors call, which writes shared static state that VFansCommProto's generated message
 * classes then read. The method registers no extensions.
 */
package com.evteria.live.proto.VFansComm;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Passed to protobuf's descriptor-building step, which calls assignDescriptors once the root
 * FileDescriptor for this schema exists.
 */
final class VFansCommDescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    VFansCommDescriptorAssigner() {
    }

    @Override
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        // The root is stored first because every later lookup goes through
        // VFansCommProto.getDescriptor().
        VFansCommProto.descriptor = root;
        // getMessageTypes lists top-level messages in declaration order, so index 0 is the first
        // message in the schema; reordering messages in the schema shifts every index below.
        VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_GroupBaseInfo_descriptor = VFansCommProto.getDescriptor().getMessageTypes().get(0);
        // The FieldAccessorTable matches the names to the descriptor's fields by position, so this
        // array must follow the field order of the message. For example, "GroupName" goes with
        // field 0 and is used to find getGroupName-style accessors.
        VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_GroupBaseInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_GroupBaseInfo_descriptor, new String[]{"GroupName", "GroupIntro", "GroupAvatar"});
        VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_GroupNotice_descriptor = VFansCommProto.getDescriptor().getMessageTypes().get(1);
        VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_GroupNotice_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_GroupNotice_descriptor, new String[]{"NoticeMsg", "TimeStamp"});
        VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_GroupInfo_descriptor = VFansCommProto.getDescriptor().getMessageTypes().get(2);
        // GroupInfo has fifteen fields, so this array carries fifteen names, from Zuid through
        // LastdayExp; a missing or misordered name would bind a field to the wrong accessor.
        VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_GroupInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_GroupInfo_descriptor, new String[]{"Zuid", "GroupName", "CreateTime", "CharmExp", "NextCharmExp", "CharmTitle", "CurrentMember", "MemberLimit", "Rank", "Level", "TodayExp", "UpdateTs", "AdminList", "MedalList", "LastdayExp"});
        VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_GroupAdminInfo_descriptor = VFansCommProto.getDescriptor().getMessageTypes().get(3);
        VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_GroupAdminInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_GroupAdminInfo_descriptor, new String[]{"Uuid", "AdminType"});
        VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_GroupMedalInfo_descriptor = VFansCommProto.getDescriptor().getMessageTypes().get(4);
        VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_GroupMedalInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_GroupMedalInfo_descriptor, new String[]{"Level", "MedalValue"});
        VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_GroupMemInfo_descriptor = VFansCommProto.getDescriptor().getMessageTypes().get(5);
        // GroupMemInfo is the largest table here, with twenty-five names; the order must match the
        // field order of the message as listed in the descriptor.
        VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_GroupMemInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_GroupMemInfo_descriptor, new String[]{"Uuid", "Zuid", "MemType", "JoinTime", "PetLevel", "PetExp", "VipExpire", "VipLevel", "Coefficient", "TodayExp", "JobList", "UpdateTs", "MsgNotify", "ForbidNoise", "MedalValue", "Avatar", "Nickname", "Gender", "CertificationType", "CertificationId", "UpdateUserTs", "UseMedal", "LastdayExp", "LimitedJobList", "TodaySpecialJob"});
        VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_GetGroupMemInfoReq_descriptor = VFansCommProto.getDescriptor().getMessageTypes().get(6);
        VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_GetGroupMemInfoReq_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_GetGroupMemInfoReq_descriptor, new String[]{"Zuid", "Uuid"});
        VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_GetGroupMemInfoRsp_descriptor = VFansCommProto.getDescriptor().getMessageTypes().get(7);
        // Response pairs an error code with a nested GroupMemInfo, whose own table is set up at
        // index 5 above.
        VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_GetGroupMemInfoRsp_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_GetGroupMemInfoRsp_descriptor, new String[]{"ErrCode", "GroupMemInfo"});
        VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_ViewLiveJobInfo_descriptor = VFansCommProto.getDescriptor().getMessageTypes().get(8);
        VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_ViewLiveJobInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_ViewLiveJobInfo_descriptor, new String[]{"ViewType", "ViewExp", "JobStatus", "ViewTip", "JobType"});
        VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_GroupJobInfo_descriptor = VFansCommProto.getDescriptor().getMessageTypes().get(9);
        // ViewJob is the nested job entry whose table is built at index 8 above.
        VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_GroupJobInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_GroupJobInfo_descriptor, new String[]{"ExpSum", "JobType", "JobStatus", "JobName", "ConsumGemCnt", "JobTip", "ViewJob"});
        VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_LimitedGroupJobInfo_descriptor = VFansCommProto.getDescriptor().getMessageTypes().get(10);
        VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_LimitedGroupJobInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_LimitedGroupJobInfo_descriptor, new String[]{"ExpVal", "MaxFinishTimes", "JobType", "JobName", "JobInfo", "FinishedTimes", "JobStatus"});
        VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_GroupMemApplyInfo_descriptor = VFansCommProto.getDescriptor().getMessageTypes().get(11);
        VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_GroupMemApplyInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_GroupMemApplyInfo_descriptor, new String[]{"Uuid", "AdminUid", "JoinResult", "ApplyMsg", "MemType", "JoinType", "ApplyTime"});
        VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_GroupMemBlackInfo_descriptor = VFansCommProto.getDescriptor().getMessageTypes().get(12);
        VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_GroupMemBlackInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_GroupMemBlackInfo_descriptor, new String[]{"Uuid", "AdminUid"});
        VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_RecentJobInfo_descriptor = VFansCommProto.getDescriptor().getMessageTypes().get(13);
        VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_RecentJobInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_RecentJobInfo_descriptor, new String[]{"Uuid", "Nickname", "JobType", "JobExp", "MorningTime"});
        VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_GroupRecentJob_descriptor = VFansCommProto.getDescriptor().getMessageTypes().get(14);
        // Index 14 is the last of the fifteen message types assigned here; a new message added to
        // the schema needs its own pair of lines.
        VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_GroupRecentJob_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansCommProto.internal_static_com_evteria_live_proto_VFansComm_GroupRecentJob_descriptor, new String[]{"Zuid", "JobList"});
        // A null return tells protobuf that no extensions need registering for this file.
        return null;
    }
}

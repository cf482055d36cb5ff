/*
 * Wires the VFans protobuf file's message types into static slots on VFansProto once the protobuf
 * runtime has built the file descriptor. The runtime calls assignDescriptors with the finished
 * FileDescriptor. The method stores it, then walks the top-level message types by fixed index, 0
 * through 51. For each type it saves the descriptor and a FieldAccessorTable built from that
 * message's camel-case field names. Reflective access later uses those tables to reach the
 * generated methods, so every index and every name list has to match the compiled schema.
 */
package com.evteria.live.proto.VFans;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

/**
 * Its one method follows the protobuf InternalDescriptorAssigner contract. The runtime hands it
 * the fully built file descriptor, and the return value says whether the file's options must be
 * reparsed with an extension registry.
 */
final class VFansDescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    // Binds every message type of the VFans file to its descriptor and field accessor table, in declaration order.
    @Override
    public com.google.protobuf.ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        // Stored first, ahead of every lookup below. Each later line reaches the message list
        // through VFansProto.getDescriptor() rather than through the root parameter.
        VFansProto.descriptor = root;
        // getMessageTypes() lists only top-level messages, in the order the schema declares them,
        // so index 0 has to be CreateGroupReq. An index past the end throws
        // IndexOutOfBoundsException, which aborts the method and leaves every later static slot
        // unassigned.
        VFansProto.internal_static_com_evteria_live_proto_VFans_CreateGroupReq_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(0);
        // Position i of the name array pairs with field i of the descriptor, so "Zuid" binds to
        // field 0 and "GroupName" to field 1. When the table's accessors are initialised against
        // the message and builder classes, the library uses these camel-case stems to look up
        // generated methods such as getZuid or setGroupName.
        VFansProto.internal_static_com_evteria_live_proto_VFans_CreateGroupReq_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_CreateGroupReq_descriptor,
                new String[] { "Zuid", "GroupName", });
        // Many responses list the same ErrCode, ErrMsg pair. Each still needs its own table,
        // because a table is tied to the descriptor passed in beside the names and cannot be
        // shared across message types.
        VFansProto.internal_static_com_evteria_live_proto_VFans_CreateGroupRsp_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(1);
        // Built straight after its descriptor is fetched. The table reads the descriptor field at
        // the matching position, so the descriptor static must be set on the line above before
        // this constructor runs.
        VFansProto.internal_static_com_evteria_live_proto_VFans_CreateGroupRsp_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_CreateGroupRsp_descriptor, new String[] { "ErrCode", "ErrMsg", });
        // Requests and responses alternate up to index 5: even indices hold requests and odd ones
        // their responses, for example UpdateGroupReq at 2 and UpdateGroupRsp at 3.
        VFansProto.internal_static_com_evteria_live_proto_VFans_UpdateGroupReq_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(2);
        // Three names for a three-field request. "AdminId" sits at position 1, between "Zuid" and
        // "GroupName", so it binds to the second declared field.
        VFansProto.internal_static_com_evteria_live_proto_VFans_UpdateGroupReq_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_UpdateGroupReq_descriptor,
                new String[] { "Zuid", "AdminId", "GroupName", });
        VFansProto.internal_static_com_evteria_live_proto_VFans_UpdateGroupRsp_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(3);
        VFansProto.internal_static_com_evteria_live_proto_VFans_UpdateGroupRsp_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_UpdateGroupRsp_descriptor, new String[] { "ErrCode", "ErrMsg", });
        // GetGroupListReq is the first request here that does not start with "Zuid". Its names
        // begin with "Uuid", and the table only relies on their order, not on any shared prefix.
        VFansProto.internal_static_com_evteria_live_proto_VFans_GetGroupListReq_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(4);
        VFansProto.internal_static_com_evteria_live_proto_VFans_GetGroupListReq_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_GetGroupListReq_descriptor,
                new String[] { "Uuid", "Start", "Limit", });
        VFansProto.internal_static_com_evteria_live_proto_VFans_GetGroupListRsp_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(5);
        // Seven names, so GetGroupListRsp is expected to declare at least seven fields in this
        // order. Tracing positions, "MyGroup" at 3 binds to field 3, "GroupList" at 4 to field 4,
        // and "HasMore" at 6 to field 6.
        VFansProto.internal_static_com_evteria_live_proto_VFans_GetGroupListRsp_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_GetGroupListRsp_descriptor,
                new String[] { "ErrCode", "ErrMsg", "CreateRights", "MyGroup", "GroupList", "NextStart", "HasMore", });
        // Indices 6 and 7 break the request/response alternation, since MyGroupInfo and
        // MemGroupInfo are neither Req nor Rsp types. From here on, an index's parity no longer
        // tells which kind of message it holds.
        VFansProto.internal_static_com_evteria_live_proto_VFans_MyGroupInfo_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(6);
        VFansProto.internal_static_com_evteria_live_proto_VFans_MyGroupInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_MyGroupInfo_descriptor,
                new String[] { "Zuid", "GroupName", "CreateTime", "CharmExp", "CharmTitle", "Ranking", "CharmLevel", });
        VFansProto.internal_static_com_evteria_live_proto_VFans_MemGroupInfo_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(7);
        // Ten names wrapped across lines. Layout does not matter, only order does: "ZuidAvatar" at
        // position 9 binds to the tenth field of MemGroupInfo.
        VFansProto.internal_static_com_evteria_live_proto_VFans_MemGroupInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_MemGroupInfo_descriptor,
                new String[] {
                        "Zuid", "GroupName", "PetExp", "PetLevel", "JoinTime", "VipExpire", "VipLevel", "MedalValue", "ZuidNickname", "ZuidAvatar",
                });
        // Alternation resumes at index 8 with UseMedalReq, so requests are back on even indices
        // until MemberInfo at 20 shifts them again.
        VFansProto.internal_static_com_evteria_live_proto_VFans_UseMedalReq_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(8);
        VFansProto.internal_static_com_evteria_live_proto_VFans_UseMedalReq_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_UseMedalReq_descriptor,
                new String[] { "Zuid", "Uuid", });
        VFansProto.internal_static_com_evteria_live_proto_VFans_UseMedalRsp_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(9);
        VFansProto.internal_static_com_evteria_live_proto_VFans_UseMedalRsp_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_UseMedalRsp_descriptor,
                new String[] { "ErrCode", "ErrMsg", });
        // GroupDetailReq lists the same two names as UseMedalReq, in the same order. Each of them
        // still gets its own descriptor and table.
        VFansProto.internal_static_com_evteria_live_proto_VFans_GroupDetailReq_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(10);
        VFansProto.internal_static_com_evteria_live_proto_VFans_GroupDetailReq_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_GroupDetailReq_descriptor,
                new String[] { "Zuid", "Uuid", });
        VFansProto.internal_static_com_evteria_live_proto_VFans_GroupDetailRsp_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(11);
        // Twenty-three names, the longest list in this method. Counting from 0, "NextCharmExp" is
        // position 8, "UserMedal" position 18 and "GroupNotice" position 22, so the latter pairs
        // with the twenty-third field of GroupDetailRsp.
        VFansProto.internal_static_com_evteria_live_proto_VFans_GroupDetailRsp_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_GroupDetailRsp_descriptor,
                new String[] {
                        "ErrCode", "ErrMsg", "Zuid", "GroupName", "CharmExp", "CharmTitle", "CharmLevel", "Ranking", "NextCharmExp", "CurrentMember",
                        "MemberLimit", "MemType", "MyPetExp", "MyPetLevel", "PetRanking", "VipExpire", "VipLevel", "MedalValue", "UserMedal", "MsgNotify",
                        "ForbidNoise", "TodayExp", "GroupNotice",
                });
        // RemoveGroupMemReq at index 12 keeps requests on even indices. Its four names end with
        // "AddBlack", which binds to field 3.
        VFansProto.internal_static_com_evteria_live_proto_VFans_RemoveGroupMemReq_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(12);
        VFansProto.internal_static_com_evteria_live_proto_VFans_RemoveGroupMemReq_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_RemoveGroupMemReq_descriptor,
                new String[] { "Zuid", "AdminId", "MemId", "AddBlack", });
        VFansProto.internal_static_com_evteria_live_proto_VFans_RemoveGroupMemRsp_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(13);
        VFansProto.internal_static_com_evteria_live_proto_VFans_RemoveGroupMemRsp_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_RemoveGroupMemRsp_descriptor,
                new String[] { "ErrCode", "ErrMsg", });
        VFansProto.internal_static_com_evteria_live_proto_VFans_ApplyJoinGroupReq_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(14);
        // Four names, with "RoomId" last at position 3. ApplyJoinGroupRsp follows at the odd index
        // 15.
        VFansProto.internal_static_com_evteria_live_proto_VFans_ApplyJoinGroupReq_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_ApplyJoinGroupReq_descriptor,
                new String[] { "Zuid", "Uuid", "ApplyMsg", "RoomId", });
        VFansProto.internal_static_com_evteria_live_proto_VFans_ApplyJoinGroupRsp_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(15);
        VFansProto.internal_static_com_evteria_live_proto_VFans_ApplyJoinGroupRsp_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_ApplyJoinGroupRsp_descriptor,
                new String[] { "ErrCode", "ErrMsg", });
        VFansProto.internal_static_com_evteria_live_proto_VFans_HandleJoinGroupReq_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(16);
        // Six names for HandleJoinGroupReq. "JoinResult" sits at position 3 and "NotifyId" at
        // position 5, the sixth field.
        VFansProto.internal_static_com_evteria_live_proto_VFans_HandleJoinGroupReq_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_HandleJoinGroupReq_descriptor,
                new String[] { "Zuid", "AdminId", "MemId", "JoinResult", "AddBlack", "NotifyId", });
        VFansProto.internal_static_com_evteria_live_proto_VFans_HandleJoinGroupRsp_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(17);
        VFansProto.internal_static_com_evteria_live_proto_VFans_HandleJoinGroupRsp_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_HandleJoinGroupRsp_descriptor,
                new String[] { "ErrCode", "ErrMsg", });
        VFansProto.internal_static_com_evteria_live_proto_VFans_MemberListReq_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(18);
        // Six names. "RankType" at position 4 and "DateType" at position 5 follow the four leading
        // names shared in part with GetGroupListReq.
        VFansProto.internal_static_com_evteria_live_proto_VFans_MemberListReq_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_MemberListReq_descriptor,
                new String[] { "Zuid", "Uuid", "Start", "Limit", "RankType", "DateType", });
        VFansProto.internal_static_com_evteria_live_proto_VFans_MemberListRsp_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(19);
        // Ten names. "MemList" at position 4 precedes the member-level values, and "CatchUpExp"
        // closes the list at position 9.
        VFansProto.internal_static_com_evteria_live_proto_VFans_MemberListRsp_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_MemberListRsp_descriptor,
                new String[] {
                        "ErrCode", "ErrMsg", "NextStart", "HasMore", "MemList", "Ranking", "PetExp", "PetLevel", "MedalValue", "CatchUpExp",
                });
        // MemberInfo at index 20 is the second standalone type after the pair that began at 18. It
        // moves the requests that follow onto odd indices.
        VFansProto.internal_static_com_evteria_live_proto_VFans_MemberInfo_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(20);
        VFansProto.internal_static_com_evteria_live_proto_VFans_MemberInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_MemberInfo_descriptor,
                new String[] {
                        "Uuid", "Nickname", "Avatar", "PetExp", "PetLevel", "MemType", "MedalValue", "IsFollowing", "IsBothfollowing", "Sign",
                        "ForbidNoise", "JoinTime", "VipType", "Last7DaysExp",
                });
        // Because of MemberInfo at 20, GroupRankListReq sits at the odd index 21 and its response
        // at 22. "DateType" comes before "Start" here, unlike the order in MemberListReq.
        VFansProto.internal_static_com_evteria_live_proto_VFans_GroupRankListReq_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(21);
        VFansProto.internal_static_com_evteria_live_proto_VFans_GroupRankListReq_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_GroupRankListReq_descriptor,
                new String[] { "Uuid", "DateType", "Start", "Limit", });
        VFansProto.internal_static_com_evteria_live_proto_VFans_GroupRankListRsp_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(22);
        // Eleven names. "GroupList" is position 4, and "GroupName" at position 10 is the eleventh
        // and last.
        VFansProto.internal_static_com_evteria_live_proto_VFans_GroupRankListRsp_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_GroupRankListRsp_descriptor,
                new String[] { "ErrCode", "ErrMsg", "NextStart", "HasMore", "GroupList", "Ranking", "CharmExp", "CharmLevel", "CharmTitle", "CatchUpExp", "GroupName", });
        // GroupRankInfo at 23 is another standalone type, which returns requests to even indices
        // starting with GroupJobListReq at 24.
        VFansProto.internal_static_com_evteria_live_proto_VFans_GroupRankInfo_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(23);
        VFansProto.internal_static_com_evteria_live_proto_VFans_GroupRankInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_GroupRankInfo_descriptor,
                new String[] {
                        "Zuid", "GroupName", "CharmExp", "CharmTitle", "Avatar", "IsFollowing", "IsBothfollowing", "Ranking", "CharmLevel",
                });
        VFansProto.internal_static_com_evteria_live_proto_VFans_GroupJobListReq_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(24);
        VFansProto.internal_static_com_evteria_live_proto_VFans_GroupJobListReq_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_GroupJobListReq_descriptor,
                new String[] { "Zuid", "Uuid", });
        VFansProto.internal_static_com_evteria_live_proto_VFans_GroupJobListRsp_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(25);
        // Seven names, three of them ending in JobList or Job: "JobList" at 2, "LimitedJobList" at
        // 4 and "NewTodaySpecialJob" at 6.
        VFansProto.internal_static_com_evteria_live_proto_VFans_GroupJobListRsp_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_GroupJobListRsp_descriptor,
                new String[] { "ErrCode", "ErrMsg", "JobList", "JobPromptMsg", "LimitedJobList", "TodaySpecialJob", "NewTodaySpecialJob", });
        VFansProto.internal_static_com_evteria_live_proto_VFans_FinishGroupJobReq_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(26);
        // Five names. "RoomId" at position 3 and "ViewType" at position 4 follow "JobType", which
        // is also shared with ExecGroupJobReq below.
        VFansProto.internal_static_com_evteria_live_proto_VFans_FinishGroupJobReq_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_FinishGroupJobReq_descriptor,
                new String[] { "Zuid", "Uuid", "JobType", "RoomId", "ViewType", });
        VFansProto.internal_static_com_evteria_live_proto_VFans_FinishGroupJobRsp_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(27);
        VFansProto.internal_static_com_evteria_live_proto_VFans_FinishGroupJobRsp_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_FinishGroupJobRsp_descriptor,
                new String[] { "ErrCode", "ErrMsg", });
        // QuitGroupReq at 28 and QuitGroupRsp at 29 keep the even/odd pairing intact through index
        // 31.
        VFansProto.internal_static_com_evteria_live_proto_VFans_QuitGroupReq_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(28);
        VFansProto.internal_static_com_evteria_live_proto_VFans_QuitGroupReq_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_QuitGroupReq_descriptor,
                new String[] { "Zuid", "Uuid", });
        VFansProto.internal_static_com_evteria_live_proto_VFans_QuitGroupRsp_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(29);
        VFansProto.internal_static_com_evteria_live_proto_VFans_QuitGroupRsp_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_QuitGroupRsp_descriptor,
                new String[] { "ErrCode", "ErrMsg", });
        VFansProto.internal_static_com_evteria_live_proto_VFans_UpdateGroupMemReq_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(30);
        // "UpdateMemInfo" at position 2 is the third field of UpdateGroupMemReq.
        // UpdateGroupMemInfo, at index 32, is bound a few lines below.
        VFansProto.internal_static_com_evteria_live_proto_VFans_UpdateGroupMemReq_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_UpdateGroupMemReq_descriptor,
                new String[] { "Zuid", "AdminId", "UpdateMemInfo", });
        VFansProto.internal_static_com_evteria_live_proto_VFans_UpdateGroupMemRsp_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(31);
        VFansProto.internal_static_com_evteria_live_proto_VFans_UpdateGroupMemRsp_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_UpdateGroupMemRsp_descriptor,
                new String[] { "ErrCode", "ErrMsg", });
        VFansProto.internal_static_com_evteria_live_proto_VFans_UpdateGroupMemInfo_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(32);
        // The break inside GeneratedMessage.FieldAccessorTable is layout only. From here to the
        // end, the same constructor is called with the same two arguments.
        VFansProto.internal_static_com_evteria_live_proto_VFans_UpdateGroupMemInfo_fieldAccessorTable = new GeneratedMessage
                .FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_UpdateGroupMemInfo_descriptor,
                new String[] { "Uuid", "UpdateType", "MemType", "ForbidNoise", "AddBlack", });
        // UpdateGroupMemInfo at 32 shifts requests to odd indices again, so
        // UpdateMemGroupSettingReq is at 33 and its response at 34.
        VFansProto.internal_static_com_evteria_live_proto_VFans_UpdateMemGroupSettingReq_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(33);
        VFansProto.internal_static_com_evteria_live_proto_VFans_UpdateMemGroupSettingReq_fieldAccessorTable = new GeneratedMessage
                .FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_UpdateMemGroupSettingReq_descriptor,
                new String[] { "Uuid", "SettingInfo", });
        VFansProto.internal_static_com_evteria_live_proto_VFans_UpdateMemGroupSettingRsp_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(34);
        VFansProto.internal_static_com_evteria_live_proto_VFans_UpdateMemGroupSettingRsp_fieldAccessorTable = new GeneratedMessage
                .FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_UpdateMemGroupSettingRsp_descriptor,
                new String[] { "ErrCode", "ErrMsg", });
        // MemGroupSettingInfo at 35 is standalone. It brings requests back to even indices from
        // SetGroupMedalReq at 36.
        VFansProto.internal_static_com_evteria_live_proto_VFans_MemGroupSettingInfo_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(35);
        VFansProto.internal_static_com_evteria_live_proto_VFans_MemGroupSettingInfo_fieldAccessorTable = new GeneratedMessage
                .FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_MemGroupSettingInfo_descriptor,
                new String[] { "Zuid", "SettingType", "MsgNotify", "UserMedal", });
        VFansProto.internal_static_com_evteria_live_proto_VFans_SetGroupMedalReq_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(36);
        // Three names, with "MedalList" at position 2. GetGroupMedalRsp at index 39 carries a
        // "MedalList" name as well, at its own position 2.
        VFansProto.internal_static_com_evteria_live_proto_VFans_SetGroupMedalReq_fieldAccessorTable = new GeneratedMessage
                .FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_SetGroupMedalReq_descriptor,
                new String[] { "Zuid", "AdminId", "MedalList", });
        VFansProto.internal_static_com_evteria_live_proto_VFans_SetGroupMedalRsp_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(37);
        VFansProto.internal_static_com_evteria_live_proto_VFans_SetGroupMedalRsp_fieldAccessorTable = new GeneratedMessage
                .FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_SetGroupMedalRsp_descriptor,
                new String[] { "ErrCode", "ErrMsg", });
        VFansProto.internal_static_com_evteria_live_proto_VFans_GetGroupMedalReq_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(38);
        VFansProto.internal_static_com_evteria_live_proto_VFans_GetGroupMedalReq_fieldAccessorTable = new GeneratedMessage
                .FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_GetGroupMedalReq_descriptor,
                new String[] { "Zuid", "Uuid", });
        VFansProto.internal_static_com_evteria_live_proto_VFans_GetGroupMedalRsp_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(39);
        VFansProto.internal_static_com_evteria_live_proto_VFans_GetGroupMedalRsp_fieldAccessorTable = new GeneratedMessage
                .FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_GetGroupMedalRsp_descriptor,
                new String[] { "ErrCode", "ErrMsg", "MedalList", });
        // ShareLiveReq at 40 and ShareLiveRsp at 41 follow the usual two-name request and two-name
        // response.
        VFansProto.internal_static_com_evteria_live_proto_VFans_ShareLiveReq_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(40);
        VFansProto.internal_static_com_evteria_live_proto_VFans_ShareLiveReq_fieldAccessorTable = new GeneratedMessage
                .FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_ShareLiveReq_descriptor,
                new String[] { "Zuid", "Uuid", });
        VFansProto.internal_static_com_evteria_live_proto_VFans_ShareLiveRsp_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(41);
        VFansProto.internal_static_com_evteria_live_proto_VFans_ShareLiveRsp_fieldAccessorTable = new GeneratedMessage
                .FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_ShareLiveRsp_descriptor,
                new String[] { "ErrCode", "ErrMsg", });
        VFansProto.internal_static_com_evteria_live_proto_VFans_ExecGroupJobReq_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(42);
        // Four names. Compared with FinishGroupJobReq it has no "RoomId", so "ViewType" moves up
        // to position 3.
        VFansProto.internal_static_com_evteria_live_proto_VFans_ExecGroupJobReq_fieldAccessorTable = new GeneratedMessage
                .FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_ExecGroupJobReq_descriptor,
                new String[] { "Zuid", "Uuid", "JobType", "ViewType", });
        VFansProto.internal_static_com_evteria_live_proto_VFans_ExecGroupJobRsp_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(43);
        // A single name, unlike every other response here, so this table maps only field 0 of
        // ExecGroupJobRsp.
        VFansProto.internal_static_com_evteria_live_proto_VFans_ExecGroupJobRsp_fieldAccessorTable = new GeneratedMessage
                .FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_ExecGroupJobRsp_descriptor,
                new String[] { "ErrCode", });
        // Indices 44 to 46 are notification types with no Rsp partner. Index 47 is
        // VfansGroupMemInfo, so the last four types break the alternation without shifting the
        // pairs that follow.
        VFansProto.internal_static_com_evteria_live_proto_VFans_ApplyJoinVFansGroupNotify_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(44);
        // Eleven names. "CandiHeadTs" at position 10 binds to the eleventh field of
        // ApplyJoinVFansGroupNotify.
        VFansProto.internal_static_com_evteria_live_proto_VFans_ApplyJoinVFansGroupNotify_fieldAccessorTable = new GeneratedMessage
                .FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_ApplyJoinVFansGroupNotify_descriptor,
                new String[] { "Candidate", "FgId", "MemType", "FgOwner", "ApplyMsg", "Ts", "JoinType", "Msg", "GroupName", "CandiName", "CandiHeadTs", });
        VFansProto.internal_static_com_evteria_live_proto_VFans_HandleJoinVFansGroupNotify_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(45);
        VFansProto.internal_static_com_evteria_live_proto_VFans_HandleJoinVFansGroupNotify_fieldAccessorTable = new GeneratedMessage
                .FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_HandleJoinVFansGroupNotify_descriptor,
                new String[] {
                        "Handler", "Candidate", "FgId", "FgOwner", "HandleResult", "MemType", "JoinType", "Referrer", "Msg", "HandleNotifyId",
                        "GroupName", "HandlerName", "HandlerHeadTs", "CandiName", "CandiHeadTs", "GroupIcon", "FgOwnerHeadTs",
                });
        VFansProto.internal_static_com_evteria_live_proto_VFans_UpdateFansGroupMemNotify_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(46);
        VFansProto.internal_static_com_evteria_live_proto_VFans_UpdateFansGroupMemNotify_fieldAccessorTable = new GeneratedMessage
                .FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_UpdateFansGroupMemNotify_descriptor,
                new String[] {
                        "Handler", "Candidate", "FgId", "FgOwner", "Ts", "FgMemInfo", "Msg", "GroupName",
                        "HandlerName", "HandlerHeadTs", "CandiName", "CandiHeadTs", "GroupIcon", "FgOwnerHeadTs",
                });
        VFansProto.internal_static_com_evteria_live_proto_VFans_VfansGroupMemInfo_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(47);
        VFansProto.internal_static_com_evteria_live_proto_VFans_VfansGroupMemInfo_fieldAccessorTable = new GeneratedMessage
                .FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_VfansGroupMemInfo_descriptor,
                new String[] { "Uuid", "MemType", "Nickname" });
        // Pairing resumes at the even index 48 and holds through the last type, GetBuyVipPermitRsp
        // at 51, so 52 message types are bound in all.
        VFansProto.internal_static_com_evteria_live_proto_VFans_GetRecentJobReq_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(48);
        VFansProto.internal_static_com_evteria_live_proto_VFans_GetRecentJobReq_fieldAccessorTable = new GeneratedMessage
                .FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_GetRecentJobReq_descriptor,
                new String[] { "Zuid", "Uuid", });
        VFansProto.internal_static_com_evteria_live_proto_VFans_GetRecentJobRsp_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(49);
        VFansProto.internal_static_com_evteria_live_proto_VFans_GetRecentJobRsp_fieldAccessorTable = new GeneratedMessage
                .FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_GetRecentJobRsp_descriptor,
                new String[] { "ErrCode", "ErrMsg", "JobList", });
        VFansProto.internal_static_com_evteria_live_proto_VFans_GetBuyVipPermitReq_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(50);
        VFansProto.internal_static_com_evteria_live_proto_VFans_GetBuyVipPermitReq_fieldAccessorTable = new GeneratedMessage
                .FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_GetBuyVipPermitReq_descriptor,
                new String[] { "Zuid", "Uuid", });
        VFansProto.internal_static_com_evteria_live_proto_VFans_GetBuyVipPermitRsp_descriptor =  VFansProto.getDescriptor().getMessageTypes().get(51);
        // Four names. "NextBuytime" at position 2 and "Buyinterval" at position 3 follow the usual
        // ErrCode and ErrMsg pair.
        VFansProto.internal_static_com_evteria_live_proto_VFans_GetBuyVipPermitRsp_fieldAccessorTable = new GeneratedMessage
                .FieldAccessorTable(VFansProto.internal_static_com_evteria_live_proto_VFans_GetBuyVipPermitRsp_descriptor,
                new String[] { "ErrCode", "ErrMsg", "NextBuytime", "Buyinterval", });
        // Null tells the runtime that no extension registry is needed to reparse this file's
        // options. This is the only return, reached only after all 52 descriptors and tables are
        // assigned.
        return null;
    }
}

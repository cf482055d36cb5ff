/*
 * Connects the built group-management protobuf schema to static fields on GroupManagerProto. The
 * protobuf runtime passes the built FileDescriptor to assignDescriptors. That method stores it,
 * then walks the file's top-level message types by position, 0 through 58. For each one it stores
 * the message descriptor and a FieldAccessorTable built from that descriptor and a list of
 * CamelCase field names. All results land in static fields that other code reads through
 * GroupManagerProto. Each index and its name list must match the schema exactly, because a shifted
 * index would pair one message's descriptor with another message's field names.
 */
package com.evteria.live.proto.GroupManager;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

/**
 * Callback handed to the protobuf runtime's descriptor building. Because it is package-private and
 * final, only code in this package can create it and nothing can subclass it.
 */
final class DescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    /**
     * The runtime calls this after root has been built from the serialized schema, so every
     * message type fetched below already exists inside root.
     */
    @Override
    public com.google.protobuf.ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        // Stored before anything else. Every later line reaches the message list through
        // GroupManagerProto.getDescriptor() instead of the root parameter, so the file descriptor
        // has to be in place on the class first.
        GroupManagerProto.descriptor = root;
        // getMessageTypes() lists only top-level messages, in the order they are declared in the
        // .proto file, so index 0 is the first declared message and nested messages never appear.
        // get throws IndexOutOfBoundsException if an index here goes past the end of that list.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_CreateFansGroupReq_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(0);
        // FieldAccessorTable turns each CamelCase name into reflective accessor names such as
        // getFgInfo and setFgInfo. It pairs name i with the descriptor's field i, so Creator must
        // be field 0 of message 0 and FgInfo field 1. The trailing comma in the array initializer
        // is legal Java and adds no element.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_CreateFansGroupReq_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_CreateFansGroupReq_descriptor, new String[]{"Creator", "FgInfo",});
        // From here through index 51, even indices hold requests and odd indices hold the matching
        // responses: 0 with 1, 2 with 3, and so on. The static field names carry no weight in the
        // lookup; only the number passed to get decides which message is taken.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_CreateFansGroupRsp_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(1);
        // Three names, so message 1 is read as having fields RetCode, FgId and RetMsg at positions
        // 0, 1 and 2 of its own declaration order.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_CreateFansGroupRsp_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_CreateFansGroupRsp_descriptor, new String[]{"RetCode", "FgId", "RetMsg",});
        // Index 2 is the third declared message. Inserting a new message earlier in the .proto
        // file would shift this index and every later one by one, so each get(n) below would have
        // to move with it.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetFansGroupInfoReq_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(2);
        // Uuid comes before FgId here, while the table at index 16 lists FgId first. Each table
        // follows only its own message's declaration order, so name lists cannot be copied between
        // tables unchanged.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetFansGroupInfoReq_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetFansGroupInfoReq_descriptor, new String[]{"Uuid", "FgId",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetFansGroupInfoRsp_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(3);
        // Four names for message 3: RetCode, FgInfo, RetMsg and FailFgIds, at declared field
        // positions 0 to 3.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetFansGroupInfoRsp_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetFansGroupInfoRsp_descriptor, new String[]{"RetCode", "FgInfo", "RetMsg", "FailFgIds",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_UpdateFansGroupInfoReq_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(4);
        // FgInfo appears at position 2 here but at position 1 in the table for index 0. Its place
        // in each list comes from where it is declared in that particular message.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_UpdateFansGroupInfoReq_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_UpdateFansGroupInfoReq_descriptor, new String[]{"Uuid", "FgId", "FgInfo",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_UpdateFansGroupInfoRsp_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(5);
        // Same three names as the table at index 23. The two tables are still built separately,
        // each against its own message descriptor.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_UpdateFansGroupInfoRsp_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_UpdateFansGroupInfoRsp_descriptor, new String[]{"RetCode", "RetMsg", "FailFgIds",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_ApplyJoinFansGroupReq_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(6);
        // Five names, so this message's fields map as Candidate 0, FgId 1, MemType 2, JoinType 3
        // and ApplyMsg 4. Every descriptor field needs a name at the same position.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_ApplyJoinFansGroupReq_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_ApplyJoinFansGroupReq_descriptor, new String[]{"Candidate", "FgId", "MemType", "JoinType", "ApplyMsg",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_ApplyJoinFansGroupRsp_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(7);
        // Two-name response: RetCode then RetMsg. The same pair recurs at indices 9, 11, 21, 31,
        // 33 and 47.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_ApplyJoinFansGroupRsp_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_ApplyJoinFansGroupRsp_descriptor, new String[]{"RetCode", "RetMsg",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_HandleJoinFansGroupReq_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(8);
        // Eight names, the longest list in this method, running from Handler at position 0 to
        // HandleNotifyId at position 7. Adding a field to this message in the schema means adding
        // its name at the matching position.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_HandleJoinFansGroupReq_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_HandleJoinFansGroupReq_descriptor, new String[]{"Handler", "Candidate", "FgId", "HandleResult", "MemType", "JoinType", "Referrer", "HandleNotifyId",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_HandleJoinFansGroupRsp_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(9);
        // Resolved against index 9's own descriptor, even though its two names match the response
        // at index 7.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_HandleJoinFansGroupRsp_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_HandleJoinFansGroupRsp_descriptor, new String[]{"RetCode", "RetMsg",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_InviteJoinFansGroupReq_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(10);
        // Inviter, Invitee and FgId in declared order. The same three names reappear for index 46.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_InviteJoinFansGroupReq_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_InviteJoinFansGroupReq_descriptor, new String[]{"Inviter", "Invitee", "FgId",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_InviteJoinFansGroupRsp_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(11);
        // Response for the invite request at index 10; it sits at the odd index directly after its
        // request.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_InviteJoinFansGroupRsp_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_InviteJoinFansGroupRsp_descriptor, new String[]{"RetCode", "RetMsg",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_RemoveFansGroupMemReq_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(12);
        // Handler then Candidates. The name is used exactly as written when the table later
        // resolves accessors, so the spelling must agree with the field's CamelCase form.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_RemoveFansGroupMemReq_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_RemoveFansGroupMemReq_descriptor, new String[]{"Handler", "Candidates",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_RemoveFansGroupMemRsp_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(13);
        // FailInfo appears in the response tables at indices 13, 15 and 29, in each case as the
        // third name after RetCode and RetMsg.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_RemoveFansGroupMemRsp_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_RemoveFansGroupMemRsp_descriptor, new String[]{"RetCode", "RetMsg", "FailInfo",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_UpdateFansGroupMemReq_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(14);
        // Handler and UpdateInfo, in that order, are the two fields of message 14.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_UpdateFansGroupMemReq_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_UpdateFansGroupMemReq_descriptor, new String[]{"Handler", "UpdateInfo",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_UpdateFansGroupMemRsp_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(15);
        // Same name list as index 13, applied to message 15's descriptor.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_UpdateFansGroupMemRsp_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_UpdateFansGroupMemRsp_descriptor, new String[]{"RetCode", "RetMsg", "FailInfo",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetListFansGroupMemReq_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(16);
        // StartIndex and Limit follow FgId and Uuid. The same pair also ends the lists at indices
        // 34 and 38.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetListFansGroupMemReq_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetListFansGroupMemReq_descriptor, new String[]{"FgId", "Uuid", "StartIndex", "Limit",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetListFansGroupMemRsp_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(17);
        // FgMemInfo sits third, after RetCode and RetMsg. The tables at indices 19, 41 and 45 use
        // the same three names.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetListFansGroupMemRsp_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetListFansGroupMemRsp_descriptor, new String[]{"RetCode", "RetMsg", "FgMemInfo",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetFansGroupMemReq_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(18);
        // Members is the third field here, after FgId and Uuid.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetFansGroupMemReq_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetFansGroupMemReq_descriptor, new String[]{"FgId", "Uuid", "Members",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetFansGroupMemRsp_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(19);
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetFansGroupMemRsp_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetFansGroupMemRsp_descriptor, new String[]{"RetCode", "RetMsg", "FgMemInfo",});
        // The upper-case FG in this field's name makes no difference to which message is chosen,
        // because the descriptor comes from position 20, not from a name lookup.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_ForbidNoiseFGMemReq_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(20);
        // Handler, FgId and Member, matching the first three declared fields of message 20.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_ForbidNoiseFGMemReq_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_ForbidNoiseFGMemReq_descriptor, new String[]{"Handler", "FgId", "Member",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_ForbidNoiseFGMemRsp_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(21);
        // Two-name response paired with the request at index 20.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_ForbidNoiseFGMemRsp_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_ForbidNoiseFGMemRsp_descriptor, new String[]{"RetCode", "RetMsg",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_FansGroupPrivSetReq_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(22);
        // FgPrivSets here, while the table at index 43 uses FgPrivSet. Each spelling has to match
        // the field in its own message, since the accessor lookup depends on the exact name.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_FansGroupPrivSetReq_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_FansGroupPrivSetReq_descriptor, new String[]{"Uuid", "FgPrivSets",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_FansGroupPrivSetRsp_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(23);
        // FailFgIds as the third name, as in the tables at indices 3 and 5.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_FansGroupPrivSetRsp_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_FansGroupPrivSetRsp_descriptor, new String[]{"RetCode", "RetMsg", "FailFgIds",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetMemGroupListReq_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(24);
        // Member comes before FgId, the reverse of the Uuid/FgId-style order in most request
        // tables.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetMemGroupListReq_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetMemGroupListReq_descriptor, new String[]{"Member", "FgId",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetMemGroupListRsp_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(25);
        // MemGroupInfo is the third field, after RetCode and RetMsg.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetMemGroupListRsp_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetMemGroupListRsp_descriptor, new String[]{"RetCode", "RetMsg", "MemGroupInfo",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetOwnGroupReq_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(26);
        // A single name, so message 26 is expected to declare exactly one field, Uuids. The
        // trailing comma still adds no element.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetOwnGroupReq_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetOwnGroupReq_descriptor, new String[]{"Uuids",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetOwnGroupRsp_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(27);
        // Four names ending in FailUids; GroupInfo sits third, between RetMsg and FailUids.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetOwnGroupRsp_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetOwnGroupRsp_descriptor, new String[]{"RetCode", "RetMsg", "GroupInfo", "FailUids",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_BatchNoiseFGMemReq_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(28);
        // Handler, FgId, OpType and FnInfo at positions 0 to 3 of message 28.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_BatchNoiseFGMemReq_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_BatchNoiseFGMemReq_descriptor, new String[]{"Handler", "FgId", "OpType", "FnInfo",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_BatchNoiseFGMemRsp_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(29);
        // Response to the request at index 28, with FailInfo third.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_BatchNoiseFGMemRsp_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_BatchNoiseFGMemRsp_descriptor, new String[]{"RetCode", "RetMsg", "FailInfo",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_DisbandGroupReq_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(30);
        // This table spells the name Fgid, unlike the FgId used by most other tables. The lookup
        // is case-sensitive, so it expects getFgid-style accessors.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_DisbandGroupReq_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_DisbandGroupReq_descriptor, new String[]{"Handler", "Fgid",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_DisbandGroupRsp_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(31);
        // RetCode then RetMsg for message 31.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_DisbandGroupRsp_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_DisbandGroupRsp_descriptor, new String[]{"RetCode", "RetMsg",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_QuitGroupReq_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(32);
        // Uuid then FgId, the same two names as the request at index 2.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_QuitGroupReq_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_QuitGroupReq_descriptor, new String[]{"Uuid", "FgId",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_QuitGroupRsp_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(33);
        // Two-name response paired with index 32.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_QuitGroupRsp_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_QuitGroupRsp_descriptor, new String[]{"RetCode", "RetMsg",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetNoiseFgMemListReq_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(34);
        // Fgid again uses a lower-case i. IsForbid sits between Uuid and the StartIndex/Limit
        // pair.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetNoiseFgMemListReq_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetNoiseFgMemListReq_descriptor, new String[]{"Fgid", "Uuid", "IsForbid", "StartIndex", "Limit",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetNoiseFgMemListRsp_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(35);
        // MemInfo is the third field here, not the FgMemInfo used by several other responses.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetNoiseFgMemListRsp_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetNoiseFgMemListRsp_descriptor, new String[]{"RetCode", "RetMsg", "MemInfo",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetFriendGroupMemReq_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(36);
        // GetFriendType is the third field, after FgId and Uuid.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetFriendGroupMemReq_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetFriendGroupMemReq_descriptor, new String[]{"FgId", "Uuid", "GetFriendType",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetFriendGroupMemRsp_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(37);
        // Four names. The two friend lists FriendInMemInfo and FriendOutMemInfo sit at positions 2
        // and 3, after RetCode and RetMsg.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetFriendGroupMemRsp_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetFriendGroupMemRsp_descriptor, new String[]{"RetCode", "RetMsg", "FriendInMemInfo", "FriendOutMemInfo",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetForbidGroupMemReq_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(38);
        // Same five names in the same order as index 34, except FgId replaces Fgid. The two tables
        // are built separately and share nothing.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetForbidGroupMemReq_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetForbidGroupMemReq_descriptor, new String[]{"FgId", "Uuid", "IsForbid", "StartIndex", "Limit",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetForbidGroupMemRsp_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(39);
        // Cursor sits second, between RetCode and RetMsg, so this response's field order differs
        // from the other response tables. The list follows this message's own declaration order.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetForbidGroupMemRsp_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetForbidGroupMemRsp_descriptor, new String[]{"RetCode", "Cursor", "RetMsg", "FgMemInfo",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetListFansGroupManagerReq_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(40);
        // FgId and Uuid, matching message 40's two fields.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetListFansGroupManagerReq_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetListFansGroupManagerReq_descriptor, new String[]{"FgId", "Uuid",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetListFansGroupManagerRsp_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(41);
        // Same three names as index 17, resolved against message 41.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetListFansGroupManagerRsp_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetListFansGroupManagerRsp_descriptor, new String[]{"RetCode", "RetMsg", "FgMemInfo",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetMemPrivSetReq_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(42);
        // FgId and Uuid, the same pair as index 40, for message 42.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetMemPrivSetReq_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetMemPrivSetReq_descriptor, new String[]{"FgId", "Uuid",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetMemPrivSetRsp_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(43);
        // FgPrivSet, singular, as the third field.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetMemPrivSetRsp_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetMemPrivSetRsp_descriptor, new String[]{"RetCode", "RetMsg", "FgPrivSet",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_SearchMemByNicknameReq_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(44);
        // Nickname follows FgId as the second field of message 44.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_SearchMemByNicknameReq_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_SearchMemByNicknameReq_descriptor, new String[]{"FgId", "Nickname",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_SearchMemByNicknameRsp_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(45);
        // Response for the search at index 44, with FgMemInfo third.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_SearchMemByNicknameRsp_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_SearchMemByNicknameRsp_descriptor, new String[]{"RetCode", "RetMsg", "FgMemInfo",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_MulInviteJoinFansGroupReq_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(46);
        // Same three names as InviteJoinFansGroupReq at index 10. The table is built against index
        // 46's own descriptor, so the two messages' fields resolve independently.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_MulInviteJoinFansGroupReq_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_MulInviteJoinFansGroupReq_descriptor, new String[]{"Inviter", "Invitee", "FgId",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_MulInviteJoinFansGroupRsp_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(47);
        // Two-name response for index 46.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_MulInviteJoinFansGroupRsp_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_MulInviteJoinFansGroupRsp_descriptor, new String[]{"RetCode", "RetMsg",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetTopGroupMemReq_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(48);
        // FgId and Uuid for message 48.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetTopGroupMemReq_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetTopGroupMemReq_descriptor, new String[]{"FgId", "Uuid",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetTopGroupMemRsp_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(49);
        // FgMemInfos, plural, differs from the FgMemInfo used at indices 17, 19, 41 and 45, so
        // each name must match its own message's field.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetTopGroupMemRsp_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetTopGroupMemRsp_descriptor, new String[]{"RetCode", "RetMsg", "FgMemInfos",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetWhiteListReq_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(50);
        // Uuid is the only field of message 50.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetWhiteListReq_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetWhiteListReq_descriptor, new String[]{"Uuid",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetWhiteListRsp_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(51);
        // RetCode, AllIsWhite and WhiteList, with no RetMsg, unlike most responses above.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetWhiteListRsp_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetWhiteListRsp_descriptor, new String[]{"RetCode", "AllIsWhite", "WhiteList",});
        // Index 52 breaks the request/response pairing. IsWhiteList has no Req or Rsp partner, and
        // from index 53 the request messages fall on odd indices.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_IsWhiteList_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(52);
        // Uuid and IsWhiteMem are the two fields of message 52.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_IsWhiteList_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_IsWhiteList_descriptor, new String[]{"Uuid", "IsWhiteMem",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_UpdateFgExpReq_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(53);
        // Five names for message 53: Uuid, FgId, JoinTs, Type and Value at positions 0 to 4.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_UpdateFgExpReq_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_UpdateFgExpReq_descriptor, new String[]{"Uuid", "FgId", "JoinTs", "Type", "Value",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_UpdateFgExpRsp_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(54);
        // Ret and ErrMsg here, where most earlier responses use RetCode and RetMsg. The names
        // follow this message's own fields, not a shared convention.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_UpdateFgExpRsp_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_UpdateFgExpRsp_descriptor, new String[]{"Ret", "ErrMsg",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetFgExpReq_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(55);
        // Uuid, FgId and JoinTs, the first three names of index 53's list, in the same order.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetFgExpReq_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetFgExpReq_descriptor, new String[]{"Uuid", "FgId", "JoinTs",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetFgExpRsp_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(56);
        // Seven names, from Exp at position 0 to Actions at position 6. Ret and ErrMsg sit in the
        // middle, at positions 3 and 4.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetFgExpRsp_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_GetFgExpRsp_descriptor, new String[]{"Exp", "Level", "NextLevelExp", "Ret", "ErrMsg", "LevelInterval", "Actions",});
        // Indices 57 and 58 carry no Req or Rsp suffix and end the list of message types handled
        // here.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_FgExpLevel_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(57);
        // Exp, Level and Actions come first, as in index 56, followed by UpdateTs and IsRedName.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_FgExpLevel_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_FgExpLevel_descriptor, new String[]{"Exp", "Level", "Actions", "UpdateTs", "IsRedName",});
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_FgAction_descriptor =
                GroupManagerProto.getDescriptor().getMessageTypes().get(58);
        // The last index is 58, so the file must declare at least 59 top-level messages, or get
        // throws here.
        GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_FgAction_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(GroupManagerProto.internal_static_com_evteria_live_proto_GroupManager_FgAction_descriptor, new String[]{"Type", "ExpSum",});
        // Returning null tells the runtime that no extension registry is needed to re-parse custom
        // options in this file. A non-null registry would make it re-parse the descriptor's
        // options with those extensions.
        return null;
    }
}

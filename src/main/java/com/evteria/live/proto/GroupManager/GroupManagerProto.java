/*
 * Describes the GroupManager request, response and record messages to protobuf reflection by
 * building one Descriptors.FileDescriptor when the class is first initialized. The static block
 * turns the MESSAGES and ENUMS tables into serialized descriptor data with DescriptorTable.build.
 * It links that data against the GroupCommon file descriptor, so fields typed with GroupCommon
 * messages and enums resolve, and passes the built file to a DescriptorAssigner that fills the
 * package-access descriptor and accessor-table fields. Those fields and getDescriptor only hold
 * values once class initialization has finished. A table entry that fails protobuf validation
 * makes initialization itself fail.
 */
package com.evteria.live.proto.GroupManager;

import com.evteria.live.proto.DescriptorTable;
import com.evteria.live.proto.GroupCommon.GroupCommonProto;

/**
 * The protobuf-java (2.6.1) file descriptor of the GroupManager messages (GroupManager.proto). The
 * messages themselves are the Wire classes of this package; this holder describes them for
 * protobuf reflection. Class loading builds the file descriptor from the tables below and hands it
 * to DescriptorAssigner, which fills the per-message descriptor and accessor-table fields by
 * index, so the table keeps the message order and, per message, the fields in the order of the
 * assigner's name arrays, with the tags and types of the Wire classes. Types of GroupCommon.proto
 * are referenced through GroupCommonProto; InviteJoinFansGroupReq/Rsp, which have no Wire class,
 * follow MulInviteJoinFansGroupReq/Rsp.
 */
public final class GroupManagerProto {
    /**
     * Every member is static, so the private constructor keeps the holder from being instantiated.
     */
    private GroupManagerProto() {
    }

    /**
     * The tables have no way to declare extensions, so nothing is added and the registry comes
     * back unchanged. Callers that register extensions for every proto file can still call this
     * the same way as for any other file.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    }

    /**
     * Each message has a pair of package-access fields, a Descriptor and a FieldAccessorTable,
     * declared in the same order as the MESSAGES rows. None has an initializer, so all stay null
     * until the static block has built the file and the assigner has written them. Reading one
     * after this class failed to initialize throws NoClassDefFoundError instead of returning a
     * value. Example: CreateFansGroupReq is the first row, so its descriptor is
     * getDescriptor().getMessageTypes().get(0), with creator at tag 1 and fgInfo at tag 2.
     */
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_CreateFansGroupReq_descriptor;
    /**
     * A GeneratedMessage.FieldAccessorTable pairs the descriptor's fields with camel-case names
     * position by position. It therefore only fits the field order of the matching MESSAGES row:
     * here, creator first, then fgInfo.
     */
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_CreateFansGroupReq_fieldAccessorTable;
    /**
     * The rows mark fields such as retCode and fgId as required. A DynamicMessage built on this
     * descriptor with only retCode set reports isInitialized() as false, and build() throws
     * UninitializedMessageException until fgId is set as well.
     */
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_CreateFansGroupRsp_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_CreateFansGroupRsp_fieldAccessorTable;
    /**
     * GetFansGroupInfoReq takes a repeated fgId, so one request can ask for several groups. Its
     * response pairs repeated fgInfo records with failFgIds at tag 4, so a partly failed batch can
     * still carry the groups that succeeded.
     */
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_GetFansGroupInfoReq_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_GetFansGroupInfoReq_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_GetFansGroupInfoRsp_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_GetFansGroupInfoRsp_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_UpdateFansGroupInfoReq_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_UpdateFansGroupInfoReq_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_UpdateFansGroupInfoRsp_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_UpdateFansGroupInfoRsp_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_ApplyJoinFansGroupReq_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_ApplyJoinFansGroupReq_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_ApplyJoinFansGroupRsp_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_ApplyJoinFansGroupRsp_fieldAccessorTable;
    /**
     * HandleJoinFansGroupReq has eight fields, the most of any request here. Its response is the
     * only one whose retCode is optional rather than required, so a DynamicMessage of
     * HandleJoinFansGroupRsp counts as initialized even when empty.
     */
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_HandleJoinFansGroupReq_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_HandleJoinFansGroupReq_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_HandleJoinFansGroupRsp_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_HandleJoinFansGroupRsp_fieldAccessorTable;
    /**
     * InviteJoinFansGroupReq and InviteJoinFansGroupRsp sit at message indexes 10 and 11, right
     * after HandleJoinFansGroupRsp, both in these fields and in the MESSAGES rows. Moving a pair
     * here without moving its row, or the reverse, would shift every later index on one side only.
     */
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_InviteJoinFansGroupReq_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_InviteJoinFansGroupReq_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_InviteJoinFansGroupRsp_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_InviteJoinFansGroupRsp_fieldAccessorTable;
    /**
     * RemoveFansGroupMemReq and UpdateFansGroupMemReq take repeated GroupCommon member records
     * instead of plain ids. Both responses report the members that could not be handled in
     * failInfo at tag 3.
     */
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_RemoveFansGroupMemReq_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_RemoveFansGroupMemReq_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_RemoveFansGroupMemRsp_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_RemoveFansGroupMemRsp_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_UpdateFansGroupMemReq_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_UpdateFansGroupMemReq_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_UpdateFansGroupMemRsp_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_UpdateFansGroupMemRsp_fieldAccessorTable;
    /**
     * The paging inputs startIndex (int64) and limit (int32) are signed and optional. A
     * DynamicMessage that leaves them unset reads them as the type default, 0, with hasField
     * false.
     */
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_GetListFansGroupMemReq_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_GetListFansGroupMemReq_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_GetListFansGroupMemRsp_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_GetListFansGroupMemRsp_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_GetFansGroupMemReq_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_GetFansGroupMemReq_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_GetFansGroupMemRsp_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_GetFansGroupMemRsp_fieldAccessorTable;
    /**
     * ForbidNoiseFGMemReq names one member, where BatchNoiseFGMemReq further down takes a required
     * GroupCommon OperaType and repeated ForbidNoiseInfo entries for several members at once.
     */
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_ForbidNoiseFGMemReq_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_ForbidNoiseFGMemReq_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_ForbidNoiseFGMemRsp_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_ForbidNoiseFGMemRsp_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_FansGroupPrivSetReq_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_FansGroupPrivSetReq_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_FansGroupPrivSetRsp_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_FansGroupPrivSetRsp_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_GetMemGroupListReq_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_GetMemGroupListReq_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_GetMemGroupListRsp_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_GetMemGroupListRsp_fieldAccessorTable;
    /**
     * GetOwnGroupReq is the only request here whose only field is a repeated id list with no
     * required field. An empty message is therefore already initialized. Its response returns
     * groupInfo for the ids that succeeded and failUids for the rest.
     */
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_GetOwnGroupReq_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_GetOwnGroupReq_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_GetOwnGroupRsp_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_GetOwnGroupRsp_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_BatchNoiseFGMemReq_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_BatchNoiseFGMemReq_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_BatchNoiseFGMemRsp_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_BatchNoiseFGMemRsp_fieldAccessorTable;
    /**
     * DisbandGroupReq names its group field fgid, in lower case, as does GetNoiseFgMemListReq.
     * Descriptor names are case-sensitive, so findFieldByName("fgId") on these two descriptors
     * returns null while "fgid" matches.
     */
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_DisbandGroupReq_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_DisbandGroupReq_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_DisbandGroupRsp_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_DisbandGroupRsp_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_QuitGroupReq_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_QuitGroupReq_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_QuitGroupRsp_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_QuitGroupRsp_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_GetNoiseFgMemListReq_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_GetNoiseFgMemListReq_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_GetNoiseFgMemListRsp_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_GetNoiseFgMemListRsp_fieldAccessorTable;
    /**
     * GetFriendGroupMemRsp splits its results into friendInMemInfo and friendOutMemInfo, two
     * repeated fields of the same GroupCommon type at tags 3 and 4. The optional GetFriendType
     * enum in the request comes from GroupCommon, as this file declares no enums.
     */
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_GetFriendGroupMemReq_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_GetFriendGroupMemReq_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_GetFriendGroupMemRsp_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_GetFriendGroupMemRsp_fieldAccessorTable;
    /**
     * GetForbidGroupMemRsp puts a required int64 cursor at tag 2. That pushes retMsg to tag 3 and
     * fgMemInfo to tag 4, unlike the other list responses, where retMsg is tag 2.
     */
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_GetForbidGroupMemReq_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_GetForbidGroupMemReq_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_GetForbidGroupMemRsp_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_GetForbidGroupMemRsp_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_GetListFansGroupManagerReq_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_GetListFansGroupManagerReq_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_GetListFansGroupManagerRsp_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_GetListFansGroupManagerRsp_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_GetMemPrivSetReq_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_GetMemPrivSetReq_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_GetMemPrivSetRsp_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_GetMemPrivSetRsp_fieldAccessorTable;
    /**
     * SearchMemByNicknameRsp holds at most one FansGroupMemInfo, an optional singular field, while
     * the other member queries return repeated lists.
     */
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_SearchMemByNicknameReq_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_SearchMemByNicknameReq_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_SearchMemByNicknameRsp_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_SearchMemByNicknameRsp_fieldAccessorTable;
    /**
     * MulInviteJoinFansGroupReq differs from InviteJoinFansGroupReq only in that invitee is
     * repeated rather than required. One request can name several invitees for a single fgId. It
     * is index 46 and its response is 47.
     */
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_MulInviteJoinFansGroupReq_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_MulInviteJoinFansGroupReq_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_MulInviteJoinFansGroupRsp_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_MulInviteJoinFansGroupRsp_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_GetTopGroupMemReq_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_GetTopGroupMemReq_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_GetTopGroupMemRsp_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_GetTopGroupMemRsp_fieldAccessorTable;
    /**
     * GetWhiteListRsp carries a required allIsWhite flag next to whiteList entries of type
     * IsWhiteList, a message of this same file that the row names by its short name, unlike the
     * fully qualified GroupCommon types.
     */
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_GetWhiteListReq_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_GetWhiteListReq_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_GetWhiteListRsp_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_GetWhiteListRsp_fieldAccessorTable;
    /**
     * IsWhiteList is a record rather than a request or response. It sits at index 52, between
     * GetWhiteListRsp and UpdateFgExpReq, and each entry pairs a required uuid with a required
     * isWhiteMem flag.
     */
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_IsWhiteList_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_IsWhiteList_fieldAccessorTable;
    /**
     * UpdateFgExpReq takes a required uint32 type and an optional int32 value, so value may be
     * negative. UpdateFgExpRsp, like GetFgExpRsp, reports ret and err_msg rather than the retCode
     * and retMsg of the other responses.
     */
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_UpdateFgExpReq_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_UpdateFgExpReq_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_UpdateFgExpRsp_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_UpdateFgExpRsp_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_GetFgExpReq_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_GetFgExpReq_fieldAccessorTable;
    /**
     * GetFgExpRsp lists actions as repeated FgAction, a message declared two rows later. Protobuf
     * links field types only after every message of the file is declared, so this forward
     * reference builds. next_level_exp, err_msg and level_interval keep their snake_case in the
     * descriptor, so findFieldByName("err_msg") matches and "errMsg" does not.
     */
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_GetFgExpRsp_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_GetFgExpRsp_fieldAccessorTable;
    /**
     * FgExpLevel types exp as int32, where GetFgExpRsp uses uint32, so only this record can hold a
     * negative exp. It also carries repeated FgAction entries, a required update_ts and an
     * optional is_red_name.
     */
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_FgExpLevel_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_FgExpLevel_fieldAccessorTable;
    /**
     * FgAction is the last row, index 58, so this is the 59th and final pair. A message appended
     * to MESSAGES needs its pair declared after this one. exp_sum is int32, so a summed value may
     * be negative.
     */
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupManager_FgAction_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupManager_FgAction_fieldAccessorTable;

    /**
     * One row per message, in declaration order: its name, then one "name tag label type" entry per
     * field (see DescriptorTable).
     */
    private static final String[][] MESSAGES = {
            {"CreateFansGroupReq",
                    "creator 1 required uint64",
                    "fgInfo 2 optional message:com.evteria.live.proto.GroupCommon.FansGroupBaseInfo",
            },
            {"CreateFansGroupRsp",
                    "retCode 1 required uint32",
                    "fgId 2 required uint64",
                    "retMsg 3 optional string",
            },
            {"GetFansGroupInfoReq", "uuid 1 required uint64", "fgId 2 repeated uint64"},
            {"GetFansGroupInfoRsp",
                    "retCode 1 required uint32",
                    "fgInfo 2 repeated message:com.evteria.live.proto.GroupCommon.FansGroupInfo",
                    "retMsg 3 optional string",
                    "failFgIds 4 repeated uint64",
            },
            {"UpdateFansGroupInfoReq",
                    "uuid 1 required uint64",
                    "fgId 2 repeated uint64",
                    "fgInfo 3 repeated message:com.evteria.live.proto.GroupCommon.FansGroupInfo",
            },
            {"UpdateFansGroupInfoRsp",
                    "retCode 1 required uint32",
                    "retMsg 2 optional string",
                    "failFgIds 3 repeated uint64",
            },
            {"ApplyJoinFansGroupReq",
                    "candidate 1 required uint64",
                    "fgId 2 required uint64",
                    "memType 3 optional enum:com.evteria.live.proto.GroupCommon.FansGroupMemType",
                    "joinType 4 optional enum:com.evteria.live.proto.GroupCommon.JoinFGItentionType",
                    "applyMsg 5 optional string",
            },
            {"ApplyJoinFansGroupRsp", "retCode 1 required uint32", "retMsg 2 optional string"},
            {"HandleJoinFansGroupReq",
                    "handler 1 required uint64",
                    "candidate 2 required uint64",
                    "fgId 3 required uint64",
                    "handleResult 4 required enum:com.evteria.live.proto.GroupCommon.HandleFGResultType",
                    "memType 5 optional enum:com.evteria.live.proto.GroupCommon.FansGroupMemType",
                    "joinType 6 optional enum:com.evteria.live.proto.GroupCommon.JoinFGItentionType",
                    "referrer 7 optional uint64",
                    "handleNotifyId 8 optional uint64",
            },
            {"HandleJoinFansGroupRsp", "retCode 1 optional uint32", "retMsg 2 optional string"},
            {"InviteJoinFansGroupReq",
                    "inviter 1 required uint64",
                    "invitee 2 required uint64",
                    "fgId 3 required uint64",
            },
            {"InviteJoinFansGroupRsp", "retCode 1 required uint32", "retMsg 2 optional string"},
            {"RemoveFansGroupMemReq",
                    "handler 1 required uint64",
                    "candidates 2 repeated message:com.evteria.live.proto.GroupCommon.GroupMemInfo",
            },
            {"RemoveFansGroupMemRsp",
                    "retCode 1 required uint32",
                    "retMsg 2 optional string",
                    "failInfo 3 repeated message:com.evteria.live.proto.GroupCommon.GroupMemInfo",
            },
            {"UpdateFansGroupMemReq",
                    "handler 1 required uint64",
                    "updateInfo 2 repeated message:com.evteria.live.proto.GroupCommon.UpdateGroupMemInfo",
            },
            {"UpdateFansGroupMemRsp",
                    "retCode 1 required uint32",
                    "retMsg 2 optional string",
                    "failInfo 3 repeated message:com.evteria.live.proto.GroupCommon.GroupMemInfo",
            },
            {"GetListFansGroupMemReq",
                    "fgId 1 required uint64",
                    "uuid 2 optional uint64",
                    "startIndex 3 optional int64",
                    "limit 4 optional int32",
            },
            {"GetListFansGroupMemRsp",
                    "retCode 1 required uint32",
                    "retMsg 2 optional string",
                    "fgMemInfo 3 repeated message:com.evteria.live.proto.GroupCommon.FansGroupMemInfo",
            },
            {"GetFansGroupMemReq",
                    "fgId 1 required uint64",
                    "uuid 2 optional uint64",
                    "members 3 repeated uint64",
            },
            {"GetFansGroupMemRsp",
                    "retCode 1 required uint32",
                    "retMsg 2 optional string",
                    "fgMemInfo 3 repeated message:com.evteria.live.proto.GroupCommon.FansGroupMemInfo",
            },
            {"ForbidNoiseFGMemReq",
                    "handler 1 required uint64",
                    "fgId 2 required uint64",
                    "member 3 required uint64",
            },
            {"ForbidNoiseFGMemRsp", "retCode 1 required uint32", "retMsg 2 optional string"},
            {"FansGroupPrivSetReq",
                    "uuid 1 required uint64",
                    "fgPrivSets 2 repeated message:com.evteria.live.proto.GroupCommon.FansGroupPrivSets",
            },
            {"FansGroupPrivSetRsp",
                    "retCode 1 required uint32",
                    "retMsg 2 optional string",
                    "failFgIds 3 repeated uint64",
            },
            {"GetMemGroupListReq", "member 1 required uint64", "fgId 2 repeated uint64"},
            {"GetMemGroupListRsp",
                    "retCode 1 required uint32",
                    "retMsg 2 optional string",
                    "memGroupInfo 3 repeated message:com.evteria.live.proto.GroupCommon.MemGroupInfo",
            },
            {"GetOwnGroupReq", "uuids 1 repeated uint64"},
            {"GetOwnGroupRsp",
                    "retCode 1 required uint32",
                    "retMsg 2 optional string",
                    "groupInfo 3 repeated message:com.evteria.live.proto.GroupCommon.FansGroupInfo",
                    "failUids 4 repeated uint64",
            },
            {"BatchNoiseFGMemReq",
                    "handler 1 required uint64",
                    "fgId 2 required uint64",
                    "opType 3 required enum:com.evteria.live.proto.GroupCommon.OperaType",
                    "fnInfo 4 repeated message:com.evteria.live.proto.GroupCommon.ForbidNoiseInfo",
            },
            {"BatchNoiseFGMemRsp",
                    "retCode 1 required uint32",
                    "retMsg 2 optional string",
                    "failInfo 3 repeated message:com.evteria.live.proto.GroupCommon.GroupMemInfo",
            },
            {"DisbandGroupReq", "handler 1 required uint64", "fgid 2 required uint64"},
            {"DisbandGroupRsp", "retCode 1 required uint32", "retMsg 2 optional string"},
            {"QuitGroupReq", "uuid 1 required uint64", "fgId 2 required uint64"},
            {"QuitGroupRsp", "retCode 1 required uint32", "retMsg 2 optional string"},
            {"GetNoiseFgMemListReq",
                    "fgid 1 required uint64",
                    "uuid 2 optional uint64",
                    "isForbid 3 optional bool",
                    "startIndex 4 optional int64",
                    "limit 5 optional int32",
            },
            {"GetNoiseFgMemListRsp",
                    "retCode 1 required uint32",
                    "retMsg 2 optional string",
                    "memInfo 3 repeated message:com.evteria.live.proto.GroupCommon.FansGroupMemInfo",
            },
            {"GetFriendGroupMemReq",
                    "fgId 1 required uint64",
                    "uuid 2 required uint64",
                    "getFriendType 3 optional enum:com.evteria.live.proto.GroupCommon.GetFriendType",
            },
            {"GetFriendGroupMemRsp",
                    "retCode 1 required uint32",
                    "retMsg 2 optional string",
                    "friendInMemInfo 3 repeated message:com.evteria.live.proto.GroupCommon.FansGroupMemInfo",
                    "friendOutMemInfo 4 repeated message:com.evteria.live.proto.GroupCommon.FansGroupMemInfo",
            },
            {"GetForbidGroupMemReq",
                    "fgId 1 required uint64",
                    "uuid 2 required uint64",
                    "isForbid 3 optional bool",
                    "startIndex 4 optional int64",
                    "limit 5 optional int32",
            },
            {"GetForbidGroupMemRsp",
                    "retCode 1 required uint32",
                    "cursor 2 required int64",
                    "retMsg 3 optional string",
                    "fgMemInfo 4 repeated message:com.evteria.live.proto.GroupCommon.FansGroupMemInfo",
            },
            {"GetListFansGroupManagerReq", "fgId 1 required uint64", "uuid 2 optional uint64"},
            {"GetListFansGroupManagerRsp",
                    "retCode 1 required uint32",
                    "retMsg 2 optional string",
                    "fgMemInfo 3 repeated message:com.evteria.live.proto.GroupCommon.FansGroupMemInfo",
            },
            {"GetMemPrivSetReq", "fgId 1 required uint64", "uuid 2 repeated uint64"},
            {"GetMemPrivSetRsp",
                    "retCode 1 required uint32",
                    "retMsg 2 optional string",
                    "fgPrivSet 3 repeated message:com.evteria.live.proto.GroupCommon.FansGroupPrivSet",
            },
            {"SearchMemByNicknameReq", "fgId 1 required uint64", "nickname 2 optional string"},
            {"SearchMemByNicknameRsp",
                    "retCode 1 required uint32",
                    "retMsg 2 optional string",
                    "fgMemInfo 3 optional message:com.evteria.live.proto.GroupCommon.FansGroupMemInfo",
            },
            {"MulInviteJoinFansGroupReq",
                    "inviter 1 required uint64",
                    "invitee 2 repeated uint64",
                    "fgId 3 required uint64",
            },
            {"MulInviteJoinFansGroupRsp", "retCode 1 required uint32", "retMsg 2 optional string"},
            {"GetTopGroupMemReq", "fgId 1 required uint64", "uuid 2 optional uint64"},
            {"GetTopGroupMemRsp",
                    "retCode 1 required uint32",
                    "retMsg 2 optional string",
                    "fgMemInfos 3 repeated message:com.evteria.live.proto.GroupCommon.FansGroupMemInfo",
            },
            {"GetWhiteListReq", "uuid 1 repeated uint64"},
            {"GetWhiteListRsp",
                    "retCode 1 required uint32",
                    "allIsWhite 2 required bool",
                    "whiteList 3 repeated message:IsWhiteList",
            },
            {"IsWhiteList", "uuid 1 required uint64", "isWhiteMem 2 required bool"},
            {"UpdateFgExpReq",
                    "uuid 1 required uint64",
                    "fgId 2 required uint64",
                    "joinTs 3 required uint64",
                    "type 4 required uint32",
                    "value 5 optional int32",
            },
            {"UpdateFgExpRsp", "ret 1 required uint32", "err_msg 2 optional string"},
            {"GetFgExpReq", "uuid 1 required uint64", "fgId 2 required uint64", "joinTs 3 required uint64"},
            {"GetFgExpRsp",
                    "exp 1 required uint32",
                    "level 2 required uint32",
                    "next_level_exp 3 required uint32",
                    "ret 4 required uint32",
                    "err_msg 5 optional string",
                    "level_interval 6 optional uint32",
                    "actions 7 repeated message:FgAction",
            },
            {"FgExpLevel",
                    "exp 1 required int32",
                    "level 2 required uint32",
                    "actions 3 repeated message:FgAction",
                    "update_ts 4 required uint64",
                    "is_red_name 5 optional bool",
            },
            {"FgAction", "type 1 required uint32", "exp_sum 2 required int32"},
    };

    /** The enums of this file: name, then "CONSTANT number" entries. */
    private static final String[][] ENUMS = {
    };

    /**
     * Calling this triggers class initialization and with it the build in the static block. A
     * thread other than the one initializing waits for the block to finish. The returned file's
     * dependencies give GroupCommon's file descriptor, through which the GroupCommon field types
     * resolve.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        // Returns whatever the field holds at call time, which is null if nothing has stored the
        // built file yet.
        return descriptor;
    }

    /**
     * Has package access and no initializer, so it stays null until code in this package, such as
     * the DescriptorAssigner that receives the built file, stores a value.
     */
    static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    static {
        // internalBuildGeneratedFileFrom joins its data parts and reads them as the ISO-8859-1
        // bytes of a serialized FileDescriptorProto, so build must return that encoding; a single
        // part suffices. "GroupCommon.proto" must equal the name GroupCommonProto built its own
        // file under, because protobuf checks each passed dependency against this import list by
        // position and name.
        String[] descriptorData = {DescriptorTable.build("GroupManager.proto", "com.evteria.live.proto.GroupManager",
                new String[] {"GroupCommon.proto"}, ENUMS, MESSAGES)};
        // GroupCommonProto.getDescriptor() is evaluated first, so GroupCommon's file exists before
        // this one is built. The call then parses, builds and cross-links the file and passes it
        // to the assigner's assignDescriptors. A type name that resolves nowhere, a reused field
        // number or a mismatched dependency makes it throw IllegalArgumentException. That
        // exception escapes as ExceptionInInitializerError and leaves the class unusable.
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[] {GroupCommonProto.getDescriptor()},
                new DescriptorAssigner());
    }
}

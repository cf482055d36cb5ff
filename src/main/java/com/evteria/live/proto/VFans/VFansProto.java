/*
 * Builds the protobuf-java FileDescriptor once, in the static initializer, from two string tables
 * rather than from an embedded serialized descriptor. Each ENUMS and MESSAGES row becomes an
 * EnumDescriptorProto or DescriptorProto builder, and field() and scalarType() turn each
 * space-separated field entry into a FieldDescriptorProto. The finished FileDescriptorProto is
 * serialized and handed to the library's generated-file entry point, which parses, validates and
 * cross-links it before calling the assigner. Since this all runs during class initialization, a
 * malformed entry surfaces as ExceptionInInitializerError on first use of the class, and every
 * later use throws NoClassDefFoundError.
 */
package com.evteria.live.proto.VFans;

import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

import java.nio.charset.Charset;

/**
 * The protobuf-java file descriptor of the VFans messages (VFans.proto). The messages themselves
 * are Wire classes; this holder only describes them for protobuf reflection. Class loading builds
 * the file descriptor from the table below and hands it to VFansDescriptorAssigner, which fills
 * the per-message descriptor and accessor-table fields. The table keeps the order of the messages
 * in the schema (the assigner looks them up by index) and, per message, the fields in declaration
 * order with the tags of the Wire classes. Fields whose type is declared in the VFansComm file are
 * described in their wire form (enums as int32, messages as bytes), so this file needs no
 * dependency.
 */
public final class VFansProto {
    /**
     * Package-private and non-final, like every descriptor and accessor-table field below, so
     * other classes in this package can write them. The static block assigns none of them itself,
     * and getDescriptor() returns this one as it stands.
     */
    static Descriptors.FileDescriptor descriptor;

    /**
     * The pair fields follow the MESSAGES rows one for one and in the same order: 52 rows, 52
     * pairs. CreateGroupReq, row 0, comes first, so a pair's position here equals its message's
     * index in getMessageTypes().
     */
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_CreateGroupReq_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_CreateGroupReq_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_CreateGroupRsp_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_CreateGroupRsp_fieldAccessorTable;
    /**
     * UpdateGroupReq, index 2. It has two required uint64 fields and an optional group_name, so a
     * parsed instance lacking zuid or admin_id fails the descriptor's isInitialized check.
     */
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_UpdateGroupReq_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_UpdateGroupReq_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_UpdateGroupRsp_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_UpdateGroupRsp_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_GetGroupListReq_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_GetGroupListReq_fieldAccessorTable;
    /**
     * GetGroupListRsp, index 5. It refers to two other rows of this file: my_group as a single
     * message and group_list as a repeated message.
     */
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_GetGroupListRsp_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_GetGroupListRsp_fieldAccessorTable;
    /**
     * MyGroupInfo, index 6. field() turns the my_group reference to it into the type name
     * .com.evteria.live.proto.VFans.MyGroupInfo.
     */
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_MyGroupInfo_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_MyGroupInfo_fieldAccessorTable;
    /**
     * MemGroupInfo, index 7, is the element type of group_list, so that field is LABEL_REPEATED
     * with TYPE_MESSAGE.
     */
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_MemGroupInfo_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_MemGroupInfo_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_UseMedalReq_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_UseMedalReq_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_UseMedalRsp_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_UseMedalRsp_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_GroupDetailReq_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_GroupDetailReq_fieldAccessorTable;
    /**
     * GroupDetailRsp, index 11, numbers its fields 1 to 11 and then 20 to 31. The gap is legal,
     * and lookup by number still works because fields are indexed by number apart from declaration
     * order.
     */
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_GroupDetailRsp_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_GroupDetailRsp_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_RemoveGroupMemReq_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_RemoveGroupMemReq_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_RemoveGroupMemRsp_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_RemoveGroupMemRsp_fieldAccessorTable;
    /**
     * ApplyJoinGroupReq, index 14, goes from uuid 2 straight to apply_msg 4. Number 3 is simply
     * absent.
     */
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_ApplyJoinGroupReq_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_ApplyJoinGroupReq_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_ApplyJoinGroupRsp_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_ApplyJoinGroupRsp_fieldAccessorTable;
    /**
     * HandleJoinGroupReq, index 16, has four required fields, the last being join_result, an
     * int32.
     */
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_HandleJoinGroupReq_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_HandleJoinGroupReq_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_HandleJoinGroupRsp_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_HandleJoinGroupRsp_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_MemberListReq_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_MemberListReq_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_MemberListRsp_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_MemberListRsp_fieldAccessorTable;
    /**
     * MemberInfo, index 20, jumps from forbid_noise 11 to join_time 14, so numbers 12 and 13 are
     * unused by this message.
     */
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_MemberInfo_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_MemberInfo_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_GroupRankListReq_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_GroupRankListReq_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_GroupRankListRsp_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_GroupRankListRsp_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_GroupRankInfo_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_GroupRankInfo_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_GroupJobListReq_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_GroupJobListReq_fieldAccessorTable;
    /**
     * GroupJobListRsp, index 25, holds four repeated bytes lists. A bytes field and an embedded
     * message share the same length-delimited wire form, which is what allows message-valued data
     * to be described as bytes.
     */
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_GroupJobListRsp_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_GroupJobListRsp_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_FinishGroupJobReq_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_FinishGroupJobReq_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_FinishGroupJobRsp_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_FinishGroupJobRsp_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_QuitGroupReq_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_QuitGroupReq_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_QuitGroupRsp_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_QuitGroupRsp_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_UpdateGroupMemReq_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_UpdateGroupMemReq_fieldAccessorTable;
    /**
     * UpdateGroupMemRsp, index 31, describes the same two fields the Wire class of that name
     * encodes: required int32 err_code at 1 and optional string err_msg at 2.
     */
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_UpdateGroupMemRsp_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_UpdateGroupMemRsp_fieldAccessorTable;
    /**
     * UpdateGroupMemInfo, index 32. Its update_type is TYPE_ENUM pointing at the
     * UpdateGroupMemType row of ENUMS, whose numbers 1 to 4 match the Wire enum of that name.
     */
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_UpdateGroupMemInfo_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_UpdateGroupMemInfo_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_UpdateMemGroupSettingReq_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_UpdateMemGroupSettingReq_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_UpdateMemGroupSettingRsp_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_UpdateMemGroupSettingRsp_fieldAccessorTable;
    /**
     * MemGroupSettingInfo, index 35, uses enum:MemGroupSettingType, the first ENUMS row, for its
     * required setting_type.
     */
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_MemGroupSettingInfo_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_MemGroupSettingInfo_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_SetGroupMedalReq_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_SetGroupMedalReq_fieldAccessorTable;
    /**
     * SetGroupMedalRsp, index 37, likewise mirrors tags 1 and 2 of the Wire class of the same
     * name.
     */
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_SetGroupMedalRsp_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_SetGroupMedalRsp_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_GetGroupMedalReq_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_GetGroupMedalReq_fieldAccessorTable;
    /**
     * GetGroupMedalRsp, index 39, lists medal_list as repeated string. SetGroupMedalReq at index
     * 36 lists its medal_list as repeated bytes.
     */
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_GetGroupMedalRsp_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_GetGroupMedalRsp_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_ShareLiveReq_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_ShareLiveReq_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_ShareLiveRsp_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_ShareLiveRsp_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_ExecGroupJobReq_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_ExecGroupJobReq_fieldAccessorTable;
    /**
     * ExecGroupJobRsp, index 43, is the only row with a single field: err_code, with no err_msg.
     */
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_ExecGroupJobRsp_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_ExecGroupJobRsp_fieldAccessorTable;
    /**
     * ApplyJoinVFansGroupNotify, index 44, and the two notify rows after it use camelCase field
     * names such as fgId. Names are copied into the descriptor exactly as written in the table.
     */
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_ApplyJoinVFansGroupNotify_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_ApplyJoinVFansGroupNotify_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_HandleJoinVFansGroupNotify_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_HandleJoinVFansGroupNotify_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_UpdateFansGroupMemNotify_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_UpdateFansGroupMemNotify_fieldAccessorTable;
    /**
     * VfansGroupMemInfo, index 47, is the message type of fgMemInfo in UpdateFansGroupMemNotify at
     * index 46.
     */
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_VfansGroupMemInfo_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_VfansGroupMemInfo_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_GetRecentJobReq_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_GetRecentJobReq_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_GetRecentJobRsp_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_GetRecentJobRsp_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_GetBuyVipPermitReq_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_GetBuyVipPermitReq_fieldAccessorTable;
    /**
     * GetBuyVipPermitRsp, index 51, is the last MESSAGES row and so the last entry of
     * getMessageTypes().
     */
    static Descriptors.Descriptor internal_static_com_evteria_live_proto_VFans_GetBuyVipPermitRsp_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFans_GetBuyVipPermitRsp_fieldAccessorTable;

    /**
     * One row per message: its name, then one "name tag label type" entry per field. A type is a
     * scalar type name, "message:Name" or "enum:Name" for a type of this file.
     */
    private static final String[][] MESSAGES = {
            {"CreateGroupReq", "zuid 1 required uint64", "group_name 2 optional string"},
            {"CreateGroupRsp", "err_code 1 required int32", "err_msg 2 optional string"},
            {"UpdateGroupReq",
                    "zuid 1 required uint64",
                    "admin_id 2 required uint64",
                    "group_name 3 optional string",
            },
            {"UpdateGroupRsp", "err_code 1 required int32", "err_msg 2 optional string"},
            {"GetGroupListReq",
                    "uuid 1 required uint64",
                    "start 2 optional int32",
                    "limit 3 optional int32",
            },
            {"GetGroupListRsp",
                    "err_code 1 required int32",
                    "err_msg 2 optional string",
                    "create_rights 3 optional bool",
                    "my_group 4 optional message:MyGroupInfo",
                    "group_list 5 repeated message:MemGroupInfo",
                    "next_start 6 optional int32",
                    "has_more 7 optional bool",
            },
            {"MyGroupInfo",
                    "zuid 1 required uint64",
                    "group_name 2 optional string",
                    "create_time 3 optional uint64",
                    "charm_exp 4 optional int32",
                    "charm_title 5 optional string",
                    "ranking 6 optional int32",
                    "charm_level 7 optional int32",
            },
            {"MemGroupInfo",
                    "zuid 1 required uint64",
                    "group_name 2 optional string",
                    "pet_exp 3 optional int32",
                    "pet_level 4 optional int32",
                    "join_time 5 optional uint64",
                    "vip_expire 6 optional uint64",
                    "vip_level 7 optional int32",
                    "medal_value 8 optional string",
                    "zuid_nickname 9 optional string",
                    "zuid_avatar 10 optional uint64",
            },
            {"UseMedalReq", "zuid 1 required uint64", "uuid 2 required uint64"},
            {"UseMedalRsp", "err_code 1 required int32", "err_msg 2 optional string"},
            {"GroupDetailReq", "zuid 1 required uint64", "uuid 2 required uint64"},
            {"GroupDetailRsp",
                    "err_code 1 required int32",
                    "err_msg 2 optional string",
                    "zuid 3 optional uint64",
                    "group_name 4 optional string",
                    "charm_exp 5 optional int32",
                    "charm_title 6 optional string",
                    "charm_level 7 optional int32",
                    "ranking 8 optional int32",
                    "next_charm_exp 9 optional int32",
                    "current_member 10 optional uint32",
                    "member_limit 11 optional uint32",
                    "mem_type 20 optional int32",
                    "my_pet_exp 21 optional int32",
                    "my_pet_level 22 optional int32",
                    "pet_ranking 23 optional int32",
                    "vip_expire 24 optional uint64",
                    "vip_level 25 optional int32",
                    "medal_value 26 optional string",
                    "user_medal 27 optional bool",
                    "msg_notify 28 optional bool",
                    "forbid_noise 29 optional bool",
                    "today_exp 30 optional int32",
                    "group_notice 31 repeated bytes",
            },
            {"RemoveGroupMemReq",
                    "zuid 1 required uint64",
                    "admin_id 2 required uint64",
                    "mem_id 3 required uint64",
                    "add_black 4 optional bool",
            },
            {"RemoveGroupMemRsp", "err_code 1 required int32", "err_msg 2 optional string"},
            {"ApplyJoinGroupReq",
                    "zuid 1 required uint64",
                    "uuid 2 required uint64",
                    "apply_msg 4 optional string",
                    "room_id 5 optional string",
            },
            {"ApplyJoinGroupRsp", "err_code 1 required int32", "err_msg 2 optional string"},
            {"HandleJoinGroupReq",
                    "zuid 1 required uint64",
                    "admin_id 2 required uint64",
                    "mem_id 3 required uint64",
                    "join_result 4 required int32",
                    "add_black 5 optional bool",
                    "notify_id 6 optional uint64",
            },
            {"HandleJoinGroupRsp", "err_code 1 required int32", "err_msg 2 optional string"},
            {"MemberListReq",
                    "zuid 1 required uint64",
                    "uuid 2 optional uint64",
                    "start 3 optional int32",
                    "limit 4 optional int32",
                    "rank_type 5 optional int32",
                    "date_type 6 optional int32",
            },
            {"MemberListRsp",
                    "err_code 1 required int32",
                    "err_msg 2 optional string",
                    "next_start 3 optional int32",
                    "has_more 4 optional bool",
                    "mem_list 5 repeated message:MemberInfo",
                    "ranking 6 optional int32",
                    "pet_exp 7 optional int32",
                    "pet_level 8 optional int32",
                    "medal_value 9 optional string",
                    "catch_up_exp 10 optional int32",
            },
            {"MemberInfo",
                    "uuid 1 required uint64",
                    "nickname 2 optional string",
                    "avatar 3 optional uint64",
                    "pet_exp 4 optional int32",
                    "pet_level 5 optional int32",
                    "mem_type 6 optional int32",
                    "medal_value 7 optional string",
                    "is_following 8 optional bool",
                    "is_bothfollowing 9 optional bool",
                    "sign 10 optional string",
                    "forbid_noise 11 optional bool",
                    "join_time 14 optional uint64",
                    "vip_type 15 optional int32",
                    "last_7days_exp 16 optional int32",
            },
            {"GroupRankListReq",
                    "uuid 1 required uint64",
                    "date_type 2 required int32",
                    "start 3 optional int32",
                    "limit 4 optional int32",
            },
            {"GroupRankListRsp",
                    "err_code 1 required int32",
                    "err_msg 2 optional string",
                    "next_start 3 optional int32",
                    "has_more 4 optional bool",
                    "group_list 5 repeated message:GroupRankInfo",
                    "ranking 6 optional int32",
                    "charm_exp 7 optional int32",
                    "charm_level 8 optional int32",
                    "charm_title 9 optional string",
                    "catch_up_exp 10 optional int32",
                    "group_name 11 optional string",
            },
            {"GroupRankInfo",
                    "zuid 1 required uint64",
                    "group_name 2 optional string",
                    "charm_exp 3 optional int32",
                    "charm_title 4 optional string",
                    "avatar 5 optional uint64",
                    "is_following 6 optional bool",
                    "is_bothfollowing 7 optional bool",
                    "ranking 8 optional int32",
                    "charm_level 9 optional int32",
            },
            {"GroupJobListReq", "zuid 1 required uint64", "uuid 2 required uint64"},
            {"GroupJobListRsp",
                    "err_code 1 required int32",
                    "err_msg 2 optional string",
                    "job_list 3 repeated bytes",
                    "job_prompt_msg 4 optional string",
                    "limited_job_list 5 repeated bytes",
                    "today_special_job 6 repeated bytes",
                    "new_today_special_job 7 repeated bytes",
            },
            {"FinishGroupJobReq",
                    "zuid 1 required uint64",
                    "uuid 2 required uint64",
                    "job_type 3 required int32",
                    "room_id 4 optional string",
                    "view_type 5 optional int32",
            },
            {"FinishGroupJobRsp", "err_code 1 required int32", "err_msg 2 optional string"},
            {"QuitGroupReq", "zuid 1 required uint64", "uuid 2 required uint64"},
            {"QuitGroupRsp", "err_code 1 required int32", "err_msg 2 optional string"},
            {"UpdateGroupMemReq",
                    "zuid 1 required uint64",
                    "admin_id 2 required uint64",
                    "update_mem_info 3 optional message:UpdateGroupMemInfo",
            },
            {"UpdateGroupMemRsp", "err_code 1 required int32", "err_msg 2 optional string"},
            {"UpdateGroupMemInfo",
                    "uuid 1 required uint64",
                    "update_type 2 required enum:UpdateGroupMemType",
                    "mem_type 3 optional int32",
                    "forbid_noise 4 optional bool",
                    "add_black 5 optional bool",
            },
            {"UpdateMemGroupSettingReq",
                    "uuid 1 required uint64",
                    "setting_info 2 optional message:MemGroupSettingInfo",
            },
            {"UpdateMemGroupSettingRsp", "err_code 1 required int32", "err_msg 2 optional string"},
            {"MemGroupSettingInfo",
                    "zuid 1 required uint64",
                    "setting_type 2 required enum:MemGroupSettingType",
                    "msg_notify 3 optional bool",
                    "user_medal 4 optional bool",
            },
            {"SetGroupMedalReq",
                    "zuid 1 required uint64",
                    "admin_id 2 required uint64",
                    "medal_list 3 repeated bytes",
            },
            {"SetGroupMedalRsp", "err_code 1 required int32", "err_msg 2 optional string"},
            {"GetGroupMedalReq", "zuid 1 required uint64", "uuid 2 required uint64"},
            {"GetGroupMedalRsp",
                    "err_code 1 required int32",
                    "err_msg 2 optional string",
                    "medal_list 3 repeated string",
            },
            {"ShareLiveReq", "zuid 1 required uint64", "uuid 2 required uint64"},
            {"ShareLiveRsp", "err_code 1 required int32", "err_msg 2 optional string"},
            {"ExecGroupJobReq",
                    "zuid 1 required uint64",
                    "uuid 2 required uint64",
                    "job_type 3 required int32",
                    "view_type 4 optional int32",
            },
            {"ExecGroupJobRsp", "err_code 1 required int32"},
            {"ApplyJoinVFansGroupNotify",
                    "candidate 1 required uint64",
                    "fgId 2 required uint64",
                    "memType 3 required int32",
                    "fgOwner 4 optional uint64",
                    "applyMsg 5 optional string",
                    "ts 6 optional uint64",
                    "joinType 7 optional int32",
                    "msg 8 optional string",
                    "groupName 9 optional string",
                    "candiName 10 optional string",
                    "candiHeadTs 11 optional uint64",
            },
            {"HandleJoinVFansGroupNotify",
                    "handler 1 required uint64",
                    "candidate 2 required uint64",
                    "fgId 3 required uint64",
                    "fgOwner 4 optional uint64",
                    "handleResult 5 optional int32",
                    "memType 6 optional int32",
                    "joinType 7 optional int32",
                    "referrer 8 optional uint64",
                    "msg 9 optional string",
                    "handleNotifyId 10 optional uint64",
                    "groupName 11 optional string",
                    "handlerName 12 optional string",
                    "handlerHeadTs 13 optional uint64",
                    "candiName 14 optional string",
                    "candiHeadTs 15 optional uint64",
                    "groupIcon 16 optional string",
                    "fgOwnerHeadTs 17 optional uint64",
            },
            {"UpdateFansGroupMemNotify",
                    "handler 1 required uint64",
                    "candidate 2 required uint64",
                    "fgId 3 required uint64",
                    "fgOwner 4 optional uint64",
                    "ts 5 optional uint64",
                    "fgMemInfo 6 optional message:VfansGroupMemInfo",
                    "msg 7 optional string",
                    "groupName 8 optional string",
                    "handlerName 9 optional string",
                    "handlerHeadTs 10 optional uint64",
                    "candiName 11 optional string",
                    "candiHeadTs 12 optional uint64",
                    "groupIcon 13 optional string",
                    "fgOwnerHeadTs 14 optional uint64",
            },
            {"VfansGroupMemInfo",
                    "uuid 1 required uint64",
                    "memType 2 optional int32",
                    "nickname 3 optional string",
            },
            {"GetRecentJobReq", "zuid 1 required uint64", "uuid 2 required uint64"},
            {"GetRecentJobRsp",
                    "err_code 1 required int32",
                    "err_msg 2 optional string",
                    "job_list 3 repeated bytes",
            },
            {"GetBuyVipPermitReq", "zuid 1 required uint64", "uuid 2 required uint64"},
            {"GetBuyVipPermitRsp",
                    "err_code 1 required int32",
                    "err_msg 2 optional string",
                    "next_buytime 3 optional uint64",
                    "buyinterval 4 optional int32",
            },
    };

    /** The enums of this file: name, then "CONSTANT number" entries. */
    private static final String[][] ENUMS = {
            {"MemGroupSettingType", "MSG_NOTIFY 1", "USE_MEDAL 2"},
            {"UpdateGroupMemType", "SET_ADMIN 1", "CANCEL_ADMIN 2", "SET_FORBID_NOISE 3", "REMOVE_MEMBER 4"},
    };

    static {
        // The package set here is the prefix field() writes into every message: and enum: type
        // name, so the two must change together or those references fail to resolve. No syntax is
        // set, so the file is proto2, the syntax that allows the required label.
        DescriptorProtos.FileDescriptorProto.Builder file = DescriptorProtos.FileDescriptorProto.newBuilder()
                .setName("VFans.proto")
                .setPackage("com.evteria.live.proto.VFans");
        // Enums go in first, and their row order fixes the getEnumTypes() indexes:
        // MemGroupSettingType 0, UpdateGroupMemType 1. Placing them before the messages is not
        // needed for resolution, because type names are linked only after the whole file is built.
        for (String[] row : ENUMS) {
            DescriptorProtos.EnumDescriptorProto.Builder type = DescriptorProtos.EnumDescriptorProto.newBuilder().setName(row[0]);
            // Starts at 1 because row[0] is the enum name. The UpdateGroupMemType row therefore
            // yields four values.
            for (int i = 1; i < row.length; i++) {
                // "SET_FORBID_NOISE 3" splits into the name SET_FORBID_NOISE and the number 3. A
                // non-numeric number makes parseInt throw NumberFormatException.
                String[] parts = row[i].split(" ");
                type.addValue(DescriptorProtos.EnumValueDescriptorProto.newBuilder()
                        .setName(parts[0])
                        .setNumber(Integer.parseInt(parts[1])));
            }
            // Passing the builder adds a built copy of its current state to the file proto.
            file.addEnumType(type);
        }
        // Message rows are added in table order, which fixes each message's index in
        // getMessageTypes(). That order must stay aligned with the pair fields above.
        for (String[] row : MESSAGES) {
            DescriptorProtos.DescriptorProto.Builder type = DescriptorProtos.DescriptorProto.newBuilder().setName(row[0]);
            // Fields are added in the listed order, which becomes their getFields() order. Numbers
            // need not ascend or be contiguous, but a repeated number or name within one row fails
            // validation when the file is built.
            for (int i = 1; i < row.length; i++) {
                // Entries are split on single spaces, so "my_group 4 optional message:MyGroupInfo"
                // gives four parts. A doubled space would insert an empty part and shift the label
                // and type out of place.
                type.addField(field(row[i].split(" ")));
            }
            file.addMessageType(type);
        }
        // Generated protobuf code passes the serialized FileDescriptorProto as ISO-8859-1 text.
        String data = new String(file.build().toByteArray(), Charset.forName("ISO-8859-1"));
        // ISO-8859-1 maps every byte 0 to 255 to exactly one char, so the library's reverse
        // conversion restores the bytes unchanged. The call then parses and validates the proto
        // against an empty dependency array, so every message: or enum: reference must name a row
        // of this file. It finally passes the built FileDescriptor to the assigner's
        // assignDescriptors. Any validation error throws here and aborts class initialization.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {data},
                new Descriptors.FileDescriptor[0], new VFansDescriptorAssigner());
    }

    /**
     * Never instantiated: the class only carries static state built in the static block.
     */
    private VFansProto() {
    }

    /**
     * Calling this forces class initialization first, so the static block, including its assigner
     * call, has run before the field is read.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Turns one split entry into an unbuilt FieldDescriptorProto builder, which addField accepts
     * directly. It needs at least four parts (name, number, label, type); fewer throw
     * ArrayIndexOutOfBoundsException, and extra parts are ignored. For example, ["my_group", "4",
     * "optional", "message:MyGroupInfo"] gives name my_group, number 4, LABEL_OPTIONAL and
     * TYPE_MESSAGE.
     */
    private static DescriptorProtos.FieldDescriptorProto.Builder field(String[] parts) {
        DescriptorProtos.FieldDescriptorProto.Builder field = DescriptorProtos.FieldDescriptorProto.newBuilder()
                .setName(parts[0])
                .setNumber(Integer.parseInt(parts[1]));
        // Only the exact words required and repeated are recognised. Any other label word, whether
        // optional or anything else, falls through to LABEL_OPTIONAL.
        if ("required".equals(parts[2])) {
            field.setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_REQUIRED);
        } else if ("repeated".equals(parts[2])) {
            field.setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_REPEATED);
        } else {
            field.setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_OPTIONAL);
        }
        // The prefix decides the kind of type. A word with neither prefix goes to scalarType().
        String type = parts[3];
        if (type.startsWith("message:")) {
            // substring(8) drops the eight characters of "message:". The leading dot makes the
            // name fully qualified, so resolution checks that exact path instead of searching
            // outward from the message's scope.
            field.setType(DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                    .setTypeName(".com.evteria.live.proto.VFans." + type.substring(8));
        } else if (type.startsWith("enum:")) {
            // substring(5) drops "enum:", so enum:UpdateGroupMemType becomes
            // .com.evteria.live.proto.VFans.UpdateGroupMemType, which resolves to the ENUMS row of
            // that name.
            field.setType(DescriptorProtos.FieldDescriptorProto.Type.TYPE_ENUM)
                    .setTypeName(".com.evteria.live.proto.VFans." + type.substring(5));
        } else {
            // Scalars need only a type; no type name is set for them.
            field.setType(scalarType(type));
        }
        return field;
    }

    /**
     * Maps the nine scalar type words the table format accepts to descriptor types, matching by
     * exact, case-sensitive string.
     */
    private static DescriptorProtos.FieldDescriptorProto.Type scalarType(String type) {
        switch (type) {
            case "uint64":
                return DescriptorProtos.FieldDescriptorProto.Type.TYPE_UINT64;
            case "int64":
                return DescriptorProtos.FieldDescriptorProto.Type.TYPE_INT64;
            case "uint32":
                return DescriptorProtos.FieldDescriptorProto.Type.TYPE_UINT32;
            case "int32":
                return DescriptorProtos.FieldDescriptorProto.Type.TYPE_INT32;
            case "bool":
                return DescriptorProtos.FieldDescriptorProto.Type.TYPE_BOOL;
            case "string":
                return DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING;
            case "bytes":
                return DescriptorProtos.FieldDescriptorProto.Type.TYPE_BYTES;
            case "double":
                return DescriptorProtos.FieldDescriptorProto.Type.TYPE_DOUBLE;
            case "float":
                return DescriptorProtos.FieldDescriptorProto.Type.TYPE_FLOAT;
            // Any other word, such as sint32 or fixed64, which have no case here, throws. Because
            // this runs inside the static initializer, callers see ExceptionInInitializerError
            // with this exception as its cause.
            default:
                throw new IllegalArgumentException("unknown field type " + type);
        }
    }
}

/*
 * Describes eleven group-notification messages as protobuf descriptors, which are built when the
 * class loads from the text rows in MESSAGES and the empty ENUMS table. The static block turns
 * those rows into descriptor data through DescriptorTable.build and names GroupCommon.proto as the
 * one dependency. It passes GroupCommonProto's descriptor alongside that name, so the enum and
 * message types borrowed from that file resolve. The resulting file descriptor and the per-message
 * fields are read through getDescriptor and by code in this package, and none of them holds a
 * value before the static block has run.
 */
package com.evteria.live.proto.GroupNotification;

import com.evteria.live.proto.DescriptorTable;
import com.evteria.live.proto.GroupCommon.GroupCommonProto;

/**
 * The protobuf-java (2.6.1) file descriptor of the GroupNotification messages
 * (GroupNotification.proto). The messages themselves are the Wire classes of this package; this
 * holder describes them for protobuf reflection. Class loading builds the file descriptor from the
 * tables below and hands it to DescriptorAssigner, which fills the per-message descriptor and
 * accessor-table fields by index, so the table keeps the message order and, per message, the
 * fields in the order of the assigner's name arrays, with the tags and types of the Wire classes.
 */
public final class GroupNotificationProto {
    /**
     * Not meant to be instantiated; all state here is static.
     */
    private GroupNotificationProto() {
    }

    /**
     * Does nothing: neither table declares an extension, so there is nothing to add to the
     * registry.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    }

    /**
     * SendGroupNotificationRequest is row 0 of MESSAGES, and each pair of fields below must keep
     * the position of its row. All of these fields stay null until class initialization has
     * finished.
     */
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupNotification_SendGroupNotificationRequest_descriptor;
    /**
     * An accessor table links a message descriptor to reflective field access. Like the
     * descriptors, these fields are package-private so code in this package can assign them.
     */
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupNotification_SendGroupNotificationRequest_fieldAccessorTable;
    /**
     * SendGroupNotificationResponse has only optional fields, ret and error_msg, so protobuf
     * reflection treats a message with neither set as initialized.
     */
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupNotification_SendGroupNotificationResponse_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupNotification_SendGroupNotificationResponse_fieldAccessorTable;
    /**
     * In ApplyJoinFansGroupNotify, the row "memType 3 required
     * enum:com.evteria.live.proto.GroupCommon.FansGroupMemType" reads as field memType, tag 3,
     * label required, with an enum type taken from GroupCommon. Together with candidate and fgId
     * it is one of three required fields.
     */
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupNotification_ApplyJoinFansGroupNotify_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupNotification_ApplyJoinFansGroupNotify_fieldAccessorTable;
    /**
     * InviteJoinFansGroupNotify requires inviter, invitee and fgId at tags 1 to 3; its other eight
     * fields are optional.
     */
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupNotification_InviteJoinFansGroupNotify_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupNotification_InviteJoinFansGroupNotify_fieldAccessorTable;
    /**
     * HandleJoinFansGroupNotify is the longest row, with 17 fields. Three of them, handleResult,
     * memType and joinType, are enums taken from GroupCommon.
     */
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupNotification_HandleJoinFansGroupNotify_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupNotification_HandleJoinFansGroupNotify_fieldAccessorTable;
    /**
     * RemoveFansGroupMemNotify carries 13 fields: three required ids at tags 1 to 3, followed by
     * ten optional fields.
     */
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupNotification_RemoveFansGroupMemNotify_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupNotification_RemoveFansGroupMemNotify_fieldAccessorTable;
    /**
     * UpdateFansGroupMemNotify is the only row with a message-typed field, fgMemInfo at tag 6,
     * whose type is taken from GroupCommon. Because of it, every later field sits one tag higher
     * than in RemoveFansGroupMemNotify; msg, for example, is tag 7 rather than 6.
     */
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupNotification_UpdateFansGroupMemNotify_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupNotification_UpdateFansGroupMemNotify_fieldAccessorTable;
    /**
     * ForbidNoiseFansGroupMemNotify and CancelNoiseFansGroupMemNotify have identical field lists,
     * with member instead of candidate at tag 2.
     */
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupNotification_ForbidNoiseFansGroupMemNotify_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupNotification_ForbidNoiseFansGroupMemNotify_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupNotification_CancelNoiseFansGroupMemNotify_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupNotification_CancelNoiseFansGroupMemNotify_fieldAccessorTable;
    /**
     * QuitGroupNotify and DisbandGroupNotify each have only two required fields at tags 1 and 2:
     * uuid or handler, then fgId. Their optional fields therefore start at tag 3.
     */
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupNotification_QuitGroupNotify_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupNotification_QuitGroupNotify_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupNotification_DisbandGroupNotify_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupNotification_DisbandGroupNotify_fieldAccessorTable;

    /**
     * One row per message, in declaration order: its name, then one "name tag label type" entry per
     * field (see DescriptorTable).
     */
    private static final String[][] MESSAGES = {
            {"SendGroupNotificationRequest",
                    "type 1 optional uint32",
                    "content 2 optional bytes",
                    "ts 3 optional uint64",
            },
            {"SendGroupNotificationResponse", "ret 1 optional uint32", "error_msg 2 optional string"},
            {"ApplyJoinFansGroupNotify",
                    "candidate 1 required uint64",
                    "fgId 2 required uint64",
                    "memType 3 required enum:com.evteria.live.proto.GroupCommon.FansGroupMemType",
                    "fgOwner 4 optional uint64",
                    "applyMsg 5 optional string",
                    "ts 6 optional uint64",
                    "joinType 7 optional enum:com.evteria.live.proto.GroupCommon.JoinFGItentionType",
                    "msg 8 optional string",
                    "groupName 9 optional string",
                    "candiName 10 optional string",
                    "candiHeadTs 11 optional uint64",
            },
            {"InviteJoinFansGroupNotify",
                    "inviter 1 required uint64",
                    "invitee 2 required uint64",
                    "fgId 3 required uint64",
                    "fgOwner 4 optional uint64",
                    "ts 5 optional uint64",
                    "msg 6 optional string",
                    "groupName 7 optional string",
                    "inviterName 8 optional string",
                    "inviterHeadTs 9 optional uint64",
                    "inviteeName 10 optional string",
                    "inviteeHeadTs 11 optional uint64",
            },
            {"HandleJoinFansGroupNotify",
                    "handler 1 required uint64",
                    "candidate 2 required uint64",
                    "fgId 3 required uint64",
                    "fgOwner 4 optional uint64",
                    "handleResult 5 optional enum:com.evteria.live.proto.GroupCommon.HandleFGResultType",
                    "memType 6 optional enum:com.evteria.live.proto.GroupCommon.FansGroupMemType",
                    "joinType 7 optional enum:com.evteria.live.proto.GroupCommon.JoinFGItentionType",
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
            {"RemoveFansGroupMemNotify",
                    "handler 1 required uint64",
                    "candidate 2 required uint64",
                    "fgId 3 required uint64",
                    "fgOwner 4 optional uint64",
                    "ts 5 optional uint64",
                    "msg 6 optional string",
                    "groupName 7 optional string",
                    "handlerName 8 optional string",
                    "handlerHeadTs 9 optional uint64",
                    "candiName 10 optional string",
                    "candiHeadTs 11 optional uint64",
                    "groupIcon 12 optional string",
                    "fgOwnerHeadTs 13 optional uint64",
            },
            {"UpdateFansGroupMemNotify",
                    "handler 1 required uint64",
                    "candidate 2 required uint64",
                    "fgId 3 required uint64",
                    "fgOwner 4 optional uint64",
                    "ts 5 optional uint64",
                    "fgMemInfo 6 optional message:com.evteria.live.proto.GroupCommon.FansGroupMemInfo",
                    "msg 7 optional string",
                    "groupName 8 optional string",
                    "handlerName 9 optional string",
                    "handlerHeadTs 10 optional uint64",
                    "candiName 11 optional string",
                    "candiHeadTs 12 optional uint64",
                    "groupIcon 13 optional string",
                    "fgOwnerHeadTs 14 optional uint64",
            },
            {"ForbidNoiseFansGroupMemNotify",
                    "handler 1 required uint64",
                    "member 2 required uint64",
                    "fgId 3 required uint64",
                    "fgOwner 4 optional uint64",
                    "ts 5 optional uint64",
                    "msg 6 optional string",
                    "groupName 7 optional string",
                    "handlerName 8 optional string",
                    "handlerHeadTs 9 optional uint64",
                    "candiName 10 optional string",
                    "candiHeadTs 11 optional uint64",
                    "groupIcon 12 optional string",
                    "fgOwnerHeadTs 13 optional uint64",
            },
            {"CancelNoiseFansGroupMemNotify",
                    "handler 1 required uint64",
                    "member 2 required uint64",
                    "fgId 3 required uint64",
                    "fgOwner 4 optional uint64",
                    "ts 5 optional uint64",
                    "msg 6 optional string",
                    "groupName 7 optional string",
                    "handlerName 8 optional string",
                    "handlerHeadTs 9 optional uint64",
                    "candiName 10 optional string",
                    "candiHeadTs 11 optional uint64",
                    "groupIcon 12 optional string",
                    "fgOwnerHeadTs 13 optional uint64",
            },
            {"QuitGroupNotify",
                    "uuid 1 required uint64",
                    "fgId 2 required uint64",
                    "fgOwner 3 optional uint64",
                    "ts 4 optional uint64",
                    "msg 5 optional string",
                    "groupName 6 optional string",
                    "uName 7 optional string",
                    "uHeadTs 8 optional uint64",
                    "groupIcon 9 optional string",
            },
            {"DisbandGroupNotify",
                    "handler 1 required uint64",
                    "fgId 2 required uint64",
                    "fgOwner 3 optional uint64",
                    "ts 4 optional uint64",
                    "msg 5 optional string",
                    "groupName 6 optional string",
                    "handlerName 7 optional string",
                    "handlerHeadTs 8 optional uint64",
                    "groupIcon 9 optional string",
            },
    };

    /** The enums of this file: name, then "CONSTANT number" entries. */
    private static final String[][] ENUMS = {
    };

    /**
     * Calling this static method initializes the class first, so the static block has run before
     * the field is read.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * No statement in this class writes this field; it is package-private so code in this package
     * can set it.
     */
    static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    static {
        // descriptorData holds the whole serialized file descriptor as a single string, and
        // protobuf reads it as ISO-8859-1 bytes. The dependency list here must match the
        // descriptor array passed next in count and names, or protobuf rejects the build.
        String[] descriptorData = {DescriptorTable.build("GroupNotification.proto", "com.evteria.live.proto.GroupNotification",
                new String[] {"GroupCommon.proto"}, ENUMS, MESSAGES)};
        // GroupCommonProto.getDescriptor() makes that class initialize first, so its descriptor
        // exists before this file refers to its types. A failure here surfaces as an error during
        // class initialization, and the class cannot be used afterwards.
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[] {GroupCommonProto.getDescriptor()},
                new DescriptorAssigner());
    }
}

/*
 * Binds the built descriptor for the group-notification proto file into static fields of
 * GroupNotificationProto, inside the callback the protobuf runtime invokes once it has constructed
 * that file descriptor. The callback first stores the file descriptor. Then, for each of eleven
 * message types in declaration order, it stores the message descriptor taken by index and a
 * reflection FieldAccessorTable built from that descriptor and a list of CamelCase field names.
 * The indices and the name order both have to match the proto definition, because everything is
 * written into shared static state.
 */
package com.evteria.live.proto.GroupNotification;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * A package-private callback that holds no state of its own; its only effect is writing the
 * descriptor fields of GroupNotificationProto.
 */
final class DescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    DescriptorAssigner() {
    }

    @Override
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        // The root is stored first, and every lookup below reads the message types back through
        // GroupNotificationProto.getDescriptor() rather than through root directly.
        GroupNotificationProto.descriptor = root;
        // getMessageTypes() lists top-level messages in proto declaration order, so index 0 is the
        // first message declared; inserting a message earlier in the file shifts every index that
        // follows.
        GroupNotificationProto.internal_static_com_evteria_live_proto_GroupNotification_SendGroupNotificationRequest_descriptor =
                GroupNotificationProto.getDescriptor().getMessageTypes().get(0);
        // Each string is the CamelCase form of one field, in the same order as the descriptor's
        // fields, and the table uses it to locate the generated accessors (for example a getter
        // named getTs); this message has three.
        GroupNotificationProto.internal_static_com_evteria_live_proto_GroupNotification_SendGroupNotificationRequest_fieldAccessorTable =
                new GeneratedMessage.FieldAccessorTable(GroupNotificationProto.internal_static_com_evteria_live_proto_GroupNotification_SendGroupNotificationRequest_descriptor,
                        new String[]{"Type", "Content", "Ts",});
        GroupNotificationProto.internal_static_com_evteria_live_proto_GroupNotification_SendGroupNotificationResponse_descriptor =
                GroupNotificationProto.getDescriptor().getMessageTypes().get(1);
        // Index 1 has two fields, and the array must hold exactly one name per field of the
        // descriptor it is paired with.
        GroupNotificationProto.internal_static_com_evteria_live_proto_GroupNotification_SendGroupNotificationResponse_fieldAccessorTable =
                new GeneratedMessage.FieldAccessorTable(GroupNotificationProto.internal_static_com_evteria_live_proto_GroupNotification_SendGroupNotificationResponse_descriptor,
                        new String[]{"Ret", "ErrorMsg",});
        // Index 2: the descriptor and its table are assigned as a pair, and the same pattern
        // repeats through index 10.
        GroupNotificationProto.internal_static_com_evteria_live_proto_GroupNotification_ApplyJoinFansGroupNotify_descriptor =
                GroupNotificationProto.getDescriptor().getMessageTypes().get(2);
        // Eleven names; ApplyMsg and Msg are distinct fields, each with its own position.
        GroupNotificationProto.internal_static_com_evteria_live_proto_GroupNotification_ApplyJoinFansGroupNotify_fieldAccessorTable =
                new GeneratedMessage.FieldAccessorTable(GroupNotificationProto.internal_static_com_evteria_live_proto_GroupNotification_ApplyJoinFansGroupNotify_descriptor,
                        new String[]{"Candidate", "FgId", "MemType", "FgOwner", "ApplyMsg", "Ts", "JoinType", "Msg", "GroupName", "CandiName", "CandiHeadTs",});
        GroupNotificationProto.internal_static_com_evteria_live_proto_GroupNotification_InviteJoinFansGroupNotify_descriptor =
                GroupNotificationProto.getDescriptor().getMessageTypes().get(3);
        // Index 3 also has eleven names, though its field order differs from index 2, so the lists
        // are not interchangeable.
        GroupNotificationProto.internal_static_com_evteria_live_proto_GroupNotification_InviteJoinFansGroupNotify_fieldAccessorTable =
                new GeneratedMessage.FieldAccessorTable(GroupNotificationProto.internal_static_com_evteria_live_proto_GroupNotification_InviteJoinFansGroupNotify_descriptor,
                        new String[]{"Inviter", "Invitee", "FgId", "FgOwner", "Ts", "Msg", "GroupName", "InviterName", "InviterHeadTs", "InviteeName", "InviteeHeadTs",});
        GroupNotificationProto.internal_static_com_evteria_live_proto_GroupNotification_HandleJoinFansGroupNotify_descriptor =
                GroupNotificationProto.getDescriptor().getMessageTypes().get(4);
        // The largest table, with seventeen names for the message at index 4.
        GroupNotificationProto.internal_static_com_evteria_live_proto_GroupNotification_HandleJoinFansGroupNotify_fieldAccessorTable =
                new GeneratedMessage.FieldAccessorTable(GroupNotificationProto.internal_static_com_evteria_live_proto_GroupNotification_HandleJoinFansGroupNotify_descriptor,
                        new String[]{"Handler", "Candidate", "FgId", "FgOwner", "HandleResult", "MemType", "JoinType", "Referrer", "Msg", "HandleNotifyId", "GroupName", "HandlerName", "HandlerHeadTs", "CandiName", "CandiHeadTs", "GroupIcon", "FgOwnerHeadTs",});
        GroupNotificationProto.internal_static_com_evteria_live_proto_GroupNotification_RemoveFansGroupMemNotify_descriptor =
                GroupNotificationProto.getDescriptor().getMessageTypes().get(5);
        // Thirteen names for index 5.
        GroupNotificationProto.internal_static_com_evteria_live_proto_GroupNotification_RemoveFansGroupMemNotify_fieldAccessorTable =
                new GeneratedMessage.FieldAccessorTable(GroupNotificationProto.internal_static_com_evteria_live_proto_GroupNotification_RemoveFansGroupMemNotify_descriptor,
                        new String[]{"Handler", "Candidate", "FgId", "FgOwner", "Ts", "Msg", "GroupName", "HandlerName", "HandlerHeadTs", "CandiName", "CandiHeadTs", "GroupIcon", "FgOwnerHeadTs",});
        GroupNotificationProto.internal_static_com_evteria_live_proto_GroupNotification_UpdateFansGroupMemNotify_descriptor =
                GroupNotificationProto.getDescriptor().getMessageTypes().get(6);
        // Index 6 uses the index 5 list with FgMemInfo inserted after Ts, so every name from Msg
        // onward sits one position later.
        GroupNotificationProto.internal_static_com_evteria_live_proto_GroupNotification_UpdateFansGroupMemNotify_fieldAccessorTable =
                new GeneratedMessage.FieldAccessorTable(GroupNotificationProto.internal_static_com_evteria_live_proto_GroupNotification_UpdateFansGroupMemNotify_descriptor,
                        new String[]{"Handler", "Candidate", "FgId", "FgOwner", "Ts", "FgMemInfo", "Msg", "GroupName", "HandlerName", "HandlerHeadTs", "CandiName", "CandiHeadTs", "GroupIcon", "FgOwnerHeadTs",});
        GroupNotificationProto.internal_static_com_evteria_live_proto_GroupNotification_ForbidNoiseFansGroupMemNotify_descriptor =
                GroupNotificationProto.getDescriptor().getMessageTypes().get(7);
        // Indices 7 and 8 take identical thirteen-name lists, yet each needs its own table because
        // each table is bound to a different descriptor.
        GroupNotificationProto.internal_static_com_evteria_live_proto_GroupNotification_ForbidNoiseFansGroupMemNotify_fieldAccessorTable =
                new GeneratedMessage.FieldAccessorTable(GroupNotificationProto.internal_static_com_evteria_live_proto_GroupNotification_ForbidNoiseFansGroupMemNotify_descriptor,
                        new String[]{"Handler", "Member", "FgId", "FgOwner", "Ts", "Msg", "GroupName", "HandlerName", "HandlerHeadTs", "CandiName", "CandiHeadTs", "GroupIcon", "FgOwnerHeadTs",});
        GroupNotificationProto.internal_static_com_evteria_live_proto_GroupNotification_CancelNoiseFansGroupMemNotify_descriptor =
                GroupNotificationProto.getDescriptor().getMessageTypes().get(8);
        GroupNotificationProto.internal_static_com_evteria_live_proto_GroupNotification_CancelNoiseFansGroupMemNotify_fieldAccessorTable =
                new GeneratedMessage.FieldAccessorTable(GroupNotificationProto.internal_static_com_evteria_live_proto_GroupNotification_CancelNoiseFansGroupMemNotify_descriptor,
                        new String[]{"Handler", "Member", "FgId", "FgOwner", "Ts", "Msg", "GroupName", "HandlerName", "HandlerHeadTs", "CandiName", "CandiHeadTs", "GroupIcon", "FgOwnerHeadTs",});
        GroupNotificationProto.internal_static_com_evteria_live_proto_GroupNotification_QuitGroupNotify_descriptor =
                GroupNotificationProto.getDescriptor().getMessageTypes().get(9);
        // Nine names for index 9, whose user fields are Uuid, UName and UHeadTs instead of a
        // handler or candidate.
        GroupNotificationProto.internal_static_com_evteria_live_proto_GroupNotification_QuitGroupNotify_fieldAccessorTable =
                new GeneratedMessage.FieldAccessorTable(GroupNotificationProto.internal_static_com_evteria_live_proto_GroupNotification_QuitGroupNotify_descriptor,
                        new String[]{"Uuid", "FgId", "FgOwner", "Ts", "Msg", "GroupName", "UName", "UHeadTs", "GroupIcon",});
        GroupNotificationProto.internal_static_com_evteria_live_proto_GroupNotification_DisbandGroupNotify_descriptor =
                GroupNotificationProto.getDescriptor().getMessageTypes().get(10);
        // Index 10 is the last of the eleven message types; a new message would need another
        // descriptor and table pair at index 11.
        GroupNotificationProto.internal_static_com_evteria_live_proto_GroupNotification_DisbandGroupNotify_fieldAccessorTable =
                new GeneratedMessage.FieldAccessorTable(GroupNotificationProto.internal_static_com_evteria_live_proto_GroupNotification_DisbandGroupNotify_descriptor,
                        new String[]{"Handler", "FgId", "FgOwner", "Ts", "Msg", "GroupName", "HandlerName", "HandlerHeadTs", "GroupIcon",});
        // Returning null means no extension registry is supplied for this file.
        return null;
    }
}

/*
 * Links the GroupCommonProto holder to its parsed file descriptor when protobuf builds that
 * descriptor. It stores the root descriptor. Then, for each of the nine message types, it takes
 * the type's descriptor by position and pairs it with a reflection accessor table. The shared
 * state is GroupCommonProto's static fields. They are only filled once protobuf calls
 * assignDescriptors, so code that reads them has to run after the file descriptor is built. Each
 * get() index must follow the order in which message types are declared in the file, and each name
 * array must follow its message's field order.
 */
package com.evteria.live.proto.GroupCommon;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * This is the callback handed to protobuf's file-descriptor builder. It holds no state of its own
 * and writes only GroupCommonProto's static fields.
 */
final class DescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    DescriptorAssigner() {
    }

    @Override // com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        // This is stored first, before the lines below call GroupCommonProto.getDescriptor() to
        // look up message types.
        GroupCommonProto.descriptor = root;
        GroupCommonProto.internal_static_com_evteria_live_proto_GroupCommon_FansGroupBaseInfo_descriptor = GroupCommonProto.getDescriptor().getMessageTypes().get(0);
        // The strings are camel-case field names. FieldAccessorTable uses them to find the
        // get/set/has methods of the message and builder classes by reflection, so entry k has to
        // match field k of FansGroupBaseInfo.
        GroupCommonProto.internal_static_com_evteria_live_proto_GroupCommon_FansGroupBaseInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(GroupCommonProto.internal_static_com_evteria_live_proto_GroupCommon_FansGroupBaseInfo_descriptor, new String[]{"FgName", "FgIntro", "FgIcon"});
        GroupCommonProto.internal_static_com_evteria_live_proto_GroupCommon_FansGroupInfo_descriptor = GroupCommonProto.getDescriptor().getMessageTypes().get(1);
        GroupCommonProto.internal_static_com_evteria_live_proto_GroupCommon_FansGroupInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(GroupCommonProto.internal_static_com_evteria_live_proto_GroupCommon_FansGroupInfo_descriptor, new String[]{"FgId", "FgOwner", "FgName", "FgIntro", "FgIcon", "FgNum"});
        GroupCommonProto.internal_static_com_evteria_live_proto_GroupCommon_FansGroupMemInfo_descriptor = GroupCommonProto.getDescriptor().getMessageTypes().get(2);
        // There are nine names, one per field of FansGroupMemInfo in declaration order. Adding a
        // field to that message means adding its name here at the same position.
        GroupCommonProto.internal_static_com_evteria_live_proto_GroupCommon_FansGroupMemInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(GroupCommonProto.internal_static_com_evteria_live_proto_GroupCommon_FansGroupMemInfo_descriptor, new String[]{"Uuid", "MemType", "JoinTs", "UpdateTs", "Nickname", "HeadTs", "Level", "Honor", "MedalId"});
        GroupCommonProto.internal_static_com_evteria_live_proto_GroupCommon_FansGroupPrivSet_descriptor = GroupCommonProto.getDescriptor().getMessageTypes().get(3);
        GroupCommonProto.internal_static_com_evteria_live_proto_GroupCommon_FansGroupPrivSet_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(GroupCommonProto.internal_static_com_evteria_live_proto_GroupCommon_FansGroupPrivSet_descriptor, new String[]{"Uuid", "MsgNotifySet", "ForbidNosieTs"});
        GroupCommonProto.internal_static_com_evteria_live_proto_GroupCommon_MemGroupInfo_descriptor = GroupCommonProto.getDescriptor().getMessageTypes().get(4);
        GroupCommonProto.internal_static_com_evteria_live_proto_GroupCommon_MemGroupInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(GroupCommonProto.internal_static_com_evteria_live_proto_GroupCommon_MemGroupInfo_descriptor, new String[]{"FgId", "ReadSeq", "JoinTs", "JoinSeq", "MemType"});
        GroupCommonProto.internal_static_com_evteria_live_proto_GroupCommon_FansGroupPrivSets_descriptor = GroupCommonProto.getDescriptor().getMessageTypes().get(5);
        GroupCommonProto.internal_static_com_evteria_live_proto_GroupCommon_FansGroupPrivSets_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(GroupCommonProto.internal_static_com_evteria_live_proto_GroupCommon_FansGroupPrivSets_descriptor, new String[]{"Fgid", "Set"});
        GroupCommonProto.internal_static_com_evteria_live_proto_GroupCommon_GroupMemInfo_descriptor = GroupCommonProto.getDescriptor().getMessageTypes().get(6);
        GroupCommonProto.internal_static_com_evteria_live_proto_GroupCommon_GroupMemInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(GroupCommonProto.internal_static_com_evteria_live_proto_GroupCommon_GroupMemInfo_descriptor, new String[]{"Fgid", "Uuid", "Status"});
        GroupCommonProto.internal_static_com_evteria_live_proto_GroupCommon_UpdateGroupMemInfo_descriptor = GroupCommonProto.getDescriptor().getMessageTypes().get(7);
        GroupCommonProto.internal_static_com_evteria_live_proto_GroupCommon_UpdateGroupMemInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(GroupCommonProto.internal_static_com_evteria_live_proto_GroupCommon_UpdateGroupMemInfo_descriptor, new String[]{"Fgid", "Uuid", "FgMemInfo"});
        GroupCommonProto.internal_static_com_evteria_live_proto_GroupCommon_ForbidNoiseInfo_descriptor = GroupCommonProto.getDescriptor().getMessageTypes().get(8);
        GroupCommonProto.internal_static_com_evteria_live_proto_GroupCommon_ForbidNoiseInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(GroupCommonProto.internal_static_com_evteria_live_proto_GroupCommon_ForbidNoiseInfo_descriptor, new String[]{"Uuid", "ExpireTs"});
        // Returning null tells protobuf that no extension registry is needed, so the descriptor is
        // not parsed again for custom options.
        return null;
    }
}

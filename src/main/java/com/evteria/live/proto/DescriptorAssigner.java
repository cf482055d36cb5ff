/*
 * Fills in RadioSignal's static descriptor state once protobuf has built its file descriptor:
 * first the root, then a descriptor and a reflection FieldAccessorTable for each of fifteen
 * message types. Each descriptor is fetched by its position in getMessageTypes(), indices 0
 * through 14, so this code is tied to the declaration order in the schema. Each table pairs a
 * descriptor with the camel-case field names that protobuf reflection uses to find generated
 * accessors. Returning null tells protobuf that no extension registry is needed.
 */
package com.evteria.live.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

final class DescriptorAssigner
        implements Descriptors.FileDescriptor.InternalDescriptorAssigner
{
    /**
     * Invoked by the protobuf runtime with the freshly built file descriptor; each call overwrites
     * the same static RadioSignal fields.
     */
    @Override
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
    {
        // Stored first, because every lookup below reads the descriptor back through
        // RadioSignal.getDescriptor().
        RadioSignal.descriptor = root;
        // get(0) is positional: if a message is inserted or reordered in the schema, every index
        // from that point must shift, or descriptors and tables bind to the wrong type.
        RadioSignal.internal_static_zhibo_diantai_DiantaiSignalReq_descriptor =
                RadioSignal.getDescriptor().getMessageTypes().get(0);
        // Names pair with the descriptor's fields by index in declaration order, and accessor
        // method names are derived from them; for example, "FromZuid" leads to getFromZuid.
        RadioSignal.internal_static_zhibo_diantai_DiantaiSignalReq_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                RadioSignal.internal_static_zhibo_diantai_DiantaiSignalReq_descriptor,
                new String[]{"FromZuid", "DiantaiId", "ToZuids", "RoomId",});
        RadioSignal.internal_static_zhibo_diantai_DiantaiSignalRsp_descriptor =
                RadioSignal.getDescriptor().getMessageTypes().get(1);
        RadioSignal.internal_static_zhibo_diantai_DiantaiSignalRsp_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                RadioSignal.internal_static_zhibo_diantai_DiantaiSignalRsp_descriptor,
                new String[]{"Ret", "DiantaiId", "Members",});
        RadioSignal.internal_static_zhibo_diantai_DiantaiUser_descriptor =
                RadioSignal.getDescriptor().getMessageTypes().get(2);
        // Nine names for DiantaiUser's fields; each descriptor field is looked up by its index in
        // this array, so the list must cover every field in order.
        RadioSignal.internal_static_zhibo_diantai_DiantaiUser_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                RadioSignal.internal_static_zhibo_diantai_DiantaiUser_descriptor,
                new String[]{"Zuid", "SeatIndex", "Status", "Avatar", "Nickname", "Gender", "IsMute", "OnlineStatus", "SpeakStatus",});
        RadioSignal.internal_static_zhibo_diantai_DiantaiAnchor_descriptor =
                RadioSignal.getDescriptor().getMessageTypes().get(3);
        RadioSignal.internal_static_zhibo_diantai_DiantaiAnchor_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                RadioSignal.internal_static_zhibo_diantai_DiantaiAnchor_descriptor,
                new String[]{"Zuid", "Status", "OnlineStatus", "SpeakStatus",});
        RadioSignal.internal_static_zhibo_diantai_DiantaiApplyListReq_descriptor =
                RadioSignal.getDescriptor().getMessageTypes().get(4);
        RadioSignal.internal_static_zhibo_diantai_DiantaiApplyListReq_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                RadioSignal.internal_static_zhibo_diantai_DiantaiApplyListReq_descriptor,
                new String[]{"DiantaiId", "RoomId",});
        RadioSignal.internal_static_zhibo_diantai_DiantaiApplyListRsp_descriptor =
                RadioSignal.getDescriptor().getMessageTypes().get(5);
        RadioSignal.internal_static_zhibo_diantai_DiantaiApplyListRsp_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                RadioSignal.internal_static_zhibo_diantai_DiantaiApplyListRsp_descriptor,
                new String[]{"Ret", "ApplyUsers",});
        RadioSignal.internal_static_zhibo_diantai_DiantaiSyncReq_descriptor =
                RadioSignal.getDescriptor().getMessageTypes().get(6);
        RadioSignal.internal_static_zhibo_diantai_DiantaiSyncReq_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                RadioSignal.internal_static_zhibo_diantai_DiantaiSyncReq_descriptor,
                new String[]{"FromZuid", "DiantaiId", "RoomId",});
        RadioSignal.internal_static_zhibo_diantai_DiantaiSyncRsp_descriptor =
                RadioSignal.getDescriptor().getMessageTypes().get(7);
        RadioSignal.internal_static_zhibo_diantai_DiantaiSyncRsp_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                RadioSignal.internal_static_zhibo_diantai_DiantaiSyncRsp_descriptor,
                new String[]{"Ret", "Members", "SyncInterval", "SyncTs", "Anchor", "SyncTsMs",});
        RadioSignal.internal_static_zhibo_diantai_DiantaiUpdateReq_descriptor =
                RadioSignal.getDescriptor().getMessageTypes().get(8);
        RadioSignal.internal_static_zhibo_diantai_DiantaiUpdateReq_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                RadioSignal.internal_static_zhibo_diantai_DiantaiUpdateReq_descriptor,
                new String[]{"FromZuid", "DiantaiId", "RoomId", "MuteStatus", "SpeakStatus",});
        RadioSignal.internal_static_zhibo_diantai_DiantaiUpdateRsp_descriptor =
                RadioSignal.getDescriptor().getMessageTypes().get(9);
        RadioSignal.internal_static_zhibo_diantai_DiantaiUpdateRsp_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                RadioSignal.internal_static_zhibo_diantai_DiantaiUpdateRsp_descriptor,
                new String[]{"Ret", "Members",});
        RadioSignal.internal_static_zhibo_diantai_DiantaiHeartbeatReq_descriptor =
                RadioSignal.getDescriptor().getMessageTypes().get(10);
        RadioSignal.internal_static_zhibo_diantai_DiantaiHeartbeatReq_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                RadioSignal.internal_static_zhibo_diantai_DiantaiHeartbeatReq_descriptor,
                new String[]{"FromZuid", "DiantaiId", "RoomId",});
        RadioSignal.internal_static_zhibo_diantai_DiantaiHeartbeatRsp_descriptor =
                RadioSignal.getDescriptor().getMessageTypes().get(11);
        RadioSignal.internal_static_zhibo_diantai_DiantaiHeartbeatRsp_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                RadioSignal.internal_static_zhibo_diantai_DiantaiHeartbeatRsp_descriptor,
                new String[]{"Ret", "HbInterval",});
        // Index 12; the names follow the field order in the descriptor, which is why Action comes
        // first here rather than later.
        RadioSignal.internal_static_zhibo_diantai_DiantaiSignalPush_descriptor =
                RadioSignal.getDescriptor().getMessageTypes().get(12);
        RadioSignal.internal_static_zhibo_diantai_DiantaiSignalPush_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                RadioSignal.internal_static_zhibo_diantai_DiantaiSignalPush_descriptor,
                new String[]{"Action", "DiantaiId", "RoomId", "FromZuid", "ToZuid", "Members", "SyncTs",});
        // RoomMsg at index 13 and DiantaiRoomMsg at index 14 are separate types. DiantaiRoomMsg
        // repeats DiantaiSignalPush's seven names but still needs its own descriptor and table.
        RadioSignal.internal_static_zhibo_diantai_RoomMsg_descriptor =
                RadioSignal.getDescriptor().getMessageTypes().get(13);
        RadioSignal.internal_static_zhibo_diantai_RoomMsg_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                RadioSignal.internal_static_zhibo_diantai_RoomMsg_descriptor,
                new String[]{"InnerType", "ExtMsg",});
        RadioSignal.internal_static_zhibo_diantai_DiantaiRoomMsg_descriptor =
                RadioSignal.getDescriptor().getMessageTypes().get(14);
        RadioSignal.internal_static_zhibo_diantai_DiantaiRoomMsg_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                RadioSignal.internal_static_zhibo_diantai_DiantaiRoomMsg_descriptor,
                new String[]{"Action", "DiantaiId", "RoomId", "FromZuid", "ToZuid", "Members", "SyncTs",});
        // Null means no extension registry, so the descriptor is used as built and not re-parsed
        // for extensions.
        return null;
    }
}

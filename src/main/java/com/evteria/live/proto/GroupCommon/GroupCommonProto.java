/*
 * Describes the GroupCommon protobuf file: five enums that each implement ProtocolMessageEnum,
 * plus per-message descriptor and accessor-table slots for nine messages. When the class is
 * loaded, the static block turns the ENUMS and MESSAGES string tables into one descriptor string
 * through DescriptorTable.build and hands it to protobuf with no dependencies. Each enum's
 * getDescriptor takes its entry by position from the file descriptor that
 * GroupCommonProto.getDescriptor returns. This means the order of ENUMS, the indices used in those
 * getters, and each enum's declared constant order must all stay the same.
 */
package com.evteria.live.proto.GroupCommon;

import com.evteria.live.proto.DescriptorTable;

/**
 * The protobuf-java (2.6.1) file descriptor of the GroupCommon messages (GroupCommon.proto). The
 * messages themselves are the Wire classes of this package; this holder describes them for
 * protobuf reflection. Class loading builds the file descriptor from the tables below and hands it
 * to DescriptorAssigner, which fills the per-message descriptor and accessor-table fields by
 * index, so the table keeps the message order and, per message, the fields in the order of the
 * assigner's name arrays, with the tags and types of the Wire classes. The enums are the protobuf
 * forms that the EnumLiteMap classes of this package resolve.
 */
public final class GroupCommonProto {
    /**
     * A holder of static descriptor data only; it is never instantiated.
     */
    private GroupCommonProto() {
    }

    /**
     * The file declares no extensions, so there is nothing to add to the registry.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    }

    /**
     * Protobuf form of the Wire enum FansGroupMemType of this package (same constants and numbers).
     */
    public enum FansGroupMemType implements com.google.protobuf.ProtocolMessageEnum {
        /**
         * The first constructor argument is the constant's position in the descriptor's value
         * list, used by getValueDescriptor; the second is its wire number, returned by getNumber.
         * The two happen to be equal here.
         */
        NOONE(0, 0),
        ONWER(1, 1),
        MANAGER(2, 2),
        MASS(3, 3),
        ;

        public static final int NOONE_VALUE = 0;
        public static final int ONWER_VALUE = 1;
        public static final int MANAGER_VALUE = 2;
        public static final int MASS_VALUE = 3;

        public final int getNumber() {
            return value;
        }

        /** Returns null for a number this enum does not define. */
        public static FansGroupMemType valueOf(int value) {
            switch (value) {
                case 0: return NOONE;
                case 1: return ONWER;
                case 2: return MANAGER;
                case 3: return MASS;
                // An unknown wire number gives null instead of an exception, so callers must
                // handle null for numbers other than 0 through 3.
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<FansGroupMemType> internalGetValueMap() {
            return internalValueMap;
        }

        @SuppressWarnings("unchecked")
        private static com.google.protobuf.Internal.EnumLiteMap<FansGroupMemType> internalValueMap = new FansGroupMemTypeMap();

        public final com.google.protobuf.Descriptors.EnumValueDescriptor getValueDescriptor() {
            // Looks up by position, not by number, so the declared constant order must match the
            // value order in the "FansGroupMemType" row of ENUMS.
            return getDescriptor().getValues().get(index);
        }

        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor getDescriptor() {
            // Index 0 is the first row of ENUMS; moving that row breaks this lookup.
            return GroupCommonProto.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Cached once because values() returns a new array on every call.
         */
        private static final FansGroupMemType[] VALUES = values();

        public static FansGroupMemType valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            // Matches on descriptor identity, so a descriptor for another enum, even one with the
            // same values, is rejected.
            if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            // Relies on the descriptor's value index lining up with the declaration order, as the
            // index passed to each constructor does.
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private FansGroupMemType(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    /**
     * Protobuf form of the Wire enum GetFriendType of this package (same constants and numbers).
     */
    public enum GetFriendType implements com.google.protobuf.ProtocolMessageEnum {
        FULL(0, 0),
        FRIEND_IN(1, 1),
        FRIEND_OUT(2, 2),
        ;

        public static final int FULL_VALUE = 0;
        public static final int FRIEND_IN_VALUE = 1;
        public static final int FRIEND_OUT_VALUE = 2;

        public final int getNumber() {
            return value;
        }

        /** Returns null for a number this enum does not define. */
        public static GetFriendType valueOf(int value) {
            switch (value) {
                case 0: return FULL;
                case 1: return FRIEND_IN;
                case 2: return FRIEND_OUT;
                // Numbers other than 0, 1 and 2 give null.
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<GetFriendType> internalGetValueMap() {
            return internalValueMap;
        }

        @SuppressWarnings("unchecked")
        private static com.google.protobuf.Internal.EnumLiteMap<GetFriendType> internalValueMap = new GetFriendTypeMap();

        public final com.google.protobuf.Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(index);
        }

        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor getDescriptor() {
            // Index 1 matches the second row of ENUMS, "GetFriendType".
            return GroupCommonProto.getDescriptor().getEnumTypes().get(1);
        }

        private static final GetFriendType[] VALUES = values();

        public static GetFriendType valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            // A value at position 2 in the descriptor gives FRIEND_OUT, the third declared
            // constant.
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private GetFriendType(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    /**
     * Protobuf form of the Wire enum HandleFGResultType of this package (same constants and numbers).
     */
    public enum HandleFGResultType implements com.google.protobuf.ProtocolMessageEnum {
        UNDO(0, 0),
        PASS(1, 1),
        REFUSE(2, 2),
        DONE(3, 3),
        ;

        public static final int UNDO_VALUE = 0;
        public static final int PASS_VALUE = 1;
        public static final int REFUSE_VALUE = 2;
        public static final int DONE_VALUE = 3;

        public final int getNumber() {
            return value;
        }

        /** Returns null for a number this enum does not define. */
        public static HandleFGResultType valueOf(int value) {
            switch (value) {
                case 0: return UNDO;
                case 1: return PASS;
                case 2: return REFUSE;
                case 3: return DONE;
                // Numbers outside 0 through 3 give null.
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<HandleFGResultType> internalGetValueMap() {
            return internalValueMap;
        }

        @SuppressWarnings("unchecked")
        private static com.google.protobuf.Internal.EnumLiteMap<HandleFGResultType> internalValueMap = new HandleFGResultTypeMap();

        public final com.google.protobuf.Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(index);
        }

        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor getDescriptor() {
            // Index 2 matches the "HandleFGResultType" row of ENUMS.
            return GroupCommonProto.getDescriptor().getEnumTypes().get(2);
        }

        private static final HandleFGResultType[] VALUES = values();

        public static HandleFGResultType valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private HandleFGResultType(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    /**
     * Protobuf form of the Wire enum JoinFGItentionType of this package (same constants and numbers).
     */
    public enum JoinFGItentionType implements com.google.protobuf.ProtocolMessageEnum {
        UNKNOWN(0, 0),
        ACTIVE(1, 1),
        INVITE(2, 2),
        ;

        public static final int UNKNOWN_VALUE = 0;
        public static final int ACTIVE_VALUE = 1;
        public static final int INVITE_VALUE = 2;

        public final int getNumber() {
            return value;
        }

        /** Returns null for a number this enum does not define. */
        public static JoinFGItentionType valueOf(int value) {
            switch (value) {
                case 0: return UNKNOWN;
                case 1: return ACTIVE;
                case 2: return INVITE;
                // Numbers outside 0 through 2 give null.
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<JoinFGItentionType> internalGetValueMap() {
            return internalValueMap;
        }

        @SuppressWarnings("unchecked")
        private static com.google.protobuf.Internal.EnumLiteMap<JoinFGItentionType> internalValueMap = new JoinFGItentionTypeMap();

        public final com.google.protobuf.Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(index);
        }

        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor getDescriptor() {
            // Index 3 matches the "JoinFGItentionType" row of ENUMS.
            return GroupCommonProto.getDescriptor().getEnumTypes().get(3);
        }

        private static final JoinFGItentionType[] VALUES = values();

        public static JoinFGItentionType valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private JoinFGItentionType(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    /**
     * Protobuf form of the Wire enum OperaType of this package (same constants and numbers).
     */
    public enum OperaType implements com.google.protobuf.ProtocolMessageEnum {
        SET(0, 0),
        CANCEL(1, 1),
        ;

        public static final int SET_VALUE = 0;
        public static final int CANCEL_VALUE = 1;

        public final int getNumber() {
            return value;
        }

        /** Returns null for a number this enum does not define. */
        public static OperaType valueOf(int value) {
            switch (value) {
                case 0: return SET;
                case 1: return CANCEL;
                // Only 0 and 1 are defined; any other number gives null.
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<OperaType> internalGetValueMap() {
            return internalValueMap;
        }

        @SuppressWarnings("unchecked")
        private static com.google.protobuf.Internal.EnumLiteMap<OperaType> internalValueMap = new OperaTypeMap();

        public final com.google.protobuf.Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(index);
        }

        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor getDescriptor() {
            // Index 4 matches the last row of ENUMS, "OperaType"; adding an enum row before it
            // would shift this index.
            return GroupCommonProto.getDescriptor().getEnumTypes().get(4);
        }

        private static final OperaType[] VALUES = values();

        public static OperaType valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private OperaType(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    /**
     * Declared in pairs, a descriptor and an accessor table per message, in the same order as the
     * rows of MESSAGES: nine pairs for nine rows.
     */
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupCommon_FansGroupBaseInfo_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupCommon_FansGroupBaseInfo_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupCommon_FansGroupInfo_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupCommon_FansGroupInfo_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupCommon_FansGroupMemInfo_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupCommon_FansGroupMemInfo_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupCommon_FansGroupPrivSet_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupCommon_FansGroupPrivSet_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupCommon_MemGroupInfo_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupCommon_MemGroupInfo_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupCommon_FansGroupPrivSets_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupCommon_FansGroupPrivSets_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupCommon_GroupMemInfo_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupCommon_GroupMemInfo_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupCommon_UpdateGroupMemInfo_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupCommon_UpdateGroupMemInfo_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GroupCommon_ForbidNoiseInfo_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GroupCommon_ForbidNoiseInfo_fieldAccessorTable;

    /**
     * One row per message, in declaration order: its name, then one "name tag label type" entry per
     * field (see DescriptorTable).
     */
    private static final String[][] MESSAGES = {
            {"FansGroupBaseInfo",
                    "fgName 1 optional string",
                    "fgIntro 2 optional string",
                    "fgIcon 3 optional string",
            },
            {"FansGroupInfo",
                    "fgId 1 optional uint64",
                    "fgOwner 2 optional uint64",
                    "fgName 3 optional string",
                    "fgIntro 4 optional string",
                    "fgIcon 5 optional string",
                    "fgNum 6 optional uint32",
            },
            {"FansGroupMemInfo",
                    "uuid 1 required uint64",
                    "memType 2 optional enum:FansGroupMemType",
                    "joinTs 3 optional uint64",
                    "updateTs 4 optional uint64",
                    "nickname 5 optional string",
                    "headTs 6 optional uint64",
                    "level 7 optional uint32",
                    "honor 8 optional string",
                    "medalId 9 optional uint32",
            },
            {"FansGroupPrivSet",
                    "uuid 1 required uint64",
                    "msgNotifySet 2 optional bool",
                    "forbidNosieTs 3 optional uint64",
            },
            {"MemGroupInfo",
                    "fgId 1 required uint64",
                    "read_seq 2 optional uint64",
                    "join_ts 3 optional uint64",
                    "join_seq 4 optional uint64",
                    "memType 5 optional enum:FansGroupMemType",
            },
            {"FansGroupPrivSets", "fgid 1 required uint64", "set 2 required message:FansGroupPrivSet"},
            {"GroupMemInfo", "fgid 1 optional uint64", "uuid 2 optional uint64", "status 3 optional int32"},
            {"UpdateGroupMemInfo",
                    "fgid 1 optional uint64",
                    "uuid 2 optional uint64",
                    "fgMemInfo 3 optional message:FansGroupMemInfo",
            },
            {"ForbidNoiseInfo", "uuid 1 optional uint64", "expireTs 2 optional int64"},
    };

    /** The enums of this file: name, then "CONSTANT number" entries. */
    private static final String[][] ENUMS = {
            {"FansGroupMemType", "NOONE 0", "ONWER 1", "MANAGER 2", "MASS 3"},
            {"GetFriendType", "FULL 0", "FRIEND_IN 1", "FRIEND_OUT 2"},
            {"HandleFGResultType", "UNDO 0", "PASS 1", "REFUSE 2", "DONE 3"},
            {"JoinFGItentionType", "UNKNOWN 0", "ACTIVE 1", "INVITE 2"},
            {"OperaType", "SET 0", "CANCEL 1"},
    };

    /**
     * Every enum's getDescriptor reads through this getter; calling it first loads the class,
     * which runs the static block.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * The root file descriptor that getDescriptor returns and that every enum lookup indexes into.
     */
    static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    static {
        // Builds a single descriptor string from the file name, the package, an empty third
        // argument and the two tables; the array has exactly one element.
        String[] descriptorData = {DescriptorTable.build("GroupCommon.proto", "com.evteria.live.proto.GroupCommon",
                new String[] {}, ENUMS, MESSAGES)};
        // The empty dependency array means no other proto file can be referenced; protobuf builds
        // the file descriptor and then calls back into the DescriptorAssigner with it.
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[] {},
                new DescriptorAssigner());
    }
}

/*
 * Describes the VFansComm messages and enums to protobuf reflection. The static block turns the
 * MESSAGES and ENUMS tables into one file descriptor, and each nested enum finds its own
 * EnumDescriptor by position in that descriptor's enum list. Every enum constant carries two
 * numbers: its position in the descriptor's value list (index) and its wire number (value).
 * getNumber and valueOf(int) work on the wire number, while getValueDescriptor and
 * valueOf(EnumValueDescriptor) work on the position. So the row order of ENUMS, the position each
 * enum passes to getEnumTypes().get(n) and the constant order inside each enum must stay aligned.
 */
package com.evteria.live.proto.VFansComm;

import com.evteria.live.proto.DescriptorTable;

/**
 * The protobuf-java (2.6.1) file descriptor of the VFansComm messages (VFansComm.proto). The
 * messages themselves are the Wire classes of this package; this holder describes them for
 * protobuf reflection. Class loading builds the file descriptor from the tables below and hands it
 * to VFansCommDescriptorAssigner, which fills the per-message descriptor and accessor-table fields
 * by index, so the table keeps the message order and, per message, the fields in the order of the
 * assigner's name arrays, with the tags and types of the Wire classes. The enums are the protobuf
 * forms that the converter classes of this package resolve.
 */
public final class VFansCommProto {
    /**
     * A private constructor keeps the class a holder of static members only.
     */
    private VFansCommProto() {
    }

    /**
     * Adds nothing to the registry; it takes one only to fit the usual protobuf call shape.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    }

    /**
     * Protobuf form of the Wire enum ApplyJoinResult of this package (same constants and numbers).
     */
    public enum ApplyJoinResult implements com.google.protobuf.ProtocolMessageEnum {
        /**
         * The first argument is the position in the descriptor value list and in values(), the
         * second is the wire number. Here both run 0 to 3, so UNDO is index 0 with number 0.
         */
        UNDO(0, 0),
        PASS(1, 1),
        REFUSE(2, 2),
        DONE(3, 3),
        ;

        /**
         * Compile-time copies of the wire numbers. They can serve as switch labels, where a call
         * to getNumber() cannot.
         */
        public static final int UNDO_VALUE = 0;
        public static final int PASS_VALUE = 1;
        public static final int REFUSE_VALUE = 2;
        public static final int DONE_VALUE = 3;

        /**
         * Returns the wire number, not the ordinal; for this enum the two happen to be equal.
         */
        public final int getNumber() {
            return value;
        }

        /** Returns null for a number this enum does not define. */
        public static ApplyJoinResult valueOf(int value) {
            // Each case must match a constant's second constructor argument and its ENUMS entry: 2
            // gives REFUSE and 3 gives DONE.
            switch (value) {
                case 0: return UNDO;
                case 1: return PASS;
                case 2: return REFUSE;
                case 3: return DONE;
                default: return null;
            }
        }

        /**
         * Exposes the lite number-to-constant lookup that protobuf uses for this enum.
         */
        public static com.google.protobuf.Internal.EnumLiteMap<ApplyJoinResult> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Lookup object for this enum's numbers, created from this package's
         * ApplyJoinResultConverter.
         */
        @SuppressWarnings("unchecked")
        private static com.google.protobuf.Internal.EnumLiteMap<ApplyJoinResult> internalValueMap = new ApplyJoinResultConverter();

        /**
         * Picks the value descriptor by index, not by wire number, because the list follows the
         * order of the ApplyJoinResult row in ENUMS.
         */
        public final com.google.protobuf.Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(index);
        }

        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        /**
         * Position 0 in the file's enum list, which matches ApplyJoinResult being the first ENUMS
         * row. Moving that row would make this return another enum's descriptor.
         */
        public static final com.google.protobuf.Descriptors.EnumDescriptor getDescriptor() {
            return VFansCommProto.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Built once, because values() returns a new copy of the array on every call.
         */
        private static final ApplyJoinResult[] VALUES = values();

        /**
         * This overload takes a descriptor rather than a number and is the one that
         * reflection-based code calls.
         */
        public static ApplyJoinResult valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            // Identity check: a value descriptor from any other enum type is rejected, even if its
            // index is valid here.
            if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            // The descriptor's index selects the constant directly, so index 1 yields PASS. This
            // holds only while VALUES and the descriptor list are in the same order.
            return VALUES[desc.getIndex()];
        }

        /**
         * Position in the descriptor value list. It equals ordinal() because the constants are
         * declared in index order.
         */
        private final int index;
        /**
         * Wire number returned by getNumber.
         */
        private final int value;

        private ApplyJoinResult(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    /**
     * Protobuf form of the Wire enum GroupJobStatus of this package (same constants and numbers).
     */
    public enum GroupJobStatus implements com.google.protobuf.ProtocolMessageEnum {
        /**
         * Numbering starts at 1 here, so each index is one less than its number: INITIALIZE is
         * index 0 but number 1.
         */
        INITIALIZE(0, 1),
        AVAILABLE_COMPLETE(1, 2),
        COMPLETED(2, 3),
        ;

        public static final int INITIALIZE_VALUE = 1;
        public static final int AVAILABLE_COMPLETE_VALUE = 2;
        public static final int COMPLETED_VALUE = 3;

        /**
         * Gives 1 for INITIALIZE, not its ordinal 0.
         */
        public final int getNumber() {
            return value;
        }

        /** Returns null for a number this enum does not define. */
        public static GroupJobStatus valueOf(int value) {
            // 0 is not defined for this enum, so valueOf(0) returns null; 1, 2 and 3 give
            // INITIALIZE, AVAILABLE_COMPLETE and COMPLETED.
            switch (value) {
                case 1: return INITIALIZE;
                case 2: return AVAILABLE_COMPLETE;
                case 3: return COMPLETED;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<GroupJobStatus> internalGetValueMap() {
            return internalValueMap;
        }

        @SuppressWarnings("unchecked")
        private static com.google.protobuf.Internal.EnumLiteMap<GroupJobStatus> internalValueMap = new GroupJobStatusConverter();

        public final com.google.protobuf.Descriptors.EnumValueDescriptor getValueDescriptor() {
            // AVAILABLE_COMPLETE has number 2 but index 1, so this reads getValues().get(1), never
            // get(2).
            return getDescriptor().getValues().get(index);
        }

        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor getDescriptor() {
            // Position 1, matching GroupJobStatus as the second ENUMS row. ViewLiveJobInfo,
            // GroupJobInfo and LimitedGroupJobInfo name this enum in their job_status entries.
            return VFansCommProto.getDescriptor().getEnumTypes().get(1);
        }

        /**
         * Three entries, in the same order as the descriptor's value list.
         */
        private static final GroupJobStatus[] VALUES = values();

        public static GroupJobStatus valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            // The index comes from the descriptor: index 2 selects COMPLETED, whose wire number is
            // 3.
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private GroupJobStatus(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    /**
     * Protobuf form of the Wire enum GroupJobType of this package (same constants and numbers).
     */
    public enum GroupJobType implements com.google.protobuf.ProtocolMessageEnum {
        /**
         * 100 constants, each with index equal to number minus one, from VIEW_LIVE (0, 1) to
         * JOB_TYPE_100 (99, 100). A new constant needs a matching _VALUE field, switch case and
         * ENUMS entry at the same position.
         */
        VIEW_LIVE(0, 1),
        SEND_GIFT(1, 2),
        SHARE_LIVE(2, 3),
        GROUP_CHAT(3, 4),
        BUY_YEAR_VIP(4, 5),
        JOB_TYPE_6(5, 6),
        JOB_TYPE_7(6, 7),
        JOB_TYPE_8(7, 8),
        JOB_TYPE_9(8, 9),
        JOB_TYPE_10(9, 10),
        JOB_TYPE_11(10, 11),
        JOB_TYPE_12(11, 12),
        JOB_TYPE_13(12, 13),
        JOB_TYPE_14(13, 14),
        JOB_TYPE_15(14, 15),
        JOB_TYPE_16(15, 16),
        JOB_TYPE_17(16, 17),
        JOB_TYPE_18(17, 18),
        JOB_TYPE_19(18, 19),
        JOB_TYPE_20(19, 20),
        JOB_TYPE_21(20, 21),
        JOB_TYPE_22(21, 22),
        JOB_TYPE_23(22, 23),
        JOB_TYPE_24(23, 24),
        JOB_TYPE_25(24, 25),
        JOB_TYPE_26(25, 26),
        JOB_TYPE_27(26, 27),
        JOB_TYPE_28(27, 28),
        JOB_TYPE_29(28, 29),
        JOB_TYPE_30(29, 30),
        JOB_TYPE_31(30, 31),
        JOB_TYPE_32(31, 32),
        JOB_TYPE_33(32, 33),
        JOB_TYPE_34(33, 34),
        JOB_TYPE_35(34, 35),
        JOB_TYPE_36(35, 36),
        JOB_TYPE_37(36, 37),
        JOB_TYPE_38(37, 38),
        JOB_TYPE_39(38, 39),
        JOB_TYPE_40(39, 40),
        JOB_TYPE_41(40, 41),
        JOB_TYPE_42(41, 42),
        JOB_TYPE_43(42, 43),
        JOB_TYPE_44(43, 44),
        JOB_TYPE_45(44, 45),
        JOB_TYPE_46(45, 46),
        JOB_TYPE_47(46, 47),
        JOB_TYPE_48(47, 48),
        JOB_TYPE_49(48, 49),
        JOB_TYPE_50(49, 50),
        JOB_TYPE_51(50, 51),
        JOB_TYPE_52(51, 52),
        JOB_TYPE_53(52, 53),
        JOB_TYPE_54(53, 54),
        JOB_TYPE_55(54, 55),
        JOB_TYPE_56(55, 56),
        JOB_TYPE_57(56, 57),
        JOB_TYPE_58(57, 58),
        JOB_TYPE_59(58, 59),
        JOB_TYPE_60(59, 60),
        JOB_TYPE_61(60, 61),
        JOB_TYPE_62(61, 62),
        JOB_TYPE_63(62, 63),
        JOB_TYPE_64(63, 64),
        JOB_TYPE_65(64, 65),
        JOB_TYPE_66(65, 66),
        JOB_TYPE_67(66, 67),
        JOB_TYPE_68(67, 68),
        JOB_TYPE_69(68, 69),
        JOB_TYPE_70(69, 70),
        JOB_TYPE_71(70, 71),
        JOB_TYPE_72(71, 72),
        JOB_TYPE_73(72, 73),
        JOB_TYPE_74(73, 74),
        JOB_TYPE_75(74, 75),
        JOB_TYPE_76(75, 76),
        JOB_TYPE_77(76, 77),
        JOB_TYPE_78(77, 78),
        JOB_TYPE_79(78, 79),
        JOB_TYPE_80(79, 80),
        JOB_TYPE_81(80, 81),
        JOB_TYPE_82(81, 82),
        JOB_TYPE_83(82, 83),
        JOB_TYPE_84(83, 84),
        JOB_TYPE_85(84, 85),
        JOB_TYPE_86(85, 86),
        JOB_TYPE_87(86, 87),
        JOB_TYPE_88(87, 88),
        JOB_TYPE_89(88, 89),
        JOB_TYPE_90(89, 90),
        JOB_TYPE_91(90, 91),
        JOB_TYPE_92(91, 92),
        JOB_TYPE_93(92, 93),
        JOB_TYPE_94(93, 94),
        JOB_TYPE_95(94, 95),
        JOB_TYPE_96(95, 96),
        JOB_TYPE_97(96, 97),
        JOB_TYPE_98(97, 98),
        JOB_TYPE_99(98, 99),
        JOB_TYPE_100(99, 100),
        ;

        /**
         * Each value equals the second constructor argument of its constant; the two lists must
         * change together.
         */
        public static final int VIEW_LIVE_VALUE = 1;
        public static final int SEND_GIFT_VALUE = 2;
        public static final int SHARE_LIVE_VALUE = 3;
        public static final int GROUP_CHAT_VALUE = 4;
        public static final int BUY_YEAR_VIP_VALUE = 5;
        public static final int JOB_TYPE_6_VALUE = 6;
        public static final int JOB_TYPE_7_VALUE = 7;
        public static final int JOB_TYPE_8_VALUE = 8;
        public static final int JOB_TYPE_9_VALUE = 9;
        public static final int JOB_TYPE_10_VALUE = 10;
        public static final int JOB_TYPE_11_VALUE = 11;
        public static final int JOB_TYPE_12_VALUE = 12;
        public static final int JOB_TYPE_13_VALUE = 13;
        public static final int JOB_TYPE_14_VALUE = 14;
        public static final int JOB_TYPE_15_VALUE = 15;
        public static final int JOB_TYPE_16_VALUE = 16;
        public static final int JOB_TYPE_17_VALUE = 17;
        public static final int JOB_TYPE_18_VALUE = 18;
        public static final int JOB_TYPE_19_VALUE = 19;
        public static final int JOB_TYPE_20_VALUE = 20;
        public static final int JOB_TYPE_21_VALUE = 21;
        public static final int JOB_TYPE_22_VALUE = 22;
        public static final int JOB_TYPE_23_VALUE = 23;
        public static final int JOB_TYPE_24_VALUE = 24;
        public static final int JOB_TYPE_25_VALUE = 25;
        public static final int JOB_TYPE_26_VALUE = 26;
        public static final int JOB_TYPE_27_VALUE = 27;
        public static final int JOB_TYPE_28_VALUE = 28;
        public static final int JOB_TYPE_29_VALUE = 29;
        public static final int JOB_TYPE_30_VALUE = 30;
        public static final int JOB_TYPE_31_VALUE = 31;
        public static final int JOB_TYPE_32_VALUE = 32;
        public static final int JOB_TYPE_33_VALUE = 33;
        public static final int JOB_TYPE_34_VALUE = 34;
        public static final int JOB_TYPE_35_VALUE = 35;
        public static final int JOB_TYPE_36_VALUE = 36;
        public static final int JOB_TYPE_37_VALUE = 37;
        public static final int JOB_TYPE_38_VALUE = 38;
        public static final int JOB_TYPE_39_VALUE = 39;
        public static final int JOB_TYPE_40_VALUE = 40;
        public static final int JOB_TYPE_41_VALUE = 41;
        public static final int JOB_TYPE_42_VALUE = 42;
        public static final int JOB_TYPE_43_VALUE = 43;
        public static final int JOB_TYPE_44_VALUE = 44;
        public static final int JOB_TYPE_45_VALUE = 45;
        public static final int JOB_TYPE_46_VALUE = 46;
        public static final int JOB_TYPE_47_VALUE = 47;
        public static final int JOB_TYPE_48_VALUE = 48;
        public static final int JOB_TYPE_49_VALUE = 49;
        public static final int JOB_TYPE_50_VALUE = 50;
        public static final int JOB_TYPE_51_VALUE = 51;
        public static final int JOB_TYPE_52_VALUE = 52;
        public static final int JOB_TYPE_53_VALUE = 53;
        public static final int JOB_TYPE_54_VALUE = 54;
        public static final int JOB_TYPE_55_VALUE = 55;
        public static final int JOB_TYPE_56_VALUE = 56;
        public static final int JOB_TYPE_57_VALUE = 57;
        public static final int JOB_TYPE_58_VALUE = 58;
        public static final int JOB_TYPE_59_VALUE = 59;
        public static final int JOB_TYPE_60_VALUE = 60;
        public static final int JOB_TYPE_61_VALUE = 61;
        public static final int JOB_TYPE_62_VALUE = 62;
        public static final int JOB_TYPE_63_VALUE = 63;
        public static final int JOB_TYPE_64_VALUE = 64;
        public static final int JOB_TYPE_65_VALUE = 65;
        public static final int JOB_TYPE_66_VALUE = 66;
        public static final int JOB_TYPE_67_VALUE = 67;
        public static final int JOB_TYPE_68_VALUE = 68;
        public static final int JOB_TYPE_69_VALUE = 69;
        public static final int JOB_TYPE_70_VALUE = 70;
        public static final int JOB_TYPE_71_VALUE = 71;
        public static final int JOB_TYPE_72_VALUE = 72;
        public static final int JOB_TYPE_73_VALUE = 73;
        public static final int JOB_TYPE_74_VALUE = 74;
        public static final int JOB_TYPE_75_VALUE = 75;
        public static final int JOB_TYPE_76_VALUE = 76;
        public static final int JOB_TYPE_77_VALUE = 77;
        public static final int JOB_TYPE_78_VALUE = 78;
        public static final int JOB_TYPE_79_VALUE = 79;
        public static final int JOB_TYPE_80_VALUE = 80;
        public static final int JOB_TYPE_81_VALUE = 81;
        public static final int JOB_TYPE_82_VALUE = 82;
        public static final int JOB_TYPE_83_VALUE = 83;
        public static final int JOB_TYPE_84_VALUE = 84;
        public static final int JOB_TYPE_85_VALUE = 85;
        public static final int JOB_TYPE_86_VALUE = 86;
        public static final int JOB_TYPE_87_VALUE = 87;
        public static final int JOB_TYPE_88_VALUE = 88;
        public static final int JOB_TYPE_89_VALUE = 89;
        public static final int JOB_TYPE_90_VALUE = 90;
        public static final int JOB_TYPE_91_VALUE = 91;
        public static final int JOB_TYPE_92_VALUE = 92;
        public static final int JOB_TYPE_93_VALUE = 93;
        public static final int JOB_TYPE_94_VALUE = 94;
        public static final int JOB_TYPE_95_VALUE = 95;
        public static final int JOB_TYPE_96_VALUE = 96;
        public static final int JOB_TYPE_97_VALUE = 97;
        public static final int JOB_TYPE_98_VALUE = 98;
        public static final int JOB_TYPE_99_VALUE = 99;
        public static final int JOB_TYPE_100_VALUE = 100;

        /**
         * For JOB_TYPE_57 this returns 57, while its index and ordinal are 56.
         */
        public final int getNumber() {
            return value;
        }

        /** Returns null for a number this enum does not define. */
        public static GroupJobType valueOf(int value) {
            // Covers 1 to 100 one-to-one, so 57 returns JOB_TYPE_57, and 0 or 101 fall through to
            // the default.
            switch (value) {
                case 1: return VIEW_LIVE;
                case 2: return SEND_GIFT;
                case 3: return SHARE_LIVE;
                case 4: return GROUP_CHAT;
                case 5: return BUY_YEAR_VIP;
                case 6: return JOB_TYPE_6;
                case 7: return JOB_TYPE_7;
                case 8: return JOB_TYPE_8;
                case 9: return JOB_TYPE_9;
                case 10: return JOB_TYPE_10;
                case 11: return JOB_TYPE_11;
                case 12: return JOB_TYPE_12;
                case 13: return JOB_TYPE_13;
                case 14: return JOB_TYPE_14;
                case 15: return JOB_TYPE_15;
                case 16: return JOB_TYPE_16;
                case 17: return JOB_TYPE_17;
                case 18: return JOB_TYPE_18;
                case 19: return JOB_TYPE_19;
                case 20: return JOB_TYPE_20;
                case 21: return JOB_TYPE_21;
                case 22: return JOB_TYPE_22;
                case 23: return JOB_TYPE_23;
                case 24: return JOB_TYPE_24;
                case 25: return JOB_TYPE_25;
                case 26: return JOB_TYPE_26;
                case 27: return JOB_TYPE_27;
                case 28: return JOB_TYPE_28;
                case 29: return JOB_TYPE_29;
                case 30: return JOB_TYPE_30;
                case 31: return JOB_TYPE_31;
                case 32: return JOB_TYPE_32;
                case 33: return JOB_TYPE_33;
                case 34: return JOB_TYPE_34;
                case 35: return JOB_TYPE_35;
                case 36: return JOB_TYPE_36;
                case 37: return JOB_TYPE_37;
                case 38: return JOB_TYPE_38;
                case 39: return JOB_TYPE_39;
                case 40: return JOB_TYPE_40;
                case 41: return JOB_TYPE_41;
                case 42: return JOB_TYPE_42;
                case 43: return JOB_TYPE_43;
                case 44: return JOB_TYPE_44;
                case 45: return JOB_TYPE_45;
                case 46: return JOB_TYPE_46;
                case 47: return JOB_TYPE_47;
                case 48: return JOB_TYPE_48;
                case 49: return JOB_TYPE_49;
                case 50: return JOB_TYPE_50;
                case 51: return JOB_TYPE_51;
                case 52: return JOB_TYPE_52;
                case 53: return JOB_TYPE_53;
                case 54: return JOB_TYPE_54;
                case 55: return JOB_TYPE_55;
                case 56: return JOB_TYPE_56;
                case 57: return JOB_TYPE_57;
                case 58: return JOB_TYPE_58;
                case 59: return JOB_TYPE_59;
                case 60: return JOB_TYPE_60;
                case 61: return JOB_TYPE_61;
                case 62: return JOB_TYPE_62;
                case 63: return JOB_TYPE_63;
                case 64: return JOB_TYPE_64;
                case 65: return JOB_TYPE_65;
                case 66: return JOB_TYPE_66;
                case 67: return JOB_TYPE_67;
                case 68: return JOB_TYPE_68;
                case 69: return JOB_TYPE_69;
                case 70: return JOB_TYPE_70;
                case 71: return JOB_TYPE_71;
                case 72: return JOB_TYPE_72;
                case 73: return JOB_TYPE_73;
                case 74: return JOB_TYPE_74;
                case 75: return JOB_TYPE_75;
                case 76: return JOB_TYPE_76;
                case 77: return JOB_TYPE_77;
                case 78: return JOB_TYPE_78;
                case 79: return JOB_TYPE_79;
                case 80: return JOB_TYPE_80;
                case 81: return JOB_TYPE_81;
                case 82: return JOB_TYPE_82;
                case 83: return JOB_TYPE_83;
                case 84: return JOB_TYPE_84;
                case 85: return JOB_TYPE_85;
                case 86: return JOB_TYPE_86;
                case 87: return JOB_TYPE_87;
                case 88: return JOB_TYPE_88;
                case 89: return JOB_TYPE_89;
                case 90: return JOB_TYPE_90;
                case 91: return JOB_TYPE_91;
                case 92: return JOB_TYPE_92;
                case 93: return JOB_TYPE_93;
                case 94: return JOB_TYPE_94;
                case 95: return JOB_TYPE_95;
                case 96: return JOB_TYPE_96;
                case 97: return JOB_TYPE_97;
                case 98: return JOB_TYPE_98;
                case 99: return JOB_TYPE_99;
                case 100: return JOB_TYPE_100;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<GroupJobType> internalGetValueMap() {
            return internalValueMap;
        }

        @SuppressWarnings("unchecked")
        private static com.google.protobuf.Internal.EnumLiteMap<GroupJobType> internalValueMap = new GroupJobTypeConverter();

        /**
         * VIEW_LIVE reads getValues().get(0) and JOB_TYPE_100 reads get(99).
         */
        public final com.google.protobuf.Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(index);
        }

        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor getDescriptor() {
            // Position 2, matching GroupJobType as the third ENUMS row. The job_type fields of
            // ViewLiveJobInfo, GroupJobInfo, LimitedGroupJobInfo and RecentJobInfo refer to it by
            // name.
            return VFansCommProto.getDescriptor().getEnumTypes().get(2);
        }

        /**
         * Holds the 100 constants in index order, the same length as this enum's ENUMS row.
         */
        private static final GroupJobType[] VALUES = values();

        public static GroupJobType valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            // Every index from a descriptor that passes the type check is below 100 as long as the
            // ENUMS row lists the same 100 constants.
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private GroupJobType(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    /**
     * Protobuf form of the Wire enum GroupMemType of this package (same constants and numbers).
     */
    public enum GroupMemType implements com.google.protobuf.ProtocolMessageEnum {
        /**
         * Six constants numbered 1 to 6 at indices 0 to 5. NONE is an ordinary constant with
         * number 5, not a marker for an unset field.
         */
        OWNER(0, 1),
        ADMIN(1, 2),
        DEPUTY_ADMIN(2, 3),
        MASS(3, 4),
        NONE(4, 5),
        BLACK(5, 6),
        ;

        public static final int OWNER_VALUE = 1;
        public static final int ADMIN_VALUE = 2;
        public static final int DEPUTY_ADMIN_VALUE = 3;
        public static final int MASS_VALUE = 4;
        public static final int NONE_VALUE = 5;
        public static final int BLACK_VALUE = 6;

        public final int getNumber() {
            // Gives 5 for NONE and 6 for BLACK.
            return value;
        }

        /** Returns null for a number this enum does not define. */
        public static GroupMemType valueOf(int value) {
            // 6 gives BLACK; 0 and 7 give null.
            switch (value) {
                case 1: return OWNER;
                case 2: return ADMIN;
                case 3: return DEPUTY_ADMIN;
                case 4: return MASS;
                case 5: return NONE;
                case 6: return BLACK;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<GroupMemType> internalGetValueMap() {
            return internalValueMap;
        }

        @SuppressWarnings("unchecked")
        private static com.google.protobuf.Internal.EnumLiteMap<GroupMemType> internalValueMap = new GroupMemTypeConverter();

        public final com.google.protobuf.Descriptors.EnumValueDescriptor getValueDescriptor() {
            // For BLACK, with number 6, this reads getValues().get(5).
            return getDescriptor().getValues().get(index);
        }

        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor getDescriptor() {
            // Position 3, matching the fourth ENUMS row. GroupAdminInfo.admin_type,
            // GroupMemInfo.mem_type and GroupMemApplyInfo.mem_type refer to this enum by name in
            // MESSAGES.
            return VFansCommProto.getDescriptor().getEnumTypes().get(3);
        }

        /**
         * Six entries, with OWNER first, matching descriptor index 0.
         */
        private static final GroupMemType[] VALUES = values();

        public static GroupMemType valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            // Index 0 gives OWNER, whose wire number is 1.
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private GroupMemType(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    /**
     * Protobuf form of the Wire enum JoinIntentionType of this package (same constants and numbers).
     */
    public enum JoinIntentionType implements com.google.protobuf.ProtocolMessageEnum {
        /**
         * Index and number coincide (0 to 2), as in ApplyJoinResult.
         */
        UNKNOWN(0, 0),
        ACTIVE(1, 1),
        INVITE(2, 2),
        ;

        public static final int UNKNOWN_VALUE = 0;
        public static final int ACTIVE_VALUE = 1;
        public static final int INVITE_VALUE = 2;

        public final int getNumber() {
            // Same as ordinal() for every constant of this enum.
            return value;
        }

        /** Returns null for a number this enum does not define. */
        public static JoinIntentionType valueOf(int value) {
            // 0 maps to UNKNOWN, which is a real constant, so null comes only from numbers outside
            // 0 to 2.
            switch (value) {
                case 0: return UNKNOWN;
                case 1: return ACTIVE;
                case 2: return INVITE;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<JoinIntentionType> internalGetValueMap() {
            return internalValueMap;
        }

        @SuppressWarnings("unchecked")
        private static com.google.protobuf.Internal.EnumLiteMap<JoinIntentionType> internalValueMap = new JoinIntentionTypeConverter();

        public final com.google.protobuf.Descriptors.EnumValueDescriptor getValueDescriptor() {
            // Index and number are equal here, but the lookup still uses index so it stays correct
            // if the numbering changes.
            return getDescriptor().getValues().get(index);
        }

        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor getDescriptor() {
            // Position 4, matching the fifth ENUMS row; in MESSAGES, only
            // GroupMemApplyInfo.join_type refers to it.
            return VFansCommProto.getDescriptor().getEnumTypes().get(4);
        }

        /**
         * Three entries, UNKNOWN, ACTIVE and INVITE, in descriptor order.
         */
        private static final JoinIntentionType[] VALUES = values();

        public static JoinIntentionType valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private JoinIntentionType(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    /**
     * Protobuf form of the Wire enum MemRankType of this package (same constants and numbers).
     */
    public enum MemRankType implements com.google.protobuf.ProtocolMessageEnum {
        /**
         * Numbers 1 to 4 at indices 0 to 3.
         */
        ORDER_BY_MEMTYPE(0, 1),
        ORDER_BY_EXP(1, 2),
        ORDER_BY_JOINTIME(2, 3),
        ORDER_BY_EXP_ICON(3, 4),
        ;

        public static final int ORDER_BY_MEMTYPE_VALUE = 1;
        public static final int ORDER_BY_EXP_VALUE = 2;
        public static final int ORDER_BY_JOINTIME_VALUE = 3;
        public static final int ORDER_BY_EXP_ICON_VALUE = 4;

        public final int getNumber() {
            // Gives 4 for ORDER_BY_EXP_ICON, whose ordinal is 3.
            return value;
        }

        /** Returns null for a number this enum does not define. */
        public static MemRankType valueOf(int value) {
            // 4 returns ORDER_BY_EXP_ICON; 5 and 0 return null.
            switch (value) {
                case 1: return ORDER_BY_MEMTYPE;
                case 2: return ORDER_BY_EXP;
                case 3: return ORDER_BY_JOINTIME;
                case 4: return ORDER_BY_EXP_ICON;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<MemRankType> internalGetValueMap() {
            return internalValueMap;
        }

        @SuppressWarnings("unchecked")
        private static com.google.protobuf.Internal.EnumLiteMap<MemRankType> internalValueMap = new MemRankTypeConverter();

        public final com.google.protobuf.Descriptors.EnumValueDescriptor getValueDescriptor() {
            // ORDER_BY_MEMTYPE reads get(0), not get(1).
            return getDescriptor().getValues().get(index);
        }

        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor getDescriptor() {
            // Position 5, matching the sixth ENUMS row.
            return VFansCommProto.getDescriptor().getEnumTypes().get(5);
        }

        /**
         * Four entries in index order; ORDER_BY_EXP sits at 1.
         */
        private static final MemRankType[] VALUES = values();

        public static MemRankType valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            // Index 2 from the descriptor returns ORDER_BY_JOINTIME, whose number is 3.
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private MemRankType(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    /**
     * Protobuf form of the Wire enum RankDateType of this package (same constants and numbers).
     */
    public enum RankDateType implements com.google.protobuf.ProtocolMessageEnum {
        /**
         * The numbers have a gap: TOTAL_TYPE has number 10 but index 3, so neither the ordinal nor
         * the index can stand in for the wire number.
         */
        DAY_TYPE(0, 1),
        YESTERDAY_TYPE(1, 2),
        WEEK_TYPE(2, 3),
        TOTAL_TYPE(3, 10),
        ;

        public static final int DAY_TYPE_VALUE = 1;
        public static final int YESTERDAY_TYPE_VALUE = 2;
        public static final int WEEK_TYPE_VALUE = 3;
        /**
         * 10, not 4; it matches the second constructor argument of TOTAL_TYPE and the "TOTAL_TYPE
         * 10" entry in ENUMS.
         */
        public static final int TOTAL_TYPE_VALUE = 10;

        public final int getNumber() {
            // For TOTAL_TYPE this gives 10, while ordinal() gives 3.
            return value;
        }

        /** Returns null for a number this enum does not define. */
        public static RankDateType valueOf(int value) {
            // 4 to 9 return null even though they fall between the defined numbers 3 and 10.
            switch (value) {
                case 1: return DAY_TYPE;
                case 2: return YESTERDAY_TYPE;
                case 3: return WEEK_TYPE;
                case 10: return TOTAL_TYPE;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<RankDateType> internalGetValueMap() {
            return internalValueMap;
        }

        @SuppressWarnings("unchecked")
        private static com.google.protobuf.Internal.EnumLiteMap<RankDateType> internalValueMap = new RankDateTypeConverter();

        public final com.google.protobuf.Descriptors.EnumValueDescriptor getValueDescriptor() {
            // For TOTAL_TYPE this reads getValues().get(3); indexing by the number 10 would run
            // past the four-entry list.
            return getDescriptor().getValues().get(index);
        }

        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor getDescriptor() {
            // Position 6, matching RankDateType as the last ENUMS row.
            return VFansCommProto.getDescriptor().getEnumTypes().get(6);
        }

        private static final RankDateType[] VALUES = values();

        public static RankDateType valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            // Index 3 from the descriptor returns TOTAL_TYPE.
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private RankDateType(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    /**
     * Each message has a descriptor and an accessor table, paired in MESSAGES row order: 15 rows,
     * 15 pairs. This class never assigns them, so a new message needs a row and a pair at the same
     * position.
     */
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_VFansComm_GroupBaseInfo_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFansComm_GroupBaseInfo_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_VFansComm_GroupNotice_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFansComm_GroupNotice_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_VFansComm_GroupInfo_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFansComm_GroupInfo_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_VFansComm_GroupAdminInfo_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFansComm_GroupAdminInfo_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_VFansComm_GroupMedalInfo_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFansComm_GroupMedalInfo_fieldAccessorTable;
    /**
     * GroupMemInfo is the sixth row. It refers to GroupJobInfo in fields 11 and 25 and to
     * LimitedGroupJobInfo in field 24, by name.
     */
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_VFansComm_GroupMemInfo_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFansComm_GroupMemInfo_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_VFansComm_GetGroupMemInfoReq_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFansComm_GetGroupMemInfoReq_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_VFansComm_GetGroupMemInfoRsp_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFansComm_GetGroupMemInfoRsp_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_VFansComm_ViewLiveJobInfo_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFansComm_ViewLiveJobInfo_fieldAccessorTable;
    /**
     * GroupJobInfo is the tenth row, and its view_job field refers to ViewLiveJobInfo, the ninth.
     */
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_VFansComm_GroupJobInfo_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFansComm_GroupJobInfo_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_VFansComm_LimitedGroupJobInfo_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFansComm_LimitedGroupJobInfo_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_VFansComm_GroupMemApplyInfo_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFansComm_GroupMemApplyInfo_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_VFansComm_GroupMemBlackInfo_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFansComm_GroupMemBlackInfo_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_VFansComm_RecentJobInfo_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFansComm_RecentJobInfo_fieldAccessorTable;
    /**
     * GroupRecentJob is the last row; its job_list refers to RecentJobInfo, the row before it.
     */
    static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_VFansComm_GroupRecentJob_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_VFansComm_GroupRecentJob_fieldAccessorTable;

    /**
     * One row per message, in declaration order: its name, then one "name tag label type" entry per
     * field (see DescriptorTable).
     */
    private static final String[][] MESSAGES = {
            {"GroupBaseInfo",
                    "group_name 1 optional string",
                    "group_intro 2 optional string",
                    "group_avatar 3 optional string",
            },
            {"GroupNotice", "notice_msg 1 required string", "time_stamp 2 required uint64"},
            {"GroupInfo",
                    "zuid 1 required uint64",
                    "group_name 2 optional string",
                    "create_time 3 optional uint64",
                    "charm_exp 4 optional int32",
                    "next_charm_exp 5 optional int32",
                    "charm_title 6 optional string",
                    "current_member 7 optional uint32",
                    "member_limit 8 optional uint32",
                    "rank 9 optional int32",
                    "level 10 optional int32",
                    "today_exp 11 optional int32",
                    "update_ts 12 optional uint64",
                    "admin_list 13 repeated message:GroupAdminInfo",
                    "medal_list 14 repeated string",
                    "lastday_exp 15 optional int32",
            },
            {"GroupAdminInfo", "uuid 1 required uint64", "admin_type 2 required enum:GroupMemType"},
            {"GroupMedalInfo", "level 1 required int32", "medal_value 2 optional string"},
            {"GroupMemInfo",
                    "uuid 1 required uint64",
                    "zuid 2 optional uint64",
                    "mem_type 3 optional enum:GroupMemType",
                    "join_time 4 optional uint64",
                    "pet_level 5 optional int32",
                    "pet_exp 6 optional int32",
                    "vip_expire 7 optional uint64",
                    "vip_level 8 optional int32",
                    "coefficient 9 optional double",
                    "today_exp 10 optional int32",
                    "job_list 11 repeated message:GroupJobInfo",
                    "update_ts 12 optional uint64",
                    "msg_notify 13 optional bool",
                    "forbid_noise 14 optional bool",
                    "medal_value 15 optional string",
                    "avatar 16 optional uint64",
                    "nickname 17 optional string",
                    "gender 18 optional uint32",
                    "certification_type 19 optional uint32",
                    "certification_id 20 optional string",
                    "update_user_ts 21 optional uint64",
                    "use_medal 22 optional bool",
                    "lastday_exp 23 optional int32",
                    "limited_job_list 24 repeated message:LimitedGroupJobInfo",
                    "today_special_job 25 optional message:GroupJobInfo",
            },
            {"GetGroupMemInfoReq", "zuid 1 required uint64", "uuid 2 required uint64"},
            {"GetGroupMemInfoRsp", "err_code 1 required int32", "group_mem_info 2 optional message:GroupMemInfo"},
            {"ViewLiveJobInfo",
                    "view_type 1 required int32",
                    "view_exp 2 required int32",
                    "job_status 3 required enum:GroupJobStatus",
                    "view_tip 4 optional string",
                    "job_type 5 optional enum:GroupJobType",
            },
            {"GroupJobInfo",
                    "exp_sum 1 optional int32",
                    "job_type 2 required enum:GroupJobType",
                    "job_status 3 required enum:GroupJobStatus",
                    "job_name 4 optional string",
                    "consum_gem_cnt 5 optional uint32",
                    "job_tip 6 optional string",
                    "view_job 7 repeated message:ViewLiveJobInfo",
            },
            {"LimitedGroupJobInfo",
                    "exp_val 1 optional int32",
                    "max_finish_times 2 optional int32",
                    "job_type 3 required enum:GroupJobType",
                    "job_name 4 optional string",
                    "job_info 5 optional string",
                    "finished_times 6 required int32",
                    "job_status 7 required enum:GroupJobStatus",
            },
            {"GroupMemApplyInfo",
                    "uuid 1 required uint64",
                    "admin_uid 2 optional uint64",
                    "join_result 3 optional enum:ApplyJoinResult",
                    "apply_msg 4 optional string",
                    "mem_type 5 optional enum:GroupMemType",
                    "join_type 6 optional enum:JoinIntentionType",
                    "apply_time 7 optional uint64",
            },
            {"GroupMemBlackInfo", "uuid 1 required uint64", "admin_uid 2 optional uint64"},
            {"RecentJobInfo",
                    "uuid 1 required uint64",
                    "nickname 2 optional string",
                    "job_type 3 optional enum:GroupJobType",
                    "job_exp 4 optional int32",
                    "morning_time 5 optional uint64",
            },
            {"GroupRecentJob", "zuid 1 required uint64", "job_list 2 repeated message:RecentJobInfo"},
    };

    /** The enums of this file: name, then "CONSTANT number" entries. */
    private static final String[][] ENUMS = {
            {"ApplyJoinResult", "UNDO 0", "PASS 1", "REFUSE 2", "DONE 3"},
            {"GroupJobStatus", "INITIALIZE 1", "AVAILABLE_COMPLETE 2", "COMPLETED 3"},
            {"GroupJobType",
                    "VIEW_LIVE 1", "SEND_GIFT 2", "SHARE_LIVE 3", "GROUP_CHAT 4", "BUY_YEAR_VIP 5",
                    "JOB_TYPE_6 6", "JOB_TYPE_7 7", "JOB_TYPE_8 8", "JOB_TYPE_9 9", "JOB_TYPE_10 10",
                    "JOB_TYPE_11 11", "JOB_TYPE_12 12", "JOB_TYPE_13 13", "JOB_TYPE_14 14", "JOB_TYPE_15 15",
                    "JOB_TYPE_16 16", "JOB_TYPE_17 17", "JOB_TYPE_18 18", "JOB_TYPE_19 19", "JOB_TYPE_20 20",
                    "JOB_TYPE_21 21", "JOB_TYPE_22 22", "JOB_TYPE_23 23", "JOB_TYPE_24 24", "JOB_TYPE_25 25",
                    "JOB_TYPE_26 26", "JOB_TYPE_27 27", "JOB_TYPE_28 28", "JOB_TYPE_29 29", "JOB_TYPE_30 30",
                    "JOB_TYPE_31 31", "JOB_TYPE_32 32", "JOB_TYPE_33 33", "JOB_TYPE_34 34", "JOB_TYPE_35 35",
                    "JOB_TYPE_36 36", "JOB_TYPE_37 37", "JOB_TYPE_38 38", "JOB_TYPE_39 39", "JOB_TYPE_40 40",
                    "JOB_TYPE_41 41", "JOB_TYPE_42 42", "JOB_TYPE_43 43", "JOB_TYPE_44 44", "JOB_TYPE_45 45",
                    "JOB_TYPE_46 46", "JOB_TYPE_47 47", "JOB_TYPE_48 48", "JOB_TYPE_49 49", "JOB_TYPE_50 50",
                    "JOB_TYPE_51 51", "JOB_TYPE_52 52", "JOB_TYPE_53 53", "JOB_TYPE_54 54", "JOB_TYPE_55 55",
                    "JOB_TYPE_56 56", "JOB_TYPE_57 57", "JOB_TYPE_58 58", "JOB_TYPE_59 59", "JOB_TYPE_60 60",
                    "JOB_TYPE_61 61", "JOB_TYPE_62 62", "JOB_TYPE_63 63", "JOB_TYPE_64 64", "JOB_TYPE_65 65",
                    "JOB_TYPE_66 66", "JOB_TYPE_67 67", "JOB_TYPE_68 68", "JOB_TYPE_69 69", "JOB_TYPE_70 70",
                    "JOB_TYPE_71 71", "JOB_TYPE_72 72", "JOB_TYPE_73 73", "JOB_TYPE_74 74", "JOB_TYPE_75 75",
                    "JOB_TYPE_76 76", "JOB_TYPE_77 77", "JOB_TYPE_78 78", "JOB_TYPE_79 79", "JOB_TYPE_80 80",
                    "JOB_TYPE_81 81", "JOB_TYPE_82 82", "JOB_TYPE_83 83", "JOB_TYPE_84 84", "JOB_TYPE_85 85",
                    "JOB_TYPE_86 86", "JOB_TYPE_87 87", "JOB_TYPE_88 88", "JOB_TYPE_89 89", "JOB_TYPE_90 90",
                    "JOB_TYPE_91 91", "JOB_TYPE_92 92", "JOB_TYPE_93 93", "JOB_TYPE_94 94", "JOB_TYPE_95 95",
                    "JOB_TYPE_96 96", "JOB_TYPE_97 97", "JOB_TYPE_98 98", "JOB_TYPE_99 99",
                    "JOB_TYPE_100 100",
            },
            {"GroupMemType", "OWNER 1", "ADMIN 2", "DEPUTY_ADMIN 3", "MASS 4", "NONE 5", "BLACK 6"},
            {"JoinIntentionType", "UNKNOWN 0", "ACTIVE 1", "INVITE 2"},
            {"MemRankType", "ORDER_BY_MEMTYPE 1", "ORDER_BY_EXP 2", "ORDER_BY_JOINTIME 3", "ORDER_BY_EXP_ICON 4"},
            {"RankDateType", "DAY_TYPE 1", "YESTERDAY_TYPE 2", "WEEK_TYPE 3", "TOTAL_TYPE 10"},
    };

    /**
     * Every enum's getDescriptor goes through this method. The static method call initializes this
     * class first, so the static block has run before another class reads the field.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Read only through getDescriptor. The enum lookups index into it, so it must hold the file
     * built from the tables below.
     */
    static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    static {
        // The file is named VFansComm.proto in package com.evteria.live.proto.VFansComm, with no
        // imported files. The single resulting string is the descriptor data that
        // internalBuildGeneratedFileFrom parses.
        String[] descriptorData = {DescriptorTable.build("VFansComm.proto", "com.evteria.live.proto.VFansComm",
                new String[] {}, ENUMS, MESSAGES)};
        // An empty dependency array suffices because every message: and enum: type named in
        // MESSAGES is declared in this same file; naming a type from another file would need that
        // file's descriptor here. Protobuf resolves field types while building, so a misspelled
        // type name makes the build throw, and class initialization fails with it.
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[] {},
                new VFansCommDescriptorAssigner());
    }
}

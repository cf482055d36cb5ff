/*
 * Defines seven protobuf messages and one enum and converts each between wire bytes and immutable
 * Java objects. Bytes enter through a message's PARSER, whose private constructor reads tags into
 * fields and has-bits and keeps unrecognised tags as unknown fields; a Builder collects values,
 * and buildPartial copies them into a new message, freezing any repeated list it hands over.
 * String fields hold either a String or the received UTF-8 bytes and switch form lazily, while
 * serialised sizes are computed once and cached. Descriptors are looked up by position, so the row
 * order of MESSAGES and ENUMS must match the get(i) indices and the enum constants' index
 * arguments.
 */
package com.evteria.live.proto.GiftWireError;

import com.evteria.live.proto.DescriptorTable;

/**
 * The protobuf-java (2.6.1) messages of the gift mall (GiftWireError.proto): the tab list fetched
 * with zhibo.mall.getgifttablist, a gift's level steps and its language pack, as the gift views
 * and the Gift DAO read them. Class loading builds the file descriptor from the tables at the end;
 * DescriptorCallback stores it and the static block binds each message to its descriptor. The
 * message classes follow the form protoc 2.6.1 generates and keep the fields their callers use.
 */
public final class GiftProto {
    /**
     * Private and never called here, so GiftProto only serves as a holder for the nested types and
     * the shared static descriptor state.
     */
    private GiftProto() {
    }

    /**
     * Leaves the registry unchanged, because the file descriptor built in the static block
     * declares no extensions.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    }

    /**
     * Client platform; the numbers are those of the Wire enum Gift.Platform.
     */
    public enum Platform implements com.google.protobuf.ProtocolMessageEnum {
        /**
         * The first argument is the constant's position in the enum descriptor's value list and
         * the second its wire number, so IOS is index 0 and number 1, matching the entry "IOS 1"
         * that comes first in ENUMS.
         */
        IOS(0, 1),
        /**
         * ANDROID is index 1 with number 2; a new constant needs a matching ENUMS entry at the
         * same position, a case in valueOf(int) and its own _VALUE constant, or lookups by number
         * and by descriptor disagree.
         */
        ANDROID(1, 2),
        ;

        /**
         * Compile-time copies of the wire numbers for use in switch labels; each must equal the
         * second constructor argument of its constant.
         */
        public static final int IOS_VALUE = 1;
        public static final int ANDROID_VALUE = 2;

        /**
         * Returns the wire number, not the ordinal: IOS.getNumber() is 1 while IOS.ordinal() is 0.
         */
        public final int getNumber() {
            return value;
        }

        /** Returns null for a number this enum does not define. */
        public static Platform valueOf(int value) {
            // Maps wire numbers back to constants. 0, negative numbers and anything above 2 give
            // null, so a caller turning a raw number into a Platform must handle a null result.
            switch (value) {
                case 1: return IOS;
                case 2: return ANDROID;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<Platform> internalGetValueMap() {
            return internalValueMap;
        }

        @SuppressWarnings("unchecked")
        private static com.google.protobuf.Internal.EnumLiteMap<Platform> internalValueMap = new PlatformConverter();

        public final com.google.protobuf.Descriptors.EnumValueDescriptor getValueDescriptor() {
            // Indexes the descriptor's value list by the constant's index field, so IOS yields the
            // first value built from ENUMS; reordering ENUMS alone would pair each constant with
            // the wrong value descriptor.
            return getDescriptor().getValues().get(index);
        }

        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor getDescriptor() {
            // Enum type 0 of the file descriptor, which corresponds to the only row in ENUMS.
            return GiftProto.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Cached once because values() returns a fresh array on every call; each constant's
         * position here equals its index field, which valueOf(EnumValueDescriptor) relies on.
         */
        private static final Platform[] VALUES = values();

        public static Platform valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            // Rejects value descriptors of any other enum, whose index would point into an
            // unrelated value list.
            if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            // The descriptor's index selects the constant directly: index 1 returns ANDROID, index
            // 0 returns IOS.
            return VALUES[desc.getIndex()];
        }

        /**
         * Position within the enum descriptor's values; equal to the ordinal for both constants.
         */
        private final int index;
        /**
         * The number written on the wire and returned by getNumber.
         */
        private final int value;

        private Platform(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    /**
     * Read-only view implemented by both GetGiftTabReq and its Builder, so code can read uuid and
     * zuid from either without building a message first.
     */
    public interface GetGiftTabReqOrBuilder extends com.google.protobuf.MessageOrBuilder {
        /** <code>optional uint64 uuid = 1;</code> */
        boolean hasUuid();
        /**
         * Returns 0 when uuid is absent; only hasUuid tells an unset field from an explicit 0.
         */
        long getUuid();

        /** <code>optional uint64 zuid = 2;</code> */
        boolean hasZuid();
        /**
         * Same rule as getUuid, for zuid: 0 when unset.
         */
        long getZuid();
    }

    /**
     * Immutable request with two optional uint64 fields. Messages come from the private parsing
     * constructor behind PARSER or from Builder.buildPartial, and presence of each field is kept
     * in bitField0_, not inferred from the value.
     */
    public static final class GetGiftTabReq extends com.google.protobuf.GeneratedMessage implements GetGiftTabReqOrBuilder {
        // Use GetGiftTabReq.newBuilder() to construct.
        private GetGiftTabReq(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            // Takes over the unknown fields the builder gathered, so fields with tags this class
            // does not know survive a rebuild and are written again by writeTo.
            this.unknownFields = builder.getUnknownFields();
        }

        private GetGiftTabReq(boolean noInit) {
            // Only the default instance is made this way; its fields keep Java defaults until the
            // static block at the end of the class calls initFields.
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Single shared empty message; Builder.mergeFrom compares against it by reference to
         * return early.
         */
        private static final GetGiftTabReq defaultInstance;

        public static GetGiftTabReq getDefaultInstance() {
            return defaultInstance;
        }

        public GetGiftTabReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Fields whose tags this class does not declare, kept so that parsing and then serialising
         * reproduces them.
         */
        private final com.google.protobuf.UnknownFieldSet unknownFields;

        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private GetGiftTabReq(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Sets defaults before reading, so any field absent from the input reads as 0 with its
            // has-bit clear.
            initFields();
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, which case 0 turns into the loop
                    // exit.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Any tag not matched by a case below is stored in unknownFields;
                            // parseUnknownField returns false on an end-group tag, which also ends
                            // the loop.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with wire type 0, computed as 1 << 3 | 0, so uuid
                        // arrives as a varint.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            // A second uuid on the wire overwrites the first, so the last one
                            // wins. Values above Long.MAX_VALUE come back negative because Java's
                            // long is signed.
                            uuid_ = input.readUInt64();
                            break;
                        }
                        // Tag 16 is field 2 with wire type 0 (2 << 3 | 0); a zuid sent with any
                        // other wire type has a different tag and falls to the default branch.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            zuid_ = input.readUInt64();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches the partly filled message so Builder.mergeFrom can still merge the
                // fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Wraps any other I/O failure in the protobuf exception type the parse methods
                // declare, again carrying the partial message.
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so the message attached to an exception
                // also has its unknown fields set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            // Descriptor that GiftProto's static block took from message index 0 of the file.
            return GiftProto.internal_static_com_evteria_live_proto_GiftWireError_GetGiftTabReq_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the shared accessor table to this class and its Builder the first time
            // reflection needs it; later calls find it ready.
            return GiftProto.internal_static_com_evteria_live_proto_GiftWireError_GetGiftTabReq_fieldAccessorTable.ensureFieldAccessorsInitialized(GetGiftTabReq.class, GetGiftTabReq.Builder.class);
        }

        /**
         * Used by every parseFrom overload and by Builder.mergeFrom; each call builds a new
         * message through the private parsing constructor, nothing is reused.
         */
        public static com.google.protobuf.Parser<GetGiftTabReq> PARSER = new com.google.protobuf.AbstractParser<GetGiftTabReq>() {
            public GetGiftTabReq parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new GetGiftTabReq(input, extensionRegistry);
            }
        };

        @java.lang.Override
        public com.google.protobuf.Parser<GetGiftTabReq> getParserForType() {
            return PARSER;
        }

        /**
         * Has-bits of the built message: 0x1 for uuid and 0x2 for zuid. A field set to 0 on
         * purpose keeps its bit and is therefore serialised.
         */
        private int bitField0_;
        public static final int UUID_FIELD_NUMBER = 1;
        private long uuid_;

        public boolean hasUuid() {
            // True only if uuid was read from the wire or set on the builder, even when the value
            // is 0.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns the stored value whether or not the has-bit is set, which is 0 when unset.
         */
        public long getUuid() {
            return uuid_;
        }

        public static final int ZUID_FIELD_NUMBER = 2;
        private long zuid_;

        public boolean hasZuid() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public long getZuid() {
            return zuid_;
        }

        /**
         * Puts each field at its proto default; called by the parsing constructor and once for the
         * default instance.
         */
        private void initFields() {
            uuid_ = 0L;
            zuid_ = 0L;
        }

        /**
         * Memo for isInitialized: -1 not yet checked, 1 true, 0 false.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // The message has no required fields, so the check always succeeds and 1 is stored for
            // later calls.
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            // Computes and caches the size before writing; for messages that hold nested ones this
            // step fills the size memos the length prefixes use.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Written only when the has-bit is set, so an unset uuid takes no bytes at all.
                output.writeUInt64(1, uuid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt64(2, zuid_);
            }
            // Unknown fields follow the known ones, in the order they were collected.
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 means not computed; caching works because a built message never changes.
         */
        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // From the second call on the cached value is returned without recomputing.
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Tag byte plus varint: a uuid of 300 takes 1 + 2 = 3 bytes, and a zuid explicitly
                // set to 0 still takes 1 + 1 = 2 bytes.
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(1, uuid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(2, zuid_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @java.lang.Override
        protected java.lang.Object writeReplace() throws java.io.ObjectStreamException {
            // Java serialisation goes through the replacement object supplied by the superclass
            // rather than through these private fields.
            return super.writeReplace();
        }

        public static GetGiftTabReq parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            // Throws InvalidProtocolBufferException on malformed input; empty input yields a
            // message with both has-bits clear, equal in content to the default instance.
            return PARSER.parseFrom(data);
        }

        public static GetGiftTabReq parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetGiftTabReq parseFrom(java.io.InputStream input) throws java.io.IOException {
            // Reads until the stream ends, so the stream must contain this one message and nothing
            // after it.
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            // Each call returns an independent, empty builder.
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(GetGiftTabReq prototype) {
            // Copies only the fields set in prototype, plus its unknown fields, into a fresh
            // builder.
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            // Returns a new builder holding this message's values; editing it leaves this message
            // unchanged.
            return newBuilder(this);
        }

        @java.lang.Override
        protected Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            // Builder with a parent, used when this type is edited inside an enclosing builder so
            // that changes are reported upward.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart with its own has-bits; buildPartial copies values into a new
         * message, so later setter calls never touch messages already built.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements GetGiftTabReqOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return GiftProto.internal_static_com_evteria_live_proto_GiftWireError_GetGiftTabReq_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return GiftProto.internal_static_com_evteria_live_proto_GiftWireError_GetGiftTabReq_fieldAccessorTable.ensureFieldAccessorsInitialized(GetGiftTabReq.class, GetGiftTabReq.Builder.class);
            }

            // Construct using GiftProto.GetGiftTabReq.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                // Registers the parent so onChanged can reach it.
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Empty because the message has no nested message fields that could need field
             * builders.
             */
            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                // The superclass clears the unknown fields; each field and its has-bit are then
                // reset here.
                super.clear();
                uuid_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                zuid_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public Builder clone() {
                // Copies via buildPartial, so the clone and this builder share no mutable state.
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return GiftProto.internal_static_com_evteria_live_proto_GiftWireError_GetGiftTabReq_descriptor;
            }

            public GetGiftTabReq getDefaultInstanceForType() {
                return GetGiftTabReq.getDefaultInstance();
            }

            public GetGiftTabReq build() {
                GetGiftTabReq result = buildPartial();
                // isInitialized always returns true for this type, so build and buildPartial give
                // the same result.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Skips the initialization check; values are copied into the new message, so this
             * builder stays usable afterwards.
             */
            public GetGiftTabReq buildPartial() {
                GetGiftTabReq result = new GetGiftTabReq(this);
                // Has-bits are copied bit by bit while values are copied unconditionally; an unset
                // value is always 0 in this builder, so copying it changes nothing.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.uuid_ = uuid_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.zuid_ = zuid_;
                result.bitField0_ = to_bitField0_;
                // Library hook that lets the next change be reported to a parent builder, if one
                // exists.
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                // Same-type messages take the typed path; any other Message goes through the
                // superclass's descriptor-driven merge.
                if (other instanceof GetGiftTabReq) {
                    return mergeFrom((GetGiftTabReq) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GetGiftTabReq other) {
                // Merging the shared default instance can change nothing, so it returns at once.
                if (other == GetGiftTabReq.getDefaultInstance()) return this;
                if (other.hasUuid()) {
                    // Only fields set in other overwrite this builder: an unset uuid in other
                    // leaves the current uuid alone, while a set 0 replaces it.
                    setUuid(other.getUuid());
                }
                if (other.hasZuid()) {
                    setZuid(other.getZuid());
                }
                // Unknown fields of other are merged after the known ones.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                GetGiftTabReq parsedMessage = null;
                try {
                    // Parses a whole message first and merges it afterwards; every field present
                    // in the input overwrites the builder's value.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Keeps the fields read before the error so the finally block can merge them.
                    parsedMessage = (GetGiftTabReq) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        // Merges even when the parse failed, so the builder already holds
                        // everything read up to the error when the exception reaches the caller.
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same masks as the message: 0x1 uuid, 0x2 zuid.
             */
            private int bitField0_;

            private long uuid_ = 0L;

            public boolean hasUuid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public long getUuid() {
                return uuid_;
            }

            public Builder setUuid(long value) {
                // Sets the has-bit first, so even setUuid(0) marks uuid present and it is written.
                bitField0_ |= 0x00000001;
                uuid_ = value;
                // Notifies a parent builder, if any, that this one has changed.
                onChanged();
                return this;
            }

            public Builder clearUuid() {
                // Removes presence and restores the default 0, so buildPartial then sees the same
                // state as a fresh builder.
                bitField0_ = (bitField0_ & ~0x00000001);
                uuid_ = 0L;
                onChanged();
                return this;
            }

            private long zuid_ = 0L;

            public boolean hasZuid() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public long getZuid() {
                return zuid_;
            }

            public Builder setZuid(long value) {
                // Bit 0x2 tracks zuid; setZuid(0) still marks it present.
                bitField0_ |= 0x00000002;
                zuid_ = value;
                onChanged();
                return this;
            }

            public Builder clearZuid() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Clearing restores 0 and drops bit 0x2, so zuid is left out of the next
                // serialisation.
                zuid_ = 0L;
                onChanged();
                return this;
            }
        }

        static {
            // The noInit constructor skips initFields, so it is called here before the default
            // instance is handed out.
            defaultInstance = new GetGiftTabReq(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view shared by GetGiftTabRsp and its Builder; the OrBuilder variants let callers
     * read items without building them.
     */
    public interface GetGiftTabRspOrBuilder extends com.google.protobuf.MessageOrBuilder {
        /** <code>repeated GiftTabItem items = 1;</code> */
        java.util.List<GiftProto.GiftTabItem> getItemsList();
        GiftProto.GiftTabItem getItems(int index);
        /**
         * 0 when the response carries no items; a repeated field has no has-bit.
         */
        int getItemsCount();
        java.util.List<? extends GiftProto.GiftTabItemOrBuilder> getItemsOrBuilderList();
        GiftProto.GiftTabItemOrBuilder getItemsOrBuilder(int index);

        /** <code>optional UserExtInfo ext_info = 2;</code> */
        boolean hasExtInfo();
        /**
         * Returns the empty default UserExtInfo when ext_info is unset, so hasExtInfo is the only
         * way to detect absence.
         */
        GiftProto.UserExtInfo getExtInfo();
        GiftProto.UserExtInfoOrBuilder getExtInfoOrBuilder();
    }

    /**
     * Response with a list of GiftTabItem entries and an optional UserExtInfo; each nested message
     * is parsed through its own PARSER and stored as an immutable message.
     */
    public static final class GetGiftTabRsp extends com.google.protobuf.GeneratedMessage implements GetGiftTabRspOrBuilder {
        // Use GetGiftTabRsp.newBuilder() to construct.
        private GetGiftTabRsp(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private GetGiftTabRsp(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        private static final GetGiftTabRsp defaultInstance;

        public static GetGiftTabRsp getDefaultInstance() {
            return defaultInstance;
        }

        public GetGiftTabRsp getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final com.google.protobuf.UnknownFieldSet unknownFields;

        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private GetGiftTabRsp(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            // Local flag that items_ now holds a fresh ArrayList from this parse; its 0x1 bit is
            // unrelated to the message's has-bit 0x1 for ext_info.
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); each occurrence carries
                        // one length-delimited GiftTabItem.
                        case 10: {
                            // Allocates the list on the first item only; until then items_ is the
                            // shared empty list set by initFields, which cannot be added to.
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                items_ = new java.util.ArrayList<GiftProto.GiftTabItem>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // Items keep wire order: three item records give a list of size 3 in
                            // the order received.
                            items_.add(input.readMessage(GiftProto.GiftTabItem.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 18 is field 2, length-delimited (2 << 3 | 2).
                        case 18: {
                            GiftProto.UserExtInfo.Builder subBuilder = null;
                            // When ext_info was already read, the new occurrence is merged into
                            // the earlier one rather than replacing it.
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = extInfo_.toBuilder();
                            }
                            extInfo_ = input.readMessage(GiftProto.UserExtInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(extInfo_);
                                // buildPartial is enough here because UserExtInfo has no required
                                // fields to verify.
                                extInfo_ = subBuilder.buildPartial();
                            }
                            // The message's only has-bit, 0x1, marks ext_info; items need none.
                            bitField0_ |= 0x00000001;
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Freezes the list on success and on failure, so the message never exposes a
                // mutable list, not even a partial one.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    items_ = java.util.Collections.unmodifiableList(items_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return GiftProto.internal_static_com_evteria_live_proto_GiftWireError_GetGiftTabRsp_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return GiftProto.internal_static_com_evteria_live_proto_GiftWireError_GetGiftTabRsp_fieldAccessorTable.ensureFieldAccessorsInitialized(GetGiftTabRsp.class, GetGiftTabRsp.Builder.class);
        }

        public static com.google.protobuf.Parser<GetGiftTabRsp> PARSER = new com.google.protobuf.AbstractParser<GetGiftTabRsp>() {
            public GetGiftTabRsp parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new GetGiftTabRsp(input, extensionRegistry);
            }
        };

        @java.lang.Override
        public com.google.protobuf.Parser<GetGiftTabRsp> getParserForType() {
            return PARSER;
        }

        /**
         * Holds only the ext_info bit (0x1); whether items exist is told by the list being
         * non-empty.
         */
        private int bitField0_;
        public static final int ITEMS_FIELD_NUMBER = 1;
        private java.util.List<GiftProto.GiftTabItem> items_;

        public java.util.List<GiftProto.GiftTabItem> getItemsList() {
            // Returns the stored list itself, which is either unmodifiable or the shared empty
            // list, so no copy is made.
            return items_;
        }

        public java.util.List<? extends GiftProto.GiftTabItemOrBuilder> getItemsOrBuilderList() {
            // The same list seen through the read-only interface type; no conversion takes place.
            return items_;
        }

        public int getItemsCount() {
            // 0 when no items were received, since initFields installs the empty list.
            return items_.size();
        }

        public GiftProto.GiftTabItem getItems(int index) {
            // Throws IndexOutOfBoundsException for any index outside 0 to getItemsCount() - 1.
            return items_.get(index);
        }

        public GiftProto.GiftTabItemOrBuilder getItemsOrBuilder(int index) {
            return items_.get(index);
        }

        public static final int EXT_INFO_FIELD_NUMBER = 2;
        private GiftProto.UserExtInfo extInfo_;

        /**
         * Checks message bit 0x1; the builder keeps the same presence in its bit 0x2.
         */
        public boolean hasExtInfo() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public GiftProto.UserExtInfo getExtInfo() {
            // Not null when unset: it is then the default instance placed by initFields.
            return extInfo_;
        }

        public GiftProto.UserExtInfoOrBuilder getExtInfoOrBuilder() {
            return extInfo_;
        }

        private void initFields() {
            // Defaults that keep getters from returning null: the shared empty list and the empty
            // UserExtInfo.
            items_ = java.util.Collections.emptyList();
            extInfo_ = GiftProto.UserExtInfo.getDefaultInstance();
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            // Each item becomes a separate field-1 record, in list order.
            for (int i = 0; i < items_.size(); i++) {
                output.writeMessage(1, items_.get(i));
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // ext_info is written only when its bit is set; holding the default instance alone
                // does not set it.
                output.writeMessage(2, extInfo_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < items_.size(); i++) {
                // Per item: one tag byte, a length varint and the item's bytes, so a 5-byte item
                // adds 1 + 1 + 5 = 7.
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, items_.get(i));
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // A present but empty UserExtInfo still costs 2 bytes: the tag and a zero length.
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, extInfo_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @java.lang.Override
        protected java.lang.Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static GetGiftTabRsp parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetGiftTabRsp parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetGiftTabRsp parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(GetGiftTabRsp prototype) {
            // Merges prototype into a fresh builder, which shares prototype's immutable item list
            // rather than copying it.
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @java.lang.Override
        protected Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Builder holding items as a copy-on-write list and ext_info either directly in extInfo_
         * or through a nested field builder, never both at once.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements GetGiftTabRspOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return GiftProto.internal_static_com_evteria_live_proto_GiftWireError_GetGiftTabRsp_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return GiftProto.internal_static_com_evteria_live_proto_GiftWireError_GetGiftTabRsp_fieldAccessorTable.ensureFieldAccessorsInitialized(GetGiftTabRsp.class, GetGiftTabRsp.Builder.class);
            }

            // Construct using GiftProto.GetGiftTabRsp.newBuilder()
            private Builder() {
                // May create the ext_info field builder at once, depending on the library flag
                // checked in maybeForceBuilderInitialization.
                maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // Creates the nested field builder eagerly only when the library's
                // alwaysUseFieldBuilders flag is on; otherwise getExtInfoBuilder creates it on
                // demand.
                if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
                    getExtInfoFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                // Builder bit 0x1 means items_ is this builder's own ArrayList; going back to the
                // shared empty list clears that bit, so the next add allocates afresh.
                items_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                // With a field builder in use extInfo_ is null, so the reset goes through the
                // field builder instead.
                if (extInfoBuilder_ == null) {
                    extInfo_ = GiftProto.UserExtInfo.getDefaultInstance();
                } else {
                    extInfoBuilder_.clear();
                }
                // Builder bit 0x2 is ext_info presence.
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public Builder clone() {
                // buildPartial freezes the list first, so the clone and this builder then share it
                // immutably and each copies before its next add.
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return GiftProto.internal_static_com_evteria_live_proto_GiftWireError_GetGiftTabRsp_descriptor;
            }

            public GetGiftTabRsp getDefaultInstanceForType() {
                return GetGiftTabRsp.getDefaultInstance();
            }

            public GetGiftTabRsp build() {
                GetGiftTabRsp result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public GetGiftTabRsp buildPartial() {
                GetGiftTabRsp result = new GetGiftTabRsp(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // Freezes the builder's own list and drops the ownership bit, so a later add
                // copies it rather than altering the list the new message shares.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    items_ = java.util.Collections.unmodifiableList(items_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.items_ = items_;
                // Moves builder bit 0x2 to message bit 0x1: a builder with bitField0_ 0x3 yields a
                // message with 0x1.
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000001;
                }
                // Whichever holder is active supplies the value: the plain field or the field
                // builder's current message.
                if (extInfoBuilder_ == null) {
                    result.extInfo_ = extInfo_;
                } else {
                    result.extInfo_ = extInfoBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof GetGiftTabRsp) {
                    return mergeFrom((GetGiftTabRsp) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GetGiftTabRsp other) {
                if (other == GetGiftTabRsp.getDefaultInstance()) return this;
                // An empty list in other adds nothing, leaving items_ and its ownership bit
                // untouched.
                if (!other.items_.isEmpty()) {
                    if (items_.isEmpty()) {
                        // Takes other's immutable list instead of copying; the ownership bit is
                        // cleared so the next edit copies it first.
                        items_ = other.items_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureItemsIsMutable();
                        // Appends after the current items: 2 existing plus 3 from other give 5, in
                        // that order.
                        items_.addAll(other.items_);
                    }
                    onChanged();
                }
                if (other.hasExtInfo()) {
                    // Merges into any ext_info already present instead of replacing it.
                    mergeExtInfo(other.getExtInfo());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                // Neither this type nor its nested types have required fields, so the builder
                // always reports true.
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                GetGiftTabRsp parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (GetGiftTabRsp) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            /**
             * Either the shared empty list, a list shared with another message, or, when bit 0x1
             * is set, a private ArrayList this builder may change.
             */
            private java.util.List<GiftProto.GiftTabItem> items_ = java.util.Collections.emptyList();

            private void ensureItemsIsMutable() {
                // Copy on write: copies once and sets bit 0x1, after which edits go to the same
                // copy.
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    items_ = new java.util.ArrayList<GiftProto.GiftTabItem>(items_);
                    bitField0_ |= 0x00000001;
                }
            }

            public java.util.List<GiftProto.GiftTabItem> getItemsList() {
                // Read-only wrapper so callers cannot edit the list without going through the
                // ownership check.
                return java.util.Collections.unmodifiableList(items_);
            }

            public int getItemsCount() {
                return items_.size();
            }

            public GiftProto.GiftTabItem getItems(int index) {
                return items_.get(index);
            }

            public Builder setItems(int index, GiftProto.GiftTabItem value) {
                // Rejects null up front so the list never holds a null entry that would fail later
                // during serialisation.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsIsMutable();
                // Replaces an existing position; an index at or beyond the size throws.
                items_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addItems(GiftProto.GiftTabItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsIsMutable();
                // Adds only after the ownership check, so a list shared with a built message is
                // never altered.
                items_.add(value);
                onChanged();
                return this;
            }

            public Builder addItems(GiftProto.GiftTabItem.Builder builderForValue) {
                ensureItemsIsMutable();
                // Builds the passed builder now; changes made to it afterwards are not seen by
                // this list.
                items_.add(builderForValue.build());
                onChanged();
                return this;
            }

            public Builder addAllItems(java.lang.Iterable<? extends GiftProto.GiftTabItem> values) {
                ensureItemsIsMutable();
                // Appends each element of values in iteration order after the ownership check has
                // made the list private.
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, items_);
                onChanged();
                return this;
            }

            public Builder clearItems() {
                // Swaps in the empty list instead of clearing the old one, which may be shared
                // with a message already built.
                items_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }

            public GiftProto.GiftTabItemOrBuilder getItemsOrBuilder(int index) {
                return items_.get(index);
            }

            public java.util.List<? extends GiftProto.GiftTabItemOrBuilder> getItemsOrBuilderList() {
                return java.util.Collections.unmodifiableList(items_);
            }

            /**
             * Holds ext_info until a field builder is created; afterwards it is null.
             */
            private GiftProto.UserExtInfo extInfo_ = GiftProto.UserExtInfo.getDefaultInstance();
            /**
             * Null until getExtInfoFieldBuilder first runs; once created it stays the single owner
             * of the ext_info value.
             */
            private com.google.protobuf.SingleFieldBuilder<GiftProto.UserExtInfo, GiftProto.UserExtInfo.Builder, GiftProto.UserExtInfoOrBuilder> extInfoBuilder_;

            public boolean hasExtInfo() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public GiftProto.UserExtInfo getExtInfo() {
                // Reads from whichever holder is active.
                if (extInfoBuilder_ == null) {
                    return extInfo_;
                } else {
                    return extInfoBuilder_.getMessage();
                }
            }

            public Builder setExtInfo(GiftProto.UserExtInfo value) {
                if (extInfoBuilder_ == null) {
                    // Null is rejected only on this path; with a field builder the value is handed
                    // to setMessage.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    extInfo_ = value;
                    onChanged();
                } else {
                    // Storage is delegated to the field builder when one exists.
                    extInfoBuilder_.setMessage(value);
                }
                // Presence is set whichever holder took the value.
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder setExtInfo(GiftProto.UserExtInfo.Builder builderForValue) {
                if (extInfoBuilder_ == null) {
                    // Builds the given builder at call time; later edits to it are not picked up.
                    extInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    extInfoBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder mergeExtInfo(GiftProto.UserExtInfo value) {
                if (extInfoBuilder_ == null) {
                    // Merges only into a value that is set and is not the shared default;
                    // otherwise the incoming message is taken as is, with no copy.
                    if (((bitField0_ & 0x00000002) == 0x00000002) && extInfo_ != GiftProto.UserExtInfo.getDefaultInstance()) {
                        extInfo_ = GiftProto.UserExtInfo.newBuilder(extInfo_).mergeFrom(value).buildPartial();
                    } else {
                        extInfo_ = value;
                    }
                    onChanged();
                } else {
                    // Lets the field builder do the merge when it owns the value.
                    extInfoBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearExtInfo() {
                if (extInfoBuilder_ == null) {
                    // Back to the shared default so getExtInfo does not return null.
                    extInfo_ = GiftProto.UserExtInfo.getDefaultInstance();
                    onChanged();
                } else {
                    extInfoBuilder_.clear();
                }
                // Clears presence after resetting the value in whichever holder is active.
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public GiftProto.UserExtInfo.Builder getExtInfoBuilder() {
                // Marks ext_info present as soon as the nested builder is handed out, even if the
                // caller then sets nothing, so an empty UserExtInfo is serialised.
                bitField0_ |= 0x00000002;
                onChanged();
                // Edits through the returned builder appear in this builder's next buildPartial.
                return getExtInfoFieldBuilder().getBuilder();
            }

            public GiftProto.UserExtInfoOrBuilder getExtInfoOrBuilder() {
                // Prefers the field builder's live view when it exists, since extInfo_ is null
                // then.
                if (extInfoBuilder_ != null) {
                    return extInfoBuilder_.getMessageOrBuilder();
                } else {
                    return extInfo_;
                }
            }

            private com.google.protobuf.SingleFieldBuilder<GiftProto.UserExtInfo, GiftProto.UserExtInfo.Builder, GiftProto.UserExtInfoOrBuilder> getExtInfoFieldBuilder() {
                // Moves the current value into a new field builder that reports changes to this
                // builder, then nulls extInfo_ so there is one owner.
                if (extInfoBuilder_ == null) {
                    extInfoBuilder_ = new com.google.protobuf.SingleFieldBuilder<GiftProto.UserExtInfo, GiftProto.UserExtInfo.Builder, GiftProto.UserExtInfoOrBuilder>(
                        getExtInfo(), getParentForChildren(), isClean());
                    // From here on every accessor must read through extInfoBuilder_, which each
                    // one checks first.
                    extInfo_ = null;
                }
                return extInfoBuilder_;
            }
        }

        static {
            // Created with the noInit constructor; initFields then installs the empty list and the
            // default UserExtInfo.
            defaultInstance = new GetGiftTabRsp(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read side of a tab entry: a numeric tab id and two text fields, each text field offered both
     * as a String and as its UTF-8 bytes.
     */
    public interface GiftTabItemOrBuilder extends com.google.protobuf.MessageOrBuilder {
        /** <code>optional uint32 tab_id = 1;</code> */
        boolean hasTabId();
        /**
         * 0 when tab_id is unset; hasTabId tells the two apart.
         */
        int getTabId();

        /** <code>optional string name = 2;</code> */
        boolean hasName();
        java.lang.String getName();
        /**
         * The raw UTF-8 of name, usable when the received bytes are not valid text.
         */
        com.google.protobuf.ByteString getNameBytes();

        /** <code>optional string subscript_url = 3;</code> */
        boolean hasSubscriptUrl();
        java.lang.String getSubscriptUrl();
        com.google.protobuf.ByteString getSubscriptUrlBytes();
    }

    /**
     * One tab entry. Its string fields hold either a String or the received ByteString and switch
     * form on access, so a valid value is converted at most once in each direction.
     */
    public static final class GiftTabItem extends com.google.protobuf.GeneratedMessage implements GiftTabItemOrBuilder {
        // Use GiftTabItem.newBuilder() to construct.
        private GiftTabItem(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private GiftTabItem(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        private static final GiftTabItem defaultInstance;

        public static GiftTabItem getDefaultInstance() {
            return defaultInstance;
        }

        public GiftTabItem getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final com.google.protobuf.UnknownFieldSet unknownFields;

        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private GiftTabItem(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8: field 1 as a varint. A tab_id of 4294967295 on the wire reads as
                        // -1 in Java's signed int.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            tabId_ = input.readUInt32();
                            break;
                        }
                        case 18: {
                            // Stored as bytes without decoding, so invalid UTF-8 does not fail the
                            // parse; getName decodes later.
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            // A second name on the wire replaces the first; bit 0x2 stays set.
                            name_ = bs;
                            break;
                        }
                        // Tag 26 is field 3, length-delimited (3 << 3 | 2).
                        case 26: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            subscriptUrl_ = bs;
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return GiftProto.internal_static_com_evteria_live_proto_GiftWireError_GiftTabItem_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return GiftProto.internal_static_com_evteria_live_proto_GiftWireError_GiftTabItem_fieldAccessorTable.ensureFieldAccessorsInitialized(GiftTabItem.class, GiftTabItem.Builder.class);
        }

        public static com.google.protobuf.Parser<GiftTabItem> PARSER = new com.google.protobuf.AbstractParser<GiftTabItem>() {
            public GiftTabItem parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new GiftTabItem(input, extensionRegistry);
            }
        };

        @java.lang.Override
        public com.google.protobuf.Parser<GiftTabItem> getParserForType() {
            return PARSER;
        }

        /**
         * Has-bits: 0x1 tab_id, 0x2 name, 0x4 subscript_url.
         */
        private int bitField0_;
        public static final int TAB_ID_FIELD_NUMBER = 1;
        private int tabId_;

        public boolean hasTabId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * 0 when tab_id was not received, as set by initFields.
         */
        public int getTabId() {
            return tabId_;
        }

        public static final int NAME_FIELD_NUMBER = 2;
        /**
         * Holds a String or a ByteString; getName and getNameBytes replace it with whichever form
         * they produce.
         */
        private java.lang.Object name_;

        public boolean hasName() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public java.lang.String getName() {
            java.lang.Object ref = name_;
            if (ref instanceof java.lang.String) {
                // Already decoded, so it is returned as is.
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                // Caches the decoded String only for valid UTF-8; invalid bytes stay stored so
                // writeTo sends them back unchanged, and each call decodes them again.
                if (bs.isValidUtf8()) {
                    name_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString getNameBytes() {
            java.lang.Object ref = name_;
            if (ref instanceof java.lang.String) {
                // Encodes once and stores the bytes, so later writes reuse them instead of
                // re-encoding.
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                name_ = b;
                return b;
            } else {
                // Stored bytes are returned without copying.
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int SUBSCRIPT_URL_FIELD_NUMBER = 3;
        private java.lang.Object subscriptUrl_;

        public boolean hasSubscriptUrl() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public java.lang.String getSubscriptUrl() {
            // Same String/ByteString exchange as getName, applied to subscript_url.
            java.lang.Object ref = subscriptUrl_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    subscriptUrl_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString getSubscriptUrlBytes() {
            java.lang.Object ref = subscriptUrl_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                subscriptUrl_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        private void initFields() {
            tabId_ = 0;
            // Empty strings rather than null, so an unset name reads as an empty string.
            name_ = "";
            subscriptUrl_ = "";
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt32(1, tabId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Uses the byte form, caching it in name_; the has-bit, not emptiness, decides
                // whether an empty name is written.
                output.writeBytes(2, getNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // subscript_url goes out under field 3 in the same byte form.
                output.writeBytes(3, getSubscriptUrlBytes());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // A tab_id of 1000 costs 1 tag byte + 2 varint bytes = 3.
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(1, tabId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Length-prefixed: a 4-byte UTF-8 name costs 1 tag + 1 length + 4 = 6 bytes.
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getSubscriptUrlBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @java.lang.Override
        protected java.lang.Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static GiftTabItem parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GiftTabItem parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GiftTabItem parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(GiftTabItem prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @java.lang.Override
        protected Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements GiftTabItemOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return GiftProto.internal_static_com_evteria_live_proto_GiftWireError_GiftTabItem_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return GiftProto.internal_static_com_evteria_live_proto_GiftWireError_GiftTabItem_fieldAccessorTable.ensureFieldAccessorsInitialized(GiftTabItem.class, GiftTabItem.Builder.class);
            }

            // Construct using GiftProto.GiftTabItem.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                // Each value returns to its default and its bit is cleared: 0x1, then 0x2, then
                // 0x4.
                tabId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                name_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                subscriptUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return GiftProto.internal_static_com_evteria_live_proto_GiftWireError_GiftTabItem_descriptor;
            }

            public GiftTabItem getDefaultInstanceForType() {
                return GiftTabItem.getDefaultInstance();
            }

            public GiftTabItem build() {
                GiftTabItem result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public GiftTabItem buildPartial() {
                GiftTabItem result = new GiftTabItem(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.tabId_ = tabId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                // Copies the reference, String or ByteString; both are immutable, so builder and
                // message can hold the same object.
                result.name_ = name_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.subscriptUrl_ = subscriptUrl_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof GiftTabItem) {
                    return mergeFrom((GiftTabItem) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GiftTabItem other) {
                if (other == GiftTabItem.getDefaultInstance()) return this;
                if (other.hasTabId()) {
                    // setTabId sets bit 0x1 and notifies the parent.
                    setTabId(other.getTabId());
                }
                if (other.hasName()) {
                    // Copies the stored object directly instead of calling setName, so a
                    // ByteString form is kept without decoding it.
                    bitField0_ |= 0x00000002;
                    name_ = other.name_;
                    onChanged();
                }
                if (other.hasSubscriptUrl()) {
                    bitField0_ |= 0x00000004;
                    subscriptUrl_ = other.subscriptUrl_;
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                GiftTabItem parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (GiftTabItem) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            /**
             * Builder copy of tab_id under the same 0x1 bit as the message.
             */
            private int tabId_ = 0;

            public boolean hasTabId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getTabId() {
                return tabId_;
            }

            public Builder setTabId(int value) {
                // setTabId(0) still marks tab_id present.
                bitField0_ |= 0x00000001;
                tabId_ = value;
                onChanged();
                return this;
            }

            public Builder clearTabId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                tabId_ = 0;
                onChanged();
                return this;
            }

            private java.lang.Object name_ = "";

            public boolean hasName() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public java.lang.String getName() {
                java.lang.Object ref = name_;
                // Same lazy decoding as the message's getName, with the two branches swapped.
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        name_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            public com.google.protobuf.ByteString getNameBytes() {
                java.lang.Object ref = name_;
                // Encodes the builder's String once and keeps the bytes for buildPartial to pass
                // on.
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                    name_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * Stores the String; it is encoded to UTF-8 only when bytes are needed.
             */
            public Builder setName(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                name_ = value;
                onChanged();
                return this;
            }

            public Builder clearName() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Restores the default instance's value, the empty string.
                name_ = getDefaultInstance().getName();
                onChanged();
                return this;
            }

            /**
             * Accepts raw bytes without checking UTF-8; getName later returns whatever decoding
             * yields.
             */
            public Builder setNameBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                name_ = value;
                onChanged();
                return this;
            }

            /**
             * Starts as the empty string with bit 0x4 clear.
             */
            private java.lang.Object subscriptUrl_ = "";

            public boolean hasSubscriptUrl() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public java.lang.String getSubscriptUrl() {
                java.lang.Object ref = subscriptUrl_;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        subscriptUrl_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            public com.google.protobuf.ByteString getSubscriptUrlBytes() {
                java.lang.Object ref = subscriptUrl_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                    subscriptUrl_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            public Builder setSubscriptUrl(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                subscriptUrl_ = value;
                onChanged();
                return this;
            }

            public Builder clearSubscriptUrl() {
                bitField0_ = (bitField0_ & ~0x00000004);
                // Resets subscript_url to the empty string after clearing bit 0x4.
                subscriptUrl_ = getDefaultInstance().getSubscriptUrl();
                onChanged();
                return this;
            }

            public Builder setSubscriptUrlBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                subscriptUrl_ = value;
                onChanged();
                return this;
            }
        }

        static {
            defaultInstance = new GiftTabItem(true);
            defaultInstance.initFields();
        }
    }

    /**
     * No accessors, because the message declares no fields.
     */
    public interface UserExtInfoOrBuilder extends com.google.protobuf.MessageOrBuilder {
    }

    /**
     * Message with no declared fields: every byte it receives is kept as unknown fields and
     * written back, so its content passes through untouched.
     */
    public static final class UserExtInfo extends com.google.protobuf.GeneratedMessage implements UserExtInfoOrBuilder {
        // Use UserExtInfo.newBuilder() to construct.
        private UserExtInfo(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private UserExtInfo(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        private static final UserExtInfo defaultInstance;

        public static UserExtInfo getDefaultInstance() {
            return defaultInstance;
        }

        public UserExtInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final com.google.protobuf.UnknownFieldSet unknownFields;

        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private UserExtInfo(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // With no declared fields every tag ends up here and becomes an
                            // unknown field.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return GiftProto.internal_static_com_evteria_live_proto_GiftWireError_UserExtInfo_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return GiftProto.internal_static_com_evteria_live_proto_GiftWireError_UserExtInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(UserExtInfo.class, UserExtInfo.Builder.class);
        }

        public static com.google.protobuf.Parser<UserExtInfo> PARSER = new com.google.protobuf.AbstractParser<UserExtInfo>() {
            public UserExtInfo parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new UserExtInfo(input, extensionRegistry);
            }
        };

        @java.lang.Override
        public com.google.protobuf.Parser<UserExtInfo> getParserForType() {
            return PARSER;
        }

        /**
         * Empty because there is nothing to default.
         */
        private void initFields() {
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            // The output is exactly the stored unknown fields.
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Only unknown fields count, so an empty UserExtInfo is 0 bytes on its own.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @java.lang.Override
        protected java.lang.Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static UserExtInfo parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserExtInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserExtInfo parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(UserExtInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @java.lang.Override
        protected Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements UserExtInfoOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return GiftProto.internal_static_com_evteria_live_proto_GiftWireError_UserExtInfo_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return GiftProto.internal_static_com_evteria_live_proto_GiftWireError_UserExtInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(UserExtInfo.class, UserExtInfo.Builder.class);
            }

            // Construct using GiftProto.UserExtInfo.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return GiftProto.internal_static_com_evteria_live_proto_GiftWireError_UserExtInfo_descriptor;
            }

            public UserExtInfo getDefaultInstanceForType() {
                return UserExtInfo.getDefaultInstance();
            }

            public UserExtInfo build() {
                UserExtInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public UserExtInfo buildPartial() {
                // No fields to copy; unknown fields reach the message through its builder
                // constructor.
                UserExtInfo result = new UserExtInfo(this);
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof UserExtInfo) {
                    return mergeFrom((UserExtInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(UserExtInfo other) {
                if (other == UserExtInfo.getDefaultInstance()) return this;
                // Adds other's unknown fields to this builder's, the only content this type
                // carries.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                UserExtInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (UserExtInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }

        static {
            // Default instance with no fields and an empty unknown-field set.
            defaultInstance = new UserExtInfo(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read side of a gift's level steps, one GiftLevelItem per step.
     */
    public interface GiftInfoOrBuilder extends com.google.protobuf.MessageOrBuilder {
        /** <code>repeated GiftLevelItem level_items = 1;</code> */
        java.util.List<GiftProto.GiftLevelItem> getLevelItemsList();
        GiftProto.GiftLevelItem getLevelItems(int index);
        int getLevelItemsCount();
        java.util.List<? extends GiftProto.GiftLevelItemOrBuilder> getLevelItemsOrBuilderList();
        GiftProto.GiftLevelItemOrBuilder getLevelItemsOrBuilder(int index);
    }

    /**
     * A gift's ordered list of GiftLevelItem steps. With only a repeated field it needs no
     * has-bits, so bitField0_ exists only in its Builder.
     */
    public static final class GiftInfo extends com.google.protobuf.GeneratedMessage implements GiftInfoOrBuilder {
        // Use GiftInfo.newBuilder() to construct.
        private GiftInfo(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private GiftInfo(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        private static final GiftInfo defaultInstance;

        public static GiftInfo getDefaultInstance() {
            return defaultInstance;
        }

        public GiftInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final com.google.protobuf.UnknownFieldSet unknownFields;

        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private GiftInfo(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1, length-delimited; each occurrence holds one
                        // GiftLevelItem, kept in wire order.
                        case 10: {
                            // The first step allocates the list; initFields left the immutable
                            // empty list in place.
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                levelItems_ = new java.util.ArrayList<GiftProto.GiftLevelItem>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            levelItems_.add(input.readMessage(GiftProto.GiftLevelItem.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Freezes the list whether the parse finished or not.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    levelItems_ = java.util.Collections.unmodifiableList(levelItems_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return GiftProto.internal_static_com_evteria_live_proto_GiftWireError_GiftInfo_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return GiftProto.internal_static_com_evteria_live_proto_GiftWireError_GiftInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(GiftInfo.class, GiftInfo.Builder.class);
        }

        public static com.google.protobuf.Parser<GiftInfo> PARSER = new com.google.protobuf.AbstractParser<GiftInfo>() {
            public GiftInfo parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new GiftInfo(input, extensionRegistry);
            }
        };

        @java.lang.Override
        public com.google.protobuf.Parser<GiftInfo> getParserForType() {
            return PARSER;
        }

        public static final int LEVEL_ITEMS_FIELD_NUMBER = 1;
        private java.util.List<GiftProto.GiftLevelItem> levelItems_;

        public java.util.List<GiftProto.GiftLevelItem> getLevelItemsList() {
            // Returns the stored unmodifiable or empty list itself, without copying.
            return levelItems_;
        }

        public java.util.List<? extends GiftProto.GiftLevelItemOrBuilder> getLevelItemsOrBuilderList() {
            return levelItems_;
        }

        public int getLevelItemsCount() {
            return levelItems_.size();
        }

        public GiftProto.GiftLevelItem getLevelItems(int index) {
            return levelItems_.get(index);
        }

        public GiftProto.GiftLevelItemOrBuilder getLevelItemsOrBuilder(int index) {
            return levelItems_.get(index);
        }

        private void initFields() {
            levelItems_ = java.util.Collections.emptyList();
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            // Each step is written as its own field-1 record, in list order.
            for (int i = 0; i < levelItems_.size(); i++) {
                output.writeMessage(1, levelItems_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < levelItems_.size(); i++) {
                // Per step: tag, length varint and the step's own size; a 20-byte step adds 1 + 1
                // + 20 = 22.
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, levelItems_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @java.lang.Override
        protected java.lang.Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static GiftInfo parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GiftInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GiftInfo parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(GiftInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @java.lang.Override
        protected Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements GiftInfoOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return GiftProto.internal_static_com_evteria_live_proto_GiftWireError_GiftInfo_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return GiftProto.internal_static_com_evteria_live_proto_GiftWireError_GiftInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(GiftInfo.class, GiftInfo.Builder.class);
            }

            // Construct using GiftProto.GiftInfo.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                levelItems_ = java.util.Collections.emptyList();
                // Bit 0x1 marks a private list; clearing it lets the next add allocate.
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return GiftProto.internal_static_com_evteria_live_proto_GiftWireError_GiftInfo_descriptor;
            }

            public GiftInfo getDefaultInstanceForType() {
                return GiftInfo.getDefaultInstance();
            }

            public GiftInfo build() {
                GiftInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public GiftInfo buildPartial() {
                GiftInfo result = new GiftInfo(this);
                int from_bitField0_ = bitField0_;
                // Freezes and hands the list to the message, dropping ownership so later adds
                // copy.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    levelItems_ = java.util.Collections.unmodifiableList(levelItems_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.levelItems_ = levelItems_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof GiftInfo) {
                    return mergeFrom((GiftInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GiftInfo other) {
                if (other == GiftInfo.getDefaultInstance()) return this;
                if (!other.levelItems_.isEmpty()) {
                    // Takes other's immutable list when this builder has none, deferring any copy
                    // to the next edit.
                    if (levelItems_.isEmpty()) {
                        levelItems_ = other.levelItems_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureLevelItemsIsMutable();
                        // Appends other's steps after this builder's own, keeping both orders.
                        levelItems_.addAll(other.levelItems_);
                    }
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                GiftInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (GiftInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            /**
             * Same three states as the items list of GetGiftTabRsp's builder, with bit 0x1 marking
             * a private ArrayList.
             */
            private java.util.List<GiftProto.GiftLevelItem> levelItems_ = java.util.Collections.emptyList();

            private void ensureLevelItemsIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    // Copy on write for level steps: copies once, then bit 0x1 keeps later edits
                    // on the copy.
                    levelItems_ = new java.util.ArrayList<GiftProto.GiftLevelItem>(levelItems_);
                    bitField0_ |= 0x00000001;
                }
            }

            public java.util.List<GiftProto.GiftLevelItem> getLevelItemsList() {
                return java.util.Collections.unmodifiableList(levelItems_);
            }

            public int getLevelItemsCount() {
                return levelItems_.size();
            }

            public GiftProto.GiftLevelItem getLevelItems(int index) {
                return levelItems_.get(index);
            }

            public Builder setLevelItems(int index, GiftProto.GiftLevelItem value) {
                // Null steps are refused so serialisation never meets a null entry.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLevelItemsIsMutable();
                levelItems_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addLevelItems(GiftProto.GiftLevelItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLevelItemsIsMutable();
                levelItems_.add(value);
                onChanged();
                return this;
            }

            public Builder addLevelItems(GiftProto.GiftLevelItem.Builder builderForValue) {
                ensureLevelItemsIsMutable();
                levelItems_.add(builderForValue.build());
                onChanged();
                return this;
            }

            public Builder addAllLevelItems(java.lang.Iterable<? extends GiftProto.GiftLevelItem> values) {
                ensureLevelItemsIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, levelItems_);
                onChanged();
                return this;
            }

            public Builder clearLevelItems() {
                // Replaces rather than clears, because the old list may belong to a built message.
                levelItems_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }

            public GiftProto.GiftLevelItemOrBuilder getLevelItemsOrBuilder(int index) {
                return levelItems_.get(index);
            }

            public java.util.List<? extends GiftProto.GiftLevelItemOrBuilder> getLevelItemsOrBuilderList() {
                return java.util.Collections.unmodifiableList(levelItems_);
            }
        }

        static {
            defaultInstance = new GiftInfo(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read side of one level step: three uint32 fields (level, next_level_gap, needed_cnt) and ten
     * string fields, each string offered as text and as UTF-8 bytes.
     */
    public interface GiftLevelItemOrBuilder extends com.google.protobuf.MessageOrBuilder {
        /** <code>optional uint32 level = 1;</code> */
        boolean hasLevel();
        /**
         * 0 when level is unset; hasLevel separates that from a sent 0.
         */
        int getLevel();

        /** <code>optional string pic_url = 2;</code> */
        boolean hasPicUrl();
        java.lang.String getPicUrl();
        com.google.protobuf.ByteString getPicUrlBytes();

        /** <code>optional string gif_url = 3;</code> */
        boolean hasGifUrl();
        java.lang.String getGifUrl();
        com.google.protobuf.ByteString getGifUrlBytes();

        /** <code>optional string detail = 4;</code> */
        boolean hasDetail();
        java.lang.String getDetail();
        com.google.protobuf.ByteString getDetailBytes();

        /** <code>optional string icon = 5;</code> */
        boolean hasIcon();
        java.lang.String getIcon();
        com.google.protobuf.ByteString getIconBytes();

        /** <code>optional uint32 next_level_gap = 6;</code> */
        boolean hasNextLevelGap();
        int getNextLevelGap();

        /** <code>optional string colorful_level_icon = 7;</code> */
        boolean hasColorfulLevelIcon();
        java.lang.String getColorfulLevelIcon();
        com.google.protobuf.ByteString getColorfulLevelIconBytes();

        /** <code>optional string gray_level_icon = 8;</code> */
        boolean hasGrayLevelIcon();
        java.lang.String getGrayLevelIcon();
        com.google.protobuf.ByteString getGrayLevelIconBytes();

        /** <code>optional string level_keywords = 9;</code> */
        boolean hasLevelKeywords();
        java.lang.String getLevelKeywords();
        com.google.protobuf.ByteString getLevelKeywordsBytes();

        /** <code>optional string level_desc = 10;</code> */
        boolean hasLevelDesc();
        java.lang.String getLevelDesc();
        com.google.protobuf.ByteString getLevelDescBytes();

        /** <code>optional uint32 needed_cnt = 11;</code> */
        boolean hasNeededCnt();
        int getNeededCnt();

        /** <code>optional string promotion_toast_bg_pic = 12;</code> */
        boolean hasPromotionToastBgPic();
        java.lang.String getPromotionToastBgPic();
        com.google.protobuf.ByteString getPromotionToastBgPicBytes();

        /** <code>optional string promotion_toast_gift_name = 13;</code> */
        boolean hasPromotionToastGiftName();
        java.lang.String getPromotionToastGiftName();
        com.google.protobuf.ByteString getPromotionToastGiftNameBytes();
    }

    /**
     * One level step of a gift, with 13 optional fields. Presence of each lives in one bit of
     * bitField0_, and every string field uses the same lazy String/ByteString exchange as
     * GiftTabItem.
     */
    public static final class GiftLevelItem extends com.google.protobuf.GeneratedMessage implements GiftLevelItemOrBuilder {
        // Use GiftLevelItem.newBuilder() to construct.
        private GiftLevelItem(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private GiftLevelItem(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        private static final GiftLevelItem defaultInstance;

        public static GiftLevelItem getDefaultInstance() {
            return defaultInstance;
        }

        public GiftLevelItem getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final com.google.protobuf.UnknownFieldSet unknownFields;

        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private GiftLevelItem(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Unknown field numbers land here, and so does a known field sent with an
                        // unexpected wire type, since that gives a different tag: level sent as
                        // wire type 2 arrives as tag 10.
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8: field 1, level, as a varint.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            level_ = input.readUInt32();
                            break;
                        }
                        // Tag 18: field 2, length-delimited; kept undecoded until read.
                        case 18: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            picUrl_ = bs;
                            break;
                        }
                        case 26: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            gifUrl_ = bs;
                            break;
                        }
                        // Tag 34 is field 4 (4 << 3 | 2), detail.
                        case 34: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000008;
                            detail_ = bs;
                            break;
                        }
                        // Tag 42 is field 5 (5 << 3 | 2), icon.
                        case 42: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000010;
                            icon_ = bs;
                            break;
                        }
                        // Tag 48 is field 6 with wire type 0 (6 << 3 | 0).
                        case 48: {
                            bitField0_ |= 0x00000020;
                            nextLevelGap_ = input.readUInt32();
                            break;
                        }
                        // Tag 58 is field 7 with wire type 2 (7 << 3 | 2).
                        case 58: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000040;
                            colorfulLevelIcon_ = bs;
                            break;
                        }
                        // Tag 66 is field 8 (8 << 3 | 2).
                        case 66: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000080;
                            grayLevelIcon_ = bs;
                            break;
                        }
                        // Tag 74 is field 9 (9 << 3 | 2).
                        case 74: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000100;
                            levelKeywords_ = bs;
                            break;
                        }
                        // Tag 82 is field 10 (10 << 3 | 2).
                        case 82: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000200;
                            levelDesc_ = bs;
                            break;
                        }
                        // Tag 88 is field 11 as a varint (11 << 3 | 0); a needed_cnt above
                        // Integer.MAX_VALUE reads as negative.
                        case 88: {
                            bitField0_ |= 0x00000400;
                            neededCnt_ = input.readUInt32();
                            break;
                        }
                        // Tag 98 is field 12 (12 << 3 | 2).
                        case 98: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000800;
                            promotionToastBgPic_ = bs;
                            break;
                        }
                        // Tag 106 is field 13 (13 << 3 | 2), the highest field declared.
                        case 106: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00001000;
                            promotionToastGiftName_ = bs;
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return GiftProto.internal_static_com_evteria_live_proto_GiftWireError_GiftLevelItem_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return GiftProto.internal_static_com_evteria_live_proto_GiftWireError_GiftLevelItem_fieldAccessorTable.ensureFieldAccessorsInitialized(GiftLevelItem.class, GiftLevelItem.Builder.class);
        }

        public static com.google.protobuf.Parser<GiftLevelItem> PARSER = new com.google.protobuf.AbstractParser<GiftLevelItem>() {
            public GiftLevelItem parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new GiftLevelItem(input, extensionRegistry);
            }
        };

        @java.lang.Override
        public com.google.protobuf.Parser<GiftLevelItem> getParserForType() {
            return PARSER;
        }

        /**
         * Field n uses bit 1 << (n - 1): 0x1 for level up to 0x1000 for promotion_toast_gift_name.
         */
        private int bitField0_;
        public static final int LEVEL_FIELD_NUMBER = 1;
        private int level_;

        public boolean hasLevel() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getLevel() {
            return level_;
        }

        public static final int PIC_URL_FIELD_NUMBER = 2;
        /**
         * String or ByteString, switched by getPicUrl and getPicUrlBytes as in GiftTabItem.
         */
        private java.lang.Object picUrl_;

        public boolean hasPicUrl() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public java.lang.String getPicUrl() {
            java.lang.Object ref = picUrl_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                // Caches the String only for valid UTF-8, keeping invalid bytes for unchanged
                // re-serialisation.
                if (bs.isValidUtf8()) {
                    picUrl_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString getPicUrlBytes() {
            java.lang.Object ref = picUrl_;
            if (ref instanceof java.lang.String) {
                // Encodes and keeps the bytes for reuse by writeTo and getSerializedSize.
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                picUrl_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int GIF_URL_FIELD_NUMBER = 3;
        private java.lang.Object gifUrl_;

        public boolean hasGifUrl() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * gif_url, bit 0x4, decoded on demand like pic_url.
         */
        public java.lang.String getGifUrl() {
            java.lang.Object ref = gifUrl_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    gifUrl_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString getGifUrlBytes() {
            java.lang.Object ref = gifUrl_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                gifUrl_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int DETAIL_FIELD_NUMBER = 4;
        private java.lang.Object detail_;

        public boolean hasDetail() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * detail, bit 0x8, decoded on demand.
         */
        public java.lang.String getDetail() {
            java.lang.Object ref = detail_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    detail_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString getDetailBytes() {
            java.lang.Object ref = detail_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                detail_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int ICON_FIELD_NUMBER = 5;
        private java.lang.Object icon_;

        public boolean hasIcon() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * icon, bit 0x10, decoded on demand.
         */
        public java.lang.String getIcon() {
            java.lang.Object ref = icon_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    icon_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString getIconBytes() {
            java.lang.Object ref = icon_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                icon_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int NEXT_LEVEL_GAP_FIELD_NUMBER = 6;
        /**
         * Plain int under has-bit 0x20; 0 when unset.
         */
        private int nextLevelGap_;

        public boolean hasNextLevelGap() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public int getNextLevelGap() {
            return nextLevelGap_;
        }

        public static final int COLORFUL_LEVEL_ICON_FIELD_NUMBER = 7;
        private java.lang.Object colorfulLevelIcon_;

        public boolean hasColorfulLevelIcon() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * colorful_level_icon, bit 0x40, decoded on demand.
         */
        public java.lang.String getColorfulLevelIcon() {
            java.lang.Object ref = colorfulLevelIcon_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    colorfulLevelIcon_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString getColorfulLevelIconBytes() {
            java.lang.Object ref = colorfulLevelIcon_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                colorfulLevelIcon_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int GRAY_LEVEL_ICON_FIELD_NUMBER = 8;
        private java.lang.Object grayLevelIcon_;

        public boolean hasGrayLevelIcon() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        /**
         * gray_level_icon, bit 0x80, decoded on demand.
         */
        public java.lang.String getGrayLevelIcon() {
            java.lang.Object ref = grayLevelIcon_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    grayLevelIcon_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString getGrayLevelIconBytes() {
            java.lang.Object ref = grayLevelIcon_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                grayLevelIcon_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int LEVEL_KEYWORDS_FIELD_NUMBER = 9;
        private java.lang.Object levelKeywords_;

        public boolean hasLevelKeywords() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        /**
         * level_keywords, bit 0x100, decoded on demand.
         */
        public java.lang.String getLevelKeywords() {
            java.lang.Object ref = levelKeywords_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    levelKeywords_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString getLevelKeywordsBytes() {
            java.lang.Object ref = levelKeywords_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                levelKeywords_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int LEVEL_DESC_FIELD_NUMBER = 10;
        private java.lang.Object levelDesc_;

        public boolean hasLevelDesc() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        /**
         * level_desc, bit 0x200, decoded on demand.
         */
        public java.lang.String getLevelDesc() {
            java.lang.Object ref = levelDesc_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    levelDesc_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString getLevelDescBytes() {
            java.lang.Object ref = levelDesc_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                levelDesc_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int NEEDED_CNT_FIELD_NUMBER = 11;
        /**
         * Has-bit 0x400; the uint32 from the wire is kept in a signed int.
         */
        private int neededCnt_;

        public boolean hasNeededCnt() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        public int getNeededCnt() {
            return neededCnt_;
        }

        public static final int PROMOTION_TOAST_BG_PIC_FIELD_NUMBER = 12;
        private java.lang.Object promotionToastBgPic_;

        public boolean hasPromotionToastBgPic() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }

        /**
         * promotion_toast_bg_pic, bit 0x800, decoded on demand.
         */
        public java.lang.String getPromotionToastBgPic() {
            java.lang.Object ref = promotionToastBgPic_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    promotionToastBgPic_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString getPromotionToastBgPicBytes() {
            java.lang.Object ref = promotionToastBgPic_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                promotionToastBgPic_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int PROMOTION_TOAST_GIFT_NAME_FIELD_NUMBER = 13;
        /**
         * Last field, has-bit 0x1000.
         */
        private java.lang.Object promotionToastGiftName_;

        public boolean hasPromotionToastGiftName() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }

        public java.lang.String getPromotionToastGiftName() {
            java.lang.Object ref = promotionToastGiftName_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    promotionToastGiftName_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString getPromotionToastGiftNameBytes() {
            java.lang.Object ref = promotionToastGiftName_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                promotionToastGiftName_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Numbers start at 0 and strings at the empty string, never null.
         */
        private void initFields() {
            level_ = 0;
            picUrl_ = "";
            gifUrl_ = "";
            detail_ = "";
            icon_ = "";
            nextLevelGap_ = 0;
            colorfulLevelIcon_ = "";
            grayLevelIcon_ = "";
            levelKeywords_ = "";
            levelDesc_ = "";
            neededCnt_ = 0;
            promotionToastBgPic_ = "";
            promotionToastGiftName_ = "";
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            // Fields are written in ascending field number, 1 to 13, each only if its bit is set,
            // then the unknown fields.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt32(1, level_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getPicUrlBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getGifUrlBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getDetailBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getIconBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                // next_level_gap is written even when 0, as long as its bit is set.
                output.writeUInt32(6, nextLevelGap_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, getColorfulLevelIconBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(8, getGrayLevelIconBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeBytes(9, getLevelKeywordsBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeBytes(10, getLevelDescBytes());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeUInt32(11, neededCnt_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeBytes(12, getPromotionToastBgPicBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeBytes(13, getPromotionToastGiftNameBytes());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(1, level_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getPicUrlBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getGifUrlBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, getDetailBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, getIconBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                // A next_level_gap of 150 costs 1 tag byte + 2 varint bytes = 3.
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(6, nextLevelGap_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(7, getColorfulLevelIconBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(8, getGrayLevelIconBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(9, getLevelKeywordsBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(10, getLevelDescBytes());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                // Tag 88 still fits one byte; field numbers up to 15 keep a single-byte tag.
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(11, neededCnt_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(12, getPromotionToastBgPicBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(13, getPromotionToastGiftNameBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @java.lang.Override
        protected java.lang.Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static GiftLevelItem parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GiftLevelItem parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GiftLevelItem parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(GiftLevelItem prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @java.lang.Override
        protected Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements GiftLevelItemOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return GiftProto.internal_static_com_evteria_live_proto_GiftWireError_GiftLevelItem_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return GiftProto.internal_static_com_evteria_live_proto_GiftWireError_GiftLevelItem_fieldAccessorTable.ensureFieldAccessorsInitialized(GiftLevelItem.class, GiftLevelItem.Builder.class);
            }

            // Construct using GiftProto.GiftLevelItem.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                // Each value returns to its default and its bit is cleared, 0x1 through 0x1000.
                super.clear();
                level_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                picUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                gifUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                detail_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                icon_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                nextLevelGap_ = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                colorfulLevelIcon_ = "";
                bitField0_ = (bitField0_ & ~0x00000040);
                grayLevelIcon_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                levelKeywords_ = "";
                bitField0_ = (bitField0_ & ~0x00000100);
                levelDesc_ = "";
                bitField0_ = (bitField0_ & ~0x00000200);
                neededCnt_ = 0;
                bitField0_ = (bitField0_ & ~0x00000400);
                promotionToastBgPic_ = "";
                bitField0_ = (bitField0_ & ~0x00000800);
                promotionToastGiftName_ = "";
                bitField0_ = (bitField0_ & ~0x00001000);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return GiftProto.internal_static_com_evteria_live_proto_GiftWireError_GiftLevelItem_descriptor;
            }

            public GiftLevelItem getDefaultInstanceForType() {
                return GiftLevelItem.getDefaultInstance();
            }

            public GiftLevelItem build() {
                GiftLevelItem result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public GiftLevelItem buildPartial() {
                GiftLevelItem result = new GiftLevelItem(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // Copies each of the 13 has-bits under the same mask; values are copied whether
                // set or not, since unset values always hold defaults.
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.level_ = level_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.picUrl_ = picUrl_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.gifUrl_ = gifUrl_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.detail_ = detail_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.icon_ = icon_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.nextLevelGap_ = nextLevelGap_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.colorfulLevelIcon_ = colorfulLevelIcon_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.grayLevelIcon_ = grayLevelIcon_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.levelKeywords_ = levelKeywords_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.levelDesc_ = levelDesc_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.neededCnt_ = neededCnt_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.promotionToastBgPic_ = promotionToastBgPic_;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.promotionToastGiftName_ = promotionToastGiftName_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof GiftLevelItem) {
                    return mergeFrom((GiftLevelItem) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GiftLevelItem other) {
                if (other == GiftLevelItem.getDefaultInstance()) return this;
                // Numeric fields merge through their setters, string fields by copying the stored
                // object, so a ByteString form from other stays undecoded.
                if (other.hasLevel()) {
                    setLevel(other.getLevel());
                }
                if (other.hasPicUrl()) {
                    bitField0_ |= 0x00000002;
                    picUrl_ = other.picUrl_;
                    onChanged();
                }
                if (other.hasGifUrl()) {
                    bitField0_ |= 0x00000004;
                    gifUrl_ = other.gifUrl_;
                    onChanged();
                }
                if (other.hasDetail()) {
                    bitField0_ |= 0x00000008;
                    detail_ = other.detail_;
                    onChanged();
                }
                if (other.hasIcon()) {
                    bitField0_ |= 0x00000010;
                    icon_ = other.icon_;
                    onChanged();
                }
                if (other.hasNextLevelGap()) {
                    // Goes through setNextLevelGap, which also sets bit 0x20 and notifies the
                    // parent.
                    setNextLevelGap(other.getNextLevelGap());
                }
                if (other.hasColorfulLevelIcon()) {
                    bitField0_ |= 0x00000040;
                    colorfulLevelIcon_ = other.colorfulLevelIcon_;
                    onChanged();
                }
                if (other.hasGrayLevelIcon()) {
                    bitField0_ |= 0x00000080;
                    grayLevelIcon_ = other.grayLevelIcon_;
                    onChanged();
                }
                if (other.hasLevelKeywords()) {
                    bitField0_ |= 0x00000100;
                    levelKeywords_ = other.levelKeywords_;
                    onChanged();
                }
                if (other.hasLevelDesc()) {
                    bitField0_ |= 0x00000200;
                    levelDesc_ = other.levelDesc_;
                    onChanged();
                }
                if (other.hasNeededCnt()) {
                    setNeededCnt(other.getNeededCnt());
                }
                if (other.hasPromotionToastBgPic()) {
                    bitField0_ |= 0x00000800;
                    promotionToastBgPic_ = other.promotionToastBgPic_;
                    onChanged();
                }
                if (other.hasPromotionToastGiftName()) {
                    bitField0_ |= 0x00001000;
                    promotionToastGiftName_ = other.promotionToastGiftName_;
                    onChanged();
                }
                // Unknown fields of other are added after the known fields.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                GiftLevelItem parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (GiftLevelItem) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            /**
             * Builder field under bit 0x1, as in the message.
             */
            private int level_ = 0;

            public boolean hasLevel() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getLevel() {
                return level_;
            }

            public Builder setLevel(int value) {
                // setLevel(0) still marks level present.
                bitField0_ |= 0x00000001;
                level_ = value;
                onChanged();
                return this;
            }

            public Builder clearLevel() {
                bitField0_ = (bitField0_ & ~0x00000001);
                level_ = 0;
                onChanged();
                return this;
            }

            private java.lang.Object picUrl_ = "";

            public boolean hasPicUrl() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public java.lang.String getPicUrl() {
                java.lang.Object ref = picUrl_;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        picUrl_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            public com.google.protobuf.ByteString getPicUrlBytes() {
                java.lang.Object ref = picUrl_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                    picUrl_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * Stores pic_url as a String under bit 0x2; encoding waits until bytes are needed.
             */
            public Builder setPicUrl(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                picUrl_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores the default empty string and clears bit 0x2.
             */
            public Builder clearPicUrl() {
                bitField0_ = (bitField0_ & ~0x00000002);
                picUrl_ = getDefaultInstance().getPicUrl();
                onChanged();
                return this;
            }

            /**
             * Raw bytes are stored without a UTF-8 check.
             */
            public Builder setPicUrlBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                picUrl_ = value;
                onChanged();
                return this;
            }

            private java.lang.Object gifUrl_ = "";

            public boolean hasGifUrl() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public java.lang.String getGifUrl() {
                java.lang.Object ref = gifUrl_;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        gifUrl_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            public com.google.protobuf.ByteString getGifUrlBytes() {
                java.lang.Object ref = gifUrl_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                    gifUrl_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * Stores gif_url under bit 0x4; null is refused.
             */
            public Builder setGifUrl(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                gifUrl_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x4 and returns gif_url to the empty string.
             */
            public Builder clearGifUrl() {
                bitField0_ = (bitField0_ & ~0x00000004);
                gifUrl_ = getDefaultInstance().getGifUrl();
                onChanged();
                return this;
            }

            /**
             * Unchecked bytes for gif_url, decoded only when read as text.
             */
            public Builder setGifUrlBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                gifUrl_ = value;
                onChanged();
                return this;
            }

            private java.lang.Object detail_ = "";

            public boolean hasDetail() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public java.lang.String getDetail() {
                java.lang.Object ref = detail_;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        detail_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            public com.google.protobuf.ByteString getDetailBytes() {
                java.lang.Object ref = detail_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                    detail_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * Stores detail under bit 0x8; null is refused.
             */
            public Builder setDetail(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                detail_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x8 and returns detail to the empty string.
             */
            public Builder clearDetail() {
                bitField0_ = (bitField0_ & ~0x00000008);
                detail_ = getDefaultInstance().getDetail();
                onChanged();
                return this;
            }

            /**
             * Unchecked bytes for detail.
             */
            public Builder setDetailBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                detail_ = value;
                onChanged();
                return this;
            }

            private java.lang.Object icon_ = "";

            public boolean hasIcon() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public java.lang.String getIcon() {
                java.lang.Object ref = icon_;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        icon_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            public com.google.protobuf.ByteString getIconBytes() {
                java.lang.Object ref = icon_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                    icon_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * Stores icon under bit 0x10; null is refused.
             */
            public Builder setIcon(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                icon_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x10 and returns icon to the empty string.
             */
            public Builder clearIcon() {
                bitField0_ = (bitField0_ & ~0x00000010);
                icon_ = getDefaultInstance().getIcon();
                onChanged();
                return this;
            }

            /**
             * Unchecked bytes for icon.
             */
            public Builder setIconBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                icon_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of next_level_gap, bit 0x20.
             */
            private int nextLevelGap_ = 0;

            public boolean hasNextLevelGap() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public int getNextLevelGap() {
                return nextLevelGap_;
            }

            public Builder setNextLevelGap(int value) {
                bitField0_ |= 0x00000020;
                nextLevelGap_ = value;
                onChanged();
                return this;
            }

            public Builder clearNextLevelGap() {
                bitField0_ = (bitField0_ & ~0x00000020);
                nextLevelGap_ = 0;
                onChanged();
                return this;
            }

            private java.lang.Object colorfulLevelIcon_ = "";

            public boolean hasColorfulLevelIcon() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            public java.lang.String getColorfulLevelIcon() {
                java.lang.Object ref = colorfulLevelIcon_;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        colorfulLevelIcon_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            public com.google.protobuf.ByteString getColorfulLevelIconBytes() {
                java.lang.Object ref = colorfulLevelIcon_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                    colorfulLevelIcon_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * Stores colorful_level_icon under bit 0x40.
             */
            public Builder setColorfulLevelIcon(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                colorfulLevelIcon_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x40 and returns colorful_level_icon to the empty string.
             */
            public Builder clearColorfulLevelIcon() {
                bitField0_ = (bitField0_ & ~0x00000040);
                colorfulLevelIcon_ = getDefaultInstance().getColorfulLevelIcon();
                onChanged();
                return this;
            }

            /**
             * Unchecked bytes for colorful_level_icon.
             */
            public Builder setColorfulLevelIconBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                colorfulLevelIcon_ = value;
                onChanged();
                return this;
            }

            private java.lang.Object grayLevelIcon_ = "";

            public boolean hasGrayLevelIcon() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            public java.lang.String getGrayLevelIcon() {
                java.lang.Object ref = grayLevelIcon_;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        grayLevelIcon_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            public com.google.protobuf.ByteString getGrayLevelIconBytes() {
                java.lang.Object ref = grayLevelIcon_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                    grayLevelIcon_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * Stores gray_level_icon under bit 0x80.
             */
            public Builder setGrayLevelIcon(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                grayLevelIcon_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x80 and returns gray_level_icon to the empty string.
             */
            public Builder clearGrayLevelIcon() {
                bitField0_ = (bitField0_ & ~0x00000080);
                grayLevelIcon_ = getDefaultInstance().getGrayLevelIcon();
                onChanged();
                return this;
            }

            /**
             * Unchecked bytes for gray_level_icon.
             */
            public Builder setGrayLevelIconBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                grayLevelIcon_ = value;
                onChanged();
                return this;
            }

            private java.lang.Object levelKeywords_ = "";

            public boolean hasLevelKeywords() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            public java.lang.String getLevelKeywords() {
                java.lang.Object ref = levelKeywords_;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        levelKeywords_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            public com.google.protobuf.ByteString getLevelKeywordsBytes() {
                java.lang.Object ref = levelKeywords_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                    levelKeywords_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * Stores level_keywords under bit 0x100.
             */
            public Builder setLevelKeywords(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                levelKeywords_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x100 and returns level_keywords to the empty string.
             */
            public Builder clearLevelKeywords() {
                bitField0_ = (bitField0_ & ~0x00000100);
                levelKeywords_ = getDefaultInstance().getLevelKeywords();
                onChanged();
                return this;
            }

            /**
             * Unchecked bytes for level_keywords.
             */
            public Builder setLevelKeywordsBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                levelKeywords_ = value;
                onChanged();
                return this;
            }

            private java.lang.Object levelDesc_ = "";

            public boolean hasLevelDesc() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            public java.lang.String getLevelDesc() {
                java.lang.Object ref = levelDesc_;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        levelDesc_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            public com.google.protobuf.ByteString getLevelDescBytes() {
                java.lang.Object ref = levelDesc_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                    levelDesc_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * Stores level_desc under bit 0x200.
             */
            public Builder setLevelDesc(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                levelDesc_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x200 and returns level_desc to the empty string.
             */
            public Builder clearLevelDesc() {
                bitField0_ = (bitField0_ & ~0x00000200);
                levelDesc_ = getDefaultInstance().getLevelDesc();
                onChanged();
                return this;
            }

            /**
             * Unchecked bytes for level_desc.
             */
            public Builder setLevelDescBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                levelDesc_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of needed_cnt, bit 0x400.
             */
            private int neededCnt_ = 0;

            public boolean hasNeededCnt() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }

            public int getNeededCnt() {
                return neededCnt_;
            }

            public Builder setNeededCnt(int value) {
                // Any int is accepted; a negative value goes out as its unsigned 32-bit form, so
                // -1 is sent as 4294967295.
                bitField0_ |= 0x00000400;
                neededCnt_ = value;
                onChanged();
                return this;
            }

            public Builder clearNeededCnt() {
                bitField0_ = (bitField0_ & ~0x00000400);
                neededCnt_ = 0;
                onChanged();
                return this;
            }

            private java.lang.Object promotionToastBgPic_ = "";

            public boolean hasPromotionToastBgPic() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }

            public java.lang.String getPromotionToastBgPic() {
                java.lang.Object ref = promotionToastBgPic_;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        promotionToastBgPic_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            public com.google.protobuf.ByteString getPromotionToastBgPicBytes() {
                java.lang.Object ref = promotionToastBgPic_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                    promotionToastBgPic_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * Stores promotion_toast_bg_pic under bit 0x800.
             */
            public Builder setPromotionToastBgPic(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000800;
                promotionToastBgPic_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x800 and returns promotion_toast_bg_pic to the empty string.
             */
            public Builder clearPromotionToastBgPic() {
                bitField0_ = (bitField0_ & ~0x00000800);
                promotionToastBgPic_ = getDefaultInstance().getPromotionToastBgPic();
                onChanged();
                return this;
            }

            /**
             * Unchecked bytes for promotion_toast_bg_pic.
             */
            public Builder setPromotionToastBgPicBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000800;
                promotionToastBgPic_ = value;
                onChanged();
                return this;
            }

            private java.lang.Object promotionToastGiftName_ = "";

            public boolean hasPromotionToastGiftName() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }

            public java.lang.String getPromotionToastGiftName() {
                java.lang.Object ref = promotionToastGiftName_;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        promotionToastGiftName_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            public com.google.protobuf.ByteString getPromotionToastGiftNameBytes() {
                java.lang.Object ref = promotionToastGiftName_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                    promotionToastGiftName_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            public Builder setPromotionToastGiftName(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bit 0x1000, the highest has-bit in use.
                bitField0_ |= 0x00001000;
                promotionToastGiftName_ = value;
                onChanged();
                return this;
            }

            public Builder clearPromotionToastGiftName() {
                bitField0_ = (bitField0_ & ~0x00001000);
                // Back to the empty default with bit 0x1000 cleared.
                promotionToastGiftName_ = getDefaultInstance().getPromotionToastGiftName();
                onChanged();
                return this;
            }

            /**
             * Unchecked bytes for promotion_toast_gift_name.
             */
            public Builder setPromotionToastGiftNameBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00001000;
                promotionToastGiftName_ = value;
                onChanged();
                return this;
            }
        }

        static {
            defaultInstance = new GiftLevelItem(true);
            // Default instance with all 13 fields at defaults and no bit set.
            defaultInstance.initFields();
        }
    }

    /**
     * Read side of a language pack entry: five string fields, each as text and as UTF-8 bytes.
     */
    public interface LanguageOrBuilder extends com.google.protobuf.MessageOrBuilder {
        /** <code>optional string region = 1;</code> */
        boolean hasRegion();
        java.lang.String getRegion();
        com.google.protobuf.ByteString getRegionBytes();

        /** <code>optional string name = 2;</code> */
        boolean hasName();
        java.lang.String getName();
        com.google.protobuf.ByteString getNameBytes();

        /** <code>optional string text = 3;</code> */
        boolean hasText();
        java.lang.String getText();
        com.google.protobuf.ByteString getTextBytes();

        /** <code>optional string icon_text = 4;</code> */
        boolean hasIconText();
        java.lang.String getIconText();
        com.google.protobuf.ByteString getIconTextBytes();

        /** <code>optional string comment_text = 5;</code> */
        boolean hasCommentText();
        java.lang.String getCommentText();
        com.google.protobuf.ByteString getCommentTextBytes();
    }

    /**
     * Language pack entry of five optional strings, sharing the lazy String/ByteString handling of
     * the other messages; has-bits 0x1 to 0x10 follow field numbers 1 to 5.
     */
    public static final class Language extends com.google.protobuf.GeneratedMessage implements LanguageOrBuilder {
        // Use Language.newBuilder() to construct.
        private Language(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private Language(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        private static final Language defaultInstance;

        public static Language getDefaultInstance() {
            return defaultInstance;
        }

        public Language getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final com.google.protobuf.UnknownFieldSet unknownFields;

        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Language(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1, region, length-delimited.
                        case 10: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000001;
                            // Stored undecoded; getRegion decodes on demand.
                            region_ = bs;
                            break;
                        }
                        case 18: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            name_ = bs;
                            break;
                        }
                        // Tag 26 is field 3, text.
                        case 26: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            text_ = bs;
                            break;
                        }
                        // Tag 34 is field 4 (4 << 3 | 2), icon_text.
                        case 34: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000008;
                            iconText_ = bs;
                            break;
                        }
                        // Tag 42 is field 5 (5 << 3 | 2), the last one declared.
                        case 42: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000010;
                            commentText_ = bs;
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return GiftProto.internal_static_com_evteria_live_proto_GiftWireError_Language_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return GiftProto.internal_static_com_evteria_live_proto_GiftWireError_Language_fieldAccessorTable.ensureFieldAccessorsInitialized(Language.class, Language.Builder.class);
        }

        public static com.google.protobuf.Parser<Language> PARSER = new com.google.protobuf.AbstractParser<Language>() {
            public Language parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new Language(input, extensionRegistry);
            }
        };

        @java.lang.Override
        public com.google.protobuf.Parser<Language> getParserForType() {
            return PARSER;
        }

        /**
         * Has-bits: 0x1 region, 0x2 name, 0x4 text, 0x8 icon_text, 0x10 comment_text.
         */
        private int bitField0_;
        public static final int REGION_FIELD_NUMBER = 1;
        private java.lang.Object region_;

        public boolean hasRegion() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public java.lang.String getRegion() {
            java.lang.Object ref = region_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                // Decoded text is cached only when the bytes are valid UTF-8.
                if (bs.isValidUtf8()) {
                    region_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString getRegionBytes() {
            java.lang.Object ref = region_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                region_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int NAME_FIELD_NUMBER = 2;
        private java.lang.Object name_;

        public boolean hasName() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public java.lang.String getName() {
            java.lang.Object ref = name_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    name_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString getNameBytes() {
            java.lang.Object ref = name_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                name_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int TEXT_FIELD_NUMBER = 3;
        private java.lang.Object text_;

        public boolean hasText() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public java.lang.String getText() {
            java.lang.Object ref = text_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    text_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString getTextBytes() {
            java.lang.Object ref = text_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                text_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int ICON_TEXT_FIELD_NUMBER = 4;
        private java.lang.Object iconText_;

        public boolean hasIconText() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public java.lang.String getIconText() {
            java.lang.Object ref = iconText_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    iconText_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString getIconTextBytes() {
            java.lang.Object ref = iconText_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                iconText_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int COMMENT_TEXT_FIELD_NUMBER = 5;
        private java.lang.Object commentText_;

        public boolean hasCommentText() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public java.lang.String getCommentText() {
            java.lang.Object ref = commentText_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    commentText_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString getCommentTextBytes() {
            java.lang.Object ref = commentText_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                commentText_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * All five strings default to empty, so getters never return null.
         */
        private void initFields() {
            region_ = "";
            name_ = "";
            text_ = "";
            iconText_ = "";
            commentText_ = "";
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            // Each field is written only if its bit is set; an explicitly set empty region is
            // still sent.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getRegionBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getTextBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getIconTextBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // comment_text, tag 42, is the last known field written.
                output.writeBytes(5, getCommentTextBytes());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // A present but empty string costs 2 bytes: tag and zero length.
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getRegionBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getTextBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, getIconTextBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // Field 5 adds 1 tag byte, a length varint and its UTF-8 bytes: 10 bytes of text
                // cost 12.
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, getCommentTextBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @java.lang.Override
        protected java.lang.Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static Language parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Language parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Language parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Language prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @java.lang.Override
        protected Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements LanguageOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return GiftProto.internal_static_com_evteria_live_proto_GiftWireError_Language_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return GiftProto.internal_static_com_evteria_live_proto_GiftWireError_Language_fieldAccessorTable.ensureFieldAccessorsInitialized(Language.class, Language.Builder.class);
            }

            // Construct using GiftProto.Language.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                // Resets all five strings and bits 0x1 to 0x10.
                region_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                name_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                text_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                iconText_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                commentText_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return GiftProto.internal_static_com_evteria_live_proto_GiftWireError_Language_descriptor;
            }

            public Language getDefaultInstanceForType() {
                return Language.getDefaultInstance();
            }

            public Language build() {
                Language result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Language buildPartial() {
                Language result = new Language(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // Copies presence under the same masks as the message; the values themselves are
                // shared immutable objects.
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.region_ = region_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.name_ = name_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.text_ = text_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.iconText_ = iconText_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.commentText_ = commentText_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof Language) {
                    return mergeFrom((Language) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Language other) {
                if (other == Language.getDefaultInstance()) return this;
                // Only fields present in other are copied, in their stored form, String or
                // ByteString.
                if (other.hasRegion()) {
                    bitField0_ |= 0x00000001;
                    region_ = other.region_;
                    onChanged();
                }
                if (other.hasName()) {
                    bitField0_ |= 0x00000002;
                    name_ = other.name_;
                    onChanged();
                }
                if (other.hasText()) {
                    bitField0_ |= 0x00000004;
                    text_ = other.text_;
                    onChanged();
                }
                if (other.hasIconText()) {
                    bitField0_ |= 0x00000008;
                    iconText_ = other.iconText_;
                    onChanged();
                }
                if (other.hasCommentText()) {
                    bitField0_ |= 0x00000010;
                    commentText_ = other.commentText_;
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Language parsedMessage = null;
                // Parses a full Language first, then merges only the fields it carried.
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Language) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private java.lang.Object region_ = "";

            public boolean hasRegion() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public java.lang.String getRegion() {
                java.lang.Object ref = region_;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        region_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            public com.google.protobuf.ByteString getRegionBytes() {
                java.lang.Object ref = region_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                    region_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * Stores region under bit 0x1; null is refused.
             */
            public Builder setRegion(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                region_ = value;
                onChanged();
                return this;
            }

            public Builder clearRegion() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // Back to the empty default, bit 0x1 cleared.
                region_ = getDefaultInstance().getRegion();
                onChanged();
                return this;
            }

            /**
             * Raw bytes are stored unchecked; getRegion decodes them when read.
             */
            public Builder setRegionBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                region_ = value;
                onChanged();
                return this;
            }

            private java.lang.Object name_ = "";

            public boolean hasName() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public java.lang.String getName() {
                java.lang.Object ref = name_;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        name_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            public com.google.protobuf.ByteString getNameBytes() {
                java.lang.Object ref = name_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                    name_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * Stores name under bit 0x2.
             */
            public Builder setName(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                name_ = value;
                onChanged();
                return this;
            }

            public Builder clearName() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Back to the empty default, bit 0x2 cleared.
                name_ = getDefaultInstance().getName();
                onChanged();
                return this;
            }

            public Builder setNameBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                name_ = value;
                onChanged();
                return this;
            }

            private java.lang.Object text_ = "";

            public boolean hasText() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public java.lang.String getText() {
                java.lang.Object ref = text_;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        text_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            public com.google.protobuf.ByteString getTextBytes() {
                java.lang.Object ref = text_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                    text_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * Stores text under bit 0x4.
             */
            public Builder setText(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                text_ = value;
                onChanged();
                return this;
            }

            public Builder clearText() {
                bitField0_ = (bitField0_ & ~0x00000004);
                // Back to the empty default, bit 0x4 cleared.
                text_ = getDefaultInstance().getText();
                onChanged();
                return this;
            }

            public Builder setTextBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                text_ = value;
                onChanged();
                return this;
            }

            private java.lang.Object iconText_ = "";

            public boolean hasIconText() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public java.lang.String getIconText() {
                java.lang.Object ref = iconText_;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        iconText_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            public com.google.protobuf.ByteString getIconTextBytes() {
                java.lang.Object ref = iconText_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                    iconText_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * Stores icon_text under bit 0x8.
             */
            public Builder setIconText(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                iconText_ = value;
                onChanged();
                return this;
            }

            public Builder clearIconText() {
                bitField0_ = (bitField0_ & ~0x00000008);
                // Back to the empty default, bit 0x8 cleared.
                iconText_ = getDefaultInstance().getIconText();
                onChanged();
                return this;
            }

            public Builder setIconTextBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                iconText_ = value;
                onChanged();
                return this;
            }

            private java.lang.Object commentText_ = "";

            public boolean hasCommentText() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public java.lang.String getCommentText() {
                java.lang.Object ref = commentText_;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        commentText_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            public com.google.protobuf.ByteString getCommentTextBytes() {
                java.lang.Object ref = commentText_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                    commentText_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * Stores comment_text under bit 0x10.
             */
            public Builder setCommentText(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                commentText_ = value;
                onChanged();
                return this;
            }

            public Builder clearCommentText() {
                bitField0_ = (bitField0_ & ~0x00000010);
                // Back to the empty default, bit 0x10 cleared.
                commentText_ = getDefaultInstance().getCommentText();
                onChanged();
                return this;
            }

            public Builder setCommentTextBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                commentText_ = value;
                onChanged();
                return this;
            }
        }

        static {
            // Default Language with five empty strings and no bit set.
            defaultInstance = new Language(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Descriptor of each message and its accessor table, assigned only in the static block below;
     * the message classes read them through getDescriptor and internalGetFieldAccessorTable.
     */
    private static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GiftWireError_GetGiftTabReq_descriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GiftWireError_GetGiftTabReq_fieldAccessorTable;
    private static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GiftWireError_GetGiftTabRsp_descriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GiftWireError_GetGiftTabRsp_fieldAccessorTable;
    private static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GiftWireError_GiftTabItem_descriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GiftWireError_GiftTabItem_fieldAccessorTable;
    private static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GiftWireError_UserExtInfo_descriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GiftWireError_UserExtInfo_fieldAccessorTable;
    private static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GiftWireError_GiftInfo_descriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GiftWireError_GiftInfo_fieldAccessorTable;
    private static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GiftWireError_GiftLevelItem_descriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GiftWireError_GiftLevelItem_fieldAccessorTable;
    private static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_GiftWireError_Language_descriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_GiftWireError_Language_fieldAccessorTable;

    /**
     * One row per message, in declaration order: its name, then one "name tag label type" entry per
     * field (see DescriptorTable).
     */
    private static final String[][] MESSAGES = {
            {"GetGiftTabReq", "uuid 1 optional uint64", "zuid 2 optional uint64"},
            {"GetGiftTabRsp", "items 1 repeated message:GiftTabItem", "ext_info 2 optional message:UserExtInfo"},
            {"GiftTabItem",
                    "tab_id 1 optional uint32",
                    "name 2 optional string",
                    "subscript_url 3 optional string",
            },
            {"UserExtInfo"},
            {"GiftInfo", "level_items 1 repeated message:GiftLevelItem"},
            {"GiftLevelItem",
                    "level 1 optional uint32",
                    "pic_url 2 optional string",
                    "gif_url 3 optional string",
                    "detail 4 optional string",
                    "icon 5 optional string",
                    "next_level_gap 6 optional uint32",
                    "colorful_level_icon 7 optional string",
                    "gray_level_icon 8 optional string",
                    "level_keywords 9 optional string",
                    "level_desc 10 optional string",
                    "needed_cnt 11 optional uint32",
                    "promotion_toast_bg_pic 12 optional string",
                    "promotion_toast_gift_name 13 optional string",
            },
            {"Language",
                    "region 1 optional string",
                    "name 2 optional string",
                    "text 3 optional string",
                    "icon_text 4 optional string",
                    "comment_text 5 optional string",
            },
    };

    /** The enums of this file: name, then "CONSTANT number" entries. */
    private static final String[][] ENUMS = {
            {"Platform", "IOS 1", "ANDROID 2"},
    };

    /**
     * Returns the stored file descriptor; nothing else in this class assigns the field, so it
     * relies on the callback passed in the static block.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Package-private field read by getDescriptor.
     */
    static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    static {
        // Packs file name, Java package, an empty dependency list and the two tables into the
        // single descriptor string the library parses.
        String[] descriptorData = {DescriptorTable.build("GiftWireError.proto", "com.evteria.live.proto.GiftWireError",
                new String[] {}, ENUMS, MESSAGES)};
        // No dependency descriptors are passed, which works because every message field in
        // MESSAGES refers to a type of this file; the lines below read the result through
        // getDescriptor(), so the callback must have stored it by then.
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[] {},
                new DescriptorCallback());
        // Indices 0 to 6 follow the row order of MESSAGES; moving a row there without changing
        // these indices binds a class to the wrong descriptor.
        internal_static_com_evteria_live_proto_GiftWireError_GetGiftTabReq_descriptor = getDescriptor().getMessageTypes().get(0);
        // Names are the camel-case field names in declaration order; the library finds getUuid,
        // hasUuid, setUuid and the other accessors by them, so a name with no matching method
        // fails at the first reflective use.
        internal_static_com_evteria_live_proto_GiftWireError_GetGiftTabReq_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            internal_static_com_evteria_live_proto_GiftWireError_GetGiftTabReq_descriptor, new String[] {"Uuid", "Zuid"});
        internal_static_com_evteria_live_proto_GiftWireError_GetGiftTabRsp_descriptor = getDescriptor().getMessageTypes().get(1);
        // For the repeated field the library finds list accessors such as getItemsList and
        // addItems from the name Items.
        internal_static_com_evteria_live_proto_GiftWireError_GetGiftTabRsp_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            internal_static_com_evteria_live_proto_GiftWireError_GetGiftTabRsp_descriptor, new String[] {"Items", "ExtInfo"});
        internal_static_com_evteria_live_proto_GiftWireError_GiftTabItem_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_com_evteria_live_proto_GiftWireError_GiftTabItem_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            internal_static_com_evteria_live_proto_GiftWireError_GiftTabItem_descriptor, new String[] {"TabId", "Name", "SubscriptUrl"});
        internal_static_com_evteria_live_proto_GiftWireError_UserExtInfo_descriptor = getDescriptor().getMessageTypes().get(3);
        // Empty name array: UserExtInfo declares no fields.
        internal_static_com_evteria_live_proto_GiftWireError_UserExtInfo_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            internal_static_com_evteria_live_proto_GiftWireError_UserExtInfo_descriptor, new String[] {});
        internal_static_com_evteria_live_proto_GiftWireError_GiftInfo_descriptor = getDescriptor().getMessageTypes().get(4);
        // One name, LevelItems, for the only field.
        internal_static_com_evteria_live_proto_GiftWireError_GiftInfo_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            internal_static_com_evteria_live_proto_GiftWireError_GiftInfo_descriptor, new String[] {"LevelItems"});
        internal_static_com_evteria_live_proto_GiftWireError_GiftLevelItem_descriptor = getDescriptor().getMessageTypes().get(5);
        // Thirteen names, one per GiftLevelItem field, in the same order as its MESSAGES row.
        internal_static_com_evteria_live_proto_GiftWireError_GiftLevelItem_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            internal_static_com_evteria_live_proto_GiftWireError_GiftLevelItem_descriptor, new String[] {"Level", "PicUrl", "GifUrl", "Detail", "Icon", "NextLevelGap", "ColorfulLevelIcon", "GrayLevelIcon", "LevelKeywords", "LevelDesc", "NeededCnt", "PromotionToastBgPic", "PromotionToastGiftName"});
        internal_static_com_evteria_live_proto_GiftWireError_Language_descriptor = getDescriptor().getMessageTypes().get(6);
        // Five names matching the five Language fields in field-number order.
        internal_static_com_evteria_live_proto_GiftWireError_Language_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            internal_static_com_evteria_live_proto_GiftWireError_Language_descriptor, new String[] {"Region", "Name", "Text", "IconText", "CommentText"});
    }
}

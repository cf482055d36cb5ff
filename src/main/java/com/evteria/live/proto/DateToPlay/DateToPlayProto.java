/*
 * Defines seven immutable protobuf messages, each with a mutable Builder: one reusable profile
 * record and three request/response pairs that carry a uuid, an availability status, a profile or
 * a return code. Reading goes from a parseFrom overload to PARSER, then to a private constructor
 * that dispatches on wire tags; writing goes through writeTo, which first memoizes
 * getSerializedSize and then emits only the fields whose presence bit is set. Builders keep their
 * own values and presence bits, and buildPartial copies both into a fresh message. The two
 * requests that embed the profile hold it either as a plain message or, once a nested builder is
 * asked for, inside a SingleFieldBuilder. The static block at the end must finish before any
 * descriptor or reflection call, and it picks each message's descriptor by position, so the row
 * order of MESSAGES decides which descriptor each class receives.
 */
package com.evteria.live.proto.DateToPlay;

import com.evteria.live.proto.DescriptorTable;

/**
 * The protobuf-java (2.6.1) messages of the paid video chat anchor settings (DateToPlay.proto):
 * the zhibo.p2pliveuser.setavailstatus, applyanchor and setprofile requests and their responses.
 * P2pLiveUserProfile has the fields and tags of the Wire VideoChat.P2pLiveUserProfile. Class
 * loading builds the file descriptor from the tables at the end; DescriptorAssigner stores it and
 * the static block binds each message to its descriptor. The message classes follow the form
 * protoc 2.6.1 generates.
 */
public final class DateToPlayProto {
    /**
     * Holds only static members and nested types; the private constructor keeps it from being
     * instantiated.
     */
    private DateToPlayProto() {
    }

    /**
     * The body is empty, so passing a registry changes nothing here; the parsers below still
     * accept an ExtensionRegistryLite and hand it on to parseUnknownField and readMessage.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    }

    /**
     * Read-only view shared by P2pLiveUserProfile and its Builder, so code that only reads cover,
     * video or gender can accept either one; presence comes from the has-methods, because the
     * getters fall back to empty strings and zero.
     */
    public interface P2pLiveUserProfileOrBuilder extends com.google.protobuf.MessageOrBuilder {
        /** <code>optional string cover = 1;</code> */
        boolean hasCover();
        /**
         * Returns decoded text, and the empty string when the field is unset, so only hasCover
         * tells an unset cover apart from one explicitly set to "".
         */
        java.lang.String getCover();
        /**
         * Returns the bytes as held; unlike getCover it passes invalid UTF-8 sequences through
         * unchanged.
         */
        com.google.protobuf.ByteString getCoverBytes();

        /** <code>optional string video = 2;</code> */
        boolean hasVideo();
        java.lang.String getVideo();
        com.google.protobuf.ByteString getVideoBytes();

        /** <code>optional uint32 gender = 3;</code> */
        boolean hasGender();
        /**
         * The wire type is uint32 but the value sits in a Java int, so anything from 2^31 up reads
         * back negative; 4294967295 arrives as -1.
         */
        int getGender();
    }

    /**
     * Immutable after construction; instances come from parsing, from Builder.buildPartial or from
     * the shared default instance, and the two request messages below embed it as their field 2.
     */
    public static final class P2pLiveUserProfile extends com.google.protobuf.GeneratedMessage implements P2pLiveUserProfileOrBuilder {
        // Use P2pLiveUserProfile.newBuilder() to construct.
        private P2pLiveUserProfile(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            // Takes only the unknown fields from the builder; buildPartial assigns the known
            // fields and the has-bits right after this constructor returns.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Called only by the static block to make the default instance; fields stay unset until
         * initFields runs there, and unknown fields are the library's shared empty set.
         */
        private P2pLiveUserProfile(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Shared empty message with no has-bits set; builders compare against it by identity to
         * skip merges, so an empty instance made some other way does not take that fast path.
         */
        private static final P2pLiveUserProfile defaultInstance;

        public static P2pLiveUserProfile getDefaultInstance() {
            return defaultInstance;
        }

        public P2pLiveUserProfile getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Holds fields whose tags this class does not handle, collected during parsing and written
         * back by writeTo, so such fields survive a parse and re-serialize cycle.
         */
        private final com.google.protobuf.UnknownFieldSet unknownFields;

        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private P2pLiveUserProfile(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Defaults must be in place before the loop, since a field missing from the input is
            // never touched by the switch; without them cover_ would stay null and getCover would
            // fail when it calls toStringUtf8 on it.
            initFields();
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs the field number and the wire type as (number << 3) | type;
                    // readTag returns 0 at end of input, and case 0 treats that as the end of the
                    // message.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Taken for any tag not listed, wherever it appears in the switch;
                        // parseUnknownField stores the field in unknownFields and returns false
                        // only for an end-group tag, which also ends this message.
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 10 = (1 << 3) | 2, field 1 with the length-delimited wire type. The raw
                        // bytes are kept without a UTF-8 check; decoding waits until getCover is
                        // called.
                        case 10: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000001;
                            cover_ = bs;
                            break;
                        }
                        // 18 = (2 << 3) | 2, field 2 as length-delimited bytes; if video occurs
                        // twice in the input, the later value overwrites the earlier one.
                        case 18: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            video_ = bs;
                            break;
                        }
                        // 24 = (3 << 3) | 0, field 3 as a varint. A gender sent with another wire
                        // type, for example tag 26, does not match here and is kept as an unknown
                        // field.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            gender_ = input.readUInt32();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches the fields read so far, so Builder.mergeFrom can still merge them
                // before the exception reaches its caller.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Any other I/O failure is wrapped, so callers only ever see
                // InvalidProtocolBufferException, again carrying this partly filled message.
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even an unfinished message has a non-null
                // unknown field set before it is handed out through the exception.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Reads the static field set in the outer class's static block; a first call here triggers
         * that block through class initialization.
         */
        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return DateToPlayProto.internal_static_com_evteria_live_proto_DateToPlay_P2pLiveUserProfile_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the reflective accessors on first use, matching the names Cover, Video and
            // Gender from the static block to methods such as getCover and setCover on this class
            // and its Builder.
            return DateToPlayProto.internal_static_com_evteria_live_proto_DateToPlay_P2pLiveUserProfile_fieldAccessorTable.ensureFieldAccessorsInitialized(P2pLiveUserProfile.class, P2pLiveUserProfile.Builder.class);
        }

        /**
         * Each parseFrom overload and Builder.mergeFrom go through this parser; parsePartialFrom
         * builds the message straight from the stream, with no intermediate builder.
         */
        public static com.google.protobuf.Parser<P2pLiveUserProfile> PARSER = new com.google.protobuf.AbstractParser<P2pLiveUserProfile>() {
            public P2pLiveUserProfile parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new P2pLiveUserProfile(input, extensionRegistry);
            }
        };

        @java.lang.Override
        public com.google.protobuf.Parser<P2pLiveUserProfile> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits: 0x1 cover, 0x2 video, 0x4 gender. A field is written only when its bit is
         * set, so a gender explicitly set to 0 is still sent as 18 00, while an unset one is not.
         */
        private int bitField0_;
        public static final int COVER_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString; whichever form was last needed is cached, so
         * repeated reads in the same form do not convert again.
         */
        private java.lang.Object cover_;

        public boolean hasCover() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Decodes stored bytes on demand. The text replaces the bytes only when they are valid
         * UTF-8; a single byte 0xFF decodes to a replacement character on every call and stays as
         * bytes for getCoverBytes and writeTo.
         */
        public java.lang.String getCover() {
            java.lang.Object ref = cover_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    cover_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes a String form to UTF-8 once and caches the result, so writeTo and
         * getSerializedSize, which both call this, share a single encoding.
         */
        public com.google.protobuf.ByteString getCoverBytes() {
            java.lang.Object ref = cover_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                cover_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int VIDEO_FIELD_NUMBER = 2;
        private java.lang.Object video_;

        public boolean hasVideo() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Same lazy decoding as getCover: the bytes 0x68 0x69 decode to "hi", and that String then
         * replaces the bytes in video_.
         */
        public java.lang.String getVideo() {
            java.lang.Object ref = video_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    video_ = s;
                }
                return s;
            }
        }

        /**
         * Converts a cached String back to bytes and keeps them, so the next write uses them
         * without encoding again.
         */
        public com.google.protobuf.ByteString getVideoBytes() {
            java.lang.Object ref = video_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                video_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int GENDER_FIELD_NUMBER = 3;
        private int gender_;

        public boolean hasGender() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Returns 0 when unset because initFields sets that default; hasGender separates this from
         * an explicit 0.
         */
        public int getGender() {
            return gender_;
        }

        /**
         * Sets the field defaults: empty strings and zero. The parsing constructor and the default
         * instance call it; instances made from a builder skip it because buildPartial assigns
         * every field.
         */
        private void initFields() {
            cover_ = "";
            video_ = "";
            gender_ = 0;
        }

        /**
         * -1 means not yet computed, 1 means true, 0 means false.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Every field of this message is optional, so there is nothing to check; the first call
         * stores 1, and build() and the parsers never reject this message on this ground.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Calls getSerializedSize first so the size is memoized before any byte is written, then
         * writes set fields in field-number order and the unknown fields last. Example: cover "ab"
         * and gender 1 give 0A 02 61 62 18 01.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getCoverBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getVideoBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeUInt32(3, gender_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 marks the size as not yet computed; caching is valid because the message does not
         * change after construction.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Adds tag, length and payload bytes for each set field. Example: cover "ab" costs 1 + 1 +
         * 2 = 4 and gender 1 costs 1 + 1 = 2, so the total is 6 with no unknown fields.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getCoverBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getVideoBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(3, gender_);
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

        /**
         * Throws InvalidProtocolBufferException on malformed bytes; an empty ByteString gives a
         * message with nothing set, since readTag returns 0 at once.
         */
        public static P2pLiveUserProfile parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static P2pLiveUserProfile parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Reads the stream to its end, so anything after this message in the same stream would be
         * parsed as more fields of it.
         */
        public static P2pLiveUserProfile parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from an empty builder and merges the prototype, copying only the fields whose
         * has-bit is set, plus its unknown fields.
         */
        public static Builder newBuilder(P2pLiveUserProfile prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Copies this message into a new builder; edits to the builder never reach this instance.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @java.lang.Override
        protected Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            // Used by the library when this message is edited as a nested field; the parent
            // builder then hears of changes through onChanged.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart with its own field values and has-bits; build and buildPartial take
         * a snapshot into a new message, and the builder remains usable afterwards.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements P2pLiveUserProfileOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return DateToPlayProto.internal_static_com_evteria_live_proto_DateToPlay_P2pLiveUserProfile_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return DateToPlayProto.internal_static_com_evteria_live_proto_DateToPlay_P2pLiveUserProfile_fieldAccessorTable.ensureFieldAccessorsInitialized(P2pLiveUserProfile.class, P2pLiveUserProfile.Builder.class);
            }

            // Construct using DateToPlayProto.P2pLiveUserProfile.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Has nothing to set up because this message has no message-typed fields.
             */
            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * super.clear() resets the unknown fields; each field then returns to its default and
             * loses its has-bit, so hasCover turns false even if the value was already "".
             */
            public Builder clear() {
                super.clear();
                cover_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                video_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                gender_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            /**
             * Copies by taking a snapshot and merging it into a fresh builder, so later changes to
             * either builder do not show in the other.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return DateToPlayProto.internal_static_com_evteria_live_proto_DateToPlay_P2pLiveUserProfile_descriptor;
            }

            public P2pLiveUserProfile getDefaultInstanceForType() {
                return P2pLiveUserProfile.getDefaultInstance();
            }

            /**
             * buildPartial plus the initialization check, which cannot fail for this message
             * because isInitialized returns true.
             */
            public P2pLiveUserProfile build() {
                P2pLiveUserProfile result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each has-bit one at a time into to_bitField0_ and each value without
             * condition; the String or ByteString object itself is shared, and onBuilt tells the
             * library a message has been produced.
             */
            public P2pLiveUserProfile buildPartial() {
                P2pLiveUserProfile result = new P2pLiveUserProfile(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.cover_ = cover_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.video_ = video_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.gender_ = gender_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Uses the typed merge for this class; any other message goes to the parent class's
             * descriptor-driven merge, which expects a message of this same type.
             */
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof P2pLiveUserProfile) {
                    return mergeFrom((P2pLiveUserProfile) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(P2pLiveUserProfile other) {
                // Fast path: the shared default instance has nothing set, so merging it could not
                // change this builder.
                if (other == P2pLiveUserProfile.getDefaultInstance()) return this;
                if (other.hasCover()) {
                    bitField0_ |= 0x00000001;
                    // Copies the stored object as it is, String or ByteString, so a merge never
                    // forces a UTF-8 decode or encode.
                    cover_ = other.cover_;
                    onChanged();
                }
                if (other.hasVideo()) {
                    bitField0_ |= 0x00000002;
                    video_ = other.video_;
                    onChanged();
                }
                if (other.hasGender()) {
                    // Goes through setGender so the has-bit is set and onChanged fires, as for the
                    // string fields above.
                    setGender(other.getGender());
                }
                // Unknown fields from both sides are combined, not replaced.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * No field is required, so a builder is complete in any state.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * If parsing fails, the finally block still merges the partly read message into this
             * builder before the exception propagates, so fields read before the failure stay set.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                P2pLiveUserProfile parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (P2pLiveUserProfile) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same bit layout as the message: 0x1 cover, 0x2 video, 0x4 gender.
             */
            private int bitField0_;

            private java.lang.Object cover_ = "";

            public boolean hasCover() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Same lazy decoding as on the message, with the branches in the opposite order; valid
             * UTF-8 bytes are replaced by their String.
             */
            public java.lang.String getCover() {
                java.lang.Object ref = cover_;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        cover_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            public com.google.protobuf.ByteString getCoverBytes() {
                java.lang.Object ref = cover_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                    cover_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * Rejects null with NullPointerException; "" is accepted and still sets the has-bit,
             * so an empty cover is written as 0A 00.
             */
            public Builder setCover(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                cover_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets to the default instance's cover, which initFields set to "", and clears the
             * has-bit so the field is left out on write.
             */
            public Builder clearCover() {
                bitField0_ = (bitField0_ & ~0x00000001);
                cover_ = getDefaultInstance().getCover();
                onChanged();
                return this;
            }

            /**
             * Stores the bytes without any UTF-8 check; invalid sequences go to the wire unchanged
             * and affect only what getCover returns.
             */
            public Builder setCoverBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                cover_ = value;
                onChanged();
                return this;
            }

            private java.lang.Object video_ = "";

            public boolean hasVideo() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public java.lang.String getVideo() {
                java.lang.Object ref = video_;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        video_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            public com.google.protobuf.ByteString getVideoBytes() {
                java.lang.Object ref = video_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                    video_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * Rejects null and sets the presence bit even for ""; the text is stored as a String
             * and encoded only when the bytes are needed.
             */
            public Builder setVideo(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                video_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears the has-bit and restores the default instance's empty video.
             */
            public Builder clearVideo() {
                bitField0_ = (bitField0_ & ~0x00000002);
                video_ = getDefaultInstance().getVideo();
                onChanged();
                return this;
            }

            /**
             * Stores the bytes as given; getVideo decodes them later and caches the text only if
             * they are valid UTF-8.
             */
            public Builder setVideoBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                video_ = value;
                onChanged();
                return this;
            }

            /**
             * Starts at 0, the same default as initFields gives the message.
             */
            private int gender_ = 0;

            public boolean hasGender() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public int getGender() {
                return gender_;
            }

            /**
             * Any int is accepted; a negative value is sent as its unsigned 32-bit pattern, so -1
             * goes out as 4294967295 and takes five varint bytes.
             */
            public Builder setGender(int value) {
                bitField0_ |= 0x00000004;
                gender_ = value;
                onChanged();
                return this;
            }

            /**
             * Drops the has-bit and zeroes the value, so writeTo leaves gender out.
             */
            public Builder clearGender() {
                bitField0_ = (bitField0_ & ~0x00000004);
                gender_ = 0;
                onChanged();
                return this;
            }
        }

        static {
            // Builds the default instance without the constructor setting fields, then applies the
            // defaults; static initializers run in source order, so PARSER is already assigned by
            // this point.
            defaultInstance = new P2pLiveUserProfile(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view of the status request; uuid is uint64 held in a long, so values from 2^63 up
     * read back negative.
     */
    public interface SetP2pLiveStatusReqOrBuilder extends com.google.protobuf.MessageOrBuilder {
        /** <code>optional uint64 uuid = 1;</code> */
        boolean hasUuid();
        long getUuid();

        /** <code>optional uint32 avail_status = 2;</code> */
        boolean hasAvailStatus();
        /**
         * Unsigned on the wire, signed in Java: 3000000000 arrives as -1294967296.
         */
        int getAvailStatus();
    }

    /**
     * Status request with two varint fields and no strings, so none of the lazy UTF-8 handling
     * applies.
     */
    public static final class SetP2pLiveStatusReq extends com.google.protobuf.GeneratedMessage implements SetP2pLiveStatusReqOrBuilder {
        // Use SetP2pLiveStatusReq.newBuilder() to construct.
        private SetP2pLiveStatusReq(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Called only by the static block; both fields stay zero until initFields runs there.
         */
        private SetP2pLiveStatusReq(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        private static final SetP2pLiveStatusReq defaultInstance;

        public static SetP2pLiveStatusReq getDefaultInstance() {
            return defaultInstance;
        }

        public SetP2pLiveStatusReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final com.google.protobuf.UnknownFieldSet unknownFields;

        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads fields in any order until end of input; initFields runs first so missing fields
         * read as zero.
         */
        private SetP2pLiveStatusReq(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        // 8 = (1 << 3) | 0, uuid as a varint. readUInt64 returns the raw 64 bits,
                        // so 18446744073709551615 arrives as -1L.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            uuid_ = input.readUInt64();
                            break;
                        }
                        // 16 = (2 << 3) | 0, avail_status as a varint; if it occurs twice, the
                        // later value wins.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            availStatus_ = input.readUInt32();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Passes on the fields read so far with the exception, for Builder.mergeFrom to
                // keep.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Wraps other read errors in the same exception type, with the partial message
                // attached.
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Sets the unknown fields on success and on failure, so a partial message is never
                // left without them.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return DateToPlayProto.internal_static_com_evteria_live_proto_DateToPlay_SetP2pLiveStatusReq_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return DateToPlayProto.internal_static_com_evteria_live_proto_DateToPlay_SetP2pLiveStatusReq_fieldAccessorTable.ensureFieldAccessorsInitialized(SetP2pLiveStatusReq.class, SetP2pLiveStatusReq.Builder.class);
        }

        /**
         * Entry point for the parseFrom overloads and Builder.mergeFrom; each call yields a new
         * message.
         */
        public static com.google.protobuf.Parser<SetP2pLiveStatusReq> PARSER = new com.google.protobuf.AbstractParser<SetP2pLiveStatusReq>() {
            public SetP2pLiveStatusReq parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new SetP2pLiveStatusReq(input, extensionRegistry);
            }
        };

        @java.lang.Override
        public com.google.protobuf.Parser<SetP2pLiveStatusReq> getParserForType() {
            return PARSER;
        }

        /**
         * 0x1 uuid, 0x2 avail_status; writeTo and getSerializedSize include a field only when its
         * bit is set.
         */
        private int bitField0_;
        public static final int UUID_FIELD_NUMBER = 1;
        private long uuid_;

        public boolean hasUuid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public long getUuid() {
            return uuid_;
        }

        public static final int AVAIL_STATUS_FIELD_NUMBER = 2;
        private int availStatus_;

        public boolean hasAvailStatus() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getAvailStatus() {
            return availStatus_;
        }

        /**
         * Zero defaults, used when a field is absent from the input and for the default instance.
         */
        private void initFields() {
            uuid_ = 0L;
            availStatus_ = 0;
        }

        private byte memoizedIsInitialized = -1;

        /**
         * Both fields are optional, so this returns true and caches 1 on the first call.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Memoizes the size first, then writes the set fields. Example: uuid 300 and avail_status
         * 1 give 08 AC 02 10 01, because 300 needs the two varint bytes AC 02.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt64(1, uuid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt32(2, availStatus_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * Sums per-field sizes once and caches them: uuid 300 costs 1 + 2 = 3 and avail_status 1
         * costs 1 + 1 = 2, giving 5.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(1, uuid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(2, availStatus_);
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

        /**
         * Parses a complete byte string; malformed input throws InvalidProtocolBufferException,
         * while empty input yields a message with neither field set.
         */
        public static SetP2pLiveStatusReq parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SetP2pLiveStatusReq parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SetP2pLiveStatusReq parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies only the fields the prototype has set, plus its unknown fields.
         */
        public static Builder newBuilder(SetP2pLiveStatusReq prototype) {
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
         * Mutable holder of uuid and avail_status with the same presence bits as the message.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements SetP2pLiveStatusReqOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return DateToPlayProto.internal_static_com_evteria_live_proto_DateToPlay_SetP2pLiveStatusReq_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return DateToPlayProto.internal_static_com_evteria_live_proto_DateToPlay_SetP2pLiveStatusReq_fieldAccessorTable.ensureFieldAccessorsInitialized(SetP2pLiveStatusReq.class, SetP2pLiveStatusReq.Builder.class);
            }

            // Construct using DateToPlayProto.SetP2pLiveStatusReq.newBuilder()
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

            /**
             * Resets unknown fields through super.clear(), then zeroes both fields and drops their
             * has-bits.
             */
            public Builder clear() {
                super.clear();
                uuid_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                availStatus_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return DateToPlayProto.internal_static_com_evteria_live_proto_DateToPlay_SetP2pLiveStatusReq_descriptor;
            }

            public SetP2pLiveStatusReq getDefaultInstanceForType() {
                return SetP2pLiveStatusReq.getDefaultInstance();
            }

            /**
             * Returns the snapshot from buildPartial; the initialization check cannot fail since
             * no field is required.
             */
            public SetP2pLiveStatusReq build() {
                SetP2pLiveStatusReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the has-bits bit by bit and both values; the builder is left unchanged and
             * can build again.
             */
            public SetP2pLiveStatusReq buildPartial() {
                SetP2pLiveStatusReq result = new SetP2pLiveStatusReq(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.uuid_ = uuid_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.availStatus_ = availStatus_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Typed merge for this class; other messages go through the parent class's
             * descriptor-based merge.
             */
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof SetP2pLiveStatusReq) {
                    return mergeFrom((SetP2pLiveStatusReq) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Fields set in other override this builder; unset ones leave it alone. Example:
             * builder uuid 5 merged with a message holding only avail_status 1 gives uuid 5 and
             * avail_status 1.
             */
            public Builder mergeFrom(SetP2pLiveStatusReq other) {
                if (other == SetP2pLiveStatusReq.getDefaultInstance()) return this;
                if (other.hasUuid()) {
                    setUuid(other.getUuid());
                }
                if (other.hasAvailStatus()) {
                    setAvailStatus(other.getAvailStatus());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges whatever was parsed before a failure, then rethrows the exception.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                SetP2pLiveStatusReq parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (SetP2pLiveStatusReq) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private long uuid_ = 0L;

            public boolean hasUuid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public long getUuid() {
                return uuid_;
            }

            /**
             * Setting 0 still marks uuid as present, so it is written as 08 00.
             */
            public Builder setUuid(long value) {
                bitField0_ |= 0x00000001;
                uuid_ = value;
                onChanged();
                return this;
            }

            /**
             * Drops the has-bit and zeroes uuid, so it is left out on write.
             */
            public Builder clearUuid() {
                bitField0_ = (bitField0_ & ~0x00000001);
                uuid_ = 0L;
                onChanged();
                return this;
            }

            private int availStatus_ = 0;

            public boolean hasAvailStatus() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public int getAvailStatus() {
                return availStatus_;
            }

            /**
             * Accepts any int; negatives go out as their unsigned 32-bit form.
             */
            public Builder setAvailStatus(int value) {
                bitField0_ |= 0x00000002;
                availStatus_ = value;
                onChanged();
                return this;
            }

            /**
             * Removes avail_status from the output and resets it to 0.
             */
            public Builder clearAvailStatus() {
                bitField0_ = (bitField0_ & ~0x00000002);
                availStatus_ = 0;
                onChanged();
                return this;
            }
        }

        static {
            // Creates the default instance after PARSER has been assigned, which static
            // initialization order ensures.
            defaultInstance = new SetP2pLiveStatusReq(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view of the status response; ret_code reads as 0 when absent.
     */
    public interface SetP2pLiveStatusRspOrBuilder extends com.google.protobuf.MessageOrBuilder {
        /** <code>optional uint32 ret_code = 1;</code> */
        boolean hasRetCode();
        int getRetCode();
    }

    /**
     * Response holding a single optional varint, ret_code; apart from the unknown fields it
     * carries, an instance without that bit serializes to nothing.
     */
    public static final class SetP2pLiveStatusRsp extends com.google.protobuf.GeneratedMessage implements SetP2pLiveStatusRspOrBuilder {
        // Use SetP2pLiveStatusRsp.newBuilder() to construct.
        private SetP2pLiveStatusRsp(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private SetP2pLiveStatusRsp(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        private static final SetP2pLiveStatusRsp defaultInstance;

        public static SetP2pLiveStatusRsp getDefaultInstance() {
            return defaultInstance;
        }

        public SetP2pLiveStatusRsp getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final com.google.protobuf.UnknownFieldSet unknownFields;

        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * One-field parse loop: tag 8 fills ret_code, tag 0 ends, and any other tag goes to
         * unknownFields.
         */
        private SetP2pLiveStatusRsp(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        // 8 = (1 << 3) | 0, ret_code as a varint read into an int.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            retCode_ = input.readUInt32();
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
            return DateToPlayProto.internal_static_com_evteria_live_proto_DateToPlay_SetP2pLiveStatusRsp_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return DateToPlayProto.internal_static_com_evteria_live_proto_DateToPlay_SetP2pLiveStatusRsp_fieldAccessorTable.ensureFieldAccessorsInitialized(SetP2pLiveStatusRsp.class, SetP2pLiveStatusRsp.Builder.class);
        }

        public static com.google.protobuf.Parser<SetP2pLiveStatusRsp> PARSER = new com.google.protobuf.AbstractParser<SetP2pLiveStatusRsp>() {
            public SetP2pLiveStatusRsp parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new SetP2pLiveStatusRsp(input, extensionRegistry);
            }
        };

        @java.lang.Override
        public com.google.protobuf.Parser<SetP2pLiveStatusRsp> getParserForType() {
            return PARSER;
        }

        /**
         * Only bit 0x1 is used, for ret_code.
         */
        private int bitField0_;
        public static final int RET_CODE_FIELD_NUMBER = 1;
        private int retCode_;

        public boolean hasRetCode() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getRetCode() {
            return retCode_;
        }

        /**
         * An absent ret_code reads as 0, so hasRetCode is the only way to tell absence from an
         * explicit 0.
         */
        private void initFields() {
            retCode_ = 0;
        }

        private byte memoizedIsInitialized = -1;

        /**
         * ret_code is optional, so this message is complete in any state; the cached 1 is returned
         * from the second call on.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * With ret_code explicitly 0 the output is 08 00; with it unset, only the unknown fields
         * are written, possibly nothing.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt32(1, retCode_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * ret_code 200 costs 1 + 2 = 3 bytes, because values of 128 and above need a second varint
         * byte.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(1, retCode_);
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

        /**
         * Parses a complete encoded response; trailing data of an unknown tag is kept, not
         * rejected.
         */
        public static SetP2pLiveStatusRsp parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SetP2pLiveStatusRsp parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SetP2pLiveStatusRsp parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(SetP2pLiveStatusRsp prototype) {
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
         * Builder for the status response; holds ret_code and its presence bit.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements SetP2pLiveStatusRspOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return DateToPlayProto.internal_static_com_evteria_live_proto_DateToPlay_SetP2pLiveStatusRsp_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return DateToPlayProto.internal_static_com_evteria_live_proto_DateToPlay_SetP2pLiveStatusRsp_fieldAccessorTable.ensureFieldAccessorsInitialized(SetP2pLiveStatusRsp.class, SetP2pLiveStatusRsp.Builder.class);
            }

            // Construct using DateToPlayProto.SetP2pLiveStatusRsp.newBuilder()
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

            /**
             * Resets unknown fields and ret_code, and clears the presence bit.
             */
            public Builder clear() {
                super.clear();
                retCode_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return DateToPlayProto.internal_static_com_evteria_live_proto_DateToPlay_SetP2pLiveStatusRsp_descriptor;
            }

            public SetP2pLiveStatusRsp getDefaultInstanceForType() {
                return SetP2pLiveStatusRsp.getDefaultInstance();
            }

            public SetP2pLiveStatusRsp build() {
                SetP2pLiveStatusRsp result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Snapshots ret_code and its bit into a new response.
             */
            public SetP2pLiveStatusRsp buildPartial() {
                SetP2pLiveStatusRsp result = new SetP2pLiveStatusRsp(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.retCode_ = retCode_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof SetP2pLiveStatusRsp) {
                    return mergeFrom((SetP2pLiveStatusRsp) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies ret_code only when other has it set, then combines unknown fields.
             */
            public Builder mergeFrom(SetP2pLiveStatusRsp other) {
                if (other == SetP2pLiveStatusRsp.getDefaultInstance()) return this;
                if (other.hasRetCode()) {
                    setRetCode(other.getRetCode());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Keeps a partly parsed ret_code when the stream fails, then rethrows.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                SetP2pLiveStatusRsp parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (SetP2pLiveStatusRsp) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int retCode_ = 0;

            public boolean hasRetCode() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getRetCode() {
                return retCode_;
            }

            /**
             * Marks ret_code present whatever the value, 0 included.
             */
            public Builder setRetCode(int value) {
                bitField0_ |= 0x00000001;
                retCode_ = value;
                onChanged();
                return this;
            }

            /**
             * Removes ret_code from the output and resets it to 0.
             */
            public Builder clearRetCode() {
                bitField0_ = (bitField0_ & ~0x00000001);
                retCode_ = 0;
                onChanged();
                return this;
            }
        }

        static {
            // Default instance with ret_code 0 and no presence bit.
            defaultInstance = new SetP2pLiveStatusRsp(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view of the anchor application request: a uuid, an embedded profile and an audit
     * video string.
     */
    public interface ApplyP2pLiveAnchorReqOrBuilder extends com.google.protobuf.MessageOrBuilder {
        /** <code>optional uint64 uuid = 1;</code> */
        boolean hasUuid();
        long getUuid();

        /** <code>optional P2pLiveUserProfile profile = 2;</code> */
        boolean hasProfile();
        /**
         * Returns a P2pLiveUserProfile value; presence is reported only by hasProfile.
         */
        DateToPlayProto.P2pLiveUserProfile getProfile();
        /**
         * Lets readers look at the profile without forcing a build when called on a builder that
         * has a nested builder open.
         */
        DateToPlayProto.P2pLiveUserProfileOrBuilder getProfileOrBuilder();

        /** <code>optional string audit_video = 3;</code> */
        boolean hasAuditVideo();
        /**
         * Lazily decoded like the profile strings; "" when unset.
         */
        java.lang.String getAuditVideo();
        com.google.protobuf.ByteString getAuditVideoBytes();
    }

    /**
     * Request whose field 2 embeds P2pLiveUserProfile as a length-delimited submessage, next to a
     * varint uuid and a string audit_video.
     */
    public static final class ApplyP2pLiveAnchorReq extends com.google.protobuf.GeneratedMessage implements ApplyP2pLiveAnchorReqOrBuilder {
        // Use ApplyP2pLiveAnchorReq.newBuilder() to construct.
        private ApplyP2pLiveAnchorReq(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private ApplyP2pLiveAnchorReq(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        private static final ApplyP2pLiveAnchorReq defaultInstance;

        public static ApplyP2pLiveAnchorReq getDefaultInstance() {
            return defaultInstance;
        }

        public ApplyP2pLiveAnchorReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final com.google.protobuf.UnknownFieldSet unknownFields;

        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parses three fields; the nested profile is read with its own parser and merged when it
         * occurs more than once.
         */
        private ApplyP2pLiveAnchorReq(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        // 8 = (1 << 3) | 0, the uuid varint; the raw 64 bits land in a long.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            uuid_ = input.readUInt64();
                            break;
                        }
                        // 18 = (2 << 3) | 2, the embedded profile. If profile was already read,
                        // the earlier value becomes a builder and the new one is merged in, so
                        // entries with cover "a" and then video "v" give one profile with both.
                        case 18: {
                            DateToPlayProto.P2pLiveUserProfile.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = profile_.toBuilder();
                            }
                            // Parses the embedded bytes with the profile's own parser; the length
                            // prefix bounds this read, so the outer loop resumes after it.
                            profile_ = input.readMessage(DateToPlayProto.P2pLiveUserProfile.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(profile_);
                                profile_ = subBuilder.buildPartial();
                            }
                            // Sets the presence bit only after the read and any merge have
                            // succeeded.
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        // 26 = (3 << 3) | 2, audit_video as raw bytes, decoded only when
                        // getAuditVideo is called.
                        case 26: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            auditVideo_ = bs;
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Hands out the partial request, including any profile already read, with the
                // exception.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Turns other read errors into InvalidProtocolBufferException with the partial
                // request attached.
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Sets unknown fields whether or not parsing finished.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return DateToPlayProto.internal_static_com_evteria_live_proto_DateToPlay_ApplyP2pLiveAnchorReq_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return DateToPlayProto.internal_static_com_evteria_live_proto_DateToPlay_ApplyP2pLiveAnchorReq_fieldAccessorTable.ensureFieldAccessorsInitialized(ApplyP2pLiveAnchorReq.class, ApplyP2pLiveAnchorReq.Builder.class);
        }

        public static com.google.protobuf.Parser<ApplyP2pLiveAnchorReq> PARSER = new com.google.protobuf.AbstractParser<ApplyP2pLiveAnchorReq>() {
            public ApplyP2pLiveAnchorReq parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new ApplyP2pLiveAnchorReq(input, extensionRegistry);
            }
        };

        @java.lang.Override
        public com.google.protobuf.Parser<ApplyP2pLiveAnchorReq> getParserForType() {
            return PARSER;
        }

        /**
         * 0x1 uuid, 0x2 profile, 0x4 audit_video.
         */
        private int bitField0_;
        public static final int UUID_FIELD_NUMBER = 1;
        private long uuid_;

        public boolean hasUuid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public long getUuid() {
            return uuid_;
        }

        public static final int PROFILE_FIELD_NUMBER = 2;
        /**
         * initFields sets the profile default instance, and parsing replaces it only with a parsed
         * profile.
         */
        private DateToPlayProto.P2pLiveUserProfile profile_;

        public boolean hasProfile() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * On a parsed request without a profile this returns the default instance, so
         * getProfile().getCover() gives "".
         */
        public DateToPlayProto.P2pLiveUserProfile getProfile() {
            return profile_;
        }

        /**
         * An immutable message serves as its own read view, so the profile itself is returned.
         */
        public DateToPlayProto.P2pLiveUserProfileOrBuilder getProfileOrBuilder() {
            return profile_;
        }

        public static final int AUDIT_VIDEO_FIELD_NUMBER = 3;
        private java.lang.Object auditVideo_;

        public boolean hasAuditVideo() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Decodes on first use and keeps the text when the bytes are valid UTF-8; invalid bytes
         * stay as they are for writeTo.
         */
        public java.lang.String getAuditVideo() {
            java.lang.Object ref = auditVideo_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    auditVideo_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes a String to UTF-8 once and caches the result for writeTo and getSerializedSize.
         */
        public com.google.protobuf.ByteString getAuditVideoBytes() {
            java.lang.Object ref = auditVideo_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                auditVideo_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * The profile default comes from P2pLiveUserProfile.getDefaultInstance(), which
         * initializes that class if it has not been initialized yet.
         */
        private void initFields() {
            uuid_ = 0L;
            profile_ = DateToPlayProto.P2pLiveUserProfile.getDefaultInstance();
            auditVideo_ = "";
        }

        private byte memoizedIsInitialized = -1;

        /**
         * Returns true without looking at profile, which has only optional fields and so has
         * nothing to check either.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * writeMessage writes tag 0x12, then the profile's memoized size as the length, then the
         * profile's bytes, so the sizes must already be known, which getSerializedSize ensures.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt64(1, uuid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, profile_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getAuditVideoBytes());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * Example: a profile with gender 1 has size 2, so field 2 costs 1 + 1 + 2 = 4; adding uuid
         * 7 (1 + 1 = 2) gives 6.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(1, uuid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, profile_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getAuditVideoBytes());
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

        /**
         * Parses a full request, nested profile included; a malformed profile fails the whole
         * parse.
         */
        public static ApplyP2pLiveAnchorReq parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ApplyP2pLiveAnchorReq parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ApplyP2pLiveAnchorReq parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies uuid, audit_video and the unknown fields, and merges the profile, taking only the
         * set fields.
         */
        public static Builder newBuilder(ApplyP2pLiveAnchorReq prototype) {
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
         * Builder that holds profile either as a plain message in profile_ or, once a nested
         * builder has been asked for, inside profileBuilder_; each profile method checks
         * profileBuilder_ to find the live holder.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements ApplyP2pLiveAnchorReqOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return DateToPlayProto.internal_static_com_evteria_live_proto_DateToPlay_ApplyP2pLiveAnchorReq_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return DateToPlayProto.internal_static_com_evteria_live_proto_DateToPlay_ApplyP2pLiveAnchorReq_fieldAccessorTable.ensureFieldAccessorsInitialized(ApplyP2pLiveAnchorReq.class, ApplyP2pLiveAnchorReq.Builder.class);
            }

            // Construct using DateToPlayProto.ApplyP2pLiveAnchorReq.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When the library's alwaysUseFieldBuilders flag is on, the field builder is created
             * at once, so profile_ is null from the start and every access goes through
             * profileBuilder_.
             */
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
                    getProfileFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets profile in whichever holder is live, leaving profileBuilder_ in place, then
             * drops the presence bits of all three fields.
             */
            public Builder clear() {
                super.clear();
                uuid_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                if (profileBuilder_ == null) {
                    profile_ = DateToPlayProto.P2pLiveUserProfile.getDefaultInstance();
                } else {
                    profileBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                auditVideo_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            /**
             * Builds a snapshot, including the current profile, and merges it into a fresh
             * builder.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return DateToPlayProto.internal_static_com_evteria_live_proto_DateToPlay_ApplyP2pLiveAnchorReq_descriptor;
            }

            public ApplyP2pLiveAnchorReq getDefaultInstanceForType() {
                return ApplyP2pLiveAnchorReq.getDefaultInstance();
            }

            /**
             * Returns buildPartial's result; the check cannot fail because isInitialized is true.
             */
            public ApplyP2pLiveAnchorReq build() {
                ApplyP2pLiveAnchorReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * With a field builder live, profileBuilder_.build() turns its current state into a
             * message; otherwise the stored profile is shared. The value is copied even without
             * its has-bit, but hasProfile on the result follows the bit alone.
             */
            public ApplyP2pLiveAnchorReq buildPartial() {
                ApplyP2pLiveAnchorReq result = new ApplyP2pLiveAnchorReq(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.uuid_ = uuid_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                if (profileBuilder_ == null) {
                    result.profile_ = profile_;
                } else {
                    result.profile_ = profileBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.auditVideo_ = auditVideo_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof ApplyP2pLiveAnchorReq) {
                    return mergeFrom((ApplyP2pLiveAnchorReq) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * uuid and audit_video from other replace this builder's values, while profile goes
             * through mergeProfile and is combined field by field.
             */
            public Builder mergeFrom(ApplyP2pLiveAnchorReq other) {
                if (other == ApplyP2pLiveAnchorReq.getDefaultInstance()) return this;
                if (other.hasUuid()) {
                    setUuid(other.getUuid());
                }
                if (other.hasProfile()) {
                    mergeProfile(other.getProfile());
                }
                if (other.hasAuditVideo()) {
                    bitField0_ |= 0x00000004;
                    auditVideo_ = other.auditVideo_;
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges the partly read request on failure, nested profile included, then rethrows.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                ApplyP2pLiveAnchorReq parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (ApplyP2pLiveAnchorReq) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same bit layout as the message: 0x1 uuid, 0x2 profile, 0x4 audit_video.
             */
            private int bitField0_;

            private long uuid_ = 0L;

            public boolean hasUuid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public long getUuid() {
                return uuid_;
            }

            /**
             * Marks uuid present even for 0, which is then written as 08 00.
             */
            public Builder setUuid(long value) {
                bitField0_ |= 0x00000001;
                uuid_ = value;
                onChanged();
                return this;
            }

            /**
             * Zeroes uuid and removes it from the output.
             */
            public Builder clearUuid() {
                bitField0_ = (bitField0_ & ~0x00000001);
                uuid_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Starts at the default instance and becomes null once getProfileFieldBuilder moves
             * the value into profileBuilder_.
             */
            private DateToPlayProto.P2pLiveUserProfile profile_ = DateToPlayProto.P2pLiveUserProfile.getDefaultInstance();
            /**
             * Null until getProfileFieldBuilder creates it; while null, profile_ holds the value.
             */
            private com.google.protobuf.SingleFieldBuilder<DateToPlayProto.P2pLiveUserProfile, DateToPlayProto.P2pLiveUserProfile.Builder, DateToPlayProto.P2pLiveUserProfileOrBuilder> profileBuilder_;

            public boolean hasProfile() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Reads from the live holder; with a field builder, this builds the nested message
             * from its current state.
             */
            public DateToPlayProto.P2pLiveUserProfile getProfile() {
                if (profileBuilder_ == null) {
                    return profile_;
                } else {
                    return profileBuilder_.getMessage();
                }
            }

            /**
             * Replaces the profile outright and sets the has-bit; in the plain-message branch a
             * null value throws NullPointerException before anything changes.
             */
            public Builder setProfile(DateToPlayProto.P2pLiveUserProfile value) {
                if (profileBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    profile_ = value;
                    onChanged();
                } else {
                    profileBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Builds the given builder at once, so later edits to builderForValue do not reach
             * this request.
             */
            public Builder setProfile(DateToPlayProto.P2pLiveUserProfile.Builder builderForValue) {
                if (profileBuilder_ == null) {
                    profile_ = builderForValue.build();
                    onChanged();
                } else {
                    profileBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Merges only when a non-default profile is already set; otherwise the value is stored
             * as is. Example: current cover "a" merged with video "v" gives both, while a value
             * with cover "b" would replace the cover.
             */
            public Builder mergeProfile(DateToPlayProto.P2pLiveUserProfile value) {
                if (profileBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002) && profile_ != DateToPlayProto.P2pLiveUserProfile.getDefaultInstance()) {
                        profile_ = DateToPlayProto.P2pLiveUserProfile.newBuilder(profile_).mergeFrom(value).buildPartial();
                    } else {
                        profile_ = value;
                    }
                    onChanged();
                } else {
                    profileBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Restores the default profile in the live holder and clears its presence bit.
             */
            public Builder clearProfile() {
                if (profileBuilder_ == null) {
                    profile_ = DateToPlayProto.P2pLiveUserProfile.getDefaultInstance();
                    onChanged();
                } else {
                    profileBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * Sets the presence bit before returning a live nested builder, so even an untouched
             * nested builder makes the request carry an empty profile, written as 12 00.
             */
            public DateToPlayProto.P2pLiveUserProfile.Builder getProfileBuilder() {
                bitField0_ |= 0x00000002;
                onChanged();
                return getProfileFieldBuilder().getBuilder();
            }

            /**
             * Avoids a build when a field builder exists; otherwise returns the stored profile.
             */
            public DateToPlayProto.P2pLiveUserProfileOrBuilder getProfileOrBuilder() {
                if (profileBuilder_ != null) {
                    return profileBuilder_.getMessageOrBuilder();
                } else {
                    return profile_;
                }
            }

            /**
             * On first call, moves the current profile into a new SingleFieldBuilder that has this
             * builder as parent, then nulls profile_ so only one holder carries the value from
             * then on.
             */
            private com.google.protobuf.SingleFieldBuilder<DateToPlayProto.P2pLiveUserProfile, DateToPlayProto.P2pLiveUserProfile.Builder, DateToPlayProto.P2pLiveUserProfileOrBuilder> getProfileFieldBuilder() {
                if (profileBuilder_ == null) {
                    profileBuilder_ = new com.google.protobuf.SingleFieldBuilder<DateToPlayProto.P2pLiveUserProfile, DateToPlayProto.P2pLiveUserProfile.Builder, DateToPlayProto.P2pLiveUserProfileOrBuilder>(
                        getProfile(), getParentForChildren(), isClean());
                    profile_ = null;
                }
                return profileBuilder_;
            }

            /**
             * Same String-or-ByteString storage as the profile strings, starting at "".
             */
            private java.lang.Object auditVideo_ = "";

            public boolean hasAuditVideo() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * Decodes bytes on demand and caches the text only for valid UTF-8.
             */
            public java.lang.String getAuditVideo() {
                java.lang.Object ref = auditVideo_;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        auditVideo_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            /**
             * Encodes and caches the bytes when a String is held.
             */
            public com.google.protobuf.ByteString getAuditVideoBytes() {
                java.lang.Object ref = auditVideo_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                    auditVideo_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * Rejects null; "" still sets the bit and is written as 1A 00.
             */
            public Builder setAuditVideo(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                auditVideo_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears the bit and restores the default instance's empty audit video.
             */
            public Builder clearAuditVideo() {
                bitField0_ = (bitField0_ & ~0x00000004);
                auditVideo_ = getDefaultInstance().getAuditVideo();
                onChanged();
                return this;
            }

            /**
             * Stores bytes without a UTF-8 check; they are written unchanged.
             */
            public Builder setAuditVideoBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                auditVideo_ = value;
                onChanged();
                return this;
            }
        }

        static {
            // The default instance's profile is P2pLiveUserProfile's default, reached through
            // initFields, which runs that class's static block first if needed.
            defaultInstance = new ApplyP2pLiveAnchorReq(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view of the anchor application response; a single optional ret_code.
     */
    public interface ApplyP2pLiveAnchorRspOrBuilder extends com.google.protobuf.MessageOrBuilder {
        /** <code>optional uint32 ret_code = 1;</code> */
        boolean hasRetCode();
        int getRetCode();
    }

    /**
     * Response to ApplyP2pLiveAnchorReq carrying only ret_code as a varint; its layout matches
     * SetP2pLiveStatusRsp field for field.
     */
    public static final class ApplyP2pLiveAnchorRsp extends com.google.protobuf.GeneratedMessage implements ApplyP2pLiveAnchorRspOrBuilder {
        // Use ApplyP2pLiveAnchorRsp.newBuilder() to construct.
        private ApplyP2pLiveAnchorRsp(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private ApplyP2pLiveAnchorRsp(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        private static final ApplyP2pLiveAnchorRsp defaultInstance;

        public static ApplyP2pLiveAnchorRsp getDefaultInstance() {
            return defaultInstance;
        }

        public ApplyP2pLiveAnchorRsp getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final com.google.protobuf.UnknownFieldSet unknownFields;

        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parse loop for one varint field; anything else is kept in unknownFields.
         */
        private ApplyP2pLiveAnchorRsp(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        // 8 = (1 << 3) | 0; a second ret_code in the input replaces the first.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            retCode_ = input.readUInt32();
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
            return DateToPlayProto.internal_static_com_evteria_live_proto_DateToPlay_ApplyP2pLiveAnchorRsp_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return DateToPlayProto.internal_static_com_evteria_live_proto_DateToPlay_ApplyP2pLiveAnchorRsp_fieldAccessorTable.ensureFieldAccessorsInitialized(ApplyP2pLiveAnchorRsp.class, ApplyP2pLiveAnchorRsp.Builder.class);
        }

        public static com.google.protobuf.Parser<ApplyP2pLiveAnchorRsp> PARSER = new com.google.protobuf.AbstractParser<ApplyP2pLiveAnchorRsp>() {
            public ApplyP2pLiveAnchorRsp parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new ApplyP2pLiveAnchorRsp(input, extensionRegistry);
            }
        };

        @java.lang.Override
        public com.google.protobuf.Parser<ApplyP2pLiveAnchorRsp> getParserForType() {
            return PARSER;
        }

        /**
         * Bit 0x1 records whether ret_code was present.
         */
        private int bitField0_;
        public static final int RET_CODE_FIELD_NUMBER = 1;
        private int retCode_;

        public boolean hasRetCode() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getRetCode() {
            return retCode_;
        }

        /**
         * ret_code defaults to 0 when the field is absent.
         */
        private void initFields() {
            retCode_ = 0;
        }

        private byte memoizedIsInitialized = -1;

        /**
         * Nothing is required, so the cached answer is 1.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * ret_code 5 is written as 08 05; an unset ret_code is left out.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt32(1, retCode_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * ret_code 5 costs 1 + 1 = 2 bytes; the total is cached after the first call.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(1, retCode_);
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

        /**
         * Parses a complete response; an empty array gives ret_code 0 with hasRetCode false.
         */
        public static ApplyP2pLiveAnchorRsp parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ApplyP2pLiveAnchorRsp parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ApplyP2pLiveAnchorRsp parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(ApplyP2pLiveAnchorRsp prototype) {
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
         * Builder for the application response.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements ApplyP2pLiveAnchorRspOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return DateToPlayProto.internal_static_com_evteria_live_proto_DateToPlay_ApplyP2pLiveAnchorRsp_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return DateToPlayProto.internal_static_com_evteria_live_proto_DateToPlay_ApplyP2pLiveAnchorRsp_fieldAccessorTable.ensureFieldAccessorsInitialized(ApplyP2pLiveAnchorRsp.class, ApplyP2pLiveAnchorRsp.Builder.class);
            }

            // Construct using DateToPlayProto.ApplyP2pLiveAnchorRsp.newBuilder()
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

            /**
             * Returns ret_code to 0 and clears its bit and the unknown fields.
             */
            public Builder clear() {
                super.clear();
                retCode_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return DateToPlayProto.internal_static_com_evteria_live_proto_DateToPlay_ApplyP2pLiveAnchorRsp_descriptor;
            }

            public ApplyP2pLiveAnchorRsp getDefaultInstanceForType() {
                return ApplyP2pLiveAnchorRsp.getDefaultInstance();
            }

            public ApplyP2pLiveAnchorRsp build() {
                ApplyP2pLiveAnchorRsp result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the presence bit and ret_code into a new response.
             */
            public ApplyP2pLiveAnchorRsp buildPartial() {
                ApplyP2pLiveAnchorRsp result = new ApplyP2pLiveAnchorRsp(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.retCode_ = retCode_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof ApplyP2pLiveAnchorRsp) {
                    return mergeFrom((ApplyP2pLiveAnchorRsp) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Takes other's ret_code only if other has it set.
             */
            public Builder mergeFrom(ApplyP2pLiveAnchorRsp other) {
                if (other == ApplyP2pLiveAnchorRsp.getDefaultInstance()) return this;
                if (other.hasRetCode()) {
                    setRetCode(other.getRetCode());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges the partial response before rethrowing a parse failure.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                ApplyP2pLiveAnchorRsp parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (ApplyP2pLiveAnchorRsp) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int retCode_ = 0;

            public boolean hasRetCode() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getRetCode() {
                return retCode_;
            }

            /**
             * Marks ret_code present; any int is written as an unsigned 32-bit varint.
             */
            public Builder setRetCode(int value) {
                bitField0_ |= 0x00000001;
                retCode_ = value;
                onChanged();
                return this;
            }

            /**
             * Removes ret_code from the output.
             */
            public Builder clearRetCode() {
                bitField0_ = (bitField0_ & ~0x00000001);
                retCode_ = 0;
                onChanged();
                return this;
            }
        }

        static {
            // Default instance: ret_code 0, not present.
            defaultInstance = new ApplyP2pLiveAnchorRsp(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view of the profile update request: a uuid and the embedded profile.
     */
    public interface SetP2pLiveUserProfileReqOrBuilder extends com.google.protobuf.MessageOrBuilder {
        /** <code>optional uint64 uuid = 1;</code> */
        boolean hasUuid();
        long getUuid();

        /** <code>optional P2pLiveUserProfile profile = 2;</code> */
        boolean hasProfile();
        DateToPlayProto.P2pLiveUserProfile getProfile();
        DateToPlayProto.P2pLiveUserProfileOrBuilder getProfileOrBuilder();
    }

    /**
     * Request with a varint uuid and the P2pLiveUserProfile embedded as field 2; it has the same
     * layout as ApplyP2pLiveAnchorReq without audit_video.
     */
    public static final class SetP2pLiveUserProfileReq extends com.google.protobuf.GeneratedMessage implements SetP2pLiveUserProfileReqOrBuilder {
        // Use SetP2pLiveUserProfileReq.newBuilder() to construct.
        private SetP2pLiveUserProfileReq(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private SetP2pLiveUserProfileReq(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        private static final SetP2pLiveUserProfileReq defaultInstance;

        public static SetP2pLiveUserProfileReq getDefaultInstance() {
            return defaultInstance;
        }

        public SetP2pLiveUserProfileReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final com.google.protobuf.UnknownFieldSet unknownFields;

        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Fills uuid and profile from the stream, merging repeated profile entries.
         */
        private SetP2pLiveUserProfileReq(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        // 8 = (1 << 3) | 0, uuid read as 64 raw bits into a long.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            uuid_ = input.readUInt64();
                            break;
                        }
                        // 18 = (2 << 3) | 2. A second profile entry is merged into the first:
                        // gender 1 followed by cover "c" gives a profile with both set.
                        case 18: {
                            DateToPlayProto.P2pLiveUserProfile.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = profile_.toBuilder();
                            }
                            // The nested parser reads exactly the bytes given by the length
                            // prefix.
                            profile_ = input.readMessage(DateToPlayProto.P2pLiveUserProfile.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(profile_);
                                profile_ = subBuilder.buildPartial();
                            }
                            // Marks profile present after the read and any merge have finished.
                            bitField0_ |= 0x00000002;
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
            return DateToPlayProto.internal_static_com_evteria_live_proto_DateToPlay_SetP2pLiveUserProfileReq_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return DateToPlayProto.internal_static_com_evteria_live_proto_DateToPlay_SetP2pLiveUserProfileReq_fieldAccessorTable.ensureFieldAccessorsInitialized(SetP2pLiveUserProfileReq.class, SetP2pLiveUserProfileReq.Builder.class);
        }

        public static com.google.protobuf.Parser<SetP2pLiveUserProfileReq> PARSER = new com.google.protobuf.AbstractParser<SetP2pLiveUserProfileReq>() {
            public SetP2pLiveUserProfileReq parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new SetP2pLiveUserProfileReq(input, extensionRegistry);
            }
        };

        @java.lang.Override
        public com.google.protobuf.Parser<SetP2pLiveUserProfileReq> getParserForType() {
            return PARSER;
        }

        /**
         * 0x1 uuid, 0x2 profile.
         */
        private int bitField0_;
        public static final int UUID_FIELD_NUMBER = 1;
        private long uuid_;

        public boolean hasUuid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public long getUuid() {
            return uuid_;
        }

        public static final int PROFILE_FIELD_NUMBER = 2;
        /**
         * initFields sets the default profile instance, and parsing replaces it only with a parsed
         * profile.
         */
        private DateToPlayProto.P2pLiveUserProfile profile_;

        public boolean hasProfile() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * On a parsed request without a profile, returns the default instance, whose strings read
         * as "" and gender as 0.
         */
        public DateToPlayProto.P2pLiveUserProfile getProfile() {
            return profile_;
        }

        public DateToPlayProto.P2pLiveUserProfileOrBuilder getProfileOrBuilder() {
            return profile_;
        }

        /**
         * uuid 0 and the shared default profile; P2pLiveUserProfile is initialized first if it has
         * not been already.
         */
        private void initFields() {
            uuid_ = 0L;
            profile_ = DateToPlayProto.P2pLiveUserProfile.getDefaultInstance();
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes uuid, then the profile as tag 0x12, its memoized size and its bytes; the size
         * call at the top makes these sizes known first.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt64(1, uuid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, profile_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * Example: uuid 1 costs 2 bytes and a profile holding video "v" (3 bytes inside) costs 1 +
         * 1 + 3 = 5, giving 7.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(1, uuid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, profile_);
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

        /**
         * Parses a full request; a malformed nested profile fails the whole call.
         */
        public static SetP2pLiveUserProfileReq parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SetP2pLiveUserProfileReq parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SetP2pLiveUserProfileReq parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(SetP2pLiveUserProfileReq prototype) {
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
         * Builder whose profile lives either in profile_ or in profileBuilder_, never in both once
         * the field builder exists.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements SetP2pLiveUserProfileReqOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return DateToPlayProto.internal_static_com_evteria_live_proto_DateToPlay_SetP2pLiveUserProfileReq_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return DateToPlayProto.internal_static_com_evteria_live_proto_DateToPlay_SetP2pLiveUserProfileReq_fieldAccessorTable.ensureFieldAccessorsInitialized(SetP2pLiveUserProfileReq.class, SetP2pLiveUserProfileReq.Builder.class);
            }

            // Construct using DateToPlayProto.SetP2pLiveUserProfileReq.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * With alwaysUseFieldBuilders set, creates the field builder at once and so nulls
             * profile_ from the start.
             */
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
                    getProfileFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets uuid and the live profile holder, and clears both presence bits.
             */
            public Builder clear() {
                super.clear();
                uuid_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                if (profileBuilder_ == null) {
                    profile_ = DateToPlayProto.P2pLiveUserProfile.getDefaultInstance();
                } else {
                    profileBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return DateToPlayProto.internal_static_com_evteria_live_proto_DateToPlay_SetP2pLiveUserProfileReq_descriptor;
            }

            public SetP2pLiveUserProfileReq getDefaultInstanceForType() {
                return SetP2pLiveUserProfileReq.getDefaultInstance();
            }

            public SetP2pLiveUserProfileReq build() {
                SetP2pLiveUserProfileReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Builds the profile from the field builder when one exists; otherwise shares the
             * stored message.
             */
            public SetP2pLiveUserProfileReq buildPartial() {
                SetP2pLiveUserProfileReq result = new SetP2pLiveUserProfileReq(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.uuid_ = uuid_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                if (profileBuilder_ == null) {
                    result.profile_ = profile_;
                } else {
                    result.profile_ = profileBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof SetP2pLiveUserProfileReq) {
                    return mergeFrom((SetP2pLiveUserProfileReq) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overrides uuid when other has it and merges profile field by field through
             * mergeProfile.
             */
            public Builder mergeFrom(SetP2pLiveUserProfileReq other) {
                if (other == SetP2pLiveUserProfileReq.getDefaultInstance()) return this;
                if (other.hasUuid()) {
                    setUuid(other.getUuid());
                }
                if (other.hasProfile()) {
                    mergeProfile(other.getProfile());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Keeps fields read before a parse failure, then rethrows.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                SetP2pLiveUserProfileReq parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (SetP2pLiveUserProfileReq) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private long uuid_ = 0L;

            public boolean hasUuid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public long getUuid() {
                return uuid_;
            }

            /**
             * Sets uuid and its bit; 0 is still written.
             */
            public Builder setUuid(long value) {
                bitField0_ |= 0x00000001;
                uuid_ = value;
                onChanged();
                return this;
            }

            public Builder clearUuid() {
                bitField0_ = (bitField0_ & ~0x00000001);
                uuid_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Starts at the default instance and is set to null when the field builder takes over.
             */
            private DateToPlayProto.P2pLiveUserProfile profile_ = DateToPlayProto.P2pLiveUserProfile.getDefaultInstance();
            /**
             * Created only by getProfileFieldBuilder; while null, profile_ is the live holder.
             */
            private com.google.protobuf.SingleFieldBuilder<DateToPlayProto.P2pLiveUserProfile, DateToPlayProto.P2pLiveUserProfile.Builder, DateToPlayProto.P2pLiveUserProfileOrBuilder> profileBuilder_;

            public boolean hasProfile() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Returns from the live holder; with a field builder, the result reflects its current
             * state.
             */
            public DateToPlayProto.P2pLiveUserProfile getProfile() {
                if (profileBuilder_ == null) {
                    return profile_;
                } else {
                    return profileBuilder_.getMessage();
                }
            }

            /**
             * Replaces the whole profile; null throws NullPointerException in the plain-message
             * branch.
             */
            public Builder setProfile(DateToPlayProto.P2pLiveUserProfile value) {
                if (profileBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    profile_ = value;
                    onChanged();
                } else {
                    profileBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Builds builderForValue right away, so it is decoupled from this request afterwards.
             */
            public Builder setProfile(DateToPlayProto.P2pLiveUserProfile.Builder builderForValue) {
                if (profileBuilder_ == null) {
                    profile_ = builderForValue.build();
                    onChanged();
                } else {
                    profileBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Combines with an already set, non-default profile; otherwise takes value as is.
             * Example: current gender 2 merged with cover "x" gives gender 2 and cover "x".
             */
            public Builder mergeProfile(DateToPlayProto.P2pLiveUserProfile value) {
                if (profileBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002) && profile_ != DateToPlayProto.P2pLiveUserProfile.getDefaultInstance()) {
                        profile_ = DateToPlayProto.P2pLiveUserProfile.newBuilder(profile_).mergeFrom(value).buildPartial();
                    } else {
                        profile_ = value;
                    }
                    onChanged();
                } else {
                    profileBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Restores the default profile and clears its presence bit.
             */
            public Builder clearProfile() {
                if (profileBuilder_ == null) {
                    profile_ = DateToPlayProto.P2pLiveUserProfile.getDefaultInstance();
                    onChanged();
                } else {
                    profileBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * Marks profile present and returns the nested builder; an unchanged nested builder
             * still makes the request write 12 00.
             */
            public DateToPlayProto.P2pLiveUserProfile.Builder getProfileBuilder() {
                bitField0_ |= 0x00000002;
                onChanged();
                return getProfileFieldBuilder().getBuilder();
            }

            /**
             * Reads from the field builder if there is one, without building.
             */
            public DateToPlayProto.P2pLiveUserProfileOrBuilder getProfileOrBuilder() {
                if (profileBuilder_ != null) {
                    return profileBuilder_.getMessageOrBuilder();
                } else {
                    return profile_;
                }
            }

            /**
             * Moves the current profile into a new SingleFieldBuilder with this builder as parent,
             * then nulls profile_, on the first call only.
             */
            private com.google.protobuf.SingleFieldBuilder<DateToPlayProto.P2pLiveUserProfile, DateToPlayProto.P2pLiveUserProfile.Builder, DateToPlayProto.P2pLiveUserProfileOrBuilder> getProfileFieldBuilder() {
                if (profileBuilder_ == null) {
                    profileBuilder_ = new com.google.protobuf.SingleFieldBuilder<DateToPlayProto.P2pLiveUserProfile, DateToPlayProto.P2pLiveUserProfile.Builder, DateToPlayProto.P2pLiveUserProfileOrBuilder>(
                        getProfile(), getParentForChildren(), isClean());
                    profile_ = null;
                }
                return profileBuilder_;
            }
        }

        static {
            // Default instance with uuid 0 and the default profile, neither marked present.
            defaultInstance = new SetP2pLiveUserProfileReq(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view of the profile update response.
     */
    public interface SetP2pLiveUserProfileRspOrBuilder extends com.google.protobuf.MessageOrBuilder {
        /** <code>optional uint32 ret_code = 1;</code> */
        boolean hasRetCode();
        int getRetCode();
    }

    /**
     * Response to SetP2pLiveUserProfileReq with the same single ret_code varint as the other two
     * responses.
     */
    public static final class SetP2pLiveUserProfileRsp extends com.google.protobuf.GeneratedMessage implements SetP2pLiveUserProfileRspOrBuilder {
        // Use SetP2pLiveUserProfileRsp.newBuilder() to construct.
        private SetP2pLiveUserProfileRsp(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private SetP2pLiveUserProfileRsp(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        private static final SetP2pLiveUserProfileRsp defaultInstance;

        public static SetP2pLiveUserProfileRsp getDefaultInstance() {
            return defaultInstance;
        }

        public SetP2pLiveUserProfileRsp getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final com.google.protobuf.UnknownFieldSet unknownFields;

        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads ret_code from tag 8 and keeps every other tag as an unknown field.
         */
        private SetP2pLiveUserProfileRsp(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        // 8 = (1 << 3) | 0, ret_code as a varint into an int.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            retCode_ = input.readUInt32();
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
            return DateToPlayProto.internal_static_com_evteria_live_proto_DateToPlay_SetP2pLiveUserProfileRsp_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return DateToPlayProto.internal_static_com_evteria_live_proto_DateToPlay_SetP2pLiveUserProfileRsp_fieldAccessorTable.ensureFieldAccessorsInitialized(SetP2pLiveUserProfileRsp.class, SetP2pLiveUserProfileRsp.Builder.class);
        }

        public static com.google.protobuf.Parser<SetP2pLiveUserProfileRsp> PARSER = new com.google.protobuf.AbstractParser<SetP2pLiveUserProfileRsp>() {
            public SetP2pLiveUserProfileRsp parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new SetP2pLiveUserProfileRsp(input, extensionRegistry);
            }
        };

        @java.lang.Override
        public com.google.protobuf.Parser<SetP2pLiveUserProfileRsp> getParserForType() {
            return PARSER;
        }

        /**
         * Bit 0x1 marks ret_code as present.
         */
        private int bitField0_;
        public static final int RET_CODE_FIELD_NUMBER = 1;
        private int retCode_;

        public boolean hasRetCode() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getRetCode() {
            return retCode_;
        }

        /**
         * Absent ret_code reads as 0.
         */
        private void initFields() {
            retCode_ = 0;
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes 08 and the varint when ret_code is set, then the unknown fields.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt32(1, retCode_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * Example: ret_code 300 costs 1 + 2 = 3 bytes, cached for later calls.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(1, retCode_);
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

        /**
         * Parses a complete response from bytes.
         */
        public static SetP2pLiveUserProfileRsp parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SetP2pLiveUserProfileRsp parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SetP2pLiveUserProfileRsp parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(SetP2pLiveUserProfileRsp prototype) {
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
         * Builder for the profile update response.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements SetP2pLiveUserProfileRspOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return DateToPlayProto.internal_static_com_evteria_live_proto_DateToPlay_SetP2pLiveUserProfileRsp_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return DateToPlayProto.internal_static_com_evteria_live_proto_DateToPlay_SetP2pLiveUserProfileRsp_fieldAccessorTable.ensureFieldAccessorsInitialized(SetP2pLiveUserProfileRsp.class, SetP2pLiveUserProfileRsp.Builder.class);
            }

            // Construct using DateToPlayProto.SetP2pLiveUserProfileRsp.newBuilder()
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

            /**
             * Clears ret_code, its bit and the unknown fields.
             */
            public Builder clear() {
                super.clear();
                retCode_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return DateToPlayProto.internal_static_com_evteria_live_proto_DateToPlay_SetP2pLiveUserProfileRsp_descriptor;
            }

            public SetP2pLiveUserProfileRsp getDefaultInstanceForType() {
                return SetP2pLiveUserProfileRsp.getDefaultInstance();
            }

            public SetP2pLiveUserProfileRsp build() {
                SetP2pLiveUserProfileRsp result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Snapshots ret_code and its presence bit.
             */
            public SetP2pLiveUserProfileRsp buildPartial() {
                SetP2pLiveUserProfileRsp result = new SetP2pLiveUserProfileRsp(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.retCode_ = retCode_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof SetP2pLiveUserProfileRsp) {
                    return mergeFrom((SetP2pLiveUserProfileRsp) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies ret_code only when other has it set.
             */
            public Builder mergeFrom(SetP2pLiveUserProfileRsp other) {
                if (other == SetP2pLiveUserProfileRsp.getDefaultInstance()) return this;
                if (other.hasRetCode()) {
                    setRetCode(other.getRetCode());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges the partial response on failure, then rethrows.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                SetP2pLiveUserProfileRsp parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (SetP2pLiveUserProfileRsp) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int retCode_ = 0;

            public boolean hasRetCode() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getRetCode() {
                return retCode_;
            }

            /**
             * Marks ret_code present, including for 0.
             */
            public Builder setRetCode(int value) {
                bitField0_ |= 0x00000001;
                retCode_ = value;
                onChanged();
                return this;
            }

            /**
             * Removes ret_code from the output and resets it.
             */
            public Builder clearRetCode() {
                bitField0_ = (bitField0_ & ~0x00000001);
                retCode_ = 0;
                onChanged();
                return this;
            }
        }

        static {
            // Default instance with nothing present; builders compare against it by identity.
            defaultInstance = new SetP2pLiveUserProfileRsp(true);
            defaultInstance.initFields();
        }
    }

    /**
     * One descriptor and one accessor table per message, filled once by the static block below and
     * read by each message's getDescriptor and internalGetFieldAccessorTable.
     */
    private static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_DateToPlay_P2pLiveUserProfile_descriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_DateToPlay_P2pLiveUserProfile_fieldAccessorTable;
    private static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_DateToPlay_SetP2pLiveStatusReq_descriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_DateToPlay_SetP2pLiveStatusReq_fieldAccessorTable;
    private static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_DateToPlay_SetP2pLiveStatusRsp_descriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_DateToPlay_SetP2pLiveStatusRsp_fieldAccessorTable;
    private static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_DateToPlay_ApplyP2pLiveAnchorReq_descriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_DateToPlay_ApplyP2pLiveAnchorReq_fieldAccessorTable;
    private static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_DateToPlay_ApplyP2pLiveAnchorRsp_descriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_DateToPlay_ApplyP2pLiveAnchorRsp_fieldAccessorTable;
    private static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_DateToPlay_SetP2pLiveUserProfileReq_descriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_DateToPlay_SetP2pLiveUserProfileReq_fieldAccessorTable;
    private static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_DateToPlay_SetP2pLiveUserProfileRsp_descriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_DateToPlay_SetP2pLiveUserProfileRsp_fieldAccessorTable;

    /**
     * One row per message, in declaration order: its name, then one "name tag label type" entry per
     * field (see DescriptorTable).
     */
    private static final String[][] MESSAGES = {
            {"P2pLiveUserProfile",
                    "cover 1 optional string",
                    "video 2 optional string",
                    "gender 3 optional uint32",
            },
            {"SetP2pLiveStatusReq", "uuid 1 optional uint64", "avail_status 2 optional uint32"},
            {"SetP2pLiveStatusRsp", "ret_code 1 optional uint32"},
            {"ApplyP2pLiveAnchorReq",
                    "uuid 1 optional uint64",
                    "profile 2 optional message:P2pLiveUserProfile",
                    "audit_video 3 optional string",
            },
            {"ApplyP2pLiveAnchorRsp", "ret_code 1 optional uint32"},
            {"SetP2pLiveUserProfileReq",
                    "uuid 1 optional uint64",
                    "profile 2 optional message:P2pLiveUserProfile",
            },
            {"SetP2pLiveUserProfileRsp", "ret_code 1 optional uint32"},
    };

    /** The enums of this file: name, then "CONSTANT number" entries. */
    private static final String[][] ENUMS = {
    };

    /**
     * Returns the file descriptor; the static block expects it to be set once
     * internalBuildGeneratedFileFrom returns, since every lookup there reads it through this
     * method.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Neither final nor assigned by any code in this class, so its value comes from what runs
     * during internalBuildGeneratedFileFrom.
     */
    static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    static {
        // DescriptorTable.build turns the file name, the package and the ENUMS and MESSAGES tables
        // into one string, which the library takes as a serialized file descriptor.
        String[] descriptorData = {DescriptorTable.build("DateToPlay.proto", "com.evteria.live.proto.DateToPlay",
                new String[] {}, ENUMS, MESSAGES)};
        // No dependency files are passed, so every type a field refers to, such as
        // P2pLiveUserProfile in field 2 of the requests, has to be defined in MESSAGES itself.
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[] {},
                new DescriptorAssigner());
        // get(0) through get(6) follow the row order of MESSAGES, so inserting or moving a row
        // there puts every later message on the wrong descriptor.
        internal_static_com_evteria_live_proto_DateToPlay_P2pLiveUserProfile_descriptor = getDescriptor().getMessageTypes().get(0);
        // The names are the camel-case field names in declaration order;
        // ensureFieldAccessorsInitialized later finds methods such as getCover, hasCover and
        // setCover by them, so a name without matching methods fails on its first reflective use.
        internal_static_com_evteria_live_proto_DateToPlay_P2pLiveUserProfile_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            internal_static_com_evteria_live_proto_DateToPlay_P2pLiveUserProfile_descriptor, new String[] {"Cover", "Video", "Gender"});
        internal_static_com_evteria_live_proto_DateToPlay_SetP2pLiveStatusReq_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_com_evteria_live_proto_DateToPlay_SetP2pLiveStatusReq_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            internal_static_com_evteria_live_proto_DateToPlay_SetP2pLiveStatusReq_descriptor, new String[] {"Uuid", "AvailStatus"});
        internal_static_com_evteria_live_proto_DateToPlay_SetP2pLiveStatusRsp_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_com_evteria_live_proto_DateToPlay_SetP2pLiveStatusRsp_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            internal_static_com_evteria_live_proto_DateToPlay_SetP2pLiveStatusRsp_descriptor, new String[] {"RetCode"});
        // "Profile" names a message field, so its reflective accessor also uses getProfileBuilder
        // and the profile setters on the builder.
        internal_static_com_evteria_live_proto_DateToPlay_ApplyP2pLiveAnchorReq_descriptor = getDescriptor().getMessageTypes().get(3);
        internal_static_com_evteria_live_proto_DateToPlay_ApplyP2pLiveAnchorReq_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            internal_static_com_evteria_live_proto_DateToPlay_ApplyP2pLiveAnchorReq_descriptor, new String[] {"Uuid", "Profile", "AuditVideo"});
        internal_static_com_evteria_live_proto_DateToPlay_ApplyP2pLiveAnchorRsp_descriptor = getDescriptor().getMessageTypes().get(4);
        internal_static_com_evteria_live_proto_DateToPlay_ApplyP2pLiveAnchorRsp_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            internal_static_com_evteria_live_proto_DateToPlay_ApplyP2pLiveAnchorRsp_descriptor, new String[] {"RetCode"});
        internal_static_com_evteria_live_proto_DateToPlay_SetP2pLiveUserProfileReq_descriptor = getDescriptor().getMessageTypes().get(5);
        internal_static_com_evteria_live_proto_DateToPlay_SetP2pLiveUserProfileReq_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            internal_static_com_evteria_live_proto_DateToPlay_SetP2pLiveUserProfileReq_descriptor, new String[] {"Uuid", "Profile"});
        // Last lookup, index 6, matching the final row of MESSAGES; the static block ends once
        // this table is set.
        internal_static_com_evteria_live_proto_DateToPlay_SetP2pLiveUserProfileRsp_descriptor = getDescriptor().getMessageTypes().get(6);
        internal_static_com_evteria_live_proto_DateToPlay_SetP2pLiveUserProfileRsp_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            internal_static_com_evteria_live_proto_DateToPlay_SetP2pLiveUserProfileRsp_descriptor, new String[] {"RetCode"});
    }
}

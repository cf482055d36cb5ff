/*
 * Holds a request made of a required 64-bit uid, a required channelId and subListId, and an
 * optional source, and converts it to and from protobuf wire bytes through the Wire library.
 * Values are gathered in the nested Builder, whose build() rejects any missing required field. The
 * static ADAPTER encodes the resulting immutable message, and toByteArray is a shortcut to that
 * encode. Decoding reads tags into a fresh Builder and ends with the same build(), so both paths
 * share one required-field check. Tags the decoder does not know are kept as unknown fields and
 * written back out on encode.
 */
package com.evteria.live.proto.HotChannel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetGameSublistReq extends Message<GetGameSublistReq, GetGameSublistReq.Builder> {
    /**
     * One shared codec serves the constructors, toByteArray and all encoding and decoding of this
     * message.
     */
    public static final ProtoAdapter<GetGameSublistReq> ADAPTER = new ProtoAdapter_GetGameSublistReq();

    private static final long serialVersionUID = 0L;

    /**
     * Each DEFAULT_ constant gives zero as the proto default for its field, but nothing in this
     * class puts them in place of a null field.
     */
    public static final Long DEFAULT_UID = 0L;

    public static final Integer DEFAULT_CHANNELID = 0;

    public static final Integer DEFAULT_SUBLISTID = 0;

    public static final Integer DEFAULT_SOURCE = 0;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        label = WireField.Label.REQUIRED
    )
    public final Long uid;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REQUIRED
    )
    public final Integer channelId;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REQUIRED
    )
    public final Integer subListId;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer source;

    /**
     * Builds a message with no unknown fields, and unlike Builder.build() it does not check the
     * required fields.
     */
    public GetGameSublistReq(Long uid, Integer channelId, Integer subListId, Integer source) {
        this(uid, channelId, subListId, source, ByteString.EMPTY);
    }

    public GetGameSublistReq(Long uid, Integer channelId, Integer subListId, Integer source, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.channelId = channelId;
        this.subListId = subListId;
        this.source = source;
    }

    /**
     * Copies every field and the kept unknown bytes into a new Builder, so a changed copy can be
     * built without touching this immutable instance.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.channelId = channelId;
        builder.subListId = subListId;
        builder.source = source;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * The three required fields are compared with equals directly, so they must be non-null, which
     * build() ensures. Only the optional source goes through the null-tolerant Internal.equals.
     * Unknown fields are compared too, so two messages with the same known values but different
     * extra tags are unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetGameSublistReq)) return false;
        GetGameSublistReq o = (GetGameSublistReq) other;
        return unknownFields().equals(o.unknownFields())
                && uid.equals(o.uid)
                && channelId.equals(o.channelId)
                && subListId.equals(o.subListId)
                && Internal.equals(source, o.source);
    }

    @Override
    public int hashCode() {
        // hashCode is a cached field from Message in which zero means not yet computed, so a hash
        // that really works out to zero is computed again on every call. Fields are mixed with
        // multiplier 37 in the same order as equals.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uid.hashCode();
            result = result * 37 + channelId.hashCode();
            result = result * 37 + subListId.hashCode();
            result = result * 37 + (source != null ? source.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each part starts with a comma and a space, and replace(0, 2, ...) swaps the first one
        // for the class name. For example, uid=5, channelId=7, subListId=3 and no source give
        // GetGameSublistReq{uid=5, channelId=7, subListId=3}. This works because uid is always
        // appended first.
        StringBuilder builder = new StringBuilder();
        builder.append(", uid=").append(uid);
        builder.append(", channelId=").append(channelId);
        builder.append(", subListId=").append(subListId);
        if (source != null) builder.append(", source=").append(source);
        return builder.replace(0, 2, "GetGameSublistReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Mutable holder whose public fields can be set directly or through the chaining setters, and
     * nothing is checked until build().
     */
    public static final class Builder extends Message.Builder<GetGameSublistReq, Builder> {
        public Long uid;

        public Integer channelId;

        public Integer subListId;

        public Integer source;

        public Builder() {
        }

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        /**
         * 频道ID
         */
        public Builder setChannelId(Integer channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder setSubListId(Integer subListId) {
            this.subListId = subListId;
            return this;
        }

        public Builder setSource(Integer source) {
            this.source = source;
            return this;
        }

        @Override
        public GetGameSublistReq build() {
            if (uid == null
                    || channelId == null
                    || subListId == null) {
                // Internal.missingRequiredFields names which of the listed values are null, so the
                // caller learns exactly which of uid, channelId or subListId was absent.
                throw Internal.missingRequiredFields(uid, "uid",
                        channelId, "channelId",
                        subListId, "subListId");
            }
            return new GetGameSublistReq(uid, channelId, subListId, source, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetGameSublistReq extends ProtoAdapter<GetGameSublistReq> {
        public ProtoAdapter_GetGameSublistReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetGameSublistReq.class);
        }

        @Override
        public int encodedSize(GetGameSublistReq value) {
            // The size must match what encode writes: each present field's tag and varint, nothing
            // for a null source, plus the raw unknown-field bytes.
            return UINT64.encodedSizeWithTag(1, value.uid)
                    + UINT32.encodedSizeWithTag(2, value.channelId)
                    + UINT32.encodedSizeWithTag(3, value.subListId)
                    + UINT32.encodedSizeWithTag(4, value.source)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetGameSublistReq value) throws IOException {
            UINT64.encodeWithTag(writer, 1, value.uid);
            UINT32.encodeWithTag(writer, 2, value.channelId);
            UINT32.encodeWithTag(writer, 3, value.subListId);
            UINT32.encodeWithTag(writer, 4, value.source);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetGameSublistReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1 at the end of this message, and if a tag repeats, the
            // later value replaces the earlier one through the setter.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setUid(UINT64.decode(reader)); break;
                    case 2: builder.setChannelId(UINT32.decode(reader)); break;
                    case 3: builder.setSubListId(UINT32.decode(reader)); break;
                    case 4: builder.setSource(UINT32.decode(reader)); break;
                    // An unrecognized tag is decoded by its wire type and stored on the builder,
                    // so a later encode writes it back unchanged.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() runs the required-field check, so bytes lacking tag 1, 2 or 3 fail with an
            // exception instead of giving a partial message.
            return builder.build();
        }

        @Override
        public GetGameSublistReq redact(GetGameSublistReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

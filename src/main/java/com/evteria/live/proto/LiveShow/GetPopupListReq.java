/*
 * Immutable Wire protobuf message carrying two optional numbers: an unsigned 64-bit uid under tag
 * 1 and an unsigned 32-bit channelId under tag 2. Callers fill a Builder, call build and turn the
 * result into bytes with toByteArray, which runs through the shared GetPopupListReqAdapter; the
 * same adapter decodes bytes back through a Builder tag by tag. Other tags are kept as unknown
 * fields, written back on encode, and counted in equals and hashCode.
 */
package com.evteria.live.proto.LiveShow;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetPopupListReq extends Message<GetPopupListReq, GetPopupListReq.Builder> {
    public static final ProtoAdapter<GetPopupListReq> ADAPTER = new GetPopupListReqAdapter();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_UID = 0L;

    public static final Integer DEFAULT_CHANNELID = 0;

    /**
     * Unsigned 64-bit value held in a signed Long, so wire values above Long.MAX_VALUE appear
     * negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uid;

    /**
     * Unsigned 32-bit value held in a signed Integer, so wire values above 2147483647 appear
     * negative.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer channelId;

    /**
     * Builds a message with no unknown fields, for requests created in code rather than decoded.
     */
    public GetPopupListReq(Long uid, Integer channelId) {
        this(uid, channelId, ByteString.EMPTY);
    }

    public GetPopupListReq(Long uid, Integer channelId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.channelId = channelId;
    }

    @Override
    public Builder newBuilder() {
        GetPopupListReq.Builder builder_ = new GetPopupListReq.Builder();
        // Both fields are plain values assigned directly; unknown fields carry over so a rebuilt
        // message encodes them again.
        builder_.uid = uid;
        builder_.channelId = channelId;
        builder_.addUnknownFields(unknownFields());
        return builder_;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetPopupListReq)) return false;
        GetPopupListReq o_ = (GetPopupListReq) other;
        // Internal.equals treats two nulls as equal and null as unequal to any value; differing
        // unknown bytes make the messages unequal.
        return unknownFields().equals(o_.unknownFields())
                && Internal.equals(uid, o_.uid)
                && Internal.equals(channelId, o_.channelId);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero means not yet computed, so a hash that really equals zero is recomputed on each
        // call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (channelId != null ? channelId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder_ = new StringBuilder();
        // Only non-null fields are printed; with both null the builder is empty, replace just
        // inserts the prefix, and the result is GetPopupListReq{}.
        if (uid != null) {
            builder_.append(", uid=");
            builder_.append(uid);
        }
        if (channelId != null) {
            builder_.append(", channelId=");
            builder_.append(channelId);
        }
        return builder_.replace(0, 2, "GetPopupListReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Null fields are left out of the output, so a request with neither field set encodes to
        // its unknown bytes alone.
        return ADAPTER.encode(this);
    }


    public static final class Builder extends Message.Builder<GetPopupListReq, Builder> {
        public Long uid;

        public Integer channelId;

        /**
         * No list fields to set up, so a fresh builder starts with both fields null.
         */
        public Builder() {
        }

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder setChannelId(Integer channelId) {
            this.channelId = channelId;
            return this;
        }

        @Override
        public GetPopupListReq build() {
            // Unknown fields gathered by decoding or carried over by newBuilder go into the built
            // message.
            return new GetPopupListReq(uid, channelId, super.buildUnknownFields());
        }
    }

    private static final class GetPopupListReqAdapter extends ProtoAdapter<GetPopupListReq> {
        GetPopupListReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetPopupListReq.class);
        }

        @Override
        public int encodedSize(GetPopupListReq value) {
            // Each present field costs tag plus varint bytes, e.g. uid=1 with channelId null gives
            // 1 + 1 + 0 = 2 bytes before unknown fields.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.channelId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetPopupListReq value)
                throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.channelId);
            // Unknown fields are written after the known ones so they survive a decode and encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetPopupListReq decode(ProtoReader reader) throws IOException {
            GetPopupListReq.Builder builder = new GetPopupListReq.Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message; the same token must be passed to
            // endMessage.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setChannelId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default: {
                        // Unrecognized tags are decoded by their wire type and kept rather than
                        // skipped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetPopupListReq redact(GetPopupListReq value) {
            // uid and channelId are kept as they are; only unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

/*
 * Carries a single uid as a Wire protobuf request message and converts it to and from the wire
 * format through ADAPTER. Decoding collects fields into a Builder whose build() rejects a missing
 * uid, so bytes without tag 1 fail to decode instead of producing a message. newBuilder() copies a
 * message back into a Builder, and any unrecognised tags are kept as unknown bytes so they survive
 * being encoded again.
 */
package com.evteria.live.proto.Notice;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetFornoticePageRequest extends Message<GetFornoticePageRequest, GetFornoticePageRequest.Builder> {
    public static final ProtoAdapter<GetFornoticePageRequest> ADAPTER = new ProtoAdapter_GetFornoticePageRequest();

    public static final Long DEFAULT_UID = 0L;

    private static final long serialVersionUID = 0L;

    public GetFornoticePageRequest(Long uid) {
        this(uid, ByteString.EMPTY);
    }

    public GetFornoticePageRequest(Long uid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
    }

    /**
     * Unsigned 64-bit varint held in a Long, so values at or above 2^63 appear negative. equals
     * and hashCode call uid.equals and uid.hashCode directly.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uid;

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetFornoticePageRequest)) return false;
        GetFornoticePageRequest o = (GetFornoticePageRequest) other;
        return unknownFields().equals(o.unknownFields())
                && uid.equals(o.uid);
    }

    /**
     * 0 means "not yet computed", so the hash is calculated once and stored. For example, the
     * stored value is unknownFields().hashCode() * 37 + uid.hashCode().
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uid.hashCode();
            hashCode = result;
        }
        return result;
    }

    /**
     * Starts with ", uid=" and then replaces the first two characters; for example, uid=7 becomes
     * "GetFornoticePageRequest{uid=7}".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uid=").append(uid);
        return builder.replace(0, 2, "GetFornoticePageRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetFornoticePageRequest, Builder> {
        public Long uid;

        public Builder() {
        }

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        /**
         * Throws through Internal.missingRequiredFields when uid is null. This check is what makes
         * decode and redact fail when uid is absent.
         */
        @Override
        public GetFornoticePageRequest build() {
            if (uid == null) {
                throw Internal.missingRequiredFields(uid, "uid");
            }
            return new GetFornoticePageRequest(uid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetFornoticePageRequest extends ProtoAdapter<GetFornoticePageRequest> {
        ProtoAdapter_GetFornoticePageRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFornoticePageRequest.class);
        }

        @Override
        public int encodedSize(GetFornoticePageRequest value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetFornoticePageRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Only tag 1 is recognised. Other tags are kept as unknown fields, and encode writes them
         * back after uid.
         */
        @Override
        public GetFornoticePageRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setUid(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Keeps uid and strips the unknown fields, rebuilding through build() so the uid check
         * applies again.
         */
        @Override
        public GetFornoticePageRequest redact(GetFornoticePageRequest value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

/*
 * Holds a PK user-list request carrying only a required user ID as an immutable Wire message, and
 * turns it into protobuf bytes through toByteArray. Builder.build() throws when userId is null,
 * and because the adapter's decode ends in build(), bytes without tag 1 fail to parse; the direct
 * constructors skip that check. Any other tags read are kept as unknown fields and written again
 * after tag 1.
 */
package com.evteria.live.proto.Relation;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 获取PK用户列表请求
 */
public final class PkUserListRequest extends Message<PkUserListRequest, PkUserListRequest.Builder> {
    /**
     * Shared by the constructor, toByteArray, decoding and redaction; it marks the message as
     * length-delimited when it is nested in another message.
     */
    public static final ProtoAdapter<PkUserListRequest> ADAPTER = new ProtoAdapter_PkUserListRequest();
    private static final long serialVersionUID = 0L;
    public static final Long DEFAULT_USERID = 0L;
    /**
     * 用户ID
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED)
    public final Long userId;

    public PkUserListRequest(Long userId) {
        this(userId, ByteString.EMPTY);
    }

    public PkUserListRequest(Long userId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId = userId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PkUserListRequest)) return false;
        PkUserListRequest o = (PkUserListRequest) other;
        // Unknown fields count toward equality, and userId is compared directly because build()
        // never lets it be null.
        return unknownFields().equals(o.unknownFields())
                && userId.equals(o.userId);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning not yet computed, so a result
        // of exactly 0 is worked out again on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + userId.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", userId=").append(userId);
        // For userId=42 the leading ", " is replaced, giving PkUserListRequest{userId=42}.
        return builder.replace(0, 2, "PkUserListRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<PkUserListRequest, Builder> {
        public Long userId;

        public Builder() {
        }

        public Builder setUserId(Long userId) {
            this.userId = userId;
            return this;
        }

        @Override
        public PkUserListRequest build() {
            // Internal.missingRequiredFields builds the exception that names userId as missing.
            if (userId == null) {
                throw Internal.missingRequiredFields(userId, "userId");
            }
            return new PkUserListRequest(userId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PkUserListRequest extends ProtoAdapter<PkUserListRequest> {
        ProtoAdapter_PkUserListRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, PkUserListRequest.class);
        }

        @Override
        public int encodedSize(PkUserListRequest value) {
            // The size is tag 1's varint plus the unknown-field bytes, which are appended
            // unchanged after it.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.userId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PkUserListRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.userId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PkUserListRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag 1 overwrites the earlier value, keeping the last one
                        // read.
                        builder.setUserId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // Throws if tag 1 never appeared, because build() checks the required field.
            return builder.build();
        }

        @Override
        public PkUserListRequest redact(PkUserListRequest value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are stripped; userId is kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

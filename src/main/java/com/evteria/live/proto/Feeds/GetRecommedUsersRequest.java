/*
 * Carries a request for recommended users: a required user id and an optional result count, turned
 * into protobuf bytes by toByteArray. Callers fill a Builder, whose build rejects a missing
 * userId. The nested adapter then encodes tag 1, tag 2 and any unknown fields, in that order. The
 * adapter decodes bytes through the same Builder, so input that lacks tag 1 also fails at build.
 * equals, hashCode and toString use userId directly and treat size as optional.
 */
package com.evteria.live.proto.Feeds;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetRecommedUsersRequest extends Message<GetRecommedUsersRequest, GetRecommedUsersRequest.Builder> {
    public static final ProtoAdapter<GetRecommedUsersRequest> ADAPTER = new GetRecommedUsersRequestAdapter();

    public static final Long DEFAULT_USERID = 0L;
    public static final Integer DEFAULT_SIZE = 0;
    private static final long serialVersionUID = 0L;
    /**
     * UINT64 is held in a signed Long, so ids above Long.MAX_VALUE show as negative numbers.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long userId;
    /**
     * UINT32 is held in an Integer, so counts above Integer.MAX_VALUE read as negative.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer size;

    public GetRecommedUsersRequest(Long userId, Integer size) {
        this(userId, size, ByteString.EMPTY);
    }

    /**
     * Stores the values without checking them; only Builder.build enforces userId.
     */
    public GetRecommedUsersRequest(Long userId, Integer size, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.size = size;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId = this.userId;
        builder.size = this.size;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetRecommedUsersRequest)) {
            return false;
        } else {
            GetRecommedUsersRequest o = (GetRecommedUsersRequest) other;
            // userId is compared with equals directly, while size goes through Internal.equals so
            // that two absent sizes match.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!this.userId.equals(o.userId) ? false : Internal.equals(this.size, o.size));
        }
    }

    public int hashCode() {
        // Computed once and cached in the base class's hashCode field: start from the
        // unknown-field hash, then for each field multiply by 37 and add its hash, with an absent
        // size adding 0.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.userId.hashCode();
            result = result * 37 + (this.size != null ? this.size.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", userId=").append(this.userId);
        if (this.size != null) {
            builder.append(", size=").append(this.size);
        }

        // For example, userId 7 and size 20 give "GetRecommedUsersRequest{userId=7, size=20}"; a
        // null size leaves its part out.
        return builder.replace(0, 2, "GetRecommedUsersRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Encodes through ADAPTER: tag 1, then tag 2 only if size is set, then the unknown bytes.
        return ADAPTER.encode(this);
    }

    private static final class GetRecommedUsersRequestAdapter extends ProtoAdapter<GetRecommedUsersRequest> {
        public GetRecommedUsersRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRecommedUsersRequest.class);
        }

        public int encodedSize(GetRecommedUsersRequest value) {
            // Must match what encode writes; a null size adds 0 bytes, like the write that skips
            // it.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.userId) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.size) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetRecommedUsersRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.userId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.size);
            writer.writeBytes(value.unknownFields());
        }

        public GetRecommedUsersRequest decode(ProtoReader reader) throws IOException {
            GetRecommedUsersRequest.Builder builder = new GetRecommedUsersRequest.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 at the end of this message's bytes, and build then runs the
                // userId check.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.setUserId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setSize(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unknown tags are read with the raw adapter for their wire type and kept,
                        // so they survive a decode and re-encode.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public GetRecommedUsersRequest redact(GetRecommedUsersRequest value) {
            // No field is marked for redaction, so only the unknown fields are dropped.
            GetRecommedUsersRequest.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetRecommedUsersRequest, Builder> {
        public Long userId;
        public Integer size;

        public Builder() {
        }

        public GetRecommedUsersRequest.Builder setUserId(Long userId) {
            this.userId = userId;
            return this;
        }

        public GetRecommedUsersRequest.Builder setSize(Integer size) {
            this.size = size;
            return this;
        }

        public GetRecommedUsersRequest build() {
            // Throws through Internal.missingRequiredFields when userId was never set, whether the
            // builder was filled by hand or by decode.
            if (this.userId == null) {
                throw Internal.missingRequiredFields(this.userId, "userId");
            } else {
                return new GetRecommedUsersRequest(this.userId, this.size, super.buildUnknownFields());
            }
        }
    }
}

/*
 * Carries a request holding one required unsigned 64-bit user id and converts it to and from
 * protobuf bytes through the Wire library. toByteArray encodes through the nested Adapter. On
 * decode, readFrom fills a Builder whose build throws if uId never arrived. Tags other than 1 are
 * kept as unknown fields and written back after uId.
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

public final class GetFollowLiveReq extends Message<GetFollowLiveReq, GetFollowLiveReq.Builder> {
    public static final ProtoAdapter<GetFollowLiveReq> ADAPTER = new Adapter();
    public static final Long DEFAULT_UID = 0L;
    private static final long serialVersionUID = 0L;
    /**
     * Tag 1; Builder.build refuses to produce a message while this is null.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long uId;

    /**
     * Builds the message with no unknown fields.
     */
    public GetFollowLiveReq(Long uId) {
        this(uId, ByteString.EMPTY);
    }

    public GetFollowLiveReq(Long uId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uId = uId;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uId = this.uId;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetFollowLiveReq)) {
            return false;
        } else {
            GetFollowLiveReq req = (GetFollowLiveReq) other;
            // Unknown fields are compared first, then uId.
            return !this.unknownFields().equals(req.unknownFields()) ? false : this.uId.equals(req.uId);
        }
    }

    public int hashCode() {
        // Cached in the inherited hashCode field, where 0 means not yet computed, so a real hash
        // of 0 is recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.uId.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The leading ", " is later replaced by the class prefix, so uId 42 prints as
        // GetFollowLiveReq{uId=42}.
        builder.append(", uId=");
        builder.append(this.uId);
        return builder.replace(0, 2, "GetFollowLiveReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Encodes tag 1 followed by any raw unknown-field bytes.
        return ADAPTER.encode(this);
    }

    private static final class Adapter extends ProtoAdapter<GetFollowLiveReq> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFollowLiveReq.class);
        }

        @Override
        public GetFollowLiveReq decode(ProtoReader reader) throws IOException {
            return readFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, GetFollowLiveReq req) throws IOException {
            writeTo(writer, req);
        }

        @Override
        public int encodedSize(GetFollowLiveReq req) {
            return sizeOf(req);
        }

        @Override
        public GetFollowLiveReq redact(GetFollowLiveReq req) {
            return redactCopy(req);
        }

        public int sizeOf(GetFollowLiveReq req) {
            // The varint size of tag 1 plus the unknown bytes; this must match what writeTo
            // writes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, req.uId) + req.unknownFields().size();
        }

        public void writeTo(ProtoWriter writer, GetFollowLiveReq req) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, req.uId);
            writer.writeBytes(req.unknownFields());
        }

        public GetFollowLiveReq readFrom(ProtoReader reader) throws IOException {
            GetFollowLiveReq.Builder builder = new GetFollowLiveReq.Builder();

            // The token from beginMessage must be handed to endMessage when nextTag returns -1.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // Tags other than 1 are stored raw so they survive re-encoding. A repeated tag 1
                // overwrites the earlier value.
                if (tag != 1) {
                    FieldEncoding encoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.setUId(ProtoAdapter.UINT64.decode(reader));
                }
            }
        }

        public GetFollowLiveReq redactCopy(GetFollowLiveReq req) {
            // Only the unknown fields are removed; uId is kept unchanged.
            Builder builder = req.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetFollowLiveReq, Builder> {
        public Long uId;

        public Builder setUId(Long uId) {
            this.uId = uId;
            return this;
        }

        public GetFollowLiveReq build() {
            // Throws through Internal.missingRequiredFields naming uId, so decoding bytes that
            // lack tag 1 fails at this point.
            if (this.uId == null) {
                throw Internal.missingRequiredFields(this.uId, "uId");
            } else {
                return new GetFollowLiveReq(this.uId, this.buildUnknownFields());
            }
        }
    }
}

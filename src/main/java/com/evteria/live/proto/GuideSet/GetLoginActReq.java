/*
 * Immutable Wire message with one optional unsigned 64-bit field at tag 1, which also keeps the
 * raw bytes of any fields it does not recognise. ADAPTER handles sizing, encoding and decoding.
 * During a decode or a copy, values go into a Builder, and build() produces the final instance.
 * equals and hashCode cover both the field and the kept unknown bytes, so a message decoded and
 * re-encoded compares equal to its source.
 */
package com.evteria.live.proto.GuideSet;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetLoginActReq extends Message<GetLoginActReq, GetLoginActReq.Builder> {
    public static final Long DEFAULT_ACTID = Long.valueOf(0L);
    public static final ProtoAdapter<GetLoginActReq> ADAPTER = new ProtoAdapter<GetLoginActReq>(FieldEncoding.LENGTH_DELIMITED, GetLoginActReq.class) {
        @Override
        public int encodedSize(GetLoginActReq value) {
            // A null actId adds nothing; for example actId=300 costs one key byte plus a two-byte
            // varint, 3 bytes, plus the length of the kept unknown fields.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.actId) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetLoginActReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.actId);
            // Unknown fields are written back unchanged after the known field, so they survive a
            // decode and encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetLoginActReq decode(ProtoReader reader) throws IOException {
            GetLoginActReq.Builder builder = new GetLoginActReq.Builder();
            // The token returned here must be handed to endMessage to close this message's bounds,
            // which matters when the message is nested inside another.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // -1 marks the end of this message's bytes.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // If tag 1 appears more than once, each occurrence overwrites the last, so
                        // the final value wins.
                        builder.setActId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read raw by its wire encoding and kept instead of
                        // dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetLoginActReq redact(GetLoginActReq value) {
            // Redaction only strips the unknown fields; actId is carried over unchanged.
            GetLoginActReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    };
    private static final long serialVersionUID = 0L;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long actId;

    public GetLoginActReq(Long actId) {
        this(actId, ByteString.EMPTY);
    }

    public GetLoginActReq(Long actId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.actId = actId;
    }

    @Override
    public GetLoginActReq.Builder newBuilder() {
        GetLoginActReq.Builder builder = new GetLoginActReq.Builder();
        builder.actId = this.actId;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetLoginActReq)) {
            return false;
        } else {
            GetLoginActReq o = (GetLoginActReq) other;
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.actId, o.actId);
        }
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning not yet computed, so a message
        // whose hash really is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.actId != null ? this.actId.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.actId != null) {
            builder.append(", actId=").append(this.actId);
        }

        // Each part starts with ", ", and replace swaps those first two characters for the prefix:
        // actId=5 gives GetLoginActReq{actId=5}, and a null actId turns the empty buffer into
        // GetLoginActReq{}.
        return builder.replace(0, 2, "GetLoginActReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetLoginActReq, GetLoginActReq.Builder> {

        public Long actId;

        public GetLoginActReq.Builder setActId(Long actId) {
            this.actId = actId;
            return this;
        }

        @Override
        public GetLoginActReq build() {
            // The unknown fields gathered through addUnknownField or addUnknownFields are attached
            // to the new message here.
            return new GetLoginActReq(this.actId, super.buildUnknownFields());
        }

        public Builder() {
        }
    }
}

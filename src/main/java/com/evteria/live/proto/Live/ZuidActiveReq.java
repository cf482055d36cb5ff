/*
 * Wraps a single required string, the live ID, as an immutable Wire protobuf request message. A
 * Builder collects liveId and refuses to build without it, and toByteArray encodes the result
 * through the shared ADAPTER. That adapter's decode fills the same Builder, keeps unrecognised
 * tags as unknown fields and ends with the same check.
 */
package com.evteria.live.proto.Live;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ZuidActiveReq extends Message<ZuidActiveReq, ZuidActiveReq.Builder> {
    /**
     * Stateless adapter shared by all instances and handed to the Message base in the constructor.
     */
    public static final ProtoAdapter<ZuidActiveReq> ADAPTER = new ProtoAdapter_ZuidActiveReqAdapter();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_LIVEID = "";

    /**
     * 直播ID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String liveId;

    public ZuidActiveReq(String liveId) {
        this(liveId, ByteString.EMPTY);
    }

    /**
     * A direct caller must pass a non-null liveId. Only Builder.build() checks it, while equals
     * and hashCode call methods on it.
     */
    public ZuidActiveReq(String liveId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.liveId = liveId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.liveId = liveId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ZuidActiveReq)) return false;
        ZuidActiveReq o = (ZuidActiveReq) other;
        // Two messages are equal only when liveId and the preserved unknown bytes both match.
        return unknownFields().equals(o.unknownFields())
                && liveId.equals(o.liveId);
    }

    @Override
    public int hashCode() {
        // The hash is computed once and cached in the inherited hashCode field, with 0 meaning not
        // yet computed: the unknown-field hash times 37, plus the hash of liveId.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + liveId.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", liveId=").append(liveId);
        // Turns ", liveId=abc" into "ZuidActiveReq{liveId=abc}" by replacing the leading
        // separator.
        return builder.replace(0, 2, "ZuidActiveReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<ZuidActiveReq, Builder> {
        public String liveId;

        public Builder() {
        }

        public Builder setLiveId(String liveId) {
            this.liveId = liveId;
            return this;
        }

        @Override
        public ZuidActiveReq build() {
            // A Builder without liveId fails here through Internal.missingRequiredFields,
            // including one filled by decode from a payload that lacks tag 1.
            if (liveId == null) {
                throw Internal.missingRequiredFields(liveId, "liveId");
            }
            return new ZuidActiveReq(liveId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ZuidActiveReqAdapter extends ProtoAdapter<ZuidActiveReq> {
        public ProtoAdapter_ZuidActiveReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ZuidActiveReq.class);
        }

        @Override
        public int encodedSize(ZuidActiveReq value) {
            // Counts the tag, the length prefix and the UTF-8 bytes of liveId, plus the unknown
            // bytes kept from decoding.
            return STRING.encodedSizeWithTag(1, value.liveId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ZuidActiveReq value) throws IOException {
            // The string is written first and the unknown bytes after it verbatim, so they survive
            // a round trip.
            STRING.encodeWithTag(writer, 1, value.liveId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ZuidActiveReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1. A repeated tag 1 leaves the last string, and any
            // other tag goes to the unknown fields.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setLiveId(STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ZuidActiveReq redact(ZuidActiveReq value) {
            // Only the unknown fields are removed; liveId is kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

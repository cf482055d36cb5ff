/*
 * Pairs two required values, a uint64 zuid and a string liveId, into a protobuf message and
 * converts it through the Wire ADAPTER. The Builder refuses to build unless both are set. Decoding
 * fills that same Builder, so parsed input missing either tag is rejected. Unrecognised tags are
 * kept as unknown fields and written out again by toByteArray.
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

public final class HistoryDeleteReq extends Message<HistoryDeleteReq, HistoryDeleteReq.Builder> {
    public static final ProtoAdapter<HistoryDeleteReq> ADAPTER = new ProtoAdapter_HistoryDeleteReq();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_ZUID = 0L;

    public static final String DEFAULT_LIVEID = "";

    /**
     * uint64 in a signed Long: values above Long.MAX_VALUE read as negative but keep their bits on
     * re-encoding.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String liveId;

    /**
     * Skips the Builder's check, so callers must pass non-null values; equals, hashCode and
     * toString read both fields directly.
     */
    public HistoryDeleteReq(Long zuid, String liveId) {
        this(zuid, liveId, ByteString.EMPTY);
    }

    public HistoryDeleteReq(Long zuid, String liveId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.liveId = liveId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.liveId = liveId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof HistoryDeleteReq)) return false;
        HistoryDeleteReq o = (HistoryDeleteReq) other;
        // Both declared fields are compared directly, and the unknown fields must match as well.
        return unknownFields().equals(o.unknownFields())
                && zuid.equals(o.zuid)
                && liveId.equals(o.liveId);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // With unknown-field hash u, zuid hash z and liveId hash l, the cached value is
            // (u*37+z)*37+l in wrapping int arithmetic; a result of 0 is recomputed on each call.
            result = result * 37 + zuid.hashCode();
            result = result * 37 + liveId.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", zuid=");
        builder.append(zuid);
        builder.append(", liveId=");
        builder.append(liveId);
        // For zuid 7 and liveId "x" this yields "HistoryDeleteReq{zuid=7, liveId=x}" once the
        // leading ", " is replaced.
        return builder.replace(0, 2, "HistoryDeleteReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<HistoryDeleteReq, Builder> {
        public Long zuid;

        public String liveId;

        public Builder() {
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setLiveId(String liveId) {
            this.liveId = liveId;
            return this;
        }

        @Override
        public HistoryDeleteReq build() {
            // Both fields are checked together, so the exception from
            // Internal.missingRequiredFields names every missing one, for example both when
            // neither tag was decoded.
            if (zuid == null || liveId == null) {
                throw Internal.missingRequiredFields(zuid, "zuid", liveId, "liveId");
            }
            return new HistoryDeleteReq(zuid, liveId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_HistoryDeleteReq extends ProtoAdapter<HistoryDeleteReq> {
        ProtoAdapter_HistoryDeleteReq() {
            super(FieldEncoding.LENGTH_DELIMITED, HistoryDeleteReq.class);
        }

        @Override
        public int encodedSize(HistoryDeleteReq value) {
            // Must equal what encode writes: a tag and varint for zuid, a tag, length and UTF-8
            // bytes for liveId, plus the raw unknown fields.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.liveId) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, HistoryDeleteReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.liveId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public HistoryDeleteReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until nextTag returns -1 at the end of this message; a repeated tag keeps
            // its last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setLiveId(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is decoded by its wire type and stored, so it is not
                        // lost on re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // Throws rather than returning a message when either required tag was absent from the
            // input.
            return builder.build();
        }

        @Override
        public HistoryDeleteReq redact(HistoryDeleteReq value) {
            // Only the unknown fields are removed; zuid and liveId are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

/*
 * Carries a request with two optional unsigned 64-bit fields, from (tag 1) and cid (tag 2), as an
 * immutable Wire message. Callers fill it through the constructors or Builder. toByteArray and
 * parseFrom go through the static ADAPTER, whose decode loop sets builder fields tag by tag and
 * finishes with build. Tags other than 1 and 2 are kept as unknown fields and re-emitted after the
 * known ones.
 */
package com.evteria.live.proto.LiveMessage;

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
 * Fetches the unread system notifications of user from (zhibo.sync.sysnotification).
 */
public final class SyncSystemNotificationRequest extends Message<SyncSystemNotificationRequest, SyncSystemNotificationRequest.Builder> {
    public static final ProtoAdapter<SyncSystemNotificationRequest> ADAPTER = new ProtoAdapter_SyncSystemNotificationRequest();

    public static final Long DEFAULT_FROM = 0L;

    public static final Long DEFAULT_CID = 0L;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long from;

    /**
     * Like from, held in a signed Long though unsigned on the wire, so values at or above 2^63
     * read back negative.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long cid;

    public SyncSystemNotificationRequest(Long from, Long cid) {
        this(from, cid, ByteString.EMPTY);
    }

    public SyncSystemNotificationRequest(Long from, Long cid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from = from;
        this.cid = cid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.from = from;
        builder.cid = cid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SyncSystemNotificationRequest)) return false;
        SyncSystemNotificationRequest o = (SyncSystemNotificationRequest) other;
        // Unknown fields are compared first, then from and cid with the null-safe Internal.equals.
        // A null field and a field set to 0 are therefore unequal, although getFrom and getCid
        // both return 0.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(from, o.from)
                && Internal.equals(cid, o.cid);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not computed. A null field and a
        // Long 0 both contribute 0, so such messages can share a hash without being equal.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (from != null ? from.hashCode() : 0);
            result = result * 37 + (cid != null ? cid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (from != null) builder.append(", from=").append(from);
        if (cid != null) builder.append(", cid=").append(cid);
        // If both fields are null the buffer is empty and the result is
        // SyncSystemNotificationRequest{}, since replace clamps its end to the empty length.
        return builder.replace(0, 2, "SyncSystemNotificationRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final SyncSystemNotificationRequest parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getFrom() {
        return from == null ? DEFAULT_FROM : from;
    }

    /**
     * Returns 0 for an unset cid; hasCid separates that from an explicit 0.
     */
    public Long getCid() {
        return cid == null ? DEFAULT_CID : cid;
    }

    public boolean hasFrom() {
        return from != null;
    }

    public boolean hasCid() {
        return cid != null;
    }

    public static final class Builder extends Message.Builder<SyncSystemNotificationRequest, Builder> {
        public Long from;

        public Long cid;

        public Builder() {
        }

        public Builder setFrom(Long from) {
            this.from = from;
            return this;
        }

        public Builder setCid(Long cid) {
            this.cid = cid;
            return this;
        }

        @Override
        public SyncSystemNotificationRequest build() {
            // Passes the current values and the gathered unknown fields to the full constructor.
            return new SyncSystemNotificationRequest(from, cid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SyncSystemNotificationRequest extends ProtoAdapter<SyncSystemNotificationRequest> {
        ProtoAdapter_SyncSystemNotificationRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, SyncSystemNotificationRequest.class);
        }

        @Override
        public int encodedSize(SyncSystemNotificationRequest value) {
            // Unset fields add no bytes. For from 1 and cid 128: one key and one value byte, then
            // one key and two value bytes, so 5 bytes plus unknown fields.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.cid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SyncSystemNotificationRequest value) throws IOException {
            // Written in tag order, then the stored unknown bytes; the total must match
            // encodedSize.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.cid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SyncSystemNotificationRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at the end of the message; a repeated tag keeps the
            // later value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setFrom(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setCid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default: {
                        // Other tags are read with the raw adapter for their wire type and stored,
                        // so they survive a round trip.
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
        public SyncSystemNotificationRequest redact(SyncSystemNotificationRequest value) {
            // Redaction keeps from and cid and clears only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

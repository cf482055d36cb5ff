/*
 * Carries four optional unsigned integer fields as an immutable Wire protobuf message and
 * serializes them. ADAPTER writes each non-null field with its tag and appends unknown fields at
 * the end. Decoding fills a Builder tag by tag and builds once the message ends. There are no
 * getters, so readers use the public fields directly and must handle null for any field that was
 * not sent.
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

public final class SyncFollowNotificationRequest extends Message<SyncFollowNotificationRequest, SyncFollowNotificationRequest.Builder> {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by every instance through the Message constructor and by toByteArray; it also
     * provides decode for incoming bytes.
     */
    public static final ProtoAdapter<SyncFollowNotificationRequest> ADAPTER = new ProtoAdapter_SyncFollowNotificationRequest();
    public static final Long DEFAULT_FROM = Long.valueOf(0L);
    public static final Integer DEFAULT_LAST_IDX = Integer.valueOf(0);
    public static final Integer DEFAULT_LIMIT = Integer.valueOf(0);
    public static final Long DEFAULT_CID = Long.valueOf(0L);
    /**
     * Tag 1 is written as an unsigned varint but held in a signed Long, so wire values above
     * Long.MAX_VALUE read back negative; null means the field is omitted.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long from;
    /**
     * Tag 2 is an unsigned 32-bit varint held in a signed Integer: a value such as 4294967295 on
     * the wire reads as -1 here and encodes back to the same five bytes.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer last_idx;
    /**
     * Tag 3 uses the same unsigned 32-bit handling as last_idx.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer limit;
    /**
     * Tag 4 uses the same unsigned 64-bit handling as from.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long cid;

    public SyncFollowNotificationRequest(Long from, Integer last_idx, Integer limit, Long cid) {
        this(from, last_idx, limit, cid, ByteString.EMPTY);
    }

    /**
     * Called by Builder.build with the unknown fields collected during decode; the four-argument
     * form passes an empty ByteString instead.
     */
    public SyncFollowNotificationRequest(Long from, Integer last_idx, Integer limit, Long cid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from = from;
        this.last_idx = last_idx;
        this.limit = limit;
        this.cid = cid;
    }

    /**
     * Copies all four fields and the unknown fields, so build on an untouched builder yields an
     * equal request.
     */
    public SyncFollowNotificationRequest.Builder newBuilder() {
        SyncFollowNotificationRequest.Builder builder = new SyncFollowNotificationRequest.Builder();
        builder.from = this.from;
        builder.last_idx = this.last_idx;
        builder.limit = this.limit;
        builder.cid = this.cid;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SyncFollowNotificationRequest)) {
            return false;
        } else {
            SyncFollowNotificationRequest o = (SyncFollowNotificationRequest) other;
            // Null fields compare equal only to null, and the unknown-field bytes must match too,
            // so two requests that differ only in an unrecognised tag are unequal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.from, o.from) && Internal.equals(this.last_idx, o.last_idx) && Internal.equals(this.limit, o.limit) && Internal.equals(this.cid, o.cid);
        }
    }

    public int hashCode() {
        // The hash is cached in Message's hashCode slot, and 0 marks it as not yet computed, so a
        // true hash of 0 is simply recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.from != null ? this.from.hashCode() : 0);
            result = result * 37 + (this.last_idx != null ? this.last_idx.hashCode() : 0);
            result = result * 37 + (this.limit != null ? this.limit.hashCode() : 0);
            result = result * 37 + (this.cid != null ? this.cid.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        // Only non-null fields print, each behind a ", " that the final replace turns into the
        // class prefix. With only limit set to 20, the result is
        // SyncFollowNotificationRequest{limit=20}. With all four null the builder is empty,
        // replace clamps its end to length 0, and the output is SyncFollowNotificationRequest{}.
        StringBuilder builder = new StringBuilder();
        if (this.from != null) {
            builder.append(", from=").append(this.from);
        }

        if (this.last_idx != null) {
            builder.append(", last_idx=").append(this.last_idx);
        }

        if (this.limit != null) {
            builder.append(", limit=").append(this.limit);
        }

        if (this.cid != null) {
            builder.append(", cid=").append(this.cid);
        }

        return builder.replace(0, 2, "SyncFollowNotificationRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_SyncFollowNotificationRequest extends ProtoAdapter<SyncFollowNotificationRequest> {
        public ProtoAdapter_SyncFollowNotificationRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, SyncFollowNotificationRequest.class);
        }

        public int encodedSize(SyncFollowNotificationRequest value) {
            // This sum must equal what encode writes; null fields add 0, so an empty request with
            // no unknown fields measures 0 bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.last_idx) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.limit) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.cid) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SyncFollowNotificationRequest value) throws IOException {
            // Tags are written in ascending order and the unknown fields last, whatever order they
            // arrived in.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.last_idx);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.limit);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.cid);
            writer.writeBytes(value.unknownFields());
        }

        public SyncFollowNotificationRequest decode(ProtoReader reader) throws IOException {
            SyncFollowNotificationRequest.Builder builder = new SyncFollowNotificationRequest.Builder();
            long token = reader.beginMessage();

            // The outer loop body runs once: the inner loop consumes tags until nextTag returns
            // -1, and then the method returns.
            while (true) {
                int tag;
                // A repeated tag replaces the earlier value; unrecognised tags are decoded by
                // their peeked wire type and kept as unknown fields for re-encoding.
                while ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            builder.setFrom(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setLastIdx(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 3:
                            builder.setLimit(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 4:
                            builder.setCid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                // Closes the scope opened by beginMessage, restoring the enclosing limit through
                // the token.
                reader.endMessage(token);
                return builder.build();
            }
        }

        /**
         * Keeps all four fields and drops only the unknown ones, since none is marked as redacted.
         */
        public SyncFollowNotificationRequest redact(SyncFollowNotificationRequest value) {
            SyncFollowNotificationRequest.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable public-field builder used by decode and by callers; setters return this for
     * chaining, and build snapshots the current values together with the collected unknown fields.
     */
    public static final class Builder extends Message.Builder<SyncFollowNotificationRequest, SyncFollowNotificationRequest.Builder> {
        public Long from;
        public Integer last_idx;
        public Integer limit;
        public Long cid;

        public Builder() {
        }

        public SyncFollowNotificationRequest.Builder setFrom(Long from) {
            this.from = from;
            return this;
        }

        public SyncFollowNotificationRequest.Builder setLastIdx(Integer last_idx) {
            this.last_idx = last_idx;
            return this;
        }

        public SyncFollowNotificationRequest.Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public SyncFollowNotificationRequest.Builder setCid(Long cid) {
            this.cid = cid;
            return this;
        }

        public SyncFollowNotificationRequest build() {
            return new SyncFollowNotificationRequest(this.from, this.last_idx, this.limit, this.cid, super.buildUnknownFields());
        }
    }
}

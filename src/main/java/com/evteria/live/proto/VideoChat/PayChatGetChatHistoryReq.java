/*
 * Defines an immutable request message, encoded with the Wire protobuf runtime, that asks for chat
 * history keyed by a required 64-bit uuid plus seven optional filter and paging values. Instances
 * come either from the Builder or from RequestAdapter.decode, which reads tagged fields into a
 * Builder and then calls build. Encoding goes the other way through RequestAdapter.encode, which
 * toByteArray reaches. Tags the decoder does not recognise are kept as raw unknown fields, so
 * decoding and then re-encoding passes them through after the known fields. equals, hashCode and
 * toString treat a null optional as an absent field.
 */
package com.evteria.live.proto.VideoChat;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PayChatGetChatHistoryReq
        extends Message<PayChatGetChatHistoryReq, PayChatGetChatHistoryReq.Builder> {
    /**
     * Shared codec for this type. The constructor hands it to Message so the base class can encode
     * the instance through it.
     */
    public static final ProtoAdapter<PayChatGetChatHistoryReq> ADAPTER = new RequestAdapter();
    public static final Long DEFAULT_UUID = 0L;
    public static final Integer DEFAULT_TYPE = 0;
    public static final Boolean DEFAULT_FETCHALL = true;
    public static final Integer DEFAULT_START = 0;
    public static final Integer DEFAULT_LIMIT = 0;
    public static final Boolean DEFAULT_FETCHALLSTATUS = true;
    public static final Integer DEFAULT_STATUS = 0;
    public static final Long DEFAULT_TIMESTAMP = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1 is the only field that build insists on, so decoding bytes that never carry tag 1 ends
     * in the exception from Internal.missingRequiredFields. UINT64 values are held in a signed
     * Long, so wire values above Long.MAX_VALUE show up as negative numbers.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;
    /**
     * The UINT32 fields here are held in Integer, and the 32 bits are kept as they are, so a wire
     * value of 4294967295 arrives as -1. A null value means the field is absent: it is not written
     * and not counted by encodedSize.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean fetchAll;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer start;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer limit;
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean fetchAllStatus;
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer status;
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long timestamp;

    /**
     * Convenience form with no unknown fields. It bypasses the Builder's uuid check, and equals
     * and hashCode call uuid.equals and uuid.hashCode directly, so callers must pass a non-null
     * uuid.
     */
    public PayChatGetChatHistoryReq(Long uuid, Integer type, Boolean fetchAll, Integer start, Integer limit,
                                    Boolean fetchAllStatus, Integer status, Long timestamp) {
        this(uuid, type, fetchAll, start, limit, fetchAllStatus, status, timestamp, ByteString.EMPTY);
    }

    public PayChatGetChatHistoryReq(Long uuid, Integer type, Boolean fetchAll, Integer start, Integer limit,
                                    Boolean fetchAllStatus, Integer status, Long timestamp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.type = type;
        this.fetchAll = fetchAll;
        this.start = start;
        this.limit = limit;
        this.fetchAllStatus = fetchAllStatus;
        this.status = status;
        this.timestamp = timestamp;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.type = type;
        builder.fetchAll = fetchAll;
        builder.start = start;
        builder.limit = limit;
        builder.fetchAllStatus = fetchAllStatus;
        builder.status = status;
        builder.timestamp = timestamp;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PayChatGetChatHistoryReq)) {
            return false;
        }
        PayChatGetChatHistoryReq o = (PayChatGetChatHistoryReq) other;
        // Unknown fields count toward equality, so two messages with identical known fields differ
        // if one was decoded with extra tags. uuid is dereferenced directly because it relies on
        // being non-null. The other fields go through Internal.equals, which treats two nulls as
        // equal.
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && Internal.equals(type, o.type)
                && Internal.equals(fetchAll, o.fetchAll)
                && Internal.equals(start, o.start)
                && Internal.equals(limit, o.limit)
                && Internal.equals(fetchAllStatus, o.fetchAllStatus)
                && Internal.equals(status, o.status)
                && Internal.equals(timestamp, o.timestamp);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed, so
        // a hash that really is 0 is recomputed on every call. Each step multiplies by 37 and adds
        // the next field's hash, using 0 for null. For example, a running value of 2 followed by
        // type 5 gives 2*37+5 = 79.
        int result = hashCode;
        if (result == 0) {
            int hash = unknownFields().hashCode();
            hash = hash * 37 + uuid.hashCode();
            hash = hash * 37 + (type != null ? type.hashCode() : 0);
            hash = hash * 37 + (fetchAll != null ? fetchAll.hashCode() : 0);
            hash = hash * 37 + (start != null ? start.hashCode() : 0);
            hash = hash * 37 + (limit != null ? limit.hashCode() : 0);
            hash = hash * 37 + (fetchAllStatus != null ? fetchAllStatus.hashCode() : 0);
            hash = hash * 37 + (status != null ? status.hashCode() : 0);
            hash = hash * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            result = hash;
            hashCode = hash;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every part starts with ", ", and the first two characters are later swapped for the type
        // name. So uuid 7 and type 1 print as PayChatGetChatHistoryReq{uuid=7, type=1}, and null
        // optionals are left out.
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=");
        builder.append(uuid);
        if (type != null) {
            builder.append(", type=");
            builder.append(type);
        }
        if (fetchAll != null) {
            builder.append(", fetchAll=");
            builder.append(fetchAll);
        }
        if (start != null) {
            builder.append(", start=");
            builder.append(start);
        }
        if (limit != null) {
            builder.append(", limit=");
            builder.append(limit);
        }
        if (fetchAllStatus != null) {
            builder.append(", fetchAllStatus=");
            builder.append(fetchAllStatus);
        }
        if (status != null) {
            builder.append(", status=");
            builder.append(status);
        }
        if (timestamp != null) {
            builder.append(", timestamp=");
            builder.append(timestamp);
        }
        return builder.replace(0, 2, "PayChatGetChatHistoryReq{").append('}').toString();
    }

    /**
     * Returns the full encoding produced by RequestAdapter.encode; encodedSize has to agree with
     * that output byte for byte.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Mutable staging object. Its fields are public and can be set directly or through the chained
     * setters, and nothing is validated until build.
     */
    public static final class Builder
            extends com.squareup.wire.Message.Builder<PayChatGetChatHistoryReq, Builder> {
        public Long uuid;
        public Integer type;
        public Boolean fetchAll;
        public Integer start;
        public Integer limit;
        public Boolean fetchAllStatus;
        public Integer status;
        public Long timestamp;

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setFetchAll(Boolean fetchAll) {
            this.fetchAll = fetchAll;
            return this;
        }

        public Builder setStart(Integer start) {
            this.start = start;
            return this;
        }

        public Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public Builder setFetchAllStatus(Boolean fetchAllStatus) {
            this.fetchAllStatus = fetchAllStatus;
            return this;
        }

        public Builder setStatus(Integer status) {
            this.status = status;
            return this;
        }

        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @Override
        public PayChatGetChatHistoryReq build() {
            // Only uuid is checked. Every other field may stay null and is then left out of the
            // encoding.
            if (uuid == null) {
                throw Internal.missingRequiredFields(uuid, "uuid");
            }
            return new PayChatGetChatHistoryReq(uuid, type, fetchAll, start, limit, fetchAllStatus, status, timestamp, super.buildUnknownFields());
        }
    }

    /**
     * Declared LENGTH_DELIMITED because a message of this type nested inside another is written as
     * a length-prefixed byte block.
     */
    private static final class RequestAdapter extends ProtoAdapter<PayChatGetChatHistoryReq> {
        public RequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, PayChatGetChatHistoryReq.class);
        }

        @Override
        public int encodedSize(PayChatGetChatHistoryReq value) {
            // Must equal the number of bytes that encode writes, and null fields contribute 0. For
            // example, uuid 1 alone costs 2 bytes: one key byte (tag 1 with varint type gives 8)
            // and one varint byte for the value.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.type)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.fetchAll)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.start)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.limit)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.fetchAllStatus)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.status)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.timestamp)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PayChatGetChatHistoryReq value) throws IOException {
            // Writes fields in ascending tag order, skipping any tag whose value is null, then
            // writes the retained unknown-field bytes verbatim.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.type);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.fetchAll);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.start);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.limit);
            ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.fetchAllStatus);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.status);
            ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.timestamp);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PayChatGetChatHistoryReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage must be paired with the same token so the reader knows
            // where this message ends when it is nested inside another.
            long token = reader.beginMessage();
            int tag;
            // nextTag returns -1 once this message's bytes are used up. A tag seen twice is simply
            // set again, so its last occurrence wins.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1: {
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.setType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.setFetchAll(ProtoAdapter.BOOL.decode(reader));
                        break;
                    }
                    case 4: {
                        builder.setStart(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 5: {
                        builder.setLimit(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 6: {
                        builder.setFetchAllStatus(ProtoAdapter.BOOL.decode(reader));
                        break;
                    }
                    case 7: {
                        builder.setStatus(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 8: {
                        builder.setTimestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    }
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored, so it survives re-encoding instead of being dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build runs the uuid check, so input that lacks tag 1 fails here, after all of its
            // bytes have been consumed.
            return builder.build();
        }

        @Override
        public PayChatGetChatHistoryReq redact(PayChatGetChatHistoryReq value) {
            // No field in this type is marked redacted, so redaction keeps every known value and
            // discards only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

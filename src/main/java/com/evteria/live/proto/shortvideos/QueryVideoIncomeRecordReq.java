/*
 * Defines a Wire protobuf request message holding a single required unsigned 64-bit uuid (tag 1).
 * Builder.build() throws when uuid is missing, and decode ends in build(), so input without tag 1
 * fails to parse instead of giving a message with a null uuid. QueryVideoIncomeRecordReadAdapter
 * writes uuid and then any unknown-field bytes, and it keeps unrecognised tags when reading.
 * Objects are immutable; changes go through newBuilder().
 */
package com.evteria.live.proto.shortvideos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class QueryVideoIncomeRecordReq extends Message<QueryVideoIncomeRecordReq, QueryVideoIncomeRecordReq.Builder> {
    public static final ProtoAdapter<QueryVideoIncomeRecordReq> ADAPTER;
    public static final Long DEFAULT_UUID = Long.valueOf(0L);
    private static final long serialVersionUID = 0L;
    /**
     * UINT64 values are held in a signed Long, so values at or above 2^63 appear negative in Java.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long uuid;

    static {
        ADAPTER = new QueryVideoIncomeRecordReadAdapter();
    }

    public QueryVideoIncomeRecordReq(Long uuid) {
        this(uuid, ByteString.EMPTY);
    }

    /**
     * No null check happens here, unlike Builder.build(); callers must pass a non-null uuid
     * because equals, hashCode and the REQUIRED contract assume it.
     */
    public QueryVideoIncomeRecordReq(Long uuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof QueryVideoIncomeRecordReq)) {
            return false;
        } else {
            QueryVideoIncomeRecordReq o = (QueryVideoIncomeRecordReq)other;
            // uuid is dereferenced directly because it is required; unknown fields are compared
            // first.
            return !this.unknownFields().equals(o.unknownFields())?false:this.uuid.equals(o.uuid);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // The result is cached in the inherited hashCode field: unknownFields hash times 37 plus
        // the uuid hash, with 0 meaning not yet computed.
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.uuid.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=").append(this.uuid);
        // uuid is always appended, so the leading ", " always exists to be replaced; uuid 42 gives
        // "QueryVideoIncomeRecordReq{uuid=42}".
        return builder.replace(0, 2, "QueryVideoIncomeRecordReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<QueryVideoIncomeRecordReq, Builder> {
        public Long uuid;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        /**
         * Rejects a missing uuid with the exception from Internal.missingRequiredFields, which
         * makes this the single gate for both hand-built and decoded messages.
         */
        public QueryVideoIncomeRecordReq build() {
            if(this.uuid == null) {
                throw Internal.missingRequiredFields(this.uuid, "uuid");
            } else {
                return new QueryVideoIncomeRecordReq(this.uuid, super.buildUnknownFields());
            }
        }
    }

    private static final class QueryVideoIncomeRecordReadAdapter extends ProtoAdapter<QueryVideoIncomeRecordReq> {
        public QueryVideoIncomeRecordReadAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, QueryVideoIncomeRecordReq.class);
        }

        public int encodedSize(QueryVideoIncomeRecordReq value) {
            // Tagged varint size of uuid plus the raw length of the unknown bytes; it must match
            // what encode writes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, QueryVideoIncomeRecordReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            writer.writeBytes(value.unknownFields());
        }

        public QueryVideoIncomeRecordReq decode(ProtoReader reader) throws IOException {
            QueryVideoIncomeRecordReq.Builder builder = new QueryVideoIncomeRecordReq.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // At the end of input the builder is built, so a message without tag 1 throws here
                // rather than returning.
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        FieldEncoding result = reader.peekFieldEncoding();
                        // Unrecognised tags are read with the adapter matching their wire encoding
                        // and kept as unknown fields.
                        builder.addUnknownField(tag, result, result.rawProtoAdapter().decode(reader));
                }
            }
        }

        public QueryVideoIncomeRecordReq redact(QueryVideoIncomeRecordReq value) {
            // newBuilder copies uuid, so after the unknown fields are cleared build() still passes
            // its required-field check.
            QueryVideoIncomeRecordReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

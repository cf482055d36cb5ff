/*
 * Defines an immutable Wire protobuf message with three fields: a required uint64 uuid (tag 1), a
 * required Platform enum (tag 2) and an optional uint32 service_id (tag 3). Callers fill a Builder
 * through its setters and call build(), which rejects a missing uuid or platform. newBuilder()
 * copies an instance back into a Builder for edits. The static ADAPTER does all wire work: decode
 * feeds tags into a Builder and ends with the same build() check, while encode and encodedSize
 * handle the known fields in tag order, then any retained unknown fields.
 */
package com.evteria.live.proto.Pay;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class QueryProfitRequest extends Message<QueryProfitRequest, QueryProfitRequest.Builder> {
    /**
     * The constructor passes this shared codec to the Message superclass, so toByteArray and
     * Wire's generic encoding both go through QueryProfitRequestAdapter.
     */
    public static final ProtoAdapter<QueryProfitRequest> ADAPTER = new QueryProfitRequestAdapter();

    public static final Long DEFAULT_UUID = Long.valueOf(0L);

    public static final Platform DEFAULT_PLATFORM = Platform.IOS;

    public static final Integer DEFAULT_SERVICE_ID = Integer.valueOf(0);

    private static final long serialVersionUID = 0L;

    /**
     * Marked REQUIRED, so Builder.build(), and therefore decode(), fails when tag 1 is absent; the
     * UINT64 adapter writes the Long as an unsigned varint.
     */
    @WireField(label = WireField.Label.REQUIRED, tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long uuid;

    @WireField(label = WireField.Label.REQUIRED, tag = 2, adapter = "com.evteria.live.proto.Pay.Platform#ADAPTER")
    public final Platform platform;

    /**
     * Optional field: when null it is skipped by encode and encodedSize, left out of toString, and
     * compared null-aware in equals.
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer service_id;

    public QueryProfitRequest(Long uuid, Platform platform, Integer service_id) {
        this(uuid, platform, service_id, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the bytes of tags this class does not map to a field; encode writes them
     * back, so a decode and encode round trip keeps them.
     */
    public QueryProfitRequest(Long uuid, Platform platform, Integer service_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.platform = platform;
        this.service_id = service_id;
    }

    /**
     * Copies every field and the unknown-field bytes, so calling build() on the result without
     * changes gives an instance equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.platform = this.platform;
        builder.service_id = this.service_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QueryProfitRequest)) {
            return false;
        }
        other = (QueryProfitRequest) other;
        // uuid and platform are dereferenced directly, which relies on them being non-null as
        // build() enforces; service_id may be null, so Internal.equals is used for it.
        if (!(unknownFields().equals(((QueryProfitRequest) other).unknownFields()))
                || !this.uuid.equals(((QueryProfitRequest) other).uuid)
                || !this.platform.equals(((QueryProfitRequest) other).platform)
                || !Internal.equals(this.service_id, ((QueryProfitRequest) other).service_id)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed; a
        // combination that really equals 0 is recomputed on every call.
        int i = this.hashCode;
        if (i == 0) {
            int j = unknownFields().hashCode();
            int k = this.uuid.hashCode();
            int m = this.platform.hashCode();
            if (this.service_id != null) {
                i = this.service_id.hashCode();
            } else {
                i = 0;
            }
            // Folds the parts as ((unknown*37 + uuid)*37 + platform)*37 + service_id. For example,
            // hashes 1, 2 and 3 with a null service_id give (3 + 39*37)*37 + 0 = 53502.
            i = (m + ((j * 37 + k) * 37)) * 37 + i;
            this.hashCode = i;
        }
        return i;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", uuid=");
        stringBuilder.append(this.uuid);
        stringBuilder.append(", platform=");
        stringBuilder.append(this.platform);
        if (this.service_id != null) {
            stringBuilder.append(", service_id=");
            stringBuilder.append(this.service_id);
        }
        // Every appended field starts with ", " and uuid is always present, so the first two
        // characters are that separator; they are swapped for the class name, giving e.g.
        // QueryProfitRequest{, uuid=7, platform=IOS} minus the leading separator.
        stringBuilder.replace(0, 2, "QueryProfitRequest{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<QueryProfitRequest, Builder> {
        public Platform platform;

        public Integer service_id;

        public Long uuid;

        public QueryProfitRequest build() {
            // Both required fields are checked together so that Internal.missingRequiredFields can
            // name each one that is null; service_id may stay null.
            if ((this.uuid == null) || (this.platform == null)) {
                throw Internal.missingRequiredFields(this.uuid, "uuid", this.platform, "platform");
            }
            return new QueryProfitRequest(this.uuid, this.platform, this.service_id, super.buildUnknownFields());
        }

        public Builder setPlatform(Platform platform) {
            this.platform = platform;
            return this;
        }

        public Builder setServiceId(Integer service_id) {
            this.service_id = service_id;
            return this;
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }
    }

    private static final class QueryProfitRequestAdapter extends ProtoAdapter<QueryProfitRequest> {
        public QueryProfitRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, QueryProfitRequest.class);
        }

        public QueryProfitRequest decode(ProtoReader reader)
                throws IOException {
            QueryProfitRequest.Builder builder = new QueryProfitRequest.Builder();
            // beginMessage returns a token that endMessage needs in order to close this message;
            // nextTag returns -1 once the message's bytes are used up.
            long l = reader.beginMessage();
            while (true) {
                int i = reader.nextTag();
                if (i == -1) {
                    break;
                }
                switch (i) {
                    // Unrecognised tags are read with the raw adapter for their wire encoding and
                    // stored, so encode writes them back after the known fields.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(i, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                    case 1:
                        builder.setUuid(UINT64.decode(reader));
                        break;
                    case 2:
                        // If Platform.ADAPTER cannot map the number, platform keeps whatever an
                        // earlier tag 2 set; if no tag 2 ever decodes, build() then throws for the
                        // missing platform.
                        try {
                            builder.setPlatform(Platform.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // keep the unrecognized enum value as an unknown field
                            builder.addUnknownField(i, FieldEncoding.VARINT, Long.valueOf(e.value));
                        }
                        break;
                    // This is the last case, so no break is needed to leave the switch.
                    case 3:
                        builder.setServiceId(UINT32.decode(reader));
                    }
            }
            reader.endMessage(l);
            // Runs the required-field check, so a stream lacking tag 1 or a usable tag 2 makes
            // decode throw instead of returning a partial message.
            return builder.build();
        }

        public void encode(ProtoWriter writer, QueryProfitRequest request)
                throws IOException {
            // Fields are written in tag order, then the unknown bytes; encodeWithTag writes
            // nothing for null, so an unset service_id takes no bytes.
            UINT64.encodeWithTag(writer, 1, request.uuid);
            Platform.ADAPTER.encodeWithTag(writer, 2, request.platform);
            UINT32.encodeWithTag(writer, 3, request.service_id);
            writer.writeBytes(request.unknownFields());
        }

        public int encodedSize(QueryProfitRequest request) {
            // Must add up exactly what encode writes, because Wire uses this size for the length
            // prefix when the message is written with a tag.
            return UINT64.encodedSizeWithTag(1, request.uuid) + Platform.ADAPTER.encodedSizeWithTag(2, request.platform) + UINT32.encodedSizeWithTag(3, request.service_id) + request.unknownFields().size();
        }

        public QueryProfitRequest redact(QueryProfitRequest request) {
            // No field carries a redaction flag, so only the unknown fields are dropped; uuid,
            // platform and service_id are kept as they are.
            QueryProfitRequest.Builder builder = request.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

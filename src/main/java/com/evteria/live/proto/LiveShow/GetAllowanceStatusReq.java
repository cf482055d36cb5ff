/*
 * Builds and serializes a request with a required unsigned 64-bit uuid in tag 1 and optional
 * unsigned 32-bit action, version and categoryId in tags 2, 3 and 4, as an immutable Wire protobuf
 * message. Requests are made through Builder, whose build rejects a missing uuid, and are then
 * encoded with toByteArray, which hands the message to the nested adapter's sizeOf and
 * writeMessage. The same adapter's readMessage decodes bytes back through a Builder, so input
 * lacking tag 1 fails at build time. Unknown tags read on decode are kept and re-emitted after the
 * known fields.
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

public final class GetAllowanceStatusReq extends Message<GetAllowanceStatusReq, GetAllowanceStatusReq.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<GetAllowanceStatusReq> ADAPTER = new ProtoAdapter_GetAllowanceStatusReq();
    /**
     * Zero defaults for callers to use; the fields themselves stay null when unset.
     */
    public static final Integer DEFAULT_ACTION = Integer.valueOf(0);
    public static final Integer DEFAULT_CATEGORYID = Integer.valueOf(0);
    public static final Integer DEFAULT_VERSION = Integer.valueOf(0);
    public static final Long DEFAULT_UUID = Long.valueOf(0L);

    /**
     * Fields are declared in a different order from their tags; wire order follows the tag
     * numbers, which sizeOf and writeMessage use in ascending order.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer action;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4)
    public final Integer categoryId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public final Integer version;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long uuid;

    /**
     * Arguments follow tag order uuid, action, version, categoryId, with no unknown fields
     * attached.
     */
    public GetAllowanceStatusReq(Long uuid, Integer action, Integer version, Integer categoryId) {
        this(uuid, action, version, categoryId, ByteString.EMPTY);
    }

    public GetAllowanceStatusReq(Long uuid, Integer action, Integer version, Integer categoryId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.action = action;
        this.version = version;
        this.categoryId = categoryId;
    }

    @Override
    public Builder newBuilder() {
        // Copies all four fields and the unknown fields, so building again from this builder gives
        // an equal request.
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.action = this.action;
        builder.version = this.version;
        builder.categoryId = this.categoryId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetAllowanceStatusReq)) {
            return false;
        }
        GetAllowanceStatusReq o = (GetAllowanceStatusReq) other;
        // uuid is compared with its own equals, the three optional fields through Internal.equals
        // so nulls match, and unknown fields must match too.
        return unknownFields().equals(o.unknownFields()) && this.uuid.equals(o.uuid) && Internal.equals(this.action, o.action) && Internal.equals(this.version, o.version) && Internal.equals(this.categoryId, o.categoryId);
    }

    @Override
    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            int i;
            // Example with unknown-field hash u, uuid 9, action 2, version null and categoryId 4:
            // (((u*37+9)*37+2)*37+0)*37 + 4, each null field adding 0.
            int hashCode2 = ((unknownFields().hashCode() * 37) + this.uuid.hashCode()) * 37;
            if (this.action != null) {
                i = this.action.hashCode();
            } else {
                i = 0;
            }
            hashCode2 = (hashCode2 + i) * 37;
            if (this.version != null) {
                i = this.version.hashCode();
            } else {
                i = 0;
            }
            // The locals swap roles here: i now holds the running total, and hashCode2 holds
            // categoryId's hash, which is added last.
            i = (hashCode2 + i) * 37;
            if (this.categoryId != null) {
                hashCode2 = this.categoryId.hashCode();
            } else {
                hashCode2 = 0;
            }
            hashCode = i + hashCode2;
            // Cached in the base class field; a final value of 0 is recomputed on each call.
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // uuid is always printed, even as null, while the optional fields appear only when set.
        builder.append(", uuid=").append(this.uuid);
        if (this.action != null) {
            builder.append(", action=").append(this.action);
        }
        if (this.version != null) {
            builder.append(", version=").append(this.version);
        }
        if (this.categoryId != null) {
            builder.append(", categoryId=").append(this.categoryId);
        }
        return builder.replace(0, 2, "GetAllowanceStatusReq{").append('}').toString();
    }

    /**
     * Encodes through ADAPTER; the array length matches sizeOf for this request.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    // Wire adapter that reads and writes GetAllowanceStatusReq on the wire
    private static final class ProtoAdapter_GetAllowanceStatusReq extends ProtoAdapter {
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return readMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            writeMessage(writer, (GetAllowanceStatusReq) value);
        }

        @Override
        public int encodedSize(Object value) {
            return sizeOf((GetAllowanceStatusReq) value);
        }

        @Override
        public Object redact(Object value) {
            return redactMessage((GetAllowanceStatusReq) value);
        }

        public ProtoAdapter_GetAllowanceStatusReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetAllowanceStatusReq.class);
        }

        public int sizeOf(GetAllowanceStatusReq value) {
            // Each null optional field adds 0 bytes; this total must match what writeMessage
            // emits.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.action)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.version)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.categoryId) + value.unknownFields().size();
        }

        public void writeMessage(ProtoWriter writer, GetAllowanceStatusReq value) throws IOException {
            // Tags go out in ascending order 1 to 4, skipping nulls, followed by the raw
            // unknown-field bytes.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.action);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.version);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.categoryId);
            writer.writeBytes(value.unknownFields());
        }

        public GetAllowanceStatusReq readMessage(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bound the loop to this message's bytes; nextTag returns
            // -1 at that end.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // A tag that repeats in the input overwrites the value set earlier.
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        continue;
                    case 2:
                        builder.setAction(ProtoAdapter.UINT32.decode(reader));
                        continue;
                    case 3:
                        builder.setVersion(ProtoAdapter.UINT32.decode(reader));
                        continue;
                    case 4:
                        builder.setCategoryId(ProtoAdapter.UINT32.decode(reader));
                        continue;
                    default:
                        // Unrecognized tags are decoded with the raw adapter for their wire type
                        // and stored, so they survive re-encoding.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                        continue;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Keeps all four fields and drops only the unknown fields, then rebuilds, which needs uuid
         * set.
         */
        public GetAllowanceStatusReq redactMessage(GetAllowanceStatusReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable, chainable builder; its public fields let newBuilder copy state in directly.
     */
    public static final class Builder extends Message.Builder<GetAllowanceStatusReq, Builder> {
        public Integer action;
        public Integer categoryId;
        public Long uuid;
        public Integer version;

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setAction(Integer action) {
            this.action = action;
            return this;
        }

        public Builder setVersion(Integer version) {
            this.version = version;
            return this;
        }

        public Builder setCategoryId(Integer categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        @Override
        public GetAllowanceStatusReq build() {
            // When uuid is missing, Internal.missingRequiredFields creates an exception naming
            // uuid, which is thrown. Since readMessage ends in build, decoding input that lacks
            // tag 1 also fails here.
            if (this.uuid == null) {
                throw Internal.missingRequiredFields(this.uuid, "uuid");
            }
            // Optional fields pass through as null when unset, along with unknown fields gathered
            // during decoding.
            return new GetAllowanceStatusReq(this.uuid, this.action, this.version, this.categoryId, super.buildUnknownFields());
        }
    }
}

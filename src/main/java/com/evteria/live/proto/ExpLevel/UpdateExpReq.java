/*
 * Holds a request with an unsigned 64-bit uuid at tag 1 and an unsigned 32-bit type at tag 2, both
 * required, plus an optional signed 32-bit value at tag 3, for the Wire library. The Builder
 * collects the fields, and build() throws unless both uuid and type are set. The adapter's decode
 * fills a Builder from the tags and finishes through that same build(), so decoding bytes that
 * lack either required tag fails. Unknown tags are kept and re-encoded after the known fields.
 */
package com.evteria.live.proto.ExpLevel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UpdateExpReq extends Message<UpdateExpReq, UpdateExpReq.Builder> {
    public static final ProtoAdapter<UpdateExpReq> ADAPTER = new ProtoAdapter_UpdateExpReq();
    public static final Long DEFAULT_UUID = 0L;
    public static final Integer DEFAULT_TYPE = 0;
    public static final Integer DEFAULT_VALUE = 0;
    private static final long serialVersionUID = 0;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer type;
    /**
     * value uses INT32 rather than UINT32, so it may be negative; protobuf writes a negative int32
     * as a ten-byte varint.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer value;

    public UpdateExpReq(Long uuid, Integer type, Integer value) {
        this(uuid, type, value, ByteString.EMPTY);
    }

    public UpdateExpReq(Long uuid, Integer type, Integer value, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.type = type;
        this.value = value;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof UpdateExpReq)) {
            return false;
        } else {
            UpdateExpReq that = (UpdateExpReq)other;
            // uuid and type are compared with their own equals and must be non-null; value goes
            // through Internal.equals, so two unset values match.
            return !this.unknownFields().equals(that.unknownFields()) ?
                    false :
                    !this.uuid.equals(that.uuid) ?
                            false :
                            !this.type.equals(that.type) ?
                                    false :
                                    Internal.equals(this.value, that.value);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            byte initial = 0;
            // For uuid 7, type 1 and no value, the result is ((U*37 + 7)*37 + 1)*37 + 0, where U
            // is the unknown-fields hash and 0 is counted for the null value.
            result = ((initial * 37 + this.unknownFields().hashCode()) * 37 + this.uuid.hashCode()) * 37 + this.type.hashCode();
            result = result * 37 + (this.value != null ? this.value.hashCode() : 0);
            // Cached so later calls skip the computation; a real hash of 0 is simply recomputed
            // each time.
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=");
        builder.append(this.uuid);
        builder.append(", type=");
        builder.append(this.type);
        // value is printed only when set, so uuid 7 and type 1 alone give UpdateExpReq{uuid=7,
        // type=1}.
        if (this.value != null) {
            builder.append(", value=");
            builder.append(this.value);
        }

        return builder.replace(0, 2, "UpdateExpReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Encodes through the shared adapter, writing uuid, type, value if set, then any unknown
        // bytes.
        return ADAPTER.encode(this);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.type = this.type;
        builder.value = this.value;
        // Carrying unknown fields over lets build() on this builder reproduce an equal message.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_UpdateExpReq extends ProtoAdapter<UpdateExpReq> {
        public ProtoAdapter_UpdateExpReq() {
            super(FieldEncoding.LENGTH_DELIMITED, UpdateExpReq.class);
        }

        public int encodedSize(UpdateExpReq message) {
            // Sizes must match encode exactly; a null value adds 0, and the unknown bytes are
            // counted last.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, message.uuid) + ProtoAdapter.UINT32.encodedSizeWithTag(2, message.type) + ProtoAdapter.INT32.encodedSizeWithTag(3, message.value) + message.unknownFields().size();
        }

        public void encode(ProtoWriter writer, UpdateExpReq message) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, message.uuid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, message.type);
            // A null value writes nothing, since encodeWithTag skips null.
            ProtoAdapter.INT32.encodeWithTag(writer, 3, message.value);
            writer.writeBytes(message.unknownFields());
        }

        public UpdateExpReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();

            // The token pairs this decode with the endMessage call that closes its
            // length-delimited bytes.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // Known tags go to their setters, and a repeated tag replaces the earlier value.
                // Anything else is kept raw by its wire type.
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setValue(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Drops only the unknown fields; uuid, type and value are copied unchanged.
         */
        public UpdateExpReq redact(UpdateExpReq message) {
            Builder builder = message.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<UpdateExpReq, Builder> {
        public Long uuid;
        public Integer type;
        public Integer value;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setValue(Integer value) {
            this.value = value;
            return this;
        }

        public UpdateExpReq build() {
            // Both required fields must be present. missingRequiredFields receives each value with
            // its name and reports only the null ones, so a builder missing just type names type
            // alone.
            if (this.uuid != null && this.type != null) {
                return new UpdateExpReq(this.uuid, this.type, this.value, super.buildUnknownFields());
            } else {
                throw Internal.missingRequiredFields(this.uuid, "uuid", this.type, "type");
            }
        }
    }
}

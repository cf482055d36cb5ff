/*
 * Defines a protobuf message carrying one required unsigned 64-bit uuid under tag 1, encoded and
 * decoded with the Wire runtime. Instances come from the constructors, from Builder.build(), which
 * refuses a null uuid, or from the nested adapter's decode. That decode reads tags into a Builder
 * and then calls build(). Tags the adapter does not recognise are kept as unknown bytes, carried
 * through newBuilder and written back after uuid on encode.
 */
package com.evteria.live.proto.Vip;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class VipHomePageReq extends Message<VipHomePageReq, VipHomePageReq.Builder> {

    /**
     * Shared codec for this type; every constructor hands it to the Message base class, and
     * toByteArray encodes through it.
     */
    public static final ProtoAdapter<VipHomePageReq> ADAPTER = new VipHomePageReqAdapter();
    public static final Long DEFAULT_UUID = 0L;
    private static final long serialVersionUID = 0L;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long uuid;

    public VipHomePageReq(Long uuid) {
        // Starts with no unknown fields, so a message made here encodes to just the uuid field.
        this(uuid, ByteString.EMPTY);
    }

    public VipHomePageReq(Long uuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
    }

    /**
     * Copies uuid and the unknown bytes, so calling build() on the result with no changes gives a
     * message equal to this one.
     */
    public VipHomePageReq.Builder newBuilder() {
        VipHomePageReq.Builder builder = new VipHomePageReq.Builder();
        builder.uuid = this.uuid;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof VipHomePageReq)) {
            return false;
        } else {
            VipHomePageReq o = (VipHomePageReq) other;
            // Unknown bytes are compared first; uuid is then compared with equals directly,
            // relying on it being non-null as build() requires.
            return !this.unknownFields().equals(o.unknownFields()) ? false : this.uuid.equals(o.uuid);
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed;
        // with unknown-field hash h and uuid 5, the result is h * 37 + 5.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.uuid.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=").append(this.uuid);
        // Each field is written with a leading ", ", and the first two characters are then
        // replaced by the type name, so uuid 5 prints as VipHomePageReq{uuid=5}.
        return builder.replace(0, 2, "VipHomePageReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<VipHomePageReq, VipHomePageReq.Builder> {
        public Long uuid;

        public Builder() {
        }

        public VipHomePageReq.Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public VipHomePageReq build() {
            // A stream or builder without uuid fails here rather than producing a message with a
            // null required field.
            if (this.uuid == null) {
                throw Internal.missingRequiredFields(this.uuid, "uuid");
            } else {
                return new VipHomePageReq(this.uuid, this.buildUnknownFields());
            }
        }
    }

    private static final class VipHomePageReqAdapter extends ProtoAdapter<VipHomePageReq> {
        public VipHomePageReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, VipHomePageReq.class);
        }

        public int encodedSize(VipHomePageReq value) {
            // Must agree with encode byte for byte: the tagged varint for uuid plus the raw
            // unknown bytes appended after it.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, VipHomePageReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            writer.writeBytes(value.unknownFields());
        }

        public VipHomePageReq decode(ProtoReader reader) throws IOException {
            VipHomePageReq.Builder builder = new VipHomePageReq.Builder();

            long token = reader.beginMessage();

            while (true) {
                // nextTag returns -1 once the message's bytes are used up, which ends the loop and
                // hands the collected fields to build().
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept, so re-encoding this message writes them back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public VipHomePageReq redact(VipHomePageReq value) {
            // Redaction keeps uuid and drops only the unknown fields.
            VipHomePageReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

/*
 * Wraps a single required unsigned 64-bit identifier, zuid, as an immutable Wire protobuf message.
 * Instances come from the constructors or from the Builder, whose build() rejects a null zuid. The
 * private adapter writes zuid under tag 1, followed by any preserved unknown fields. It decodes
 * the same layout back through the Builder, and toByteArray() turns a message into those bytes.
 */
package com.evteria.live.proto.Account;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CancelAccountReq extends Message<CancelAccountReq, CancelAccountReq.Builder> {
    /**
     * Shared by all instances and passed to Message in the constructor, so base-class encoding and
     * toByteArray go through the same adapter.
     */
    public static final ProtoAdapter<CancelAccountReq> ADAPTER = new
            ProtoAdapter_CancelAccountReq();
    public static final Long DEFAULT_ZUID = 0L;
    private static final long serialVersionUID = 0;
    /**
     * Encoded as an unsigned varint, so a negative Long is written as its unsigned value and takes
     * ten bytes.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long zuid;

    public CancelAccountReq(Long zuid) {
        this(zuid, ByteString.EMPTY);
    }

    /**
     * Stores zuid unchecked; equals and hashCode call methods on it, so they expect the non-null
     * value that build() ensures.
     */
    public CancelAccountReq(Long zuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
    }

    public CancelAccountReq.Builder newBuilder() {
        CancelAccountReq.Builder builder = new CancelAccountReq.Builder();
        builder.zuid = this.zuid;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof CancelAccountReq)) {
            return false;
        } else {
            CancelAccountReq o = (CancelAccountReq) other;
            // The unknown-field bytes must match as well as zuid, so the same zuid with different
            // extra tags is not equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : this.zuid
                    .equals(o.zuid);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // With unknown-field hash h the result is h*37 + zuid.hashCode(). A total of 0 is not
            // kept as cached and is recomputed on the next call.
            result = result * 37 + this.zuid.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", zuid=").append(this.zuid);
        // Swaps the leading comma and space for the class name and brace, giving for example
        // CancelAccountReq{zuid=42}.
        return builder.replace(0, 2, "CancelAccountReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<CancelAccountReq, CancelAccountReq
            .Builder> {
        public Long zuid;

        public Builder() {
        }

        public CancelAccountReq.Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public CancelAccountReq build() {
            if (this.zuid == null) {
                // Because decode ends by calling build(), bytes without tag 1 also fail here
                // instead of producing a message with a null zuid.
                throw Internal.missingRequiredFields(this.zuid, "zuid");
            } else {
                return new CancelAccountReq(this.zuid, this.buildUnknownFields());
            }
        }
    }

    private static final class ProtoAdapter_CancelAccountReq extends ProtoAdapter<CancelAccountReq> {
        public ProtoAdapter_CancelAccountReq() {
            super(FieldEncoding.LENGTH_DELIMITED, CancelAccountReq.class);
        }

        public int encodedSize(CancelAccountReq value) {
            // One key byte plus the varint length of zuid. For example, zuid 1 gives 2 bytes, zuid
            // 300 gives 3, and any negative zuid gives 11.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid) + value.unknownFields()
                    .size();
        }

        public void encode(ProtoWriter writer, CancelAccountReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            writer.writeBytes(value.unknownFields());
        }

        public CancelAccountReq decode(ProtoReader reader) throws IOException {
            CancelAccountReq.Builder builder = new CancelAccountReq.Builder();
            long token = reader.beginMessage();

            while (true) {
                // -1 means the message's bytes are used up; if tag 1 appears more than once, the
                // last value is kept.
                int tag = reader.nextTag();

                switch (tag) {
                    case -1:
                        reader.endMessage(token);
                        return builder.build();
                    case 1:
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Reads the raw value with the adapter for its wire encoding and stores it
                        // under the same tag, so encode can write it back after zuid.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();

                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding
                                .rawProtoAdapter().decode(reader));
                }
            }
        }

        public CancelAccountReq redact(CancelAccountReq value) {
            // zuid is kept; only the unknown fields are removed.
            CancelAccountReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

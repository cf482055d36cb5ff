/*
 * Defines an immutable protobuf message, built on the Wire runtime, that carries one optional
 * unsigned 64-bit update_ts under tag 1. Instances come from Builder or the constructors, and the
 * static ADAPTER turns them to and from bytes. Any field with another tag is kept as an unknown
 * field, so it survives a decode and re-encode. equals, hashCode and toString cover update_ts
 * together with those unknown fields.
 */
package com.evteria.live.proto.Config;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class MilinkCertificateReq extends Message<MilinkCertificateReq, MilinkCertificateReq.Builder> {
    /**
     * Assigned in the static block below; every instance hands it to Message so the base class
     * serializes through it.
     */
    public static final ProtoAdapter<MilinkCertificateReq> ADAPTER;
    public static final Long DEFAULT_UPDATE_TS = Long.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * Tag 1 is the number decode matches on; a null value counts as absent and is not written.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long update_ts;

    public static final class Builder extends com.squareup.wire.Message.Builder<MilinkCertificateReq, Builder> {
        public Long update_ts;

        public Builder setUpdateTs(Long update_ts) {
            this.update_ts = update_ts;
            return this;
        }

        /**
         * Carries the unknown fields gathered by addUnknownField during decode into the built
         * message.
         */
        public MilinkCertificateReq build() {
            return new MilinkCertificateReq(this.update_ts, super.buildUnknownFields());
        }
    }

    private static final class MilinkCertificateReqAdapter extends ProtoAdapter<MilinkCertificateReq> {
        public MilinkCertificateReqAdapter() {
            // LENGTH_DELIMITED is how this message is framed when it is written as a field of
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, MilinkCertificateReq.class);
        }

        public int encodedSize(MilinkCertificateReq value) {
            // Must agree byte for byte with encode; a null update_ts adds nothing, so a message
            // with no fields and no unknown bytes sizes to zero.
            return (ProtoAdapter.UINT64.encodedSizeWithTag(1, value.update_ts) + value.unknownFields().size());
        }

        public void encode(ProtoWriter writer, MilinkCertificateReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.update_ts);
            // Unknown fields are written after the known one, so on re-encode they move to the end
            // whatever their first position.
            writer.writeBytes(value.unknownFields());
        }

        public MilinkCertificateReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // -1 is the reader's signal that the message has ended.
                if (tag == -1) {
                    break;
                } else if (tag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // A repeated tag 1 overwrites the earlier value, so the last one read wins.
                    builder.setUpdateTs(ProtoAdapter.UINT64.decode(reader));
                }
            }
            // Closes the frame opened by beginMessage, using the token it returned.
            reader.endMessage(token);
            return builder.build();
        }

        public MilinkCertificateReq redact(MilinkCertificateReq value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are dropped; update_ts is kept as it is.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        ADAPTER = new MilinkCertificateReqAdapter();
    }

    public MilinkCertificateReq(Long update_ts) {
        this(update_ts, ByteString.EMPTY);
    }

    public MilinkCertificateReq(Long update_ts, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.update_ts = update_ts;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.update_ts = this.update_ts;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof MilinkCertificateReq)) {
            return false;
        }
        MilinkCertificateReq o = (MilinkCertificateReq) other;
        // Unknown fields take part in equality, so two messages with the same update_ts but
        // different extra tags are not equal.
        if (!(unknownFields().equals(o.unknownFields()) && Internal.equals(this.update_ts, o.update_ts))) {
            equal = false;
        }
        return equal;
    }

    public int hashCode() {
        // The inherited hashCode field caches the result, and zero means not yet computed, so a
        // hash that really is zero is recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hash = unknownFields().hashCode() * 37;
        int updateTsHash = this.update_ts != null ? this.update_ts.hashCode() : 0;
        // For example, update_ts 5 gives unknownFields().hashCode() * 37 + 5, since a Long of 5
        // hashes to 5.
        result = hash + updateTsHash;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.update_ts != null) {
            builder.append(", update_ts=").append(this.update_ts);
        }
        // Each part starts with ", " and replace swaps the first two characters for the prefix:
        // update_ts 7 gives MilinkCertificateReq{update_ts=7}, and a null update_ts leaves the
        // builder empty, giving MilinkCertificateReq{}.
        return builder.replace(0, 2, "MilinkCertificateReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }
}

/*
 * Defines an immutable Wire protobuf request with a required unsigned 64-bit uuid under tag 1, a
 * repeated list of FansGroupPrivSets entries under tag 2, and any unknown fields kept from
 * decoding. Both Builder.build() and the nested adapter create instances through the four-argument
 * constructor, which freezes the list. The adapter writes tag 1, then each list element under tag
 * 2, then the raw unknown bytes. Its decode reads tags until the message ends and then calls
 * build(), so input without tag 1 fails at that point. newBuilder() returns a mutable copy, and
 * redact() uses that copy to strip unknown fields and redact the nested entries.
 */
package com.evteria.live.proto.GroupManager;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.GroupCommon.FansGroupPrivSets;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class FansGroupPrivSetReq extends Message<FansGroupPrivSetReq, FansGroupPrivSetReq.Builder> {
    /**
     * Shared codec singleton that handles encoding, decoding, sizing and redaction; toByteArray()
     * delegates to it.
     */
    public static final ProtoAdapter<FansGroupPrivSetReq> ADAPTER = new ProtoAdapter_FansGroupPrivSetReq();
    public static final Long DEFAULT_UUID = 0L;
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long uuid;
    @WireField(
            adapter = "com.evteria.live.proto.GroupCommon.FansGroupPrivSets#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<FansGroupPrivSets> fgPrivSets;

    public FansGroupPrivSetReq(Long uuid, List<FansGroupPrivSets> fgPrivSets) {
        this(uuid, fgPrivSets, ByteString.EMPTY);
    }

    public FansGroupPrivSetReq(Long uuid, List<FansGroupPrivSets> fgPrivSets, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        // The list is stored as an immutable copy, so later changes to the caller's list or to a
        // builder's list never reach this message.
        this.fgPrivSets = Internal.immutableCopyOf("fgPrivSets", fgPrivSets);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        // The builder gets its own mutable copy because the message's list is immutable and decode
        // appends to builder.fgPrivSets directly.
        builder.fgPrivSets = Internal.copyOf("fgPrivSets", this.fgPrivSets);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof FansGroupPrivSetReq)) {
            return false;
        } else {
            FansGroupPrivSetReq o = (FansGroupPrivSetReq) other;
            // Checks unknown fields, then uuid, then the list element by element. uuid is
            // dereferenced without a null check, which holds for instances from build() because
            // build() rejects a null uuid.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!this.uuid.equals(o.uuid) ? false : this.fgPrivSets.equals(o.fgPrivSets));
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
        // message whose hash works out to exactly 0 is therefore recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.uuid.hashCode();
            result = result * 37 + this.fgPrivSets.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", ". replace(0, 2, ...) later swaps the first separator for the
        // class name, so uuid=5 with an empty list prints FansGroupPrivSetReq{uuid=5}.
        builder.append(", uuid=");
        builder.append(this.uuid);
        if (!this.fgPrivSets.isEmpty()) {
            builder.append(", fgPrivSets=");
            builder.append(this.fgPrivSets);
        }

        return builder.replace(0, 2, "FansGroupPrivSetReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_FansGroupPrivSetReq extends ProtoAdapter<FansGroupPrivSetReq> {
        ProtoAdapter_FansGroupPrivSetReq() {
            super(FieldEncoding.LENGTH_DELIMITED, FansGroupPrivSetReq.class);
        }

        public int encodedSize(FansGroupPrivSetReq value) {
            // Adds the tagged size of uuid, each tag-2 element with its own tag and length prefix,
            // and the raw unknown bytes. The total must match what encode writes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + FansGroupPrivSets.ADAPTER.asRepeated().encodedSizeWithTag(2, value.fgPrivSets) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, FansGroupPrivSetReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            FansGroupPrivSets.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.fgPrivSets);
            // Unknown fields captured during decode are written back unchanged after the known
            // ones, so they survive a round trip.
            writer.writeBytes(value.unknownFields());
        }

        public FansGroupPrivSetReq decode(ProtoReader reader) throws IOException {
            FansGroupPrivSetReq.Builder builder = new FansGroupPrivSetReq.Builder();
            // The token must be passed to endMessage once nextTag returns -1, which marks the end
            // of this message's bytes.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    // build() throws here if no tag 1 was read, so every decoded request has a
                    // uuid.
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        continue;
                    case 2:
                        // Each tag-2 record carries one element and is appended, so repeated
                        // records build up in the order they appear on the wire.
                        builder.fgPrivSets.add(FansGroupPrivSets.ADAPTER.decode(reader));
                        continue;
                    default:
                        // Any other tag is read with the raw adapter for its wire type and kept as
                        // an unknown field instead of being dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public FansGroupPrivSetReq redact(FansGroupPrivSetReq value) {
            FansGroupPrivSetReq.Builder builder = value.newBuilder();
            // Each nested entry is replaced by its own adapter's redacted form, and the unknown
            // fields are dropped.
            Internal.redactElements(builder.fgPrivSets, FansGroupPrivSets.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<FansGroupPrivSetReq, Builder> {
        public Long uuid;
        public List<FansGroupPrivSets> fgPrivSets;

        public Builder() {
            this.fgPrivSets = Internal.newMutableList();
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        /**
         * This replaces the list rather than appending to it. After checking that no element is
         * null, it keeps the given list by reference.
         */
        public Builder addAllFgPrivSets(List<FansGroupPrivSets> fgPrivSets) {
            Internal.checkElementsNotNull(fgPrivSets);
            this.fgPrivSets = fgPrivSets;
            return this;
        }

        public FansGroupPrivSetReq build() {
            if (this.uuid == null) {
                // A null uuid throws the exception built by Internal.missingRequiredFields instead
                // of producing a message.
                throw Internal.missingRequiredFields(this.uuid, "uuid");
            } else {
                return new FansGroupPrivSetReq(this.uuid, this.fgPrivSets, this.buildUnknownFields());
            }
        }
    }
}

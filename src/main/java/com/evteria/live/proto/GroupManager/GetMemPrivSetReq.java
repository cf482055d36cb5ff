/*
 * Defines an immutable wire message that carries one required unsigned 64-bit id (tag 1) and a
 * repeated list of unsigned 64-bit user ids (tag 2), along with a builder and a codec. Callers
 * fill a Builder, call build, and then call toByteArray, which runs ADAPTER.encode. Decoding goes
 * through the same adapter: it feeds each tag into a fresh Builder and calls build at the end.
 * Tags the adapter does not recognise are kept as unknown fields and written again after the known
 * ones, so a decode/encode round trip keeps them.
 */
package com.evteria.live.proto.GroupManager;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class GetMemPrivSetReq extends Message<GetMemPrivSetReq, GetMemPrivSetReq.Builder> {
    /**
     * A single shared codec that the constructor passes to the superclass, so every instance
     * encodes and decodes through this adapter.
     */
    public static final ProtoAdapter<GetMemPrivSetReq> ADAPTER = new ProtoAdapter_GetMemPrivSetReq();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_FGID = 0L;

    /**
     * Marked required: Builder.build throws when this is null, so every message produced by decode
     * has it.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long fgId;

    /**
     * 用户Id
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REPEATED
    )
    public final List<Long> uuid;

    public GetMemPrivSetReq(Long fgId, List<Long> uuid) {
        this(fgId, uuid, ByteString.EMPTY);
    }

    public GetMemPrivSetReq(Long fgId, List<Long> uuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.fgId = fgId;
        // Copied into an immutable list, so later changes to the caller's list or the builder's
        // list do not reach this message.
        this.uuid = Internal.immutableCopyOf("uuid", uuid);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.fgId = fgId;
        // Gives the builder its own mutable copy, so adding to builder.uuid leaves this message's
        // list unchanged.
        builder.uuid = Internal.copyOf("uuid", uuid);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetMemPrivSetReq)) return false;
        GetMemPrivSetReq o = (GetMemPrivSetReq) other;
        // Messages are equal only when the id, the id list (compared element by element, in order)
        // and the raw unknown-field bytes all match.
        return unknownFields().equals(o.unknownFields())
                && fgId.equals(o.fgId)
                && uuid.equals(o.uuid);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from Message, where 0 means not yet computed. A
        // message whose hash really is 0 is recomputed on each call and gives the same value.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + fgId.hashCode();
            result = result * 37 + uuid.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", fgId=").append(fgId);
        if (!uuid.isEmpty()) builder.append(", uuid=").append(uuid);
        // Each part starts with ", ", and replacing the first two characters with the type name
        // turns ", fgId=5, uuid=[7, 8]" into "GetMemPrivSetReq{fgId=5, uuid=[7, 8]}". An empty
        // uuid list is left out.
        return builder.replace(0, 2, "GetMemPrivSetReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetMemPrivSetReq, Builder> {
        public Long fgId;

        public List<Long> uuid;

        public Builder() {
            // Starts with an empty mutable list, so decode can append ids one at a time without a
            // null check.
            uuid = Internal.newMutableList();
        }

        public Builder setFgId(Long fgId) {
            this.fgId = fgId;
            return this;
        }

        /**
         * 用户Id
         */
        public Builder addAllUuid(List<Long> uuid) {
            // Throws if any element is null, then makes the argument list itself the builder's
            // list, replacing any ids already held.
            Internal.checkElementsNotNull(uuid);
            this.uuid = uuid;
            return this;
        }

        @Override
        public GetMemPrivSetReq build() {
            if (fgId == null) {
                // A missing tag 1 aborts the build with the library's missing-field exception, so
                // decoding a message without it fails.
                throw Internal.missingRequiredFields(fgId, "fgId");
            }
            return new GetMemPrivSetReq(fgId, uuid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetMemPrivSetReq extends ProtoAdapter<GetMemPrivSetReq> {
        public ProtoAdapter_GetMemPrivSetReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetMemPrivSetReq.class);
        }

        @Override
        public int encodedSize(GetMemPrivSetReq value) {
            // The size is the sum of each field's tagged size plus the raw unknown bytes, and it
            // has to agree field for field with what encode writes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.fgId)
                    + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(2, value.uuid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetMemPrivSetReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.fgId);
            // asRepeated writes one tag-2 entry per id, in list order; an empty list writes
            // nothing.
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 2, value.uuid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetMemPrivSetReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token pairs with endMessage below; the loop reads tags until nextTag returns -1
            // at the end of this message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setFgId(ProtoAdapter.UINT64.decode(reader)); break;
                    // Each tag-2 occurrence appends one id, so the list follows wire order and
                    // keeps duplicate ids.
                    case 2: builder.uuid.add(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // For an unrecognised tag, the wire type is peeked, the raw value is read
                        // with the matching raw adapter, and it is stored so encode can write it
                        // back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetMemPrivSetReq redact(GetMemPrivSetReq value) {
            Builder builder = value.newBuilder();
            // No field here has redaction applied, so redacting only drops the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

/*
 * Immutable Wire protobuf request carrying a single repeated list of unsigned 64-bit ids under tag
 * 1, together with its builder and adapter. A message is built through Builder or a constructor
 * and turned into bytes by toByteArray, which runs the nested adapter's encode. The adapter's
 * decode reads the same tag back into a Builder, one id per occurrence. Unrecognised tags are kept
 * in unknownFields, so a decode followed by a re-encode loses nothing.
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

public final class GetOwnGroupReq extends Message<GetOwnGroupReq, GetOwnGroupReq.Builder> {
    public static final ProtoAdapter<GetOwnGroupReq> ADAPTER = new ProtoAdapter_GetOwnGroupReq();

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REPEATED
    )
    public final List<Long> uuids;

    public GetOwnGroupReq(List<Long> uuids) {
        this(uuids, ByteString.EMPTY);
    }

    public GetOwnGroupReq(List<Long> uuids, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Makes an immutable copy, so the field is non-null after construction and later edits to
        // the caller's list do not appear here.
        this.uuids = Internal.immutableCopyOf("uuids", uuids);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets a mutable copy, so appending ids through it leaves this message
        // unchanged.
        builder.uuids = Internal.copyOf("uuids", uuids);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetOwnGroupReq)) return false;
        GetOwnGroupReq o = (GetOwnGroupReq) other;
        // Equality compares the ids in order, plus any unknown fields.
        return unknownFields().equals(o.unknownFields())
                && uuids.equals(o.uuids);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field; a hash that really comes out as 0
        // is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uuids.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With no ids the buffer is empty and replace(0, 2, ...) just inserts the prefix, giving
        // "GetOwnGroupReq{}"; with ids 7 and 9 the output is "GetOwnGroupReq{uuids=[7, 9]}".
        if (!uuids.isEmpty()) builder.append(", uuids=").append(uuids);
        return builder.replace(0, 2, "GetOwnGroupReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Encodes through ADAPTER: the ids under tag 1, followed by any unknown fields.
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetOwnGroupReq, Builder> {
        public List<Long> uuids;

        public Builder() {
            uuids = Internal.newMutableList();
        }

        /**
         * Sets uuids.
         * <p>
         * Replaces previously added elements.
         */
        public Builder addAllUuids(List<Long> uuids) {
            // Throws if the list or any element is null, then stores the caller's list itself,
            // replacing any ids added earlier.
            Internal.checkElementsNotNull(uuids);
            this.uuids = uuids;
            return this;
        }

        @Override
        public GetOwnGroupReq build() {
            return new GetOwnGroupReq(uuids, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetOwnGroupReq extends ProtoAdapter<GetOwnGroupReq> {
        ProtoAdapter_GetOwnGroupReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetOwnGroupReq.class);
        }

        @Override
        public int encodedSize(GetOwnGroupReq value) {
            // Must match encode byte for byte; an empty list contributes nothing.
            return ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(1, value.uuids)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetOwnGroupReq value) throws IOException {
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 1, value.uuids);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetOwnGroupReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                // Each occurrence of tag 1 appends one id, so ids keep their wire order; all other
                // tags are kept as unknown fields.
                if (tag == 1) {
                    builder.uuids.add(ProtoAdapter.UINT64.decode(reader));
                } else {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                    builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Closes the scope opened by beginMessage; the token pairs the two calls.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetOwnGroupReq redact(GetOwnGroupReq value) {
            // No field here is marked for redaction, so redacting only removes unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

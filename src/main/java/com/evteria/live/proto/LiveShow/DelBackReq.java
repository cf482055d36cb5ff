/*
 * Carries a required unsigned 64-bit uId and a repeated list of baId strings as an immutable Wire
 * protobuf message. Values go into the Builder, whose build() refuses a missing uId. The nested
 * adapter writes uId as field 1 and each baId as its own field-2 entry. Its decode appends field-2
 * values to the builder's list one at a time before building. The message keeps an immutable copy
 * of the list and newBuilder hands out a mutable copy, so neither side sees the other's later
 * changes.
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
import java.util.List;

import okio.ByteString;

public final class DelBackReq extends Message<DelBackReq, DelBackReq.Builder> {
    public static final ProtoAdapter<DelBackReq> ADAPTER = new ProtoAdapter_DelBackReq();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_UID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uId;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> baId;

    public DelBackReq(Long uId, List<String> baId) {
        this(uId, baId, ByteString.EMPTY);
    }

    public DelBackReq(Long uId, List<String> baId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uId = uId;
        // Immutable copy, so changes the caller makes to its list after construction do not reach
        // the message.
        this.baId = Internal.immutableCopyOf("baId", baId);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uId = uId;
        // Mutable copy, so edits through the builder leave this message's list untouched.
        builder.baId = Internal.copyOf("baId", baId);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DelBackReq)) return false;
        DelBackReq o = (DelBackReq) other;
        // Calls uId directly rather than through Internal.equals, relying on uId being non-null,
        // which build() checks before constructing; hashCode below makes the same assumption.
        return unknownFields().equals(o.unknownFields())
                && uId.equals(o.uId)
                && baId.equals(o.baId);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uId.hashCode();
            result = result * 37 + baId.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uId=").append(uId);
        // The id list is left out when empty, so uId 7 with no ids prints DelBackReq{uId=7}.
        if (!baId.isEmpty()) builder.append(", baId=").append(baId);
        return builder.replace(0, 2, "DelBackReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<DelBackReq, Builder> {
        public Long uId;

        public List<String> baId;

        public Builder() {
            // Starts with an empty mutable list so decode can append to it directly.
            baId = Internal.newMutableList();
        }

        public Builder setUId(Long uId) {
            this.uId = uId;
            return this;
        }

        /**
         * Rejects a list containing null elements, then keeps that list object itself in place of
         * the current one rather than appending to it; later adds go into the caller's list.
         */
        public Builder addAllBaId(List<String> baId) {
            Internal.checkElementsNotNull(baId);
            this.baId = baId;
            return this;
        }

        @Override
        public DelBackReq build() {
            // Internal.missingRequiredFields builds the exception thrown here; decode also ends in
            // build(), so bytes lacking field 1 fail to decode.
            if (uId == null) {
                throw Internal.missingRequiredFields(uId, "uId");
            }
            return new DelBackReq(uId, baId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DelBackReq extends ProtoAdapter<DelBackReq> {
        public ProtoAdapter_DelBackReq() {
            super(FieldEncoding.LENGTH_DELIMITED, DelBackReq.class);
        }

        @Override
        public int encodedSize(DelBackReq value) {
            // Each baId element costs a key byte, a length varint and its content, so ["ab","c"]
            // costs 4 + 3 = 7 bytes; an empty list costs 0.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uId)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.baId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DelBackReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uId);
            // Writes each element as a separate tag-2 field, in list order.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.baId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DelBackReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setUId(ProtoAdapter.UINT64.decode(reader)); break;
                    // Appends every occurrence in arrival order, unlike the single-valued uId,
                    // where the last one wins.
                    case 2: builder.baId.add(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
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
        public DelBackReq redact(DelBackReq value) {
            // Redaction drops only the unknown fields; newBuilder's list copy leaves the original
            // message unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
